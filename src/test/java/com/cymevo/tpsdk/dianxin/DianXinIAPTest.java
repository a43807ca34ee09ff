/*
 * Drives telecom billing, the default iap provider, through the runner. It covers purchase replies
 * backed by the SMS stub, the back-key and 886 exit dialogs, and the more-games link. The Umeng
 * shadow is installed so analysis events appear in the log next to the runner's replies.
 */
package com.cymevo.tpsdk.dianxin;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.KeyEvent;

import cn.game189.sms.SMS;

import com.cymevo.tpsdk.Runner;
import com.cymevo.tpsdk.ShadowMobclickAgent;
import com.yoyogames.runner.RunnerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMobclickAgent.class, instrumentedPackages = "com.umeng.analytics")
public class DianXinIAPTest
{
	@Test
	public void purchaseAnswersTheRunner()
	{
		Runner.start();
		// Paying is still false, so the SMS stub fails 001; the runner gets replyNo and no Umeng
		// event is logged.
		Runner.send("001");
		// While paying is on, iap_000 succeeds and the stub remembers the one-time payment, which
		// gives one event and replyYes.
		SMS.setPaying(true);
		Runner.send("iap_000");
		SMS.setPaying(false);
		// Paying is off again, yet 000 gets the same event and replyYes, because the stub's
		// checkFee returns true for the item paid before.
		Runner.send("000");
		// 007 is expected to add nothing under these two tags.
		Runner.send("007");
		assertEquals(asList("MobclickAgent onResume", "RunnerJNILib replyNo",
			"MobclickAgent onEvent YOUR_CHANNEL_激活游戏3元", "RunnerJNILib replyYes",
			"MobclickAgent onEvent YOUR_CHANNEL_激活游戏3元", "RunnerJNILib replyYes"),
			Runner.logged("MobclickAgent", "RunnerJNILib"));
	}
	
	@Test
	public void backKeyAsksBeforeExit()
	{
		RunnerActivity activity = Runner.start().get();
		// The back key release reaches ttgm through RunnerActivity and must be consumed. idle runs
		// the main looper before the dialog is read.
		assertTrue(activity.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)));
		Runner.idle();
		assertEquals("是否退出游戏?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		// The negative button keeps the game running: the activity must not finish and the
		// community's exit must not be logged.
		Runner.press(AlertDialog.BUTTON_NEGATIVE);
		assertFalse(activity.isFinishing());
		assertFalse(Runner.logged("GameCommunity").contains("GameCommunity exit"));
		
		// With 886, the neutral button must both finish the activity and call GameCommunity exit.
		Runner.send("886");
		Runner.press(AlertDialog.BUTTON_NEUTRAL);
		assertTrue(activity.isFinishing());
		assertTrue(Runner.logged("GameCommunity").contains("GameCommunity exit"));
	}
	
	@Test
	public void moreGamesOpensTheTelecomSite()
	{
		RunnerActivity activity = Runner.start().get();
		// 998 must start a view intent for the telecom game site.
		Runner.send("998");
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("http://wapgame.189.cn", intent.getDataString());
	}
}
