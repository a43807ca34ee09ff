package com.cymevo.tpsdk;

import android.os.Handler;
import android.os.Message;

/**
 * Base of ttgm and the providers. sendMessage hands a message to the thread that created this
 * object, which is why ttgm.onCreate creates the instance early, on the UI thread; handleMessage
 * runs there.
 */
public abstract class MsgHandler
{
	private final Handler handler = new Handler()
	{
		@Override
		public void handleMessage(Message message)
		{
			MsgHandler.this.handleMessage((String) message.obj);
		}
	};
	
	protected abstract void handleMessage(String msg);
	
	public void sendMessage(String msg)
	{
		handler.sendMessage(handler.obtainMessage(0, msg));
	}
}
