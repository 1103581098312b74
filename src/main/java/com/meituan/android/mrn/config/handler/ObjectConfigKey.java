/*
 * Binding identified by one string key, the name under which ConfigHandlerStore keeps its value
 * and binding. getTarget returns asSelf, which is this object unless a subclass overrides it.
 */
package com.meituan.android.mrn.config.handler;

import com.meituan.android.mrn.utils.config.Adapter;
import com.meituan.android.mrn.utils.config.AdapterBinding;
import com.meituan.android.mrn.utils.config.Binding;

public class ObjectConfigKey extends AdapterBinding {

    private final String key;

    public ObjectConfigKey(Adapter<ObjectConfigKey> adapter, String key) {
        super(adapter);
        this.key = key;
    }

    public String getKey() {
        return this.key;
    }

    protected ObjectConfigKey asSelf() {
        return this;
    }

    @Override
    protected Binding getTarget() {
        return this.asSelf();
    }
}
