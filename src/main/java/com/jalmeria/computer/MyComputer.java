/*
 * Shows a full-screen menu whose four image buttons each open another screen, while a back button
 * or a rightward swipe on the other return button closes it. init must run before the swipe
 * listener is attached, because init assigns file_return1 from the layout. The floating-window
 * services follow the screen's visibility. onResume starts FxcService, and also FxService when
 * Constant.FX_STATE is 0 or 1. onPause stops FxService and reports the pause to JPush.
 */
package com.jalmeria.computer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;

import cn.jpush.android.api.JPushInterface;

import com.example.tutor.R;
import com.example.tutor.constant.Constant;
import com.example.tutor.service.FxService;
import com.example.tutor.service.FxcService;
import com.jalmeria.computer.player.TV_UI;

/**
 * Serves as the click listener for the five buttons registered in init; file_return1 gets only the
 * touch listener.
 */
public class MyComputer extends Activity implements OnClickListener {
	ImageButton sd_card, mobile_card, disk, my_player;
	Button file_return1, file_return2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.my_computer_ui);
		init();
		// 向右滑动超过100像素时关闭界面
		file_return1.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					// Remembers where the finger went down so ACTION_UP can measure horizontal
					// travel from it.
					mStartX = event.getX();
					break;

				case MotionEvent.ACTION_MOVE:
					break;

				case MotionEvent.ACTION_UP:
					mEndX = event.getX();
					// Only rightward travel beyond 100 counts. Down at x=20 and up at x=150 gives
					// 130 and closes the screen; exactly 100, or any leftward move, keeps it open.
					if ((mEndX - mStartX) > 100) {
						MyComputer.this.finish();
					}
					break;
				}

				// Returning false leaves the event unconsumed, so the button's own touch handling
				// still runs alongside the swipe check.
				return false;
			}
		});
	}

	private void init() {
		file_return2 = (Button) findViewById(R.id.file_return2);
		file_return1 = (Button) findViewById(R.id.file_return1);
		sd_card = (ImageButton) findViewById(R.id.sd_card);
		mobile_card = (ImageButton) findViewById(R.id.mobile_card);
		disk = (ImageButton) findViewById(R.id.disk);
		my_player = (ImageButton) findViewById(R.id.my_player);
		sd_card.setOnClickListener(this);
		mobile_card.setOnClickListener(this);
		disk.setOnClickListener(this);
		my_player.setOnClickListener(this);
		file_return2.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.sd_card:
			Intent intent2 = new Intent(MyComputer.this, MyComputer_sdk.class);
			startActivity(intent2);
			break;
		case R.id.mobile_card:
			Intent intent = new Intent(MyComputer.this, MyComputer_sim.class);
			startActivity(intent);
			break;
		case R.id.disk:
			Intent intent3 = new Intent(MyComputer.this, Cloud_disk.class);
			startActivity(intent3);
			break;
		case R.id.my_player:
			Intent intent4 = new Intent(MyComputer.this, TV_UI.class);
			startActivity(intent4);
			break;
		case R.id.file_return2:
			finish();
			break;
		}
	}
	private float mStartX;
	private float mEndX;

	@Override
	protected void onPause() {
		super.onPause();
		JPushInterface.onPause(MyComputer.this);
		Intent intent = new Intent(MyComputer.this, FxService.class);
		// FxService is stopped on every pause; onResume starts it again when FX_STATE is 0 or 1.
		stopService(intent);
	}

	@Override
	protected void onResume() {
		super.onResume();
		Intent intent2 = new Intent(MyComputer.this, FxcService.class);
		startService(intent2);
		// FxcService is started on every resume, but FxService only for these two FX_STATE values;
		// any other value leaves FxService stopped after the last pause.
		if (Constant.FX_STATE == 1||Constant.FX_STATE == 0) {
		Intent intent = new Intent(MyComputer.this, FxService.class);
		startService(intent);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_HOME) {// 捕捉到Home键，停止悬浮窗服务
			// This stops FxService_computer, which is a different service from the FxService that
			// onPause stops.
			Intent intent2 = new Intent(MyComputer.this, FxService_computer.class);
			stopService(intent2);
			return false;
		} else { // 其它键可以继续执行父类的方法
			return super.onKeyDown(keyCode, event);
		}
	}
}
