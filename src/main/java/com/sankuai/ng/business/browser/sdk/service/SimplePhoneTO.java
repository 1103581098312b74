/*
 * Result of the phone lookup: the international code and the phone number.
 */
package com.sankuai.ng.business.browser.sdk.service;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public class SimplePhoneTO {
    public String interCode;

    public String phone;
}
