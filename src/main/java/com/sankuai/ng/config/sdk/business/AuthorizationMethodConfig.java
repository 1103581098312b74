/*
 * Wraps a single list of integers. Callers fill it through the nested builder, whose build()
 * returns a new object made by the copy constructor, so the result offers only a getter to code
 * outside the package.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.annotation.ConvertField;

import java.util.List;

/**
 * 配置key：authorizationMethod
 */

public final class AuthorizationMethodConfig {

    public AuthorizationMethodConfig() {
    }

    public AuthorizationMethodConfig(final AuthorizationMethodConfig other) {
        // Copies the reference, not the list, so the built object and the builder's working
        // instance share one list and changes to it show in both.
        this.authorizationMethod = other.authorizationMethod;
    }

    public List<Integer> getAuthorizationMethod() {
        return this.authorizationMethod;
    }

    @ConvertField("authorizationMethod")
    List<Integer> authorizationMethod;


    /**
     * build
     */
    public static class AuthorizationMethodConfigBuilder {

        private AuthorizationMethodConfig config = new AuthorizationMethodConfig();

        public AuthorizationMethodConfigBuilder setAuthorizationMethod(
                final List<Integer> authorizationMethod) {
            this.config.authorizationMethod = authorizationMethod;
            return this;
        }

        public AuthorizationMethodConfig build() {
            return new AuthorizationMethodConfig(this.config);
        }
    }
}
