/*
 * MVP contract for the authorization-code screen. The view shows the formatted code, an error
 * message and countdown text. The presenter loads or refreshes the code and starts or stops
 * listening for pushed code changes.
 */
package com.sankuai.ng.business.setting.biz.device.shortaccount;

import com.sankuai.ng.common.mvp.LoadingStateView;
import com.sankuai.ng.common.mvp.Presenter;

public interface ShortAccountContract {
    interface ShortAccountView extends LoadingStateView<ShortAccountPresenter> {
        /**
         * 显示鉴权码
         *
         * @param code
         */
        void showAccountCode(String code);

        void showError5(String msg);

        /**
         * 显示倒计时
         *
         * @param countDown
         */
        void showCountDown(String countDown);
    }

    interface ShortAccountPresenter extends Presenter<ShortAccountView> {

        void loadShortAccountInfo2();

        void refreshShortAccountInfo();

        void startListening();

        void stopListening();
    }
}
