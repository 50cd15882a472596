package com.chartboost.sdk;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the Chartboost ad SDK; the ad service is not rebuilt here. It logs what it is given
 * and never shows an ad.
 */
public class Chartboost {
	private static final String TAG = "Chartboost";

	public static void startWithAppId(Activity activity, String appId, String appSignature) {
		Log.v(TAG, "startWithAppId " + appId + " " + appSignature);
	}

	public static void onStart(Activity activity) {
		Log.v(TAG, "onStart");
	}

	public static void onStop(Activity activity) {
		Log.v(TAG, "onStop");
	}

	public static void onDestroy(Activity activity) {
		Log.v(TAG, "onDestroy");
	}

	/** Takes the press only while an ad shows, and none ever shows here. */
	public static boolean onBackPressed() {
		return false;
	}
}
