package com.sankuai.erp.hid.annotation;

/**
 * class or interface with this annotation will never be confused by proGuard.
 */
public @interface KeepThis {
}
