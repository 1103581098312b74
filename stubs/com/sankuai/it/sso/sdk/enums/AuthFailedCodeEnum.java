// Stand-in for the single-sign-on SDK's auth failure codes (com.sankuai.it.sso.sdk.enums, not
// served by any registry): the tree passes them on without reading one.
package com.sankuai.it.sso.sdk.enums;

public enum AuthFailedCodeEnum {
    /** The sign-on ticket is missing or no longer valid. */
    INVALID_TICKET,
    /** The sign-on service refused the user. */
    ACCESS_DENIED
}
