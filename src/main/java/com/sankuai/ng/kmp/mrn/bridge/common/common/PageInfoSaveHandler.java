/*
 * Asynchronous bridge handler that casts its parameters to AnalysisPageInfo and passes them, with
 * the callback, to AnalysisBridge.savePageInfo.
 */
package com.sankuai.ng.kmp.mrn.bridge.common.common;

import com.sankuai.ng.business.common.mrnbridge.api.base.BaseApiMethodAsync;
import com.sankuai.ng.business.common.mrnbridge.api.base.BaseApiMethodAsyncHandler;
import com.sankuai.ng.kmp.common.monitor.analysis.AnalysisPageInfo;

class PageInfoSaveHandler implements BaseApiMethodAsyncHandler {
   public static final PageInfoSaveHandler INSTANCE = new PageInfoSaveHandler();

   public PageInfoSaveHandler() {
   }

   @Override
   public void handle(Object params, BaseApiMethodAsync.Callback callback) {
      // A wrong parameter type throws ClassCastException before savePageInfo runs, so the callback
      // is not passed on.
      AnalysisBridge.savePageInfo((AnalysisPageInfo)params, callback);
   }
}
