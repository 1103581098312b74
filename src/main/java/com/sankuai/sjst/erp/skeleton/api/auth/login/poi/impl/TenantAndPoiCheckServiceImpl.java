/*
 * Decides whether a logged-in user's tenant and store (poi) IDs may pass the login check. A null
 * user or a negative tenantId is rejected. A negative poiId is rejected only when poiIdMandatory
 * is set; otherwise the check accepts it at once. When both IDs are non-null and non-zero, the
 * tenant's store is fetched remotely and its poi id must equal poiId. getOrder returns
 * Integer.MAX_VALUE, the lowest precedence among Ordered implementations.
 */
package com.sankuai.sjst.erp.skeleton.api.auth.login.poi.impl;

import com.dianping.cat.Cat;
import com.meituan.mtrace.Tracer;
import com.sankuai.sjst.dpm.service.AuthContext;
import com.sankuai.sjst.erp.skeleton.api.auth.login.poi.TenantAndPoiCheckService;
import com.sankuai.sjst.erp.skeleton.api.context.LoginUser;
import com.sankuai.sjst.erp.skeleton.api.remote.SkeletonTenantRemote;
import com.sankuai.sjst.erp.tenant.thrift.model.ErpPoiResp;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.Ordered;

public class TenantAndPoiCheckServiceImpl implements TenantAndPoiCheckService, Ordered {
    private static final Logger log = LoggerFactory.getLogger(TenantAndPoiCheckServiceImpl.class);

    /**
     * Defaults to false until the setter is called, so by default a negative poiId is let through.
     */
    private boolean poiIdMandatory;

    public void setPoiIdMandatory(boolean poiIdMandatory) {
        this.poiIdMandatory = poiIdMandatory;
    }

    @Resource
    private SkeletonTenantRemote skeletonTenantRemote;

    @Override
    public boolean isValid(LoginUser loginUser, AuthContext authContext) throws Exception {
        if (loginUser == null) {
            return Boolean.FALSE;
        }
        Integer tenantId = loginUser.getTenantId();
        Integer poiId = loginUser.getPoiId();
        // A null tenantId passes here, and later it also skips the remote check.
        if (tenantId != null && tenantId < 0) {
            String message = "非法的tenantId，当前值为：" + tenantId;
            Cat.logError(new IllegalArgumentException(message));
            log.warn(message);
            return Boolean.FALSE;
        }
        if (poiId != null && poiId < 0) {
            // poiId可能是0，小于0的情况才拦截
            if (poiIdMandatory) {
                String message = "非法的poiId，当前值为：" + poiId;
                Cat.logError(new IllegalArgumentException(message));
                log.warn(message);
                return Boolean.FALSE;
            } else {
                // This returns true before the tenant match below, so a negative poiId is never
                // checked against the tenant when poiIdMandatory is off.
                return Boolean.TRUE;
            }
        }

        // Tenant check
        if (tenantId != null && poiId != null && tenantId != 0 && poiId != 0) {    // tenantId 与poiId为0时，不需要check
            // This runs only when both IDs are known and non-zero; a zero in either one skips the
            // lookup and leaves the result true.
            ErpPoiResp erpPoiList = skeletonTenantRemote.getErpPoiList(tenantId);
            // For example, with tenantId 5 and poiId 12, the call passes only if the response for
            // tenant 5 holds a poi whose id is 12. A null response or a null poi fails. intValue()
            // makes this a numeric comparison rather than an Integer reference comparison.
            if (erpPoiList == null || erpPoiList.getPoi() == null || erpPoiList.getPoi().getPoiId() != poiId.intValue()) {
                Cat.logError(new IllegalStateException("tenantId和poiId不匹配(" + tenantId + ", " + poiId + ")"));
                log.warn("(Trace id: {}, Message Id: {}) Check tenant and poi failed (tenantId={}, poiId={})", Tracer.getTraceId(), Cat.getCurrentMessageId(), tenantId, poiId);
                return Boolean.FALSE;
            }
        }

        return Boolean.TRUE;
    }

    @Override
    public int getOrder() {
        return Integer.MAX_VALUE;
    }
}
