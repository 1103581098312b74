// Stand-in for the single-sign-on SDK's auth failure codes (com.sankuai.it.sso.sdk.enums, not
// served by any registry): the tree passes a code on without naming one, so none is listed.
package com.sankuai.it.sso.sdk.enums;

public enum AuthFailedCodeEnum {
}
