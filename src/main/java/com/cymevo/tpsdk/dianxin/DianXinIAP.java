/*
 * Carrier SMS payment backend driven by strings that ttgm routes to it: an exit dialog, a web
 * page, or a purchase by item index. purchase picks a fee code, prompt text and repeat flag for
 * the index and hands them to SMS.checkFee. The outcome then reaches success or fail, either
 * through the listener's callbacks or through an immediate true result for a non-repeatable item.
 * success and fail log an analytics event for known items and answer the game through
 * ttgm.replyYes or replyNo. ttgm.activity must be set before any of this runs.
 */
package com.cymevo.tpsdk.dianxin;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import cn.game189.sms.SMS;
import cn.game189.sms.SMSListener;

import com.cymevo.tpsdk.BaseIAP;
import com.cymevo.tpsdk.ttgm;

public class DianXinIAP extends BaseIAP
{
	/**
	 * Cancel and failure are both reported to the game as a refusal; the flag argument is ignored.
	 */
	SMSListener smsListener = new SMSListener()
	{
		@Override
		public void smsOK(String paycode)
		{
			success(paycode);
		}

		@Override
		public void smsFail(String paycode, int flag)
		{
			fail(paycode);
		}

		@Override
		public void smsCancel(String paycode, int flag)
		{
			fail(paycode);
		}
	};
	
	@Override
	protected void handleMessage(String msg)
	{
		// 886 is what ttgm.onKeyUp sends for the back key. Confirming runs social exit cleanup
		// before finishing the activity; cancelling does nothing and sends no reply.
		if (msg.equals("886"))
		{
			new AlertDialog.Builder(ttgm.activity)
				.setTitle("退出游戏")
				.setMessage("是否退出游戏?")
				.setNegativeButton("取消", new DialogInterface.OnClickListener()
				{
					public void onClick(DialogInterface dialog, int which)
					{
					}
				})
				.setNeutralButton("确定", new DialogInterface.OnClickListener()
				{
					public void onClick(DialogInterface dialog, int which)
					{
						ttgm.onExit();
						ttgm.activity.finish();
					}
				})
				.show();
		}
		else if(msg.equals("998"))
		{
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse("http://wapgame.189.cn"));
			ttgm.activity.startActivity(intent);
		}
		else
		{
			// Any other text is taken as an item index; an unknown index matches no branch in
			// purchase, so nothing is billed and no reply is sent.
			purchase(msg);
		}
	}

	@Override
	protected void bill(String index, String feeCode, String tip,boolean isRepeat)
	{
		boolean billed = SMS.checkFee(index, ttgm.activity, smsListener, feeCode, tip, "发送成功!",isRepeat);
		// a true result only counts as paid for non-repeatable items
		if (billed && !isRepeat)
		{
			success(index);
		}
	}

	@Override
	protected void purchase(String index)
	{
		// 000 is non-repeatable, so checkFee returning true leads straight to success; 001 and 002
		// are repeatable and rely on the listener callbacks.
		if (index.equals("000"))
		{
			bill(index, "YOUR_FEE_CODE_000", "恭喜您成功通过游戏试玩关卡，只需3元购买正版，可开启后续给力关卡；是否开启关卡？点击确定将会发送一条3元短信,不含信息费.",false);
		}
		else if (index.equals("001"))
		{
			bill(index, "YOUR_FEE_CODE_001", "补血包能使玩家恢复50%的血量。只需2元可获得20个补血包，是否购买？点击确定将会发送一条2元短信,不含信息费.",true);
		}
		else if (index.equals("002"))
		{
			bill(index, "YOUR_FEE_CODE_002", "复活包能使玩家原地复活。只需1元可获得5个复活包，是否购买？点击确定将会发送一条1元短信,不含信息费.",true);
		}
	}

	@Override
	protected void success(String index)
	{
		if (index.equals("000"))
		{
			ttgm.analysis.onEvent("激活游戏3元");
		}
		else if (index.equals("001"))
		{
			ttgm.analysis.onEvent("补血包2元");
		}
		else if (index.equals("002"))
		{
			ttgm.analysis.onEvent("复活包1元");
		}
		
		// The reply is sent for every index, including ones with no analytics event.
		ttgm.replyYes();
	}

	@Override
	protected void fail(String index)
	{
		if (index.equals("000"))
		{
		}
		else if (index.equals("001"))
		{
		}
		else if (index.equals("002"))
		{
		}

		ttgm.replyNo();
	}
}
