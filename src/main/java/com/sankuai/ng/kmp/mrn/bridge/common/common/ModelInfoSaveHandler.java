/*
 * Asynchronous bridge handler that casts its parameters to AnalysisModelInfo and passes them, with
 * the callback, to AnalysisBridge.saveModelInfo.
 */
package com.sankuai.ng.kmp.mrn.bridge.common.common;

import com.sankuai.ng.business.common.mrnbridge.api.base.BaseApiMethodAsync;
import com.sankuai.ng.business.common.mrnbridge.api.base.BaseApiMethodAsyncHandler;
import com.sankuai.ng.kmp.common.monitor.analysis.AnalysisModelInfo;

class ModelInfoSaveHandler implements BaseApiMethodAsyncHandler {
   public static final ModelInfoSaveHandler INSTANCE = new ModelInfoSaveHandler();

   public ModelInfoSaveHandler() {
   }

   @Override
   public void handle(Object params, BaseApiMethodAsync.Callback callback) {
      // Parameters of any other type throw ClassCastException before saveModelInfo runs, and the
      // callback is then never passed on.
      AnalysisBridge.saveModelInfo((AnalysisModelInfo)params, callback);
   }
}
