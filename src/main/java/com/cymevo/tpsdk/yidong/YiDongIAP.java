/*
 * Payment backend for a carrier billing SDK. The constructor initializes the SDK with
 * ttgm.activity and builds a callback that turns billing success, failure or cancel into success
 * or fail. It also copies the SDK's music setting into ttgm.musicEnabled. handleMessage serves
 * exit and more-games requests itself and treats any other text as an item index. success and fail
 * log analytics for known indices and reply yes or no to the game.
 */
package com.cymevo.tpsdk.yidong;

import cn.emagsoftware.gamebilling.api.GameInterface;

import com.cymevo.tpsdk.BaseIAP;
import com.cymevo.tpsdk.ttgm;

public class YiDongIAP extends BaseIAP
{
	GameInterface.BillingCallback billingCallback;
	
	public YiDongIAP()
	{
		GameInterface.initializeApp(ttgm.activity);
		
		billingCallback = new GameInterface.BillingCallback()
		{
			@Override
			public void onBillingSuccess(String contentId)
			{
				success(contentId);
			}

			@Override
			public void onBillingFail(String contentId)
			{
				fail(contentId);
			}

			@Override
			public void onUserOperCancel(String contentId)
			{
				fail(contentId);
			}
		};
		
		// Copied once at construction; ttgm.isMusicEnabled returns this stored value.
		ttgm.musicEnabled = GameInterface.isMusicEnabled();
	}
	
	@Override
	protected void handleMessage(String msg)
	{
		if (msg.equals("886"))
		{
			GameInterface.exit(ttgm.activity, new GameInterface.GameExitCallback()
			{
				@Override
				public void onConfirmExit()
				{
					// Confirming runs social exit cleanup; cancelling does nothing and sends no
					// reply.
					ttgm.onExit();
				}

				@Override
				public void onCancelExit()
				{
				}
			});
		}
		else if(msg.equals("998"))
		{
			GameInterface.viewMoreGames(ttgm.activity);
		}
		else
		{
			purchase(msg);
		}
	}

	@Override
	protected void bill(String index, String feeCode, String tip,boolean isRepeat)
	{
		// A non-repeatable item that is already activated, such as 000 after an earlier purchase,
		// succeeds without a charge; the repeatable items 001 and 002 always go to doBilling.
		if (!isRepeat && GameInterface.getActivateFlag(index))
		{
			success(index);
		}
		else
		{
			GameInterface.doBilling(ttgm.activity, true, isRepeat, index, billingCallback);
		}
	}

	@Override
	protected void purchase(String index)
	{
		if (index.equals("000"))
		{
			// This backend does not use the fee code or tip, so null is passed and only the repeat
			// flag differs per item.
			bill(index, null, null,false);
		}
		else if (index.equals("001"))
		{
			bill(index, null, null,true);
		}
		else if (index.equals("002"))
		{
			bill(index, null, null,true);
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
