package com.meituan.android.yoda.fragment;

/**
 * The voice-code step (type 40): the code is read out by a phone call instead of sent by SMS.
 * The page is the SMS page (same "sms_voice" layout, phone input, code input, send countdown and
 * submission); only the verify type, and with it the type the server sends and checks, differs.
 */
public class VoiceFragment extends SmsFragment {

    @Override
    int getVerifyType() {
        return 40;
    }

    @Override
    String getCid() {
        return getClass().getName();
    }
}
