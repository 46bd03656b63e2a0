/*
 * Checks SetUpMenu under Robolectric. The control switch must flip the Switch2/FX_STATE2 pair in
 * both Constant and "config", with the matching icon and Toast. The floating icon must open the
 * app's details page and stop FxService, the other items must open their pages, the guide must
 * show its text, and a button or a right swipe must close the menu. iconOf is shared with the
 * services test.
 */
package com.jalmeria.main;

import static com.jalmeria.computer.MyComputerTest.assertStarts;
import static com.jalmeria.computer.MyComputerTest.swipe;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.Settings;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import com.example.tutor.R;
import com.example.tutor.constant.Constant;
import com.example.tutor.service.FxService;

@RunWith(RobolectricTestRunner.class)
public class SetUpMenuTest {

	@Before
	public void resetConstant() {
		// Each test starts from the default state: FX_STATE 0 and the pair Switch2 0, FX_STATE2 1.
		Constant.FX_STATE = 0;
		Constant.Switch2 = 0;
		Constant.FX_STATE2 = 1;
	}

	public static int iconOf(SetUpMenu activity) {
		// Returns the drawable resource id that the click_set_close background was created from,
		// so icons are compared by resource.
		return shadowOf(activity.findViewById(R.id.click_set_close).getBackground()).getCreatedFromResId();
	}

	/** Taps set_control_switch and checks the pair in Constant and "config", the icon and the Toast. */
	static void tapSwitch(SetUpMenu activity, int switch2, int fxState2, int icon, String toast) {
		activity.findViewById(R.id.set_control_switch).performClick();
		SharedPreferences sp = activity.getSharedPreferences("config", Context.MODE_PRIVATE);
		assertEquals(switch2, Constant.Switch2);
		assertEquals(fxState2, Constant.FX_STATE2);
		// A default of -1 matches neither expected value, so a key that was never written fails
		// the check.
		assertEquals(switch2, sp.getInt("Switch2", -1));
		assertEquals(fxState2, sp.getInt("FX_STATE2", -1));
		assertEquals(icon, iconOf(activity));
		assertEquals(toast, ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void switchFlipsThePairAndBack() {
		SetUpMenu activity = Robolectric.buildActivity(SetUpMenu.class).setup().get();
		// The default pair must show set_open.
		assertEquals(R.drawable.set_open, iconOf(activity));
		// One tap must turn the pair to Switch2 1, FX_STATE2 0 with set_close; a second tap turns
		// it back with set_open.
		tapSwitch(activity, 1, 0, R.drawable.set_close, "关闭");
		tapSwitch(activity, 0, 1, R.drawable.set_open, "开启");
	}

	@Test
	public void floatingIconOpensAppDetailsAndStopsFxService() {
		SetUpMenu activity = Robolectric.buildActivity(SetUpMenu.class).setup().get();
		activity.findViewById(R.id.floating_icon).performClick();
		ShadowActivity shadow = shadowOf(activity);
		Intent details = shadow.getNextStartedActivity();
		assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
		// The details page must be opened for this app's own package.
		assertEquals(Uri.parse("package:com.example.tutor"), details.getData());
		// Opening the details page must also stop FxService.
		assertEquals(FxService.class.getName(), shadow.getNextStoppedService().getComponent().getClassName());
	}

	@Test
	public void itemsOpenTheirPages() {
		SetUpMenu activity = Robolectric.buildActivity(SetUpMenu.class).setup().get();
		activity.findViewById(R.id.wifi).performClick();
		// wifi must open the Wi-Fi settings and share the main settings page, checked by action
		// only.
		assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
		activity.findViewById(R.id.share).performClick();
		assertEquals(Settings.ACTION_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
		assertStarts(activity, R.id.ip_setup, IPConnect.class);
		assertStarts(activity, R.id.use_guidance, User_guide.class);
	}

	@Test
	public void guideShowsItsText() {
		User_guide guide = Robolectric.buildActivity(User_guide.class).setup().get();
		TextView text = (TextView) ((android.view.ViewGroup) shadowOf(guide).getContentView()).getChildAt(0);
		// The first child of the guide's content view must be a TextView whose text begins with
		// the guide heading.
		assertTrue(text.getText().toString().startsWith("使用指导"));
	}

	@Test
	public void set_return2AndARightSwipeClose() {
		SetUpMenu activity = Robolectric.buildActivity(SetUpMenu.class).setup().get();
		activity.findViewById(R.id.set_return2).performClick();
		assertTrue(activity.isFinishing());

		activity = Robolectric.buildActivity(SetUpMenu.class).setup().get();
		// A swipe lifted at 150 moves 130 px right on set_return1, which must close a fresh menu.
		swipe(activity.findViewById(R.id.set_return1), 150);
		assertTrue(activity.isFinishing());
	}
}
