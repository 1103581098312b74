/*
 * Pairs a presenter and a view for the quick-pay screen on top of the base MVP contracts.
 * Presenter adds payment operations and lifecycle hooks such as resume, back press, activity
 * result and destroy, which its host forwards to it. View2 adds display and enable controls, plus
 * access to its hosting fragment.
 */
package com.sankuai.ng.checkout.waiter.quickpay;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.sankuai.ng.checkout.contract.base.MvpContracts;
import com.sankuai.ng.config.sdk.pay.PayConfig;

import java.util.List;

public interface QuickPayContract {

    /**
     * Presenter 接口
     */
    interface Presenter extends MvpContracts.MvpPresenter<View2>, QuickPayCallbacks.PayOperations {

        void onViewCreated();

        void payWithConfig(PayConfig payConfig, boolean jump, FragmentActivity fragmentActivity);

        void onResume();

        void onBackPressed();

        void onActivityResult(int requestCode, int resultCode, Intent data);

        void onDestroy();
    }

    /**
     * View 接口
     */
    interface View2 extends MvpContracts.MvpView<Presenter>, QuickPayCallbacks.PayCallbacks {
        /**
         * Gives the presenter a fragment to work through, for example for results that arrive via
         * onActivityResult.
         */
        Fragment getHostFragment();

        void showMessage(@StringRes int resId);

        void showPayConfigs(@NonNull List<PayConfig> configs);

        void setButtonEnabled(boolean enabled);

        void showLoading();
    }
}
