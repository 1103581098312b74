/*
 * Receives a connection status as a single integer code through onStatus.
 */
package com.dianping.sharkpush;

interface ConnectionStatusCallback {

    public void onStatus(int code);

}
