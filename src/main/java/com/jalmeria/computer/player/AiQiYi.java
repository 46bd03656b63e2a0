package com.jalmeria.computer.player;

import android.app.Activity;
import android.os.Bundle;

/**
 * Web screen showing the AiQiYi video site.
 */
public class AiQiYi extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TuDou.showSite(this, "http://www.iqiyi.com");
	}
}
