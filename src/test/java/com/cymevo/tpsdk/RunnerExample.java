package com.cymevo.tpsdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import com.yoyogames.runner.RunnerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The start, not a test: does the game runner's part under Robolectric. It creates and resumes
 * the runner's activity, sends each of -Dmessages through ttgm.message, prints the log and any
 * dialog left showing, then pauses the activity.
 */
@RunWith(RobolectricTestRunner.class)
public class RunnerExample
{
	@Test
	public void run()
	{
		ShadowLog.stream = System.out;
		ActivityController<RunnerActivity> runner = Robolectric.buildActivity(RunnerActivity.class).create().resume();
		AlertDialog shown = null;
		for (String msg : System.getProperty("messages", "").trim().split("\\s+"))
		{
			System.out.println("> " + msg);
			Runner.send(msg);
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			if (dialog != null && dialog != shown && dialog.isShowing())
			{
				System.out.println("dialog: " + shadowOf(dialog).getTitle() + " / " + shadowOf(dialog).getMessage());
				shown = dialog;
			}
		}
		runner.pause();
	}
}
