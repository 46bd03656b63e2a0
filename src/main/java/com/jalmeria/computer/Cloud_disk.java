/*
 * Opens one of three cloud-storage web pages, picked by the tapped button, in whatever app handles
 * ACTION_VIEW links. onCreate makes the activity itself the click listener of the three buttons,
 * and onClick maps the tapped view's id to its page.
 */
package com.jalmeria.computer;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

import com.example.tutor.R;

/**
 * Cloud disk screen: opens the Baidu Yun, Weiyun and Aliyun web pages in the browser.
 */
public class Cloud_disk extends Activity implements OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cloud_disk);
		findViewById(R.id.baiduyun).setOnClickListener(this);
		findViewById(R.id.weiyun).setOnClickListener(this);
		findViewById(R.id.alyun).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		String url = null;
		// Each registered button id has its own case, so a tap on any of them reaches
		// startActivity with a page set.
		switch (v.getId()) {
		case R.id.baiduyun:
			url = "https://pan.baidu.com";
			break;
		case R.id.weiyun:
			url = "https://www.weiyun.com";
			break;
		case R.id.alyun:
			url = "https://www.aliyundrive.com";
			break;
		}
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
