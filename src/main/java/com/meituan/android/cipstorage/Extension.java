package com.meituan.android.cipstorage;

/**
 * A storage area an LRU clean rule or a size query applies to, named by the directory it lives in.
 */
public final class Extension {
    public final String name;

    public Extension(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Extension && name.equals(((Extension) o).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
