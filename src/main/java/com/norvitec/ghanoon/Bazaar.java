/*
 * Shows a full-screen panel asking the user to review an app in the Bazaar store, then opens that
 * app's store page. onCreate records the screen size and the "Target" extra. SizeInit then sizes
 * the panel from the screen shape, builds a header button, a scrollable message and a send button,
 * and schedules GoBazaar. GoBazaar runs from that timer or from the send button; the first call
 * that gets through sets closeable, which makes later calls return and lets onBackPressed finish
 * the activity. If the store app is not installed, the message is replaced and the panel closes
 * itself after 7 seconds.
 */
package com.norvitec.ghanoon;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;

public class Bazaar extends Activity {
	/**
	 * Screen width and height, the content box (WidthMe by HeightMe) and Div, the number of height
	 * units that box is split into. They are static, so every instance of this activity shares and
	 * overwrites them.
	 */
	private static double H = 0.0, W = 0.0, WidthMe = 0.0, HeightMe = 0.0, Div = 1.0;
	/**
	 * Bumped by each SizeInit; a delayed GoBazaar carries the value it was scheduled with and does
	 * nothing once a newer SizeInit has run.
	 */
	private static int RunId = 0;
	private static Resources MyResource = null;
	private ImageView BackGround = null, BackTranse = null;
	private LinearLayout MainLn = null;
	/**
	 * While false, back presses are swallowed and a GoBazaar call with the current id may proceed.
	 */
	private static boolean closeable = false;
	/**
	 * Parity picks the strings and the store id: even uses this app's package name, odd the
	 * packagedemo resource. A value of 2 or more removes the 10-second wait.
	 */
	private static int Target = 0;
	private TextView tv = null;
	private Button bt = null;
	private ScrollView Sc = null;

	/**
	 * Divides by the system display density and truncates, e.g. 301 px at density 2.0 gives 150.
	 */
	public static int pxToDp(final int px) {
		return (int) (px / Resources.getSystem().getDisplayMetrics().density);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bazaar);
		W = getWindowManager().getDefaultDisplay().getWidth();
		H = getWindowManager().getDefaultDisplay().getHeight();
		MyResource = getResources();
		// With no extras, getExtras() returns null and the call throws, so a missing extra falls
		// back to Target 0: even, with the 10-second delay.
		try {
			Target = getIntent().getExtras().getInt("Target");
		} catch (Exception e) {
			Target = 0;
		}
		SizeInit();
	}

	@Override
	public void onStart() {
		super.onStart();
		EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}

	public void SizeInit() {
		// Back stays blocked on every rebuilt panel until GoBazaar runs again.
		closeable = false;
		MainLn = (LinearLayout) findViewById(R.id.mainlistbazaar);
		MainLn.removeAllViews();
		MainLn.setGravity(Gravity.CENTER);
		BackGround = (ImageView) findViewById(R.id.backimagebazaar);
		BackTranse = (ImageView) findViewById(R.id.backimagebazaartrans);
		BackTranse.setBackgroundColor(0xCC000000);
		BackGround.getLayoutParams().height = (int) H;
		BackGround.getLayoutParams().width = (int) W;
		if (W >= H) {
			BackGround.setImageResource(R.drawable.backsetting);
			BackGround.setPadding(0, (int) (Math.min(H, W) / 25), 0, (int) (Math.min(H, W) / 25));
			// Landscape: W/tmp works out to (W - 5H/6)/2, so the side padding centres a box 5H/6
			// wide, with H/12 above and below. For W=1280, H=720 this gives side padding 340,
			// vertical padding 60, and WidthMe = HeightMe = 600.
			double tmp = W / ((W - (H - ((H / 12) * 2))) / 2);
			MainLn.setPadding((int) (Math.max(H, W) / tmp), (int) (Math.min(H, W) / 12),
					(int) (Math.max(H, W) / tmp), (int) (Math.min(H, W) / 12));
			WidthMe = Math.min(W, H) - (int) (Math.min(H, W) / 6);
			HeightMe = Math.min(W, H) - (int) (Math.min(H, W) / 6);
			Div = 6.5;
		} else {
			BackGround.setImageResource(R.drawable.backgroundone);
			BackGround.setPadding((int) (Math.min(H, W) / 25), 0, (int) (Math.min(H, W) / 25), 0);
			// Portrait: H/tmp works out to (H - 1.49 * 5W/6)/2, leaving a box 1.49 times as tall
			// as it is wide. For W=720, H=1280: padding about 193 at top and bottom, WidthMe 600,
			// HeightMe about 894, split into 9.5 units of about 94.
			double tmp = H / ((H - (W - ((W / 12) * 2)) * (1.49)) / 2);
			WidthMe = Math.min(W, H) - (int) (Math.min(H, W) / 6);
			HeightMe = Math.max(W, H) - (int) ((Math.max(H, W) / tmp) * 2);
			MainLn.setPadding(
					(int) (Math.min(H, W) / 12),
					(int) (Math.max(H, W) / tmp),
					(int) (Math.min(H, W) / 12),
					(int) (Math.max(H, W) / tmp));
			Div = 9.5;
		}

		final TextView titleReview = new TextView(this);
		final Button ReviewButton = new Button(this);
		final Button sendReview = new Button(this);
		Sc = new ScrollView(this);
		final LinearLayout Ln = new LinearLayout(this);
		Sc.removeAllViews();
		Sc.addView(Ln);
		Ln.removeAllViews();
		Ln.addView(titleReview);
		final LinearLayout ln = new LinearLayout(this);
		ln.setOrientation(LinearLayout.HORIZONTAL);
		ln.removeAllViews();
		MainLn.addView(ReviewButton);
		MainLn.addView(Sc);
		MainLn.addView(ln);
		MainLn.addView(sendReview);
		sendReview.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				GoBazaar(RunId);
			}
		});
		if (Target % 2 == 0)
			ReviewButton.setText(PersianReshape.reshape(
					MyResource.getString(R.string.sendReviewTitle), Start.ReshapeRes));
		else
			ReviewButton.setText(PersianReshape.reshape(
					MyResource.getString(R.string.sendReviewTitleDemo), Start.ReshapeRes));
		// Heights are in units of HeightMe/Div: 1.1 here, Div-2.1 for the scroll view and 1 for
		// sendReview. Together they fill exactly HeightMe.
		ReviewButton.getLayoutParams().height = (int) ((HeightMe / Div) * 1.1);
		ReviewButton.getLayoutParams().width = (int) (WidthMe * 1.014);
		ReviewButton.setHeight((int) ((HeightMe / Div) * 1.1));
		ReviewButton.setPadding(0, 0, 0, 0);
		ReviewButton.setBackgroundResource(R.drawable.buttonhigh);
		ReviewButton.setTextColor(Color.WHITE);
		ReviewButton.setTypeface(Start.FontTitr, Typeface.NORMAL);
		if (Target % 2 == 0)
			ReviewButton.setTextSize((float) (Math.min(W, H) / 30D / Start.zoom));
		else
			ReviewButton.setTextSize((float) (Math.min(W, H) / 35D / Start.zoom));
		Sc.getLayoutParams().height = (int) ((HeightMe / Div) * (Div - 2.1));
		Sc.getLayoutParams().width = (int) WidthMe;
		if (Target % 2 == 0)
			titleReview.setText(PersianReshape.reshape(
					MyResource.getString(R.string.SendTitle), Start.ReshapeRes));
		else
			titleReview.setText(PersianReshape.reshape(
					MyResource.getString(R.string.SendTitleDemo), Start.ReshapeRes));
		titleReview.setGravity(Gravity.CENTER_HORIZONTAL);
		titleReview.setPadding((int) (WidthMe / 50), 5, (int) (WidthMe / 50), 0);
		titleReview.setLineSpacing(1.3f, 1.3f);
		titleReview.setBackgroundColor(0xFFF4EDD0);
		titleReview.setTextColor(0xFF1E1701);
		Sc.setBackgroundColor(0xFFF4EDD0);
		titleReview.setTypeface(Start.FontText, Typeface.NORMAL);
		titleReview.setTextSize((float) (Math.min(W, H) / 30D / Start.zoom));
		// Kept so GoBazaar can rewrite the message and layout when the store app is
		// missing.
		tv = titleReview;

		if (Target % 2 == 0)
			sendReview.setText(PersianReshape.reshape(
					MyResource.getString(R.string.sendReview), Start.ReshapeRes));
		else
			sendReview.setText(PersianReshape.reshape(
					MyResource.getString(R.string.sendReviewDemo), Start.ReshapeRes));
		sendReview.getLayoutParams().height = (int) (HeightMe / Div);
		sendReview.getLayoutParams().width = (int) (WidthMe * 1.014);
		sendReview.setHeight((int) ((HeightMe / Div)));
		sendReview.setPadding(0, 0, 0, 0);
		sendReview.setBackgroundResource(R.drawable.backbutt);
		sendReview.setTextColor(Color.WHITE);
		sendReview.setTypeface(Start.FontTitr, Typeface.NORMAL);
		sendReview.setTextSize((float) (Math.min(W, H) / 37D / Start.zoom));
		bt = sendReview;
		// Target 2 or more opens the store at once; otherwise the user has 10 seconds to read or
		// press send first.
		int TimeDelay = 10000;
		if (Target >= 2)
			TimeDelay = 0;
		RunId++;
		// MyId freezes this build's id so the callback can tell whether it is still current when
		// it fires.
		final int MyId = RunId;
		final Handler Run = new Handler();
		Run.postDelayed(new Runnable() {
			public void run() {
				GoBazaar(MyId);
			}
		}, TimeDelay);
	}

	private void GoBazaar(int id) {
		// A stale id or an already set closeable ends the call, so the timer and the send button
		// together open the store at most once per SizeInit.
		if (id != RunId || closeable)
			return;
		try {
			// A missing store app is routed through the catch, as is any failure while building or
			// starting the intent.
			if (!ListProduct.isPackageExisted("com.farsitel.bazaar", this))
				throw new Exception("no Bazaar");
			// Must be set before onBackPressed, which otherwise ignores the call; the store page
			// is started after the activity has been asked to finish.
			closeable = true;
			onBackPressed();
			Intent intent;
			if (Target % 2 == 0)
				intent = new Intent(Intent.ACTION_EDIT, Uri.parse("http://cafebazaar.ir/app/?id=" 
					+ getApplicationContext().getPackageName()));
			else
				intent = new Intent(Intent.ACTION_EDIT, Uri.parse("http://cafebazaar.ir/app/?id=" 
					+ getResources().getString(R.string.packagedemo)));
			startActivity(intent);
			closeable = true;
		} catch (Exception e) {
			// Set first, so the delayed close below and any later back press can finish the
			// activity.
			closeable = true;
			try {
				tv.setText(PersianReshape.reshape(MyResource.getString(R.string.noBazar), Start.ReshapeRes));
				// Sc takes Div - 1.1 units, absorbing the hidden send button's one unit, so header
				// and message still fill HeightMe.
				Sc.getLayoutParams().height = (int) ((HeightMe / Div) * (Div - 1.1));
				bt.setVisibility(View.GONE);
			} catch (Exception e1) {
				onBackPressed();
			}
			// The no-store message stays up for 7 seconds before the activity closes itself.
			final Handler Close = new Handler();
			Close.postDelayed(new Runnable() {
				public void run() {
					try {
						onBackPressed();
					} catch (Exception e2) {
					}
				}
			}, 7000);
			return;
		}
		try {
			onBackPressed();
		} catch (Exception e) {
		}
	}

	@Override
	public void onBackPressed() {
		// Until GoBazaar sets closeable, the prompt cannot be dismissed with back.
		if (!closeable)
			return;
		try {
			super.onBackPressed();
		} catch (Exception e) {
		}
	}

}
