/*
 * Contract for an analytics backend: pause and resume hooks plus named event reporting.
 */
package com.cymevo.tpsdk;

public abstract class BaseAnalysis extends MsgHandler
{
	protected abstract void onResume();
	protected abstract void onPause();
	public abstract void onEvent(String event_id);
}
