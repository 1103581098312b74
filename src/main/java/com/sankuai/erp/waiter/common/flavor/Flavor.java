/*
 * Int values for AppConfig.flavor; the annotation is kept only in source.
 */
package com.sankuai.erp.waiter.common.flavor;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface Flavor {
    int waiter = 0;
    int pad = 1;
    int pos = 2;
}
