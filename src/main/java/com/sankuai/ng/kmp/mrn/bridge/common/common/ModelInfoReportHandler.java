/*
 * Asynchronous bridge handler that casts its parameters to AnalysisModelInfo and passes them, with
 * the callback, to AnalysisBridge.reportModelInfo.
 */
package com.sankuai.ng.kmp.mrn.bridge.common.common;

import com.sankuai.ng.business.common.mrnbridge.api.base.BaseApiMethodAsync;
import com.sankuai.ng.business.common.mrnbridge.api.base.BaseApiMethodAsyncHandler;
import com.sankuai.ng.kmp.common.monitor.analysis.AnalysisModelInfo;

class ModelInfoReportHandler implements BaseApiMethodAsyncHandler {
   public static final ModelInfoReportHandler INSTANCE = new ModelInfoReportHandler();

   public ModelInfoReportHandler() {
   }

   @Override
   public void handle(Object params, BaseApiMethodAsync.Callback callback) {
      // The handler returns nothing itself, so any outcome reaches the caller only through the
      // callback handed on here.
      AnalysisBridge.reportModelInfo((AnalysisModelInfo)params, callback);
   }
}
