/*
 * Checks that Umeng analysis reports the lifecycle and events to the shadowed MobclickAgent, and
 * that event names are prefixed with the UMENG_CHANNEL meta-data value.
 */
package com.cymevo.tpsdk.youmeng;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import com.cymevo.tpsdk.Runner;
import com.cymevo.tpsdk.ShadowMobclickAgent;
import com.yoyogames.runner.RunnerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMobclickAgent.class, instrumentedPackages = "com.umeng.analytics")
public class YouMengAnalysisTest
{
	@Test
	public void eventsAndLifecycleReachMobclickAgent()
	{
		ActivityController<RunnerActivity> runner = Runner.start("UMENG_CHANNEL", "game");
		// The two messages together must log exactly one event, game_Level1: the channel "game",
		// an underscore, then Level1.
		Runner.send("analysis_eventLevel");
		Runner.send("analysis_event");
		// Pausing must reach MobclickAgent.onPause through RunnerActivity and ttgm, logged after
		// the event.
		runner.pause();
		assertEquals(asList("MobclickAgent onResume", "MobclickAgent onEvent game_Level1", "MobclickAgent onPause"),
			Runner.logged("MobclickAgent"));
	}
}
