/*
 * A single shared javax.inject Provider whose get returns a fresh, empty extras object from
 * SnifferInit.createSnifferExtras.
 */
package com.sankuai.erp.waiter.init;

import javax.inject.Provider;

class SnifferParamsProvider implements Provider {
    public static final  SnifferParamsProvider INSTANCE = new SnifferParamsProvider();

    @Override
    public Object get() {
        return SnifferInit.createSnifferExtras();
    }
}
