/*
 * Runs traffic messages on the executor given to MessageHandler. Save messages go to
 * NetTrafficHelper along with their code, and report messages go to TrafficReporter. A message is
 * dropped when there is no context or no record.
 */
package com.meituan.metrics.traffic;

import android.content.Context;

import com.meituan.metrics.MetricsManager;
import com.meituan.metrics.traffic.report.TrafficReporter;
import com.meituan.metrics.util.MessageHandler;

import java.util.concurrent.ScheduledExecutorService;

public class TrafficProcessor extends MessageHandler {

  private static final String TAG = "TrafficProcessor";

  public static final int MSG_SAVE_TRAFFIC = 1000;
  /**
   * Codes are consecutive: 1000 saves, 1001 saves detail, 1002 reports detail.
   */
  static final int MSG_SAVE_TRAFFIC_DETAIL = MSG_SAVE_TRAFFIC + 1;
  static final int MSG_REPORT_DETAIL = MSG_SAVE_TRAFFIC_DETAIL + 1;

  TrafficProcessor(ScheduledExecutorService executorService) {
    super(executorService);
  }

  @Override
  public void handleMessage(Message msg) {

    Context context = MetricsManager.getInstance().getContext();
    if (context == null) {
      return;
    }

    // msg.obj must be a TrafficRecord or this cast throws.
    TrafficRecord record = (TrafficRecord) msg.obj;
    if (record == null) {
      return;
    }

    switch (msg.what) {
      case MSG_SAVE_TRAFFIC:
      case MSG_SAVE_TRAFFIC_DETAIL:
        // The code is passed on so the handler can tell a plain save from a detail save.
        NetTrafficHelper.getInstance().handleRecord(context, record, msg.what);
        break;
      case MSG_REPORT_DETAIL:
        // Records without detail are not reported.
        if (record.detail != null) {
          TrafficReporter.getInstance().reportRecord(record);
        }
        break;
      default:
        break;
    }
  }
}
