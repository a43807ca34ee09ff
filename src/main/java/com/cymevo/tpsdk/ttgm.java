/*
 * Bridge between the game runner and third-party services. onCreate must run first: it stores the
 * activity and reads the application meta-data keys analysis, iap and social. From those it picks
 * one backend of each kind, falling back to the empty ones. Strings from the game pass through
 * message to handleMessage, which routes them by prefix to a backend, and results return to the
 * runner through replyYes and replyNo. Lifecycle and key events are forwarded to the chosen
 * backends.
 */
package com.cymevo.tpsdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.KeyEvent;

import com.cymevo.tpsdk.dianxin.DianXinIAP;
import com.cymevo.tpsdk.empty.EmptyAnalysis;
import com.cymevo.tpsdk.empty.EmptyIAP;
import com.cymevo.tpsdk.empty.EmptySocial;
import com.cymevo.tpsdk.yidong.YiDongIAP;
import com.cymevo.tpsdk.yidong.YiDongQuan;
import com.cymevo.tpsdk.youmeng.YouMengAnalysis;
import com.yoyogames.runner.RunnerJNILib;

public class ttgm extends MsgHandler
{
	public static Activity activity;

	public static String analysisProvider;
	public static String iapProvider;
	public static String socialProvider;

	public static BaseAnalysis analysis;
	public static BaseIAP iap;
	public static BaseSocial social;
	
	/**
	 * Defaults to true; YiDongIAP overwrites it from the billing SDK when it is constructed.
	 */
	public static boolean musicEnabled = true;
	
	/**
	 * Lazily created by getInstance; it is the MsgHandler that message sends strings to.
	 */
	static ttgm instance;
	
	public static ttgm getInstance()
	{
		if (instance == null)
			instance = new ttgm();
		return instance;
	}
	
	public static void onCreate(Activity _activity)
	{
		activity = _activity;
		
		ttgm.getInstance();  //有些sdk会强依赖于ttgm.activity
		
		ApplicationInfo appInfo = null;
		try
		{
			appInfo = activity.getPackageManager().getApplicationInfo(activity.getPackageName(),
				PackageManager.GET_META_DATA);
		}
		catch (PackageManager.NameNotFoundException e)
		{
			e.printStackTrace();
		}

		// Each provider key is read and compared without a null check, so the meta-data entries
		// analysis, iap and social must all be present.
		analysisProvider = appInfo.metaData.getString("analysis");
		Log.d("ttgm", "数据分析:" + analysisProvider);
		if (analysisProvider.equals("友盟"))
		{
			analysis = new YouMengAnalysis();
		}
		else
		{
			analysis = new EmptyAnalysis();
		}

		iapProvider = appInfo.metaData.getString("iap");
		Log.d("ttgm", "应用内支付:" + iapProvider);
		// Backends are constructed here, so YiDongIAP initializes its SDK and reads the music flag
		// during onCreate.
		if (iapProvider.equals("电信"))
		{
			iap = new DianXinIAP();
		}
		else if (iapProvider.equals("移动"))
		{
			iap = new YiDongIAP();
		}
		else if (iapProvider.equals("冒泡"))
		{
			
		}
		else
		{
			iap = new EmptyIAP();
		}


		socialProvider = appInfo.metaData.getString("social");
		Log.d("ttgm", "社交:" + socialProvider);
		if (socialProvider.equals("移动圈圈"))
		{
			social = new YiDongQuan();
		}
		else
		{
			social = new EmptySocial();
		}
	}
	
	@Override
	protected void handleMessage(String msg)
	{
		// 321 asks the player whether to return to the main menu; either button answers the
		// runner.
		if (msg.equals("321"))
		{
			new AlertDialog.Builder(activity)
				.setTitle("提示")
				.setMessage("是否返回主菜单?")
				.setNegativeButton("取消", new DialogInterface.OnClickListener()
				{
					public void onClick(DialogInterface dialog, int which)
					{
						ttgm.replyNo();
					}
				})
				.setNeutralButton("确定", new DialogInterface.OnClickListener()
				{
					public void onClick(DialogInterface dialog, int which)
					{
						ttgm.replyYes();
					}
				})
				.show();
		}
		else if (msg.length() > "analysis".length() && msg.substring(0, "analysis".length()).equals("analysis"))
		{
			analysis.handleMessage(msg.substring("analysis".length() + 1));
		}
		else if (msg.length() > "iap".length() && msg.substring(0, "iap".length()).equals("iap"))
		{
			// After the prefix match one separator character is skipped: iap_001 has length 7, the
			// substring starts at index 4, and the backend receives 001. A message that is exactly
			// the prefix fails the length test and falls to the last branch.
			iap.handleMessage(msg.substring("iap".length() + 1));
		}
		else if (msg.length() > "social".length() && msg.substring(0, "social".length()).equals("social"))
		{
			social.handleMessage(msg.substring("social".length() + 1));
		}
		else 
		{
			// Unprefixed messages, such as 886 from the back key or a bare item index, go to the
			// payment backend.
			iap.handleMessage(msg);
		}
	}

	public static boolean isMusicEnabled()
	{
		return musicEnabled;
	}
	
	public static void onPause()
	{
		analysis.onPause();
	}

	public static void onResume()
	{
		analysis.onResume();
	}
	
	/**
	 * Called from the payment backends' exit confirmation so the social backend can shut down.
	 */
	public static void onExit()
	{
		social.onExit();
	}
	
	/**
	 * Never consumes presses; only the release of the back key is handled.
	 */
	public static boolean onKeyDown(int keyCode)
	{
		return false;
	}

	public static boolean onKeyUp(int keyCode)
	{
		// Back is consumed and turned into the 886 exit request, which the payment backend
		// handles.
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			message("886");
			return true;
		}
		else
		{
			return false;
		}
	}
	
	/**
	 * Goes through the singleton so that its handleMessage receives the string via sendMessage.
	 */
	public static void message(String msg)
	{
		getInstance().sendMessage(msg);
	}
	
	/**
	 * Sends a positive answer back to the game runner through RunnerJNILib.
	 */
	public static void replyYes()
	{
		RunnerJNILib.replyYes();
	}
	
	public static void replyNo()
	{
		RunnerJNILib.replyNo();
	}
}
