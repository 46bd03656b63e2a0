/*
 * Checks under Robolectric that the two overlay services add and remove their windows according to
 * the overlay permission and Constant.FX_STATE2. It also checks that values stored in "config"
 * reach Constant when the application is created. Window counts come from the shadow window
 * manager's view list.
 */
package com.example.tutor.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import java.util.List;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.WindowManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import com.example.tutor.R;
import com.example.tutor.TutorApplication;
import com.example.tutor.constant.Constant;
import com.jalmeria.main.SetUpMenu;
import com.jalmeria.main.SetUpMenuTest;

@RunWith(RobolectricTestRunner.class)
public class ServicesTest {

	/**
	 * Constant holds static state, so each test starts from the defaults and not from what an
	 * earlier test left.
	 */
	@Before
	public void resetConstant() {
		Constant.Switch2 = 0;
		Constant.FX_STATE2 = 1;
	}

	/**
	 * Returns the views added to the window manager and not yet removed, that is, the overlay
	 * windows currently shown.
	 */
	static List<View> floatingViews() {
		WindowManager wm = (WindowManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.WINDOW_SERVICE);
		return ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews();
	}

	@Test
	public void fxServiceShowsItsWindowOnlyWhenOverlaysAreAllowed() {
		ShadowSettings.setCanDrawOverlays(false);
		// This service keeps a null view, so it adds nothing to the count even though it is never
		// destroyed.
		Robolectric.buildService(FxService.class).create();
		assertEquals(0, floatingViews().size());

		ShadowSettings.setCanDrawOverlays(true);
		ServiceController<FxService> controller = Robolectric.buildService(FxService.class).create();
		assertEquals(1, floatingViews().size());
		// Destroying the second service removes its window, which brings the count back to 0.
		controller.destroy();
		assertEquals(0, floatingViews().size());
	}

	@Test
	public void fxcServiceFollowsFxState2() {
		ShadowSettings.setCanDrawOverlays(true);
		// The first start command, with FX_STATE2 at 1, adds the window; the second, after the
		// flag drops to 0, removes it.
		ServiceController<FxcService> controller = Robolectric.buildService(FxcService.class).create()
				.startCommand(0, 1);
		assertEquals(1, floatingViews().size());
		Constant.FX_STATE2 = 0;
		controller.startCommand(0, 2);
		assertEquals(0, floatingViews().size());
	}

	@Test
	public void storedSwitchReachesConstantAtStart() {
		TutorApplication app = (TutorApplication) RuntimeEnvironment.getApplication();
		SharedPreferences.Editor editor = app.getSharedPreferences("config", Context.MODE_PRIVATE).edit();
		editor.putInt("Switch2", 1).putInt("FX_STATE2", 0).commit();
		// Calling onCreate again rereads the preferences just written, as happens at app start.
		app.onCreate();
		assertEquals(1, Constant.Switch2);
		assertEquals(0, Constant.FX_STATE2);
		// With Switch2 1 and FX_STATE2 0 loaded, a freshly built SetUpMenu must show the set_close
		// icon.
		assertEquals(R.drawable.set_close,
				SetUpMenuTest.iconOf(Robolectric.buildActivity(SetUpMenu.class).setup().get()));
	}
}
