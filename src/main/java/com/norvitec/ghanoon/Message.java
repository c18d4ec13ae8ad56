/*
 * Shows a one-off hint screen whose picture and message are chosen by the static Type, with every
 * view sized from the display's pixel dimensions, and records in the default shared preferences
 * that this hint has been shown. Callers set Type before starting the activity; onCreate lays out
 * the views first and then stores the shown flag. Static fields keep the text view, the OK button
 * and their strings, so Reload can restyle them from outside. Back is ignored until OK has been
 * pressed, through a random token pair.
 */
package com.norvitec.ghanoon;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Random;

public
class Message extends Activity
{
	/**
	 * Values 0 to 4 each select a picture, a message and a preference key; 0 and 1 share the same
	 * message.
	 */
	public static int	Type		= 0;

	private static
	double				H			= 0.0;
	private static
	double				W			= 0.0;
	private static
	boolean				landis		= false;
	/**
	 * Token for the current instance; back closes the screen only when closeNumber equals it.
	 */
	private static
	int					randomNumber= -1;
	/**
	 * Copied from randomNumber by the OK click, which is what unlocks onBackPressed.
	 */
	private static
	int					closeNumber	= -1;

	private static
	String				Text		= "", TextOk = "";
	private static
	TextView			TextV		= null, OKText = null;

	private
	boolean isTablet()
	{
		// Xlarge and large screens count as tablets.
		boolean xlarge = ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE);
		// Both checks mask the same size bits out of screenLayout, so only one of them can be
		// true.
		boolean large = ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE);
		if (xlarge || large)
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	@ Override
	protected
	void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.message);
		// SizeInit runs before InitData, so the views are laid out before the shown flag is
		// stored.
		SizeInit();
		InitData();
	}

	void InitData()
	{
		// A fresh token on each creation means a closeNumber left over from an earlier instance
		// almost never matches, so back stays blocked until OK is pressed here.
		randomNumber = new Random().nextInt(1000000);
		
		String shownKey = "";

		if (Type == 0)
		{
			shownKey = "__mobileLearnSwipText__";
		}
		else if (Type == 1)
		{
			shownKey = "__tabletLearnSwipText__";
		}
		else if (Type == 2)
		{
			shownKey = "__mainSwipeViwe__";
		}
		else if (Type == 3)
		{
			shownKey = "__searchSwipeViwe__";
		}
		else if (Type == 4)
		{
			shownKey = "__addedSwipeViwe__";
		}

		// commit writes synchronously, so the flag is saved by the time onCreate returns.
		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
		editor.putBoolean(shownKey, true);
		editor.commit();
	}

	void SizeInit()
	{
		W = getWindowManager().getDefaultDisplay().getWidth();
		H = getWindowManager().getDefaultDisplay().getHeight();
		// Pixel sizes of the default display; wider than tall counts as landscape, e.g. 1280 by
		// 720.
		landis = (W > H);

		ImageView picture = (ImageView) findViewById(R.id.transemessage);
		if (Type == 0)
		{
			if (landis)
			{
				picture.setImageResource(R.drawable.landrun);
			}
			else
			{
				picture.setImageResource(R.drawable.portrun);
			}
		}
		else if (Type == 1)
		{
			if (landis)
			{
				picture.setImageResource(R.drawable.landtabrun);
			}
			else
			{
				picture.setImageResource(R.drawable.porttabrun);
			}
		}
		else if (Type == 2)
		{
			if (landis)
			{
				// Only types 2 to 4 pick a tablet picture, and only in landscape.
				if (isTablet())
				{
					picture.setImageResource(R.drawable.landswiptablet);
				}
				else
				{
					picture.setImageResource(R.drawable.landswipmobile);
				}
			}
			else
			{
				picture.setImageResource(R.drawable.portswipmain);
			}
		}
		else if (Type == 3)
		{
			if (landis)
			{
				if (isTablet())
				{
					picture.setImageResource(R.drawable.landswipesearchtablet);
				}
				else
				{
					picture.setImageResource(R.drawable.landswipesearchmobile);
				}
			}
			else
			{
				picture.setImageResource(R.drawable.portswipesearch);
			}
		}
		else if (Type == 4)
		{
			if (landis)
			{
				if (isTablet())
				{
					picture.setImageResource(R.drawable.landswipebookmarktablet);
				}
				else
				{
					picture.setImageResource(R.drawable.landswipebookmarkmobile);
				}
			}
			else
			{
				picture.setImageResource(R.drawable.portswipebookmark);
			}
		}

		// Padding on all sides is one thirtieth of the shorter side, e.g. 720 / 30 = 24 px.
		picture.setPadding((int) Math.min(W, H) / 30, (int) Math.min(W, H) / 30, (int) Math.min(W, H) / 30, (int) Math.min(W, H) / 30);
		if (landis)
		{
			// The picture takes 60% of the height in landscape and 70% in portrait; the text below
			// takes 40% or 30%, so the two always add up to the full height.
			picture.getLayoutParams().height = (int) (H * .6);
		}
		else
		{
			picture.getLayoutParams().height = (int) (H * .7);
		}
		picture.getLayoutParams().width = (int) (W);

		Button ok = (Button) findViewById(R.id.okmessage);
		ok.setPadding(0, 0, 0, 0);
		// The OK button is sized from the longer side, e.g. 1280 gives 76 px high and 153 px wide.
		ok.getLayoutParams().height = (int) (Math.max(W, H) * .06);
		ok.getLayoutParams().width = (int) (Math.max(W, H) * .12);
		ok.setText(PersianReshape.reshape(getResources().getString(R.string.ok), Start.ReshapeRes));
		ok.setTypeface(Start.FontTitr);
		ok.setTextColor(0xffffffff);
		ok.setBackgroundColor(0xff1e65be);
		// Narrow screens use a smaller font, e.g. a 320 px short side gives 320 / 37 ≈ 8.6, then
		// divided by Start.zoom.
		if (Math.min(W, H) <= 320.0)
		{
			ok.setTextSize((float) (Math.min(W, H) / 37.0 / Start.zoom));
		}
		else
		{
			ok.setTextSize((float) (Math.min(W, H) / 32.0 / Start.zoom));
		}
		ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v)
			{
				// Matching the tokens is the only way onBackPressed lets the activity finish.
				closeNumber = randomNumber;
				Message.this.onBackPressed();
			}
		});
		// Kept in statics so Reload can reach them without an activity reference.
		OKText = ok;
		TextOk = getResources().getString(R.string.ok);

		TextView text = (TextView) findViewById(R.id.textmessage);
		// The bottom padding is 7.5% of the longer side, larger than the 2% used on the other
		// sides.
		text.setPadding((int) (Math.max(W, H) * .02), (int) (Math.max(W, H) * .02), (int) (Math.max(W, H) * .02), (int) (Math.max(W, H) * .075));
		if (landis)
		{
			text.getLayoutParams().height = (int) (H * .4);
		}
		else
		{
			text.getLayoutParams().height = (int) (H * .3);
		}
		text.getLayoutParams().width = (int) (W);
		if (Type == 0 || Type == 1)
		{
			Text = getResources().getString(R.string.typeonemessage);
		}
		else if (Type == 2)
		{
			Text = getResources().getString(R.string.typetwomessage);
		}
		else if (Type == 3)
		{
			Text = getResources().getString(R.string.typethreemessage);
		}
		else if (Type == 4)
		{
			Text = getResources().getString(R.string.typefourmessage);
		}
		text.setText(PersianReshape.reshape(Text, Start.ReshapeRes));
		text.setTypeface(Start.FontText);
		text.setTextColor(0xffffffff);
		// The same size rules are repeated in Reload, so a change here must be made there too.
		if (Math.min(W, H) <= 320.0)
		{
			if (Type == 2)
			{
				text.setTextSize((float) (Math.min(W, H) / 35.0 / Start.zoom));
			}
			else
			{
				text.setTextSize((float) (Math.min(W, H) / 32.0 / Start.zoom));
			}
		}
		else
		{
			text.setTextSize((float) (Math.min(W, H) / 27.5 / Start.zoom));
		}
		text.setGravity(Gravity.CENTER);
		text.setLineSpacing(1.2f, 1.2f);
		TextV = text;
	}

	/**
	 * Reapplies reshaping and font sizes to the stored views using the W and H saved by the last
	 * SizeInit. Before the first layout the views are null and nothing happens.
	 */
	public static
	void Reload()
	{
		if (TextV != null && Text != null)
		{
			TextV.setText(PersianReshape.reshape(Text, Start.ReshapeRes));
			if (Math.min(W, H) <= 320.0)
			{
				if (Type == 2)
				{
					TextV.setTextSize((float) (Math.min(W, H) / 35.0 / Start.zoom));
				}
				else
				{
					TextV.setTextSize((float) (Math.min(W, H) / 32.0 / Start.zoom));
				}
			}
			else
			{
				TextV.setTextSize((float) (Math.min(W, H) / 27.5 / Start.zoom));
			}
		}
		if (OKText != null && TextOk != null)
		{
			OKText.setText(PersianReshape.reshape(TextOk, Start.ReshapeRes));
			if (Math.min(W, H) <= 320.0)
			{
				OKText.setTextSize((float) (Math.min(W, H) / 37.0 / Start.zoom));
			}
			else
			{
				OKText.setTextSize((float) (Math.min(W, H) / 32.0 / Start.zoom));
			}
		}
	}

	/**
	 * Back presses are ignored until the OK click has copied the token into closeNumber.
	 */
	@Override
	public void onBackPressed()
	{
		if (randomNumber == closeNumber)
		{
			super.onBackPressed();
		}
	}
}
