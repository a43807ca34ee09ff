package com.cymevo.tpsdk;

import android.content.Context;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test helper: logs what Umeng's MobclickAgent is given, so a test can read it.
 */
@Implements(MobclickAgent.class)
public class ShadowMobclickAgent
{
	@Implementation
	protected static void onEvent(Context context, String eventId)
	{
		Log.i("MobclickAgent", "onEvent " + eventId);
	}
	
	@Implementation
	protected static void onResume(Context context)
	{
		Log.i("MobclickAgent", "onResume");
	}
	
	@Implementation
	protected static void onPause(Context context)
	{
		Log.i("MobclickAgent", "onPause");
	}
}
