package com.meituan.ssologin.view.api;

import com.meituan.ssologin.entity.CountryCode;

import java.util.List;

/**
 * The country (calling code) list, sorted by the pinyin initial, and its letter index.
 */
public interface CountryCodeView {
    void getCountryCodeSuccess(List<CountryCode> countryCodes, List<String> letters);
}
