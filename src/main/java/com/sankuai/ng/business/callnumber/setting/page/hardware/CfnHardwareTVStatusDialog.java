/*
 * Dialog meant to show a TV's status, built on BaseMvpDialogFragment with its own layout; all four
 * TvStatusContract view callbacks have empty bodies, so nothing on screen changes when they are
 * called.
 */
package com.sankuai.ng.business.callnumber.setting.page.hardware;

import com.sankuai.erp.ng.waiter.R;
import com.sankuai.ng.common.mvp.BaseMvpDialogFragment;
import com.sankuai.ng.common.mvp.IPresenter;
import com.sankuai.sjst.rms.ls.kds.bo.KdsTVConfig;

public class CfnHardwareTVStatusDialog extends BaseMvpDialogFragment implements TvStatusContract.IView {
    @Override
    public IPresenter createPresenter() {
        return buildPresenter();
    }

    /**
     * createPresenter returns this value, which is null, so the dialog runs with no presenter.
     */
    public TvStatusContract.Presenter buildPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.cfn_dialog_hardware_tv_status;
    }

    @Override
    public void showNormal() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showTvConfig(KdsTVConfig tvConfig) {

    }
}
