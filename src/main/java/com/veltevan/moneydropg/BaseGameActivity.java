package com.veltevan.moneydropg;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.games.GamesClient;

/**
 * Activity base that owns the Play Games client. Subclasses are told the outcome of a sign-in
 * through onSignInSucceeded and onSignInFailed.
 */
public abstract class BaseGameActivity extends Activity {
	private GamesClient mGamesClient;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mGamesClient = new GamesClient(this);
	}

	public void beginUserInitiatedSignIn() {
		mGamesClient.connect();
		if (mGamesClient.isConnected()) {
			onSignInSucceeded();
		} else {
			onSignInFailed();
		}
	}

	public GamesClient getGamesClient() {
		return mGamesClient;
	}

	public abstract void onSignInSucceeded();

	public abstract void onSignInFailed();
}
