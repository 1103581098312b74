/*
 * Supplies extra headers built by MrnBaseInit.buildGreyParams from the tenant id fixed at
 * construction. The map is rebuilt on each call.
 */
package com.sankuai.ng.business.common.mrn.init;

import com.meituan.android.mrn.config.ExtraHeaderProvider;

import java.util.Map;

class MrnConfigProvider implements ExtraHeaderProvider {
    private final String tenantId;

    public MrnConfigProvider(String tenantId) {
        this.tenantId = tenantId;
    }

    @Override
    public Map getExtraHeaders() {
        return MrnBaseInit.buildGreyParams(tenantId);
    }
}
