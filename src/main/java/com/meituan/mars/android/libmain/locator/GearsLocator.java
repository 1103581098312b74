package com.meituan.mars.android.libmain.locator;

import android.content.Context;
import android.os.Bundle;

import com.meituan.mars.android.libmain.MtLocation;
import com.meituan.mars.android.libmain.MtLocationManager;
import com.meituan.mars.android.libmain.locator.gears.trigger.TriggerManager;
import com.meituan.mars.android.libmain.provider.CellInfoProvider;
import com.meituan.mars.android.libmain.provider.DualCellInfoProvider;
import com.meituan.mars.android.libmain.provider.DualTelephonyProvider;
import com.meituan.mars.android.libmain.provider.NetworkRequester;
import com.meituan.mars.android.libmain.provider.NetworkRequesterHolder;
import com.meituan.mars.android.libmain.provider.UserParams;
import com.meituan.mars.android.libmain.provider.WifiInfoProvider;
import com.meituan.mars.android.libmain.utils.LogUtils;
import com.meituan.mars.android.libmain.utils.TaskRunner;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 网络定位（gears）：信号变化（基站、wifi 扫描、网络切换、GPS、定时）时，把周围的基站与 wifi 按
 * gears 请求格式（cell_towers / wifi_towers）发给定位服务，应答中的 location（latitude、longitude、
 * accuracy、address）作为 "gears" 结果交付。一次只发一个请求；触发器超时时交付一个网络错误结果。
 */
public class GearsLocator extends AbstractLocator {
    private static final String TAG = "GearsLocator ";
    private final TriggerManager triggerManager;
    private final AtomicBoolean requesting = new AtomicBoolean(false);
    private volatile boolean running;

    public GearsLocator(Context context, MtLocationManager locationManager) {
        super(context, locationManager);
        triggerManager = new TriggerManager(context, this);
    }

    @Override
    public void onStart() {
        // The manager may start all locators again when a GPS listener joins; gears keeps running.
        if (running) {
            return;
        }
        super.onStart();
        running = true;
        triggerManager.start();
        onSignalChange();
    }

    @Override
    public void onStop() {
        if (!running) {
            return;
        }
        running = false;
        triggerManager.stop();
        super.onStop();
    }

    public void onSignalChange() {
        if (!running || context == null || !requesting.compareAndSet(false, true)) {
            return;
        }
        final Context ctx = context;
        TaskRunner.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    MtLocation location = locate(ctx);
                    if (location != null && running) {
                        updateLocation(location);
                    }
                } finally {
                    requesting.set(false);
                }
            }
        });
    }

    public void onTimeout() {
        if (running) {
            LogUtils.d(TAG + "timeout");
            updateLocation(new MtLocation(MtLocation.STATUS_NETWORK_ERROR, "gears timeout"));
        }
    }

    private MtLocation locate(Context ctx) {
        NetworkRequester requester = NetworkRequesterHolder.getNetworkRequester();
        if (requester == null) {
            LogUtils.d(TAG + "network requester is null");
            return null;
        }
        try {
            JSONObject request = new JSONObject();
            request.put("version", "1.1.0");
            request.put("request_address", true);
            new DualCellInfoProvider(ctx, new DualTelephonyProvider(ctx)).fillCellInfo(request, 0);
            if (!request.has("cell_towers")) {
                CellInfoProvider cells = CellInfoProvider.getInstance(ctx);
                cells.addCellInfo(request, cells.getCellInfos());
            }
            WifiInfoProvider wifi = WifiInfoProvider.getInstance(ctx);
            wifi.addWifiInfo(request, wifi.getScanResults());
            if (request.optJSONArray("cell_towers") == null || request.optJSONArray("cell_towers").length() == 0) {
                if (!request.has("wifi_towers")) {
                    return new MtLocation(MtLocation.STATUS_INVALID_PARAMETERS, "no cell or wifi");
                }
            }
            String response = requester.sendGearsWithPlain(request.toString().getBytes(StandardCharsets.UTF_8),
                    UserParams.getUserId(), "gears");
            return parse(response);
        } catch (Exception e) {
            LogUtils.log(GearsLocator.class, e);
            return new MtLocation(MtLocation.STATUS_NETWORK_ERROR, e.getMessage());
        }
    }

    private static MtLocation parse(String response) {
        if (response == null || response.isEmpty()) {
            return new MtLocation(MtLocation.STATUS_SERVER_ERROR, "empty response");
        }
        try {
            JSONObject loc = new JSONObject(response).optJSONObject("location");
            if (loc == null || !loc.has("latitude") || !loc.has("longitude")) {
                return new MtLocation(MtLocation.STATUS_SERVER_ERROR, "no location");
            }
            MtLocation location = new MtLocation("gears", MtLocation.STATUS_SUCCESS);
            location.setLatitude(loc.getDouble("latitude"));
            location.setLongitude(loc.getDouble("longitude"));
            location.setAccuracy((float) loc.optDouble("accuracy", 0));
            location.setTime(System.currentTimeMillis());
            Bundle extras = new Bundle();
            extras.putString("from", "gears");
            extras.putString("locationType", "gears");
            JSONObject address = loc.optJSONObject("address");
            if (address != null) {
                extras.putString("country", address.optString("country"));
                extras.putString("province", address.optString("region"));
                extras.putString("city", address.optString("city"));
                extras.putString("district", address.optString("county"));
                extras.putString("address", address.optString("street"));
            }
            location.setExtras(extras);
            return location;
        } catch (Exception e) {
            return new MtLocation(MtLocation.STATUS_JSON_ERROR, e.getMessage());
        }
    }
}
