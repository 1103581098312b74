package com.meituan.android.common.sniffer.bean;

/**
 * Events of a module tag that are not reported: all of them when {@link #type} is empty, else
 * only those of that type.
 */
public class ExcludeConfig {
    public String module;
    public String type;
}
