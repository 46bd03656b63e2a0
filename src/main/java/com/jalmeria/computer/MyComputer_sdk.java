/*
 * Fills a plain list with the name of each file and folder directly under external storage, sorted
 * as Strings. When the directory can't be listed, it shows a Toast and an empty list.
 */
package com.jalmeria.computer;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import android.app.ListActivity;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ArrayAdapter;
import android.widget.Toast;

/**
 * SD card screen: lists the names at the top of the SD card, sorted by name.
 */
public class MyComputer_sdk extends ListActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		List<String> names = new ArrayList<String>();
		// listFiles returns null when the directory is absent or unreadable, and only that branch
		// shows the Toast.
		File[] files = Environment.getExternalStorageDirectory().listFiles();
		if (files == null) {
			Toast.makeText(this, "SD卡不可用", Toast.LENGTH_LONG).show();
		} else {
			for (File file : files) {
				names.add(file.getName());
			}
			// Natural String order compares characters, so "a", "b.txt", "c.mp3" keep that order,
			// and capital letters sort before small ones.
			Collections.sort(names);
		}
		setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
	}
}
