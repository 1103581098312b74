package com.meituan.android.mrn.config;

/**
 * A bundle a config provider declares: its name, and the path of a local implementation when it
 * has one (null or empty when it has none).
 */
public class BundleInfo {
    public final String name;
    public final String path;

    public BundleInfo(String name, String path) {
        this.name = name;
        this.path = path;
    }
}
