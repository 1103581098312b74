/*
 * Adapts the untyped RxJava Consumer to the presenter. Each value is cast to ConfigUpdateEvent and
 * passed to onConfigUpdated, so a value of any other type fails with ClassCastException.
 */
package com.sankuai.ng.business.usercenter.mobile.usercenter;

import com.sankuai.ng.config.events.ConfigUpdateEvent;

import io.reactivex.functions.Consumer;

class ConfigUpdateConsumer implements Consumer {
    private final UserCenterPresenter presenter;

    public ConfigUpdateConsumer(UserCenterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object value) throws Exception {
        presenter.onConfigUpdated((ConfigUpdateEvent) value);
    }
}
