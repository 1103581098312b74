package com.sankuai.ng.common.sphelper.java;

import com.sankuai.ng.common.preference.Preferences2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

/**
 * One properties file ("dir/fileName.properties") as a {@link Preferences2}. Values are kept as
 * text (a string set one element a line, bytes as Base64); writes change memory until
 * {@link #commit()} or {@link #apply()} writes the file. A namespace is a file of its own
 * ("fileName_namespace"), remembered here so that {@link #clear()} clears it too.
 */
class FilePreferences implements Preferences2 {
    private static final String NAMESPACES_KEY = "\u0000namespaces";

    private final String dir;
    private final String fileName;
    private final Properties props = new Properties();

    FilePreferences(String dir, String fileName) {
        this.dir = dir;
        this.fileName = fileName;
        File file = file();
        if (file.isFile()) {
            try (InputStream in = new FileInputStream(file)) {
                props.load(in);
            } catch (IOException e) {
                props.clear();
            }
        }
    }

    private File file() {
        return new File(dir, fileName + ".properties");
    }

    @Override
    public synchronized Preferences2 getNamespace(String namespace) {
        Set<String> namespaces = getStringSet(NAMESPACES_KEY, new HashSet<String>());
        if (namespaces.add(namespace)) {
            putStringSet(NAMESPACES_KEY, namespaces).apply();
        }
        return new FilePreferences(dir, fileName + "_" + namespace);
    }

    @Override
    public synchronized Map<String, ?> getAll() {
        Map<String, Object> all = new HashMap<>();
        for (String key : props.stringPropertyNames()) {
            all.put(key, props.getProperty(key));
        }
        all.remove(NAMESPACES_KEY);
        return all;
    }

    @Override
    public synchronized String getString(String key, String defValue) {
        return props.getProperty(key, defValue);
    }

    @Override
    public Set<String> getStringSet(String key, Set<String> defValues) {
        String text = getString(key, null);
        return text == null ? defValues
                : new LinkedHashSet<>(text.isEmpty() ? Arrays.<String>asList() : Arrays.asList(text.split("\n", -1)));
    }

    @Override
    public int getInt(String key, int defValue) {
        String text = getString(key, null);
        return text == null ? defValue : Integer.parseInt(text);
    }

    @Override
    public long getLong(String key, long defValue) {
        String text = getString(key, null);
        return text == null ? defValue : Long.parseLong(text);
    }

    @Override
    public float getFloat(String key, float defValue) {
        String text = getString(key, null);
        return text == null ? defValue : Float.parseFloat(text);
    }

    @Override
    public boolean getBoolean(String key, boolean defValue) {
        String text = getString(key, null);
        return text == null ? defValue : Boolean.parseBoolean(text);
    }

    @Override
    public byte[] getBytes(String key, byte[] defValue) {
        String text = getString(key, null);
        return text == null ? defValue : Base64.getDecoder().decode(text);
    }

    @Override
    public synchronized Preferences2 clear() {
        for (String namespace : getStringSet(NAMESPACES_KEY, new HashSet<String>())) {
            new FilePreferences(dir, fileName + "_" + namespace).clear().apply();
        }
        props.clear();
        return this;
    }

    @Override
    public Preferences2 putFloat(String key, float value) {
        return putString(key, String.valueOf(value));
    }

    @Override
    public Preferences2 putInt(String key, int value) {
        return putString(key, String.valueOf(value));
    }

    @Override
    public Preferences2 putLong(String key, long value) {
        return putString(key, String.valueOf(value));
    }

    /** A null value removes the key, as SharedPreferences does. */
    @Override
    public synchronized Preferences2 putString(String key, String value) {
        if (value == null) {
            props.remove(key);
        } else {
            props.setProperty(key, value);
        }
        return this;
    }

    @Override
    public Preferences2 putStringSet(String key, Set<String> values) {
        return putString(key, values == null ? null : String.join("\n", values));
    }

    @Override
    public Preferences2 putBoolean(String key, boolean value) {
        return putString(key, String.valueOf(value));
    }

    @Override
    public Preferences2 putBytes(String key, byte[] values) {
        return putString(key, values == null ? null : Base64.getEncoder().encodeToString(values));
    }

    @Override
    public synchronized boolean contains(String key) {
        return props.containsKey(key);
    }

    @Override
    public synchronized Preferences2 remove(String key) {
        props.remove(key);
        return this;
    }

    /** Writes a temporary file and moves it over the store, so a crash leaves the old file whole. */
    @Override
    public synchronized boolean commit() {
        File file = file();
        File tmp = new File(dir, fileName + ".properties.tmp");
        try {
            file.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(tmp)) {
                props.store(out, null);
            }
            Files.move(tmp.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public void apply() {
        commit();
    }
}
