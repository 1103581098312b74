/*
 * Resolves the logged-in user of an HTTP request. login reads the token through LoginTokenUtil and
 * returns null when it is empty. Otherwise it builds the user from a mock token, only outside
 * prod, or from the epassport service. It then stamps the token and the poiId header onto the
 * user. Debug logging is limited to non-prod, and the class reports the lowest precedence through
 * Ordered.
 */
package com.sankuai.sjst.erp.skeleton.api.auth.login.impl;

import com.dianping.cat.Cat;
import com.meituan.mtrace.Tracer;
import com.sankuai.sjst.dpm.service.AuthContext;
import com.sankuai.sjst.erp.skeleton.api.auth.login.HttpLoginService;
import com.sankuai.sjst.erp.skeleton.api.context.LoginUser;
import com.sankuai.sjst.erp.skeleton.api.support.epassport.EPassportService;
import com.sankuai.sjst.erp.skeleton.api.util.ConversionUtil;
import com.sankuai.sjst.erp.skeleton.api.util.LoginTokenUtil;
import com.sankuai.sjst.erp.skeleton.core.config.SkeletonConfig;

import javax.servlet.http.HttpServletRequest;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.Ordered;
import org.springframework.stereotype.Service;

/**
 * http默认登录流程. <br>
 * 1. 从请求信息中获取登录唯一标识(loginToken);<br>
 * 2. 通过登录唯一标识的前缀区分是mock登录还是线上登录;<br>
 * 3. 执行登录.<br>
 *     3.1 mock登录 - 从登录唯一标识(loginToken)中解析登录用户信息.<br>
 *     3.2 线上登录 - 利用登录唯一标识(loginToken), 通过epassport远程获取登录用户信息.<br>
 *
 */
@Slf4j
@Service
public class HttpLoginServiceImpl implements HttpLoginService, Ordered {

    /** mock登录唯一标识的前缀 */
    private static final String MOCK_LOGIN_TOKEN_PREFIX = "mock_token_biz";

    /**
     * epassport服务
     */
    @Autowired
    private EPassportService ePassportService;

    /**
     * context is ignored; the token comes from the request alone.
     */
    @Override
    public String fetchLoginToken(HttpServletRequest request, AuthContext context) {
        return LoginTokenUtil.getLoginToken(request);
    }

    @Override
    public LoginUser login(HttpServletRequest request, AuthContext context) throws Exception {
        String loginToken = fetchLoginToken(request, context);
        // Tracing happens only outside prod with debug on, and it writes the raw token to the log.
        if (!SkeletonConfig.isProd() && SkeletonConfig.getDebug()) {
            log.info("[LOGIN-START({},{})]: loginToken=[{}]", Tracer.getTraceId(), Cat.getCurrentMessageId(), loginToken);
        }

        // Null and empty tokens both yield a null user rather than an exception, so callers must
        // treat null as not logged in.
        if (StringUtils.isEmpty(loginToken)) {
            log.warn("loginToken is empty");
            return null;
        }
        LoginUser loginUser;
        // In prod even a token carrying the mock prefix goes to epassport, so mock tokens cannot
        // skip the remote login there.
        if (!SkeletonConfig.isProd() && StringUtils.startsWith(loginToken, MOCK_LOGIN_TOKEN_PREFIX)) {
            // mock登录
            loginUser = buildMockLoginUser(loginToken);
        } else {
            // The following lines dereference the result, so this call is expected to return a
            // user or throw.
            loginUser = ePassportService.login(loginToken);
        }
        // 设置登录唯一标识
        loginUser.setLoginToken(loginToken);
        // The store id comes from the poiId header on each login, not from the token.
        loginUser.setPoiId(fetchPoiId(request, context));

        if (!SkeletonConfig.isProd() && SkeletonConfig.getDebug()) {
            log.info("[LOGIN-END({},{})]: loginToken=[{}], loginUser=[{}]", Tracer.getTraceId(), Cat.getCurrentMessageId(),
                    loginToken, loginUser);
        }
        return loginUser;
    }

    @Override
    public Integer fetchPoiId(HttpServletRequest request, AuthContext context) {
        return ConversionUtil.getInteger(request.getHeader("poiId"));
    }

    /**
     * 构建mock登录用户信息. <br>
     * mock登录唯一标识格式: [mock_token_biz:租户id:租户编码:用户id]
     *
     * @param loginToken 登录唯一标识
     * @return LoginUser
     */
    private LoginUser buildMockLoginUser(String loginToken) {
        // Example: "mock_token_biz:12:T001:345" splits into four parts giving tenantId 12,
        // tenantNo "T001" and accId 345; fewer than four parts throw
        // ArrayIndexOutOfBoundsException, and non-numeric ids throw NumberFormatException.
        String[] usefulInfo = loginToken.split(":");
        LoginUser loginUser = new LoginUser();
        loginUser.setTenantId(Integer.parseInt(usefulInfo[1]));
        loginUser.setTenantNo(usefulInfo[2]);
        loginUser.setAccId(Integer.parseInt(usefulInfo[3]));
        return loginUser;
    }


    /**
     * Reporting Ordered.LOWEST_PRECEDENCE places this implementation after other ordered ones when
     * beans are sorted by order.
     */
    @Override
    public int getOrder() {
        return Ordered.LOWEST_PRECEDENCE;
    }
}
