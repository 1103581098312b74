/*
 * Decides whether a call may proceed. It resolves tenant, store, account, request method and URL
 * from the auth context, with fallbacks to the login or header context, the trace context, the
 * servlet request or the invoked method's name. doAuth builds an AuthResourceReq with
 * buildAuthResourceReq, then asks RoleBasedAuthService when the context carries comma-separated
 * roles, and otherwise asks the remote permission check. A denial is handed to AuthFailHandler,
 * while a config skip, missing data or an exception lets the call through.
 */
package com.sankuai.sjst.erp.skeleton.api.auth.upm.impl;

import com.dianping.cat.Cat;
import com.google.common.base.Throwables;
import com.meituan.mtrace.Tracer;
import com.sankuai.sjst.ceppm.model.v2.AuthResourceReq;
import com.sankuai.sjst.ceppm.model.v2.BoolResp;
import com.sankuai.sjst.dpm.service.AuthContext;
import com.sankuai.sjst.dpm.spring.domain.DpmMethodContext;
import com.sankuai.sjst.erp.skeleton.api.auth.failure.AuthFailHandler;
import com.sankuai.sjst.erp.skeleton.api.auth.upm.RoleBasedAuthService;
import com.sankuai.sjst.erp.skeleton.api.auth.upm.UpmAuthService;
import com.sankuai.sjst.erp.skeleton.api.auth.util.AuthUtil;
import com.sankuai.sjst.erp.skeleton.api.context.HeaderContext;
import com.sankuai.sjst.erp.skeleton.api.context.LoginContext;
import com.sankuai.sjst.erp.skeleton.api.remote.SkeletonPermissionRemote;
import com.sankuai.sjst.erp.skeleton.api.util.ConversionUtil;
import com.sankuai.sjst.erp.skeleton.core.config.SkeletonConfig;

import java.util.Collections;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class UpmAuthServiceImpl implements UpmAuthService {

    private static final Logger log = LoggerFactory.getLogger(UpmAuthServiceImpl.class);

    @Value("${octo.appkey}")
    private String appKey;

    @Autowired
    private AuthFailHandler authFailHandler;

    /**
     * Optional, because non-HTTP calls have no request; without it the method becomes "THRIFT" and
     * the URL becomes the target class and method name.
     */
    @Autowired(required = false)
    private HttpServletRequest request;

    /**
     * Optional; when no bean is present, every call uses the remote resource check even if roles
     * were supplied.
     */
    @Autowired(required = false)
    protected RoleBasedAuthService roleBasedAuthService;

    @Autowired
    protected SkeletonPermissionRemote skeletonPermissionRemote;

    @Override
    public boolean doAuth(AuthContext authContext) {
        // Global configuration switch that bypasses all checks before the context is even
        // inspected.
        if (SkeletonConfig.skipUpmAuth()) {
            return true;
        }

        if (authContext == null) {
            return true;
        }

        try {
            // Candidates are the context attribute, the login context and the trace context; note
            // the account fallback below reads the trace key "bizAccId", not "accId".
            Integer tenantId = ConversionUtil.parseInteger(AuthUtil.findAttributeFromContext(authContext, "tenantId"),
                    LoginContext::getTenantId, () -> ConversionUtil.parseInteger(Tracer.getContext("tenantId")));
            AuthResourceReq req = buildAuthResourceReq(
                ConversionUtil.parseInteger(AuthUtil.findAttributeFromContext(authContext, "poiId"), HeaderContext::getPoiId, () -> ConversionUtil.parseInteger(Tracer.getContext("poiId"))),
                    ConversionUtil.parseInteger(AuthUtil.findAttributeFromContext(authContext, "accId"), LoginContext::getAccId, () -> ConversionUtil.parseInteger(Tracer.getContext("bizAccId"))),
                    ConversionUtil.parseString(AuthUtil.findAttributeFromContext(authContext, "upm_method"), () -> request == null ? null : request.getMethod(), () -> "THRIFT"),
                    ConversionUtil.parseString(AuthUtil.findAttributeFromContext(authContext, "upm_url"), () -> request == null ? null : request.getRequestURI(), () -> {
                        // Only reached without an HTTP request, and assumes a DPM method context
                        // exists. For target class com.example.OrderService and method list, the
                        // URL is "com.example.OrderService.list".
                        DpmMethodContext dpmMethodContext = authContext.getDpmMethodContext();
                        return dpmMethodContext.getTargetClass().getName() + "." + dpmMethodContext.getMethod().getName();
                    }));
            Set<String> roles = fetchRolesFromContext(authContext);
            // A null req means buildAuthResourceReq found a required field missing; such calls are
            // allowed with only a warning.
            if (tenantId == null || req == null) {
                log.warn("Upm auth skipped auth resource request not filled");
                return Boolean.TRUE;
            }

            // role-based check when roles are present and the service is available, otherwise remote resource check
            if (CollectionUtils.isNotEmpty(roles) && roleBasedAuthService != null
                    ? !roleBasedAuthService.authByRole(tenantId, req.getPoiId(), req.getBizAcctId(), roles)
                    : !checkPermission(tenantId, req)) {
                // The handler's return value becomes the result of doAuth, so the handler decides
                // whether a denial actually blocks the call.
                return authFailHandler.preFailure(authContext);
            }
            return true;
        } catch (Exception ex) {
            // Any exception, including one from the role service, fails open: it is logged and
            // reported to Cat, and the call is allowed.
            log.warn(// 鉴权失败不影响接口继续执行.兜底
                    "Upm auth failed(authContext={} cause: {}",
                    authContext, Throwables.getStackTraceAsString(ex));
            Cat.logError(ex);
        }
        return Boolean.TRUE;
    }

    private AuthResourceReq buildAuthResourceReq(Integer poiId, Integer accId, String requestMethod, String urlStr) {

        // All four fields are required. A blank method or URL yields null rather than a partially
        // filled request.
        if (poiId == null || accId == null || StringUtils.isBlank(urlStr) || StringUtils.isBlank(requestMethod)) {
            log.warn("Upm auth skipped since lack of user context");
            return null;
        }
        AuthResourceReq authResourceReq = new AuthResourceReq();
        authResourceReq.setAppKey(appKey);
        authResourceReq.setPoiId(poiId);
        authResourceReq.setBizAcctId(accId);
        authResourceReq.setUrl(urlStr);
        authResourceReq.setMethod(requestMethod);
        return authResourceReq;
    }

    private boolean checkPermission(Integer tenantId, AuthResourceReq req) {
        // Repeats the guard in doAuth, so it only matters if another caller passes nulls.
        if (tenantId == null || req == null) {
            log.warn("Upm auth skipped auth resource request not filled");
            return Boolean.TRUE;
        }
        // Unboxed here only for the failure log; a null id would throw before the remote call, but
        // doAuth has already rejected nulls.
        int poiId = req.getPoiId();
        int accId = req.getBizAcctId();
        String url = req.getUrl();
        try {
            BoolResp resp = skeletonPermissionRemote.authResource(tenantId, req);
            // A null response counts as denied, whereas an exception from the remote call counts
            // as allowed.
            return resp != null && resp.isResult();
        } catch (Exception ex) {
            log.warn(
                    "RequestAccessAuthImpl.check failed(tenantId={}, poiId={}, accId={}, req={}), cause: {}",
                    tenantId, poiId, accId, url, Throwables.getStackTraceAsString(ex));
            Cat.logError(ex);
            return Boolean.TRUE;
        }
    }

    private Set<String> fetchRolesFromContext(AuthContext authContext) {

        String rolesText = ConversionUtil.parseString(AuthUtil.findAttributeFromContext(authContext, "upm_roles"));

        if (StringUtils.isBlank(rolesText)) {
            return Collections.emptySet();
        }
        // StringUtils.split drops empty tokens and the Set removes duplicates, so "
        // admin,cashier,,admin" becomes {"admin", "cashier"}.
        return Stream.of(StringUtils.split(rolesText, ',')).map(StringUtils::trim).collect(Collectors.toSet());
    }
}
