/*
 * Checks permissions for an incoming AuthContext by turning each AuthParam into a DpmAuthContext
 * and calling a remote data-auth Thrift service chosen by app key. The public doAuth builds one
 * context per usable param, authorises each through the private doAuth, and combines the results
 * with logical AND. A false result goes to AuthFailHandler, which decides the return value. Auth
 * level "2" turns call errors and denials into logged passes, while any other level rejects them.
 */
package com.sankuai.sjst.erp.skeleton.api.auth.dpm.impl;

import com.dianping.cat.Cat;
import com.google.common.base.Throwables;
import com.google.common.collect.Lists;
import com.meituan.mtrace.Tracer;
import com.meituan.service.mobile.mtthrift.proxy.ThriftClientProxy;
import com.sankuai.sjst.dpm.service.AuthContext;
import com.sankuai.sjst.dpm.service.AuthParam;
import com.sankuai.sjst.erp.skeleton.api.auth.AuthThriftClientContext;
import com.sankuai.sjst.erp.skeleton.api.auth.dpm.DpmAuthAttributes;
import com.sankuai.sjst.erp.skeleton.api.auth.dpm.DpmAuthService;
import com.sankuai.sjst.erp.skeleton.api.auth.failure.AuthFailHandler;
import com.sankuai.sjst.erp.skeleton.api.context.HeaderContext;
import com.sankuai.sjst.erp.skeleton.api.context.LoginContext;
import com.sankuai.sjst.erp.skeleton.api.util.ConversionUtil;
import com.sankuai.sjst.erp.skeleton.core.auth.UnifiedAuthConstant;
import com.sankuai.sjst.erp.skeleton.core.auth.data.thrift.AuthReq;
import com.sankuai.sjst.erp.skeleton.core.auth.data.thrift.AuthResource;
import com.sankuai.sjst.erp.skeleton.core.auth.data.thrift.AuthResp;
import com.sankuai.sjst.erp.skeleton.core.auth.data.thrift.DataAuthThriftService;
import com.sankuai.sjst.erp.skeleton.core.auth.dpm.DpmAuthContext;
import com.sankuai.sjst.erp.skeleton.core.config.SkeletonConfig;
import com.sankuai.sjst.erp.skeleton.core.enums.ErrorCodes;
import com.sankuai.sjst.erp.skeleton.core.exception.auth.DpmAuthException;
import com.sankuai.sjst.erp.skeleton.core.util.Jsons;
import com.sankuai.sjst.erp.skeleton.core.util.Thrifts;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class DpmAuthServiceImpl implements DpmAuthService {

    private static final Logger log = LoggerFactory.getLogger(DpmAuthServiceImpl.class);

    /**
     * Gets the final say when any parameter fails: its preFailure result is what the public doAuth
     * returns.
     */
    @Autowired
    private AuthFailHandler authFailHandler;

    /**
     * Holds the Thrift client proxies keyed by app key, and the private doAuth looks them up here.
     */
    @Autowired
    private AuthThriftClientContext authThriftClientContext;

    @Override
    public boolean doAuth(AuthContext authContext) {
        if (SkeletonConfig.skipDpmAuth() || authContext == null) {
            return Boolean.TRUE;
        }

        // 未传入鉴权参数, 直接通过
        if (CollectionUtils.isEmpty(authContext.getAuthParams())) {
            return Boolean.TRUE;
        }
        // reduce consumes the whole stream, so every built context is authorised even after one
        // returns false. An exception thrown by the private doAuth stops the stream and leaves
        // this method without reaching the fail handler. Params for which buildDpmAuthContext
        // returns null are dropped and do not count against the result.
        boolean authRet = authContext.getAuthParams().stream()
                // DpmAuthContext构建
                .map(this::buildDpmAuthContext)
                .filter(Objects::nonNull)
                // 权限验证
                .map(this::doAuth)
                .reduce(Boolean::logicalAnd).orElse(Boolean.TRUE);

        if (!authRet) {
            // 失败处理
            return authFailHandler.preFailure(authContext);
        }
        return Boolean.TRUE;
    }

    // 解析鉴权参数
    private DpmAuthContext buildDpmAuthContext(AuthParam authParam) {
        if (authParam == null || StringUtils.isBlank(authParam.getAuthKey()) || authParam.getResource() == null) {
            return null;
        }

        DpmAuthContext dpmAuthContext = null;
        Integer businessLine;
        Integer tenantId;
        Integer poiId;
        Integer accId;
        // Defaults to "1", so denials and call errors fail unless the param explicitly asks for
        // level "2".
        String authLevel = "1";
        String attrs;
        try {
            // Each id is parsed from an attribute first, and the login/header context and then the
            // Tracer context are passed as further suppliers. A parse error is wrapped in
            // DpmAuthException carrying a still-null context.
            businessLine = ConversionUtil
                    .parseInteger(authParam.getAttribute("businessLine"), () -> UnifiedAuthConstant.DEFAULT_ATTR_INT_VAL);
            tenantId = ConversionUtil
                    .parseInteger(authParam.getAttribute("tenantId"), LoginContext::getTenantId, () -> ConversionUtil.getInteger(Tracer.getContext("tenantId")));
            poiId = ConversionUtil
                    .parseInteger(authParam.getAttribute("poiId"), HeaderContext::getPoiId, () -> ConversionUtil.getInteger(Tracer.getContext("poiId")));
            accId = ConversionUtil
                    .parseInteger(authParam.getPrincipal(), LoginContext::getAccId, () -> ConversionUtil.getInteger(Tracer.getContext("bizAccId")));
            if (authParam.containsAttribute("authLevel")) {
                authLevel = ConversionUtil.parseString(authParam.getAttribute("authLevel"));
            }
            // Attributes are serialized into the request only when attrSerialize is true.
            // Otherwise attrs stays null.
            boolean shouldSerializeAttrs = ConversionUtil.parseBoolean(authParam.getAttribute("attrSerialize"), () -> Boolean.FALSE);
            attrs = shouldSerializeAttrs ? DpmAuthAttributes.serialize(authParam.getAttributeMap()) : null;
        } catch (Exception e) {
            Cat.logError(e);
            log.warn(Throwables.getStackTraceAsString(e));
            throw new DpmAuthException(ErrorCodes.DPM_AUTH_FAIL.getDescription(), dpmAuthContext);
        }

        // The auth key is read as "appKey#resourceKey". For example, "erp#shop" yields appKey
        // "erp", which selects the Thrift client, and resourceType "shop".
        String[] strs = authParam.getAuthKey().split("#");
        String appKey = strs[0];
        String resourceKey = strs[1];
        List<String> resourceIds = filterResourceIds(authParam.getResource());
        // With no usable resource ids, the param is skipped rather than denied.
        if (org.apache.commons.collections.CollectionUtils.isEmpty(resourceIds)) {
            return null;
        }
        // If any of the four ids resolved to null, no context is built and the method returns
        // null, so the param is skipped by the caller's nonNull filter.
        if (businessLine != null
                && tenantId != null
                && poiId != null
                && accId != null) {
            AuthResource authResources = new AuthResource()
                    .setResourceType(resourceKey)
                    .setResourceIds(resourceIds);
            AuthReq authReq = new AuthReq();
            authReq.setBusinessLine(businessLine);
            authReq.setTenantId(tenantId);
            authReq.setPoiId(poiId);
            authReq.setAccId(accId);
            authReq.setResources(Lists.newArrayList(authResources));
            authReq.setAttrs(attrs);

            dpmAuthContext = DpmAuthContext.builder()
                    .appKey(appKey)
                    .authLevel(authLevel)
                    .authReq(authReq)
                    .build();
        }
        return dpmAuthContext;
    }

    private boolean doAuth(DpmAuthContext dpmAuthContext) {
        // 根据appkey获取thrift client
        String appKey = dpmAuthContext.getAppKey();
        // The lookup is by exact app key. An unknown key logs a warning and passes.
        ThriftClientProxy thriftClientProxy = (ThriftClientProxy) authThriftClientContext.getAuthThriftClients().get(appKey);
        if (thriftClientProxy == null) {
            log.warn("Non-initialized auth thrift client proxy for appkey: {}", appKey);
            // 未初始化ThriftClientProxy
            return Boolean.TRUE;
        }
        // 鉴权逻辑
        AuthResp authResp;
        try {
            // Any exception from the remote call is caught here. It yields false (failure) unless
            // the auth level is "2".
            authResp = ((DataAuthThriftService.Iface) thriftClientProxy.getObject()).auth(dpmAuthContext.getAuthReq());
        } catch (Exception e) {
            log.warn("Unable execute DataAuthThriftService#auth for context {}", dpmAuthContext, e);
            Cat.logError(e);
            // 鉴权级别为"2"时仅记录, 其余情况按鉴权失败处理
            return Objects.equals("2", dpmAuthContext.getAuthLevel());
        }
        // 抛出thrift异常
        Thrifts.checkResp(authResp);

        // 鉴权结果
        if (!authResp.isResult()) {
            // A denied response is always logged to Cat and the log with the trace and message
            // ids. Only level "2" then falls through to return true.
            DpmAuthException authException = new DpmAuthException(ErrorCodes.DPM_AUTH_FAIL.getDescription(), dpmAuthContext);
            Cat.logError(authException);
            log.warn("Auth failed by thrift client: [{},{}] false: {}",
                    Tracer.getTraceId(),
                    Cat.getCurrentMessageId(),
                    Jsons.stringify(dpmAuthContext));
            // 鉴权级别不为"2"时抛出异常
            if (!Objects.equals("2", dpmAuthContext.getAuthLevel())) {
                throw authException;
            }
        }
        return Boolean.TRUE;
    }

    /**
     * Recursively flattens nested collections into string ids. It drops null, empty collections
     * and the literal strings "" and "[]". For example, ["7", "", [8, "[]"]] gives ["7", "8"].
     * Other values become their toString, and a whitespace-only string is kept.
     */
    private List<String> filterResourceIds(Object resourceId) {
        if (resourceId instanceof Collection) {
            return ((Collection<Object>) resourceId).stream().flatMap(item -> filterResourceIds(item).stream()).collect(Collectors.toList());
        }
        if (resourceId == null || "[]".equals(resourceId) || "".equals(resourceId)) {
            return Collections.emptyList();
        }
        return Collections.singletonList(resourceId.toString());
    }
}
