package com.vungle.publisher;

import android.content.Context;
import android.util.Log;

/** Stand-in for the Vungle ad SDK; the ad service is not rebuilt here. It logs what it is given. */
public class VunglePub {
	private static final String TAG = "VunglePub";
	private static final VunglePub sInstance = new VunglePub();

	public static VunglePub getInstance() {
		return sInstance;
	}

	public void init(Context context, String appId) {
		Log.v(TAG, "init " + appId);
	}

	public void onPause() {
		Log.v(TAG, "onPause");
	}

	public void onResume() {
		Log.v(TAG, "onResume");
	}
}
