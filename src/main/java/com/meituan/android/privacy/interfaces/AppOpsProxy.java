package com.meituan.android.privacy.interfaces;

import android.telecom.PhoneAccountHandle;

import java.util.List;

/**
 * The TelecomManager queries and calls the privacy layer lets through.
 */
public interface AppOpsProxy {
    PhoneAccountHandle getDefaultOutgoingPhoneAccount(String uriScheme);

    PhoneAccountHandle getUserSelectedOutgoingPhoneAccount();

    List<PhoneAccountHandle> getCallCapablePhoneAccounts();

    List<PhoneAccountHandle> getSelfManagedPhoneAccounts();

    boolean isVoiceMailNumber(PhoneAccountHandle accountHandle, String number);

    String getVoiceMailNumber(PhoneAccountHandle accountHandle);

    String getLine1Number(PhoneAccountHandle accountHandle);

    boolean isInCall();

    boolean isInManagedCall();

    boolean isTtySupported();

    void showInCallScreen(boolean showDialpad);
}
