package com.meituan.android.mrn.engine;

/**
 * A JS bundle an instance runs: its name and version.
 */
public class MRNBundle {
    public final String name;
    public final String version;

    public MRNBundle(String name, String version) {
        this.name = name;
        this.version = version;
    }
}
