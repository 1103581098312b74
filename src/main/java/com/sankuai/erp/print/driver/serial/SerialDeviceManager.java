package com.sankuai.erp.print.driver.serial;

import android.os.Build;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sankuai.erp.core.utils.StringUtils2;
import com.sankuai.erp.print.utils.AssetFileReader;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

/**
 * Serial peripherals of the running device model. They come from the asset
 * {@value #CONFIG_ASSET}: a JSON object keyed by Build.MODEL whose values are
 * {@link SaBaoDeviceConfig} objects. A model without an entry (or no asset) has no serial device.
 */
public final class SerialDeviceManager {
    private static final Logger2 LOGGER = LoggerFactory2.getLogger("SerialDeviceManager");
    static final String CONFIG_ASSET = "serial_device_config.json";

    private static volatile boolean loaded;
    private static SerialDevice serialDevice;

    private SerialDeviceManager() {
    }

    /**
     * Loaded once on first use; null when this model has no serial device.
     */
    public static SerialDevice getSerialDevice() {
        if (!loaded) {
            synchronized (SerialDeviceManager.class) {
                if (!loaded) {
                    serialDevice = load(Build.MODEL, AssetFileReader.readAssetFile(CONFIG_ASSET));
                    loaded = true;
                }
            }
        }
        return serialDevice;
    }

    static SerialDevice load(String model, String json) {
        if (StringUtils2.isEmpty(model) || StringUtils2.isEmpty(json)) {
            return null;
        }
        try {
            JsonObject root = new JsonParser().parse(json).getAsJsonObject();
            JsonElement entry = root.get(model);
            if (entry == null || entry.isJsonNull()) {
                return null;
            }
            return SerialDevice.fromConfig(model, new Gson().fromJson(entry, SaBaoDeviceConfig.class));
        } catch (RuntimeException e) {
            LOGGER.error("load serial device config failed", e);
            return null;
        }
    }
}
