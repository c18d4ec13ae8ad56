/*
 * Lists update notes from the resource array listUpdate, showing only entries whose matching value
 * in listUpdateNum is greater than the static MinVersion. onCreate loads both arrays and makes one
 * TextView per entry, then SizeInit sizes the background and the scroll view from the display and
 * adds the chosen rows with alternating colours from Start.ColorList.
 */
package com.norvitec.ghanoon;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;

public class Update extends Activity{

	public static double H=0;
	public static double W=0;
	
	public static boolean land=false;
	
	private static Resources MyResource =null;

	/**
	 * Entries numbered at or below this are hidden; at -1 every non-negative number is shown.
	 */
	public static int MinVersion=-1;
	
	/**
	 * Parallel arrays: Number[i] belongs to List[i], so Number must be at least as long as List.
	 */
	private static String[] List=null;
	private static int[] Number=null;
	
	private static View Views[]=null;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.update);
		MyResource =getResources();
		W= getWindowManager().getDefaultDisplay().getWidth();
		H= getWindowManager().getDefaultDisplay().getHeight();
		
		List=MyResource.getStringArray(R.array.listUpdate);
		Number=MyResource.getIntArray(R.array.listUpdateNum);
		
		// One view per entry, made once per onCreate; SizeInit adds only those that pass the
		// version filter.
		Views=new TextView[List.length];
		for (int i=0;i<List.length;i++)
			Views[i]=new TextView(this);
		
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
	
	@SuppressWarnings("deprecation")
	@SuppressLint("InlinedApi")
	public void SizeInit(){
		
		LinearLayout MainLn=(LinearLayout)findViewById(R.id.mainlistupdate);
		
		MainLn.removeAllViews();
		
		ScrollView MainScroll=(ScrollView)findViewById(R.id.mainscrollupdate);
		
		MainScroll.getLayoutParams().height=(int)(H);
		MainScroll.getLayoutParams().width=(int)(W);
		MainScroll.setPadding((int)(W/16),(int)(H/27),(int)(W/16),(int)(H/27));
		
		if (W>H) land=true; else land=false;
		
		ImageView BackGround=(ImageView)findViewById(R.id.backimageupdate);
		
		BackGround.getLayoutParams().height=(int)(H);
		BackGround.getLayoutParams().width=(int)(W);
		
		BackGround.setImageResource(R.drawable.backsetting);
		
		// Same centring math as the tools screen: e.g. W=1280, H=720 gives 340 px side padding and
		// a 600 px column.
		if (land){
			BackGround.setPadding(0,(int)(Math.min(H,W)/25),0,(int)(Math.min(H,W)/25));
			double tmp=W/((W-(H-(H/12)*2))/2);
			MainScroll.setPadding((int)(Math.max(H,W)/tmp),(int)(Math.min(H,W)/12),(int)(Math.max(H,W)/tmp),(int)(Math.min(H,W)/12));
		}else {
			BackGround.setPadding((int)(Math.min(H,W)/25),0,(int)(Math.min(H,W)/25),0);
			double tmp=H/((H-(W-(W/12)*2))/2);
			MainScroll.setPadding((int)(Math.min(H,W)/12),(int)(Math.max(H,W)/tmp),(int)(Math.min(H,W)/12),(int)(Math.max(H,W)/tmp));
		}
		
		TextView tmp=null;
	    for (int i=0;i<List.length;i++)
	    	if (Number[i]>MinVersion){
		    		tmp=(TextView)Views[i];
		    		tmp.setText(PersianReshape.reshape(List[i],Start.ReshapeRes));
					tmp.setTypeface(Start.FontText);
					tmp.setTextSize((float)(Math.min(W,H)/28/Start.zoom));
					MainLn.addView(Views[i]);
					// Colours alternate by index in the full list, not by shown position, so a
					// hidden entry can leave two neighbouring rows the same colour.
					if (i%2==1){
						tmp.setBackgroundColor(Start.ColorList[0]);
						tmp.setTextColor(Start.ColorList[1]);
					}else {
						tmp.setBackgroundColor(Start.ColorList[2]);
						tmp.setTextColor(Start.ColorList[3]);
					}
					// Side padding is W/35 but never below 5, the top is at most 5 and the bottom
					// 0; e.g. W=720 gives 20, 5, 20, 0.
					tmp.setPadding(Math.max(5,(int)(W/35)),Math.min(5,(int)(W/35)),Math.max(5,(int)(W/35)),0);
					tmp.setLineSpacing(1.3f, 1.3f);
					tmp.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
	    	}
		
		// Returns the list to the top after it is rebuilt.
		MainScroll.scrollTo(0, 0);
	}
}
