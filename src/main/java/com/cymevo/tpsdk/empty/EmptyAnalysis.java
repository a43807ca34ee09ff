/*
 * No-op analytics backend that ttgm uses when the configured provider is not recognised; every
 * hook discards its input.
 */
package com.cymevo.tpsdk.empty;

import com.cymevo.tpsdk.BaseAnalysis;

public class EmptyAnalysis extends BaseAnalysis
{
	@Override
	protected void handleMessage(String msg)
	{
	}

	@Override
	protected void onPause()
	{
	}

	@Override
	protected void onResume()
	{
	}

	@Override
	public void onEvent(String event_id)
	{
	}
}
