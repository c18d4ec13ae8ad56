package com.norvitec.ghanoon;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;

import java.util.ArrayList;

/**
 * Main menu: one button per law of Database.ListString, and a drawer with settings, search in all
 * laws, bookmarks, update notes, help and about. It holds the display settings that every screen
 * reads, restores them from the preferences and stores them again when they change.
 */
public class Start extends Activity implements View.OnClickListener {

	// Row colours: background and text of the lighter rows (0, 1), then of the darker rows (2, 3).
	public static int ColorList[] = null;
	public static Typeface FontTitr = null, FontText = null;
	public static double zoom = 1; // display scale, the divisor of every text size
	public static int ReshapeRes = -1; // -1 until a rendering is chosen
	public static int SizeRes = 0, TitrRes = 0, TextRes = 0, StyleRes = 0, DirectionRes = 0, DualColor = 0;
	public static int TextGravity = Gravity.CENTER;
	public static boolean voiceRes = true, exitOk = false, runExit = false;

	// ColorList of each StyleRes: white, cream, black, blue.
	private static final int Styles[][] = {
			{ 0xffffffff, 0xff222222, 0xffe6e6e6, 0xff222222 },
			{ 0xfffdf6e3, 0xff3b2f1e, 0xffefe2bf, 0xff3b2f1e },
			{ 0xff3a3a3a, 0xffffffff, 0xff1e1e1e, 0xffffffff },
			{ 0xffdceaf8, 0xff0d2a4a, 0xffb9d3ee, 0xff0d2a4a } };

	private static Context MyContext = null;
	private static double W = 0, H = 0;
	private static Button Butt[] = null; // one per menu entry, the id is its index
	private static TextView ListSwip[] = null; // drawer labels

	private boolean isTablet() {
		int size = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
		return size == Configuration.SCREENLAYOUT_SIZE_LARGE || size == Configuration.SCREENLAYOUT_SIZE_XLARGE;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.start);
		MyContext = getApplicationContext();

		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		ReshapeRes = prefs.getInt("ReshapeRes", -1);
		TitrRes = prefs.getInt("TitrRes", 0);
		TextRes = prefs.getInt("TextRes", 0);
		SizeRes = prefs.getInt("SizeRes", 0);
		StyleRes = prefs.getInt("StyleRes", 0);
		DirectionRes = prefs.getInt("DirectionRes", 0);
		DualColor = prefs.getInt("DualColor", 0);
		voiceRes = prefs.getBoolean("voiceRes", true);
		zoom = getResources().getDisplayMetrics().density;
		Apply();

		Database.SetData();
		// Once per process: a recreated Start keeps the rows that an open Termo shows.
		if (Termo.Text == null)
			Termo.Text = new String[500];

		W = getWindowManager().getDefaultDisplay().getWidth();
		H = getWindowManager().getDefaultDisplay().getHeight();
		MenuInit();
		SlideMenuInit();
		SizeInit();

		// First run: the drawer hint, with the choice of rendering above it.
		if (!prefs.getBoolean("__mainSwipeViwe__", false)) {
			Message.Type = 2;
			startActivity(new Intent(this, Message.class));
		}
		if (ReshapeRes == -1) {
			Reshape.isOne = true;
			startActivity(new Intent(this, Reshape.class));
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

	@Override
	protected void onResume() {
		super.onResume();
		// Exit's exit button sets exitOk before it closes.
		if (exitOk) {
			exitOk = false;
			finish();
		}
	}

	@Override
	public void onBackPressed() {
		DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
		if (drawer.isDrawerOpen(Gravity.RIGHT))
			drawer.closeDrawers();
		else if (!runExit) {
			runExit = true;
			startActivity(new Intent(this, Exit.class));
		}
	}

	/**
	 * Stores the settings that Setting has copied here, applies them and restyles every screen.
	 */
	public static void HandlerBegin() {
		Save();
		Apply();
		Setting.Reload();
		Reload();
	}

	/**
	 * Stores the rendering chosen in Reshape and renders every screen with it.
	 */
	public static void Reshape() {
		Save();
		Setting.Reshape();
		Reload();
	}

	private static void Save() {
		PreferenceManager.getDefaultSharedPreferences(MyContext).edit()
				.putInt("ReshapeRes", ReshapeRes).putInt("TitrRes", TitrRes).putInt("TextRes", TextRes)
				.putInt("SizeRes", SizeRes).putInt("StyleRes", StyleRes).putInt("DirectionRes", DirectionRes)
				.putInt("DualColor", DualColor).putBoolean("voiceRes", voiceRes).commit();
	}

	private static void Apply() {
		// Setting.getFont holds the title fonts at TitrRes and the text fonts at TextRes + 6.
		FontTitr = Setting.getFont(MyContext, TitrRes);
		FontText = Setting.getFont(MyContext, TextRes + 6);
		ColorList = Styles[StyleRes];
		TextGravity = DirectionRes == 1 ? Gravity.RIGHT | Gravity.CENTER_VERTICAL : Gravity.CENTER;
	}

	private static void Reload() {
		Texts.Reload();
		Termo.Reload();
		TabText.Reload();
		Search.Reload();
		Added.Reload();
		Message.Reload();
		Reshape.Reload();
		SizeInit();
	}

	private void MenuInit() {
		boolean landis = W > H;
		((ImageView) findViewById(R.id.backstart)).setBackgroundResource(landis ? R.drawable.backgroundland : R.drawable.background);
		ScrollView MainSc = (ScrollView) findViewById(R.id.mainscroll);
		MainSc.setPadding((int) (W / 16), (int) (H / 27), (int) (W / 16), (int) (H / 27));
		int Width = (int) (W - (int) (W / 16 * 2));
		LinearLayout MainLn = (LinearLayout) findViewById(R.id.mainlist);
		MainLn.removeAllViews();
		Butt = new Button[Database.ListString.size()];
		for (int i = 0; i < Butt.length; i++) {
			Butt[i] = new Button(this);
			MainLn.addView(Butt[i]);
			Butt[i].getLayoutParams().height = (int) (Width / 6.4);
			Butt[i].getLayoutParams().width = Width;
			Butt[i].setPadding(0, 0, 0, 0);
			Butt[i].setBackgroundResource(R.drawable.buttonlow);
			Butt[i].setTextColor(Color.WHITE);
			Butt[i].setId(i);
			Butt[i].setOnClickListener(this);
		}
	}

	/**
	 * A menu entry opens its law. The three glossaries that head the menu open in term mode.
	 */
	public void onClick(View v) {
		int i = v.getId();
		Open(Database.ListArray.get(i), Database.ListString.get(i), i < 3, false, Database.ListOfFlags.get(i));
	}

	private void Open(ArrayList<Integer> list, String name, boolean term, boolean man, int flag) {
		if (isTablet()) {
			TabText.setAddress(list, name);
			TabText.isTerm = term;
			TabText.isMan = man;
			TabText.FlagThis = flag;
			startActivity(new Intent(this, TabText.class));
		} else {
			Texts.setAddress(list, name);
			Texts.isTerm = term;
			Texts.isMan = man;
			Texts.FlagThis = flag;
			startActivity(new Intent(this, Texts.class));
		}
	}

	/**
	 * Drawer rows follow listswipe: type 0 is a header, type 1 an entry with its icon.
	 */
	private void SlideMenuInit() {
		final DrawerLayout mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow_right, Gravity.RIGHT);
		LinearLayout mDrawerList = (LinearLayout) findViewById(R.id.inswep);
		mDrawerList.removeAllViews();
		String ListText[] = getResources().getStringArray(R.array.listswipe);
		int ListTextNum[] = getResources().getIntArray(R.array.listswipenum);
		int Icons[] = { 0, R.drawable.setting, R.drawable.search, R.drawable.bookmark, R.drawable.news, 0, R.drawable.help, R.drawable.about };
		int WidthSwip = (int) (Math.min(W, H) * 0.9);
		ListSwip = new TextView[ListText.length];
		for (int i = 0; i < ListText.length; i++) {
			LinearLayout ln = new LinearLayout(this);
			mDrawerList.addView(ln);
			ln.setBackgroundColor(ListTextNum[i] == 0 ? 0xff343c47 : 0xff1b1e22);
			ln.getLayoutParams().height = (int) (WidthSwip * (ListTextNum[i] == 0 ? 0.075 : 0.13));
			ln.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
			TextView tv = new TextView(this);
			ln.addView(tv);
			tv.setTextColor(Color.WHITE);
			tv.setPadding((int) (WidthSwip * 0.06), 0, (int) (WidthSwip * 0.03), 0);
			tv.setTextSize((float) (WidthSwip / (ListTextNum[i] == 0 ? 50.0 : 38.0) / zoom));
			ListSwip[i] = tv;
			if (ListTextNum[i] == 1) {
				ImageView im = new ImageView(this);
				ln.addView(im);
				im.getLayoutParams().height = (int) (WidthSwip * 0.13);
				im.getLayoutParams().width = (int) (WidthSwip * 0.13);
				im.setBackgroundResource(Icons[i]);
				final int item = i;
				ln.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						mDrawerLayout.closeDrawers();
						// The delay lets the drawer close before the next screen opens.
						new Handler().postDelayed(new Runnable() {
							public void run() {
								SlideOpen(item);
							}
						}, 350);
					}
				});
			}
		}
	}

	private void SlideOpen(int item) {
		if (item == 1)
			startActivity(new Intent(this, Setting.class));
		else if (item == 2) {
			Search.SizeList = 0;
			Search.TextIn = "";
			Search.setAddress(Database.List, Database.Flags, Database.TextNumbers, false);
			startActivity(new Intent(this, Search.class));
		} else if (item == 3)
			startActivity(new Intent(this, Added.class));
		else if (item == 4)
			startActivity(new Intent(this, Update.class));
		else if (item == 6)
			Open(Database.rahnamaList, Database.rahnamaName, false, false, Database.rahnamaFlag);
		else if (item == 7)
			Open(Database.darbareList, Database.darbareName, false, true, Database.darbareFlag);
	}

	/**
	 * Renders the menu and drawer labels with the current font, size and rendering.
	 */
	private static void SizeInit() {
		if (Butt == null)
			return;
		for (int i = 0; i < Butt.length; i++) {
			Butt[i].setText(PersianReshape.reshape(Database.ListString.get(i), ReshapeRes));
			Butt[i].setTypeface(FontTitr);
			Butt[i].setTextSize((float) ((W / 35) / zoom));
		}
		String ListText[] = MyContext.getResources().getStringArray(R.array.listswipe);
		for (int i = 0; i < ListText.length; i++) {
			ListSwip[i].setText(PersianReshape.reshape(ListText[i], ReshapeRes));
			ListSwip[i].setTypeface(FontTitr);
		}
	}
}
