/*
 * A throttle: isTiming returns true at most once per interval milliseconds and records the time it
 * last passed.
 */
package cn.galvizo.acg.util;

public class RateCtrl {
	long lastTime;
	long interval;//毫秒为单位

	public RateCtrl(long interval){
		this.interval = interval;
	}

	public boolean isTiming(){
		long current = System.currentTimeMillis();

		if(current - lastTime < interval){
			return false;
		}

		lastTime = current;
		return true;
	}
}
