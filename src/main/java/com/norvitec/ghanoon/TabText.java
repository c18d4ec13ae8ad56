/*
 * Shows one document as a set of text pages: a menu of page titles beside a scrolling pane that
 * holds the current page's lines. In landscape the two sit side by side, while in portrait the
 * menu is folded into a bottom bar that expands when tapped. setAddress must run before the
 * activity starts; its id list holds one string array per page, then a titles array, then an array
 * of clickable flags. onCreate builds fixed pools of buttons and text rows in static fields,
 * SizeInit lays them out for the current orientation, and it ends by calling openText, which
 * refills the pane. Swipes, menu buttons and row taps all lead back to openText or launch Search,
 * Setting, Tools or outside apps.
 */
package com.norvitec.ghanoon;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;

import java.util.ArrayList;

public class TabText extends Activity implements OnClickListener,OnLongClickListener{
	//##########################################VARIABLE	#########################
	public static double H=0;public static double W=0;
	
	public static String[] Text=null;
	public static int[] Title=null;
	
	/**
	 * Marks which special page is open when isMan is set: 1 for page index 2, 2 for page index 3,
	 * and 0 for any other page. It is -1 when isMan is false, and onClick uses it to choose what a
	 * row tap does.
	 */
	private static int isManInt=-1;
	
	/**
	 * Set by Init and never cleared here, so the Resources lookup runs once and Reload only
	 * re-lays out after that.
	 */
	private static boolean isBegin=false;
	/**
	 * True when the display is wider than it is tall; recomputed at the start of each SizeInit.
	 */
	private static boolean landis=false;
	
	/**
	 * isMan attaches click listeners to the text rows and turns off the long-press tools; isTerm
	 * draws even rows larger and is passed on to Search.
	 */
	public static boolean isMan=false;
	public static boolean isTerm=false;
	
	/**
	 * Content width: the display width minus MainLn's horizontal padding for the current
	 * orientation.
	 */
	private static int Width=0;
	
	/**
	 * Resource ids from setAddress: entries 0 to size-3 are the pages' string arrays, entry size-2
	 * is the titles array and entry size-1 the clickable flags. While this is null, onCreate sends
	 * the user to Start.
	 */
	private static ArrayList<Integer> textIds=null;
	private static String textName="";
	
	
	/**
	 * Page titles and one flag per title; a flag of 1 gives that menu button the normal
	 * background, and any other value gives it the low one.
	 */
	private static String[] titles=null;
	private static int[] isClickable=null;
	
	private static Resources MyResource=null;
	
	private static ImageView BackGround=null;
	
	private static ImageView sweeperleft=null;
	private static ImageView sweeperright=null;
	
	private static TextView arrowbottom=null;
	private static TextView UpPort =null;
	private static TextView DownPort=null;
	
	private static LinearLayout MainLn=null;
	private static LinearLayout ArrowLn=null;
	private static LinearLayout TitleLn=null;
	
	/**
	 * Menu buttons whose ids equal their array index, which onClick uses to tell apart search (0),
	 * the document name (1), pages (from 2) and settings (titles.length+2).
	 */
	private static Button[] Butt=null;
	private static Button TitleButt=null;
	/**
	 * Reused rows of the text pane, with ids offset by 10000 so the click handlers can tell them
	 * from menu buttons and recover the row index.
	 */
	private static TextView[] TextVi = null;
	
	private static LinearLayout Left=null;
	private static LinearLayout Right=null;
	private static LinearLayout LeftMe=null;
	
	private static ScrollView LeftScroll=null;
	private static ScrollView RightScroll=null;
	
	/**
	 * arrowstate and flagShow both record whether the portrait menu is expanded; arrowstate drives
	 * the bar's toggle and flagShow drives the back key.
	 */
	private static int arrowstate=0;
	/**
	 * Position of the open page in textIds; setAddress resets it to 0, and it survives re-layouts,
	 * so SizeInit reopens the same page.
	 */
	private static int Index=0;
	
	private static boolean flagShow=false;
	
	/**
	 * TextId holds the resource id of the open page's array; FlagThis is handed unchanged to
	 * Search and Tools.
	 */
	public static int TextId=-1;
	public static int FlagThis=-1;
	//////////FOR SCROLL TEXT (DONT TOUCH)//////
	private static final Handler mHandler = new Handler();
	/**
	 * Posted by openText when the page changes; while flag is false, as it starts, a run scrolls
	 * the text pane back to the top.
	 */
	private static final Runnable mUpdateUI = new Runnable(){
			boolean flag=false;
		    public void run() {
		    	if(!flag)RightScroll.scrollTo(0, 0);
		    	else {
		    		flag=true;
		        	mHandler.postDelayed(mUpdateUI, 150L);
		    	}
		    }
		};
	//////////////////////////////////////////////////////////Program stup//////////////////////////////

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tabtext);
        overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_left);
        
        // Without an id list there is nothing to show, so the start screen opens instead and this
        // activity closes.
        if(textIds==null){startActivity(new Intent(this,Start.class));finish();}
        else {
        	// Init runs only on the first creation in the process, while InitString and SizeInit
        	// rebuild every view for each new activity instance.
        	if(!isBegin)Init();
        	InitString();
        	SizeInit(true);
        	// Until the swipe-hint preference is set to true, a Message screen of type 1 is shown
        	// over the page.
        	if(!PreferenceManager.getDefaultSharedPreferences(this).getBoolean("__tabletLearnSwipText__", false)) {
        	 	 Message.Type=1;
        	 	 startActivity(new Intent(this,Message.class));
        	}
        	
 
             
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
	
	/**
	 * Must be called before the activity starts; it also resets the view to the first page.
	 */
	public static void setAddress(ArrayList<Integer> txtids,String Name) {
		textIds=txtids;
		textName=Name;
		Index=0;
	}
	private void Init(){
        	isBegin=true;
 
        	MyResource = this.getResources();
	}
	
	private void SetSweep(View O){
    	// An eighth of the display width is passed to the listener class before the listener is
    	// attached; a right swipe moves to the next page and a left swipe to the previous one.
    	OnSwipeTouchListener.Set((int)(W/8));
    	O.setOnTouchListener(new OnSwipeTouchListener() {
		
		
		public void onSwipeTop() {
		}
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
	/**
	 * Creates the view pools and reads the display size, titles and flags. It needs MyResource
	 * from Init and must run before SizeInit, which reads every field it sets.
	 */
	private void InitString(){
		// Fixed pool: SizeInit uses titles.length+3 buttons, so a document may have at most 197
		// titles.
		Butt=new Button[200];
        
    	for(int i=0;i<200;i++){
        	Butt[i]=new Button(this);
        	Butt[i].setOnClickListener(this);
        	Butt[i].setId(i);
        	
        }
    	 TitleButt=new Button(this);
    	 
    	 // A page can show at most 500 lines, one pooled row per line.
    	 TextVi=new TextView[500];
    	 for(int i=0;i<500;i++){
    		 TextVi[i]=new TextView(this);
    		 TextVi[i].setOnLongClickListener(this);
    		 if(isMan)TextVi[i].setOnClickListener(this);
    		 TextVi[i].setId(i+10000);
    		
         }
    	
        UpPort=new TextView(this);
     	DownPort=new TextView(this);
    	
     	Left=new LinearLayout(this);
    	LeftMe=new LinearLayout(this);
    	Right=new LinearLayout(this);
    	
    	LeftScroll=new ScrollView(this);
    	RightScroll=new ScrollView(this);
    	
    	W = getWindowManager().getDefaultDisplay().getWidth();
        H = getWindowManager().getDefaultDisplay().getHeight();
    	
        BackGround = (ImageView)findViewById(R.id.backtexttab);
        arrowbottom=new TextView(this);
        MainLn = (LinearLayout)findViewById(R.id.upmainlisttextstab);
        ArrowLn = (LinearLayout)findViewById(R.id.buttomarrow);
        TitleLn = (LinearLayout)findViewById(R.id.uparrow);
        
        // The titles and clickable flags come from the last two entries of textIds.
        titles=MyResource.getStringArray(textIds.get(textIds.size()-2));
        isClickable=MyResource.getIntArray(textIds.get(textIds.size()-1));
    	arrowbottom.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				if(arrowstate==0)ShowArrow();
				else HideArrow();
				
			}
		});
    	sweeperleft = (ImageView) findViewById(R.id.sweeperlefttab);
    	SetSweep(sweeperleft);
    	sweeperright = (ImageView) findViewById(R.id.sweeperrighttab);
    	SetSweep(sweeperright);

	}
	/**
	 * Lays out the screen from scratch for the current orientation. It empties the containers,
	 * places the text and menu scroll views, then sizes and labels every menu button. Finally it
	 * reopens the current page, reusing the views that InitString made, so it cannot run before
	 * InitString.
	 */
	public static void SizeInit(boolean flag){
		
		if(W>H)landis=true;
        else landis=false;
        
        if(landis)BackGround.setBackgroundResource(R.drawable.backgroundland);
    	else BackGround.setBackgroundResource(R.drawable.background);
           
      
               // Each container is emptied first because a view must leave its old parent before
               // it can be added again.
               MainLn.removeAllViews();
               LeftScroll.removeAllViews();
               RightScroll.removeAllViews();
       	       LeftScroll.addView(LeftMe);
     	       RightScroll.addView(Right);
     	       ArrowLn.removeAllViews();
     	       
     	       ArrowLn.setPadding((int)(W/16),(int)(H/27),(int)(W/16),(int)(H/30));
     	       
     	       TitleLn.removeAllViews();
     	       TitleLn.setPadding((int)(W/16),(int)(H/22),(int)(W/16),(int)(H/27));
     	       
     	       
     	       // Landscape puts the text pane, a thin spacer and the menu in one row; portrait
     	       // moves the menu into the bottom bar under the toggle.
     	       if(landis){
         	   	   MainLn.addView(RightScroll);
	     	       MainLn.addView(Left);
	     	       MainLn.addView(LeftScroll);
	     	      }
               
	     	    else{
	     	    	ArrowLn.addView(arrowbottom);
	     	    	ArrowLn.addView(LeftScroll);
	     	    	
	     	    	MainLn.addView(RightScroll);
	     	    }
             
	           
	     	   LeftMe.removeAllViews();
	     	   Right.removeAllViews();
	     	  
	   	       LeftMe.setOrientation(LinearLayout.VERTICAL);
	   	      
	   	       Right.setOrientation(LinearLayout.VERTICAL);
             
	   	       MainLn.getLayoutParams().height = (int)H;
	   	       MainLn.getLayoutParams().width = (int)W;
               if(landis){
            	   // Example with W=1920: (int)(1920/25*2)=153, so Width is 1767, the menu is 589
            	   // wide, the text pane is 1178-11=1167 and the spacer is 11.
            	   Width=(int)(W-(int)(W/25*2));
            	   MainLn.setPadding((int)(W/25),(int)(H/24),(int)(W/25),(int)(H/24));
            	   LeftScroll.getLayoutParams().height = (int)(H-(int)(H/8));
            	   RightScroll.getLayoutParams().height = (int)(H-(int)(H/8));
            	   LeftMe.getLayoutParams().width = (int)(Width/3);
            	   Right.getLayoutParams().width = (int)(Width/1.5)-(int)(Width/150);
            	   Left.getLayoutParams().width =(int)(Width/150);
            	   MainLn.setOrientation(LinearLayout.HORIZONTAL);
            	   LeftMe.setBackgroundColor(0);
            	   
            	   
            	   
               }
               else{
            	   MainLn.setPadding((int)(W/16),(int)(H/26),(int)(W/16),(int)(H/27));
            	   // Example with W=1080: (int)(135.0)=135, so Width is 945 and the buttons come
            	   // out (int)(945/6.4)=147 px tall.
            	   Width=(int)(W-(int)(W/16*2));
            	   LeftMe.setBackgroundColor(0);
            	   RightScroll.getLayoutParams().height = (int)(H-(int)(H/13.5));
            	   MainLn.setOrientation(LinearLayout.VERTICAL);
      
            	   // Portrait starts with the menu folded.
            	   HideArrow();
            	   
               }
               Left.setOrientation(LinearLayout.HORIZONTAL);
             
             
               
               for(int i=0;i<2;i++){
               	   Butt[i].setText(MyResource.getString(R.string.searchtitle));
                   
                   
               }
               Butt[1].setText(textName);
               // Titles over 22 characters keep their first 24 and get "..." added. A 30-character
               // title shows 24 characters plus the dots, while a 23- or 24-character title keeps
               // every character and still gets the dots.
               for(int i=2;i<(titles.length+2);i++){
               	    if(titles[i-2].length()>22)Butt[i].setText(titles[i-2].subSequence(0, Math.min(24, titles[i-2].length()))+"...");
               	    else Butt[i].setText(titles[i-2]);
               }
               Butt[titles.length+2].setText(MyResource.getString(R.string.settingtitle));
               	
               // Every label is passed through PersianReshape with Start.ReshapeRes before it is
               // styled.
               for(int i=0;i<titles.length+3;i++){
                	Butt[i].setText(PersianReshape.reshape((String) Butt[i].getText(),Start.ReshapeRes));
                    
                    Butt[i].setTypeface(Start.FontTitr);
                    Butt[i].setTextColor(Color.WHITE);
                    
                    // Only the page buttons consult isClickable, whose index 0 belongs to Butt[2];
                    // the search, name and settings buttons always use the high background.
                    if(i!=0 && i!=1&&i!=titles.length+2)
                    {
                    	if(isClickable[i-2]==1)Butt[i].setBackgroundResource(R.drawable.buttonnorm);
                    	else Butt[i].setBackgroundResource(R.drawable.buttonlow);
                    }else Butt[i].setBackgroundResource(R.drawable.buttonhigh);
             	   
                	LeftMe.addView(Butt[i]);
                	LeftMe.setGravity(Gravity.CENTER);
                	
                	   if(landis){
                		    Butt[i].getLayoutParams().height =(int)(Width/19.2);
                            Butt[i].getLayoutParams().width =(int)(Width/3);
                            Butt[i].setTextSize((float)((W/35)/Start.zoom/2.8));
                	   }
                	   else{
                		   Butt[i].getLayoutParams().height =(int)(Width/6.4);
                           Butt[i].getLayoutParams().width =(int)(W-(int)(W/12*2));
                   		Butt[i].setTextSize((float)((W/35)/Start.zoom/1.08));
                	   }
                	Butt[i].setPadding(0, 0, 0, 0);
                	Butt[i].setHeight((int)(Width/6.4));
               }
               
               // A document name over 25 characters gets a smaller font on its button.
               if(textName.length()>25){
            	   if(landis)Butt[1].setTextSize((float)((W/46)/Start.zoom/3.2));
            	   else Butt[1].setTextSize((float)((W/46)/Start.zoom/1.28));
               }
           
            Left.setPadding(5,0,5,0);
      
	
			// The current page is reopened, so a re-layout keeps the reader on the same page.
			openText(Index);
			
	}
	/**
	 * Folds the portrait menu: the bar keeps only its padding and the toggle, whose height follows
	 * a 1280 by 225 proportion of WW. With W=1080 and H=1920, WW is 900, the toggle is 158 and the
	 * bar is 71+91+158=320, while the menu scroll view gets height 0. In landscape nothing
	 * happens.
	 */
	private static void HideArrow(){
		if(!landis){
           	    ArrowLn.setPadding((int)(W/16),(int)(H/27),(int)(W/16),(int)(H/30));
           	    int WW=(int)(W-(int)(W/12*2));
           	    ArrowLn.getLayoutParams().height =(int)(H/27)+(int)(H/21)+(int)(WW/1280.0*225.0);
           	    ArrowLn.setGravity(Gravity.CENTER);
           	    LeftScroll.getLayoutParams().height =0;
                arrowbottom.getLayoutParams().height =(int)(WW/1280.0*225.0);
           	    arrowbottom.setTextSize((float)((W/35)/Start.zoom/1.08));
           	    arrowbottom.setTextColor(Color.WHITE);
                arrowbottom.setGravity(Gravity.CENTER);
                arrowbottom.setTypeface(Start.FontTitr);
                arrowbottom.setText(PersianReshape.reshape(MyResource.getString(R.string.arrow),Start.ReshapeRes));
                arrowbottom.setHeight((int)(WW/1280.0*225.0));
                arrowbottom.setBackgroundResource(R.drawable.arrow);
                arrowstate=0;
                flagShow=false;
		}		
	}
	/**
	 * Expands the portrait menu to fit all titles.length+3 buttons plus the bar's padding and
	 * toggle, capped at H/1.4, and the menu scroll view gets the rest. With H=1920, W=1080 and 10
	 * titles, 13*147+320=2231 exceeds 1371, so the bar is 1371 tall and the menu 1051, scrolling.
	 */
	private static void ShowArrow() {
		
         	    ArrowLn.setPadding((int)(W/16),(int)(H/27),(int)(W/16),(int)(H/21));
         	    int WW=(int)(W-(int)(W/12*2));
         	    
         	    int MyH=Math.min((int)(H/1.4),(titles.length+3)*(int)(Width/6.4)+(int)(H/27)+(int)(H/21)+(int)(WW/1280.0*225.0));
         	    
         	    ArrowLn.getLayoutParams().height = MyH;
         	    ArrowLn.setGravity(Gravity.CENTER);
         	    LeftScroll.getLayoutParams().height =MyH-(int)(H/27)-(int)(H/21)-(int)(WW/1280.0*225.0);
         	    
                arrowbottom.getLayoutParams().height =(int)(WW/1280.0*225.0);
                arrowbottom.setTextSize((float)((W/35)/Start.zoom/1.08));
                arrowbottom.setTextColor(Color.WHITE);
              	arrowbottom.setGravity(Gravity.CENTER);
                arrowbottom.setTypeface(Start.FontTitr);
                arrowbottom.setText(PersianReshape.reshape(MyResource.getString(R.string.exitarrw),Start.ReshapeRes));
                arrowbottom.setHeight(WW);
                arrowbottom.setBackgroundResource(R.drawable.arrow);
                arrowstate=1;
                flagShow=true;
	}
 
   	public void onClick(View v) {
   		
   		if(v.getId()>=10000){
   			// On the page where isManInt is 1, the row at index 3 (id 10003) opens a mail composer
   			// prefilled with an address, subject and body from resources.
   			if(isManInt==1&&(v.getId()-10000)-1==2) {
				Intent i = new Intent(Intent.ACTION_SEND);
				i.setType("message/rfc822");
				i.putExtra(Intent.EXTRA_EMAIL  , new String[]{MyResource.getString(R.string.ApplicationEmail)});
		        i.putExtra(Intent.EXTRA_SUBJECT, PersianReshape.reshape(MyResource.getString(R.string.ApplicationPersianName),Start.ReshapeRes));
		        i.putExtra(Intent.EXTRA_TEXT   , PersianReshape.reshape(MyResource.getString(R.string.SendReviewMailText),Start.ReshapeRes));
		       
		        // With no mail app the row does nothing.
		        try {
		        	startActivity(i);
		        } catch (ActivityNotFoundException e) {
		        }
   			}
   			String[] List = MyResource.getStringArray(R.array.RefrenceList);
   			// On the page where isManInt is 2, row r from 4 up to List.length+3 opens List[r-4] in
   			// a viewer, so row 4 (id 10004) opens List[0].
   			if(isManInt==2&&(v.getId()-10000)-1>=3&&(v.getId()-10000)-1<List.length+3) {
   				 Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse(List[(v.getId()-10000)-4]));
   		            startActivity(intent);
   			}
   		}else {
   		// A page button maps to its page by subtracting 2, and in portrait the menu folds after a
   		// choice.
   		if(v.getId()>1&&v.getId()<titles.length+2){
   			openText(v.getId()-2);
   			if(!landis) HideArrow();
   		}
   		if(v.getId()==titles.length+2)startActivity(new Intent(this,Setting.class)); 
   		
   		// Search gets one entry per page, each tagged with FlagThis and numbered 0 to
   		// textIds.size()-3; button 1, the name, has no action.
   		if(v.getId()==0){

			ArrayList<Integer> Flags=new ArrayList<Integer>();
    		ArrayList<Integer> TextNumbers=new ArrayList<Integer>();
    		for(int i=0;i<textIds.size()-2;i++){
    		   Flags.add(FlagThis);
    		   TextNumbers.add(i);
    		 }
    		
    		
    		if(isTerm) Search.setAddress(textIds,Flags, TextNumbers,true);
    		else Search.setAddress(textIds,Flags,TextNumbers, false);

			startActivity(new Intent(this,Search.class));
			return;
    	}
   		}
	}
   	/**
   	 * Fills the text pane with one row per line of the chosen page, applying font size, colors and
   	 * padding from Start's settings. Menus and swipes call it, and SizeInit calls it after each
   	 * layout; index must be from 0 to textIds.size()-3.
   	 */
   	public static void openText(int index){
   		if(Index!=index){

   			// Only a change of page posts the scroll, so a re-layout of the same page posts none.
   			mHandler.post(mUpdateUI);

        }
   		Index=index;
   		
   		if(isMan){
   			if(index==2)isManInt=1;
   			else if(index==3)isManInt=2; 
   			else isManInt=0;
   		}
   		else isManInt=-1;
   		
   		String InText[]=MyResource.getStringArray(textIds.get(index));
		
   		TextId=textIds.get(index);
   		
   		int textsize=InText.length;
   		Right.removeAllViews();
   		        
   		// In portrait, the page's first line is shown in the top bar, cut like the menu titles.
   		if(!landis){
   			TitleButt.setText(InText[0]);
   			if(InText[0].length()>22)TitleButt.setText(PersianReshape.reshape( 
   					InText[0].subSequence(0, Math.min(24, InText[0].length()))+"...",Start.ReshapeRes));
   			else TitleButt.setText(PersianReshape.reshape(InText[0],Start.ReshapeRes));
    	    TitleButt.setTypeface(Start.FontTitr);
    	    TitleButt.setTextColor(Color.WHITE);
    	    TitleButt.setBackgroundResource(R.drawable.arrow);
    	    
    	    TitleLn.removeAllViews();
   			TitleLn.addView(TitleButt);
   			
   			int WW=(int)(W-(int)(W/12*2));
   			TitleButt.getLayoutParams().height =(int)(WW/1280.0*225.0);
   	    	TitleButt.setTextSize((float)((W/35)/Start.zoom/1.08));
   	    	TitleButt.setHeight((int)(Width/6.4));
   	    	TitleButt.setPadding(0, 0, 0, 0);
   			
   		}
   		
   		
    	

   		// In portrait, H/10 spacers go above and below the lines; in landscape the bottom spacer
   		// gets height 0.
   		if(!landis)
        {
        	Right.addView(UpPort);
        	UpPort.getLayoutParams().height =(int)(H/10);
        }
        
        // Rows come from the pool, so each one has its text, font, size, colors and padding set
        // again in case an earlier page left other values.
        for(int i=0;i<textsize;i++){
             TextView tmp=TextVi[i];
        	
        	 tmp.setText(PersianReshape.reshape(InText[i],Start.ReshapeRes));
             tmp.setTypeface(Start.FontText);
             
             // SizeRes 0 scales the size with the width, 1 to 5 pick fixed sizes from 20 to 50,
             // and any other value leaves the size unchanged.
             if(Start.SizeRes==0) {
            	 if(landis)tmp.setTextSize((float)((W/30)/Start.zoom/1.8));
            	 else tmp.setTextSize((float)((W/28)/Start.zoom/1.1));
             }
             else if(Start.SizeRes==1) tmp.setTextSize(20);
             else if(Start.SizeRes==2) tmp.setTextSize(27);
             else if(Start.SizeRes==3) tmp.setTextSize(36);
             else if(Start.SizeRes==4) tmp.setTextSize(42);
             else if(Start.SizeRes==5) tmp.setTextSize(50);
             
             // With isTerm, even-indexed rows get the larger set, for example 25 instead of 20 at
             // SizeRes 1.
             if(i%2==0&&isTerm){
            	 if(Start.SizeRes==0){
            		 if(landis)tmp.setTextSize((float)((W/25)/Start.zoom/1.8));
            		 else tmp.setTextSize((float)((W/23)/Start.zoom/1.1));
            	 }
            	 else if(Start.SizeRes==1)tmp.setTextSize(25);
            	 else if(Start.SizeRes==2)tmp.setTextSize(32);
            	 else if(Start.SizeRes==3)tmp.setTextSize(42);
            	 else if(Start.SizeRes==4)tmp.setTextSize(48);
            	 else if(Start.SizeRes==5)tmp.setTextSize(58);
             }
             
             Right.addView(TextVi[i]);
             
             if(landis)tmp.getLayoutParams().width =(int)(Width/1.5);
             else tmp.getLayoutParams().width=(int)Width;
             tmp.setWidth(Width);
            
             
             // DualColor 0 alternates the colors: even rows use ColorList[0] as background and [1]
             // as text, odd rows [2] and [3]. DualColor 1 gives every row the first pair and 2
             // gives every row the second.
             if((i%2==0&&Start.DualColor==0)||Start.DualColor==1) {
            	 tmp.setBackgroundColor(Start.ColorList[0]);
            	 tmp.setTextColor(Start.ColorList[1]);
             }
             if((i%2==1&&Start.DualColor==0)||Start.DualColor==2) {
            	 tmp.setBackgroundColor(Start.ColorList[2]);
            	 tmp.setTextColor(Start.ColorList[3]);
             } 
             
            
             tmp.setGravity(Start.TextGravity);
             
             // Example with W=1080 in portrait: the side padding is max(5,36)=36 and the top is
             // max(4,18)=18, and the max keeps a floor on narrow displays.
             if(landis)tmp.setPadding((int)Math.max(5, W/20/1.5),(int)Math.max(4, W/40/1.8),(int)Math.max(5, W/20/1.5),0);
             else tmp.setPadding((int)Math.max(5, W/20/1.5),(int)Math.max(4, W/40/1.5),(int)Math.max(5, W/20/1.5),0);
             
             tmp.setLineSpacing(1.3f, 1.3f);
         }
        
          Right.addView(DownPort);
          
          if(landis)DownPort.getLayoutParams().height = 0;
          else DownPort.getLayoutParams().height = (int)(H/10);
          
          // In modes 1 and 2 the spacers and the scroll background take the background the rows
          // don't use. In mode 0 the bottom spacer continues the pattern as row textsize would: 5
          // lines end on row 4 with ColorList[0], so the spacer gets ColorList[2].
          if(Start.DualColor==2) {
        	  UpPort.setBackgroundColor(Start.ColorList[0]);
        	  DownPort.setBackgroundColor(Start.ColorList[0]);
        	  RightScroll.setBackgroundColor(Start.ColorList[0]);
          }else if(Start.DualColor==1) {
        	  UpPort.setBackgroundColor(Start.ColorList[2]);
        	  DownPort.setBackgroundColor(Start.ColorList[2]);
        	  RightScroll.setBackgroundColor(Start.ColorList[2]);
          } else {
        	  UpPort.setBackgroundColor(Start.ColorList[2]);
        	  DownPort.setBackgroundColor(Start.ColorList[(textsize%2)*2]);
        	  RightScroll.setBackgroundColor(Start.ColorList[(textsize%2)*2]);
          } 
   	}
	 @Override
  public void onBackPressed() {
		  // In landscape, back always leaves with a slide-right animation; in portrait an expanded
		  // menu folds first, and a second press leaves.
		  if(landis) {
			super.onBackPressed();
		 	overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_right);
		 	return;
		  }
		 	
		  if(!flagShow){
			 super.onBackPressed();
			 overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_right);
		 	
		  } else HideArrow();
 }
	
	/**
	 * Re-lays out the screen only after Init has run, because before that the static views have
	 * not been built.
	 */
	public static void Reload() {
		if(isBegin) SizeInit(false);
	}
	
	  @Override
	  public boolean onKeyUp(int keyCode, KeyEvent event) {
	    boolean result = true;
	    switch (keyCode) {
	      // The menu key opens settings and reports the key as handled; other keys get the default
	      // handling.
	      case KeyEvent.KEYCODE_MENU: {
	    	 startActivity(new Intent(this,Setting.class));
	        break;
	      }
	      default: {
	    	result = super.onKeyUp(keyCode, event);
	        break;
	      }
	    }
	    return result;
	 }
	/**
	 * A long press on a row, when isMan is false, sends the row's text, the page index and a
	 * 1-based line number (id-9999, so id 10000 gives 1) to Tools. Returning false leaves the
	 * press unconsumed.
	 */
	public boolean onLongClick(View v) {
		if(!isMan){
			Tools.S=(String) TextVi[v.getId()-10000].getText();
			Tools.FlagThis=FlagThis;
			Tools.TextNumber=Index;
			Tools.StringNumber=(v.getId()-9999);
			startActivity(new Intent(this,Tools.class));
		}
		return false;
	}
	private void NextStep(){
			// Pages wrap around: with textIds.size()=7 there are 5 pages, 0 to 4, and the page
			// after 4 is 0.
			if(Index<textIds.size()-3)openText(Index+1);
			else openText(0);
			
			if (Start.voiceRes) {
        		// A new player is created for every flip sound and released once it has played.
        		MediaPlayer mp = MediaPlayer.create(this, R.raw.flip);
        		mp.setOnCompletionListener(MediaPlayer::release);
        		mp.start();
        	}
	}
	private void BackStep(){
			// Going back from page 0 wraps to the last page, size-3, for example 4 when the list
			// has 7 entries.
			if(Index>0)openText(Index-1);
			else openText(textIds.size()-3);
			if (Start.voiceRes) {
        		MediaPlayer mp = MediaPlayer.create(this, R.raw.flip);
        		mp.setOnCompletionListener(MediaPlayer::release);
        		mp.start();
        	}
	}

}
