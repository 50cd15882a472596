package com.android.vending.billing;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Stand-in for the connection to the Play billing service (the store), which is not rebuilt here.
 * It answers unpaid: the user owns nothing and no purchase flow is ever under way, so it claims no
 * activity result.
 */
public class IabHelper {
	private static final String TAG = "IabHelper";

	public interface OnIabSetupFinishedListener {
		void onIabSetupFinished(boolean success);
	}

	public IabHelper(Context context, String base64PublicKey) {
		Log.v(TAG, "key " + base64PublicKey);
	}

	public void startSetup(OnIabSetupFinishedListener listener) {
		listener.onIabSetupFinished(true);
	}

	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		Log.v(TAG, "handleActivityResult " + requestCode + ": no purchase flow is under way");
		return false;
	}

	public void dispose() {
		Log.v(TAG, "dispose");
	}
}
