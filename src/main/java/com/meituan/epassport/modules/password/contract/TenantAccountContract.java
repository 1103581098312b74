package com.meituan.epassport.modules.password.contract;

import android.support.v4.app.FragmentActivity;

import java.util.Map;

/**
 * The business number and account step of finding a password.
 */
public interface TenantAccountContract {

    interface TenantAccountView {
        void onSuccess();

        void showError(Throwable throwable);

        FragmentActivity getHostActivity();

        void setParams(Map<String, String> params);

        Map<String, String> getParams();

        void setListener(NextStepListener listener);
    }
}
