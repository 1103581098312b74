/*
 * H5 fragment handle whose hosting container view id the caller sets.
 */
package com.sankuai.ng.webbase.common;

public interface H5Fragment {

    void setContainerId(int containerId);
}
