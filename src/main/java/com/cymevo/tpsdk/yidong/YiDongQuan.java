/*
 * Social backend built on a game community SDK. The constructor reads the app's label and
 * registers the game with the SDK using ttgm.activity, so ttgm.onCreate must already have set it.
 * handleMessage opens the community or recommendation screens, or parses score messages into
 * leaderboard submissions. onExit shuts the SDK down.
 */
package com.cymevo.tpsdk.yidong;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import cn.emagsoftware.gamecommunity.api.GameCommunity;

import com.cymevo.tpsdk.BaseSocial;
import com.cymevo.tpsdk.ttgm;

public class YiDongQuan extends BaseSocial
{
	public YiDongQuan()
	{
		// If the package lookup fails, the label stays null and is passed to initializeSDK as is.
		String app_name=null;
		try
		{
			ApplicationInfo info=ttgm.activity.getPackageManager().getApplicationInfo(ttgm.activity.getPackageName(), 0);
			app_name=ttgm.activity.getPackageManager().getApplicationLabel(info).toString();
		}
		catch (PackageManager.NameNotFoundException e)
		{
			e.printStackTrace();
		}
		
		GameCommunity.initializeSDK(ttgm.activity,app_name,"YOUR_CP_ID","YOUR_APP_SECRET","YOUR_GAME_ID",ttgm.activity.getPackageName());
	}
	
	@Override
	protected void handleMessage(String msg)
	{
		if (msg.equals("quanquan"))
		{
			GameCommunity.launchGameCommunity(ttgm.activity);
		}
		else if (msg.equals("tuijian"))
		{
			GameCommunity.launchGameRecommend(ttgm.activity);
		}
		else if (msg.length() > "totalscore".length() && msg.substring(0, "totalscore".length()).equals("totalscore"))
		{
			// totalscore_1500 skips eleven characters and submits 1500; the number must fit an
			// int, or valueOf throws NumberFormatException.
			commitScoreWithRank("0", Integer.valueOf(msg.substring("totalscore".length() + 1)));              //在移动圈圈后台设置一个id为0的总分排行榜
		}
		else if (msg.length() > "score".length() && msg.substring(0, "score".length()).equals("score"))
		{
			// Fixed offsets assume score, a separator, a three-character leaderboard id, then
			// another separator: score_003_250 submits 250 to leaderboard 003. Messages shorter
			// than ten characters make substring throw.
			String level = msg.substring(6, 9);
			String scoreString = msg.substring(10);
			commitScoreWithRank(level, Integer.valueOf(scoreString));
		}
	}
	
	@Override
	protected void onExit()
	{
		GameCommunity.exit();
	}
	
	@Override
	public void commitScoreWithRank(String leaderboard_id,long scoreValue)
	{
		// The int parsed in handleMessage is widened to this long before submission.
		GameCommunity.commitScoreWithRank(ttgm.activity, leaderboard_id, scoreValue);
	}
}
