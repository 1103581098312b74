package com.sankuai.ng.business.callnumber.setting.page.hardware;

import com.sankuai.ng.common.mvp.IPresenter;
import com.sankuai.sjst.rms.ls.kds.bo.KdsTVConfig;

/**
 * 取餐屏（TV）连接状态弹窗
 */
public interface TvStatusContract {

    interface Presenter extends IPresenter {
    }

    interface IView {

        void showNormal();

        void showError();

        void showEmpty();

        void showTvConfig(KdsTVConfig tvConfig);
    }
}
