/*
 * Supplies the passport module's phone-number controllers and network services. Country
 * controllers come straight from PhoneControllerFactory, while getService first asks
 * NetWorkServiceManager for a registered instance and only falls back to building a default one
 * from the requested type. The result is cast to whatever service type the caller names, so the
 * caller must ask for the type that matches the enum value.
 */
package com.meituan.passport;

import com.meituan.passport.country.PhoneControllerFactory;
import com.meituan.passport.country.phonecontroler.PhoneController;
import com.meituan.passport.service.AccountLoginService;
import com.meituan.passport.service.ApiCheckUserNamePlaceholder;
import com.meituan.passport.service.BindMobileLoginService;
import com.meituan.passport.service.BindPhoneService;
import com.meituan.passport.service.BpSendSmsCodeService;
import com.meituan.passport.service.DynamicLoginService;
import com.meituan.passport.service.IdentifyVerificationRequestService;
import com.meituan.passport.service.IdentifyVerificationService;
import com.meituan.passport.service.LogoutReportService;
import com.meituan.passport.service.NetWorkService;
import com.meituan.passport.service.NetWorkServiceType;
import com.meituan.passport.service.RequestCodeService;
import com.meituan.passport.service.ResetPasswordService;
import com.meituan.passport.service.ShareLoginService;
import com.meituan.passport.service.SmsLoginService;
import com.meituan.passport.service.VerifyLoginService;

class DefaultPassportProvider  implements ServiceProvider
{

    @Override
    public PhoneController getCountryController(int editType)
    {
        // The edit type is passed through unchanged, and the factory alone chooses the controller.
        return PhoneControllerFactory.getPhoneController(editType);
    }

    @Override
    public <N extends NetWorkService> N getService(NetWorkServiceType type)
    {
        // A service registered with the manager wins over the defaults below, so a registered
        // override is returned instead of a new instance.
        NetWorkService service =  NetWorkServiceManager.getInstance().getService(type);
        if(service != null){
            return (N) service;
        }
        // Each fallback call builds a fresh instance, so two calls with the same type return
        // different objects; for example, TYPE_SEND_SMS_CODE yields a new SmsLoginService each
        // time.
        switch (type) {
            case TYPE_ACCOUNT_LOGIN: return (N) new AccountLoginService();
            case TYPE_DYNAMIC_LOGIN: return (N) new DynamicLoginService();
            case TYPE_REQUESTCODE: return (N) new RequestCodeService();
            case TYPE_SEND_SMS_CODE: return (N) new SmsLoginService();
            case TYPE_CHECK_USER_NAME: return (N) new ApiCheckUserNamePlaceholder();
            case TYPE_BP_SEND_SMS_CODE: return (N) new BpSendSmsCodeService();
            case TYPE_BIND_PHONE: return (N) new BindPhoneService();
            case TYPE_REPORT_LOGOUT_INFO: return (N) new LogoutReportService();
            case TYPE_NEW_SSOLOGIN:  return (N) new ShareLoginService();
            case TYPE_IDENTIFY_VERIFICATION_SERVICE: return (N) new IdentifyVerificationService();
            case TYPE_VERIFY_LOGIN: return (N) new VerifyLoginService();
            case TYPE_RETRIEVE_PASSWORD: return (N) new ResetPasswordService();
            case TYPE_IDENTIFY_VERIFICATION: return (N) new IdentifyVerificationRequestService();
            case TYPE_BIND_MOBILE_LOGIN: return (N) new BindMobileLoginService();
        }
        // A type with no case here and nothing registered gives null, so callers must check the
        // result before use.
        return null;
    }
}
