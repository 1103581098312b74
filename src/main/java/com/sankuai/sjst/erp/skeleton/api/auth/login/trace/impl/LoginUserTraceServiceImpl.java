/*
 * Copies the login user's identity, request-header context values and the configured business
 * settings into the mtrace context. Each value is converted to a string and skipped when that
 * string is blank. When a servlet request has been injected, it also stores the sandbox header as
 * a JSON-serialized ABStrategy under the "sandbox" key. The Ordered implementation gives it the
 * lowest precedence.
 */
package com.sankuai.sjst.erp.skeleton.api.auth.login.trace.impl;

import com.alibaba.fastjson.JSONObject;
import com.meituan.mtrace.Tracer;
import com.sankuai.sjst.dpm.service.AuthContext;
import com.sankuai.sjst.erp.abtest.domain.ABStrategy;
import com.sankuai.sjst.erp.skeleton.api.auth.login.trace.LoginUserTraceService;
import com.sankuai.sjst.erp.skeleton.api.context.HeaderContext;
import com.sankuai.sjst.erp.skeleton.api.context.LoginUser;
import com.sankuai.sjst.erp.skeleton.api.util.ConversionUtil;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.Ordered;
import org.springframework.stereotype.Component;

/**
 * 上报trace信息服务
 *
 */
@Component
public class LoginUserTraceServiceImpl implements LoginUserTraceService, Ordered {
    private static final String SANDBOX = "sandbox";

    private static final String SANDBOX_UNDEFINED = "undefined";

    private static final Logger log = LoggerFactory.getLogger(LoginUserTraceServiceImpl.class);

    /**
     * This and the next two fields stay null unless their setters are called. Each is passed to
     * the trace only when its string form is non-blank.
     */
    private Integer bizLine;

    private Integer bizMode;

    private Integer accountType;

    public void setBizLine(Integer bizLine) {
        this.bizLine = bizLine;
    }

    public void setBizMode(Integer bizMode) {
        this.bizMode = bizMode;
    }

    public void setAccountType(Integer accountType) {
        this.accountType = accountType;
    }

    /**
     * The request is optional (required = false). When it is absent, the sandbox step in doTrace
     * is skipped entirely.
     */
    @Autowired(required = false)
    private HttpServletRequest httpServletRequest;

    @Override
    public void doTrace(LoginUser user, AuthContext authContext) {
        if (user == null) {
            return;
        }

        putIfNotNullAndEmpty("tenantId", user.getTenantId());
        putIfNotNullAndEmpty("tenantNo", user.getTenantNo());
        // poiId, brand and version come from HeaderContext, not from the LoginUser.
        putIfNotNullAndEmpty("poiId", HeaderContext.getPoiId());
        putIfNotNullAndEmpty("bizAccId", user.getAccId());
        putIfNotNullAndEmpty("posBrand", HeaderContext.getBrand());
        putIfNotNullAndEmpty("version", HeaderContext.getVersion());
        putIfNotNullAndEmpty("loginToken", user.getLoginToken());
        putIfNotNullAndEmpty("authAccountType", accountType);
        putIfNotNullAndEmpty("authBizLine", bizLine);
        putIfNotNullAndEmpty("authBizMode", bizMode);
        if (httpServletRequest != null) {
            String sandbox = httpServletRequest.getHeader(SANDBOX);
            ABStrategy strategy = new ABStrategy();
            // The empty strategy is the default. A missing or blank header, or the literal
            // "undefined", still writes a sandbox entry, just with an empty strategy.
            strategy.setStrategy("");
            if (StringUtils.isNotBlank(sandbox) && !SANDBOX_UNDEFINED.equals(sandbox)) {
                strategy.setStrategy(sandbox);
            }
            Tracer.putContext(SANDBOX, JSONObject.toJSONString(strategy));
        }
    }

    /**
     * value 转为字符串后不为空时，将数据设置到mtrace中
     * @param key KEY
     * @param value VALUE
     */
    private void putIfNotNullAndEmpty(String key, Object value) {
        String strValue = ConversionUtil.getString(value);
        // isNotBlank rejects null, empty and whitespace-only strings, so such values never reach
        // the trace context.
        if (StringUtils.isNotBlank(strValue)) {
            Tracer.putContext(key, strValue);
        }
    }

    /**
     * 实现 Ordered 接口，最低优先级
     * @return Integer.MAX_VALUE
     */
    @Override
    public int getOrder() {
        return Integer.MAX_VALUE;
    }
}
