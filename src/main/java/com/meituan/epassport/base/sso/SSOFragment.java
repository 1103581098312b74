/*
 * Runs an SSO login as soon as the fragment is created and reports the outcome to an SsoCallback.
 * onCreate builds an SsoSdk client from the app key in ParamsManager's required params, then
 * starts the login under REQUEST_CODE_SSO. onActivityResult parses the login_result extra as JSON,
 * passes its ssoid to onSuccess or calls onCancel, and then dismisses the dialog. If no callback
 * is set when the result arrives, the result is dropped.
 */
package com.meituan.epassport.base.sso;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.meituan.epassport.base.EPassport;
import com.meituan.epassport.base.ParamsManager;
import com.meituan.epassport.base.RequiredParams;
import com.meituan.epassport.base.SimpleDialogFragment;
import com.meituan.epassport.base.error.EpassportException;
import com.meituan.ssologin.HostType;
import com.meituan.ssologin.SsoSdk;

import org.json.JSONException;
import org.json.JSONObject;

public class SSOFragment extends SimpleDialogFragment {

    /**
     * May stay null; each use is null-checked.
     */
    private SsoCallback callback;

    private SsoSdk ssoClient;

    /**
     * Tags this fragment's login request so onActivityResult can tell its result from others.
     */
    private static final int REQUEST_CODE_SSO = 10000;

    @Override
    public int getDialogStyle() {
        return 0;
    }

    @Override
    public void onError(EpassportException e) {

    }

    @Override
    public void onSuccess(Object result) {

    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The client must exist before startSsoLogin, which uses it.
        initSsoClient();
        startSsoLogin();
    }

    public void setCallback(final SsoCallback callback) {
        this.callback = callback;
    }

    private void initSsoClient() {
        // Host type follows EPassport.isLogEnabled: TEST when logging is on, PROD otherwise.
        RequiredParams params = ParamsManager.INSTANCE.getRequiredParams();
        // 构建sso登录客户端：不显示界面、应用标识、client id 以及环境
        ssoClient = new SsoSdk.Builder2()
                .setShowUi(false)
                .setAppKey(params.getAppKey()).setClientId("fe.epassport")
                .setHostType(EPassport.isLogEnabled() ? HostType.TEST : HostType.PROD).build(getContext());
    }

    private void startSsoLogin() {
        ssoClient.startLogin(getActivity(), null, null, REQUEST_CODE_SSO);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Any other request code skips the callback entirely; the dialog is still
        // dismissed below.
        if (requestCode == REQUEST_CODE_SSO && resultCode == Activity.RESULT_OK) {
            // Stays false unless the JSON parsed and held an ssoid key, so a parse failure or a
            // missing key is reported as onCancel.
            boolean success = false;
            String ssoId = "";
            try {
                String resultStr = data.getStringExtra("login_result");

                JSONObject jsonObject = new JSONObject(resultStr);
                ssoId = jsonObject.getString("ssoid");
                success = true;
            } catch (JSONException e) {
                e.printStackTrace();
            }

            if (callback != null) {
                if (success) {
                    callback.onSuccess(ssoId);
                } else {
                    callback.onCancel();
                }
            }
        } else if (requestCode == REQUEST_CODE_SSO && callback != null) {
            // Any result code other than RESULT_OK for this request is reported as a cancel.
            callback.onCancel();
        }

        dismissAllowingStateLoss();
    }
}
