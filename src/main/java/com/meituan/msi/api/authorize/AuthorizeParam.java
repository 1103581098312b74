/*
 * Carries an authorize request's scope string and an optional nested holder for a scene token.
 */
package com.meituan.msi.api.authorize;

import com.meituan.msi.annotations.MsiSupport;

@MsiSupport
public class AuthorizeParam {
    public String scope;

    @MsiSupport
    public static class MtParam {
        //安全令牌，string
        String sceneToken;
    }

    public MtParam _mt;
}
