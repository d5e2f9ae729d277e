/*
 * Runs a countdown on the button: start disables it and has a Timer post a message each second to
 * a Handler. The Handler shows the remaining seconds plus a suffix, and once the count goes below
 * zero it re-enables the button, shows the idle label and stops the timer. Clicks reach the
 * button's own onClick, which calls any stored listener.
 */
package com.rentenix.library.widget.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class TimeButton extends Button implements View.OnClickListener{
	private long durationMillis;
	private long remainingMillis;
	private String tickText;
	private String idleText;
	Map<String, Long> timeCache;
	private final String timeKey;
	private final String cTimeKey;
	
	private Timer timer;
	private TimerTask timerTask;
	private View.OnClickListener clickListener;
	private ClickCallback clickCallback;

	@SuppressLint("HandlerLeak")
	Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			TimeButton.this.setText(remainingMillis / 1000 + tickText);
			remainingMillis -= 1000;

			if (remainingMillis < 0) {
				setEnabled(true);
				setText(idleText);
				stopTimer();
			}
		}

	};

	public TimeButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.timeKey = "time";
		this.cTimeKey = "ctime";
		this.timeCache = new HashMap<String, Long>();
		this.durationMillis = 60000L;
		this.tickText = "秒后重新获取~";
		this.idleText = "点击获取验证码~";

		setOnClickListener(this);
	}

	public TimeButton(Context context){
		this(context, null);
	}

	private void initTimer() {
		remainingMillis = durationMillis;
		timer = new Timer();
		timerTask = new TimerTask() {
			
			@Override
			public void run() {
				handler.sendEmptyMessage(1);
			}
		};
	}

	/**
	 * Nulls both fields so that a later start builds a new Timer, since a cancelled Timer cannot
	 * schedule again; it also works when nothing is running.
	 */
	public void stopTimer() {
		if (timerTask != null) {
			timerTask.cancel();
			timerTask = null;
		}
		if (timer != null) {
			timer.cancel();
		}
		timer = null;

	}
	
	// Only this button itself is registered with the view; other listeners are called from onClick.
	@Override
	public void setOnClickListener(View.OnClickListener listener) {
		if (listener instanceof TimeButton) {
			super.setOnClickListener(listener);
		} else {
			this.clickListener = listener;
		}

	}
	
	@Override
	public void onClick(View v) {
		if (clickListener != null) {
			clickListener.onClick(v);
		}

		if (clickCallback != null) {
			clickCallback.onAction();
		}

	}
	
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		stopTimer();
	}

	public void start() {
		initTimer();
		this.setText(remainingMillis / 1000 + tickText);
		this.setEnabled(false);
		timer.schedule(timerTask, 0, 1000);
	}

	public void reset() {
		this.setEnabled(true);
		this.setText(idleText);
		stopTimer();
	}
	
	public TimeButton setTickText(String tickText) {
		this.tickText = tickText;
		return this;
	}

	public TimeButton setIdleText(String idleText) {
		this.idleText = idleText;
		this.setText(this.idleText);
		return this;
	}

	public TimeButton setDurationMillis(long durationMillis) {
		this.durationMillis = durationMillis;
		return this;
	}

	public interface ClickCallback {
		void onAction();
	}
}
