/*
 * Pairs a presenter that loads one platform's status, through loadMtwm or loadEleme, with a view
 * that shows either that platform's control info or a binding notice carrying a URL.
 */
package com.sankuai.ng.waimai.sdk.presenter.bingding;

import com.sankuai.ng.waimai.sdk.presenter.PlatformView;
import com.sankuai.ng.waimai.sdk.vo.TakeawayControlDialogVO;

public interface BindingContract {
    interface Presenter extends com.sankuai.ng.common.mvp.Presenter<View2> {
        /**
         * 加载美团平台信息
         */
        void loadMtwm();

        /**
         * 加载饿了么平台信息
         */
        void loadEleme();
    }

    /**
     * Inherits loading, result and platform reporting from PlatformView; BindingPresenter calls
     * exactly one of its two methods per load, depending on whether the control list is empty.
     */
    interface View2 extends PlatformView<Presenter> {
        /**
         * 显示平台信息
         *
         * @param controlDialogVO 平台信息
         */
        void showPlatformInfo(TakeawayControlDialogVO controlDialogVO);

        /**
         * 显示绑定提示
         *
         * @param bindUrl 绑定url
         */
        void showNotice(String bindUrl);
    }
}
