/*
 * Pairs a loading view that is told when the auto-accept switch changed with a presenter that
 * applies a scan-code order config.
 */
package com.sankuai.ng.business.setting.biz.acceptconfig;

import com.sankuai.ng.business.setting.base.net.bean.acceptorder.ScanCodeOrderConfigsTO;
import com.sankuai.ng.common.mvp.LoadingView;
import com.sankuai.ng.common.mvp.Presenter;

public interface AcceptConfigContract {

    interface AcceptConfigView extends LoadingView<AcceptConfigPresenter> {

        void onAcceptSwitched();

    }

    interface AcceptConfigPresenter extends Presenter<AcceptConfigView> {

        void setAutoAccept(ScanCodeOrderConfigsTO config);

    }

}
