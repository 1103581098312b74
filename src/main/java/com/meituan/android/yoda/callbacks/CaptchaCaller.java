/*
 * Submits a captcha verification. Both entry points send the stored captcha code under
 * "captchacode" through YodaNetworkHelper's async verify with type 1 and the configured path, and
 * the listener receives the result.
 */
package com.meituan.android.yoda.callbacks;

import android.support.v4.app.FragmentActivity;

import com.meituan.android.yoda.bean.YodaResult;
import com.meituan.android.yoda.interfaces.ResultCallback;
import com.meituan.android.yoda.network.YodaNetworkHelper;

import java.util.HashMap;
import java.util.Map;

public final class CaptchaCaller extends BaseCaller {
    private final static String TAG2 = "d";
    private String path;
    private String captchaCode;

    public CaptchaCaller(final FragmentActivity activity, ResultCallback<YodaResult> listener, String captchaCode, String path) {
        super(activity, listener);
        this.captchaCode = captchaCode;
        this.path = path;
    }

    @Override
    public void verify(String token) {
        HashMap<String, String> params = new HashMap<>();
        params.put("captchacode", captchaCode);
        // The current token goes in the token slot; the tag, type 1 and "0" are passed unchanged.
        YodaNetworkHelper.getInstance().submitVerifyAsync(TAG2, 1, path, token, "0", params, listener);
    }

    /**
     * 使用传入的code代替token提交verify
     *
     * @param token
     * @param code
     */
    @Override
    public void verifyWith(String token, String code) {
        HashMap<String, String> params = new HashMap<>();
        params.put("captchacode", captchaCode);
        // Only the token slot differs from verify: code is sent there, and the token argument is
        // not sent at all.
        YodaNetworkHelper.getInstance().submitVerifyAsync(TAG2, 1, path, code, "0", params, listener);
    }
}
