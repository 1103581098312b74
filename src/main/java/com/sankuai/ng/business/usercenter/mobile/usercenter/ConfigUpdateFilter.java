/*
 * Untyped RxJava Predicate that casts each value to ConfigUpdateEvent and keeps it only when
 * UserCenterPresenter.isRelevantConfigUpdate accepts it; it holds no state.
 */
package com.sankuai.ng.business.usercenter.mobile.usercenter;

import com.sankuai.ng.config.events.ConfigUpdateEvent;

import io.reactivex.functions.Predicate;

class ConfigUpdateFilter implements Predicate {
    public static final ConfigUpdateFilter INSTANCE = new ConfigUpdateFilter();

    @Override
    public boolean test(Object value) throws Exception {
        return UserCenterPresenter.isRelevantConfigUpdate((ConfigUpdateEvent)value);
    }
}
