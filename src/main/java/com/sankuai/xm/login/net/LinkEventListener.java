/*
 * Callback contract through which a network link reports its status, closure, received bytes and
 * errors to its owner, each tagged with the link id.
 */
package com.sankuai.xm.login.net;

import com.sankuai.xm.login.net.mempool.heap.TiHeapByteBuffer;

public interface LinkEventListener {
    void onLinkStatus(int linkid, int status);

    void onLinkClosed(int linkid, int need_reconnect, int error_code);

    void onLinkRead(int linkid, TiHeapByteBuffer bbuff);

    void onLinkData(int linkid, String host, byte[] pkg, int offset, int len);

    void onLinkError(int linkid, int error_code);
}
