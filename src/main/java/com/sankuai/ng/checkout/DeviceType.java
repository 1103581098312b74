/*
 * Integer codes for the waiter, pad and POS device types; the annotation is kept only in source.
 */
package com.sankuai.ng.checkout;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface DeviceType {
    int TYPE_WAITER = 1;
    int TYPE_PAD = 2;
    int TYPE_POS = 3;
}
