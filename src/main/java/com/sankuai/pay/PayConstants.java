/*
 * Fixed values for payment: an ordered list of parameter names, a public key string and two URLs
 * adjusted by HostSetting.
 */
package com.sankuai.pay;

import com.sankuai.ng.common.env.HostSetting;

public class PayConstants
{
    /**
     * Entries keep the order written here for any caller that iterates them.
     */
    public static final String[] signParamNames = {
            "partner",
            "seller",
            "out_trade_no",
            "subject",
            "body",
            "total_fee",
            "notify_url",
            "sign",
            "sign_type"
    };

    /**
     * The literals are joined at compile time into one constant string.
     */
    public static final String publicKeyData =
            "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDGWbw7+MrFL3tW4+zWgiDY" +
            "mjpOXGR6mCKJz2l+ 0cHucY1iHCyGfu4I8fdUMrG9K1mhMfJus1YNrs30xkIypBG3" +
            "2CWCTZtQjbs0ybVX88m0Gs/mxNiT HKx2pCqgmuNLV4OQNLJhyZqZwgz3NaN4pWVh" +
            "gk+E0NRad4Gt9N0j2xqaKQIDAQAB";

    /**
     * Computed once when the class initialises, so later HostSetting changes are not seen here.
     */
    public final static String alipayGatewayUrl = HostSetting.url("https://msp.alipay.com/x.htm");

    /**
     * PayRequest sends this value as its callbackUrl parameter.
     */
    public static final String successReturnUrl = HostSetting.url("http://hotel-web.example/user/zl/pay/success.html");
}
