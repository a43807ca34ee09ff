package com.yoyogames.runner;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import com.cymevo.tpsdk.ttgm;

/**
 * Stand-in for the game runner's activity: it does only the host's part, starting ttgm and
 * forwarding the lifecycle and keys to it.
 */
public class RunnerActivity extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		ttgm.onCreate(this);
	}
	
	@Override
	protected void onResume()
	{
		super.onResume();
		ttgm.onResume();
	}
	
	@Override
	protected void onPause()
	{
		ttgm.onPause();
		super.onPause();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		return ttgm.onKeyDown(keyCode) || super.onKeyDown(keyCode, event);
	}
	
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event)
	{
		return ttgm.onKeyUp(keyCode) || super.onKeyUp(keyCode, event);
	}
}
