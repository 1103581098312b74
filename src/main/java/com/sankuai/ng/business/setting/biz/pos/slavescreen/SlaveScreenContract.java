/*
 * Declares the presenter and view pair for the slave screen page. The presenter loads banners and
 * the QR code and reacts to a changed QR code URL. The view shows banners, generic data, the QR
 * code and error messages.
 */
package com.sankuai.ng.business.setting.biz.pos.slavescreen;

import com.sankuai.ng.common.mvp.LoadingStateView;
import com.sankuai.ng.common.mvp.Presenter;
import com.sankuai.ng.config.sdk.screen.ScreenConfig;

public interface SlaveScreenContract {

    interface SlaveScreenPresenter extends Presenter<SlaveScreenView> {
        void loadBanners();

        void loadQrCode();

        void onQrCodeChanged(String url);
    }

    interface SlaveScreenView extends LoadingStateView<SlaveScreenPresenter> {
        void showBanners(ScreenConfig screenConfig);

        void showData(Object adverts);

        /**
         * 展示二维码
         * @param url
         */
        void showQrCode(String url);

        void showError8(String message);
    }

}
