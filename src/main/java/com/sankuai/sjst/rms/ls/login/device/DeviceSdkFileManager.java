/*
 * Persists the device SDK's key/value settings in device.properties under the host file path. An
 * in-memory Properties is held in a static field, so all instances share it, and it is loaded once
 * when the class initializes. Every write (put, remove, clear) changes memory first and then
 * rewrites the whole file through flush, while reads come only from memory. The int and boolean
 * variants convert to and from strings and go through the string put and getString.
 */
package com.sankuai.sjst.rms.ls.login.device;

import com.sankuai.ng.component.devicesdk.common.DeviceFileManager;
import com.sankuai.sjst.local.server.config.context.HostContext;
import com.sankuai.sjst.local.server.utils.FileUtils;
import com.sankuai.sjst.local.server.utils.NumberUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class DeviceSdkFileManager implements DeviceFileManager {

    /**
     * Replaced by a fresh object in propertiesInit; if loading fails the map is left empty rather
     * than partly filled.
     */
    static Properties properties = new Properties();

    static {
        // Runs when the class is first loaded, so the file has been read before any instance
        // serves a read.
        propertiesInit();
    }

    /**
     * 初始化
     */
    private static void propertiesInit() {
        InputStream in = null;
        try {
            String deviceFilePath = FileUtils.getPath(HostContext.getFilePath(), "device.properties");
            File file = new File(deviceFilePath);
            // Creating an empty file when none exists lets a first start load zero entries instead
            // of failing to open the stream.
            if (!file.exists()) {
                file.createNewFile();
            }
            properties = new Properties();
            in = new FileInputStream(file);
            if (in != null) {
                properties.load(in);
            } else {
                log.error("device.properties not found");
            }
        } catch (Exception e) {
            log.error("device.properties load error", e);
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
                log.error("device.properties load error", e);
            }
        }
    }

    /**
     * 添加
     */
    @Override
    public void put(String key, String value) {
        log.info("device.properties add {}:{}", key, value);
        // Memory is updated before the file, so if flush fails the value stays readable in this
        // process but is not on disk for the next load.
        properties.put(key, value);
        flush();
    }

    /**
     * 刷新
     */
    private synchronized static void flush() {
        OutputStream out = null;
        try {
            String deviceFilePath = FileUtils.getPath(HostContext.getFilePath(), "device.properties");
            File file = new File(deviceFilePath);
            if (!file.exists()) {
                file.createNewFile();
            }
            // FileOutputStream truncates the file, so each flush writes the full current map and
            // not only the change.
            out = new FileOutputStream(file);
            properties.store(out, null);
        } catch (Exception e) {
            log.error("device.properties write error", e);
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                log.error("device.properties write error", e);
            }
        }
    }

    /**
     * 获取
     */
    @Override
    public String getString(String key) {
        String value = properties.getProperty(key);
        // Every read through this overload is logged, including the typed getters that call it.
        log.info("device.properties add {}:{}", key, value);
        return value;
    }

    /**
     * 获取
     */
    @Override
    public String getString(String key, String def) {
        return properties.getProperty(key, def);
    }

    /**
     * 添加
     */
    @Override
    public void put(String key, int value) {
        // The int is stored as its decimal text, for example 42 becomes "42".
        put(key, value + "");
    }

    /**
     * 获取
     */
    @Override
    public int getInt(String key) {
        return NumberUtils.toInteger(getString(key), 0);
    }

    /**
     * 获取
     */
    @Override
    public int getInt(String key, int def) {
        return NumberUtils.toInteger(getString(key), def);
    }

    /**
     * 添加
     */
    @Override
    public void put(String key, boolean value) {
        put(key, value + "");
    }

    /**
     * 获取
     */
    @Override
    public boolean getBoolean(String key) {
        // parseBoolean is true only for "true" in any letter case, so a missing key, which yields
        // null, reads as false.
        return Boolean.parseBoolean(getString(key));
    }

    /**
     * 获取
     */
    @Override
    public boolean getBoolean(String key, boolean def) {
        String str = getString(key);
        // Only a missing key falls back to def; a present but non-boolean value such as "yes"
        // returns false, not def.
        return str != null ? Boolean.parseBoolean(str) : def;
    }

    /**
     * 移除
     */
    @Override
    public void remove(String key) {
        log.info("device.properties remove {}", key);
        properties.remove(key);
        flush();
    }

    /**
     * 清空
     */
    @Override
    public void clear() {
        log.info("device.properties clear");
        properties.clear();
        flush();
    }
}
