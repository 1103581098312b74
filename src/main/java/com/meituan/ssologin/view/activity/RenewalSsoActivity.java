package com.meituan.ssologin.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.meituan.ssologin.AuthErrorListener;
import com.meituan.ssologin.AuthSession;
import com.meituan.ssologin.entity.AuthFactor;
import com.meituan.ssologin.entity.LoginInfo;
import com.meituan.ssologin.entity.response.TgcLoginResponse;
import com.meituan.ssologin.presenter.TgcLoginPresenter;
import com.meituan.ssologin.utils.CommonUtils;
import com.meituan.ssologin.utils.SpHelper;
import com.meituan.ssologin.utils.TgcCodec;
import com.meituan.ssologin.view.api.SsoView;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Renews the ssoid of a client (SsoSdk.renewSso*): logs in again with the saved ticket-granting
 * cookie and tells the waiting AuthErrorListeners (AuthSession) the new ssoid or the failure. When
 * the service asks for a second factor, the SMS page runs and hands its login back here
 * (startLogin). With "show ui" failures are also shown.
 */
public class RenewalSsoActivity extends Activity implements SsoView {

    private static final String KEY_CLIENT_ID = "key_client_id";
    private static final String KEY_SHOW_UI = "key_show_ui";
    private static final String KEY_LOGIN_RESULT = "login_result";

    private TgcLoginPresenter presenter;
    private boolean showUi;

    /**
     * The login the second-factor page finished during a renewal.
     */
    public static void startLogin(Activity activity, String loginResult) {
        Intent intent = new Intent(activity, RenewalSsoActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(KEY_LOGIN_RESULT, loginResult);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new ProgressBar(this));
        showUi = getIntent().getBooleanExtra(KEY_SHOW_UI, false);
        if (getIntent().hasExtra(KEY_LOGIN_RESULT)) {
            handleLoginResult(getIntent().getStringExtra(KEY_LOGIN_RESULT));
            return;
        }
        String clientId = getIntent().getStringExtra(KEY_CLIENT_ID);
        String tgc = LoginInfo.getInstance().getTgc();
        if (TextUtils.isEmpty(tgc)) {
            tgc = new TgcCodec().decrypt(SpHelper.getInstance().getString("key_tgc", ""));
            LoginInfo.getInstance().setTgc(tgc);
        }
        AuthSession.clientId = clientId;
        AuthSession.tgc = tgc;
        if (TextUtils.isEmpty(tgc)) {
            finishWithFailure(20102, "tgc已过期，请重新登录");
            return;
        }
        presenter = new TgcLoginPresenter(this);
        presenter.loginWithTgc(clientId, tgc);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.hasExtra(KEY_LOGIN_RESULT)) {
            handleLoginResult(intent.getStringExtra(KEY_LOGIN_RESULT));
        }
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
            presenter.clearDisposables();
        }
        AuthSession.setInProgress(false);
        super.onDestroy();
    }

    private void handleLoginResult(String loginResult) {
        try {
            JSONObject json = new JSONObject(loginResult);
            String tgc = json.optString("tgc");
            if (!TextUtils.isEmpty(tgc)) {
                LoginInfo.getInstance().setTgc(tgc);
                String encoded = new TgcCodec().encrypt(tgc);
                if (!TextUtils.isEmpty(encoded)) {
                    SpHelper.getInstance().putString4("key_tgc", encoded);
                }
            }
            finishWithSsoid(json.optString("ssoid"));
        } catch (Exception e) {
            finishWithFailure(-1, "登录信息为空");
        }
    }

    private void finishWithSsoid(String ssoid) {
        if (TextUtils.isEmpty(ssoid)) {
            finishWithFailure(-1, "登录信息为空");
            return;
        }
        CommonUtils.log(this, "ssoid续期成功");
        for (AuthErrorListener listener : takeListeners()) {
            listener.onNotice(ssoid);
        }
        finish();
    }

    private void finishWithFailure(int code, String msg) {
        CommonUtils.log(this, "ssoid续期失败，错误码" + code + ",错误信息" + msg);
        if (showUi && !TextUtils.isEmpty(msg)) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
        for (AuthErrorListener listener : takeListeners()) {
            listener.onFailure(code, msg);
        }
        finish();
    }

    /**
     * The listeners waiting for this renewal; each hears once.
     */
    private static List<AuthErrorListener> takeListeners() {
        List<AuthErrorListener> result = new ArrayList<>();
        synchronized (AuthSession.getListeners()) {
            for (Object listener : AuthSession.getListeners()) {
                if (listener instanceof AuthErrorListener) {
                    result.add((AuthErrorListener) listener);
                }
            }
            AuthSession.getListeners().clear();
        }
        return result;
    }

    @Override
    public void getSsoIdSuccess(TgcLoginResponse response) {
        TgcLoginResponse.Data data = response.getData();
        if (data != null && !TextUtils.isEmpty(data.getTgc())) {
            LoginInfo.getInstance().setTgc(data.getTgc());
            String encoded = new TgcCodec().encrypt(data.getTgc());
            if (!TextUtils.isEmpty(encoded)) {
                SpHelper.getInstance().putString4("key_tgc", encoded);
            }
        }
        finishWithSsoid(data == null ? null : data.getSsoid());
    }

    @Override
    public void getSsoIdFailed(int code, String msg) {
        finishWithFailure(code, msg);
    }

    @Override
    public void getSsoIdFailed(String msg) {
        finishWithFailure(-1, msg);
    }

    @Override
    public void onLoginAuth(int status, String alterTitle, String t, List<String> method, String mobile, String email,
                            List<AuthFactor> factors) {
        if (TextUtils.isEmpty(mobile)) {
            finishWithFailure(status, alterTitle);
            return;
        }
        Intent sms = new Intent(this, SmsCaptchaCodeActivity.class);
        sms.putExtra(SmsCaptchaCodeActivity.INTENT_KEY_PHONE_NUMBER, mobile);
        sms.putExtra(SmsCaptchaCodeActivity.INTENT_KEY_ACCOUNT, email);
        sms.putExtra(SmsCaptchaCodeActivity.INTENT_KEY_FROM, SmsCaptchaCodeActivity.FROM_VERIFY_PAGE);
        startActivity(sms);
    }

    @Override
    public void tgcExpires(String message) {
        finishWithFailure(20102, "tgc已过期，请重新登录");
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }
}
