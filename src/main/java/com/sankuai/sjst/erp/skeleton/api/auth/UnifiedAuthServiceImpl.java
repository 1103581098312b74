/*
 * Implements the DPM AuthService by passing login, UPM and DPM checks to the matching injected
 * services. Field values pass through unchanged. Exceptions and failures go to an optional
 * AuthFailHandler; without one, exceptions report false and failures return null.
 */
package com.sankuai.sjst.erp.skeleton.api.auth;

import com.sankuai.sjst.dpm.service.AuthContext;
import com.sankuai.sjst.dpm.service.AuthService;
import com.sankuai.sjst.erp.skeleton.api.auth.dpm.DpmAuthService;
import com.sankuai.sjst.erp.skeleton.api.auth.failure.AuthFailHandler;
import com.sankuai.sjst.erp.skeleton.api.auth.login.LoginAuthService;
import com.sankuai.sjst.erp.skeleton.api.auth.upm.UpmAuthService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class UnifiedAuthServiceImpl implements AuthService {

    private static final Logger log = LoggerFactory.getLogger(UnifiedAuthServiceImpl.class);

    @Autowired
    private LoginAuthService loginAuthService;
    @Autowired
    private UpmAuthService upmAuthService;
    @Autowired
    private DpmAuthService dpmAuthService;

    /**
     * Optional, so both failure callbacks check it for null before use.
     */
    @Autowired(required = false)
    private AuthFailHandler authFailHandler;

    @Override
    public boolean loginAuth(AuthContext authContext) throws Throwable {
        return loginAuthService.doAuth(authContext);
    }

    @Override
    public boolean upmAuth(AuthContext authContext) throws Throwable {
        return upmAuthService.doAuth(authContext);
    }

    @Override
    public boolean dpmAuth(AuthContext authContext) throws Throwable {
        return dpmAuthService.doAuth(authContext);
    }

    @Override
    public Object fieldAuth(AuthContext authContext, Object o) {
        // No field filtering: the value is returned as given.
        return o;
    }

    @Override
    public boolean onAuthException(AuthContext authContext, Class<?> exClass, Throwable throwable) {
        // Boolean.FALSE unboxes to false when no handler is present.
        return authFailHandler != null ? authFailHandler.postException(authContext, exClass, throwable) : Boolean.FALSE;
    }

    @Override
    public Object onAuthFailure(AuthContext authContext, Class<?> returnType) {
        return authFailHandler != null ? authFailHandler.postFailure(authContext, returnType) : null;
    }

}
