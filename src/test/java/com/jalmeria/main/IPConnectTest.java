/*
 * Checks IPConnect under Robolectric. A typed address must be trimmed, stored under "IP" in
 * "config" and shown again by the next screen. Blank input must be refused with a Toast and leave
 * the screen open.
 */
package com.jalmeria.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.example.tutor.R;

@RunWith(RobolectricTestRunner.class)
public class IPConnectTest {

	static void save(IPConnect activity, String text) {
		((EditText) activity.findViewById(R.id.net_address)).setText(text);
		// The button is built in code with no id, so it is reached as the second child of the
		// field's parent layout.
		LinearLayout layout = (LinearLayout) activity.findViewById(R.id.net_address).getParent();
		layout.getChildAt(1).performClick();
	}

	@Test
	public void savedAddressIsStoredAndShownAgain() {
		IPConnect activity = Robolectric.buildActivity(IPConnect.class).setup().get();
		// The stored value must have no surrounding spaces, and saving must close the screen.
		save(activity, " 127.0.0.1 ");
		assertEquals("127.0.0.1", activity.getSharedPreferences("config", Context.MODE_PRIVATE).getString("IP", null));
		assertTrue(activity.isFinishing());

		// A new screen must read the stored address back into its field.
		IPConnect again = Robolectric.buildActivity(IPConnect.class).setup().get();
		assertEquals("127.0.0.1", ((EditText) again.findViewById(R.id.net_address)).getText().toString());
	}

	@Test
	public void emptyAddressIsRefused() {
		IPConnect activity = Robolectric.buildActivity(IPConnect.class).setup().get();
		// Only spaces trim to empty, so nothing may be stored, the screen must stay open and the
		// Toast must ask for an address.
		save(activity, "  ");
		SharedPreferences sp = activity.getSharedPreferences("config", Context.MODE_PRIVATE);
		assertFalse(sp.contains("IP"));
		assertFalse(activity.isFinishing());
		assertEquals("请输入IP地址", ShadowToast.getTextOfLatestToast());
	}
}
