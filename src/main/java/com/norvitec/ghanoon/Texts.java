package com.norvitec.ghanoon;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.google.analytics.tracking.android.EasyTracker;

import java.util.ArrayList;

/**
 * Menu screen. Button 0 is search, 1 is the section name, 2 to n+1 are the text titles, and n+2 is
 * settings.
 */
public class Texts extends Activity {
    
    //vars
    public static double H = 0, W = 0; //height and width of the screen
    public static String Text [] = null; // text of the body
    public static int Title [] = null; // array of texts' id in string

    private static boolean isBegin = false; //First of loading :
    private static boolean landis = false; //landScape [true], Portrait [false]
    
    public static boolean isMan = false; //4 darbare!
    public static boolean isTerm = false; //all Motalegat or all Matn ?
    
    private static int Width = 0; //the width of body text view
    private static ArrayList<Integer> textIds = null; //array of text ids
    private static String textName = ""; //art, darbare, etc.
    private static String [] titles = null; //titles of the texts
    private static int [] isClickable = null; // array for disable charapters [0, 1]

    //Resource
    private static Resources MyResource = null;
    
    //views
    private static ImageView BackGround = null;
    
    private static LinearLayout MainLn = null; //main linear
    private static ScrollView   MainSc = null; //main scrollview
    
    private static Button [] Butt = null; //array of buttons
    
 // for tools
	// String motalegat
	// int Flag -1 body 0 main 1-8
	// boolean isTerm
 	public static int FlagThis = -1; // -1 body 0 main 1-8

    protected void onCreate(Bundle savedInstanceState) {
	//create the frame
	super.onCreate(savedInstanceState);
	
	//load in layout
	setContentView(R.layout.texts);
	
	//swipe right
	overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
	
	//initialize the Actions of class
	if (textIds == null) {
	 startActivity(new Intent(this, Start.class));
	 finish();
	} else{
	
	    if (isBegin == false) Init();
	    InitString();
	    SizeInit(true);
	    SetClicks();
	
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
     * The last two ids must be the titles array and the clickable flags array, and every earlier
     * id is a text.
     */
    public static void setAddress(ArrayList<Integer> txtids, String Name){
         textIds = txtids;
         textName = Name;
     }
    
    private void Init(){
	
	//make it true
	isBegin = true;
	
	//init the resources
	MyResource = getResources();
    }

    private void InitString(){
	
	//init the Buttons !
	Butt = new Button [200];
	// 200 buttons, so titles.length + 3 must not exceed 200.
	for (int i = 0; i < 200; i++)
	    Butt[i] = new Button(this);
	
	//calcualte the width and height
	W = getWindowManager().getDefaultDisplay().getWidth();
	H = getWindowManager().getDefaultDisplay().getHeight();
	
	BackGround = (ImageView)     findViewById(R.id.backtext);
	MainSc = (ScrollView) findViewById(R.id.mainscrolltexts);
	MainLn = (LinearLayout)  findViewById(R.id.mainlisttexts);
	
	//init Title
	titles = MyResource.getStringArray(textIds.get(textIds.size()-2));
	isClickable = MyResource.getIntArray(textIds.get(textIds.size()-1));

    }
    
    private void SetClicks(){
	
	Butt[0].setOnClickListener(new View.OnClickListener() {
	    
	    public void onClick(View v) {
	        ArrayList <Integer> Flags = new ArrayList <Integer> ();
	        ArrayList <Integer> TextNumbers = new ArrayList <Integer> ();
	        
	        // Search covers every text id except the two trailing metadata arrays.
	        for (int i = 0; i < textIds.size()-2; i++){
	            Flags.add(FlagThis);
	            TextNumbers.add(i);
	        }
	        
	        if (isTerm)
	            Search.setAddress(textIds, Flags, TextNumbers, true);
	        else
	            Search.setAddress(textIds, Flags, TextNumbers, false);
	        
	        startActivity(new Intent(Texts.this, Search.class));
	    }
	});
	
	 //onclick function for open new Activity
	 for (int i = 2; i < titles.length + 2; i++){
	     // A flag of 1 marks a disabled title: it gets no listener and the buttonnorm background.
	     if (isClickable[i-2] != 1){
	             // The id is the button index, so id-2 is the text index.
	             Butt[i].setId(i);
	         Butt[i].setOnClickListener(new View.OnClickListener() {
	             
	             public void onClick(View v) {

	                 String Get [] = MyResource.getStringArray(textIds.get(v.getId() - 2));
	                 Termo.Name = Get[0];
	                 Termo.Title = Get[1];
	                 Termo.textsize = Get.length;
	                 for (int i = 0; i < Get.length; i++){
	                     Termo.Text[i] = Get[i];
	                 }
	                 Termo.isTerm = isTerm;
	                 
	                 if (isMan){
        	             // Texts at index 2 and 3 become Termo modes 1 (mail) and 2 (references),
        	             // and the rest mode 3. Mode -1 enables long-click tools.
        	             if (v.getId() - 2 == 2)
        	                 Termo.isMan = 1;
        	             else if (v.getId() - 2 == 3)
        	                 Termo.isMan = 2; 
        	             else
        	                 Termo.isMan = 3;
	                 }else{
	                     Termo.isMan = -1;
	                 }
	                 
	                 Termo.ListTexts = textIds;
	                 // Starting index for swiping in Termo.
	                 Termo.FlagList = v.getId() - 2;
	                 Termo.FlagThis = FlagThis;
	                 
	                 startActivity(new Intent(Texts.this, Termo.class));
	                 
	             }
	         });
	     }
	 }

	//button Setting
	 Butt[titles.length + 2].setOnClickListener(new View.OnClickListener() {
	     
	     public void onClick(View v) {
	         //open Setting into Activity 
	         startActivity(new Intent(Texts.this, Setting.class));
	         
	     }
	 });
	 
    }
    
    //set sizes !
    public static void SizeInit(boolean F){

	if (F) MainLn.removeAllViews();
	
	//landscape or portrait 
	if (W > H)
	    landis = true;
	else 
	    landis = false;

	// background
	if (landis == true)
	    BackGround.setBackgroundResource(R.drawable.backgroundland);
	else
	    BackGround.setBackgroundResource(R.drawable.background);
	
	//set the size of scrollview
	MainSc.getLayoutParams().height = (int)H;
	MainSc.getLayoutParams().width = (int)W;
	
	//padding !
	if (landis == true){
	    MainSc.setPadding((int)(W / 27) , (int)(H / 16) , (int)(W / 27) , (int)(H / 16));
	    Width = (int)(W - (int)(W / 27 * 2));
	}else{
	    MainSc.setPadding((int)(W / 16) , (int)(H / 27) , (int)(W / 16) , (int)(H / 27));
	    Width = (int)(W - (int)(W / 16 * 2));
	}
	 
	 //set the name of this acticity
        Butt[0].setText(MyResource.getString(R.string.searchtitle));
	Butt[0].setPadding(0, 0, 0, 0);
        Butt[1].setText(textName);
	Butt[1].setPadding(0, 0, 0, 0);

        //set the name of titles
        for (int i = 2; i < titles.length + 2; i++){
            // Titles over 22 chars keep up to 24 chars plus "...".
            if (titles[i-2].length() > 22)
                Butt[i].setText(titles[i-2].subSequence(0, Math.min(24, titles[i-2].length())) + "...");
            else
                Butt[i].setText(titles[i-2]);
        }

    //set the name Setting
        Butt[titles.length + 2].setText(MyResource.getString(R.string.settingtitle));

	for (int i = 0; i < titles.length + 3; i++){
	    
	    ////set texts
	    Butt[i].setText(PersianReshape.reshape((String) Butt[i].getText(), Start.ReshapeRes));
	    Butt[i].setTypeface(Start.FontTitr);
	    Butt[i].setTextColor(Color.WHITE);
	    Butt[i].setTextSize((float) ((W / 35) / (Start.zoom)));
	    // Search, name and settings buttons use the highlighted drawable, and title buttons use it
	    // by clickability.
	    if (i == 0 || i == 1 || i == titles.length + 2)
		Butt[i].setBackgroundResource(R.drawable.buttonhigh);
            else
        	if (isClickable[i-2] == 1)
        	    Butt[i].setBackgroundResource(R.drawable.buttonnorm);
        	else
        	    Butt[i].setBackgroundResource(R.drawable.buttonlow);
	    
	    //add said text to main layout
	    if (F) MainLn.addView(Butt[i]);
	    Butt[i].getLayoutParams().height = (int)(Width / 6.4);
	    Butt[i].getLayoutParams().width = Width;
	    Butt[i].setHeight((int)(Width / 6.4));
	    Butt[i].setPadding(0, 0, 0, 0);

	}
	
        //if TextName is more than [25] then reduce font size !
        if (textName.length() > 25){
       	    Butt[1].setTextSize((float) ((W / 46) / (Start.zoom)));
        }
        
    }
    
    //onBackPressed
    public void onBackPressed(){
	super.onBackPressed();
	overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_right);    
    }
    
    //for reload the font & color & size
 public static void Reload(){
     // Does nothing before the first onCreate has built the buttons.
     if (isBegin)
     SizeInit(false);
 }
 
 //menu Button
 public boolean onKeyUp(int keyCode, KeyEvent event) { 
     if(keyCode == KeyEvent.KEYCODE_MENU){
	startActivity(new Intent(this, Setting.class));
	return true;	 
     }
     return super.onKeyUp(keyCode, event);
 }
}
