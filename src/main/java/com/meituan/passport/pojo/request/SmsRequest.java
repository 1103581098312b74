package com.meituan.passport.pojo.request;

import com.meituan.passport.clickaction.ActionValue;
import com.meituan.passport.pojo.Mobile;
import com.meituan.passport.pojo.response.SmsResult;

import java.util.HashMap;
import java.util.Map;

/**
 * Request of an SMS (or voice) code for a phone number. smsCode holds the request code the server
 * answered the code request with; requestCode is the tracking code of the page that sent it.
 */
public class SmsRequest extends BaseRequest2 {

    public ActionValue<Mobile> phoneInfo;
    public ActionValue<String> smsCode;
    public ActionValue<Boolean> retryable;
    public ActionValue<Boolean> voiceFlag;
    public int action;
    public int requestCode;

    private String bizType;
    private String scene;
    private final Map<String, ActionValue<String>> extras = new HashMap<>();

    public SmsRequest(String bizType, String scene) {
        this.bizType = bizType;
        this.scene = scene;
        smsCode = ActionValue.of((String) null);
        retryable = ActionValue.of(Boolean.FALSE);
        voiceFlag = ActionValue.of(Boolean.FALSE);
    }

    public String getBizType() {
        return bizType;
    }

    public String getScene() {
        return scene;
    }

    /**
     * A further named value of the page (e.g. "loginType"); null when the page set none.
     */
    public ActionValue<String> getActionValue(String key) {
        return extras.get(key);
    }

    public String getExtra(String key) {
        ActionValue<String> value = extras.get(key);
        return value == null ? null : value.get();
    }

    public void putExtra(String key, ActionValue<String> value) {
        extras.put(key, value);
    }

    @Override
    public boolean isValid() {
        return phoneInfo != null && phoneInfo.get() != null;
    }

    @Override
    protected void fillParams(Map<String, Object> params) {
        putParam(params, "mobile", phoneInfo.get().number);
        putParam(params, "mobileInterCode", phoneInfo.get().countryCode);
        putParam(params, "requestCode", smsCode.get());
    }

    /**
     * Copies the phone, the server's request code, the voice flag and the action into a result.
     */
    public void populate(SmsResult result) {
        Mobile mobile = phoneInfo.get();
        result.mobile = mobile.number;
        result.countryCode = mobile.countryCode;
        result.requestCode = smsCode.get();
        result.isVoice = voiceFlag.get();
        result.action = action;
    }

    @Override
    protected void reset() {
        smsCode.clear();
        action = 0;
    }
}
