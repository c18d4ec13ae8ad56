/*
 * Runs a settings screen that edits display and sound settings kept in static fields of Start.
 * onCreate copies those values into working statics, checks the matching radio buttons and
 * attaches listeners that update the copies. onBackPressed writes the copies back and calls
 * Start.HandlerBegin. SizeInit sizes everything from the window's pixel size and fills the
 * parallel Views and ViewsText arrays. Seven of the eight header buttons open a group of options
 * through onClick and OpenButton, and the eighth starts the Reshape activity. Reshape and Reload
 * are static and act on the views stored by the latest SizeInit, while two handlers scroll the
 * list.
 */
package com.norvitec.ghanoon;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import com.google.analytics.tracking.android.EasyTracker;

public class Setting extends Activity implements View.OnClickListener
{
	/**
	 * Window width and height in pixels, set in onCreate; every size below is derived from these,
	 * mostly from min(H,W).
	 */
	public static double H=0,W=0;
	/**
	 * back is the group number OpenButton last opened, from 1 to 8 and starting at 6. It is
	 * static, so it survives into the next instance. hi is the scroll offset animUpdateUI moves
	 * to.
	 */
	public static int back=6,hi=0;
	/**
	 * land is true only when the window is wider than tall. flaganim lets animUpdateUI repost
	 * itself just once per OpenButton call. voiceRes is the working copy of Start.voiceRes.
	 */
	public static boolean land=false,flaganim=false,voiceRes=true;
	/**
	 * Parallel arrays: Views[i] is a header Button or option RadioButton, and ViewsText[i] is its
	 * unshaped label. Reshape uses them to set the text.
	 */
	private static View[] Views=null;
	private static String[] ViewsText=null;
	private static ScrollView MainSc=null;
	/**
	 * Working copies of Start's settings, loaded in onCreate and changed by the radio listeners.
	 * They are written back to Start only in onBackPressed.
	 */
	private static int TitrRes=0,TextRes=0,SizeRes=0,StyleRes=0,DirectionRes=0,DualColor=0;
	/**
	 * Set true in onCreate and never reset here; it keeps Reshape and Reload from running before
	 * Views exists.
	 */
	private static boolean RunOk=false;
	private static Resources MyResource = null;
	/**
	 * animHandler is static, so it is bound to the looper of the thread that first loads this
	 * class.
	 */
	private static final Handler animHandler = new Handler();
	/**
	 * Scrolls MainSc to hi. The first run after OpenButton clears flaganim reposts itself once, so
	 * the scroll happens now and again 100 ms later.
	 */
	private static final Runnable animUpdateUI = new Runnable(){
		@Override
		public void run(){
			MainSc.scrollTo(0, hi);
			if(flaganim==false)
		    {
				animHandler.postDelayed(animUpdateUI, 100);
				flaganim=true;
		    }
		}
	};
	/**
	 * Checking one RadioButton in a RadioGroup unchecks the others in that group.
	 */
	private void setChecked(int id)
	{
	    RadioButton rb = (RadioButton)findViewById(id);
	    rb.setChecked(true);
	}
	/**
	 * Loads a Typeface from the app's assets for a font number. 0..5 are the header-font options,
	 * 6..15 the text-font options, and 16 is the system default; any other n returns null. The
	 * second chain starts with a plain if, but 0..5 match nothing in it, so their font is kept.
	 * Each call reads the asset again.
	 */
	static Typeface getFont(Context c, int n)
	{
		Typeface Font=null;
		if(n==0) Font = Typeface.createFromAsset(c.getAssets(),"badr.ttf");
		else if(n==1) Font = Typeface.createFromAsset(c.getAssets(),"adobe.otf");
		else if(n==2) Font = Typeface.createFromAsset(c.getAssets(), "narm.ttf");
		else if(n==3) Font = Typeface.createFromAsset(c.getAssets(), "koodak.ttf");
		else if(n==4) Font = Typeface.createFromAsset(c.getAssets(), "mehr.ttf");
		else if(n==5) Font = Typeface.createFromAsset(c.getAssets(), "vahid.ttf");
		
		if(n==6) Font = Typeface.createFromAsset(c.getAssets(),"badr.ttf");
		else if(n==7) Font = Typeface.createFromAsset(c.getAssets(), "mitra.ttf");
		else if(n==8) Font = Typeface.createFromAsset(c.getAssets(), "tabassom.ttf");
		else if(n==9) Font = Typeface.createFromAsset(c.getAssets(),"adobe.otf");
		else if(n==10) Font = Typeface.createFromAsset(c.getAssets(), "ziba.ttf");
		else if(n==11) Font = Typeface.createFromAsset(c.getAssets(), "baran.ttf");
		else if(n==12) Font = Typeface.createFromAsset(c.getAssets(), "ferdosi.ttf");
		else if(n==13) Font = Typeface.createFromAsset(c.getAssets(), "jalal.ttf");
		else if(n==14) Font = Typeface.createFromAsset(c.getAssets(), "lotus.ttf");
		else if(n==15) Font = Typeface.createFromAsset(c.getAssets(), "morvarid.ttf");
		else if(n==16) Font = Typeface.DEFAULT;
		
		return Font;
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById below.
		setContentView(R.layout.setting); 
		 // SizeInit reads the label strings through MyResource.
		 MyResource = getResources();
		RunOk=true;
		TitrRes=Start.TitrRes;
		TextRes=Start.TextRes;
		SizeRes=Start.SizeRes;
		StyleRes=Start.StyleRes;
		voiceRes=Start.voiceRes;
		DirectionRes=Start.DirectionRes;
		DualColor=Start.DualColor;
		
		// A stored value outside the listed numbers leaves that group with no button checked.
		if(TitrRes==0) setChecked(R.id.titrfont);
		if(TitrRes==1) setChecked(R.id.titrgefont);
		if(TitrRes==2) setChecked(R.id.narmfont);
		if(TitrRes==3) setChecked(R.id.koodakfont);
		if(TitrRes==4) setChecked(R.id.mehrfont);
		if(TitrRes==5) setChecked(R.id.vahidfont);
		
		if(TextRes==0) setChecked(R.id.badrfont);
		if(TextRes==1) setChecked(R.id.mitrafont);
		if(TextRes==2) setChecked(R.id.tabassomfont);
		if(TextRes==3) setChecked(R.id.yekanfont);
		if(TextRes==4) setChecked(R.id.zibafont);
		if(TextRes==5) setChecked(R.id.baranfont);
		if(TextRes==6) setChecked(R.id.ferdosifont);
		if(TextRes==7) setChecked(R.id.jalalfont);
		if(TextRes==8) setChecked(R.id.lotusfont);
		if(TextRes==9) setChecked(R.id.morvaridfont);
		if(TextRes==10) setChecked(R.id.deffont);
		
		if(SizeRes==0) setChecked(R.id.auto);
		if(SizeRes==1) setChecked(R.id.tiny);
		if(SizeRes==2) setChecked(R.id.small);
		if(SizeRes==3) setChecked(R.id.med);
		if(SizeRes==4) setChecked(R.id.big);
		if(SizeRes==5) setChecked(R.id.verybig);
		
		if(StyleRes==0) setChecked(R.id.white);
		if(StyleRes==1) setChecked(R.id.kerem);
		if(StyleRes==2) setChecked(R.id.black);
		if(StyleRes==3) setChecked(R.id.blue);
		
		if(DirectionRes==0) setChecked(R.id.centerdirection);
		if(DirectionRes==1) setChecked(R.id.rightdirection);
		
		if(voiceRes==true) setChecked(R.id.onvoice);
		if(voiceRes==false) setChecked(R.id.offvoice);
		
		if(DualColor==0) setChecked(R.id.twocolorstyle);
		if(DualColor==1) setChecked(R.id.onecolorstyledark);
		if(DualColor==2) setChecked(R.id.onecolorstylelight);
		
		// Listeners are attached only after the initial setChecked calls, so restoring the saved
		// state does not run them.
		RadioGroup TitrGroup = (RadioGroup) this.findViewById(R.id.fonttitrgroup);
		TitrGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() 
		{
          @Override
          public void onCheckedChanged(RadioGroup group, int checkedId) 
          {
        	  // Each listener maps the checked id back to the number used above. An id not listed
        	  // leaves the value unchanged.
        	  if(checkedId==R.id.titrfont) TitrRes=0;
        	  if(checkedId==R.id.titrgefont) TitrRes=1;
        	  if(checkedId==R.id.narmfont) TitrRes=2;
        	  if(checkedId==R.id.koodakfont) TitrRes=3;
        	  if(checkedId==R.id.mehrfont) TitrRes=4;
        	  if(checkedId==R.id.vahidfont) TitrRes=5;
          }
        });
		
		
		RadioGroup TextGroup = (RadioGroup) this.findViewById(R.id.fonttextgroup);
		TextGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() 
		{
          @Override
          public void onCheckedChanged(RadioGroup group, int checkedId) 
          {
        	  // badrfont is tested on its own and the rest form one else-if chain. Any checked id
        	  // still matches at most one branch.
        	  if(checkedId==R.id.badrfont) TextRes=0;
        	  if(checkedId==R.id.mitrafont) TextRes=1;
        	  else
        	  if(checkedId==R.id.tabassomfont) TextRes=2;
        	  else
        	  if(checkedId==R.id.yekanfont) TextRes=3;
        	  else
        	  if(checkedId==R.id.zibafont) TextRes=4;
        	  else
        	  if(checkedId==R.id.baranfont) TextRes=5;
        	  else
        	  if(checkedId==R.id.ferdosifont) TextRes=6;
        	  else
        	  if(checkedId==R.id.jalalfont) TextRes=7;
        	  else
        	  if(checkedId==R.id.lotusfont) TextRes=8;
        	  else
        	  if(checkedId==R.id.morvaridfont) TextRes=9;
        	  else
          	  if(checkedId==R.id.deffont) TextRes=10;
          }
        });
		RadioGroup Size = (RadioGroup) this.findViewById(R.id.sizegroup);
		Size.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() 
		{
          @Override
          public void onCheckedChanged(RadioGroup group, int checkedId) 
          {
        	  if(checkedId==R.id.auto) SizeRes=0;
        	  if(checkedId==R.id.tiny) SizeRes=1;
        	  else
        		if(checkedId==R.id.small) SizeRes=2;
        	  else
        		if(checkedId==R.id.med) SizeRes=3;
        	  else
      		    if(checkedId==R.id.big) SizeRes=4;
        	  else
        		if(checkedId==R.id.verybig) SizeRes=5;
          }
        });
		RadioGroup Color = (RadioGroup) this.findViewById(R.id.colorgroup);
		Color.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() 
		{
          @Override
          public void onCheckedChanged(RadioGroup group, int checkedId) 
          {
        	  if(checkedId==R.id.white) StyleRes=0;
        	  else
        		if(checkedId==R.id.kerem) StyleRes=1;
        	  else
        		if(checkedId==R.id.black) StyleRes=2;
        	  else
        		if(checkedId==R.id.blue) StyleRes=3;
          }
        });
		RadioGroup DirectionGroup = (RadioGroup) this.findViewById(R.id.directiongroup);
		DirectionGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() 
		{
          @Override
          public void onCheckedChanged(RadioGroup group, int checkedId) 
          {
        	  if(checkedId==R.id.centerdirection) DirectionRes=0;
        	  if(checkedId==R.id.rightdirection) DirectionRes=1;
          }
        });
		
		RadioGroup VoiceGroup = (RadioGroup) this.findViewById(R.id.voicegroup);
		VoiceGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() 
		{
          @Override
          public void onCheckedChanged(RadioGroup group, int checkedId) 
          {
        	  if(checkedId==R.id.onvoice) voiceRes=true;
        	  if(checkedId==R.id.offvoice) voiceRes=false;
          }
        });
		
		RadioGroup DualGroup = (RadioGroup) this.findViewById(R.id.dualcolorgroup);
		DualGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() 
		{
          @Override
          public void onCheckedChanged(RadioGroup group, int checkedId) 
          {
        	  if(checkedId==R.id.twocolorstyle) DualColor=0;
        	  if(checkedId==R.id.onecolorstyledark) DualColor=1;
        	  if(checkedId==R.id.onecolorstylelight) DualColor=2;
          }
        });
		
		// Display size in pixels. SizeInit and every later layout step depend on these values.
		W=getWindowManager().getDefaultDisplay().getWidth();
		H=getWindowManager().getDefaultDisplay().getHeight();
		
		// SizeInit must come before Reshape, because Reshape reads the Views and ViewsText arrays
		// that SizeInit fills.
		SizeInit();
		
		// animUpdateUI and scrollRunnable both scroll MainSc, so it has to be set before they run.
		// The post to scrollRunnable comes after this assignment.
		MainSc=(ScrollView) findViewById(R.id.mainscrollsetting);
		Reshape();
		
		// This chain reposts itself every 100 ms until onDestroy removes it.
		scrollHandler.post(scrollRunnable);
	}
	@Override
	public void onStart() {
	  super.onStart();
	  // Reports the activity start to Google Analytics through EasyTracker; onStop reports the
	  // matching stop.
	  EasyTracker.getInstance(this).activityStart(this); 
	}
	@Override
	public void onStop() {
	  super.onStop();
	  EasyTracker.getInstance(this).activityStop(this); 
	}
	@Override
	protected void onDestroy() {
	  // Removing the callback stops the 100 ms chain, so it no longer scrolls this instance's
	  // views after destroy.
	  scrollHandler.removeCallbacks(scrollRunnable);
	  super.onDestroy();
	}
	public void SizeInit()
	{
		// Sizes the scroll view and background, loads the 42 header and option views with their
		// labels, styles them, and opens the first group.
		ScrollView MainScroll = (ScrollView) findViewById(R.id.mainscrollsetting);
		MainScroll.getLayoutParams().height=(int)H;
		MainScroll.getLayoutParams().width=(int)W;
		MainScroll.setPadding((int)(W/16.0),(int)(H/27.0),(int)(W/16.0),(int)(H/27.0));
		MainScroll.setVerticalScrollBarEnabled(false);
        MainScroll.setHorizontalScrollBarEnabled(false);
		
		if(W>H) land=true;
		else land=false;
		    
		ImageView BackGround = (ImageView) findViewById(R.id.backimagesetting);
		BackGround.getLayoutParams().height=(int)H;
		BackGround.getLayoutParams().width=(int)W;
		// Portrait case: side padding is min/12, and top and bottom are (H − 1.49 × content width)
		// / 2. For W=720 and H=1280, the content width is 600 and the vertical padding is
		// (1280−894)/2 = 193 px.
		if( (land==false) && (W!=H) )
		{
			BackGround.setImageResource(R.drawable.backgroundone);
			BackGround.setPadding((int)(Math.min(H,W)/25.0),0,(int)(Math.min(H,W)/25.0),0);
			double tmp=H/((H-((W-((W/12.0)*2.0))*1.49)) /2.0);
			MainScroll.setPadding((int)(Math.min(H,W)/12.0), (int)(Math.max(H,W)/tmp), (int)(Math.min(H,W)/12.0), (int)(Math.max(H,W)/tmp) );
		}
		else
		{
			// Landscape or square case: top and bottom padding is min/12, and the sides are (W −
			// (H − H/6)) / 2. For W=1280 and H=720, that gives 60 px and (1280−600)/2 = 340 px.
			BackGround.setImageResource(R.drawable.backsetting);
			BackGround.setPadding(0,(int)(Math.min(H,W)/25.0),0,(int)(Math.min(H,W)/25.0));
			double tmp=W/((W-(H-((H/12.0)*2.0)))/2.0);
			MainScroll.setPadding((int)(Math.max(H,W)/tmp),(int)(Math.min(H,W)/12),(int)(Math.max(H,W)/tmp),(int)(Math.min(H,W)/12));
		}
		
		// Only indices 0..41 are filled, and every loop stops at 42. Headers sit at 0, 7, 19, 26,
		// 31, 35, 38 and 41, each followed by its options.
		Views=new View[50];
		ViewsText=new String[50];
		Views[0]=findViewById(R.id.fonttitr);
		ViewsText[0]=MyResource.getString(R.string.fonttitrtitle);
		
	    Views[1]=findViewById(R.id.titrfont);
	    ViewsText[1]=MyResource.getString(R.string.titrfonttitle);
	    
	    Views[2]=findViewById(R.id.titrgefont);
	    ViewsText[2]=MyResource.getString(R.string.titrgefonttitle);
	    
	    Views[3]=findViewById(R.id.narmfont);
	    ViewsText[3]=MyResource.getString(R.string.narmfonttitle);
	    
	    Views[4]=findViewById(R.id.koodakfont);
	    ViewsText[4]=MyResource.getString(R.string.koodakfonttitle);
	    
	    Views[5]=findViewById(R.id.mehrfont);
	    ViewsText[5]=MyResource.getString(R.string.mehrfonttitle);
	    
	    Views[6]=findViewById(R.id.vahidfont);
	    ViewsText[6]=MyResource.getString(R.string.vahidfonttitle);
	    
	    Views[7]=findViewById(R.id.fonttext);
	    ViewsText[7]=MyResource.getString(R.string.fonttexttitle);
	    
		Views[8]=findViewById(R.id.badrfont);
		ViewsText[8]=MyResource.getString(R.string.badrfonttitle);
	    
		Views[9]=findViewById(R.id.mitrafont);
		ViewsText[9]=MyResource.getString(R.string.mitrafonttitle);
	    
		Views[10]=findViewById(R.id.tabassomfont);
		ViewsText[10]=MyResource.getString(R.string.tabassomfonttitle);
	    
		Views[11]=findViewById(R.id.yekanfont);
		ViewsText[11]=MyResource.getString(R.string.yekanfonttitle);
	    
		Views[12]=findViewById(R.id.zibafont);
		ViewsText[12]=MyResource.getString(R.string.zibafonttitle);
	    
		Views[13]=findViewById(R.id.baranfont);
		ViewsText[13]=MyResource.getString(R.string.baranfonttitle);
	    
		Views[14]=findViewById(R.id.ferdosifont);
		ViewsText[14]=MyResource.getString(R.string.ferdosifonttitle);
	    
		Views[15]=findViewById(R.id.jalalfont);
		ViewsText[15]=MyResource.getString(R.string.jalalfonttitle);
	    
		Views[16]=findViewById(R.id.lotusfont);
		ViewsText[16]=MyResource.getString(R.string.lotusfonttitle);
	    
		Views[17]=findViewById(R.id.morvaridfont);
		ViewsText[17]=MyResource.getString(R.string.morvaridfonttitle);
	    
		Views[18]=findViewById(R.id.deffont);
		ViewsText[18]=MyResource.getString(R.string.deffonttitle);
	    
	    Views[19]=findViewById(R.id.size);
	    ViewsText[19]=MyResource.getString(R.string.sizetitle);
	    
	    Views[20]=findViewById(R.id.auto);
	    ViewsText[20]=MyResource.getString(R.string.autotitle);
	    
	    Views[21]=findViewById(R.id.tiny);
	    ViewsText[21]=MyResource.getString(R.string.tinytitle);
	    
	    Views[22]=findViewById(R.id.small);
	    ViewsText[22]=MyResource.getString(R.string.smalltitle);
	    
	    Views[23]=findViewById(R.id.med);
	    ViewsText[23]=MyResource.getString(R.string.medtitle);
	    
	    Views[24]=findViewById(R.id.big);
	    ViewsText[24]=MyResource.getString(R.string.bigtitle);
	    
	    Views[25]=findViewById(R.id.verybig);
	    ViewsText[25]=MyResource.getString(R.string.verybigtitle);
	    
	    Views[26]=findViewById(R.id.color);
	    ViewsText[26]=MyResource.getString(R.string.colortitle);
	    
	    Views[27]=findViewById(R.id.white);
	    ViewsText[27]=MyResource.getString(R.string.whitetitle);
	    
	    Views[28]=findViewById(R.id.kerem);
	    ViewsText[28]=MyResource.getString(R.string.keremtitle);
	    
	    Views[29]=findViewById(R.id.black);
	    ViewsText[29]=MyResource.getString(R.string.blacktitle);
	    
	    Views[30]=findViewById(R.id.blue);
	    ViewsText[30]=MyResource.getString(R.string.bluetitle);
	    
	    Views[31]=findViewById(R.id.dualcolor);
	    ViewsText[31]=MyResource.getString(R.string.dualcolortitle);
	    
	    Views[32]=findViewById(R.id.twocolorstyle);
	    ViewsText[32]=MyResource.getString(R.string.twocolor);
	    
	    Views[33]=findViewById(R.id.onecolorstyledark);
	    ViewsText[33]=MyResource.getString(R.string.onecolorlight);
	    
	    Views[34]=findViewById(R.id.onecolorstylelight);
	    ViewsText[34]=MyResource.getString(R.string.onecolordark);
	    
	    Views[35]=findViewById(R.id.direction);
	    ViewsText[35]=MyResource.getString(R.string.directiontitle);
	    
	    Views[36]=findViewById(R.id.centerdirection);
	    ViewsText[36]=MyResource.getString(R.string.centertitle);
	    
	    Views[37]=findViewById(R.id.rightdirection);
	    ViewsText[37]=MyResource.getString(R.string.righttitle);
	    
	    Views[38]=findViewById(R.id.voice);
	    ViewsText[38]=MyResource.getString(R.string.voiceEffects);
	    
	    Views[39]=findViewById(R.id.onvoice);
	    ViewsText[39]=MyResource.getString(R.string.On);
	    
	    Views[40]=findViewById(R.id.offvoice);
	    ViewsText[40]=MyResource.getString(R.string.Off);
	    
	    Views[41]=findViewById(R.id.runres);
	    ViewsText[41]=MyResource.getString(R.string.resnametitle);
	    
		for(int i=0; i<42; i++)
		{
			// This list of header indices is repeated in OpenButton, Reshape and Reload. A view
			// added here must be handled in all of them.
			if(i==0 || i==7 || i==19 || i==26 || i==31 || i==35 || i==38 || i==41)
			{
				Button tmp=(Button)Views[i];
				tmp.getLayoutParams().height=(int)(Math.min(H,W)/7.7);
				// Width is the short side minus two rounded twelfths; for a short side of 720 that
				// is 720 − 60 − 60 = 600 px, with a height of 93 px.
				tmp.getLayoutParams().width=(int)(Math.min(H,W)-((int)(Math.min(H,W)/12.0)+(int)(Math.min(H,W)/12.0)));
				tmp.setHeight((int)(Math.min(H,W)/7.7));
				tmp.setTypeface(Start.FontTitr);
				// Text size falls as Start.zoom grows; for a short side of 720 and a zoom of 1, it
				// is about 19.5.
				tmp.setTextSize((float)(Math.min(W,H)/37.0/Start.zoom));
				// Replacing the layout id with the array index is what lets onClick tell headers
				// apart by getId().
				tmp.setId(i);
				tmp.setOnClickListener(this);
				tmp.setPadding(0, 0, 0, 0);
			}
			else
			{
				RadioButton tmp=(RadioButton)Views[i];
				tmp.getLayoutParams().height=(int)(Math.min(H,W)/9.1);
				tmp.getLayoutParams().width=(int)(Math.min(H,W)*0.73);
				tmp.setHeight((int)(Math.min(H,W)/7.7));
				tmp.setPadding((int)(Math.min(H,W)/30.0), 0, (int)(Math.min(H,W)/30.0),0);
				tmp.setTypeface(Start.FontTitr);
				tmp.setTextSize((float)(Math.min(W,H)/41.0/Start.zoom));
				// Every option starts hidden, and OpenButton reveals one group at a time.
				tmp.setVisibility(View.GONE);
				// Each font option previews its own font. Indices 1..6 map to getFont 0..5, and
				// 8..18 map to 6..16, so Views[18] gets the default typeface.
				if(i>0 && i<7) tmp.setTypeface(getFont(this, i-1));
				if(i>7 && i<19) tmp.setTypeface(getFont(this, i-2));
				// This call replaces the padding set above: left is min/10 and right is min/30,
				// which is 72 and 24 px for a short side of 720.
				tmp.setPadding((int)(Math.min(H,W)/10.0), 0, (int)(Math.min(H,W)/30.0),0);
				tmp.setGravity(Gravity.RIGHT| Gravity.CENTER_VERTICAL);
			}
		}
		OpenButton(back);
		// 0 is below range, so OpenButton clamps it to 1 and shows the header-font group. back is
		// never 0, so this call always gets past the first check.
		OpenButton(0);
	}
	/**
	 * Shows only the options of group in, sets the scroll target hi, and posts animUpdateUI. A
	 * request for the group already open is ignored, so clicking an open header does nothing.
	 */
	private void OpenButton(int in)
	{
		if(in!=back)
		{
			// Values outside 1..8 fall back to group 1. Group 8 has no branch below, so it leaves
			// every option hidden.
			if(in<1 || in>8) in=1;
			hi=0;
			// Hides every option row but keeps all headers visible.
			for(int i=0; i<42; i++)
			{
			if(i==0 || i==7 || i==19 || i==26 || i==31 || i==35 || i==38 || i==41) continue;
			Views[i].setVisibility(View.GONE);
			}
			if(in==1)
			{
				for(int i=1; i<1+6; i++)
				{
					Views[i].setVisibility(View.VISIBLE);
				}
				// hi=1 is under scrollRunnable's floor of 2, so the view ends up at 2 within about
				// 100 ms.
				hi=1;
			}
			else if(in==2)
			{
				for(int i=8; i<8+11; i++)
				{
					Views[i].setVisibility(View.VISIBLE);
				}
				hi=1;
			}
			else
			if(in==3)
			{
				for(int i=20; i<20+6; i++)
				{
					Views[i].setVisibility(View.VISIBLE);
				}
				// Lower groups scroll further down; for a short side of 720, hi is 90 for group 3,
				// 180 for groups 4 and 5, and 270 for groups 6 and 7.
				hi=(int)(Math.min(H,W)/8.0);
			}
			else
			if(in==4)
			{
				for(int i=27; i<27+4; i++)
				{
					Views[i].setVisibility(View.VISIBLE);
				}
				hi=(int)(Math.min(H,W)/4);
			}
			else
			if(in==5)
			{
			    for(int i=32; i<32+3; i++)
				{
					Views[i].setVisibility(View.VISIBLE);
				}
			    hi=(int)(Math.min(H,W)/4);
			}
			else
			if(in==6)
			{
			    for(int i=36; i<36+2; i++)
				{
					Views[i].setVisibility(View.VISIBLE);
				}
				hi = (int)(Math.min(H,W)/8.0*3);
			}
			else
			if(in==7)
			{
			   for(int i=39; i<39+2; i++)
				{
					Views[i].setVisibility(View.VISIBLE);
				}
				hi = (int)(Math.min(H,W)/8.0*3);
			}
			// back is updated before the post, so a second click on the same header returns early.
			back=in;
			flaganim=false;
			animHandler.post(animUpdateUI);
		}
	}
	@Override
	public void onClick(View v) 
	{
		// Header ids are the indices set in SizeInit; headers 0..38 open groups 1..7 in order.
		if(v.getId()==0) OpenButton(1);
		if(v.getId()==7) OpenButton(2);
		if(v.getId()==19) OpenButton(3);
		if(v.getId()==26) OpenButton(4);
		if(v.getId()==31) OpenButton(5);
		if(v.getId()==35) OpenButton(6);
		if(v.getId()==38) OpenButton(7);
		// Clears Reshape.isOne and starts the Reshape activity; the group shown here stays
		// unchanged.
		if(v.getId()==41) { Reshape.isOne = false;  startActivity(new Intent(this,Reshape.class)); }
	}
	@Override
	public void onBackPressed()
	{
		// Choices reach Start only on a back press. If the activity ends another way, the next
		// onCreate reloads the old values from Start.
		Start.TextRes=TextRes;
	    Start.TitrRes=TitrRes;
	    Start.SizeRes=SizeRes;
	    Start.StyleRes=StyleRes;
	    Start.voiceRes=voiceRes;
	    Start.DirectionRes=DirectionRes;
	    Start.DualColor=DualColor;
	    
	    // Called after every value is copied, so it sees the new settings before the activity
	    // finishes.
	    Start.HandlerBegin();
	    
	    super.onBackPressed();
	}
	//keeps the scroll view at least 2 pixels from the top
	private final Handler scrollHandler = new Handler();
	/**
	 * Runs on this instance's handler every 100 ms from onCreate until onDestroy. It also lifts
	 * the scroll of 1 set for groups 1 and 2 up to 2.
	 */
	private final Runnable scrollRunnable = new Runnable(){
		@Override
		public void run(){
			if(MainSc.getScrollY()<2) MainSc.scrollTo(0, 2); 
			scrollHandler.postDelayed(scrollRunnable, 100);
	  }};
	/**
	 * Sets every header and option label to PersianReshape.reshape of its stored string, using
	 * Start.ReshapeRes. Each index is cast to Button or RadioButton by the same header list.
	 */
	public static void Reshape()
	{
		// Skipped until onCreate has run once. After that it writes to the views stored by the
		// latest SizeInit.
		if(RunOk)
		{
		    for(int i=0; i<42; i++)
			{
				if(i==0 || i==7 || i==19 || i==26 || i==31 || i==35 || i==38 || i==41)
					((Button)Views[i]).setText(PersianReshape.reshape(ViewsText[i], Start.ReshapeRes));
				else
					((RadioButton)Views[i]).setText(PersianReshape.reshape(ViewsText[i], Start.ReshapeRes));
			}
		}
	}
	/**
	 * This resizes the headers and options without calling OpenButton. Every option row ends up
	 * hidden, so back becomes 8, the group that shows none, and every header opens its group
	 * again. The font previews from SizeInit are replaced by Start.FontTitr.
	 */
	public static void Reload()
	{
		if(RunOk)
		{
		for(int i=0; i<42; i++)
		{
			if(i==0 || i==7 || i==19 || i==26 || i==31 || i==35 || i==38 || i==41)
			{
				Button tmp=(Button)Views[i];
				tmp.getLayoutParams().height=(int)(Math.min(H,W)/7.7);
				tmp.setHeight((int)(Math.min(H,W)/7.7));
				tmp.setTypeface(Start.FontTitr);
				tmp.setTextSize((float)(Math.min(W,H)/37.0/Start.zoom));
				tmp.setId(i);
			}
			else
			{
				RadioButton tmp=(RadioButton)Views[i];
				// Unlike SizeInit, options get min/7.7 for both the layout and view height, so 93
				// px for a short side of 720. Header widths are left as they were.
				tmp.getLayoutParams().height=(int)(Math.min(H,W)/7.7);
				tmp.setHeight((int)(Math.min(H,W)/7.7));
				tmp.setPadding((int)(Math.min(H,W)/30.0), 0, (int)(Math.min(H,W)/30.0),0);
				tmp.setTypeface(Start.FontTitr);
				tmp.setTextSize((float)(Math.min(W,H)/41.0/Start.zoom));
				tmp.setVisibility(View.GONE);
			}
		}
		back=8;
		// Labels are set again after resizing, so the reshaped text matches the current
		// Start.ReshapeRes.
		Reshape();
	}
	}
}
