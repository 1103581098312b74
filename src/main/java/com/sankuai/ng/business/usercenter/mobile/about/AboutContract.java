/*
 * Pairs the about screen's presenter and view interfaces; AboutPresenter implements the presenter
 * and passes a fetched QR code URL to View.showQrCode.
 */
package com.sankuai.ng.business.usercenter.mobile.about;

import com.sankuai.ng.common.mvp.IPresenter;
import com.sankuai.ng.common.mvp.LoadingStateView;

public interface AboutContract {

    interface Presenter extends IPresenter<View> {

        //加载二维码
        void requestQrCode();

        //提交日志
        void reportLog();

        //检查更新
        void checkUpdate();

        //加载数据
        void loadData();
    }

    interface View extends LoadingStateView<Presenter> {

        //显示页面二维码
        void showQrCode(String url);

    }
}
