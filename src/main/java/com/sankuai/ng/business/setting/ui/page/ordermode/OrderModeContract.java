/*
 * Empty presenter and view contract for the order-mode fragment, tying each interface to the
 * other.
 */
package com.sankuai.ng.business.setting.ui.page.ordermode;

import com.sankuai.ng.common.mvp.LoadingStateView;
import com.sankuai.ng.common.mvp.Presenter;

public interface OrderModeContract {

    interface OrderModePresenter extends Presenter<OrderModeView> {

    }

    interface OrderModeView extends LoadingStateView<OrderModePresenter> {

    }

}
