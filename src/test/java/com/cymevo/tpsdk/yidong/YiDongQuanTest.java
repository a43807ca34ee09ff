/*
 * Sends each social message and checks which GameCommunity call, with which values, it produces,
 * in order.
 */
package com.cymevo.tpsdk.yidong;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import com.cymevo.tpsdk.Runner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class YiDongQuanTest
{
	@Test
	public void socialMessagesReachTheGameCommunity()
	{
		Runner.start();
		Runner.send("social_quanquan");
		Runner.send("social_tuijian");
		// totalscore goes to leaderboard 0; score_003_450 splits into leaderboard 003 and score
		// 450.
		Runner.send("social_totalscore_1200");
		Runner.send("social_score_003_450");
		// subList(1, 5) skips the first GameCommunity line, which is logged during start before
		// any message is sent.
		assertEquals(asList("GameCommunity launchGameCommunity", "GameCommunity launchGameRecommend",
			"GameCommunity commitScoreWithRank 0 1200", "GameCommunity commitScoreWithRank 003 450"),
			Runner.logged("GameCommunity").subList(1, 5));
	}
}
