package com.sankuai.ng.account.waiter.login;

/**
 * Lets a login provider show and hide loading without holding a view. It is also a LoadingView,
 * so it can be handed to EPassportLoginProvider: showLoading/dismissLoading forward here.
 */
public interface LoadingCallback extends LoadingView {
    void onShowLoading();
    void onDismissLoading();

    @Override
    default void showLoading() {
        onShowLoading();
    }

    @Override
    default void dismissLoading() {
        onDismissLoading();
    }
}
