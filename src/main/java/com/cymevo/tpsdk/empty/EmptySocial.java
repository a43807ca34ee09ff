/*
 * No-op social backend used as ttgm's fallback; exit and score submission do nothing.
 */
package com.cymevo.tpsdk.empty;

import com.cymevo.tpsdk.BaseSocial;

public class EmptySocial extends BaseSocial
{
	@Override
	protected void handleMessage(String msg)
	{
	}

	@Override
	protected void onExit()
	{
	}

	@Override
	public void commitScoreWithRank(String leaderboard_id, long value)
	{
	}
}
