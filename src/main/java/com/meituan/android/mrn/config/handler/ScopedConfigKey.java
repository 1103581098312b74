/*
 * Binding identified by a namespace plus a name. GroupedConfigStore uses only the namespace to
 * pick a ConfigGroup and passes the whole key on to that group. getTarget returns asSelf, which
 * subclasses may override.
 */
package com.meituan.android.mrn.config.handler;

import com.meituan.android.mrn.utils.config.Adapter;
import com.meituan.android.mrn.utils.config.AdapterBinding;
import com.meituan.android.mrn.utils.config.Binding;

public class ScopedConfigKey extends AdapterBinding {

    private final String namespace;
    private final String name;

    public ScopedConfigKey(Adapter<ScopedConfigKey> host, String namespace, String name) {
        super(host);
        this.namespace = namespace;
        this.name = name;
    }

    public String getNamespace() {
        return this.namespace;
    }

    public String getName() {
        return this.name;
    }

    protected ScopedConfigKey asSelf() {
        return this;
    }

    @Override
    protected Binding getTarget() {
        return this.asSelf();
    }

}
