/*
 * Network a download may use; BOTH, as request or current state, imposes no restriction.
 */
package com.sankuai.ng.common.download;

public enum NetworkType {
    MOBILE,
    WIFI,
    BOTH
}
