package com.example.tutor;

import android.app.Application;
import android.content.SharedPreferences;

import com.example.tutor.constant.Constant;

/**
 * Reads the Switch2/FX_STATE2 pair that SetUpMenu saves back into Constant before any screen.
 */
public class TutorApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		SharedPreferences sp = getSharedPreferences("config", MODE_PRIVATE);
		Constant.Switch2 = sp.getInt("Switch2", Constant.Switch2);
		Constant.FX_STATE2 = sp.getInt("FX_STATE2", Constant.FX_STATE2);
	}
}
