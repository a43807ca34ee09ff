/*
 * In this stub nothing is charged and no payment screen appears: doBilling fails unless
 * setPaying(true) was called, unlike the billing library, which asks the user to pay.
 */
package cn.emagsoftware.gamebilling.api;

import java.util.HashSet;
import java.util.Set;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;

/**
 * Stand-in for the mobile billing service: nothing is billed. doBilling answers unpaid unless a
 * test calls setPaying(true); a paid one-time item is then activated. Music is on unless a test
 * calls setMusicEnabled(false).
 */
public class GameInterface
{
	public interface BillingCallback
	{
		void onBillingSuccess(String contentId);
		
		void onBillingFail(String contentId);
		
		void onUserOperCancel(String contentId);
	}
	
	public interface GameExitCallback
	{
		void onConfirmExit();
		
		void onCancelExit();
	}
	
	static boolean paying;
	static boolean musicEnabled = true;
	static final Set<String> activated = new HashSet<String>();
	
	public static void setPaying(boolean pay)
	{
		paying = pay;
	}
	
	public static void setMusicEnabled(boolean enabled)
	{
		musicEnabled = enabled;
	}
	
	public static void initializeApp(Activity activity)
	{
		Log.i("GameInterface", "initializeApp");
	}
	
	public static boolean isMusicEnabled()
	{
		return musicEnabled;
	}
	
	public static void exit(Activity activity, final GameExitCallback callback)
	{
		new AlertDialog.Builder(activity)
			.setMessage("Exit the game?")
			.setPositiveButton("Exit", new DialogInterface.OnClickListener()
			{
				public void onClick(DialogInterface dialog, int which)
				{
					callback.onConfirmExit();
				}
			})
			.setNegativeButton("Cancel", new DialogInterface.OnClickListener()
			{
				public void onClick(DialogInterface dialog, int which)
				{
					callback.onCancelExit();
				}
			})
			.show();
	}
	
	public static void viewMoreGames(Activity activity)
	{
		Log.i("GameInterface", "viewMoreGames");
	}
	
	public static boolean getActivateFlag(String contentId)
	{
		return activated.contains(contentId);
	}
	
	public static void doBilling(Activity activity, boolean useSms, boolean isRepeat, String contentId, BillingCallback callback)
	{
		Log.i("GameInterface", "doBilling " + contentId + (paying ? ": paid" : ": unpaid"));
		if (!paying)
		{
			callback.onBillingFail(contentId);
			return;
		}
		if (!isRepeat)
		{
			activated.add(contentId);
		}
		callback.onBillingSuccess(contentId);
	}
}
