/*
 * Shows a screen for picking one of four reshape options with radio buttons. The choice is held in
 * a static index from 0 to 3, seeded from Start.ReshapeRes and written back only when the save
 * button is pressed. onCreate restores the checked button, wires the radio listener and reads the
 * screen size, then SizeInit sizes the scroll view, background and six views from W and H and
 * reshapes their labels with PersianReshape. Views, text and sizes live in static fields, so the
 * static Copy and Reload can restyle the latest screen using Start.zoom and Start.FontTitr.
 */
package com.norvitec.ghanoon;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;

public class Reshape extends Activity implements View.OnClickListener{

	/**
	 * Display size in pixels, read in onCreate; almost every size below is a fraction of these,
	 * mostly of the shorter side.
	 */
	public static double H = 0, W = 0;
	/**
	 * Length of the usable area inside the background image, computed by SizeInit; row heights use
	 * it when isOne is false.
	 */
	private static int heightRect = -1;
	public static boolean isOne = false;
	private static TextView tv = null;
	private static Resources MyResource = null;
	private final Handler scrollHandler = new Handler();

	// Keeps the scroll view at least 2px away from the top, re-checked every 100 ms until
	// onDestroy
	private final Runnable scrollRunnable = new Runnable() {
		@Override
		public void run() {
			if (MainSc.getScrollY() < 2)
				MainSc.scrollTo(0, 2);
			scrollHandler.postDelayed(scrollRunnable, 100);
		}
	};
	
	@Override
	public void onBackPressed(){
		// Unless the choice was saved, a true isOne resets Start.ReshapeRes to 0 before
		// Start.Reshape runs; after a save, onClick has already copied the choice.
		if(!saved && isOne)
			Start.ReshapeRes = 0; 
		Start.Reshape();
		
		super.onBackPressed();
	}

	private void setChecked(int id) {
		((RadioButton) findViewById(id)).setChecked(true);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.reshape);
		
		saved = false;
		// -1 means no choice yet and falls back to option 0; only values 0 to 3 check a button.
		ReshapeRes = Start.ReshapeRes;
		if(ReshapeRes ==-1)
			ReshapeRes = 0;
		
		if(ReshapeRes == 0)
		     setChecked(R.id.onereshape);
		if(ReshapeRes == 1)
			setChecked(R.id.tworeshape);
		if(ReshapeRes == 2)
			setChecked(R.id.treereshape);
		if(ReshapeRes == 3)
			setChecked(R.id.fourreshape);

		RadioGroup ReshapeGroup = (RadioGroup) findViewById(R.id.reshapegroup);
		ReshapeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(RadioGroup group, int checkedId) {
			if(checkedId == R.id.onereshape)
			{
				ReshapeRes = 0;
			} 
		    else if(checkedId == R.id.tworeshape)
		    {
		    	ReshapeRes = 1;
		    }
			else if(checkedId == R.id.treereshape)
			{
				ReshapeRes = 2;
			}
			else if(checkedId == R.id.fourreshape)
			{
				ReshapeRes = 3;
			}
			if(isOne)
				Copy();
			else
				CopyTwo();
		}
		});

		// Read before SizeInit and Copy, which divide these values.
		W = getWindowManager().getDefaultDisplay().getWidth();
		H = getWindowManager().getDefaultDisplay().getHeight();

		MyResource = getResources();
		
		// Views is static and created only on the first onCreate; later instances reuse the
		// array and SizeInit refills its six slots. MainSc follows the screen now shown.
		if (!RunOk) {
			Views = new View[10];
			MainScroll = (ScrollView) findViewById(R.id.mainscrollreshape);
			RunOk = true;
		}
		MainSc = (ScrollView) findViewById(R.id.mainscrollreshape);

		tv = (TextView) findViewById(R.id.copyright);
		tv.setVisibility(View.GONE);
		tv.setOnClickListener(this);
		// Id 1 sends this view to the store branch of onClick, while the save button gets id 0 in
		// SizeInit.
		tv.setId(1);

		SizeInit();
		scrollHandler.post(scrollRunnable);
	}

	@Override
	public void onStart() {
		// The analytics tracker is started here and stopped in onStop, so the two calls pair up
		// over the visible lifetime.
		super.onStart();
		  EasyTracker.getInstance(this).activityStart(this); 
	}

	@Override
	public void onStop() {
	   super.onStop();
	   EasyTracker.getInstance(this).activityStop(this); 
	}

	@Override
	protected void onDestroy() {
		// Without this the runnable keeps re-posting itself every 100 ms after the activity is
		// gone.
		scrollHandler.removeCallbacks(scrollRunnable);
		super.onDestroy();
	}
	
	public void CopyTwo() {

		((Button) Views[0]).setText(PersianReshape.reshape(
				MyResource.getString(R.string.resnametitle),
				1));

		((Button) Views[5]).setText(PersianReshape.reshape(
				MyResource.getString(R.string.savetitle),
				1));
	}
	
	public static void Copy() {
		tv.setVisibility(View.VISIBLE);
		// For a 720x1280 screen with zoom 1 the size is 720 / 35, about 20.6.
		tv.setTextSize((float) (Math.min(W, H) / 35.0 / Start.zoom));
		tv.setLineSpacing(1.3f, 1.3f);
		tv.setTypeface(Start.FontTitr);
		tv.setBackgroundColor(0xFFEDE1BB);
		tv.setTextColor(0xFF362902);
		// With a shorter side of 720 this gives 24 px left, top and right, and none at the bottom.
		tv.setPadding((int) (Math.min(W, H) / 30.0),
				(int) (Math.min(W, H) / 30.0),
				(int) (Math.min(W, H) / 30.0), 0);
		tv.setText(PersianReshape.reshape(
				MyResource.getString(R.string.copyright),
				1));
		tv.setGravity(Gravity.CENTER_HORIZONTAL);

		((Button) Views[0]).setText(PersianReshape.reshape(
				MyResource.getString(R.string.resnametitle),
				1));

		((Button) Views[5]).setText(PersianReshape.reshape(
				MyResource.getString(R.string.savetitle),
				1));

	}

	/**
	 * Working choice; Start.ReshapeRes only receives it when save is pressed.
	 */
	private static int ReshapeRes = -1;
	
	public void SizeInit() 
	{
		MainScroll = (ScrollView) findViewById(R.id.mainscrollreshape);
		// The scroll view is stretched to the full display size.
		MainScroll.getLayoutParams().height = (int) (H);
		MainScroll.getLayoutParams().width = (int) (W);
		MainScroll.setPadding((int) (W / 16.0), (int) (H / 27f),
				(int) (W / 16.0), (int) (H / 27f));
		MainScroll.setVerticalScrollBarEnabled(false);
		MainScroll.setHorizontalScrollBarEnabled(false);

		// A square screen counts as portrait.
		if (W > H) {
			land = true;
		} else {
			land = false;
		}

		if (land) 
		{
			ImageView BackGround = (ImageView) findViewById(R.id.backimagereshape);
			BackGround.getLayoutParams().height = (int) (H);
			BackGround.getLayoutParams().width = (int) (W);
			BackGround.setImageResource(R.drawable.backsetting);
			BackGround.setPadding(
					0,
					(int) (Math.min(H, W) / 25.0),
					0,
					(int) (Math.min(H, W) / 25.0));
			
			// Example W=1280, H=720: 720 - 120 = 600, (1280 - 600) / 2 = 340, tmp is about 3.76,
			// so each side padding is 340 and heightRect = 1280 - 680 = 600.
			double tmp = (W / ((W - (H - (H / 12.0 * 2.0))) / 2.0));
			heightRect = (int) (W - (int) (Math.max(H, W) / tmp) * 2);
			
			if(isOne)
				MainScroll.setPadding((int) (Math.max(H, W) / tmp),
					(int) (Math.min(H, W) / 12f), 
					(int) (Math.max(H, W) / tmp),
					(int) (Math.min(H, W) / 12f));
			else
			{
				MainScroll.setPadding((int) (Math.max(H, W) / tmp),
						(int) (Math.min(H, W) / 12f + heightRect / 28.0), 
						(int) (Math.max(H, W) / tmp),
						(int) (Math.min(H, W) / 12f + heightRect / 28.0));
			}
		} 
		else 
		{
			ImageView BackGround = (ImageView) findViewById(R.id.backimagereshape);
			BackGround.getLayoutParams().height = (int) (H);
			BackGround.getLayoutParams().width = (int) (W);
			if(isOne)
			{
				BackGround.setImageResource(R.drawable.backgroundone);
				BackGround.setPadding(
						(int) (Math.min(H, W) / 25.0),0,
						(int) (Math.min(H, W)/ 25.0), 0);
				
				// Example W=720, H=1280: (720 - 120) * 1.49 = 894, (1280 - 894) / 2 = 193, so the
				// top and bottom padding is 193 and heightRect = 1280 - 386 = 894.
				double tmp = (H / ((H - ((W - (W / 12.0 * 2.0)) * 1.49)) / 2.0));
				heightRect = (int) (H - (int) (Math.max(H, W) / tmp) * 2);
				
				MainScroll.setPadding((int) (Math.min(H, W) / 12f),
						(int) (Math.max(H, W) / tmp),
						(int) (Math.min(H, W) / 12f),
						(int) (Math.max(H, W) / tmp));
			}
			else
			{
				BackGround.setImageResource(R.drawable.backsetting);
				BackGround.setPadding(
						(int) (Math.min(H, W) / 25.0),0,
						(int) (Math.min(H, W)/ 25.0), 0);
				
				// Same as the isOne case without the 1.49 factor: for 720x1280 the padding is 340
				// and heightRect is 600.
				double tmp = (H / ((H - (W - (W / 12.0 * 2.0))) / 2.0));
				heightRect = (int) (H - (int) (Math.max(H, W) / tmp) * 2);
				
				MainScroll.setPadding((int) (Math.min(H, W) / 12f),
						(int) (Math.max(H, W) / tmp+ heightRect / 28.0),
						(int) (Math.min(H, W) / 12f),
						(int) (Math.max(H, W) / tmp+ heightRect / 28.0));
			}
		}

		// Slot 0 is the title button, slots 1 to 4 are the radio buttons for options 0 to 3, and
		// slot 5 is the save button; Copy, CopyTwo and Reload rely on this order.
		Views[0] = findViewById(R.id.reshape);
		Views[1] = findViewById(R.id.onereshape);
		Views[2] = findViewById(R.id.tworeshape);
		Views[3] = findViewById(R.id.treereshape);
		Views[4] = findViewById(R.id.fourreshape);

		Views[5] = findViewById(R.id.savereshape);

		for (int i = 0; i < 6; i++) 
		{
			if (i == 0 || i == 5) 
			{
				Button tmp = (Button) Views[i];

				if(isOne)
					tmp.getLayoutParams().height = (int) (Math
							.min(H, W) / 7.7);
				else
					tmp.getLayoutParams().height = (int) (heightRect/ 6 * 13/ 14 * 1.1);
				
				// The shorter side minus two twelfths, e.g. 720 - 60 - 60 = 600.
				tmp.getLayoutParams().width = (int) (Math.min(H, W)
						- (int) (Math.min(H, W) / 12f) - (int) (Math
						.min(H, W) / 12f));
				tmp.setHeight((int) (Math.min(H, W) / 7.8));
				tmp.setTypeface(Start.FontTitr);
				tmp.setTextSize((float) (Math.min(W, H) / 37.0 / Start.zoom));

				// The title button also ends up with id 0 but gets no click listener here; only
				// slot 5 is wired to onClick as save.
				tmp.setId(i);
				if (i == 5) {
					tmp.setOnClickListener(this);
					tmp.setId(0);
				}
				tmp.setPadding(0, 0, 0, 0);

			} 
			else 
			{
				RadioButton tmp = (RadioButton) Views[i];

				if(isOne)
					tmp.getLayoutParams().height = (int) Math
						.min(H, W) / 9;
				else
					tmp.getLayoutParams().height = (int) (heightRect / 6 * 13 / 14 * 0.95);
				
				tmp.getLayoutParams().width = (int) (Math.min(H, W) * 0.73);
				tmp.setHeight((int) (Math.min(H, W) / 7.8));
				tmp.setPadding(
						(int) (Math.min(H, W) / 10.f), 
						0,
						(int) (Math.min(H, W) / 30.f), 0);
				tmp.setTypeface(Start.FontTitr);
				tmp.setTextSize((float) (Math.min(W, H) / 41.0 / Start.zoom));
				tmp.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
			}
		}

		((Button) Views[2]).setText(PersianReshape.reshape(
				(String) ((Button) Views[2]).getText(),
				1));
		((Button) Views[3]).setText(PersianReshape.reshape(
				(String) ((Button) Views[3]).getText(),
				2));
		((Button) Views[4]).setText(PersianReshape.reshape(
				(String) ((Button) Views[4]).getText(),
				3));

		((Button) Views[0]).setText(PersianReshape.reshape(
				(String) ((Button) Views[0]).getText(),
				1));

		((Button) Views[5]).setText(PersianReshape.reshape(
				(String) ((Button) Views[5]).getText(),
				1));
		
		if(isOne)
		  Copy();

		((LinearLayout) findViewById(R.id.mainlistreshape))
				.setGravity(Gravity.CENTER);
	}

	private static View[] Views = null;
	private static ScrollView MainSc = null;
	private static ScrollView MainScroll = null;

	public static boolean land = false, flaganim = false;
	private static boolean saved = false;
	
	@Override
	public void onClick(View v) {
		// Id 0 is the save button: it stores the choice and marks it saved, so onBackPressed keeps
		// it instead of resetting it.
		if (v.getId() == 0) {
			Start.ReshapeRes = ReshapeRes;
			saved = true;
			onBackPressed();
		} else {
			// Opens the store details URI; if starting it throws, for example because no app
			// handles that scheme, the web page is opened instead.
			try {
				Intent intent = new Intent(Intent.ACTION_VIEW,
						Uri.parse("bazaar://details?id=" + MyResource.getString(R.string.ApplicationBasePackage)));
				startActivity(intent);
			} catch (Exception e) {
				Intent intent = new Intent(Intent.ACTION_VIEW,
						Uri.parse("http://cafebazaar.ir/app/?id=" + MyResource.getString(R.string.ApplicationBasePackage)));
				startActivity(intent);
			}
		}
	}

	private static boolean RunOk = false;

	public static void Reload() {
		// RunOk is set once Views is allocated; the loop restyles the views from the latest
		// SizeInit for the current Start.zoom.
		if (RunOk)	{
			for (int i = 0; i < 6; i++) {
				if (i == 0 || i == 5) {
					Button tmp = (Button) Views[i];
					tmp.setTextSize((float) (Math.min(W, H) / 37.0 / Start.zoom));
				} else {
					RadioButton tmp = (RadioButton) Views[i];
					tmp.setTextSize((float) (Math.min(W, H) / 41.0 / Start.zoom));
				}
			}
			if(isOne)
				Copy();
		}
	}

}
