/*
 * Defines the voucher display settings MVP pair: the presenter loads and saves the display mode,
 * while the view shows the loaded mode and count and is told when a save succeeds.
 */
package com.sankuai.ng.business.setting.biz.payment.voucher;

import com.sankuai.ng.business.setting.common.interfaces.payment.VoucherDisplayMode;
import com.sankuai.ng.common.mvp.MvpView;
import com.sankuai.ng.common.mvp.Presenter;

public interface VoucherContract {



    interface VoucherPresenter extends Presenter<VoucherView> {

        void loadDisplayMode();

        void saveDisplayMode(VoucherDisplayMode voucherDisplayMode,String mergeCount);


    }

    interface VoucherView extends MvpView<VoucherPresenter> {

        void onDisplayModeSaved();

        void showDisplayMode(VoucherDisplayMode mode, int mergeLimitCount);

    }
}
