/*
 * Builds a text field and a save button in code. Saving trims the typed address and refuses an
 * empty one with a Toast; otherwise it writes the address under "IP" in the "config" preferences
 * and closes the screen. The field starts with the stored address, or empty when none is stored.
 */
package com.jalmeria.main;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.example.tutor.R;

/**
 * IP setup screen: saves the IP address of the computer under "IP" in the "config" preferences.
 */
public class IPConnect extends Activity {
	EditText net_address;
	SharedPreferences sp;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sp = getSharedPreferences("config", MODE_PRIVATE);
		net_address = new EditText(this);
		// Giving the code-built field a resource id lets findViewById reach it.
		net_address.setId(R.id.net_address);
		net_address.setHint("电脑的IP地址");
		net_address.setText(sp.getString("IP", ""));
		Button save = new Button(this);
		save.setText("保存");
		save.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				String ip = net_address.getText().toString().trim();
				if (ip.length() == 0) {
					Toast.makeText(IPConnect.this, "请输入IP地址", Toast.LENGTH_SHORT).show();
					return;
				}
				// commit writes synchronously, so the value is saved before finish closes the
				// screen.
				sp.edit().putString("IP", ip).commit();
				finish();
			}
		});
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.addView(net_address);
		layout.addView(save);
		setContentView(layout);
	}
}
