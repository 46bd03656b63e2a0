/*
 * Keeps a second overlay window in step with Constant.FX_STATE2. Each start command adds
 * float_layout1 at the bottom-right when the flag is 1, or removes it when the flag is 0;
 * destroying the service removes whatever is shown.
 */
package com.example.tutor.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.view.Gravity;
import android.view.View;

import com.example.tutor.R;
import com.example.tutor.constant.Constant;

/**
 * Floating control that SetUpMenu's set_control_switch turns on and off: float_layout1 shows
 * while FX_STATE2 is 1.
 */
public class FxcService extends Service {
	View mFloatView;

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// The null check stops repeated starts from stacking windows. A null left by a refused
		// overlay lets a later start try again.
		if (Constant.FX_STATE2 == 1 && mFloatView == null) {
			mFloatView = FxService.addFloatView(this, R.layout.float_layout1,
					Gravity.BOTTOM | Gravity.RIGHT);
		} else if (Constant.FX_STATE2 == 0) {
			FxService.removeFloatView(this, mFloatView);
			mFloatView = null;
		}
		// START_STICKY asks the system to restart the service if it is killed.
		return START_STICKY;
	}

	@Override
	public void onDestroy() {
		FxService.removeFloatView(this, mFloatView);
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
