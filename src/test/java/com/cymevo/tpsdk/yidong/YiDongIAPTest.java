/*
 * Runs the mobile billing provider, chosen with iap set to 移动, against the GameInterface stub. It
 * covers purchase replies, the exit and more-games paths, and when the music flag is read.
 */
package com.cymevo.tpsdk.yidong;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;

import cn.emagsoftware.gamebilling.api.GameInterface;

import com.cymevo.tpsdk.Runner;
import com.cymevo.tpsdk.ShadowMobclickAgent;
import com.cymevo.tpsdk.ttgm;
import com.yoyogames.runner.RunnerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMobclickAgent.class, instrumentedPackages = "com.umeng.analytics")
public class YiDongIAPTest
{
	@Test
	public void purchaseAnswersTheRunner()
	{
		// The expected log has initializeApp before Umeng's onResume, so the provider sets up
		// GameInterface during creation.
		Runner.start("iap", "移动");
		// Paying is off, so the stub's doBilling calls onBillingFail and the runner gets replyNo.
		Runner.send("001");
		GameInterface.setPaying(true);
		// The paid 000 is activated by the stub. The second 000, with paying off, then gets an
		// event and replyYes with no doBilling line at all.
		Runner.send("000");
		GameInterface.setPaying(false);
		Runner.send("000");
		assertEquals(asList("GameInterface initializeApp", "MobclickAgent onResume", "GameInterface doBilling 001: unpaid", "RunnerJNILib replyNo",
			"GameInterface doBilling 000: paid", "MobclickAgent onEvent YOUR_CHANNEL_激活游戏3元", "RunnerJNILib replyYes",
			"MobclickAgent onEvent YOUR_CHANNEL_激活游戏3元", "RunnerJNILib replyYes"),
			Runner.logged("GameInterface", "MobclickAgent", "RunnerJNILib"));
	}
	
	@Test
	public void exitAndMoreGamesGoThroughGameInterface()
	{
		RunnerActivity activity = Runner.start("iap", "移动").get();
		Runner.send("886");
		// Confirming the stub's exit dialog logs the community's exit, but the activity is
		// expected not to finish.
		Runner.press(AlertDialog.BUTTON_POSITIVE);
		assertTrue(Runner.logged("GameCommunity").contains("GameCommunity exit"));
		assertFalse(activity.isFinishing());
		Runner.send("998");
		assertTrue(Runner.logged("GameInterface").contains("GameInterface viewMoreGames"));
	}
	
	@Test
	public void musicFlagIsReadWhenBuilt()
	{
		// The flag is changed only after start, so isMusicEnabled must return the value read while
		// building, false here.
		GameInterface.setMusicEnabled(false);
		Runner.start("iap", "移动");
		GameInterface.setMusicEnabled(true);
		assertFalse(ttgm.isMusicEnabled());
	}
}
