/*
 * Declares two interfaces bound to each other by type parameters: Presenter extends MvpView and
 * receives display calls for images, QR code and empty state, while Actions extends the common
 * Presenter type and triggers loads and refreshes.
 */
package com.sankuai.ng.account;

import com.sankuai.ng.common.mvp.MvpView;

import java.util.List;

/**
 * AccountContract
 *
 */

public interface AccountContract {

    interface Presenter<P extends AccountContract.Actions>
            extends MvpView<P> {
        void showEmptyState(Boolean flag);

        void showDefaultView();

        void refreshLayout();

        void showLoginImages(List<String> imageUrls);

        void showQrcode(String url);

        boolean isWaiterMode();
    }

    interface Actions<V extends AccountContract.Presenter>
            extends com.sankuai.ng.common.mvp.Presenter<V> {

        void loadData();

        void loadAdList();

        void loadCustomerServicePhone();

        void reportLog();

        void loadQrcode();

        void refreshAccounts();
    }
}
