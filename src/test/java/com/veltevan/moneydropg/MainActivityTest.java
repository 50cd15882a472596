/*
 * Launches MainActivity under Robolectric and checks what each ad network, the billing helper and
 * the games client logged under its own tag. It also checks the back key and the rate prompt,
 * which is driven through its dialogs and stored in the default SharedPreferences.
 */
package com.veltevan.moneydropg;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * Joins every message logged under tag, in logging order, each followed by a newline; returns
	 * "" when nothing was logged.
	 */
	public static String logs(String tag) {
		StringBuilder text = new StringBuilder();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
			text.append(item.msg).append('\n');
		return text.toString();
	}

	@Test
	public void startHandsTheAdNetworksAndBillingTheirIds() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertSame(activity, MainActivity.s_act);
		assertTrue(logs("Chartboost").startsWith("startWithAppId " + activity.getString(R.string.chartboost_appid)
				+ " " + activity.getString(R.string.chartboost_appsign) + "\n"));
		assertTrue(logs("VunglePub").startsWith("init " + activity.getString(R.string.vungle_appid) + "\n"));
		assertTrue(logs("AdView").startsWith("setAdUnitId " + activity.getString(R.string.admob_banner_id) + "\n"));
		// assertEquals, not startsWith: setup must log nothing under IabHelper beyond the key.
		assertEquals("key " + activity.getString(R.string.google_iap_base64) + "\n", logs("IabHelper"));
		ViewGroup content = activity.findViewById(android.R.id.content);
		// addContentView appends, so the banner is the last child of the content frame.
		assertTrue(content.getChildAt(content.getChildCount() - 1) instanceof AdView);
	}

	@Test
	public void lifecycleAndResultsReachTheNetworksAndDestroyClosesBilling() {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		// Billing sees code 6 first and declines it, and GoogleSocial still logs it afterwards.
		controller.get().onActivityResult(6, Activity.RESULT_OK, null);
		assertTrue(logs("IabHelper").endsWith("handleActivityResult 6: no purchase flow is under way\n"));
		assertTrue(logs("GoogleSocial").endsWith("onActivityResult(6)\n"));
		controller.pause().resume().pause().stop().destroy();
		// setup already resumed once, so the banner log shows two resume and pause pairs before
		// destroy.
		assertTrue(logs("AdView").endsWith("loadAd testDevices=[]\nresume\npause\nresume\npause\ndestroy\n"));
		assertTrue(logs("VunglePub").endsWith("onResume\nonPause\nonResume\nonPause\n"));
		// Strips the startWithAppId line so that exactly the three lifecycle calls must remain.
		assertEquals("onStart\nonStop\nonDestroy\n", logs("Chartboost").replaceFirst("^startWith.*\n", ""));
		assertTrue(logs("IabHelper").endsWith("dispose\n"));
		// After destroy the billing helper is gone, so code 7 never reaches IabHelper but
		// GoogleSocial still logs it.
		controller.get().onActivityResult(7, Activity.RESULT_OK, null);
		assertFalse(logs("IabHelper").contains("handleActivityResult 7"));
		assertTrue(logs("GoogleSocial").endsWith("onActivityResult(7)\n"));
	}

	@Test
	public void backFinishesWhenNoAdShows() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	private static AlertDialog click(int which) {
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		dialog.getButton(which).performClick();
		// Idling the main looper runs the click's posted work, such as dismissing the dialog,
		// before the asserts.
		shadowOf(Looper.getMainLooper()).idle();
		return dialog;
	}

	@Test
	public void ratePromptShowsFromTheFourthCallUntilRated() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
		// The first three calls show no dialog; the fourth is the first to prompt.
		for (int i = 0; i < 3; i++) {
			MainActivity.rateApp();
			assertNull(ShadowAlertDialog.getLatestDialog());
		}
		MainActivity.rateApp();
		// "Later" leaves IS_RATED unset, so the next call prompts again with a new dialog.
		AlertDialog later = click(AlertDialog.BUTTON_NEUTRAL);
		assertFalse(prefs.contains("IS_RATED"));

		MainActivity.rateApp();
		AlertDialog sure = click(AlertDialog.BUTTON_POSITIVE);
		assertNotSame(later, sure);
		assertTrue(prefs.getBoolean("IS_RATED", false));
		Intent store = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.veltevan.moneydropg", store.getDataString());
		// Once rated, no new dialog appears, so the latest dialog is still the one just clicked.
		MainActivity.rateApp();
		assertSame(sure, ShadowAlertDialog.getLatestDialog());

		// Clearing the flag brings the prompt back at once, since the call count is already past
		// three; the negative button also marks the app as rated.
		prefs.edit().putBoolean("IS_RATED", false).commit();
		MainActivity.rateApp();
		click(AlertDialog.BUTTON_NEGATIVE);
		assertTrue(prefs.getBoolean("IS_RATED", false));
	}
}
