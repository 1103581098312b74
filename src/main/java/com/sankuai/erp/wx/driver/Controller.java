/*
 * Lifecycle contract for a channel controller: start, stop and release.
 */
package com.sankuai.erp.wx.driver;

public interface Controller {
    void start();

    void stop();

    void release();
}
