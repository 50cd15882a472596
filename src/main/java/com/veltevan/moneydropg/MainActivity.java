/*
 * Hosts the game, loading the native library when the class initializes, and publishes itself in a
 * static field so static helpers can reach the games client and the UI thread. Lifecycle callbacks
 * go to GoogleSocial, and onCreate and onDestroy also set up and tear down GoogleIAP from string
 * resources. Activity results are offered to GoogleIAP first, then to GoogleSocial, and reach the
 * default handling only if neither claims them. Every static helper dereferences s_act, so each
 * one needs onCreate to have run already. rateApp counts calls in the default shared preferences
 * and prompts for a store review.
 */
package com.veltevan.moneydropg;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;

import com.torletor.Google.GoogleIAP;
import com.torletor.Google.GoogleSocial;

public class MainActivity extends BaseGameActivity {
	private static String TAG = "MainActivity";

	// Load the .so
	static {
		System.loadLibrary("game");
	}

	/**
	 * Overwritten by each onCreate; the static helpers below reach the activity only through this
	 * field.
	 */
	static MainActivity s_act;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Log.v(TAG, "=== onCreate start ===");
		super.onCreate(savedInstanceState);
		s_act = this;

		GoogleSocial.init(this,
					getResources().getString(R.string.chartboost_appid),
					getResources().getString(R.string.chartboost_appsign),
					getResources().getString(R.string.vungle_appid),
					getResources().getString(R.string.admob_banner_id), BuildConfig.DEBUG);
		GoogleIAP.initiate(this, getResources().getString(R.string.google_iap_base64));

		Log.v(TAG, "=== onCreate end ===");
	}

	@Override
	protected void onDestroy() {
		Log.v(TAG, "=== onDestroy start ===");
		super.onDestroy();

		GoogleSocial.onDestroy();
		GoogleIAP.destroy();

		Log.v(TAG, "=== onDestroy end ===");
	}

	@Override
	protected void onStart() {
		Log.v(TAG, "=== onStart start ===");
		super.onStart();

		GoogleSocial.onStart();

		Log.v(TAG, "=== onStart end ===");
	}

	@Override
	protected void onResume() {
		Log.v(TAG, "=== onResume start ===");
		super.onResume();

		GoogleSocial.onResume();

		Log.v(TAG, "=== onResume end ===");
	}

	@Override
	protected void onPause() {
		Log.v(TAG, "=== onPause start ===");
		super.onPause();

		GoogleSocial.onPause();

		Log.v(TAG, "=== onPause end ===");
	}

	@Override
	protected void onStop() {
		Log.v(TAG, "=== onStop start ===");
		super.onStop();

		GoogleSocial.onStop();

		Log.v(TAG, "=== onStop end ===");
	}

	@Override
	public void onBackPressed() {
		// GoogleSocial consumes the back press by returning true; the default behaviour runs only
		// when it returns false.
		if (GoogleSocial.onBackPressed() == false) {
			super.onBackPressed();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The && short-circuits, so GoogleSocial is not asked when GoogleIAP has already handled
		// the result.
		if (GoogleIAP.onActivityResult(requestCode, resultCode, data) == false &&
				GoogleSocial.onActivityResult(requestCode, resultCode, data) == false) {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void onSignInSucceeded() {
	}

	@Override
	public void onSignInFailed() {
	}

	public static void gameServicesSignIn() {
		// Posted to the UI thread, so this returns before sign-in begins, and any exception is
		// logged inside the runnable rather than thrown to the caller.
		s_act.runOnUiThread(new Runnable() {
			public void run() {
				try {
					s_act.beginUserInitiatedSignIn();
				} catch (Exception e) {
					Log.e("MainActivity", "exception");
				}
			}
		});
	}

	public static void updateTopScoreLeaderboard(int levelScore) {
		try {
			// Submits to a fixed literal leaderboard ID instead of one supplied by the caller.
			s_act.getGamesClient().submitScore("leaderboardid", levelScore);
		} catch (Exception e) {
			Log.e("MainActivity", "exception");
		}
	}

	public static void updateTopScoreLeaderboard(String leaderId, long levelScore) {
		try {
			s_act.getGamesClient().submitScore(leaderId, levelScore);
		} catch (Exception e) {
			Log.e("MainActivity", "exception eee");
		}
	}

	public static void updateAchievement(String achievementId,
			int levelNumber) {
		try {
			// Adds levelNumber steps on each call, so two calls with 3 add 6 steps, whereas the
			// one-argument overload unlocks the achievement outright.
			s_act.getGamesClient().incrementAchievement(achievementId, levelNumber);
		} catch (Exception e) {
			Log.e("MainActivity", "exception eee");
		}
	}

	public static void updateAchievement(String achievementId) {
		try {
			s_act.getGamesClient().unlockAchievement(achievementId);
		} catch (Exception e) {
			Log.e("MainActivity", "exception eee");
		}
	}

	public static void showLeaderboards() {
		s_act.runOnUiThread(new Runnable() {
			public void run() {
				try {
					// Started for a result with request code 5001, so the outcome returns through
					// onActivityResult, where GoogleIAP and GoogleSocial see it first.
					s_act.startActivityForResult(s_act.getGamesClient()
							.getAllLeaderboardsIntent(), 5001);
				} catch (Exception e) {
					Log.e("MainActivity", "exception eee");
				}
			}
		});
	}

	public static void showAchievements() {
		s_act.runOnUiThread(new Runnable() {
			public void run() {
				try {
					s_act.startActivityForResult(s_act.getGamesClient()
							.getAchievementsIntent(), 5001);
				} catch (Exception e) {
					Log.e("MainActivity", "exception eee");
				}
			}
		});
	}

	public static void rateApp() {
		Log.v(TAG, "=== rateApp start ===");
		// The count is read before it is incremented. The first call reads 0, stores 1 and shows
		// nothing, while the fourth reads 3, stores 4 and shows the dialog. The prompt then
		// repeats on every call until IS_RATED is true.
		SharedPreferences sharedPred = PreferenceManager
				.getDefaultSharedPreferences(s_act);
		SharedPreferences.Editor editor = sharedPred.edit();

		boolean isRated = sharedPred.getBoolean("IS_RATED", false);
		int openNum = sharedPred.getInt("OPEN_NUM", 0);

		editor.putInt("OPEN_NUM", openNum + 1);
		// Committed synchronously, so the count grows even when no dialog appears.
		editor.commit();

		if (isRated != true && openNum >= 3) {
			new AlertDialog.Builder(s_act)
					.setMessage(
							"Having fun chucking snowballs? Then it's time to leave the tiny Ting Tings a nice review.")
					.setPositiveButton("Sure thing",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									s_act.runOnUiThread(new Runnable() {
										public void run() {
											try {
												SharedPreferences sharedPred = PreferenceManager
														.getDefaultSharedPreferences(s_act);
												SharedPreferences.Editor editor = sharedPred
														.edit();
												// Set before the store is opened, so a failed launch
												// still counts as rated.
												editor.putBoolean("IS_RATED", true);
												editor.commit();
												Intent i = new Intent(
														"android.intent.action.VIEW");
												// Try Google play
												try {
													i.setData(Uri
															.parse("https://play.google.com/store/apps/details?id="
																	+ s_act.getPackageName()));
													s_act.startActivity(i);
												} catch (Exception e) {
													try {
														// Fall back to the market:// scheme
														i.setData(Uri
																.parse("market://details?id="
																		+ s_act.getPackageName()));
														s_act.startActivity(i);
													} catch (Exception e2) {
													}
												}
											} catch (Exception e) {
												Log.e("MainActivity", "exception eee");
											}
										}
									});
								}
							})
					.setNegativeButton("I protest reviews",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									SharedPreferences sharedPred = PreferenceManager
											.getDefaultSharedPreferences(s_act);
									SharedPreferences.Editor editor = sharedPred.edit();
									// Declining also sets IS_RATED, so the prompt never returns,
									// while "Later" leaves the flag unset.
									editor.putBoolean("IS_RATED", true);
									editor.commit();
								}
							})
					.setNeutralButton("Later", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
						}
					}).show();

			// Logged only when the dialog was shown.
			Log.v(TAG, "=== rateApp end ===");
		}
	}

}
