package com.meituan.android.common.fingerprint.info;

/**
 * 指纹的附加条目：名称与取值
 */
public class ExtraInfo {
    public String name;
    public String value;
}
