package com.jalmeria.computer;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.widget.TextView;

/**
 * SIM card screen: shows the SIM card's operator and country, or that there is no SIM card.
 */
public class MyComputer_sim extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		TextView text = new TextView(this);
		if (tm.getSimState() == TelephonyManager.SIM_STATE_READY) {
			text.setText("运营商：" + tm.getSimOperatorName() + "\n国家：" + tm.getSimCountryIso());
		} else {
			text.setText("没有SIM卡");
		}
		setContentView(text);
	}
}
