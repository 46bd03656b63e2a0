/*
 * Lists the plain files in the public Movies folder by name, and on a tap asks another app to play
 * the tapped file as video. onCreate collects and sorts the names into the names field. That list
 * backs the adapter and is read again by the click listener, so a list position maps straight to a
 * file name under movies.
 */
package com.jalmeria.computer.player;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.example.tutor.R;

/**
 * Local video screen: lists the Movies folder's files by name; a tap plays one.
 */
public class LocalActivity extends Activity {
	final List<String> names = new ArrayList<String>();
	File movies;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.local);
		movies = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
		File[] files = movies.listFiles();
		if (files != null) {
			for (File file : files) {
				// Subfolders are skipped, so every row names a file, not a folder.
				if (file.isFile()) {
					names.add(file.getName());
				}
			}
			Collections.sort(names);
		}
		// Both an unreadable folder and a folder with no files show the Toast.
		if (names.isEmpty()) {
			Toast.makeText(this, "没有本地视频", Toast.LENGTH_LONG).show();
		}
		ListView list = (ListView) findViewById(R.id.show_local_list);
		list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
		list.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setDataAndType(Uri.fromFile(new File(movies, names.get(position))), "video/*");
				startActivity(intent);
			}
		});
	}
}
