/*
 * Init hook that MemberVerificationSDK.init fetches from ServiceLocator and calls if present.
 */
package com.sankuai.ng.member.verification.sdk;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public interface MemberVerificationInitItem {

    String SUBKEY = "platformInitItem";

    void init();

}
