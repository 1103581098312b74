/*
 * Defines one check that decides whether an authorize request is allowed.
 */
package com.meituan.msi.api.authorize;

import com.meituan.msi.bean.MsiContext;

public interface AuthorizeChecker {

    boolean authorize(AuthorizeParam param, MsiContext context);
}
