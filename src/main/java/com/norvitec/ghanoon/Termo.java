/*
 * Shows one text entry as a scrolling list of rows and lets the user move between the entries of a
 * list. Before launch, the caller fills the public static fields: the entry's strings in Text with
 * their count in textsize, the list of array resource ids in ListTexts, the current position in
 * FlagList, and the mode flags isTerm and isMan, as Texts does. SizeInit builds all views from
 * that static state, and Reload reruns it without re-adding views after settings change.
 * Horizontal swipes load the neighbouring entry through NextStep or BackStep, long clicks pass a
 * row to Tools, and in isMan modes 1 and 2 a click on certain rows opens mail or a link.
 */
package com.norvitec.ghanoon;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;

import java.util.ArrayList;

public class Termo extends Activity implements View.OnClickListener, View.OnLongClickListener {

	// vars
	public static double H = 0, W = 0; //height and width of the screen
	public static String Text[] = null; //text of the body
	public static String Name = ""; // body name or name of the cato
	public static String Title = ""; // body title or cato name

	private static boolean isBegin = false; // begin of program
	private static boolean landis = false; // landscape or portrait

	public static boolean isTerm = false; // motalegat or body

	public static int isMan = 0; // is it darbare or not!

	public static int textsize = 0;
	public static int Width = 0;

	// for tools
	// String motalegat
	// int Flag -1 body 0 main 1-8
	// boolean isTerm

	// resources
	private static Resources MyResource = null;

	// views
	private static ImageView BackGround = null;
	private static ImageView sweeperleft = null;
	private static ImageView sweeperright = null;

	private static LinearLayout MainLn = null; //main linear
	private static ScrollView MainSc = null; //main scrollview

	private static TextView Views[] = null; //array of views

	private static Button Butt = null; //button
	private static Button Butt2 = null; //up button
	
	// from texts class :
	public static ArrayList<Integer> ListTexts = null; // Array List of array
														// Texts file id
	public static int FlagList = -1; // -1 body 0 - ...
	public static int FlagRed = -1; // red collored textView in lastly goto body
	
    private static TextView DownPort = null;
    public static int FlagThis = -1; // -1 body 0 main 1-8
    public static boolean isTab = false; //for tablets
    
    /**
     * Counts both LARGE and XLARGE screen layouts as tablets; SizeInit uses the result only to
     * pick a smaller landscape layout.
     */
    private boolean isTablet(){//check if it's tablet or not!
        boolean xl = ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE);
        boolean lr = ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE);
        if (xl || lr) return true;
        return false;
    }

	protected void onCreate(Bundle savedInstanceState) {
		// create the frame
		super.onCreate(savedInstanceState);

		// load in layout
		setContentView(R.layout.termo);
		
		// swipe right
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);

		// initialize the Actions of class

		isTab = isTablet();
		
		// isBegin is static, so the cached Resources are taken only on the first creation in the
		// process.
		if (isBegin == false)
			Init();
		InitString();
		SizeInit(true);
		
		    	    //init preferences
    	    	    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

    	    	    //check if the swipe hint was already shown
    	    	    boolean isSwipShown = prefs.getBoolean("__mobileLearnSwipText__", false);
    	    	    
    	    	    //go to Message.java if not shown yet
    	    	    if (!isSwipShown){
    	    		// Type must be set before the start, since Message reads it from the static
    	    		// field.
    	    		Message.Type = 0; //for body!
    	    		startActivity(new Intent(this, Message.class));
    	    	    }	
	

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

	private void Init() {

		// make it true
		isBegin = true;

		// init the resources
		MyResource = getResources();

	}
	
    private void SetSweep(View V){
	// Passes one eighth of the screen width to the swipe listener before it is attached.
	OnSwipeTouchListener.Set((int)(W/8));
	V.setOnTouchListener(new OnSwipeTouchListener() {
    	public void onSwipeTop() {
    	}
    
        // A right swipe goes to the next entry and a left swipe to the previous one; vertical
        // swipes do nothing, so scrolling is left to the ScrollView.
        public void onSwipeRight() {
            
            NextStep();

        }
    	public void onSwipeLeft() {

            BackStep();

    	}
    	public void onSwipeBottom() {
    	}
    	});
    }

	private void InitString() {

		// init views !
		Views = new TextView[500];
		// Each row's id equals its index, so onClick and onLongClick map a view back to its row
		// and to Views[]; an entry can show at most 500 rows. Click listeners are attached only in
		// isMan modes 1 to 3, while every row gets a long-click listener.
		for (int i = 0; i < 500; i++){
		    	Views[i] = new TextView(this);
		    	if (isMan == 1 || isMan == 2 || isMan == 3){
		    	    Views[i].setOnClickListener(this);
		    	}
		    	Views[i].setOnLongClickListener(this);
		    	Views[i].setId(i);
		}
		Butt = new Button(this);
		Butt2 = new Button(this);
		DownPort = new TextView(this);
		

		// calcualte the width and height
		W = getWindowManager().getDefaultDisplay().getWidth();
		H = getWindowManager().getDefaultDisplay().getHeight();

		BackGround = (ImageView) findViewById(R.id.backtermo);
		MainSc = (ScrollView) findViewById(R.id.mainscrolltermo);
		sweeperleft = (ImageView) findViewById(R.id.sweeperleft);
		SetSweep(sweeperleft);
		sweeperright = (ImageView) findViewById(R.id.sweeperright);
		SetSweep(sweeperright);
		MainLn = (LinearLayout) findViewById(R.id.mainlisttermo);
		SetSweep(MainLn);

	}

	// set the sizes of views !
	public static void SizeInit(boolean F) {

		// F true clears and rebuilds the layout; F false, as used by Reload, only restyles views
		// that are already attached.
		if (F)
			MainLn.removeAllViews();

		// landscape or portrait
		if (W > H)
			landis = true;
		else
			landis = false;

		// background
		if (landis == true)
			BackGround.setBackgroundResource(R.drawable.backgroundland);
		else
			BackGround.setBackgroundResource(R.drawable.background);

		// set the size of scrollview
		MainSc.getLayoutParams().height = (int) H;
		MainSc.getLayoutParams().width = (int) W;

		// padding !
		if (landis == true) {
			// Landscape uses a narrow side margin of W/27 and portrait W/16, and Width is the row
			// width left between them. Example: W = 1080 in portrait gives 67.5 per side, Width =
			// 1080 - 135 = 945, and header buttons 945 / 6.4 = 147 pixels high.
			MainSc.setPadding((int) (W / 27), (int) (H / 16), (int) (W / 27),
					(int) (H / 16));
			Width = (int) (W - (int) (W / 27 * 2));
		} else {
			MainSc.setPadding((int) (W / 16), (int) (H / 27), (int) (W / 16),
					(int) (H / 27));
			Width = (int) (W - (int) (W / 16 * 2));
		}

		//set the name of this acticity
		Butt.setText(PersianReshape.reshape(Name, Start.ReshapeRes));
		Butt.setTypeface(Start.FontTitr);
		Butt.setTextColor(Color.WHITE);
		Butt.setTextSize((float) ((W / 35) / (Start.zoom)));
        	// Names longer than 25 characters get the smaller W/46 text size so they fit on the
        	// header button.
        	if (Butt.getText().length() > 25)
        	    Butt.setTextSize((float) ((W / 46) / (Start.zoom)));
		Butt.setBackgroundResource(R.drawable.buttonhigh);
		if (F)
			MainLn.addView(Butt);
		if (F)MainLn.addView(Butt2);
		// The layout params are read only after the first addView, since a view has none until it
		// has a parent; with F false the params from the earlier build are reused.
		Butt.getLayoutParams().height = (int) (Width / 6.4);
		Butt.getLayoutParams().width = Width;
		Butt.setHeight((int) (Width / 6.4));
		Butt.setPadding(0, 0, 0, 0);
		Butt2.getLayoutParams().height = (int) (Width / 6.4);
		Butt2.getLayoutParams().width = (int) ((Width * 1.1));
		Butt2.setHeight((int) (Width / 6.4));
		Butt2.setPadding(0, 0, 0, 0);
        	// A title over 32 characters is cut to at most 34 characters plus "..."; a
        	// 40-character title shows its first 34.
        	if (Title.length() > 32)
        	    Butt2.setText(PersianReshape.reshape(Title.subSequence(0, Math.min(34, Title.length())) + "...", Start.ReshapeRes));
        	else
        	    Butt2.setText(PersianReshape.reshape(Title, Start.ReshapeRes));
		Butt2.setTypeface(Start.FontTitr);
		Butt2.setTextColor(Color.WHITE);
		Butt2.setTextSize((float) ((W / 35) / (Start.zoom)));
		Butt2.setBackgroundResource(R.drawable.backbutt);
		  
        // Landscape tablets get headers of half the height (Width / 12.8) and half the text size,
        // with a wide background.
        if (isTab && landis){
       	    Butt.setTextSize((float)((W / 35) / (Start.zoom) / 2));
    	    Butt.getLayoutParams().height = (int) (Width / 12.8);
    	    Butt.getLayoutParams().width = Width;
    	    Butt.setBackgroundResource(R.drawable.buttonhighwide);
    	    Butt.setHeight((int) (Width / 12.8));
       	    Butt2.setTextSize((float)((W / 35) / (Start.zoom) / 2));
    		Butt2.getLayoutParams().height = (int) (Width / 12.8);
    		Butt2.getLayoutParams().width = (int) ((Width * 1.1));
    	    Butt2.setHeight((int) (Width / 12.8));
        }

		for (int i = 0; i < textsize; i++) {

			// set texts
			TextView tmp = Views[i];

			// Text[0] and Text[1] are the name and title, so they are shown again as the first two
			// rows.
			tmp.setText(PersianReshape.reshape(Text[i], Start.ReshapeRes));
			tmp.setTypeface(Start.FontText);
			// SizeRes 0 scales the text with the screen width and zoom; values 1 to 5 choose fixed
			// sizes, and any other value keeps the view's existing size.
			if (Start.SizeRes == 0){
			    if (landis && isTab)
			        tmp.setTextSize((float) (W / 50f / Start.zoom));
			    else if (landis)
    			        tmp.setTextSize((float) (W / 30f / Start.zoom));
			    else
			        tmp.setTextSize((float) (W / 28f / Start.zoom));
			}else if (Start.SizeRes == 1){
			    tmp.setTextSize(20);
			}else if (Start.SizeRes == 2){
			    tmp.setTextSize(27);
			}else if (Start.SizeRes == 3){
			    tmp.setTextSize(36);
			}else if (Start.SizeRes == 4){
			    tmp.setTextSize(42);
			}else if (Start.SizeRes == 5){
			    tmp.setTextSize(50);
			}
			// When isTerm is set, even-index rows get a larger size than the odd rows after them,
			// again by SizeRes.
			if (i % 2 == 0 & isTerm){
			    if (Start.SizeRes == 0){
				if (landis && isTab)
				    tmp.setTextSize((float) (W / 43f / Start.zoom));
				else if (landis)
    				    tmp.setTextSize((float) (W / 25f / Start.zoom));
				else
				    tmp.setTextSize((float) (W / 23f / Start.zoom));
			    }else if (Start.SizeRes == 1){
				tmp.setTextSize(25);
			    }else if (Start.SizeRes == 2){
				tmp.setTextSize(32);
			    }else if (Start.SizeRes == 3){
				tmp.setTextSize(42);
			    }else if (Start.SizeRes == 4){
				tmp.setTextSize(48);
			    }else if (Start.SizeRes == 5){
				tmp.setTextSize(58);
			    }
			}
			// add said text to main layout
			if (F)
				MainLn.addView(Views[i]);
			tmp.getLayoutParams().width = Width;
			tmp.setWidth(Width);

			// set background color !
			
			if (i == FlagRed){
			    tmp.setBackgroundColor(0xfffe6d6d);
			    tmp.setTextColor(0xff442222);
			    FlagRed = -1;
			}else{
			    
			    // DualColor 0 alternates the two color pairs by row parity, 1 gives every row the
			    // first pair, and 2 gives every row the second pair.
			    if (((i % 2) == 0 && Start.DualColor == 0) || Start.DualColor == 1){
				tmp.setBackgroundColor(Start.ColorList[0]);
				tmp.setTextColor(Start.ColorList[1]);
			    }
			    if (((i % 2) == 1 && Start.DualColor == 0) || Start.DualColor == 2){
				tmp.setBackgroundColor(Start.ColorList[2]);
				tmp.setTextColor(Start.ColorList[3]);
			    }
			}
			
			// set the align of this text Right or Left
			tmp.setGravity(Start.TextGravity);
			
			// set a padding
			tmp.setPadding((int) Math.max(5, W / 35), (int) Math.max(4, W / 40), (int) Math.max(5, W / 35), (int) Math.min(5, W / 35));
			
		 	// set line spacing
		 	tmp.setLineSpacing(1.3f, 1.3f);
		 	

		}
		
		  // DownPort is an empty bottom filler, 25% of the screen height in landscape and 60% in
		  // portrait, so the last rows can scroll up from the bottom edge.
		  if (F)MainLn.addView(DownPort);
		  if (landis)
		    DownPort.getLayoutParams().height = (int)(H * 0.25);
		  else
		    DownPort.getLayoutParams().height = (int)(H * 0.6);

		  // With DualColor 0 the filler continues the alternation: textsize 7 picks ColorList[2],
		  // the color after row 6.
		  if (Start.DualColor == 2)
		      DownPort.setBackgroundColor(Start.ColorList[0]);
		  else if (Start.DualColor == 1)
		      DownPort.setBackgroundColor(Start.ColorList[2]);
		  else
		      DownPort.setBackgroundColor(Start.ColorList[(textsize % 2) * 2]);
		
		// scroll to zero
		MainSc.scrollTo(0, 0);

	}
	
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// The hardware menu key opens Setting instead of the default menu.
		if (keyCode == KeyEvent.KEYCODE_MENU) {
			startActivity(new Intent(this, Setting.class));
			return true;
		}
		return super.onKeyUp(keyCode, event);
	}

	public static void Reload() {
		// Before the first onCreate the static views are still null, so SizeInit is skipped.
		if (isBegin)
			SizeInit(false);
	}

	// onclick
	public void onClick(View v) {
	    
		// send review mail
		if (isMan == 1 && v.getId() == 3) {
			// Row 3 in isMan mode 1 opens a mail composer addressed to the application's email
			// resource.
			Intent emailIntent = new Intent(Intent.ACTION_SEND);
			emailIntent.setType("message/rfc822");
			emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] { MyResource.getString(R.string.ApplicationEmail) });
			emailIntent.putExtra(Intent.EXTRA_SUBJECT, PersianReshape.reshape(MyResource.getString(R.string.ApplicationPersianName), Start.ReshapeRes));
			emailIntent.putExtra(Intent.EXTRA_TEXT , PersianReshape.reshape(MyResource.getString(R.string.SendReviewMailText), Start.ReshapeRes));

			// With no mail app the row does nothing.
			try {
				startActivity(emailIntent);
			} catch (ActivityNotFoundException e) {
			}
		}

		// refrences
		String List[] = MyResource.getStringArray(R.array.RefrenceList);
		// In isMan mode 2, rows from 4 on map one to one onto RefrenceList: row 4 opens the first
		// link, row 5 the second.
		if (isMan == 2 && v.getId() >= 4 && v.getId() < List.length + 4) {
			Intent browserIntent = new Intent(Intent.ACTION_VIEW,
					Uri.parse(List[v.getId() - 4]));
			startActivity(browserIntent);
		}

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Runs after the finish so the reverse slide overrides the default exit animation.
		overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_right);
	}
	
	//long click for tools
    	public boolean onLongClick(View v){
	    
    	    // Only plain text modes (0 or -1) open Tools; StringNumber is one-based, so the name
    	    // row becomes 1.
    	    if (isMan == 0 || isMan == -1){
		Tools.S = (String) Views[v.getId()].getText();
		Tools.FlagThis = FlagThis;
		Tools.TextNumber = FlagList;
		Tools.StringNumber = v.getId() + 1;
		
		startActivity(new Intent(this, Tools.class));
	    }	
	    // Returning false leaves the long click unconsumed.
	    return false;
    	}
    	
    	private void NextStep(){
    	    // Only a valid text position allows a swipe. The last two ListTexts entries hold the
    	    // title and clickable arrays read by Texts, so text positions run from 0 to size - 3.
    	    if (FlagList >= 0 && FlagList < ListTexts.size() - 2){
    		
    		FlagList++;
    		
    		// Wraps past the last text to the first: with 7 ids, position 4 becomes 5, which
    		// equals size - 2, so it resets to 0.
    		if (FlagList >= ListTexts.size() - 2)
    		    FlagList = 0;
    		
    		String Get [] = MyResource.getStringArray(ListTexts.get(FlagList));

    		int SizeOfDarbare1 = Integer.parseInt(MyResource.getString(R.string.darbare1SizeLenght));
    		int SizeOfDarbare2 = Integer.parseInt(MyResource.getString(R.string.darbare2SizeLenght));
    		
    		// In the isMan modes the mode is derived again from the entry length, comparing it
    		// with the two lengths stored as string resources, so mail and link clicks follow the
    		// new entry.
    		if (isMan == 1 || isMan == 2 || isMan == 3){
    		    if (Get.length == SizeOfDarbare1)
    			isMan = 1;
    		    else if (Get.length == SizeOfDarbare2)
    			isMan = 2;
    		    else
    			isMan = 3;
    		}
    		
                Name = Get[0];
                Title = Get[1];
                textsize = Get.length;
                for (int i = 0; i < Get.length; i++){
                    // Text must already hold an array at least as long as the entry; entries are
                    // not cleared, and textsize limits how many rows are read.
                    Text[i] = Get[i];
                }

                SizeInit(true);
                
                // When sound is on, each page turn plays a flip sound, and the player is released
                // once playback ends.
                if (Start.voiceRes){
                    MediaPlayer mp = MediaPlayer.create(this, R.raw.flip);
                    mp.setOnCompletionListener(MediaPlayer::release);
                    mp.start();
                }
    	    }
    	}
    	
    	private void BackStep(){
    	    if (FlagList >= 0 && FlagList < ListTexts.size() - 2){
    		FlagList--;
    		
    		// Wraps before the first text to the last: with 7 ids, position 0 becomes -1 and then
    		// 4.
    		if (FlagList < 0)
    		    FlagList = ListTexts.size() - 3;
    		
    		String Get [] = MyResource.getStringArray(ListTexts.get(FlagList));

    		int SizeOfDarbare1 = Integer.parseInt(MyResource.getString(R.string.darbare1SizeLenght));
    		int SizeOfDarbare2 = Integer.parseInt(MyResource.getString(R.string.darbare2SizeLenght));
    		
    		if (isMan == 1 || isMan == 2 || isMan == 3){
    		    if (Get.length == SizeOfDarbare1)
    			isMan = 1;
    		    else if (Get.length == SizeOfDarbare2)
    			isMan = 2;
    		    else
    			isMan = 3;
    		}
    		
                Name = Get[0];
                Title = Get[1];
                textsize = Get.length;
                for (int i = 0; i < Get.length; i++){
                    Text[i] = Get[i];
                }
                
                SizeInit(true);
                
                if (Start.voiceRes){
                    MediaPlayer mp = MediaPlayer.create(this, R.raw.flip);
                    mp.setOnCompletionListener(MediaPlayer::release);
                    mp.start();
                }
    	    }

    	}
}
