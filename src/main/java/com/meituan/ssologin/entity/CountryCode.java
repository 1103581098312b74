package com.meituan.ssologin.entity;

import java.io.Serializable;

/**
 * A row of the country-code picker: English and Chinese names, the calling code, and the pinyin
 * initial the list is grouped by.
 */
public class CountryCode implements Serializable {
    private final String en;
    private final String zh;
    private final String code;
    private final String pyFirst;

    public CountryCode(String en, String zh, String code, String pyFirst) {
        this.en = en;
        this.zh = zh;
        this.code = code;
        this.pyFirst = pyFirst;
    }

    public String getZh() {
        return zh;
    }

    public String getCode() {
        return code;
    }

    public String getPyFirst() {
        return pyFirst;
    }
}
