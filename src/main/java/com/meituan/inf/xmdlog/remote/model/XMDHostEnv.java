/*
 * Names five host environments as plain constants with no fields.
 */
package com.meituan.inf.xmdlog.remote.model;

public enum XMDHostEnv {
    PROD, STAGING, PPE, TEST, DEV
}
