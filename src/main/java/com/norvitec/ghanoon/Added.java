/*
 * Lists saved entries, each a card with two title buttons and a text excerpt, rebuilt from the
 * preference string "addList". That string holds "(flag,text,string)" triples, which SizeInit
 * parses from its end backwards. Each triple selects a string array through Database.ArrayFlags,
 * and tapping a card opens Termo with that array. Long-pressing a card shows a confirm bar whose
 * tick removes the triple from "addList". A Runnable polls "addList" every 100 ms and calls
 * SizeInit again whenever it changes, so a deletion redraws the list. A right-side drawer, built
 * from resource arrays, opens settings, search, help and about screens.
 */
package com.norvitec.ghanoon;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;

import java.util.ArrayList;

/**
 * Most state is static so the static Reload and SlideReload can restyle the views built by the
 * last SizeInit call without holding an instance.
 */
public class Added extends Activity {
	
	/**
	 * Last "addList" value seen by the polling Runnable; being static, it carries over to the next
	 * instance of this screen.
	 */
	public static String PreValue="";
	
	/**
	 * W and H are the raw display size in pixels, and Width is W minus the horizontal padding of
	 * the scroll view, the base for all card sizes.
	 */
	public static double H=0,W=0,Width=0;
	
	/**
	 * Left and Right are the two columns of cards and Padding is the gap between them; on a
	 * single-column layout only Left is used.
	 */
	private static LinearLayout Left=null,Right=null,Padding=null;
	
	private static Resources MyResource=null;
	private static ImageView BackGround=null;
	private static LinearLayout MainLn=null;
	
	/**
	 * isTab selects the two-column layout and landis the landscape padding; both are set in Init.
	 */
	private static boolean isTab=false,landis=false;
	
	private static ScrollView MainSc=null;
	
	private static SharedPreferences settingPre=null;
	
	/**
	 * Characters of "addList" with spaces removed, consumed from the end by PopList while entries
	 * are read.
	 */
	private static ArrayList<Character> List=null;
	public static int LimitNumber=100;
	
	public static boolean RunIs=false;
	/**
	 * Views and raw texts of the cards, kept so Reload can restyle them: three texts, two buttons
	 * and one text view per card, indexed by the card counter.
	 */
	private static TextView[] ListTv=null;
	private static Button[] ListButton=null;
	private static String[] ListText=null;
	private static LinearLayout[] ListLn=null;
	/**
	 * Number of cards built by the last SizeInit, the loop bound for Reload.
	 */
	private static int CounterList=0;
	private static TextView[] ListSwip=null;
	/**
	 * Set once onCreate has built everything; SlideReload does nothing before that.
	 */
	private static boolean isLoaded=false;
	
	/**
	 * Per-card triple parsed by Get, indexed by counter: Flag picks a list in Database.ArrayFlags,
	 * TextNumbers a string array id in it, and StringNumbers is the 1-based index of the excerpt
	 * in that array.
	 */
	private int []Flag=null,TextNumbers=null,StringNumbers=null;
	private Integer counter=0;
	private int level=0;
	
	/**
	 * Counts the screen as a tablet when its size class is large or xlarge; Init further turns
	 * this off in portrait.
	 */
	private boolean isTablet(){
		boolean xlarge = ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE);
		boolean large = ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE);
		return (xlarge || large);
	}

	
	@Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.added);

        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);

        
		// With no extras B is null and the exception leaves level at 0; level later decides how
		// the drawer's search entry behaves.
		try{
			Bundle B=getIntent().getExtras();
			level=B.getInt("Level");
		}catch(Exception ex){
			level=0;
		}
		
		// If the database is not loaded the screen goes straight back instead of building the
		// list.
		if ( Database.notLoaded() )
			onBackPressed();
		else{
			
			// settingPre must be set before SizeInit, which reads "addList" from it.
			settingPre = PreferenceManager.getDefaultSharedPreferences(this);
			
	        Database.SetData();
	        
			Init();
	        SizeInit();
	        
	        // RunIs must be true before posting, because the Runnable reschedules itself only
	        // while it is set.
	        RunIs=true;
			refreshHandler.post(refreshUpdateUI);
			
			isLoaded=true;
			SharedPreferences settingPre2=PreferenceManager.getDefaultSharedPreferences(this);
			// The swipe hint (Message with Type 4) is shown until the "__addedSwipeViwe__"
			// preference becomes true.
			if ( !settingPre2.getBoolean("__addedSwipeViwe__", false) ){
		        Message.Type=4;
		        startActivity(new Intent(this, Message.class));
			}
		}
    }
	

	@Override
	public void onStart(){
		super.onStart();
	    EasyTracker.getInstance(this).activityStart(this);
	}
	
	@Override
	public void onStop() {
		super.onStop();
	    EasyTracker.getInstance(this).activityStop(this);
	}

	/**
	 * Removing the pending callback stops the 100 ms poll from running SizeInit on this finished
	 * screen's views.
	 */
	@Override
	protected void onDestroy(){
		refreshHandler.removeCallbacks(refreshUpdateUI);
		super.onDestroy();
	}
	
    private void Init(){
    	isTab=isTablet();
    	
    	MyResource=getResources();
    	
    	MainSc=(ScrollView)findViewById(R.id.mainscrolladded);
    	BackGround=(ImageView)findViewById(R.id.backadded);
    	MainLn=(LinearLayout)findViewById(R.id.mainlistadded);
    	MainLn.setGravity(Gravity.CENTER_HORIZONTAL);
    	Left=new LinearLayout(this);
    	Left.setOrientation(LinearLayout.VERTICAL);
    	Left.setGravity(Gravity.CENTER_HORIZONTAL);
    	Right=new LinearLayout(this);
    	Right.setOrientation(LinearLayout.VERTICAL);
    	Right.setGravity(Gravity.CENTER_HORIZONTAL);
    	Padding=new LinearLayout(this);
    	Padding.setOrientation(LinearLayout.VERTICAL);
    	
    	// Example: a 1280x800 display gives W=1280, H=800, so landis is true and isTab keeps its
    	// tablet value; a 720x1280 display forces isTab to false.
    	W=getWindowManager().getDefaultDisplay().getWidth();
    	H=getWindowManager().getDefaultDisplay().getHeight();
    	
    	if ( W < H )
    		isTab=false;
    	
    	if ( W > H )
    		landis=true;
    	else
    		landis=false;
    	
    	// Capacities: up to 260 parsed triples, and 120 cards for the view arrays (120 text views,
    	// 240 buttons); counter indexes all of them.
    	Flag=new int[260];
    	TextNumbers=new int[260];
    	StringNumbers=new int[260];
    	
    	ListTv=new TextView[120];
    	ListButton=new Button[240];
    	ListText=new String[360];
    	ListLn=new LinearLayout[360];
    }

    
	/**
	 * Lays out the screen and rebuilds every card from the current "addList". It is called from
	 * onCreate and again by the poll whenever the stored string changes, so each call first
	 * empties all containers.
	 */
	void SizeInit(){
		// Landscape example: W=1920 gives horizontal padding 1920/27=71 and
		// Width=1920-(int)(142.2)=1778; portrait W=1080 gives padding 67 and Width=1080-135=945.
		if ( landis ){
			MainSc.setPadding((int)(W/27), (int)(H/16),(int)(W/27), (int)(H/16));
			Width=(int)(W-((int)(W/27*2)));
			BackGround.setBackgroundResource(R.drawable.backgroundland);
		}
		else{
			MainSc.setPadding((int)(W/16), (int)(H/27),(int)(W/16), (int)(H/27));
			Width=(int)(W-((int)(W/16*2)));
			BackGround.setBackgroundResource(R.drawable.background);
		}
		
		MainSc.getLayoutParams().height=(int)(H);
		MainSc.getLayoutParams().width=(int)(W);
		
		// Clearing before re-adding keeps a rebuild from stacking old cards above the new ones.
		Right.removeAllViews();
		Left.removeAllViews();
		Padding.removeAllViews();
		MainLn.removeAllViews();
		
		
		// The Padding width can only be set after addView, since a view created in code has null
		// layout params until it is added to a parent.
		if ( isTab ){
			MainLn.addView(Left);
			MainLn.addView(Padding);
			Padding.getLayoutParams().width=(int)(Math.max(H, W)/100.0);
			MainLn.addView(Right);
		}else
			MainLn.addView(Left);
		
		
		// Example: "(3,5,2)(1,4,3)" yields the card for (1,4,3) first, then (3,5,2), because Get
		// reads from the end of the string.
		List=new ArrayList<Character>();
		String S=settingPre.getString("addList",PreValue);
		for ( int i=0; i < S.length(); i++ ){
			if ( S.charAt(i) != ' ' ){
				List.add(S.charAt(i));
			}
		}
		
		counter=0;
		
		// ListRel holds four views per card and ListNumber one state list per card, both in card
		// order, so card i's views sit at ListRel[i*4] to ListRel[i*4+3].
		final ArrayList<View> ListRel=new ArrayList<View>();
		final ArrayList< ArrayList<Integer> > ListNumber=new ArrayList< ArrayList<Integer> >();
		
		while(Get()){
			// LS[0] becomes the first button's title and LS[1] the second's, so each referenced
			// array needs at least two entries plus the StringNumbers-th one.
			String []LS=MyResource.getStringArray(Database.ArrayFlags.get(Flag[counter]).get(TextNumbers[counter]));
			Button Bt=new Button(Added.this);
			Button Bt2=new Button(Added.this);
		    
			TextView Tv=new TextView(Added.this);
			TextView Tv2=new TextView(Added.this);
		    LinearLayout Ln=new LinearLayout(Added.this);
		    
		    Ln.setOrientation(LinearLayout.VERTICAL);
		    RelativeLayout Rl=new RelativeLayout(Added.this);
		    LinearLayout Confirm=new LinearLayout(Added.this);
		    ImageView No=new ImageView(Added.this);
		    ImageView Yes=new ImageView(Added.this);
		    ImageView Pad=new ImageView(Added.this);
		    
		    // Children are added before their layout params are read below, for the same
		    // null-params reason.
		    Ln.addView(Bt);
		    Ln.addView(Tv);
		    Ln.addView(Bt2);

		    Ln.setGravity(Gravity.CENTER);
			
			Tv.setBackgroundColor(Start.ColorList[2]);
			Ln.setBackgroundColor(Start.ColorList[0]);
			
		    ListLn[counter]=Ln;
			
		    Ln.setPadding((int)(Width/80), (int)(Width/80), (int)(Width/80), (int)(Width/80));
		    // Confirm is added after Ln, so inside the RelativeLayout it is drawn on top of the
		    // card when made visible.
		    Rl.addView(Ln);
		    Rl.addView(Confirm);
		    
		    // In two columns even-numbered cards go to Right and odd ones to Left; Tv2 is the
		    // spacer under each card.
		    if ( isTab ){
		    	if ( counter%2 == 0 ){
		    		Right.addView(Rl);
		    		Right.addView(Tv2);
		    	}else{
		    		Left.addView(Rl);
			    	Left.addView(Tv2);
		    	}
		    }else{
		    	Left.addView(Rl);
		    	Left.addView(Tv2);
		    }
		    
			Confirm.setBackgroundColor(0x99800000);
			Confirm.setPadding((int)(Width/30), (int)(Width/30), (int)(Width/30), (int)(Width/30));
			// MATCH_PARENT height makes the semi-transparent confirm bar cover the card's full
			// height.
			Confirm.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT));
			No.setImageResource(R.drawable.close);
			Yes.setImageResource(R.drawable.tick);
			Confirm.addView(No);
			Confirm.addView(Pad);
			Confirm.addView(Yes);
			
			// Icons are Width/16 on a landscape tablet and Width/8 otherwise, with a gap a tenth
			// of that size between them.
			if ( isTab && landis ) {
				No.getLayoutParams().width=(int)(Width/16);
				No.getLayoutParams().height=(int)(Width/16);
				Yes.getLayoutParams().width=(int)(Width/16);
				Yes.getLayoutParams().height=(int)(Width/16);
				
				Pad.getLayoutParams().width=(int)(Width/150);
				Pad.getLayoutParams().height=(int)(Width/150);
			}else{
				No.getLayoutParams().width=(int)(Width/8);
				No.getLayoutParams().height=(int)(Width/8);
				Yes.getLayoutParams().width=(int)(Width/8);
				Yes.getLayoutParams().height=(int)(Width/8);
				
				Pad.getLayoutParams().width=(int)(Width/75);
				Pad.getLayoutParams().height=(int)(Width/75);
			}
			
			Confirm.setGravity(Gravity.CENTER);
			No.setBackgroundColor(0xff015976);
			Yes.setBackgroundColor(0xff015976);
			Confirm.setVisibility(View.GONE);
			
			// Titles over 22 characters are cut to at most 24 plus "..."; a 30-character title
			// shows its first 24 characters and "...".
			if ( LS[0].length() > 22 ) 
				Bt.setText(PersianReshape.reshape(LS[0].subSequence(0, Math.min(24, LS[0].length())) + "...",Start.ReshapeRes));
			else
				Bt.setText(PersianReshape.reshape(LS[0],Start.ReshapeRes));
		
			// The full, uncut title is stored so Reload can cut and reshape it again.
			ListText[counter*3+0]=LS[0];
			
			Bt.setTypeface(Start.FontTitr);
			Bt.setPadding(0, 0, 0, 0);
		    
			Bt.setBackgroundResource(R.drawable.buttonnorm);
			Bt.setTextColor(0xffffffff);
			
			// Tablet example with Width=1778 and W=1920: height 136, width 889-3.84-44=841, text
			// size 25.4/zoom; phone with Width=945: height 145, width 922, text size 27/zoom.
			if ( isTab ){
				Bt.getLayoutParams().height=(int)(Width/13.0);
				Bt.getLayoutParams().width=(int)(Width/2.0-W/500-(int)(Width/40.0));
				Bt.setHeight((int)(Width/13.0));
				Bt.setTextSize((float)(Width/70.0/Start.zoom));
				
			}else{
				Bt.getLayoutParams().height=(int)(Width/6.5);
				Bt.getLayoutParams().width=(int)(Width-(int)(Width/40));
				Bt.setHeight((int)(Width/6.5));
				Bt.setTextSize((float)(Width/35.0/Start.zoom));
				
			}
			// StringNumbers is 1-based, hence the -1; the same index is passed to Termo as
			// FlagRed.
			String G=LS[StringNumbers[counter]-1];
			
			// Texts over 160 characters are cut to 150 plus "...".
			if ( G.length() > 160 )
				G=(String) (G.subSequence(0, 150)) + "...";
			
			ListText[counter*3+1]=G;
			
			Tv.setText(PersianReshape.reshape(G,Start.ReshapeRes));
			Tv.setLineSpacing(1.2F, 1.2F);
			Tv.setTypeface(Start.FontText);
			Tv.setGravity(Gravity.CENTER);
			if ( isTab ){
				Tv.getLayoutParams().width=(int)((Width/2.0-W/500)*0.85);
				Tv.setWidth((int)((Width/2.0-W/500)*0.85));
				Tv.setTextSize((float)(Width/70.0/Start.zoom));
				Tv.setPadding((int)Math.max(3, W/100.0), (int)Math.max(3, W/120.0), (int)Math.max(3, W/100.0), (int)Math.max(3, W/120.0));
			}else{
				Tv.getLayoutParams().width=(int)((Width)*0.85);
				Tv.setWidth((int)((Width)*0.85));
				Tv.setTextSize((float)(Width/35.0/Start.zoom));
				Tv.setPadding((int)Math.max(5, W/50.0), (int)Math.max(5, W/60.0), (int)Math.max(5, W/50.0), (int)Math.max(5, W/60.0));
			}
			Tv.setTextColor(Start.ColorList[1]);
			Tv.setBackgroundColor(Start.ColorList[2]);
			
			// vt fixes this card's index for the listeners, because counter keeps changing while
			// the loop runs.
			final Integer vt=counter;
			
			// The card, its first button and its second button all open Termo the same way,
			// filling Termo's static fields from the card's triple before starting it.
			Ln.setOnClickListener(new View.OnClickListener() {
				public void onClick(View arg0) {
					String[] Get=MyResource.getStringArray(Database.ArrayFlags.get(Flag[vt]).get(TextNumbers[vt]));
					
					Termo.Name=Get[0];
					Termo.Title=Get[1];
					Termo.textsize=Get.length;
					for ( int i=0; i < Get.length; i++ )
						Termo.Text[i]=Get[i];
					
					Termo.isTerm=false;
					Termo.isMan=0;
					Termo.ListTexts=Database.ArrayFlags.get(Flag[vt]);
					Termo.FlagList=TextNumbers[vt];
					Termo.FlagRed=StringNumbers[vt]-1;
					Termo.FlagThis=Flag[vt];
					startActivity(new Intent(Added.this, Termo.class));
				}
			});
			
			Bt.setOnClickListener(new View.OnClickListener() {
				public void onClick(View arg0) {
					String[] Get=MyResource.getStringArray(Database.ArrayFlags.get(Flag[vt]).get(TextNumbers[vt]));
					
					Termo.Name=Get[0];
					Termo.Title=Get[1];
					Termo.textsize=Get.length;
					for ( int i=0; i < Get.length; i++ )
						Termo.Text[i]=Get[i];
					
					Termo.isTerm=false;
					Termo.isMan=0;
					Termo.ListTexts=Database.ArrayFlags.get(Flag[vt]);
					Termo.FlagList=TextNumbers[vt];
					Termo.FlagRed=StringNumbers[vt]-1;
					Termo.FlagThis=Flag[vt];
					startActivity(new Intent(Added.this, Termo.class));
				}
			});
			
			Bt2.setOnClickListener(new View.OnClickListener() {
				public void onClick(View arg0) {
					String[] Get=MyResource.getStringArray(Database.ArrayFlags.get(Flag[vt]).get(TextNumbers[vt]));
					
					Termo.Name=Get[0];
					Termo.Title=Get[1];
					Termo.textsize=Get.length;
					for ( int i=0; i < Get.length; i++ )
						Termo.Text[i]=Get[i];
					
					Termo.isTerm=false;
					Termo.isMan=0;
					Termo.ListTexts=Database.ArrayFlags.get(Flag[vt]);
					Termo.FlagList=TextNumbers[vt];
					Termo.FlagRed=StringNumbers[vt]-1;
					Termo.FlagThis=Flag[vt];
					startActivity(new Intent(Added.this, Termo.class));
				}
			});

			
			// An odd size of ItDelete means the delete confirmation of this item is closed
			final ArrayList<Integer> ItDelete= new ArrayList<Integer>();
			// The order Confirm, card, first button, second button must match the i*4+0..3 offsets
			// the long-click listeners use.
			ListRel.add(Confirm);
			ListRel.add(Ln);
			ListRel.add(Bt);
			ListRel.add(Bt2);
			ListNumber.add(ItDelete);
			ItDelete.add(0);
			// Closes every other card whose state list has an even size (open) by adding one
			// element and restoring its views, then opens this card: a closed card goes from odd
			// to even size here. Example: two cards at sizes 1 and 2 become 3 and 2 after
			// long-pressing the first, so only the first is open. Returning false leaves the long
			// press unconsumed.
			Ln.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View arg0) {
					for ( int i=0; i < ListNumber.size(); i++ ){
						if ( ListNumber.get(i).size()%2 == 0 ) {
							ListNumber.get(i).add(0);
							ListRel.get(i*4+0).setVisibility(View.GONE);
							ListRel.get(i*4+1).setEnabled(true);
							ListRel.get(i*4+2).setEnabled(true);
							ListRel.get(i*4+3).setEnabled(true);
						}
					}
					
					// After the loop above every state list has odd size, so this takes the else
					// branch and shows the confirm bar.
					if ( ItDelete.size()%2 == 0 ){
						Confirm.setVisibility(View.GONE);
						Ln.setEnabled(true);
						Bt.setEnabled(true);
						Bt2.setEnabled(true);
					}
					else{
						Confirm.setVisibility(View.VISIBLE);
						Ln.setEnabled(false);
						Bt.setEnabled(false);
						Bt2.setEnabled(false);
					}

					ItDelete.add(0);
					return false;
				}
			});
			// Same open-and-close logic as the card's long-click, attached to the first button.
			Bt.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View arg0) {
					for ( int i=0; i < ListNumber.size(); i++ ){
						if ( ListNumber.get(i).size()%2 == 0 ) {
							ListNumber.get(i).add(0);
							ListRel.get(i*4+0).setVisibility(View.GONE);
							ListRel.get(i*4+1).setEnabled(true);
							ListRel.get(i*4+2).setEnabled(true);
							ListRel.get(i*4+3).setEnabled(true);
						}
					}
					
					if ( ItDelete.size()%2 == 0 ){
						Confirm.setVisibility(View.GONE);
						Ln.setEnabled(true);
						Bt.setEnabled(true);
						Bt2.setEnabled(true);
					}
					else{
						Confirm.setVisibility(View.VISIBLE);
						Ln.setEnabled(false);
						Bt.setEnabled(false);
						Bt2.setEnabled(false);
					}
					ItDelete.add(0);
					return false;
				}
			});
			// Same logic again for the second button, so a long press anywhere on the card behaves
			// alike.
			Bt2.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View arg0) {
					for ( int i=0; i < ListNumber.size(); i++ ){
						if ( ListNumber.get(i).size()%2 == 0 ) {
							ListNumber.get(i).add(0);
							ListRel.get(i*4+0).setVisibility(View.GONE);
							ListRel.get(i*4+1).setEnabled(true);
							ListRel.get(i*4+2).setEnabled(true);
							ListRel.get(i*4+3).setEnabled(true);
						}
					}
					
					if ( ItDelete.size()%2 == 0 ){
						Confirm.setVisibility(View.GONE);
						Ln.setEnabled(true);
						Bt.setEnabled(true);
						Bt2.setEnabled(true);
					}
					else{
						Confirm.setVisibility(View.VISIBLE);
						Ln.setEnabled(false);
						Bt.setEnabled(false);
						Bt2.setEnabled(false);
					}
					ItDelete.add(0);
					return false;
				}
			});
			// Closes only an open card (even size): adding one element makes it odd again and
			// re-enables the card.
			No.setOnClickListener(new View.OnClickListener() {
				public void onClick(View arg0) {
					if ( ItDelete.size()%2 == 0 ){
						ItDelete.add(0);
						Ln.setEnabled(true);
						Bt.setEnabled(true);
						Bt2.setEnabled(true);
						Confirm.setVisibility(View.GONE);
					}
				}
			});
			// Hides the card at once; the rebuild comes later, when the poll sees the changed
			// "addList".
			Yes.setOnClickListener(new View.OnClickListener() {
				public void onClick(View arg0) {
					Ln.setVisibility(View.GONE);
					Ln.setEnabled(false);
					
					Tv.setVisibility(View.GONE);
					Tv.setEnabled(false);
					
					Confirm.setVisibility(View.GONE);
					// Builds the triple text from the parsed numbers; it matches the stored text
					// only if the stored entry has the same digits and no spaces.
					String New="("+Flag[vt]+","+TextNumbers[vt]+","+StringNumbers[vt]+")";
					
					String LP=settingPre.getString("addList", PreValue);
					
					// Only the first matching occurrence is cut out, and nothing is written when
					// no match is found.
					int tmp=LP.indexOf(New, 0);
					if ( tmp >= 0 ){
						LP=LP.substring(0, tmp) + LP.substring(tmp+New.length(), LP.length());
						SharedPreferences.Editor editor=settingPre.edit();
						editor.putString("addList",LP);
						editor.commit();
						// The stored count is lowered by one, starting from 3 if it was never set.
						int L=settingPre.getInt("addListNum", 3);
						SharedPreferences.Editor editor2=settingPre.edit();
						editor2.putInt("addListNum", L-1);
						editor2.commit();
						
					}
				}
			});
			
			// Same cut-to-24 rule as the first title, applied to LS[1].
			if ( LS[1].length() > 22 ) 
				Bt2.setText(PersianReshape.reshape(LS[1].subSequence(0, Math.min(24, LS[1].length())) + "...",Start.ReshapeRes));
			else
				Bt2.setText(PersianReshape.reshape(LS[1],Start.ReshapeRes));
			
			ListText[counter*3+2]=LS[1];
		
			Bt2.setTypeface(Start.FontTitr);
			Bt2.setPadding(0, 0, 0, 0);
		    
			Bt2.setBackgroundResource(R.drawable.buttonlow);
			Bt2.setTextColor(0xffffffff);
			
			if ( isTab ){
				Bt2.getLayoutParams().height=(int)(Width/13.0);
				Bt2.getLayoutParams().width=(int)(Width/2.0-W/500-(int)(Width/40.0));
				Bt2.setHeight((int)(Width/13.0));
				Bt2.setTextSize((float)(Width/70.0/Start.zoom));
			}else{
				Bt2.getLayoutParams().height=(int)(Width/6.5);
				Bt2.getLayoutParams().width=(int)(Width-(int)(Width/40));
				Bt2.setHeight((int)(Width/6.5));
				Bt2.setTextSize((float)(Width/35.0/Start.zoom));
			}
			
			// These three slots, together with ListText and ListLn, are what Reload restyles
			// later.
			ListTv[counter]=Tv;
			ListButton[counter*2]=Bt;
			ListButton[counter*2+1]=Bt2;
			
			// The spacer height is max(H, W)/100 in both branches, for example 19 px on a
			// 1920-wide display.
			if ( isTab ){
			    Tv2.getLayoutParams().height=(int)(Math.max(H, W)/100.0);
				Tv2.setHeight((int)(Math.max(H, W)/100.0));
			}
			else{
			    Tv2.getLayoutParams().height=(int)(Math.max(H, W)/100.0);
				Tv2.setHeight((int)(Math.max(H, W)/100.0));
			}			
			
			counter++;
		}
		
		// The drawer is rebuilt with every list rebuild, after which CounterList records how many
		// cards exist.
		SlideMenuInit();
		CounterList=counter;
	}

	/**
	 * Reapplies titles, excerpt text, typefaces, text sizes and colours from the current Start
	 * settings to the views of the last build without recreating them, then restyles the drawer.
	 * It does nothing if SizeInit has not run.
	 */
	public static void Reload(){
		for ( int i=0; i < CounterList; i++ ){
			if (	ListText[i] == null || 
					ListText[i+1] == null || 
					ListText[i+2] == null ||
					ListTv[i] == null || 
					ListLn[i] == null || 
					ListButton[i*2] == null || 
					ListButton[i*2+1] == null )
				continue;
			
			// Same cut-to-24 title rule as in SizeInit, using the stored full title.
			if ( ListText[i*3+0].length() > 22 ) 
				ListButton[i*2].setText(PersianReshape.reshape(ListText[i*3+0].subSequence(0, Math.min(24, ListText[i*3+0].length())) + "...",Start.ReshapeRes));
			else
				ListButton[i*2].setText(PersianReshape.reshape(ListText[i*3+0],Start.ReshapeRes));
		
			ListButton[i*2].setTypeface(Start.FontTitr);
			if ( isTab ){
				ListButton[i*2].setTextSize((float)(Width/70.0/Start.zoom));
				
			}else{
				ListButton[i*2].setTextSize((float)(Width/35.0/Start.zoom));
				
			}

			// The excerpt was already cut to 150 characters when stored, so it is only reshaped
			// here.
			ListTv[i].setText(PersianReshape.reshape(ListText[i*3+1],Start.ReshapeRes));
			
			ListTv[i].setTypeface(Start.FontText);
			if ( isTab ){
				ListTv[i].setTextSize((float)(Width/70.0/Start.zoom));
			}else{
				ListTv[i].setTextSize((float)(Width/35.0/Start.zoom));
			}
			ListTv[i].setTextColor(Start.ColorList[1]);
			ListTv[i].setBackgroundColor(Start.ColorList[2]);
			
			ListLn[i].setBackgroundColor(Start.ColorList[0]);
			
			if ( ListText[i*3+2].length() > 22 ) 
				ListButton[i*2+1].setText(PersianReshape.reshape(ListText[i*3+2].subSequence(0, Math.min(24, ListText[i*3+2].length())) + "...",Start.ReshapeRes));
			else
				ListButton[i*2+1].setText(PersianReshape.reshape(ListText[i*3+2],Start.ReshapeRes));
			
		
			ListButton[i*2+1].setTypeface(Start.FontTitr);
			if ( isTab ){
				ListButton[i*2+1].setTextSize((float)(Width/70.0/Start.zoom));
				
			}else{
				ListButton[i*2+1].setTextSize((float)(Width/35.0/Start.zoom));
				
			}
		}
		
		// SlideReload does nothing unless isLoaded is set and MyResource is known.
		SlideReload();
	}

	/**
	 * Removes and returns the last character; List must not be empty.
	 */
	private Character PopList(){
		Character c=List.get(List.size()-1);
		List.remove(List.size()-1);
		return c;
	}
	
	/**
	 * Pops characters until a ',' or '(' and turns them into a number; the delimiter is consumed
	 * too. Digits come off in reverse, so for "…,12" Num is [2,1], and the loop from the end
	 * builds 1 and then 12.
	 */
	private int GetIntList(){
		ArrayList<Integer> Num=new ArrayList<Integer>();
		
		while(true){
			Character c=PopList();
			if ( c.equals(',') || c.equals('(') )
				break;
			Num.add(c-'0');
		}
		int Number=0;
		for ( int i=Num.size()-1; i >= 0; i-- ){
			Number*=10;
			Number+=Num.get(i);
		}
		
		return Number;
	}
	
	// Reads the last "(flag,text,string)" entry of the list, from the end backwards
	boolean Get(){
		boolean ch=true;
		
		// One character or fewer cannot hold a triple, so reading stops; an empty "addList" gives
		// no cards.
		if ( List.size() <= 1 )
			ch=false;
		else{
			// Drops the closing ')' before reading the three numbers.
			PopList();
			// Numbers come off in reverse of their written order: for "(3,5,2)" StringNumbers=2,
			// TextNumbers=5, Flag=3, and the final '(' stops the last read.
			StringNumbers[counter]=GetIntList();
			TextNumbers[counter]=GetIntList();
			Flag[counter]=GetIntList();
		}
		
		return ch;
	}


	/**
	 * Clearing RunIs stops the poll from posting again.
	 */
	@Override
    public void onBackPressed(){  
        RunIs=false;
    	super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }
    
	@Override
    public boolean onKeyUp(int keyCode, KeyEvent event){
		boolean result=false;
		
    	switch ( keyCode ){
            case KeyEvent.KEYCODE_MENU:
                startActivity(new Intent(this, Setting.class));        
                result = true;
                break;
        }
        // Only the menu key is handled here; every other key goes to the default handling.
        result = result || super.onKeyUp(keyCode, event);
		return result;
    } 
    

	private Handler refreshHandler = new Handler();
	/**
	 * Polls the stored "addList" every 100 ms while RunIs is true, and rebuilds the whole list
	 * whenever it differs from PreValue. This is how a deletion, or a change made in another
	 * screen, shows up here. Once onBackPressed clears RunIs, the loop stops rescheduling itself;
	 * onDestroy removes it.
	 */
	private Runnable refreshUpdateUI = new Runnable(){
	    public void run(){
	    	if ( RunIs ){
		    	String New=settingPre.getString("addList", PreValue);
		    	// PreValue starts empty and is static, so on the first open with saved entries the
		    	// first tick differs and builds the list a second time; later it rebuilds only
		    	// after a real change.
		    	if ( !New.equals(PreValue) ){
		    		PreValue=New;
		    		SizeInit();
		    	}
		    	refreshHandler.postDelayed(refreshUpdateUI, 100);
	    	}
	    }
	};

	
	/**
	 * Recomputes WidthSwip as SlideMenuInit does and restyles the stored drawer labels. It uses
	 * isTab, which is false in portrait, where SlideMenuInit calls isTablet(), so the two can size
	 * differently on a portrait tablet.
	 */
	private static void SlideReload(){
		
		// Phone example at 720x1280: 720, then 648 after the 0.9 factor for widths over 320. At
		// 1280x720: 720*320/240=960, then 864.
		int WidthSwip=(int) Math.min(W, H);
		if ( !isTab && W >= H )
			WidthSwip=WidthSwip*320/240;
		
		if ( Math.min(W, H) > 320 )
			WidthSwip=(int) (WidthSwip*0.9);
		
		if ( isTab )
			WidthSwip=(int) (WidthSwip*0.9);
		
		// ListSwip slots follow the resource order set by SlideMenuInit, so the two resource
		// arrays must not change between the two calls.
		if ( isLoaded && MyResource != null ){
		    String []ListText=MyResource.getStringArray(R.array.listswipeadded);
		    int[] ListTextNum=MyResource.getIntArray(R.array.listswipenumadded);
		    for ( int i=0; i < ListText.length; i++ ){
		    	ListSwip[i].setTypeface(Start.FontTitr);
		    	ListSwip[i].setText(PersianReshape.reshape(ListText[i], Start.ReshapeRes));
		    	if ( ListTextNum[i] == 0 ){
		    		ListSwip[i].getLayoutParams().height=(int)(WidthSwip*0.075);
		    		ListSwip[i].setTextSize((float)(WidthSwip/50.0/Start.zoom));
		    		ListSwip[i].setPadding((int)(WidthSwip*0.06), 0, (int)(WidthSwip*0.03), 0);
		    	}
		    	else if ( ListTextNum[i] == 1 ){
		    		ListSwip[i].getLayoutParams().height=(int)(WidthSwip*0.13);
		    		ListSwip[i].setTextSize((float)(WidthSwip/38.0/Start.zoom));
		    		ListSwip[i].setPadding((int)(WidthSwip*0.06), 0, 0, 0);
		    	}
		    }
		}
	}
	

	/**
	 * Fills the drawer from the two resource arrays: type 0 rows are short section labels and type
	 * 1 rows are tall entries with an icon and a click action. ResourcesMe and ClickList are
	 * indexed by the same position as those arrays, so all four must line up.
	 */
	private void SlideMenuInit(){
		int WidthSwip=(int) Math.min(W, H);
		if ( !isTablet() && W >= H )
			WidthSwip=WidthSwip*320/240;
		
		if ( Math.min(W, H) > 320 )
			WidthSwip=(int) (WidthSwip*0.9);
		
		if ( isTablet() )
			WidthSwip=(int) (WidthSwip*0.9);
		
	    // The drawer shadow is set for the right edge, where this drawer opens.
	    final DrawerLayout mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layoutadded);
	    mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow_right, Gravity.RIGHT);
	    LinearLayout mDrawerList = (LinearLayout) findViewById(R.id.inswepadded);
	    mDrawerList.removeAllViews();
	    
	    String []ListText=getResources().getStringArray(R.array.listswipeadded);
	    int[] ListTextNum=getResources().getIntArray(R.array.listswipenumadded);

	    // Positions 0 and 3 hold 0 and null because they are meant for label rows, which get no
	    // icon and no listener.
	    ArrayList<Integer> ResourcesMe=new ArrayList<Integer>();
	    ResourcesMe.add(0);
	    ResourcesMe.add(R.drawable.setting);
	    ResourcesMe.add(R.drawable.search);
	    ResourcesMe.add(0);	    
	    ResourcesMe.add(R.drawable.help);
	    ResourcesMe.add(R.drawable.about);

	    ArrayList<View.OnClickListener> ClickList=new ArrayList<View.OnClickListener>();
	    ClickList.add(null);
	    ClickList.add(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Each action closes the drawer first and starts its screen 350 ms later.
				mDrawerLayout.closeDrawers();
				Handler myhandler = new Handler();
				myhandler.postDelayed(new Runnable() {
					public void run() {
				        startActivity(new Intent(Added.this, Setting.class));
					}
				}, 350);
			}
		});
	    ClickList.add(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				mDrawerLayout.closeDrawers();
				Handler myhandler = new Handler();
				myhandler.postDelayed(new Runnable() {
					public void run() {
						// With level 1 this screen was reached from search, so it resets search
						// and goes back; otherwise it opens Search with level+1.
						if ( level == 1 ){
							Search.SizeList=0;
							Search.TextIn="";
							Search.setAddress(Database.List, Database.Flags, Database.TextNumbers, false);
							Search.isTerm=false;
							Search.ForceDelete();
							onBackPressed();
						}else{
							Search.SizeList=0;
							Search.TextIn="";
							Search.setAddress(Database.List, Database.Flags, Database.TextNumbers, false);
							Search.isTerm=false;
							Intent i = new Intent(Added.this, Search.class);
							i.putExtra("Level", level+1);
							startActivity(i);
						}
					}
				}, 350);
			}
		});
	    ClickList.add(null);
	    ClickList.add(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				mDrawerLayout.closeDrawers();
				Handler myhandler = new Handler();
				myhandler.postDelayed(new Runnable() {
					public void run() {
						// Help and about open TabText on the two-column layout and Texts
						// otherwise, with the same address and flags set before starting.
						if ( isTab ){
							TabText.setAddress(Database.rahnamaList, Database.rahnamaName);
							TabText.isTerm=false;
							TabText.isMan=false;
							TabText.FlagThis=46;
					        startActivity(new Intent(Added.this, TabText.class));
						}else{
							Texts.setAddress(Database.rahnamaList, Database.rahnamaName);
							Texts.isTerm=false;
							Texts.isMan=false;
							Texts.FlagThis=46;
					        startActivity(new Intent(Added.this, Texts.class));
						}
					}
				}, 350);
			}
		});
	    ClickList.add(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				mDrawerLayout.closeDrawers();
				Handler myhandler = new Handler();
				myhandler.postDelayed(new Runnable() {
					public void run() {
						if ( isTab ){
							TabText.setAddress(Database.darbareList, Database.darbareName);
							TabText.isMan=true;
							TabText.isTerm=false;
							TabText.FlagThis=47;
					        startActivity(new Intent(Added.this, TabText.class));
						}else{
							Texts.setAddress(Database.darbareList, Database.darbareName);
							Texts.isMan=true;
							Texts.isTerm=false;
							Texts.FlagThis=47;
					        startActivity(new Intent(Added.this, Texts.class));
						}
					}
				}, 350);
			}
		});
		// Dark bars of height WidthSwip*0.06 pad the top and, below, the bottom of the drawer
		// list.
		LinearLayout lnm=new LinearLayout(this);
		mDrawerList.addView(lnm);
		lnm.setBackgroundColor(0xff1B1E22);
		lnm.getLayoutParams().height=(int)(WidthSwip*0.06);
		lnm.setOrientation(LinearLayout.HORIZONTAL);
		lnm.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
	    
	    
	    // Room for 100 drawer labels, indexed like the resource arrays.
	    ListSwip=new TextView[100];
	    
	    for ( int i=0; i < ListText.length; i++ ){

			LinearLayout ln=new LinearLayout(this);
			mDrawerList.addView(ln);

			if ( ListTextNum[i] == 0 ){
				ln.setBackgroundColor(0xff343C47);
				ln.getLayoutParams().height=(int)(WidthSwip*0.075);
			}else if ( ListTextNum[i] == 1 ){
				ln.setBackgroundColor(0xff1B1E22);
				ln.getLayoutParams().height=(int)(WidthSwip*0.13);
			}

			ln.setOrientation(LinearLayout.HORIZONTAL);
			ln.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);

			TextView tv=new TextView(this);
			ln.addView(tv);
			tv.setTypeface(Start.FontTitr);
			tv.setTextColor(0xffffffff);
			tv.setText(PersianReshape.reshape(ListText[i],Start.ReshapeRes));
			tv.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);

			if ( ListTextNum[i] == 0 ){
				tv.getLayoutParams().height=(int)(WidthSwip*0.075);
				tv.setTextSize((float)(WidthSwip/50.0/Start.zoom));
				tv.setPadding((int)(WidthSwip*0.06), 0, (int)(WidthSwip*0.03), 0);
			}
			else if ( ListTextNum[i] == 1 ){
				tv.getLayoutParams().height=(int)(WidthSwip*0.13);
				tv.setTextSize((float)(WidthSwip/38.0/Start.zoom));
				tv.setPadding((int)(WidthSwip*0.06), 0, 0, 0);
			}

		    ListSwip[i]= tv;
		    
			// Only entry rows get an icon of size WidthSwip*0.13 and a click listener.
			if ( ListTextNum[i] == 1 ){
				ImageView im=new ImageView(this);
				ln.addView(im);
				im.getLayoutParams().height=(int)(WidthSwip*0.13);
				im.getLayoutParams().width=(int)(WidthSwip*0.13);
				im.setBackgroundResource(ResourcesMe.get(i));
				
				ln.setOnClickListener(ClickList.get(i));
			}
			
			// A divider follows the last row and any row that comes before an entry row; the i ==
			// ListText.length-1 test runs first, so ListTextNum[i+1] is never read past the end.
			if ( i == ListText.length-1 || ListTextNum[i+1] == 1 ){
				LinearLayout space=new LinearLayout(this);
				mDrawerList.addView(space);
				// Divider is 2 px when the short side exceeds 500 px, else 1 px.
				if ( Math.min(W, H) > 500 )
					space.getLayoutParams().height=2;
				else
					space.getLayoutParams().height=1;
				space.setBackgroundColor(0xff343C47);
			}
	    }

		// Bottom bar matching the top one.
		LinearLayout lnn=new LinearLayout(this);
		mDrawerList.addView(lnn);
		lnn.setBackgroundColor(0xff1B1E22);
		lnn.getLayoutParams().height=(int)(WidthSwip*0.06);
		lnn.setOrientation(LinearLayout.HORIZONTAL);
		lnn.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
	    
	}
	
}
