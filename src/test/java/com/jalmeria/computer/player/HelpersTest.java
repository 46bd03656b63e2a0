/*
 * Checks the player helpers: the SharedPreference store of a time value and a first-run flag, and
 * the MyTools formatters that turn milliseconds into clock text.
 */
package com.jalmeria.computer.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

	@Test
	public void sharedPreferenceStoresTimeAndFirstRun() {
		Context context = RuntimeEnvironment.getApplication();
		// The instance is built before the static getters run. Fresh storage must read time 0 and
		// first run true.
		new SharedPreference(context);
		assertEquals(0, SharedPreference.getTime());
		assertTrue(SharedPreference.getIsFirst());
		SharedPreference.saveTime(1234L, context);
		SharedPreference.saveIsFirst();
		assertEquals(1234L, SharedPreference.getTime());
		assertFalse(SharedPreference.getIsFirst());
	}

	@Test
	public void changeTime2ShowsMinutesAndTwoDigitSeconds() {
		// 125000 ms is 125 s, that is 2 min 5 s, shown as "2:05" with the seconds padded to two
		// digits.
		assertEquals("2:05", MyTools.changeTime2(125000L));
		assertEquals("1:35", MyTools.changeTime2(95000L));
	}

	@Test
	public void changeTimeShowsHoursMinutesAndSeconds() {
		// 3661000 ms is 3661 s, or 1 h 1 min 1 s, shown as "01:01:01" with each part padded.
		assertEquals("00:02:05", MyTools.changeTime(125000L));
		assertEquals("01:01:01", MyTools.changeTime(3661000L));
	}
}
