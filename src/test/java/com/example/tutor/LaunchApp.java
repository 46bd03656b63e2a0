/*
 * Starts each launcher activity of the app in turn under Robolectric, prints its view tree and
 * draws its window to an image. A launcher query supplies the class names. Each activity is built
 * and brought up with setup, and the recursive print walks the decor view from the root down.
 */
package com.example.tutor;

import static org.junit.Assert.assertFalse;

import java.io.FileOutputStream;
import java.util.List;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): runs each launcher screen of the app under Robolectric, prints its
 * views and writes a screenshot to target/NAME.png. Surefire's default run skips this class.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

	@Test
	public void launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// Limiting the query to this package keeps other apps' launchers out of the list.
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(context.getPackageName());
		List<ResolveInfo> entries = context.getPackageManager().queryIntentActivities(main, 0);
		// The check fails when the package declares no launcher activity.
		assertFalse(entries.isEmpty());
		for (ResolveInfo entry : entries) {
			String name = entry.activityInfo.name;
			// setup takes the activity from creation to being visible, so the decor view is laid
			// out and has a size to draw.
			Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class),
					new Intent(main).setClassName(context, name)).setup().get();
			System.out.println("== " + name);
			View root = activity.getWindow().getDecorView();
			print(root, "  ");
			// The bitmap matches the decor view's size. Drawing real pixels relies on the native
			// graphics mode set on the class.
			Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
			root.draw(new Canvas(shot));
			String file = "target/" + activity.getClass().getSimpleName() + ".png";
			try (FileOutputStream out = new FileOutputStream(file)) {
				shot.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			System.out.println("  screenshot: " + file);
		}
	}

	static void print(View view, String indent) {
		String line = indent + view.getClass().getSimpleName();
		// Ids the app defines have 0x7f in their top byte (0x7f0a0012 >>> 24 is 0x7f), so only
		// those get a resource name and framework ids are left out.
		if (view.getId() != View.NO_ID && (view.getId() >>> 24) == 0x7f) {
			line += " #" + view.getResources().getResourceEntryName(view.getId());
		}
		if (view instanceof TextView) {
			line += " \"" + ((TextView) view).getText() + "\"";
		}
		System.out.println(line);
		// Each level of children is indented two more spaces than its parent.
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
			}
		}
	}
}
