package com.sankuai.erp.waiter.ng.localServer;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sankuai.erp.waiter.ng.scanbind.BoundDeviceStore;
import com.sankuai.erp.waiter.service.actions.scan.DeviceInfo;
import com.sankuai.ng.common.env.HostSetting;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.utils.AppContext;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Whether the local server (the master POS this waiter device works with) can be reached. A device
 * answers at its address on the local server port (HostSetting.port()) with its master info
 * (/api/v1/pos/master); the last answer decides isConnected.
 */
public final class LocalServerChecker {

    private static final String MASTER_PATH = "/api/v1/pos/master";
    private static final String UNBIND_SELF_PATH = "/api/v1/pos/unbind-self";
    private static final int TIMEOUT_MS = 3000;

    private static final LocalServerChecker INSTANCE = new LocalServerChecker();

    private volatile boolean connected;

    private LocalServerChecker() {
    }

    public static LocalServerChecker getInstance() {
        return INSTANCE;
    }

    /**
     * The device this waiter device is bound to; null when it is not bound.
     */
    public static DeviceInfo getLocalDevice() {
        return BoundDeviceStore.getInstance().get();
    }

    public static boolean isNetworkAvailable() {
        Context context = AppContext.getContext();
        ConnectivityManager cm = context == null ? null : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * A local server can be looked for at all: without a network no address answers.
     */
    public static boolean isServerAvailable() {
        return isNetworkAvailable();
    }

    /**
     * The last probe of a local server got its master info.
     */
    public static boolean isConnected() {
        return INSTANCE.connected;
    }

    /**
     * Connected to the local server of the bound device.
     */
    public static boolean isAvailable() {
        DeviceInfo device = getLocalDevice();
        return isConnected() && device != null && device.isValid();
    }

    /**
     * Asks the local server at ip (the configured host when empty) for its master info, on the
     * calling thread. Returns the device with ipAddress set, or null when nothing valid answers.
     */
    public static DeviceInfo probe(String ip) {
        String host = TextUtils.isEmpty(ip) ? HostSetting.host() : ip;
        DeviceInfo device = null;
        try {
            device = parse(get("http://" + host + ":" + HostSetting.port() + MASTER_PATH));
            if (device != null) {
                device.ipAddress = host;
            }
        } catch (IOException | RuntimeException ignored) {
            device = null;
        }
        INSTANCE.connected = device != null && device.isValid();
        return INSTANCE.connected ? device : null;
    }

    /**
     * Asks the local server at ip to unbind this device; true when it answered 200.
     */
    public static boolean unbindSelf(String ip) {
        try {
            HttpURLConnection connection = open("http://" + ip + ":" + HostSetting.port() + UNBIND_SELF_PATH
                    + "?deviceId=" + UserCenter2.getInstance8().getDeviceId());
            try {
                connection.setRequestMethod("POST");
                return connection.getResponseCode() == HttpURLConnection.HTTP_OK;
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            return false;
        }
    }

    private static HttpURLConnection open(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);
        connection.setRequestProperty("Expect-Content-Type", "application/json;charset=utf-8");
        return connection;
    }

    private static String get(String url) throws IOException {
        HttpURLConnection connection = open(url);
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
                return new String(out.toByteArray(), StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }

    /**
     * The master info, bare or in the server's {code, data} envelope.
     */
    static DeviceInfo parse(String body) {
        if (TextUtils.isEmpty(body)) {
            return null;
        }
        JsonElement root = new JsonParser().parse(body);
        if (!root.isJsonObject()) {
            return null;
        }
        JsonObject object = root.getAsJsonObject();
        if (object.has("data") && object.get("data").isJsonObject()) {
            object = object.getAsJsonObject("data");
        }
        return new Gson().fromJson(object, DeviceInfo.class);
    }
}
