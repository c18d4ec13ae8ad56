/*
 * Shows a splash logo for about 1.5 seconds, then opens Start and closes itself. The static isRun
 * flag, set in onStart and cleared in onStop, makes OpenStart poll every 50 ms until the activity
 * is visible. The static counter lets only the most recently created instance launch Start.
 */
package com.norvitec.ghanoon;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import com.google.analytics.tracking.android.EasyTracker;

public class Gandom extends Activity {
	private static boolean closeAble = false, isRun = false;
	private static int counter = 0;
	private Handler mHandler = new Handler();
	private Handler Close = new Handler();
	private ImageView Back = null, gandomLogo = null;
	private int thisCounter = 0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gandom);
		Back = (ImageView) findViewById(R.id.backgandomLogo);
		Back.setBackgroundResource(R.drawable.backgandom);
		gandomLogo = (ImageView) findViewById(R.id.gandomLogo);
		gandomLogo.setImageResource(R.drawable.gandomlogo);
		final int W = getWindowManager().getDefaultDisplay().getWidth();
		final int H = getWindowManager().getDefaultDisplay().getHeight();
		// Narrow screens get a relatively larger logo: for H=480 it is 369 by 160 instead of 240
		// by 96.
		if (W <= 320) {
			gandomLogo.getLayoutParams().height = (int) (H / (1.3));
			gandomLogo.getLayoutParams().width = (int) (H / (3.0));
		} else {
			gandomLogo.getLayoutParams().height = (int) (H / (2.0));
			gandomLogo.getLayoutParams().width = (int) (H / (5.0));
		}
		closeAble = false;
		// A newer instance bumps the shared counter, so an older instance's pending OpenStart sees
		// the mismatch and stops.
		counter++;
		thisCounter = counter;
		mHandler.postDelayed(new Runnable() {
			public void run() {
				OpenStart();
			}
		}, 1500);
	}

	@Override
	public void onStart() {
		super.onStart();
		EasyTracker.getInstance(this).activityStart(this);
		isRun = true;
	}

	@Override
	public void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
		isRun = false;
	}

	private void OpenStart() {
		try {
			if (counter != thisCounter)
				return;
			// While stopped, the throw sends control to the catch, which retries every 50 ms until
			// onStart sets isRun again.
			if (isRun) {
				startActivity(new Intent(this, Start.class));
				isRun = true;
				closeAble = true;
			} else
				throw new Exception();
			// Closing is posted, not called directly; OnClose retries a failing onBackPressed
			// every 50 ms.
			Close.postDelayed(new Runnable() {
				public void run() {
					OnClose();
				}
			}, 1);

		} catch (Exception e) {
			final Handler mHandler = new Handler();
			mHandler.postDelayed(new Runnable() {
				public void run() {
					OpenStart();
				}
			}, 50);
		}
	}

	private void OnClose() {
		try {
			onBackPressed();
		} catch (Exception e) {
			final Handler Close = new Handler();
			Close.postDelayed(new Runnable() {
				public void run() {
					OnClose();
				}
			}, 50);
		}
	}

	@Override
	public void onBackPressed() {
		// Back presses do nothing until OpenStart has launched Start.
		if (!closeAble)
			return;
		finish();
		super.onBackPressed();
	}
}
