/*
 * Lets the user sign up an email address. The background, title, input field, explanation text and
 * submit button are all sized from the display's pixel dimensions. Typed text is checked on each
 * change and coloured by validity. Submitting a valid address queues a MailList record through
 * Parse, sets the "isAdded" preference and closes the screen, and analytics tracking runs from
 * onStart to onStop.
 */
package com.norvitec.ghanoon;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;
import com.parse.Parse;
import com.parse.ParseObject;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public
class News extends Activity
{
	/**
	 * Display pixel sizes; they must be set before SizeInit, which reads them.
	 */
	public static
	double			H			= 0,	W		= 0;
	public static
	int				back		= 1;
	
	public static
	int				hi			= 0;
	public static
	boolean			land		= false, flaganim = false, voiceRes=true;
	private static
	Resources		MyResource	= null;
	/**
	 * Static, so Parse is initialised at most once per process.
	 */
	private static
	boolean			parseReady	= false;

	@ Override
	protected
	void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.news);
		MyResource = getResources();
		W = getWindowManager().getDefaultDisplay().getWidth();
		H = getWindowManager().getDefaultDisplay().getHeight();
		SizeInit();
	}

	@Override
	public
	void onStart()
	{
		super.onStart();
		// Paired with activityStop in onStop, so the screen is tracked while it is visible.
		EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	public
	void onStop()
	{
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}

	public
	void SizeInit()
	{
		ScrollView MainScroll = (ScrollView) findViewById(R.id.mainscrollnews);
		MainScroll.getLayoutParams().height = (int) (H);
		MainScroll.getLayoutParams().width = (int) (W);
		// The branches below overwrite this padding for each orientation.
		MainScroll.setPadding((int) (W / 16), (int) (H / 27), (int) (W / 16), (int) (H / 27));
		if (W > H)
		{
			land = true;
		}
		else
		{
			land = false;
		}
		ImageView BackGround = (ImageView) findViewById(R.id.backimagenews);
		BackGround.getLayoutParams().height = (int) (H);
		BackGround.getLayoutParams().width = (int) (W);
		BackGround.setImageResource(R.drawable.backsetting);
		double tmp;
		if (land)
		{
			BackGround.setPadding(0, (int) (Math.min(H, W) / 25), 0, (int) (Math.min(H, W) / 25));
			// The side padding centres a column of width H minus H/6, e.g. W=1280, H=720:
			// 720-120=600, (1280-600)/2=340, tmp≈3.76, and 1280/3.76 gives a padding of 340.
			tmp = W / ((W - (H - H / 12.0 * 2.0)) / 2.0);
			MainScroll.setPadding((int) (Math.max(H, W) / (tmp)), (int) (Math.min(H, W) / 12), (int) (Math.max(H, W) / (tmp)), (int) (Math.min(H, W) / 12));
		}
		else
		{
			BackGround.setPadding((int) (Math.min(H, W) / 25), 0, (int) (Math.min(H, W) / 25), 0);
			// The same centring as in landscape, along the vertical axis.
			tmp = H / ((H - (W - W / 12.0 * 2.0)) / 2.0);
			MainScroll.setPadding((int) (Math.min(H, W) / 12), (int) (Math.max(H, W) / (tmp)), (int) (Math.min(H, W) / 12), (int) (Math.max(H, W) / (tmp)));
		}
		// The shorter side less a sixth, e.g. 720-120=600, so each control's height Width/6 is
		// 100.
		int Width = (int) (Math.min(W, H) - (int) (Math.min(H, W) / 6));
		Button Titr = (Button) findViewById(R.id.titrNews);
		Titr.setText(PersianReshape.reshape(MyResource.getString(R.string.NewsTitle), Start.ReshapeRes));
		Titr.setPadding(0, 0, 0, 0);
		Titr.setTextSize((float) (Math.min(W, H) / 37 / Start.zoom));
		Titr.setTypeface(Start.FontTitr);
		Titr.getLayoutParams().height = (int) (Width / 6);
		// The shorter side less two twelfths, e.g. 720-60-60=600.
		Titr.getLayoutParams().width = (int) (Math.min(H, W) - (int) (Math.min(H, W) / 12) - (int) (Math.min(H, W) / 12));
		Titr.setHeight((int) (Math.min(H, W) / 7.7));
		final EditText Email = (EditText) findViewById(R.id.emailAdress);
		Email.setHintTextColor(0xff156884);
		Email.setPadding(0, 0, 0, 0);
		Email.setTextSize((float) (Math.min(W, H) / 37 / Start.zoom));
		Email.getLayoutParams().height = (int) (Width / 6);
		// 95% of the title width, then 2% larger, matching the text box below at 95%.
		Email.getLayoutParams().width = (int) ((Math.min(H, W) - (int) (Math.min(H, W) / 12) - (int) (Math.min(H, W) / 12)) * 0.95 * 1.02);
		Email.setHeight((int) (Math.min(H, W) / 7.7));
		Email.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
		Email.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
		Email.addTextChangedListener(new TextWatcher() {
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{
				// Runs on every edit; an invalid address turns the text reddish and a valid one
				// white.
				if (!CheckMail(Email.getText().toString()))
				{
					Email.setTextColor(0xffa54232);
				}
				else
				{
					Email.setTextColor(0xffffffff);
				}
			}

			public void beforeTextChanged(CharSequence s, int start, int count, int after)
			{
			}

			public void afterTextChanged(Editable s)
			{
			}
		});

		TextView Texts = (TextView) findViewById(R.id.TextEmail);
		Texts.setText(PersianReshape.reshape(MyResource.getString(R.string.TextMail), Start.ReshapeRes));
		Texts.setPadding(0, 0, 0, 0);
		Texts.setTextSize((float) (Math.min(W, H) / 35 / Start.zoom));
		Texts.setTypeface(Start.FontText);
		Texts.getLayoutParams().height = (int) (Width / 6.0 * 3.0);
		Texts.getLayoutParams().width = (int) ((Math.min(H, W) - (int) (Math.min(H, W) / 12) - (int) (Math.min(H, W) / 12)) * 0.95);
		Texts.setHeight((int) (Math.min(H, W) / 7.7));
		// Colours come from the first two entries of Start.ColorList.
		Texts.setBackgroundColor(Start.ColorList[0]);
		Texts.setTextColor(Start.ColorList[1]);
		Texts.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
		Texts.setPadding(Width / 50, Width / 50, Width / 50, Width / 50);
		Titr.setLineSpacing(1.3f, 1.3f);
		Button Submit = (Button) findViewById(R.id.endNews);
		Submit.setText(PersianReshape.reshape(MyResource.getString(R.string.NewsSubmit), Start.ReshapeRes));
		Submit.setPadding(0, 0, 0, 0);
		Submit.setTextSize((float) (Math.min(W, H) / 37 / Start.zoom));
		Submit.setTypeface(Start.FontTitr);
		Submit.getLayoutParams().height = (int) (Width / 6);
		Submit.getLayoutParams().width = (int) (Math.min(H, W) - (int) (Math.min(H, W) / 12) - (int) (Math.min(H, W) / 12));
		Submit.setHeight((int) (Math.min(H, W) / 7.7));
		Submit.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v)
			{
				// An invalid address does nothing: no save, no message, and the screen stays open.
				if (CheckMail(Email.getText().toString()))
				{
					AddMail(Email.getText().toString());
					onBackPressed();
				}
			}
		});
	}

	/**
	 * Fills a MailList ParseObject with platform, app and address fields; saveEventually queues
	 * the save to be sent when possible.
	 */
	private
	void AddMail(String MailAddress)
	{
		try
		{
			// Any exception here is swallowed, so "isAdded" is set only if everything before it
			// succeeded.
			// Parse takes one initialize per process; a later signup reuses it.
			if (!parseReady)
				Parse.initialize(this, "YOUR_PARSE_APPLICATION_ID",
					"YOUR_PARSE_CLIENT_KEY");
			// Set only after initialize has returned without throwing.
			parseReady = true;
			ParseObject userEmail = new ParseObject("MailList");
			userEmail.put("OSName", "Android");
			userEmail.put("OSVersion", Build.VERSION.SDK);
			userEmail.put("AppName", "Ghanoon_Main");
			// Kept as the version if the package lookup throws.
			String VersionName = "5.1.0";
			try
			{
				VersionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
			}
			catch (Exception e)
			{
			}
			userEmail.put("AppVersion", VersionName);
			userEmail.put("MailAddress", MailAddress);
			userEmail.saveEventually();
			SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
			editor.putBoolean("isAdded", true);
			editor.commit();
		}
		catch (Exception e)
		{
		}
	}

	boolean CheckMail(String email)
	{
		Pattern p = Pattern.compile("^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$");
		Matcher m = p.matcher(email);
		if (m.matches())
		{
			return true;
		}
		else
		{
			return false;
		}
	}
}
