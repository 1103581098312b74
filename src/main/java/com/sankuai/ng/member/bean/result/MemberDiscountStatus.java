/*
 * Source-retained status codes for coupon details: 0 normal, 1 selected, 2 unavailable.
 */
package com.sankuai.ng.member.bean.result;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface MemberDiscountStatus {
    int NORMAL = 0;
    int SELECTED = 1;
    int UNAVAILABLE = 2;
}
