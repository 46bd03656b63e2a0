/*
 * Checks TV_UI under Robolectric. Its four buttons must open the TuDou, YouKu, AiQiYi and local
 * video screens. FxService must start with the screen and stop on pause while FX_STATE is 0 or 1.
 */
package com.jalmeria.computer.player;

import static com.jalmeria.computer.MyComputerTest.assertStarts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import com.example.tutor.R;
import com.example.tutor.constant.Constant;
import com.example.tutor.service.FxService;

@RunWith(RobolectricTestRunner.class)
public class TV_UITest {

	@Before
	public void resetConstant() {
		// FX_STATE is static, so it is reset to 0 before each test.
		Constant.FX_STATE = 0;
	}

	@Test
	public void buttonsOpenTheirScreens() {
		TV_UI activity = Robolectric.buildActivity(TV_UI.class).setup().get();
		assertStarts(activity, R.id.tudou_tv, TuDou.class);
		assertStarts(activity, R.id.youku_tv, YouKu.class);
		assertStarts(activity, R.id.aiqiyi_tv, AiQiYi.class);
		assertStarts(activity, R.id.local_video, LocalActivity.class);
	}

	@Test
	public void fxServiceRunsWhileShownForFxState0Or1() {
		ActivityController<TV_UI> controller = Robolectric.buildActivity(TV_UI.class).setup();
		// Setup must start FxService.
		assertEquals(FxService.class.getName(),
				shadowOf(controller.get()).getNextStartedService().getComponent().getClassName());
		// Pausing must then stop it.
		controller.pause();
		assertEquals(FxService.class.getName(),
				shadowOf(controller.get()).getNextStoppedService().getComponent().getClassName());

		// With FX_STATE 2, a new screen must start no service at all.
		Constant.FX_STATE = 2;
		assertNull(shadowOf(Robolectric.buildActivity(TV_UI.class).setup().get()).getNextStartedService());
	}
}
