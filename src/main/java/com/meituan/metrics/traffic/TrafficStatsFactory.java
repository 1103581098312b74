/*
 * Picks a traffic source by platform: Android O and later use NetworkStatsTraffic, older devices
 * with a readable per-uid counter file use QtaguidTraffic, and all others get a stub. The stub
 * logs one event each time it is built and never changes its totals.
 */
package com.meituan.metrics.traffic;

import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;

import com.meituan.android.common.babel.BabelLogger;
import com.meituan.android.common.kitefly.Log;
import com.meituan.metrics.util.TrafficStatsBean;

import java.io.File;

public class TrafficStatsFactory {

  public static SysTrafficStats create(@NonNull Context context) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      return new NetworkStatsTraffic(context);
    } else if (isQtaguidAvailable()) {
      return new QtaguidTraffic();
    }

    return new UnsupportedTraffic();
  }

  /**
   * Treats a SecurityException during the file checks as unavailable, rather than failing
   * creation.
   */
  private static boolean isQtaguidAvailable() {

    File statsFile = new File("/proc/net/xt_qtaguid/stats");
    try {
      return statsFile.exists() && statsFile.canRead();
    } catch (SecurityException ignored) {
      return false;
    }
  }

  /**
   * Fallback whose totals bean stays at its initial values, because updates are ignored and
   * loadStats always returns it.
   */
  static class UnsupportedTraffic extends SysTrafficStats {

    private TrafficStatsBean totals = new TrafficStatsBean();

    UnsupportedTraffic() {
      // Logs one event with value 1 on each construction, so the number of devices without a
      // traffic source can be counted.
      BabelLogger.log(new Log.Builder("")
          .value(1L)
          .tag("metrics-traffic-file-error")
          .generalChannelStatus(true)
          .build());
    }

    @Override
    void updateStats(TrafficStatsBean stats, TrafficStatsBean newStats) {
      return;
    }

    @Override
    TrafficStatsBean loadStats() {
      return totals;
    }

    @Override
    protected void onStatsUpdated(TrafficStatsBean stats) {
    }
  }
}
