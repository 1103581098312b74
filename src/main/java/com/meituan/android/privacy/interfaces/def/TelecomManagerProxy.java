/*
 * Wraps the TelecomManager resolved once from the inherited customDiscountParam and forwards
 * phone-account, voicemail, line-number and call-state queries to it. A null customDiscountParam
 * or a failed lookup leaves the manager null. Account and number reads then return null, account
 * lists return a new empty ArrayList, boolean checks return false, and showInCallScreen does
 * nothing. Each method carries its own minimum API level, from 21 up to 29.
 */
package com.meituan.android.privacy.interfaces.def;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;

import com.meituan.android.privacy.interfaces.AppOpsProxy;

import java.util.ArrayList;
import java.util.List;

public class TelecomManagerProxy extends BasePrivacyProxy implements AppOpsProxy {

    private TelecomManager telecomManager;

    /**
     * The constructor needs only API 21, but most methods need 23 or later. RequiresApi is a lint
     * hint, so calling such a method on an older platform fails with NoSuchMethodError instead of
     * taking the null fallback.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public TelecomManagerProxy(Context context, String proxyClass) {
        super(context, proxyClass);

        if (customDiscountParam != null) {
            try {
                telecomManager = (TelecomManager) customDiscountParam.getSystemService(Context.TELECOM_SERVICE);
            } catch (Exception e) {
                // the manager stays null when the service cannot be obtained
            }
        }
    }

    @SuppressLint("MissingPermission")
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public PhoneAccountHandle getDefaultOutgoingPhoneAccount(String uriScheme) {
        return telecomManager == null ? null : telecomManager.getDefaultOutgoingPhoneAccount(uriScheme);
    }

    @SuppressLint("MissingPermission")
    @Nullable
    @RequiresApi(api = Build.VERSION_CODES.Q)
    @Override
    public PhoneAccountHandle getUserSelectedOutgoingPhoneAccount() {
        return telecomManager == null ? null : telecomManager.getUserSelectedOutgoingPhoneAccount();
    }

    @SuppressLint("MissingPermission")
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public List<PhoneAccountHandle> getCallCapablePhoneAccounts() {
        // Builds a new empty list for each fallback call, so callers may modify it without
        // affecting later results.
        return telecomManager == null ? new ArrayList<PhoneAccountHandle>() : telecomManager.getCallCapablePhoneAccounts();
    }

    @SuppressLint("MissingPermission")
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public List<PhoneAccountHandle> getSelfManagedPhoneAccounts() {
        return telecomManager == null ? new ArrayList<PhoneAccountHandle>() : telecomManager.getSelfManagedPhoneAccounts();
    }

    @SuppressLint("MissingPermission")
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public boolean isVoiceMailNumber(PhoneAccountHandle accountHandle, String number) {
        // False covers a missing manager as well as a number that is not the account's voicemail
        // number.
        return telecomManager != null && telecomManager.isVoiceMailNumber(accountHandle, number);
    }

    @SuppressLint("MissingPermission")
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public String getVoiceMailNumber(PhoneAccountHandle accountHandle) {
        return telecomManager == null ? null : telecomManager.getVoiceMailNumber(accountHandle);
    }

    @SuppressLint("MissingPermission")
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public String getLine1Number(PhoneAccountHandle accountHandle) {
        // Null covers both a missing manager and an account whose number the platform does not
        // return.
        return telecomManager == null ? null : telecomManager.getLine1Number(accountHandle);
    }

    @SuppressLint("MissingPermission")
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public boolean isInCall() {
        // Reports any call on the device, while isInManagedCall below counts only managed calls.
        return telecomManager != null && telecomManager.isInCall();
    }

    @SuppressLint("MissingPermission")
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public boolean isInManagedCall() {
        return telecomManager != null && telecomManager.isInManagedCall();
    }

    @SuppressLint("MissingPermission")
    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public boolean isTtySupported() {
        return telecomManager != null && telecomManager.isTtySupported();
    }

    @SuppressLint("MissingPermission")
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void showInCallScreen(boolean showDialpad) {
        // Without a manager the request is dropped, so no screen appears and the caller gets no
        // signal.
        if (telecomManager != null) {
            telecomManager.showInCallScreen(showDialpad);
        }
    }
}
