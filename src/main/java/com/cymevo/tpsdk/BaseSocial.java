/*
 * Contract for a social backend: exit cleanup and submitting a score to a named leaderboard.
 */
package com.cymevo.tpsdk;

public abstract class BaseSocial extends MsgHandler
{
	protected abstract void onExit();
	
	public abstract void commitScoreWithRank(String leaderboard_id,long value);
}
