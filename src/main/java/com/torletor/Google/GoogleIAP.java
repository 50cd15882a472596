package com.torletor.Google;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.android.vending.billing.IabHelper;

/**
 * Static facade over the connection to the Play billing service.
 */
public class GoogleIAP {
	private static final String TAG = "GoogleIAP";

	protected static IabHelper mHelper = null;

	public static void initiate(Activity activity, String base64PublicKey) {
		Log.v(TAG, "initiate");
		mHelper = new IabHelper(activity, base64PublicKey);
		mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
			public void onIabSetupFinished(boolean success) {
				Log.v(TAG, "billing ready: " + success);
			}
		});
	}

	public static boolean onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.v(TAG, "onActivityResult(" + requestCode + ")");
		// Without a connection no purchase flow was started, so the result is not billing's.
		return mHelper != null && mHelper.handleActivityResult(requestCode, resultCode, data);
	}

	public static void destroy() {
		Log.v(TAG, "destroy");
		if (mHelper != null)
			mHelper.dispose();
		mHelper = null;
	}
}
