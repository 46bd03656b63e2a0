/*
 * Shows a full-screen video menu whose four buttons each start one activity: TuDou, YouKu, AiQiYi
 * or LocalActivity. Each click builds a fresh intent, and no state is kept between clicks.
 * onResume starts FxService when Constant.FX_STATE is 0 or 1. onPause always stops FxService and
 * reports the pause to JPush.
 */
package com.jalmeria.computer.player;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import cn.jpush.android.api.JPushInterface;

import com.example.tutor.R;
import com.example.tutor.constant.Constant;
import com.example.tutor.service.FxService;

public class TV_UI extends Activity {
	Button tudou_tv;
	Button youku_tv;
	Button aiqiyi_tv;
	Button local_video;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The title feature must be requested before setContentView, because Android throws once
		// the window already has content.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.tv_ui);
		// findViewById returns null when the tv_ui layout lacks an id, and the setOnClickListener
		// calls below would then fail.
		tudou_tv = (Button) findViewById(R.id.tudou_tv);
		youku_tv = (Button) findViewById(R.id.youku_tv);
		aiqiyi_tv = (Button) findViewById(R.id.aiqiyi_tv);
		local_video = (Button) findViewById(R.id.local_video);
		tudou_tv.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent2 = new Intent(TV_UI.this, TuDou.class);
				startActivity(intent2);
			}
		});
		youku_tv.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent2 = new Intent(TV_UI.this, YouKu.class);
				startActivity(intent2);
			}
		});
		aiqiyi_tv.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent2 = new Intent(TV_UI.this, AiQiYi.class);
				startActivity(intent2);
			}
		});
		local_video.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(TV_UI.this, LocalActivity.class);
				startActivity(intent);
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Unlike MyComputer and SetUpMenu, this resume starts only FxService and never FxcService.
		if (Constant.FX_STATE == 1||Constant.FX_STATE == 0) {
			Intent intent = new Intent(TV_UI.this, FxService.class);
			startService(intent);
			}
	}

	@Override
	protected void onPause() {
		super.onPause();
		JPushInterface.onPause(TV_UI.this);
		Intent intent = new Intent(TV_UI.this, FxService.class);
		// Stopped on every pause, so the service runs again only when onResume repeats the check
		// above.
		stopService(intent);
	}
}
