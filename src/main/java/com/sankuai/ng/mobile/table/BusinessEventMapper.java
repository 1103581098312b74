package com.sankuai.ng.mobile.table;

import com.sankuai.ng.business.common.service.event.BusinessEvent;

import io.reactivex.functions.Function;

/**
 * Reduces each event to its type; a null type would fail inside RxJava 2 operators like map.
 */
class BusinessEventMapper implements Function<BusinessEvent, Object> {
    public static final BusinessEventMapper INSTANCE = new BusinessEventMapper();

    public BusinessEventMapper() {}

    @Override
    public Object apply(BusinessEvent event) {
        return event.getType();
    }
}
