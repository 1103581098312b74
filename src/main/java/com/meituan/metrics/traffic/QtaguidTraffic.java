/*
 * Tracks this app's network traffic on devices that expose the kernel's per-uid counter file, by
 * summing that file's rows for the app's uid into a TrafficStatsBean. The constructor restores the
 * last persisted totals and, when none are stored, reads the file once so later reads have a
 * baseline. Each onStatsUpdated call reads fresh counters into a new bean and passes them with the
 * caller's bean to the inherited updateStats. The readFailed flag is shared between readStats and
 * onStatsUpdated and must be checked right after each read.
 */
package com.meituan.metrics.traffic;

import android.text.TextUtils;

import com.meituan.android.common.kitefly.ThrottledReporter;
import com.meituan.metrics.util.TrafficStatsBean;
import com.sankuai.common.utils.ParseUtils;
import com.sankuai.common.utils.IoUtils;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;

public class QtaguidTraffic extends SysTrafficStats {

  private final String statsPath = "/proc/net/xt_qtaguid/stats";
  private final ThrottledReporter logger = new ThrottledReporter("SystemTrafficV23", 1, 300000L);
  /**
   * Volatile so a thread calling onStatsUpdated sees construction finish; until then updates are
   * ignored.
   */
  private volatile boolean initialized;
  private boolean readFailed;

  public QtaguidTraffic() {

    // If both rxBytes and txBytes of the restored totals are zero, nothing was stored and the
    // current counters become the baseline.
    TrafficStatsBean.initFromCIP(LAST_STATS_KEY, lastStats);

    // 第一次使用作为基准数据
    if (lastStats.rxBytes == 0 && lastStats.txBytes == 0) {
      readStats(lastStats);
    }
    initialized = true;
  }

  @Override
  public void onStatsUpdated(TrafficStatsBean stats) {

    if (!initialized) {
      return;
    }

    // read latest stats
    TrafficStatsBean newStats = new TrafficStatsBean();
    readStats(newStats);
    // A failed read leaves partial sums, so totals are not updated from it.
    if (readFailed) {
      return;
    }

    // update totals
    updateStats(newStats, stats);
  }

  /**
   * Sums only untagged, non-loopback rows for this uid. For the first sample row, fields[5]=4 and
   * fields[7]=608, so rx=4, tx=608 and total=612; wlan0 adds this to wifiBytes, and cnt_set "1"
   * adds it to foregroundBytes.
   */
  private void readStats(TrafficStatsBean newStats) {
    // Reset on every call so an earlier failure does not block later updates.
    readFailed = false;
    BufferedReader reader = null;
    try {
      /*
       *
       * ->cat /proc/net/xt_qtaguid/stats
       * idx iface acct_tag_hex uid_tag_int cnt_set rx_bytes rx_packets tx_bytes tx_packets rx_tcp_bytes rx_tcp_packets rx_udp_bytes rx_udp_packets rx_other_bytes rx_other_packets tx_tcp_bytes tx_tcp_packets tx_udp_bytes tx_udp_packets tx_other_bytes tx_other_packets
       * 2 wlan0 0x0 10023 1 4 10 608 0 0 10 608 0 0 0 0 0 0 0 0 0 0
       * 2 wlan0 0x0 10023 0 7 5750 574423 874 17139 0 0 5750 574423 0 0 824 12264 50 4875 0 0
       * 2 wlan0 0x80000101 10023 0 1 0 0 2 44 0 0 0 0 0 0 0 0 2 44 0 0
       * 2 wlan0 0x80000201 10023 0 2 0 0 1 64 0 0 0 0 0 0 0 0 1 64 0 0
       */
      reader = new BufferedReader(new InputStreamReader(new FileInputStream(statsPath), "UTF-8"), 4096);
      // the first line is the column header and is not parsed
      String line = reader.readLine();

      // get index
      int indexUid = 3;
      int indexSet = 4;
      int rxBytes = 5;
      int txBytes = 7;

      // The next line is read at the top of the loop. At end of file it is null, split throws, the
      // inner catch swallows it, and the isEmpty check then stops the loop. An empty line also
      // ends the loop.
      while (!TextUtils.isEmpty(line)) {
        line = reader.readLine();
        try {
          // Fields are split on single spaces, so the column indices assume single-space
          // separation.
          String[] fields = line.split(" ");
          if (Integer.parseInt(fields[indexUid]) != uid) {
            continue;
          }

          if (!TextUtils.equals(fields[2], "0x0")) {
            continue;
          }

          String iface = fields[1];
          if (TextUtils.isEmpty(iface) || TextUtils.equals(iface, "lo")) {
            continue;
          }

          // Unparsable values count as 0 instead of dropping the row.
          final long rx = ParseUtils.parseLong(fields[rxBytes], 0L);
          final long tx = ParseUtils.parseLong(fields[txBytes], 0L);
          long total = rx + tx;

          // Only wlan0 and p2p0 count as wifi; any other non-loopback interface counts as mobile.
          switch (iface) {
            case "wlan0":
            case "p2p0":
              // wlan
              newStats.wifiBytes += total;
              break;
            default:
              newStats.mobileBytes += total;
              break;
          }

          newStats.rxBytes += rx;
          newStats.txBytes += tx;
          newStats.total += total;

          // Counter set "1" is summed as foreground and any other value as background.
          if (TextUtils.equals(fields[indexSet], "1")) {
            newStats.foregroundBytes += total;
          } else {
            newStats.backgroundBytes += total;
          }
        } catch (Throwable ignored) {
          // a malformed line is skipped; a null line ends the loop
        }
      }
    } catch (Throwable throwable) {
      // An open or read failure sets the flag, and the throttled reporter sends the error.
      readFailed = true;
      logger.report(throwable);
    } finally {
      IoUtils.closeQuietly(reader);
    }
  }
}
