/*
 * Response payload of the login code request, holding the returned code.
 */
package com.sankuai.ng.business.browser.sdk.service;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public class LoginCodeTO {
    public String code;
}
