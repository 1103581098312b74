/*
 * Binding identified by one string key and attached to an Adapter for CallbackConfigKey. getTarget
 * returns whatever asSelf returns, which is this object here, so a subclass can change the target
 * by overriding asSelf.
 */
package com.meituan.android.mrn.config.handler;

import com.meituan.android.mrn.utils.config.Adapter;
import com.meituan.android.mrn.utils.config.AdapterBinding;
import com.meituan.android.mrn.utils.config.Binding;

public class CallbackConfigKey extends AdapterBinding {

    private final String key;

    public CallbackConfigKey(Adapter<CallbackConfigKey> host, String key) {
        super(host);
        this.key = key;
    }

    public String getKey() {
        return this.key;
    }

    protected CallbackConfigKey asSelf() {
        return this;
    }

    @Override
    protected Binding getTarget() {
        return this.asSelf();
    }
}
