/*
 * Extends ResponseCallback with hooks for when a request starts and how far it has progressed.
 */
package com.dianping.nvnetwork;

public interface ConnectionListener extends ResponseCallback {
    void onRequestStart(Request request);

    void onRequestProgress(Request request, int size, int total);
}
