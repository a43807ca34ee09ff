/*
 * Checks ttgm through the runner's activity. It covers which providers Runner.start picks from the
 * manifest meta-data, the main-menu dialog that message 321 opens and its two replies, and two key
 * events that ttgm must not consume.
 */
package com.cymevo.tpsdk;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.KeyEvent;

import com.cymevo.tpsdk.dianxin.DianXinIAP;
import com.cymevo.tpsdk.empty.EmptyAnalysis;
import com.cymevo.tpsdk.empty.EmptyIAP;
import com.cymevo.tpsdk.empty.EmptySocial;
import com.cymevo.tpsdk.yidong.YiDongQuan;
import com.cymevo.tpsdk.youmeng.YouMengAnalysis;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class TtgmTest
{
	@Test
	public void startPicksTheProvidersFromTheManifest()
	{
		// With no overrides, the manifest is expected to pick Umeng analysis, telecom billing and
		// the mobile community.
		Runner.start();
		assertTrue(ttgm.analysis instanceof YouMengAnalysis);
		assertTrue(ttgm.iap instanceof DianXinIAP);
		assertTrue(ttgm.social instanceof YiDongQuan);
		
		// Runner.start writes into the package's meta-data bundle. Setting each key to none here
		// replaces the manifest's value for this second start, so the empty providers must be
		// chosen.
		Runner.start("analysis", "none", "iap", "none", "social", "none");
		assertTrue(ttgm.analysis instanceof EmptyAnalysis);
		assertTrue(ttgm.iap instanceof EmptyIAP);
		assertTrue(ttgm.social instanceof EmptySocial);
	}
	
	@Test
	public void backToTheMainMenuAsksTheUser()
	{
		Runner.start();
		Runner.send("321");
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("提示", shadowOf(dialog).getTitle());
		assertEquals("是否返回主菜单?", shadowOf(dialog).getMessage());
		// The neutral button is expected to reply yes and the negative one no, which is why the
		// final log reads replyYes before replyNo.
		Runner.press(AlertDialog.BUTTON_NEUTRAL);
		Runner.send("321");
		Runner.press(AlertDialog.BUTTON_NEGATIVE);
		assertEquals(asList("RunnerJNILib replyYes", "RunnerJNILib replyNo"), Runner.logged("RunnerJNILib"));
	}
	
	@Test
	public void onlyTheBackKeyReleaseIsConsumed()
	{
		// No activity is started here, so these calls go straight to ttgm's static key methods;
		// neither the menu key release nor the back key press may be consumed.
		assertFalse(ttgm.onKeyUp(KeyEvent.KEYCODE_MENU));
		assertFalse(ttgm.onKeyDown(KeyEvent.KEYCODE_BACK));
	}
}
