/*
 * Pairs the quick payment settings view with its presenter: the presenter loads all payment types
 * and the saved quick ones, pushes them to the view, and saves one type at a time.
 */
package com.sankuai.ng.business.setting.biz.payment.quick;

import com.sankuai.ng.business.setting.common.interfaces.payment.PaymentType;
import com.sankuai.ng.common.mvp.IPresenter;
import com.sankuai.ng.common.mvp.IView;

import java.util.List;

public interface QuickPaymentContract {

    interface View2 extends IView<Presenter> {
        void showAllPaymentTypes(List<PaymentType> paymentTypes);

        void showQuickPaymentTypes(List<PaymentType> paymentTypes);

        void notifyChanged();
    }

    interface Presenter extends IPresenter<View2> {
        void loadQuickPaymentTypes();

        void saveQuickPaymentType(PaymentType paymentType);

        List<PaymentType> getQuickPaymentTypes();
    }

}
