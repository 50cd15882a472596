/*
 * Keeps leaderboard and achievement IDs in static lists and forwards score submissions,
 * achievement unlocks and screen requests to MainActivity's static helpers. A list position is the
 * order in which the ID was added, so sendScores and sendAchieves pick an ID by that index.
 * initLeaderboard must run first, because every send and show method only logs an error while
 * s_activity is null. Exceptions from MainActivity are caught and logged, so callers never see a
 * failure.
 */
package com.torletor.Google;

import android.app.Activity;
import android.util.Log;

import com.veltevan.moneydropg.MainActivity;
import com.google.android.gms.games.GamesClient;

import java.util.ArrayList;

public class GoogleLeaderboard {
	private static final String TAG = "GoogleLeaderboard";

	protected static GamesClient mGameClient = null;
	/**
	 * Used only by sendScore; it stays empty until setLeaderId is called.
	 */
	protected static String leaderId = "";

	/**
	 * Created on the first add and never cleared, so a duplicate ID takes a second index of its
	 * own.
	 */
	protected static ArrayList<String> leaderIds = null;
	protected static ArrayList<String> achieveIds = null;
	/**
	 * Set only by initLeaderboard and read by every send and show method as a readiness check.
	 */
	protected static Activity s_activity = null;
	protected static int mState = 0;

	public static void setLeaderId(String _leaderId) {
		Log.v(TAG, "setLeaderId() is called... leaderId = " + _leaderId);
		leaderId = _leaderId;
	}

	public static void addLeaderId(String _leaderId) {
		Log.v(TAG, "addLeaderId() is called... leaderId = " + _leaderId);

		if (leaderIds == null)
			leaderIds = new ArrayList<String>();

		// Adding A and then B makes sendScores(1, score) submit to B.
		leaderIds.add(_leaderId);
	}

	public static void addAchieveId(String _achieveId) {
		Log.v(TAG, "addAchieveId() is called... achieveId = " + _achieveId);

		if (achieveIds == null)
			achieveIds = new ArrayList<String>();

		achieveIds.add(_achieveId);
	}

	public static void sendScore(long score) {
		Log.v(TAG, String.format("sendScore(%d)", score));

		if (s_activity == null) {
			Log.e(TAG, "sendScore is null");
		} else {
			try {
				MainActivity.updateTopScoreLeaderboard(leaderId, score);
			} catch (Exception e) {
				Log.e("MainActivity", "exception eee");
			}
		}
	}

	/**
	 * With three IDs the valid indexes are 0 to 2, so index 3 fails because 3 > 2. The null test
	 * comes first, so size() is never called on a missing list.
	 */
	public static void sendScores(int leaderIdx, long score) {
		Log.v(TAG, String.format(">>> sendScores(%d, %d)",
				leaderIdx, score));

		if (s_activity == null) {
			Log.e(TAG, "sendScore is null");
		} else if (leaderIds == null ||
				leaderIdx < 0 ||
				leaderIdx > leaderIds.size() - 1)
		{
			Log.v(TAG, String.format(">>> getLeaderId failed",
					leaderIdx, score));
		} else {
			String _leaderId = leaderIds.get(leaderIdx);

			try {
				MainActivity.updateTopScoreLeaderboard(_leaderId, score);
			} catch (Exception e) {
				Log.e("MainActivity", "exception eee");
			}
		}
	}

	/**
	 * Uses the same bounds rule as sendScores and unlocks the whole achievement through the
	 * one-argument updateAchievement.
	 */
	public static void sendAchieves(int achieveIdx) {
		Log.v(TAG, String.format(">>> sendAchieves(%d)",
				achieveIdx));

		if (s_activity == null) {
			Log.e(TAG, "sendAchieve is null");
		} else if (achieveIds == null ||
				achieveIdx < 0 ||
				achieveIdx > achieveIds.size() - 1)
		{
			Log.v(TAG, String.format(">>> getAchieveId failed",
					achieveIdx));
		} else {
			String _achieveId = achieveIds.get(achieveIdx);

			try {
				MainActivity.updateAchievement(_achieveId);
			} catch (Exception e) {
				Log.e("MainActivity", "exception eee");
			}
		}
	}

	public static void showLeaderboard() {
		Log.v(TAG, "showLeaderboard()");
		if (s_activity == null) {
			Log.e(TAG, "showLeaderboard is null");
		} else {
			try {
				MainActivity.showLeaderboards();
			} catch (Exception e) {
				Log.e("MainActivity", "exception eee");
			}
		}
	}

	public static void showAchievement() {
		Log.v(TAG, "showAchievement()");
		if (s_activity == null) {
			Log.e(TAG, "showAchievement is null");
		} else {
			try {
				MainActivity.showAchievements();
			} catch (Exception e) {
				Log.e("MainActivity", "exception eee");
			}
		}
	}

	public static void initLeaderboard(Activity activity) {
		Log.v(TAG, "initLeaderboard");
		// Stored before sign-in is attempted, so later calls pass the null check even if sign-in
		// fails.
		s_activity = activity;
		try {
			MainActivity.gameServicesSignIn();
		} catch (Exception e) {
			Log.e("MainActivity", "exception eee");
		}
	}
}
