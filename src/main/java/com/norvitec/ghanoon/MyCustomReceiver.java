/*
 * Handles an incoming broadcast by parsing the "com.parse.Data" extra as JSON and passing it, with
 * the context, to ListProduct.PushNoticCreateByJson. Malformed JSON is only logged and the
 * broadcast is dropped.
 */
package com.norvitec.ghanoon;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public
class MyCustomReceiver extends BroadcastReceiver {
	private static final String TAG = "MyCustomReceiver";

	@Override
	public void onReceive(Context context, Intent intent)
	{
	    System.err.println("Ghanoon _ Your Notification Resived !!!!");
	    try
	    {
	      // Only JSONException is caught here, so missing extras are not handled in this method.
	      JSONObject json = new JSONObject(intent.getExtras().getString("com.parse.Data"));
	      ListProduct.PushNoticCreateByJson(json, context);
	    }
	    catch (JSONException e)
	    {
	      Log.d(TAG, "JSONException: " + e.getMessage());
	    }
	}
}
