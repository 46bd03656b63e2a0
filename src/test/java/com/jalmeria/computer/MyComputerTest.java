/*
 * Drives MyComputer under Robolectric. Its buttons must open the SD, SIM, cloud and player
 * screens, a swipe or a button on its return views must close it, and it must start and stop the
 * floating-window services in a set order. swipe and assertStarts are shared helpers that other
 * screen tests import.
 */
package com.jalmeria.computer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import com.example.tutor.R;
import com.example.tutor.constant.Constant;
import com.example.tutor.service.FxService;
import com.example.tutor.service.FxcService;
import com.jalmeria.computer.player.TV_UI;

@RunWith(RobolectricTestRunner.class)
public class MyComputerTest {

	/**
	 * Each test starts with FX_STATE 0, the value for which FxService is expected to start.
	 */
	@Before
	public void resetConstant() {
		Constant.FX_STATE = 0;
	}

	/** Presses at x 20 and lifts at upX on the view, as a finger on the screen does. */
	public static void swipe(View view, float upX) {
		// Down and up are 50 ms apart at the same height, so only the horizontal distance, upX
		// minus 20, varies.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20, 10, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, upX, 10, 0));
	}

	/**
	 * Clicks the button and checks the class of the next started activity, so checks must follow
	 * the order in which buttons are tapped.
	 */
	public static void assertStarts(Activity activity, int button, Class<?> screen) {
		activity.findViewById(button).performClick();
		assertEquals(screen.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void buttonsOpenTheirScreens() {
		MyComputer activity = Robolectric.buildActivity(MyComputer.class).setup().get();
		assertStarts(activity, R.id.sd_card, MyComputer_sdk.class);
		assertStarts(activity, R.id.mobile_card, MyComputer_sim.class);
		assertStarts(activity, R.id.disk, Cloud_disk.class);
		assertStarts(activity, R.id.my_player, TV_UI.class);
	}

	@Test
	public void onlyARightSwipeOfMoreThan100pxCloses() {
		MyComputer activity = Robolectric.buildActivity(MyComputer.class).setup().get();
		View file_return1 = activity.findViewById(R.id.file_return1);
		// Lifting at 100 moves 80 px right, which must leave the screen open.
		swipe(file_return1, 100);
		assertFalse(activity.isFinishing());
		// Lifting at 150 moves 130 px right, which must close it.
		swipe(file_return1, 150);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void file_return2Closes() {
		MyComputer activity = Robolectric.buildActivity(MyComputer.class).setup().get();
		activity.findViewById(R.id.file_return2).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void startStartsFxServiceOnlyForFxState0Or1() {
		ShadowActivity shadow = shadowOf(Robolectric.buildActivity(MyComputer.class).setup().get());
		// Setup must start FxcService first and FxService second; the shadow returns started
		// services in that order.
		assertEquals(FxcService.class.getName(), shadow.getNextStartedService().getComponent().getClassName());
		assertEquals(FxService.class.getName(), shadow.getNextStartedService().getComponent().getClassName());

		// With FX_STATE 2 only FxcService starts, so the queue is empty after it.
		Constant.FX_STATE = 2;
		shadow = shadowOf(Robolectric.buildActivity(MyComputer.class).setup().get());
		assertEquals(FxcService.class.getName(), shadow.getNextStartedService().getComponent().getClassName());
		assertNull(shadow.getNextStartedService());
	}

	@Test
	public void pauseStopsFxServiceAndHomeStopsTheComputerService() {
		ActivityController<MyComputer> controller = Robolectric.buildActivity(MyComputer.class).setup();
		// Pausing must stop FxService.
		controller.pause();
		ShadowActivity shadow = shadowOf(controller.get());
		assertEquals(FxService.class.getName(), shadow.getNextStoppedService().getComponent().getClassName());

		// onKeyDown is called directly with a Home key press. It must return false and stop
		// FxService_computer, the next stopped service after FxService.
		assertFalse(controller.get().onKeyDown(KeyEvent.KEYCODE_HOME,
				new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HOME)));
		assertEquals(FxService_computer.class.getName(),
				shadow.getNextStoppedService().getComponent().getClassName());
	}
}
