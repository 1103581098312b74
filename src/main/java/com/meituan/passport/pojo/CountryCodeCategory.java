package com.meituan.passport.pojo;

import android.support.annotation.Keep;

import java.util.List;

/**
 * Countries of the country-code picker grouped under their index letter.
 */
@Keep
public class CountryCodeCategory {
    public String letter;
    public List<CountryAndCode> countries;

    @Keep
    public static class CountryAndCode {
        public String country;
        public String code;
    }
}
