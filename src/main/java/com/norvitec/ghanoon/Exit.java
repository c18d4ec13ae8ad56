/*
 * Shows an exit confirmation panel: a header button, a scrollable review request, a row of three
 * buttons and a News button underneath. onCreate records the screen size, and SizeInitExit sizes a
 * centred content box from the screen shape, then builds and styles the views. Every button and a
 * tap on the background end in onBackPressed, which clears Start.runExit before closing. Only
 * ExitButton also sets Start.exitOk. The two review buttons try the store page directly and fall
 * back to the Bazaar activity with Target 2 when that fails.
 */
package com.norvitec.ghanoon;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;

public class Exit extends Activity {
	/**
	 * Public and static, shared by every instance and overwritten by each onCreate.
	 */
	public static double H = 0.0, W = 0.0, WidthMe = 0.0;
	private static Resources MyResource = null;
	private ImageView BackGroundExit = null, BackTranse = null;
	private LinearLayout MainLnExit = null;
	private ScrollView Sc = null;

	public static int pxToDp(final int px) {
		// Divides by the system display density and truncates; 300 px at density 1.5 gives 200.
		return (int) (px / Resources.getSystem().getDisplayMetrics().density);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.exit);
		W = getWindowManager().getDefaultDisplay().getWidth();
		H = getWindowManager().getDefaultDisplay().getHeight();
		MyResource = getResources();
		SizeInitExit();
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

	public void SizeInitExit() {
		MainLnExit = (LinearLayout) findViewById(R.id.mainlistexit);
		MainLnExit.removeAllViews();
		MainLnExit.setGravity(Gravity.CENTER);
		BackGroundExit = (ImageView) findViewById(R.id.backimageexit);
		BackTranse = (ImageView) findViewById(R.id.backimageexittrans);
		BackTranse.setBackgroundColor(0xCC000000);
		BackGroundExit.getLayoutParams().height = (int) H;
		BackGroundExit.getLayoutParams().width = (int) W;
		// Unlike Bazaar, the same background image is used in both orientations.
		BackGroundExit.setImageResource(R.drawable.backsetting);
		if (W >= H) {
			BackGroundExit.setPadding(0, (int) (Math.min(H, W) / 25), 0, (int) (Math.min(H, W) / 25));
			// Landscape: side padding works out to (W - 5H/6)/2, centring a box 5H/6 wide; for
			// W=1280, H=720 the padding is 340 and WidthMe 600.
			double tmp = W / ((W - (H - ((H / 12) * 2))) / 2);
			MainLnExit.setPadding((int) (Math.max(H, W) / tmp), (int) (Math.min(H, W) / 12),
					(int) (Math.max(H, W) / tmp), (int) (Math.min(H, W) / 12));
			WidthMe = Math.min(W, H) - (int) (Math.min(H, W) / 6);
		} else {
			BackGroundExit.setPadding((int) (Math.min(H, W) / 25), 0, (int) (Math.min(H, W) / 25), 0);
			// Portrait: top and bottom padding work out to (H - 5W/6)/2, leaving a box as tall as
			// it is wide; for W=720, H=1280 that is 340 each around a 600 px square.
			double tmp = H / ((H - (W - ((W / 12) * 2))) / 2);
			MainLnExit.setPadding((int) (Math.min(H, W) / 12), (int) (Math.max(H, W) / tmp),
					(int) (Math.min(H, W) / 12), (int) (Math.max(H, W) / tmp));
			WidthMe = Math.min(W, H) - (int) (Math.min(H, W) / 6);
		}
		final TextView titleReview = new TextView(this);
		final Button ExitButton = new Button(this);
		final Button ResumeButton = new Button(this);
		final Button ReviewButton = new Button(this);
		final Button sendReview = new Button(this);
		final Button News = new Button(this);
		Sc = new ScrollView(this);
		final LinearLayout Ln = new LinearLayout(this);
		Sc.removeAllViews();
		Sc.addView(Ln);
		Ln.removeAllViews();
		Ln.addView(titleReview);
		final LinearLayout ln = new LinearLayout(this);
		ln.setOrientation(LinearLayout.HORIZONTAL);
		ln.removeAllViews();
		// The row holds ResumeButton, sendReview and ExitButton in that order.
		ln.addView(ResumeButton);
		ln.addView(sendReview);
		ln.addView(ExitButton);
		MainLnExit.addView(ReviewButton);
		MainLnExit.addView(Sc);
		MainLnExit.addView(ln);
		MainLnExit.addView(News);

		ReviewButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// If starting the store link throws, e.g. because no app handles it, Bazaar is
				// opened with Target 2, which uses this app's strings and tries the store at once.
				// Exit closes either way.
				try {
					startActivity(new Intent(Intent.ACTION_EDIT, Uri.parse("http://cafebazaar.ir/app/?id=" 
							+ getApplicationContext().getPackageName())));
				} catch (Exception e) {
					final Intent i = new Intent(Exit.this, Bazaar.class);
					i.putExtra("Target", 2);
					startActivity(i);
				}
				onBackPressed();
			}
		});
		sendReview.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Same action as the header button.
				try {
					startActivity(new Intent(Intent.ACTION_EDIT, Uri.parse("http://cafebazaar.ir/app/?id=" 
							+ getApplicationContext().getPackageName())));
				} catch (Exception e) {
					final Intent i = new Intent(Exit.this, Bazaar.class);
					i.putExtra("Target", 2);
					startActivity(i);
				}
				onBackPressed();
			}
		});
		ResumeButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		BackGroundExit.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// A tap on the background image dismisses the panel like ResumeButton.
				onBackPressed();
			}
		});
		ExitButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Set before closing; Exit only leaves this flag for Start and does not end the
				// app itself.
				Start.exitOk = true;
				onBackPressed();
			}
		});
		News.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Starts News first, then closes this panel beneath it.
				startActivity(new Intent(Exit.this, News.class));
				onBackPressed();
			}
		});

		ReviewButton.setText(PersianReshape.reshape(
				MyResource.getString(R.string.sendReviewTitle), Start.ReshapeRes));
		// Heights use units of WidthMe/6.5: header 1.1, scroll view 3.4, button row 1 and News 1,
		// which sum to 6.5 units, so the stack is WidthMe tall; with WidthMe 600 a unit is about
		// 92 px.
		ReviewButton.getLayoutParams().height = (int) ((WidthMe / 6.5) * 1.1);
		ReviewButton.getLayoutParams().width = (int) (WidthMe * 1.014);
		ReviewButton.setHeight((int) ((WidthMe / 6.5) * 1.1));
		ReviewButton.setPadding(0, 0, 0, 0);
		ReviewButton.setBackgroundResource(R.drawable.buttonhigh);
		ReviewButton.setTextColor(Color.WHITE);
		ReviewButton.setTypeface(Start.FontTitr, Typeface.NORMAL);
		ReviewButton.setTextSize((float) (Math.min(W, H) / 30D / Start.zoom));
		Sc.getLayoutParams().height = (int) ((WidthMe / 6.5) * 3.4);
		Sc.getLayoutParams().width = (int) WidthMe;
		titleReview.setText(PersianReshape.reshape(
				MyResource.getString(R.string.Review), Start.ReshapeRes));
		titleReview.setGravity(Gravity.CENTER_HORIZONTAL);
		titleReview.setPadding((int) (WidthMe / 50), 5, (int) (WidthMe / 50), 0);
		titleReview.setLineSpacing(1.22f, 1.22f);
		titleReview.setBackgroundColor(0xFFF4EDD0);
		titleReview.setTextColor(0xFF1E1701);
		Sc.setBackgroundColor(0xFFF4EDD0);
		titleReview.setTypeface(Start.FontText, Typeface.NORMAL);
		titleReview.setTextSize((float) (Math.min(W, H) / 33D / Start.zoom));
		sendReview.setText(PersianReshape.reshape(
				MyResource.getString(R.string.sendReview), Start.ReshapeRes));
		sendReview.getLayoutParams().height = (int) (WidthMe / 6.5);
		// Row widths are thirds of WidthMe scaled by 0.864, 1.314 and 0.864; they sum to 3.042
		// thirds, i.e. 1.014 WidthMe, matching the full-width header and News buttons.
		sendReview.getLayoutParams().width = (int) ((WidthMe / 3) * 1.314);
		sendReview.setHeight((int) ((WidthMe / 6.5)));
		sendReview.setPadding(0, 0, 0, 0);
		sendReview.setBackgroundResource(R.drawable.backbutt);
		sendReview.setTextColor(Color.WHITE);
		sendReview.setTypeface(Start.FontTitr, Typeface.NORMAL);
		sendReview.setTextSize((float) (Math.min(W, H) / 37D / Start.zoom));
		ResumeButton.setText(PersianReshape.reshape(
				MyResource.getString(R.string.closeNo), Start.ReshapeRes));
		ResumeButton.getLayoutParams().height = (int) (WidthMe / 6.5);
		ResumeButton.getLayoutParams().width = (int) ((WidthMe / 3) * 0.864);
		ResumeButton.setHeight((int) ((WidthMe / 6.5)));
		ResumeButton.setPadding(0, 0, 0, 0);
		ResumeButton.setBackgroundResource(R.drawable.backbutt);
		ResumeButton.setTextColor(Color.WHITE);
		ResumeButton.setTypeface(Start.FontTitr, Typeface.NORMAL);
		ResumeButton.setTextSize((float) (Math.min(W, H) / 37D / Start.zoom));
		ExitButton.setText(PersianReshape.reshape(
				MyResource.getString(R.string.closeYes), Start.ReshapeRes));
		ExitButton.getLayoutParams().height = (int) (WidthMe / 6.5);
		ExitButton.getLayoutParams().width = (int) ((WidthMe / 3) * 0.864);
		ExitButton.setHeight((int) ((WidthMe / 6.5)));
		ExitButton.setPadding(0, 0, 0, 0);
		ExitButton.setBackgroundResource(R.drawable.backbutt);
		ExitButton.setTextColor(Color.WHITE);
		ExitButton.setTypeface(Start.FontTitr, Typeface.NORMAL);
		ExitButton.setTextSize((float) (Math.min(W, H) / 37D / Start.zoom));
		News.setText(PersianReshape.reshape(
				MyResource.getString(R.string.NewsTitle), Start.ReshapeRes));
		News.getLayoutParams().height = (int) (WidthMe / 6.5);
		News.getLayoutParams().width = (int) (WidthMe * 1.014);
		News.setHeight((int) ((WidthMe / 6.5)));
		News.setPadding(0, 0, 0, 0);
		News.setBackgroundResource(R.drawable.backbutt);
		News.setTextColor(Color.WHITE);
		News.setTypeface(Start.FontTitr, Typeface.NORMAL);
		News.setTextSize((float) (Math.min(W, H) / 37D / Start.zoom));
	}

	@Override
	public void onBackPressed() {
		// Cleared on every close, whichever button or key led here.
		Start.runExit = false;
		try {
			super.onBackPressed();
		} catch (Exception e) {
		}
	}

}
