/*
 * Final, non-instantiable utility holder; the private constructor prevents creating instances.
 */
package com.sankuai.ng.business.mobile.member.pay.common.ui;

public final class MemberPayUiUtils {
    private MemberPayUiUtils() {
    }

}
