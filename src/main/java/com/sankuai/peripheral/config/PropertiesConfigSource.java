/*
 * Config source backed by a properties file. The file is re-read lazily on each lookup, but only
 * when its modification time has moved past the last load. Every key gets the priority given at
 * construction. Reloaded items are stored without notification, so file edits reach getConfig
 * callers but not registered listeners.
 */
package com.sankuai.peripheral.config;

import com.sankuai.peripheral.util.IoUtils;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Properties;
import java.util.Set;

public class PropertiesConfigSource extends ConfigSource {

    private final Properties properties = new Properties();
    private final File file;
    private final int priority;
    /**
     * Zero means nothing has loaded yet, and it is set only after a successful load.
     */
    private long lastModified;

    public PropertiesConfigSource(String file, int priority) {
        this.file = new File(file);
        this.priority = priority;
        reload();
    }

    @Override
    ConfigItem getItem(String key) {
        reload();
        return super.getItem(key);
    }

    private void reload() {
        // A missing file keeps whatever was loaded before.
        if (!file.exists() || !file.isFile()) {
            ConfigLog.logInfo(TAG, "Properties file [" + file.getAbsolutePath() + "] not exists!");
            return;
        }

        // Once the file has loaded, it is skipped until its time is newer: loaded at time T, a
        // check while the file still reads T returns early.
        if (lastModified != 0 && file.lastModified() <= lastModified) {
            return;
        }

        FileReader reader = null;
        try {
            reader = new FileReader(file);
            // Drop keys removed from the file since the last load
            properties.clear();
            properties.load(reader);
            lastModified = file.lastModified();
            ConfigLog.logInfo(TAG, file.getAbsolutePath() + " has " + properties.size() + " properties.");
            Set<String> keySet = properties.stringPropertyNames();
            // The source's items are rebuilt to match the freshly loaded properties.
            clearItems();
            for (String key : keySet) {
                String value = properties.getProperty(key);
                putItem(new ConfigItem(key, priority, value), false);
            }
        } catch (IOException e) {
            ConfigLog.logError(TAG, "Load properties file [" + file.getAbsolutePath() + "] error!", e);
        } finally {
            IoUtils.closeQuietly(reader);
        }
    }
}
