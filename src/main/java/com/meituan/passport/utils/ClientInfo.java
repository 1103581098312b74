package com.meituan.passport.utils;

import com.meituan.passport.pojo.request.SmsRequest;
import com.meituan.passport.pojo.response.SmsRequestCode;

/**
 * Values of this client sent with a login code request: the code type the host asks for
 * (0, the server's default, unless the host sets another) and the channel the code is delivered
 * by, voice or SMS as the request's voice flag says.
 */
public final class ClientInfo {

    private static int codeType;

    private ClientInfo() {
    }

    public static int getCodeType() {
        return codeType;
    }

    public static void setCodeType(int type) {
        codeType = type;
    }

    public static int getChannel(SmsRequest request) {
        boolean voice = request != null && request.voiceFlag != null && Boolean.TRUE.equals(request.voiceFlag.get());
        return voice ? SmsRequestCode.TYPE_VOICE : SmsRequestCode.TYPE_SMS;
    }
}
