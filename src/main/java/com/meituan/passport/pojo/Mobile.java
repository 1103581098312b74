package com.meituan.passport.pojo;

/**
 * A phone number as entered: the number and its country code.
 */
public class Mobile {

    public String number;
    public String countryCode;

    public Mobile(String number, String countryCode) {
        this.number = number;
        this.countryCode = countryCode;
    }
}
