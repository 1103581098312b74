/*
 * Picks a phone-number controller by country dialling code: 86 gives MainlandPhoneController, 886
 * gives NineDigitPhoneController, and every other code gives GroupedPhoneController. Each call
 * builds a new instance.
 */
package com.meituan.passport.country;

import com.meituan.passport.country.phonecontroler.GroupedPhoneController;
import com.meituan.passport.country.phonecontroler.MainlandPhoneController;
import com.meituan.passport.country.phonecontroler.NineDigitPhoneController;
import com.meituan.passport.country.phonecontroler.PhoneController;

public final class PhoneControllerFactory {
    public static final int CHINA_CODE = 86;
    public static final int TAIWAN_CODE = 886;

    public static PhoneController getPhoneController(int countryCode){
        switch (countryCode){
            case CHINA_CODE:
                return new MainlandPhoneController();
            case TAIWAN_CODE:
                return new NineDigitPhoneController();
            default:
                return new GroupedPhoneController();
        }
    }
}
