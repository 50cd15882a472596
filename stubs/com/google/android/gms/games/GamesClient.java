package com.google.android.gms.games;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Stand-in for the Play Games client; the Play Games service (sign-in, leaderboards, achievements)
 * is not rebuilt here. connect() signs the player in at once; until then the score and achievement
 * calls are refused as a client that isn't signed in would refuse them. Signed in, each call is
 * logged with its arguments.
 */
public class GamesClient {
	private static final String TAG = "GamesClient";

	private boolean mConnected;

	public GamesClient(Context context) {
	}

	public void connect() {
		mConnected = true;
		Log.v(TAG, "connect: signed in");
	}

	public boolean isConnected() {
		return mConnected;
	}

	private void check() {
		if (!mConnected) {
			throw new IllegalStateException("GamesClient is not connected");
		}
	}

	public void submitScore(String leaderboardId, long score) {
		check();
		Log.v(TAG, "submitScore " + leaderboardId + " " + score);
	}

	public void unlockAchievement(String id) {
		check();
		Log.v(TAG, "unlockAchievement " + id);
	}

	public void incrementAchievement(String id, int numSteps) {
		check();
		Log.v(TAG, "incrementAchievement " + id + " " + numSteps);
	}

	public Intent getAllLeaderboardsIntent() {
		return new Intent("com.google.android.gms.games.VIEW_LEADERBOARDS");
	}

	public Intent getAchievementsIntent() {
		return new Intent("com.google.android.gms.games.VIEW_ACHIEVEMENTS");
	}
}
