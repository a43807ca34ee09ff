package cn.game189.sms;

import java.util.HashSet;
import java.util.Set;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the telecom SMS billing service: no SMS is sent. It answers unpaid unless a test
 * calls setPaying(true). A one-time item once paid is remembered, and checkFee then returns true
 * for it without calling the listener.
 */
public class SMS
{
	static boolean paying;
	static final Set<String> paid = new HashSet<String>();
	
	public static void setPaying(boolean pay)
	{
		paying = pay;
	}
	
	public static boolean checkFee(String paycode, Activity activity, SMSListener listener, String feeCode, String tip, String okTip, boolean isRepeat)
	{
		if (!isRepeat && paid.contains(paycode))
		{
			Log.i("SMS", "checkFee " + paycode + ": paid before");
			return true;
		}
		Log.i("SMS", "checkFee " + paycode + " " + feeCode + (paying ? ": paid" : ": unpaid"));
		if (paying)
		{
			if (!isRepeat)
			{
				paid.add(paycode);
			}
			listener.smsOK(paycode);
		}
		else
		{
			listener.smsFail(paycode, 1);
		}
		return false;
	}
}
