/*
 * Limits background refreshes started by cache reads. markUpdated stamps a module whenever a
 * server response names it. For stamped modules only, updateIfDue stamps again and asks
 * LubanService to update once the old stamp is older than interval.
 */
package com.dianping.luban;

import android.text.TextUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class UpdateThrottle {
	private static final int defaultInterval = 300000;
	/**
	 * Milliseconds; the field is static, so setInterval on any instance changes the wait for all
	 * of them.
	 */
	private static int interval = 300000;
	private ConcurrentHashMap<String, Long> lastUpdateTimes;

	public UpdateThrottle() {
		lastUpdateTimes = new ConcurrentHashMap();
	}

	public void setInterval(int interval) {
		this.interval = interval;
	}

	void updateIfDue(String moduleName, Map<String, String> params) {
		if (!TextUtils.isEmpty(moduleName) && lastUpdateTimes.containsKey(moduleName)) {
			long lastUpdateTime = lastUpdateTimes.get(moduleName) == null ? 0L : lastUpdateTimes.get(moduleName).longValue();
			// With the default 300000, a module stamped at 1000000 is refreshed on the first read
			// after 1300000; the new stamp is written before the update call, so reads within the
			// next interval do nothing.
			if (this.currentTime() - lastUpdateTime > (long)interval && (long)interval < lastUpdateTime) {
				lastUpdateTimes.put(moduleName, this.currentTime());
				LubanService.instance().update(moduleName, params);
			}
		}
	}

	private long currentTime() {
		return System.currentTimeMillis();
	}

	public void markUpdated(String moduleName) {
		lastUpdateTimes.put(moduleName, this.currentTime());
	}
}
