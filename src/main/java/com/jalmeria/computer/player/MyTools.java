/*
 * Turns millisecond durations into clock-style strings for display.
 */
package com.jalmeria.computer.player;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import org.apache.commons.net.ntp.TimeStamp;

public class MyTools {

	/**
	 * Formats in UTC so no zone offset is added, so 3725000 gives "01:02:05". HH runs 0 to 23, so
	 * durations past a day wrap.
	 */
	public static String changeTime(Long totalTime) {
		TimeStamp time = TimeStamp.getNtpTime(totalTime);
		SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss", Locale.US);
		format.setTimeZone(TimeZone.getTimeZone("UTC"));
		return format.format(time.getDate());
	}

	/**
	 * Gives whole minutes, with no cap, and zero-padded seconds. 125000 gives min 2 and sec 5000,
	 * so "2:05"; 3725000 gives "62:05".
	 */
	public static String changeTime2(Long location) {
		float min = location / 1000 / 60;
		float sec = location % (60 * 1000);
		return String.valueOf((int) min) + ":" + String.format("%02d", (int) sec / 1000);
	}
}
