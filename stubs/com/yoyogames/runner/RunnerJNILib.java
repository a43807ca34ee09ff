package com.yoyogames.runner;

import android.util.Log;

/**
 * Stand-in for the game runner's native bridge: the game itself is not here, so a reply is only
 * logged.
 */
public class RunnerJNILib
{
	public static void replyYes()
	{
		Log.i("RunnerJNILib", "replyYes");
	}
	
	public static void replyNo()
	{
		Log.i("RunnerJNILib", "replyNo");
	}
}
