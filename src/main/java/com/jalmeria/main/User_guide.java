/*
 * Displays the zhipingbao_guide layout, with no further behavior or state.
 */
package com.jalmeria.main;

import android.app.Activity;
import android.os.Bundle;

import com.example.tutor.R;

public class User_guide extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zhipingbao_guide);
		
	}
}
