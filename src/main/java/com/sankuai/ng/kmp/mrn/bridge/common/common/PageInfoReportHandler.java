/*
 * Asynchronous bridge handler that casts its parameters to AnalysisPageInfo and passes them, with
 * the callback, to AnalysisBridge.reportPageInfo.
 */
package com.sankuai.ng.kmp.mrn.bridge.common.common;

import com.sankuai.ng.business.common.mrnbridge.api.base.BaseApiMethodAsync;
import com.sankuai.ng.business.common.mrnbridge.api.base.BaseApiMethodAsyncHandler;
import com.sankuai.ng.kmp.common.monitor.analysis.AnalysisPageInfo;

class PageInfoReportHandler implements BaseApiMethodAsyncHandler {
   public static final PageInfoReportHandler INSTANCE = new PageInfoReportHandler();

   public PageInfoReportHandler() {
   }

   @Override
   public void handle(Object params, BaseApiMethodAsync.Callback callback) {
      // The handler has no return value, so results travel only through the callback passed on
      // here.
      AnalysisBridge.reportPageInfo((AnalysisPageInfo)params, callback);
   }
}
