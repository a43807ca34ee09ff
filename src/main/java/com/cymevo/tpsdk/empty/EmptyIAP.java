/*
 * No-op payment backend used as ttgm's fallback; it never calls replyYes or replyNo, so a purchase
 * routed here gets no answer.
 */
package com.cymevo.tpsdk.empty;

import com.cymevo.tpsdk.BaseIAP;

public class EmptyIAP extends BaseIAP
{
	@Override
	protected void handleMessage(String msg)
	{
	}

	@Override
	protected void bill(String index, String feeCode, String tip,boolean isRepeat)
	{
	}

	@Override
	protected void purchase(String index)
	{
	}

	@Override
	protected void success(String index)
	{
	}

	@Override
	protected void fail(String index)
	{
	}
}
