/*
 * Callback that receives network state samples; NetworkStateReporter passes one sample per call.
 */
package com.sankuai.erp.peripheral.monitor;

import com.sankuai.erp.peripheral.monitor.bean.NetworkState;

import java.util.List;

public interface NetworkStateListener {
    void onNetworkStates(List<NetworkState> states);
}
