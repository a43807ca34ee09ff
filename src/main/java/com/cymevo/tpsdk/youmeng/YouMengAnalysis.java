/*
 * Sends analytics to Umeng's MobclickAgent for the activity held in ttgm.activity. The constructor
 * reads a channel from the app's manifest metadata, and onEvent puts that channel in front of
 * every event id. Pause and resume are passed straight to the agent.
 */
package com.cymevo.tpsdk.youmeng;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.cymevo.tpsdk.BaseAnalysis;
import com.cymevo.tpsdk.ttgm;
import com.umeng.analytics.MobclickAgent;

public class YouMengAnalysis extends BaseAnalysis {

	String UMENG_CHANNEL;
	
	public YouMengAnalysis() {
        ApplicationInfo info = null;
        try {
            info = ttgm.activity.getPackageManager()
                    .getApplicationInfo(ttgm.activity.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        
        // Read once here; onEvent joins this value and the event id with an underscore.
        UMENG_CHANNEL = info.metaData.getString("UMENG_CHANNEL");
        
        Log.d("ttgm", "UMENG_CHANNEL:" +UMENG_CHANNEL);
	}
	
	@Override
	protected void handleMessage(String msg) {
		// messages prefixed with "event" are reported as events, with "1" appended
		if (msg.length() > "event".length()) {
			if (msg.substring(0, "event".length()).equals("event")) {
				// For example, "eventlogin" becomes onEvent("login1") and is reported as
				// "<channel>_login1".
				onEvent(msg.substring("event".length()) + "1");
				return;
			}
		}
	}

	@Override
	protected void onPause() {
		MobclickAgent.onPause(ttgm.activity);
	}

	@Override
	protected void onResume() {
		MobclickAgent.onResume(ttgm.activity);
	}
	
	@Override
	public void onEvent(String event_id) {
		MobclickAgent.onEvent(ttgm.activity, UMENG_CHANNEL + "_" + event_id);
	}

}
