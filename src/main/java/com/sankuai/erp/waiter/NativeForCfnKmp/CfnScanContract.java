/*
 * Pairs the scan screen's presenter and view: the view hands codes to submitScanCode and reads
 * getCallNumber, and the presenter resumes the view through restartView.
 */
package com.sankuai.erp.waiter.NativeForCfnKmp;

import com.sankuai.ng.business.common.service.event.EventContracts;
import com.sankuai.ng.common.mvp.LoadingView;

public class CfnScanContract {

    public interface CfnScanPresenter extends EventContracts.EventPresenter<CfnScanView> {
        void submitScanCode(String code);
        String getCallNumber();
    }

    public interface CfnScanView extends EventContracts.EventView<CfnScanPresenter>, LoadingView<CfnScanPresenter> {
        void restartView();

        void showLoading(String msg);
    }
}
