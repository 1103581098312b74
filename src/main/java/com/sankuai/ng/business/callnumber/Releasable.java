/*
 * Single method that frees whatever the implementer holds once it is no longer needed.
 */
package com.sankuai.ng.business.callnumber;

public interface Releasable {
    void release();
}
