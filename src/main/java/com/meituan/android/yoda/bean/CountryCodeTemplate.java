package com.meituan.android.yoda.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One letter group of the phone-region list: the index letter and the regions filed under it,
 * each with its display name and dialling code.
 */
public class CountryCodeTemplate implements Serializable {
    private String letter;
    private List<CountriesBean> countries;

    public String getLetter() {
        return letter;
    }

    public List<CountriesBean> getCountries() {
        return countries;
    }

    public static class CountriesBean implements Serializable {
        private String name;
        private String code;

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }
    }
}
