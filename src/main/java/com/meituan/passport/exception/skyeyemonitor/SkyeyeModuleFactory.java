/*
 * Maps an event-name string to a newly created SkyeyeModule. The factory is a lazily created
 * singleton with no state besides the instance itself. getInstance must be called first; getModule
 * is then called with one of the SkyeyeConstants event names. SkyeyeModule exposes only the
 * business and event names, so each reporting method is reached on the concrete class that
 * getModule constructs. Names with no case fall back to DynamicLoginModule instead of failing.
 */
package com.meituan.passport.exception.skyeyemonitor;

import com.meituan.passport.exception.skyeyemonitor.module.AccountLoginModule;
import com.meituan.passport.exception.skyeyemonitor.module.ChinaMobileGetMobileModule;
import com.meituan.passport.exception.skyeyemonitor.module.ChinaMobileLoginModule;
import com.meituan.passport.exception.skyeyemonitor.module.ChinaMobileMeituanLoginModule;
import com.meituan.passport.exception.skyeyemonitor.module.ChinaTelecomGetMobileModule;
import com.meituan.passport.exception.skyeyemonitor.module.ChinaTelecomMeituanLoginModule;
import com.meituan.passport.exception.skyeyemonitor.module.ChinaTelecomLoginModule;
import com.meituan.passport.exception.skyeyemonitor.module.ChinaUnicomGetMobileModule;
import com.meituan.passport.exception.skyeyemonitor.module.ChinaUnicomLoginModule;
import com.meituan.passport.exception.skyeyemonitor.module.ChinaUnicomMeituanLoginModule;
import com.meituan.passport.exception.skyeyemonitor.module.DynamicLoginModule;
import com.meituan.passport.exception.skyeyemonitor.module.SkyeyeModule;
import com.meituan.passport.exception.skyeyemonitor.module.IdentifyVerificationModule;
import com.meituan.passport.exception.skyeyemonitor.module.LoginErrorReporter;
import com.meituan.passport.exception.skyeyemonitor.module.LogoutReporter;
import com.meituan.passport.exception.skyeyemonitor.module.MopImageReporter;
import com.meituan.passport.exception.skyeyemonitor.module.NewShareLoginModule;
import com.meituan.passport.exception.skyeyemonitor.module.NormalOperatorReporter;
import com.meituan.passport.exception.skyeyemonitor.module.OauthLoginBindedModule;
import com.meituan.passport.exception.skyeyemonitor.module.OauthLoginUnbindedModule;
import com.meituan.passport.exception.skyeyemonitor.module.OuterOperatorReporter;
import com.meituan.passport.exception.skyeyemonitor.module.OuterRequestReporter;
import com.meituan.passport.exception.skyeyemonitor.module.RetrievePasswordReporter;
import com.meituan.passport.exception.skyeyemonitor.module.SecondVerificationModule;

import static com.meituan.passport.exception.skyeyemonitor.SkyeyeConstants.*;

public class SkyeyeModuleFactory {

    /**
     * Set on the first getInstance call and kept for the rest of the process.
     */
    private static SkyeyeModuleFactory instance;

    public static SkyeyeModuleFactory getInstance(){
        // Lazy creation: the first call builds the factory, and later calls return the stored one.
        if(instance == null){
            instance = new SkyeyeModuleFactory();
        }
        return instance;
    }

    /**
     * Private so that instances come only from getInstance.
     */
    private SkyeyeModuleFactory(){
    }

    /**
     * Builds a new module on every call and caches nothing, so two calls with the same name return
     * distinct objects.
     */
    public SkyeyeModule getModule(String eventName){
        SkyeyeModule skyeyeModule;
        // A String switch calls eventName.hashCode(), so a null eventName throws
        // NullPointerException instead of reaching default.
        switch (eventName){
            // Labels come from the static import of SkyeyeConstants; for example, "account_login"
            // matches ACCOUNT_LOGIN and yields an AccountLoginModule.
            case DYNAMIC_LOGIN:
                skyeyeModule = new DynamicLoginModule();
                break;
            case ACCOUNT_LOGIN:
                skyeyeModule = new AccountLoginModule();
                break;
            case OAUTH_LOGIN_BINDED:
                skyeyeModule = new OauthLoginBindedModule();
                break;
            case OAUTH_LOGIN_UNBINDED:
                skyeyeModule = new OauthLoginUnbindedModule();
                break;
            case NEW_SHARE_LOGIN:
                skyeyeModule = new NewShareLoginModule();
                break;
            case CHINAMOBILE_LOGIN:
                skyeyeModule = new ChinaMobileLoginModule();
                break;
            case CHINATELECOM_LOGIN:
                skyeyeModule = new ChinaTelecomLoginModule();
                break;
            case CHINAMOBILE_LOGIN_GET_MOBILE:
                skyeyeModule = new ChinaMobileGetMobileModule();
                break;
            case CHINATELECOM_LOGIN_GET_MOBILE:
                skyeyeModule = new ChinaTelecomGetMobileModule();
                break;
            case IDENTIFY_VERIFICATION:
                skyeyeModule = new IdentifyVerificationModule();
                break;
            case SECOND_VERIFICATION:
                skyeyeModule = new SecondVerificationModule();
                break;
            // The Reporter classes assigned here must implement SkyeyeModule, or this assignment
            // would not compile.
            case LOGIN_ERROR:
                skyeyeModule = new LoginErrorReporter();
                break;
            case CHINAMOBILE_MEITUAN_LOGIN:
                skyeyeModule = new ChinaMobileMeituanLoginModule();
                break;
            case CHINATELECOM_MEITUAN_LOGIN:
                skyeyeModule = new ChinaTelecomMeituanLoginModule();
                break;
            case OUTER_OPERATOR_SHOW:
                skyeyeModule = new OuterOperatorReporter();
                break;
            case NORMAL_OPERATOR_SHOW:
                skyeyeModule = new NormalOperatorReporter();
                break;
            case CHINAUNICOM_LOGIN_GET_MOBILE:
                skyeyeModule = new ChinaUnicomGetMobileModule();
                break;
            case CHINAUNICOM_LOGIN:
                skyeyeModule = new ChinaUnicomLoginModule();
                break;
            case CHINAUNICOM_MEITUAN_LOGIN:
                skyeyeModule = new ChinaUnicomMeituanLoginModule();
                break;
            // The class name here does not follow the constant's name, so a search for the
            // constant will not find this class by name.
            case OUTER_MOP_OPERATOR:
                skyeyeModule = new MopImageReporter();
                break;
            case OUTER_REQUEST:
                skyeyeModule = new OuterRequestReporter();
                break;
            case RETRIEVE_PASSWORD:
                skyeyeModule = new RetrievePasswordReporter();
                break;
            case PASSPORT_LOGOUT:
                skyeyeModule = new LogoutReporter();
                break;
            // Any unlisted string, such as "biz_passport" or a typo, yields a DynamicLoginModule.
            // A new event constant needs its own case here, or it silently gets this module.
            default:
                skyeyeModule = new DynamicLoginModule();
                break;
        }
        return skyeyeModule;
    }
}
