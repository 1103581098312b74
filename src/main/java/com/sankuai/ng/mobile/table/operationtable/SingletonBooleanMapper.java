package com.sankuai.ng.mobile.table.operationtable;

import io.reactivex.functions.Function;

/**
 * Stateless mapper that sends a Boolean to filterConfirmed, so INSTANCE can be shared.
 */
class SingletonBooleanMapper implements Function {

    public static final SingletonBooleanMapper INSTANCE = new SingletonBooleanMapper();


    public SingletonBooleanMapper() {
    }

    @Override
    public Object apply(Object integer) throws Exception {
        return TableOperationProcessor.filterConfirmed((Boolean) integer);
    }

}
