/*
 * Contract for an in-app payment backend. purchase maps an item index to a bill call, and success
 * or fail reports the outcome.
 */
package com.cymevo.tpsdk;

public abstract class BaseIAP extends MsgHandler
{
	protected abstract void bill(String index,String feeCode,String tip,boolean isRepeat);
	
	protected abstract void purchase(String index);
	
	protected abstract void success(String index);
	
	protected abstract void fail(String index);
}
