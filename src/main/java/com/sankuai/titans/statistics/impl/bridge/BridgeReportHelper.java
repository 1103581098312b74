/*
 * Checks incoming bridge calls, reports malformed ones as parameter exceptions, and forwards plain
 * info messages to the statistic info service. reportInvalidUri first parses a js uri into method,
 * callbackId and args, then applies the same check that reportInvalidArgs applies directly. A
 * failing check ends in BridgeException.create and BridgeReporter.reportBridgeException.
 */
package com.sankuai.titans.statistics.impl.bridge;

import android.net.Uri;
import android.text.TextUtils;

import com.sankuai.titans.protocol.services.statisticInfo.StatisticInfo;
import com.sankuai.titans.protocol.utils.ServiceManager;
import com.sankuai.titans.statistics.impl.TitansStatistics;

public class BridgeReportHelper {
  /**
   * Any exception thrown while parsing the uri or reading its query parameters counts as invalid,
   * so that uri gets reported.
   */
  private static boolean isValidJsUri(final String uriStr) {
    try {
      Uri uri = Uri.parse(uriStr);
      String method = uri.getQueryParameter("method");
      String callbackId = uri.getQueryParameter("callbackId");
      String queryParam = uri.getQueryParameter("args");
      return isValidArgs(method, queryParam, callbackId);
    } catch (final Exception e) {
      return false;
    }
  }

  /**
   * TextUtils.isEmpty treats null as empty, so a null args is rejected before startsWith runs. For
   * example, args "{}" passes, while "[1]" or "{a" fail.
   */
  private static boolean isValidArgs(String method, String args, String callbackId) {
    try {
      if (!TextUtils.isEmpty(method)
          && !TextUtils.isEmpty(callbackId)
          && !TextUtils.isEmpty(args)
          && args.startsWith("{") && args.endsWith("}")) {
        return true;
      } else {
        return false;
      }
    } catch (Exception e) {
      return false;
    }
  }

  public static void reportInvalidArgs(String method, String args, String callbackId, String source) {
    if (!isValidArgs(method, args, callbackId)) {
      reportException("method:" + method + ",callbackId:" + callbackId + ",args:" + args, source);
    }
  }

  public static void reportInvalidUri(String uri, String source) {
    if (!isValidJsUri(uri)) {
      reportException(uri, source);
    }
  }

  private static void reportException(String msg, String source) {
    BridgeException exception = BridgeException.create(msg, source);
    TitansStatistics.getBridgeReporter().reportBridgeException(exception);
  }

  /**
   * Exceptions thrown while building or sending the info are caught here, so they do not reach the
   * calling bridge code.
   */
  public static void reportTitansInfo(String method, String msg, String source) {
    try {
      StatisticInfo titansInfo = new StatisticInfo()
              .setCategory("")
              .setModule("TITANS")
              .setMethod(method)
              .setArgs("")
              .setResult("")
              .setMessage(msg)
              .setSource(source);
      ServiceManager.getStatisticInfoService().report(titansInfo);
    } catch (Exception e) {
      // reporting failures are ignored
    }
  }
}
