package com.sankuai.titans.jsbridges.base.device;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.sankuai.titans.protocol.jsbridge.AbstractJsHandler;
import com.sankuai.titans.protocol.jsbridge.JsHandlerResultInfo;
import com.sankuai.titans.protocol.jsbridge.RespResult;

/**
 * Returns the current Wi-Fi connection's SSID, its BSSID under the key "mac", and its signal
 * strength (RSSI, in dBm) to the page. It always takes the synchronous path.
 */
public class GetWifiInfoJsHandler extends AbstractJsHandler {

    @Override
    protected boolean isSync(Object param) {
        return true;
    }

    @Override
    protected Object executeSyncResult(Object param) {
        return executeSync(param);
    }

    @Override
    protected RespResult executeSync(Object param) {
        WifiManager wifiManager = (WifiManager) getJsHost().getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo connectionInfo = wifiManager.getConnectionInfo();
        // Null connection info gives a function-not-supported error with the text "no wifi
        // connected". Otherwise the three values are passed on as WifiManager reports them.
        if (connectionInfo == null) {
            return new RespResult.Builder().setError(JsHandlerResultInfo.Error_7_FuncNotSupport.code(), "no wifi connected").build();
        }
        return new RespResult.Builder().put("ssid", connectionInfo.getSSID()).put("mac", connectionInfo.getBSSID()).put("strength", connectionInfo.getRssi()).build();
    }

}
