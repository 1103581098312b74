/*
 * Declares a lookup for a network service by NetWorkServiceType, with the result type chosen at
 * the call site. It also declares a lookup for a PhoneController by country number.
 */
package com.meituan.passport;

import com.meituan.passport.country.phonecontroler.PhoneController;
import com.meituan.passport.service.NetWorkService;
import com.meituan.passport.service.NetWorkServiceType;

/***
 * 服务提供者
 */
public interface ServiceProvider {
    <N extends NetWorkService> N getService(NetWorkServiceType type);

    PhoneController getCountryController(int countryNo);
}
