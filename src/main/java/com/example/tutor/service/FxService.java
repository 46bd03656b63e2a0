package com.example.tutor.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.IBinder;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.example.tutor.R;

/**
 * 悬浮窗服务: shows the float_layout view as an overlay window while it runs.
 */
public class FxService extends Service {
	View mFloatView;

	@Override
	public void onCreate() {
		super.onCreate();
		mFloatView = addFloatView(this, R.layout.float_layout, Gravity.TOP | Gravity.RIGHT);
	}

	@Override
	public void onDestroy() {
		removeFloatView(this, mFloatView);
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	/**
	 * Adds the layout as an overlay window at the given corner; returns null, adding nothing, when
	 * the user has not allowed this app to draw over other apps.
	 */
	static View addFloatView(Service service, int layout, int gravity) {
		if (!Settings.canDrawOverlays(service)) {
			return null;
		}
		WindowManager.LayoutParams params = new WindowManager.LayoutParams(
				WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
				WindowManager.LayoutParams.TYPE_PHONE,
				WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
		params.gravity = gravity;
		View view = LayoutInflater.from(service).inflate(layout, null);
		((WindowManager) service.getSystemService(Context.WINDOW_SERVICE)).addView(view, params);
		return view;
	}

	static void removeFloatView(Service service, View view) {
		if (view != null) {
			((WindowManager) service.getSystemService(Context.WINDOW_SERVICE)).removeView(view);
		}
	}
}
