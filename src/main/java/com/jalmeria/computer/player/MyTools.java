package com.jalmeria.computer.player;

import org.apache.commons.net.ntp.TimeStamp;

public class MyTools {

	public static String changeTime(Long totalTime) {
		TimeStamp time = new TimeStamp(totalTime*100);
		return time.toString();
	}

	public static String changeTime2(Long loaction) {
		// Integer division runs before the float conversion, so 125000 gives min 2.
		float min = loaction / 1000 / 60;
		float sec = loaction % (60 * 1000);
		return String.valueOf((int) min) + ":" + String.format("%02d", (int) sec / 1000);
	}
}
