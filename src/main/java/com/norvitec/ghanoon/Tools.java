/*
 * Shows a menu of actions for the text in the public static field S: copy it to the clipboard,
 * send it by SMS or email, add a bookmark key to the default shared preferences, or close.
 * onCreate reads the "smsEnabled" preference and the display size into static fields, then calls
 * SizeInit, which builds the buttons and their listeners from those values. The bookmark key is
 * built from the static fields FlagThis, TextNumber and StringNumber. A handler loop keeps the
 * scroll view at 10 px or more from the top until onDestroy stops it, and each action that runs
 * closes the screen with onBackPressed.
 */
package com.norvitec.ghanoon;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.ClipboardManager;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.google.analytics.tracking.android.EasyTracker;

public class Tools extends Activity{

	/**
	 * Display height and width in pixels, set in onCreate before SizeInit, which derives every
	 * size and padding from them.
	 */
	public static double H=0;
	public static double W=0;
	/**
	 * Button width: the shorter side minus a sixth of it, e.g. 720 - 120 = 600; each button is
	 * Width/6 tall, here 100.
	 */
	public static double Width=0;
	
	private static Resources MyResource =null;

	public static String S=null;
	
	/**
	 * Copy of the "smsEnabled" preference; when false, SizeInit shows the Sms button disabled.
	 */
	public static boolean smsEnabled=true;

	private static SharedPreferences settingPre=null;
	
	/**
	 * These three values together form the bookmark key "(FlagThis,TextNumber,StringNumber)" that
	 * the Add button stores; the -1 defaults give "(-1,-1,-1)".
	 */
	public static Integer FlagThis=-1;
	public static Integer TextNumber=-1;
	public static Integer StringNumber=-1;

	/**
	 * True when the display is wider than it is tall; it picks the padding branch in SizeInit.
	 */
	public static boolean land=false;
	
	private ScrollView MainScroll =null;
	private Button Sms=null;
	
	private final Handler scrollHandler = new Handler();
    /**
     * Reposts itself every 100 ms until onDestroy removes it, holding the scroll position at 10
     * px or more.
     */
    private final Runnable scrollRunnable = new Runnable() {
           public void run() {
        	   if (MainScroll.getScrollY()<10) MainScroll.scrollTo(0, 10);
        	   scrollHandler.postDelayed(scrollRunnable, 100);
           }
    };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tools);
		// Static so the click listeners and SizeInit share one preference handle; it must be set
		// before SizeInit reads "addListNum".
		settingPre = PreferenceManager.getDefaultSharedPreferences( this);
		smsEnabled=settingPre.getBoolean("smsEnabled", true);

		// W and H must be filled before SizeInit, since every layout value there divides them.
		W= getWindowManager().getDefaultDisplay().getWidth();
		H= getWindowManager().getDefaultDisplay().getHeight();
		MyResource =getResources();
		SizeInit();
		// Starts the self-reposting scroll loop; it runs until onDestroy removes it.
		scrollHandler.post(scrollRunnable);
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

	@Override
	protected void onDestroy() {
		// Removed first so the runnable stops touching MainScroll once the activity is being torn
		// down.
		scrollHandler.removeCallbacks(scrollRunnable);
		super.onDestroy();
	}
	
	@SuppressWarnings("deprecation")
	@SuppressLint("InlinedApi")
	public void SizeInit(){

		MainScroll=(ScrollView)findViewById(R.id.mainscrolltools);

		MainScroll.getLayoutParams().height=(int)(H);
		MainScroll.getLayoutParams().width=(int)(W);
		MainScroll.setPadding((int)(W/16),(int)(H/27),(int)(W/16),(int)(H/27));
		
		if (W>H) land=true; else land=false;
		
		ImageView BackGround=(ImageView)findViewById(R.id.backimagetools);
		
		BackGround.getLayoutParams().height=(int)(H);
		BackGround.getLayoutParams().width=(int)(W);

		BackGround.setImageResource(R.drawable.backsetting);
		
		if (land){
			BackGround.setPadding(0,(int)(Math.min(H,W)/25),0,(int)(Math.min(H,W)/25));
			// Landscape side padding: tmp makes max/tmp equal (W - 5H/6)/2, centring a column H -
			// H/6 wide; e.g. W=1280, H=720 gives 340 px each side, a 600 px column, with 60 px top
			// and bottom.
			double tmp=W/((W-(H-(H/12)*2))/2);
			MainScroll.setPadding((int)(Math.max(H,W)/tmp),(int)(Math.min(H,W)/12),(int)(Math.max(H,W)/tmp),(int)(Math.min(H,W)/12));
		}else {
			BackGround.setPadding((int)(Math.min(H,W)/25),0,(int)(Math.min(H,W)/25),0);
			// Portrait mirror of the landscape case: W=720, H=1280 gives 340 px top and bottom and
			// 60 px at the sides, again a 600 px area.
			double tmp=H/((H-(W-(W/12)*2))/2);
			MainScroll.setPadding((int)(Math.min(H,W)/12),(int)(Math.max(H,W)/tmp),(int)(Math.min(H,W)/12),(int)(Math.max(H,W)/tmp));
		}
		
		Width=Math.min(W, H)-(int)(Math.min(H,W)/6);
		
		LinearLayout MainLn=(LinearLayout)findViewById(R.id.mainlisttools);
		
		// Views are cleared so a repeated SizeInit call does not stack a second set of buttons.
		MainLn.removeAllViews(); MainLn.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
		
		Button Title=new Button(this);
		Button Cpy=new Button(this);
		Sms=new Button(this);
		Button Email=new Button(this);
		Button Add=new Button(this);
		Button Close=new Button(this);
		
		MainLn.addView(Title);
		MainLn.addView(Cpy);
		MainLn.addView(Sms);
		MainLn.addView(Email);
		MainLn.addView(Add);
		MainLn.addView(Close);
		
		Cpy.setOnClickListener(new OnClickListener() {
			
			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View v) {
				// With S null the click does nothing and the screen stays open; otherwise S goes
				// to the clipboard through the older text ClipboardManager.
				if (S!=null){
					final ClipboardManager clipboard=(ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
					clipboard.setText(S);
					onBackPressed();
				}
			}
		});
		
		Sms.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				try {
					// The SMS body is the reshaped app name, a newline, then S. If starting the
					// intent throws, only the preference is set false; the static smsEnabled is
					// not changed, so the button stays enabled until onCreate runs again. The
					// screen closes either way.
					Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.putExtra("sms_body", PersianReshape.reshape(getResources().getString(R.string.ApplicationPersianName),Start.ReshapeRes)+"\n"+S); 
                    intent.setType("vnd.android-dir/mms-sms"); 
                    startActivity(intent);
  
	            } catch (Exception e) {
	            	 SharedPreferences.Editor settingPreE= settingPre.edit();
	   			     settingPreE.putBoolean("smsEnabled", false);
	                 settingPreE.commit();
	            }
				onBackPressed();
			}
		});

		Email.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent emailIntent = new Intent(Intent.ACTION_SEND);

				emailIntent.setType("message/rfc822");
				// A single empty address leaves the recipient field blank.
				emailIntent.putExtra(Intent.EXTRA_EMAIL, new String []{""});
				emailIntent.putExtra(Intent.EXTRA_SUBJECT,PersianReshape.reshape(getResources().getString(R.string.ApplicationPersianName),Start.ReshapeRes));
				emailIntent.putExtra(Intent.EXTRA_TEXT, S);
				
				// With no mail app the screen closes as after the other actions.
				try {
					startActivity(emailIntent);
				} catch (ActivityNotFoundException e) {
				}
				onBackPressed();
			}
		});
		
		Add.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// L counts stored bookmarks, 3 when the preference is unset. At or above
				// Added.LimitNumber the click does nothing and the screen stays open. Example:
				// FlagThis=2, TextNumber=5, StringNumber=7 gives "(2,5,7)". If that key is absent,
				// it is appended and the count goes up by one. If it is present, it is cut out and
				// appended again, which moves it to the end without changing the count.
				int L=settingPre.getInt("addListNum",3);
				if(L<Added.LimitNumber){
					String List=settingPre.getString("addList",Added.PreValue);
					String New="("+FlagThis.toString()+","+TextNumber.toString()+","+StringNumber.toString()+")";

					if (List.indexOf(New)<0){
						List=List+New;L=L+1;
						SharedPreferences.Editor settingPreE= settingPre.edit();
						settingPreE.putInt("addListNum", L);
						settingPreE.commit();
						SharedPreferences.Editor settingPreE2= settingPre.edit();
						settingPreE2.putString("addList", List);
						settingPreE2.commit();
					}else {
						List=List.substring(0,List.indexOf(New))+List.substring(List.indexOf(New)+New.length(), List.length());
						List=List+New;
						SharedPreferences.Editor settingPreE2= settingPre.edit();
						settingPreE2.putString("addList", List);
						settingPreE2.commit();
					}
					onBackPressed();
				 }
			}
		});
		
		Close.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		
		// Font sizes scale with the shorter side divided by Start.zoom; the title uses /37, and
		// the other buttons use /40 or /43. The height is set both in the layout params and with
		// setHeight.
		Title.setText(PersianReshape.reshape(MyResource.getString(R.string.ToolsTitle),Start.ReshapeRes));
		Title.getLayoutParams().height=(int)((Width/6)*1);
		Title.getLayoutParams().width=(int)(Width);
		Title.setHeight((int)((Width/6)*1));
		Title.setTypeface(Start.FontTitr);
		Title.setTextSize((float)(Math.min(W,H)/37/Start.zoom));
		Title.setPadding(0,0,0,0);
		Title.setBackgroundResource(R.drawable.buttonhigh);
		Title.setTextColor(Color.WHITE);

		Cpy.setText(PersianReshape.reshape(MyResource.getString(R.string.Cpy),Start.ReshapeRes));
		Cpy.getLayoutParams().height=(int)((Width/6)*1);
		Cpy.getLayoutParams().width=(int)(Width);
		Cpy.setHeight((int)((Width/6)*1));
		Cpy.setTypeface(Start.FontTitr);
		Cpy.setTextSize((float)(Math.min(W,H)/40/Start.zoom));
		Cpy.setPadding(0,0,0,0);
		Cpy.setBackgroundResource(R.drawable.buttonlow);
		Cpy.setTextColor(Color.WHITE);
		
		// A disabled Sms button shows the NoSms text with the hidden-style background.
		if (smsEnabled==false){
			Sms.setText(PersianReshape.reshape(MyResource.getString(R.string.NoSms),Start.ReshapeRes));
			Sms.setEnabled(false);
			Sms.setBackgroundResource(R.drawable.buttonlowhide);
		} else {
			Sms.setText(PersianReshape.reshape(MyResource.getString(R.string.Sms),Start.ReshapeRes));
			Sms.setBackgroundResource(R.drawable.buttonlow);
		}
		Sms.getLayoutParams().height=(int)((Width/6)*1);
		Sms.getLayoutParams().width=(int)(Width);
		Sms.setHeight((int)((Width/6)*1));
		Sms.setTypeface(Start.FontTitr);
		Sms.setTextSize((float)(Math.min(W,H)/40/Start.zoom));
		Sms.setPadding(0,0,0,0);
		Sms.setTextColor(Color.WHITE);
		
		Email.setText(PersianReshape.reshape(MyResource.getString(R.string.Email),Start.ReshapeRes));
		Email.getLayoutParams().height=(int)((Width/6)*1);
		Email.getLayoutParams().width=(int)(Width);
		Email.setHeight((int)((Width/6)*1));
		Email.setTypeface(Start.FontTitr);
		Email.setTextSize((float)(Math.min(W,H)/43/Start.zoom));
		Email.setPadding(0,0,0,0);
		Email.setBackgroundResource(R.drawable.buttonlow);
		Email.setTextColor(Color.WHITE);

		// The count is read again so that a full list shows a disabled Add button with the
		// FullBookmark text.
		int L=settingPre.getInt("addListNum",3);
		Add.getLayoutParams().height=(int)((Width/6)*1);
		Add.getLayoutParams().width=(int)(Width);
		Add.setHeight((int)((Width/6)*1));
		Add.setTypeface(Start.FontTitr);
		Add.setTextSize((float)(Math.min(W,H)/43/Start.zoom));
		Add.setPadding(0,0,0,0);
		
		if(L<Added.LimitNumber){
			Add.setBackgroundResource(R.drawable.buttonlow);
			Add.setEnabled(true);
			Add.setText(PersianReshape.reshape(MyResource.getString(R.string.Add),Start.ReshapeRes));
		}else {
			Add.setBackgroundResource(R.drawable.buttonlowhide);
			Add.setEnabled(false);
			Add.setText(PersianReshape.reshape(MyResource.getString(R.string.FullBookmark),Start.ReshapeRes));
		}
		Add.setTextColor(Color.WHITE);
		
		Close.setText(PersianReshape.reshape(MyResource.getString(R.string.Close),Start.ReshapeRes));
		Close.getLayoutParams().height=(int)((Width/6)*1);
		Close.getLayoutParams().width=(int)(Width);
		Close.setHeight((int)((Width/6)*1));
		Close.setTypeface(Start.FontTitr);
		Close.setTextSize((float)(Math.min(W,H)/40/Start.zoom));
		Close.setPadding(0,0,0,0);
		Close.setBackgroundResource(R.drawable.buttonnorm);
		Close.setTextColor(Color.WHITE);
	}
	
}
