/*
 * Persists a single DeviceInfo as a Java-serialized object in the file device.info under the given
 * directory. setDevice replaces the file, getDevice reads it back, and close deletes it. I/O
 * failures are printed and swallowed, so callers see either no change or a null result.
 */
package com.sankuai.ng.common.discover;

import com.sankuai.ng.commonutils.StringUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * 缓存设备信息
 */
public final class DeviceInfoFileCache implements DeviceSession {

    private static final String FILE_NAME = "device.info";

    private String cacheDir;

    public DeviceInfoFileCache(String cacheDir) {
        // A null or empty directory is rejected at construction, so every method can build the
        // file path.
        if (StringUtils.isEmpty(cacheDir)) {
            throw new IllegalArgumentException("Invalid cacheDir argument");
        }
        this.cacheDir = cacheDir;
    }

    @Override
    public void setDevice(DeviceInfo deviceInfo) {

        // A null device is ignored and any earlier file stays in place.
        if (deviceInfo == null) {
            return;
        }

        File file = new File(cacheDir, FILE_NAME);
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }

        if (file.exists()) {
            file.delete();
        }

        ObjectOutputStream oos = null;
        try {
            file.createNewFile();
            oos = new ObjectOutputStream(new FileOutputStream(file));
            oos.writeObject(deviceInfo);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (null != oos) {
                try {
                    oos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public DeviceInfo getDevice() {
        File file = new File(cacheDir, FILE_NAME);
        if (!file.exists()) {
            return null;
        }

        FileInputStream fis = null;
        ObjectInputStream ois = null;
        DeviceInfo deviceInfo = null;
        try {
            fis = new FileInputStream(file);
            ois = new ObjectInputStream(fis);
            // Any failure, including an unknown class or a cast error, is printed and gives null,
            // so callers treat a damaged file as no cached device.
            deviceInfo = (DeviceInfo) ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing the object stream also closes the file stream; fis is closed directly only
            // when the ObjectInputStream could not be built.
            if (ois != null) {
                try {
                    ois.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return deviceInfo;
    }

    @Override
    public void close() {
        // After the file is deleted, getDevice returns null.
        File file = new File(cacheDir, FILE_NAME);
        if (file.exists()) {
            file.delete();
        }
    }
}
