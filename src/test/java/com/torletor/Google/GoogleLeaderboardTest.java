/*
 * Checks GoogleLeaderboard's static calls against the messages logged under the GamesClient and
 * GoogleLeaderboard tags. Each test starts with the static fields cleared, because static state
 * would otherwise carry over from one test to the next. It then launches a Game activity, which
 * signs in through BaseGameActivity only when initLeaderboard asks it to.
 */
package com.torletor.Google;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static com.veltevan.moneydropg.MainActivityTest.logs;

import com.veltevan.moneydropg.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
public class GoogleLeaderboardTest {
	/**
	 * Records the sign-in callback so initSignsIn can see that initLeaderboard started a sign-in.
	 */
	public static class Game extends MainActivity {
		boolean signedIn;

		@Override
		public void onSignInSucceeded() {
			signedIn = true;
		}
	}

	private Game game;

	@Before
	public void startGame() {
		GoogleLeaderboard.s_activity = null;
		GoogleLeaderboard.leaderIds = null;
		GoogleLeaderboard.achieveIds = null;
		game = Robolectric.buildActivity(Game.class).setup().get();
	}

	@Test
	public void callsBeforeInitAreDropped() {
		GoogleLeaderboard.setLeaderId("board");
		GoogleLeaderboard.sendScore(10);
		// With no init, nothing reaches the client and GoogleLeaderboard logs that it had nothing
		// to send to.
		assertEquals("", logs("GamesClient"));
		assertTrue(logs("GoogleLeaderboard").endsWith("sendScore is null\n"));
	}

	@Test
	public void initSignsIn() {
		GoogleLeaderboard.initLeaderboard(game);
		assertTrue(game.signedIn);
	}

	@Test
	public void scoresReachTheirBoards() {
		GoogleLeaderboard.initLeaderboard(game);
		GoogleLeaderboard.setLeaderId("board");
		GoogleLeaderboard.sendScore(10);
		// The expected log shows how sendScores indexes from zero into the added ids. Index 0
		// before any addLeaderId is dropped, 1 picks "second", and 2 and -1 fall outside the two
		// ids and are dropped. "board" is reached only through setLeaderId and sendScore.
		GoogleLeaderboard.sendScores(0, 15);
		GoogleLeaderboard.addLeaderId("first");
		GoogleLeaderboard.addLeaderId("second");
		GoogleLeaderboard.sendScores(1, 20);
		GoogleLeaderboard.sendScores(2, 30);
		GoogleLeaderboard.sendScores(-1, 40);
		assertEquals("connect: signed in\nsubmitScore board 10\nsubmitScore second 20\n", logs("GamesClient"));
	}

	@Test
	public void achievementsUnlockOrIncrement() {
		GoogleLeaderboard.initLeaderboard(game);
		GoogleLeaderboard.addAchieveId("first");
		GoogleLeaderboard.addAchieveId("second");
		// Index 1 unlocks "second" and index 2 is out of range. updateAchievement adds steps
		// rather than unlocking.
		GoogleLeaderboard.sendAchieves(1);
		GoogleLeaderboard.sendAchieves(2);
		MainActivity.updateAchievement("steps", 3);
		assertEquals("connect: signed in\nunlockAchievement second\nincrementAchievement steps 3\n", logs("GamesClient"));
	}

	@Test
	public void screensStartForResult() {
		GoogleLeaderboard.initLeaderboard(game);
		GoogleLeaderboard.showLeaderboard();
		GoogleLeaderboard.showAchievement();
		// The achievements request is read first although it was started second, so the most
		// recently started request is expected back first. Both screens use request code 5001.
		IntentForResult achievements = shadowOf(game).getNextStartedActivityForResult();
		IntentForResult leaderboards = shadowOf(game).getNextStartedActivityForResult();
		assertEquals(game.getGamesClient().getAllLeaderboardsIntent().getAction(), leaderboards.intent.getAction());
		assertEquals(5001, leaderboards.requestCode);
		assertEquals(game.getGamesClient().getAchievementsIntent().getAction(), achievements.intent.getAction());
		assertEquals(5001, achievements.requestCode);
	}
}
