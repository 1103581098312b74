package com.sankuai.ng.mobile.table;

import com.sankuai.ng.business.common.service.event.BusinessEvent;

import io.reactivex.functions.Function;

/**
 * Reduces each event to its connection state, so distinctUntilChanged sees only online changes.
 */
class BusinessEventMapper implements Function<BusinessEvent, Boolean> {
    public static final BusinessEventMapper INSTANCE = new BusinessEventMapper();

    public BusinessEventMapper() {}

    @Override
    public Boolean apply(BusinessEvent event) {
        return event.isConnected();
    }
}
