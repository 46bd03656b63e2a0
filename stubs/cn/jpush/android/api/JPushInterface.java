/*
 * Stand-in for the JPush push SDK's JPushInterface, whose Android client no registry here serves.
 * It holds only the member the screens call and logs the paused screen.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {

	public static void onPause(Context context) {
		Log.i("JPushInterface", "onPause " + context.getClass().getName());
	}
}
