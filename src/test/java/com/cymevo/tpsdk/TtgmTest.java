package com.cymevo.tpsdk;

import static org.junit.Assert.assertTrue;

import com.cymevo.tpsdk.dianxin.DianXinIAP;
import com.cymevo.tpsdk.empty.EmptyAnalysis;
import com.cymevo.tpsdk.empty.EmptyIAP;
import com.cymevo.tpsdk.empty.EmptySocial;
import com.cymevo.tpsdk.yidong.YiDongQuan;
import com.cymevo.tpsdk.youmeng.YouMengAnalysis;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TtgmTest
{
	@Test
	public void startPicksTheProvidersFromTheManifest()
	{
		Runner.start();
		assertTrue(ttgm.analysis instanceof YouMengAnalysis);
		assertTrue(ttgm.iap instanceof DianXinIAP);
		assertTrue(ttgm.social instanceof YiDongQuan);
		
		Runner.start("analysis", "none", "iap", "none", "social", "none");
		assertTrue(ttgm.analysis instanceof EmptyAnalysis);
		assertTrue(ttgm.iap instanceof EmptyIAP);
		assertTrue(ttgm.social instanceof EmptySocial);
	}
}
