/*
 * Enumerates the two compression types, each printing as its lowercase string through toString.
 */
package com.meituan.mtrace.constants;

public enum COMPRESS_TYPE {
    GZIP("gzip"), SNAPPY("snappy");

    private final String type;

    COMPRESS_TYPE(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return this.type;
    }
}
