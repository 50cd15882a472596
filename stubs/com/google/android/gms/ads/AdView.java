package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for the AdMob banner; the ad service is not rebuilt here. It shows a plain solid bar with
 * the word "Ad" where the banner stands, and logs what it is given.
 */
public class AdView extends TextView {
	private static final String TAG = "AdView";

	public AdView(Context context) {
		super(context);
		setText("Ad");
		setGravity(Gravity.CENTER);
		setTextColor(Color.WHITE);
		setBackgroundColor(Color.DKGRAY);
		setPadding(0, 16, 0, 16);
	}

	public void setAdUnitId(String adUnitId) {
		Log.v(TAG, "setAdUnitId " + adUnitId);
	}

	public void loadAd(AdRequest request) {
		Log.v(TAG, "loadAd testDevices=" + request.testDevices);
	}

	public void pause() {
		Log.v(TAG, "pause");
	}

	public void resume() {
		Log.v(TAG, "resume");
	}

	public void destroy() {
		Log.v(TAG, "destroy");
	}
}
