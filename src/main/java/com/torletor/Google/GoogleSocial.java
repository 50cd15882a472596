/*
 * Connects three ad networks to one host activity: init starts Chartboost and Vungle with their
 * ids, then adds an AdMob banner to the window and loads an ad into it. The other methods forward
 * the activity's start, resume, pause, stop, destroy and back-press callbacks to the networks.
 * They share s_activity and adView, which only init sets, so init must run before any of them;
 * onResume, onPause and onDestroy call adView directly.
 */
package com.torletor.Google;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;

import com.chartboost.sdk.Chartboost;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.vungle.publisher.VunglePub;

/**
 * Static facade over the ad networks: Chartboost, Vungle and an AdMob banner at the bottom of the
 * activity's window.
 */
public class GoogleSocial {
	private static final String TAG = "GoogleSocial";

	protected static Activity s_activity = null;
	protected static AdView adView = null;

	public static void init(Activity activity, String chartboostAppId, String chartboostAppSign,
			String vungleAppId, String admobBannerId, boolean debug) {
		Log.v(TAG, "init");
		s_activity = activity;

		Chartboost.startWithAppId(activity, chartboostAppId, chartboostAppSign);
		VunglePub.getInstance().init(activity, vungleAppId);

		adView = new AdView(activity);
		adView.setAdUnitId(admobBannerId);
		// The banner is added over the existing content, full width, as tall as it needs, and
		// pinned to the bottom edge.
		activity.addContentView(adView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
		AdRequest.Builder builder = new AdRequest.Builder();
		// With debug false the request carries no test devices, which AdView logs as
		// testDevices=[].
		if (debug)
			builder.addTestDevice(AdRequest.DEVICE_ID_EMULATOR);
		adView.loadAd(builder.build());
	}

	public static void onStart() {
		Log.v(TAG, "onStart");
		Chartboost.onStart(s_activity);
	}

	public static void onResume() {
		Log.v(TAG, "onResume");
		VunglePub.getInstance().onResume();
		adView.resume();
	}

	public static void onPause() {
		Log.v(TAG, "onPause");
		// Pausing runs in the reverse of onResume's order: banner first, then Vungle.
		adView.pause();
		VunglePub.getInstance().onPause();
	}

	public static void onStop() {
		Log.v(TAG, "onStop");
		Chartboost.onStop(s_activity);
	}

	public static void onDestroy() {
		Log.v(TAG, "onDestroy");
		Chartboost.onDestroy(s_activity);
		adView.destroy();
	}

	public static boolean onBackPressed() {
		Log.v(TAG, "onBackPressed");
		// True means Chartboost took the press, so the caller should skip the default back
		// handling.
		return Chartboost.onBackPressed();
	}

	public static boolean onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.v(TAG, "onActivityResult(" + requestCode + ")");
		// GoogleSocial starts no activity, so no result is its own.
		return false;
	}
}
