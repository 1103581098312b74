/*
 * Answers Thrift data-permission requests by filling one DataAuthContext with the request's
 * identity fields, then asking the injected DataAuthService about each requested resource in turn.
 * Only a denied resource yields false; the config skip switch, every resource passing, or any
 * thrown error yields true.
 */
package com.sankuai.sjst.erp.skeleton.auth;

import com.dianping.cat.Cat;
import com.google.common.base.Throwables;
import com.sankuai.sjst.erp.skeleton.core.auth.data.thrift.AuthReq;
import com.sankuai.sjst.erp.skeleton.core.auth.data.thrift.AuthResource;
import com.sankuai.sjst.erp.skeleton.core.auth.data.thrift.AuthResp;
import com.sankuai.sjst.erp.skeleton.core.auth.data.thrift.DataAuthThriftService;
import com.sankuai.sjst.erp.skeleton.core.auth.data.thrift.Status;
import com.sankuai.sjst.erp.skeleton.core.config.SkeletonConfig;
import com.sankuai.sjst.erp.skeleton.core.util.Jsons;

import org.apache.thrift.TException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 数据权限服务thrift
 **/
public class DataAuthThriftServiceImpl implements DataAuthThriftService.Iface {

    /**
     * 日志
     */
    private static final Logger log = LoggerFactory.getLogger(DataAuthThriftServiceImpl.class);

    @Autowired
    private DataAuthService dataAuthService;

    @Override
    public AuthResp auth(AuthReq req) throws TException {
        // Status code 0 goes on every response this method returns, including the one sent after a
        // caught error.
        AuthResp authResp = new AuthResp(new Status(0));
        try {
            // 配置跳过DPM鉴权时直接视为有权限
            if (SkeletonConfig.skipDpmAuth()) {
                authResp.setResult(true);
                return authResp;
            }

            DataAuthContext dataAuthContext = buildDataAuthContext(req);
            // Resources are checked in order and the loop stops at the first denial: with
            // resources A and B, if A passes and B fails, false is returned at B.
            for (AuthResource authResource : req.getResources()) {
                dataAuthContext.setResourceType(authResource.getResourceType());
                dataAuthContext.setResourceIds(authResource.getResourceIds());
                // The same context object is reused, so each pass overwrites the previous
                // resource's type, ids and attrs.
                dataAuthContext.setAttrs(req.getAttrs());
                // 只有每个资源都有权限，说明这个用户（账号/门店）有这个模块权限
                if (!dataAuthService.auth(dataAuthContext)) {
                    authResp.setResult(false);
                    return authResp;
                }
            }
        } catch (Throwable e) {
            // 判权失败，往 CAT 报异常日志，所有异常兜底成有资源权限
            Cat.logError(e);
            log.error("DataAuthThriftServiceImpl.auth failed: {} {}", Jsons.stringify(req), Throwables.getStackTraceAsString(e));
            // A null resource list, or a null Boolean returned by the service, also lands here as
            // a NullPointerException and is answered as permitted.
            authResp.setResult(true);
        }
        // Reached after all resources pass, including when the list is empty, or after a caught
        // error.
        authResp.setResult(true);
        return authResp;
    }

    private DataAuthContext buildDataAuthContext(AuthReq authReq) {
        DataAuthContext dataAuthContext = new DataAuthContext();
        dataAuthContext.setBusinessLine(authReq.getBusinessLine());
        dataAuthContext.setTenantId(authReq.getTenantId());
        dataAuthContext.setPoiId(authReq.getPoiId());
        dataAuthContext.setAccId(authReq.getAccId());
        dataAuthContext.setOrgId(authReq.getOrgId());
        return dataAuthContext;
    }
}
