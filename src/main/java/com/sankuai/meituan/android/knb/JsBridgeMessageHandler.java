package com.sankuai.meituan.android.knb;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.dianping.titans.js.JsHandlerFactory;
import com.dianping.titans.js.jshandler.BaseJsHandler;
import com.dianping.titans.js.jshandler.JsHandler;
import com.dianping.titans.js.jshandler.QueryBridgeCallReporter;
import com.dianping.titans.js.jshandler.BridgeCallReporter;
import com.dianping.titans.js.jshandler.WhiteListAccessChecker;
import com.dianping.titans.js.jshandler.BridgeAccessChecker;
import com.dianping.titans.utils.BridgeLogger;
import com.dianping.titans.utils.ExceptionReporter;
import com.meituan.msi.metrics.MsiMetrics;
import com.sankuai.titans.statistics.impl.bridge.BridgeMessageRecord;

import java.util.Collections;

public class JsBridgeMessageHandler {
  private BaseKnbWebFragment host;
  private BridgeCallReporter reportHandler;
  private BridgeAccessChecker permissionHandler;

  private static final String EXCEPTION_TAG = "titans-bridge-exception";

  /**
   * The checker and reporter come from the "report_query", "bridge_green" and "access_white"
   * config keys; the first two default to empty lists.
   */
  public JsBridgeMessageHandler(BaseKnbWebFragment host) {
    this.host = host;
    this.reportHandler = new QueryBridgeCallReporter(ConfigManager.getConfig("report_query", Collections.EMPTY_LIST));
    this.permissionHandler = new WhiteListAccessChecker(
            ConfigManager.getConfig("bridge_green", Collections.emptyList()),
            ConfigManager.getConfig("access_white", ConfigManager.DEFAULT_ACCESS_WHITE),
            KnbConfig.getInstance().getBridgeConfig(),
            KnbConfig.getEnvironment());
  }

  @JavascriptInterface
  public void sendMessage(String msg) {
    // Taken before any parsing, so the handler's receiveTime reflects when the message arrived.
    long curTs = System.currentTimeMillis();

    try {
      com.sankuai.titans.statistics.impl.bridge.BridgeReporter.recordReceived(msg, JsHandler.Source.TITANS.name());
      if (msg.startsWith("js://_")) {
        if (reportHandler != null) {
          Uri uri = Uri.parse(msg);
          String name = "";
          // getQueryParameter throws on an opaque Uri, so it is read only for hierarchical ones;
          // otherwise name stays empty and nothing is reported.
          if (uri.isHierarchical()) {
            name = uri.getQueryParameter("method");
          }

          if (!TextUtils.isEmpty(name)) {
            reportHandler.report(name, JsHandler.Source.TITANS, host.getUrl());
            // The MSI metric is recorded at receipt with success set to false, before the handler
            // exists or runs.
            com.meituan.msi.metrics.MsiMetrics.report(new MsiMetrics.Builder().source(MsiMetrics.ReportSource.TITANS).sdk("titans").api(name).success(false));
          }
        }
        // A null result means no handler matches the message and takes the unhandled branch below.
        JsHandler handler = JsHandlerFactory.create(host, msg);
        if (handler != null) {
          BridgeLogger.logCall(handler.getJsBean().method,
                  host,
                  host.getWebView(),
                  handler.getJsBean().args,
                  handler.getJsBean().callbackId);
          if (handler instanceof BaseJsHandler) {
            ((BaseJsHandler) handler).receiveTime = curTs;
          }
          // Both collaborators are attached before execute() so they are in place while the
          // handler runs.
          handler.setAccessChecker(permissionHandler);
          handler.setCallReporter(reportHandler);
          handler.execute();
          // The host receives the handler only after execute() has been called.
          host.addJsHandler(handler);
        } else {
          // no handler for this message
          com.sankuai.titans.statistics.impl.bridge.BridgeReporter.reportUnhandled(host != null ? host.getUrl() : "", msg, BridgeLogger.getContainerInfo(host));
        }
      } else {
        // Non-bridge strings are both recorded as a statistics event and reported as unhandled.
        BridgeMessageRecord bridgeException = BridgeMessageRecord.fromMessage(msg);
        com.sankuai.titans.statistics.impl.StatisticsService.getInstance().report(bridgeException);
        com.sankuai.titans.statistics.impl.bridge.BridgeReporter.reportUnhandled(host != null ? host.getUrl() : "", msg, BridgeLogger.getContainerInfo(host));
      }
    } catch (Throwable th) {
      // Logcat output is debug-only, while the exception report is sent in every build.
      if (KnbConfig.isDebug()) {
        Log.e("knb_", null, th);
      }

      ExceptionReporter.report(EXCEPTION_TAG, "", th);
    }
  }
}
