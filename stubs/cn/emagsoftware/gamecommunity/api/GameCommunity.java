package cn.emagsoftware.gamecommunity.api;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the mobile game community service: its server is not here, so each call is
 * logged with its values.
 */
public class GameCommunity
{
	public static void initializeSDK(Activity activity, String appName, String cpId, String appSecret, String gameId, String packageName)
	{
		Log.i("GameCommunity", "initializeSDK " + appName + " " + gameId + " " + packageName);
	}
	
	public static void launchGameCommunity(Activity activity)
	{
		Log.i("GameCommunity", "launchGameCommunity");
	}
	
	public static void launchGameRecommend(Activity activity)
	{
		Log.i("GameCommunity", "launchGameRecommend");
	}
	
	public static void commitScoreWithRank(Activity activity, String leaderboardId, long score)
	{
		Log.i("GameCommunity", "commitScoreWithRank " + leaderboardId + " " + score);
	}
	
	public static void exit()
	{
		Log.i("GameCommunity", "exit");
	}
}
