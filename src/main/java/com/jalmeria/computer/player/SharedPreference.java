/*
 * Wraps the "activity" preference file with static accessors for a saved time and a first-run
 * flag.
 */
package com.jalmeria.computer.player;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreference {
	private static SharedPreferences pref;
	private static SharedPreferences.Editor editor;

	/**
	 * Assigns the static pref shared by all methods, so an instance must be constructed before any
	 * static call, or pref is still null.
	 */
	public SharedPreference(Context context) {
		pref = context.getSharedPreferences("activity",
						Context.MODE_APPEND);
		
	}

	public static void saveTime(long time, Context context) {
		editor = pref.edit();
		editor.putLong("time", time);
		editor.commit();
	}

	public static long getTime() {
		// Returns 0 until saveTime has run; getIsFirst likewise stays true until saveIsFirst
		// writes false.
		return pref.getLong("time", 0);
	}

	public static void saveIsFirst() {
		editor = pref.edit();
		editor.putBoolean("first", false);
		editor.commit();
	}

	public static boolean getIsFirst() {
		return pref.getBoolean("first", true);
	}
}
