/*
 * Tests the computer screens under Robolectric. The SD-card list runs against a temporary folder
 * used as external storage, the SIM screen against a shadowed TelephonyManager, and the cloud
 * buttons are checked by the intents they start.
 */
package com.jalmeria.computer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.io.IOException;

import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.example.tutor.R;

@RunWith(RobolectricTestRunner.class)
public class ComputerScreensTest {
	/**
	 * A fresh temporary folder for each test serves as the SD card root.
	 */
	@Rule
	public TemporaryFolder card = new TemporaryFolder();

	@Test
	public void sdCardListsItsTopFolderByName() throws IOException {
		card.newFile("b.txt");
		card.newFolder("a");
		card.newFile("c.mp3");
		// The folder and two files are created out of order. The list must hold all three, folder
		// included, sorted as a, b.txt, c.mp3.
		ShadowEnvironment.setExternalStorageDirectory(card.getRoot().toPath());
		ListAdapter list = Robolectric.buildActivity(MyComputer_sdk.class).setup().get().getListAdapter();
		assertEquals(3, list.getCount());
		assertEquals("a", list.getItem(0));
		assertEquals("b.txt", list.getItem(1));
		assertEquals("c.mp3", list.getItem(2));
		// A readable card must show no Toast.
		assertNull(ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void unreadableCardGivesAToastAndNoItems() {
		// Pointing storage at a path that doesn't exist makes listFiles return null, which gives
		// the Toast and an empty adapter.
		ShadowEnvironment.setExternalStorageDirectory(new File(card.getRoot(), "absent").toPath());
		ListAdapter list = Robolectric.buildActivity(MyComputer_sdk.class).setup().get().getListAdapter();
		assertEquals(0, list.getCount());
		assertEquals("SD卡不可用", ShadowToast.getTextOfLatestToast());
	}

	/**
	 * Builds a new screen on each call, since the SIM text is set only in onCreate.
	 */
	static String simText() {
		MyComputer_sim activity = Robolectric.buildActivity(MyComputer_sim.class).setup().get();
		return ((TextView) shadowOf(activity).getContentView()).getText().toString();
	}

	@Test
	public void simShowsOperatorAndCountryOrNoSim() {
		TelephonyManager tm = (TelephonyManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.TELEPHONY_SERVICE);
		// With the SIM ready, the text joins operator name and country code on two lines.
		shadowOf(tm).setSimState(TelephonyManager.SIM_STATE_READY);
		shadowOf(tm).setSimOperatorName("中国移动");
		shadowOf(tm).setSimCountryIso("cn");
		assertEquals("运营商：中国移动\n国家：cn", simText());

		// Any other state, here absent, gives the no-SIM text. The operator values set earlier
		// stay in the shadow but must not show.
		shadowOf(tm).setSimState(TelephonyManager.SIM_STATE_ABSENT);
		assertEquals("没有SIM卡", simText());
	}

	@Test
	public void cloudButtonsOpenTheirPages() {
		Cloud_disk activity = Robolectric.buildActivity(Cloud_disk.class).setup().get();
		int[] buttons = { R.id.baiduyun, R.id.weiyun, R.id.alyun };
		String[] pages = { "https://pan.baidu.com", "https://www.weiyun.com", "https://www.aliyundrive.com" };
		for (int i = 0; i < buttons.length; i++) {
			activity.findViewById(buttons[i]).performClick();
			// Started intents come back in order, one per click. Each must be ACTION_VIEW with its
			// page as data.
			Intent intent = shadowOf(activity).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, intent.getAction());
			assertEquals(pages[i], intent.getDataString());
		}
	}
}
