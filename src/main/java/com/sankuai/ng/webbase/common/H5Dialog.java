/*
 * Handle to a loaded H5 dialog that lets the caller close it.
 */
package com.sankuai.ng.webbase.common;

public interface H5Dialog {
    void dismiss();
}
