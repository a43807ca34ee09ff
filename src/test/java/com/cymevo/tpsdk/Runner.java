package com.cymevo.tpsdk;

import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import android.os.Bundle;
import android.os.Looper;

import com.yoyogames.runner.RunnerActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * Test helper: runs the SDK the way the game runner does.
 */
public class Runner
{
	/**
	 * Creates and resumes the runner's activity, with meta-data given as name, value pairs over
	 * the manifest's.
	 */
	public static ActivityController<RunnerActivity> start(String... metaData)
	{
		Bundle bundle = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
			.getInternalMutablePackageInfo("com.cymevo.tpsdk").applicationInfo.metaData;
		for (int i = 0; i < metaData.length; i += 2)
		{
			bundle.putString(metaData[i], metaData[i + 1]);
		}
		return Robolectric.buildActivity(RunnerActivity.class).create().resume();
	}
	
	/**
	 * Sends a message as the game does and runs the main looper.
	 */
	public static void send(String msg)
	{
		ttgm.message(msg);
		idle();
	}
	
	public static void idle()
	{
		shadowOf(Looper.getMainLooper()).idle();
	}
	
	/**
	 * Presses a button of the dialog showing last.
	 */
	public static void press(int whichButton)
	{
		ShadowAlertDialog.getLatestAlertDialog().getButton(whichButton).performClick();
		idle();
	}
	
	/**
	 * The log lines of the given tags, in order, as "tag message": the replies the runner got
	 * (RunnerJNILib) and the calls the services got.
	 */
	public static List<String> logged(String... tags)
	{
		List<String> lines = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogs())
		{
			if (Arrays.asList(tags).contains(item.tag))
			{
				lines.add(item.tag + " " + item.msg);
			}
		}
		return lines;
	}
}
