/*
 * Presents a full-screen settings menu. One row toggles a control switch, three rows open system
 * screens (app details, Wi-Fi and general settings), and two open IPConnect and User_guide. The
 * toggle keeps Constant.Switch2 and Constant.FX_STATE2 opposite (0/1 or 1/0), writes both to the
 * "config" preferences, and swaps the icon. onResume redraws that icon from Switch2. The screen
 * closes through set_return2 or a rightward swipe of more than 100 pixels on set_return1. Each
 * resume starts FxcService, plus FxService when FX_STATE is 0 or 1; each pause stops FxService.
 */
package com.jalmeria.main;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.example.tutor.R;
import com.example.tutor.constant.Constant;
import com.example.tutor.service.FxService;
import com.example.tutor.service.FxcService;

public class SetUpMenu extends Activity implements View.OnClickListener {
	/**
	 * The rows are LinearLayouts used as click targets, and each is registered in init with this
	 * activity's onClick.
	 */
	LinearLayout set_control_switch, floating_icon, wifi, ip_setup, share, use_guidance;
	Button set_return1, set_return2;
	ImageView click_set_close;

	/**
	 * The editor is created once in onCreate and reused for every toggle; each branch commits its
	 * two writes together.
	 */
	SharedPreferences sp;
	SharedPreferences.Editor editor;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.popview_item);
		// The "config" file keeps the Switch2 and FX_STATE2 values written in onClick.
		sp = getSharedPreferences("config", MODE_PRIVATE);
		editor = sp.edit();
		init();
		// init has already run, so set_return1 exists when the swipe listener below is attached to
		// it.
		set_return2 = (Button) findViewById(R.id.set_return2);
		set_return2.setOnClickListener(this);
		// 向右滑动超过100像素时关闭界面
		set_return1.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					mStartX = event.getX();
					mStartY = event.getY();
					break;

				case MotionEvent.ACTION_MOVE:
					break;

				case MotionEvent.ACTION_UP:
					mEndX = event.getX();
					mEndY = event.getY();
					// Down at x=40 and up at x=160 gives 120 and finishes the screen; a drag of
					// exactly 100 does not.
					if ((mEndX - mStartX) > 100) {
						SetUpMenu.this.finish();
					}
					break;
				}
				// Returning false leaves the touch unconsumed, so the button still handles it
				// normally.
				return false;
			}
		});
	}

	private float mStartY;
	private float mEndY;
	private float mStartX;
	private float mEndX;

	private void init() {
		set_return1 = (Button) findViewById(R.id.set_return1);
		set_control_switch = (LinearLayout) findViewById(R.id.set_control_switch);
		floating_icon = (LinearLayout) findViewById(R.id.floating_icon);
		wifi = (LinearLayout) findViewById(R.id.wifi);
		ip_setup = (LinearLayout) findViewById(R.id.ip_setup);
		share = (LinearLayout) findViewById(R.id.share);
		use_guidance = (LinearLayout) findViewById(R.id.use_guidance);
		set_control_switch.setOnClickListener(this);
		floating_icon.setOnClickListener(this);
		wifi.setOnClickListener(this);
		ip_setup.setOnClickListener(this);
		share.setOnClickListener(this);
		use_guidance.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.set_control_switch:
			// Switch2 为 0 表示开启
			if (Constant.Switch2 == 0) {
				// click_set_close is assigned in onResume, which runs before any click is
				// delivered.
				click_set_close.setBackgroundResource(R.drawable.set_close);
				Toast.makeText(SetUpMenu.this, "关闭", Toast.LENGTH_LONG).show();
				// The Constant fields change at once for other screens in the process, and commit
				// writes both keys to "config" synchronously.
				Constant.FX_STATE2 = 0;
				Constant.Switch2 = 1;
				editor.putInt("FX_STATE2", 0);
				editor.putInt("Switch2", 1);
				editor.commit();
			} else {
				click_set_close.setBackgroundResource(R.drawable.set_open);
				Toast.makeText(SetUpMenu.this, "开启", Toast.LENGTH_LONG).show();
				Constant.Switch2 = 0;
				Constant.FX_STATE2 = 1;
				editor.putInt("Switch2", 0);
				editor.putInt("FX_STATE2", 1);
				editor.commit();
			}
			
			break;
		case R.id.floating_icon:
			// Opens the system app-details screen for com.example.tutor, then stops FxService
			// straight away without waiting for onPause.
			Uri packageURI = Uri.parse("package:com.example.tutor");
			Intent intent1 = new Intent(
					Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
					packageURI);
			startActivity(intent1);
			Intent intent2 = new Intent(SetUpMenu.this, FxService.class);
			stopService(intent2);
			Toast.makeText(SetUpMenu.this, "权限管理-悬浮窗", Toast.LENGTH_LONG).show();
			break;
		case R.id.wifi:
			Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
			startActivity(intent);
			break;
		case R.id.ip_setup:
			Intent intent3 = new Intent(SetUpMenu.this, IPConnect.class);
			startActivity(intent3);
			break;
		case R.id.share:
			// The share row opens the general system settings screen.
			Intent intent4 = new Intent(Settings.ACTION_SETTINGS);
			startActivity(intent4);
			break;
		case R.id.use_guidance:
			Intent intent5 = new Intent(SetUpMenu.this, User_guide.class);
			startActivity(intent5);
			break;
		case R.id.set_return2:
			finish();
			break;
		}
	}

	@Override
	protected void onPause() {
		// Stopped before super.onPause; onResume starts it again when FX_STATE is 0 or 1.
		Intent intent2 = new Intent(SetUpMenu.this, FxService.class);
		stopService(intent2);
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		Intent intent2 = new Intent(SetUpMenu.this, FxcService.class);
		startService(intent2);
		// This checks FX_STATE, which the toggle above never writes; the toggle changes only
		// FX_STATE2.
		if (Constant.FX_STATE == 1||Constant.FX_STATE == 0) {
		Intent intent = new Intent(SetUpMenu.this, FxService.class);
		startService(intent);
		}
		// Looked up on each resume and reset from Switch2, so the icon shows the current value
		// every time this screen returns.
		click_set_close = (ImageView) findViewById(R.id.click_set_close);
		if (Constant.Switch2 == 0) {
			click_set_close.setBackgroundResource(R.drawable.set_open);

		} else {
			click_set_close.setBackgroundResource(R.drawable.set_close);

		}
	}
}
