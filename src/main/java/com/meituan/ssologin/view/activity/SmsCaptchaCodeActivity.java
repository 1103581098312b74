/*
 * Drives the screen where the user receives and types an SMS verification code for one phone
 * number and account. The launch mode taken from the intent decides three things: whether opening
 * the screen sends a code at once, whether the typed code goes to smsLogin or verifyCaptcha on the
 * presenter, and where a successful result leads. The presenter answers through the LoginFlowView
 * callbacks implemented here, which update the text, dialogs and input box. A one-second RxJava
 * countdown blocks the resend button. The time of the last send, kept in SpHelper, carries the
 * cooldown over to later launches in every mode but device trust.
 */
package com.meituan.ssologin.view.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.meituan.ssologin.R;
import com.meituan.ssologin.AuthSession;
import com.meituan.ssologin.entity.AuthFactor;
import com.meituan.ssologin.entity.response.LoginResponse;
import com.meituan.ssologin.presenter.LoginPresenter2;
import com.meituan.ssologin.utils.CommonUtils;
import com.meituan.ssologin.utils.DialogHelper;
import com.meituan.ssologin.utils.SpHelper;
import com.meituan.ssologin.view.api.LoginFlowView;
import com.meituan.ssologin.view.fragment.ImgAuthCodeFragment;
import com.meituan.ssologin.view.widget.AuthCodeView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class SmsCaptchaCodeActivity extends AppCompatActivity implements LoginFlowView {
    /**
     * Cooldown in seconds between sends; the countdown and the stored-time check in onCreate both
     * measure against it.
     */
    public static long CODE_SECONDS = 60;

    public static String INTENT_KEY_PHONE_NUMBER = "key_phone_number";
    public static String INTENT_KEY_COUNTRY_CODE = "intent_key_country_code";
    public static String INTENT_KEY_ACCOUNT = "key_account";
    public static String INTENT_KEY_FROM = "key_from";
    /**
     * Preference key holding the wall-clock milliseconds of the last successful send outside the
     * device-trust mode.
     */
    public static String SP_KEY_SEND_CAPTCHA_TIME = "sp_key_send_captcha_time";

    /**
     * Launch modes read from INTENT_KEY_FROM; a missing extra falls back to FROM_SMS_LOGIN.
     */
    public static final int FROM_SMS_LOGIN = 0;         //短信验证码登录
    public static final int FROM_FORGET_PASSWORD = 1;   //忘记密码
    public static final int FROM_VERIFY_PAGE = 2;       //验证页面
    public static final int FROM_FORCE_MODIFY_PASSWORD = 3; //强制修改密码
    public static final int FROM_DEVICE_TRUST = 4;      //设备可信

    private TextView mBackBtn;
    private TextView mPhoneText;
    private TextView mTimerText;
    private TextView mFeedbackBtn;
    private AuthCodeView mAuthCodeView;

    /**
     * Handle of the running countdown, set when the subscription starts and disposed on restart,
     * on expiry and in onDestroy.
     */
    private Disposable mTimerDisposable;

    private DialogHelper mDialogManager;

    /**
     * Number of seconds the next countdown starts from; it is shortened in onCreate when an
     * earlier send is still cooling down and reset to CODE_SECONDS when a countdown ends.
     */
    private long mTimerBeginMs = CODE_SECONDS;

    private LoginPresenter2 mPresenter;

    private String mPhoneNumber;
    private String mCountryCode;
    private String mAccount;
    private int mFrom;

    @Override
    public void onNeedModifyPassword(String needModifyMsg) {

        mDialogManager.showAlert(needModifyMsg,
                new DialogHelper.DialogCallback() {
                    @Override
                    public void onConfirm() {
                        // Passes FROM_VERIFY_PAGE whatever mode this screen was opened in.
                        VerifyAccountAndPhoneActivity.startForceModifyPassword(SmsCaptchaCodeActivity.this,mAccount,FROM_VERIFY_PAGE);
                    }

                    @Override
                    public void onCancel() {
                    }
                }, "取消", "修改密码");
    }

    @Override
    public void needDegraded() {
        Toast.makeText(this, R.string.degraded_info, Toast.LENGTH_SHORT).show();
        JTLoginActivity.startLoginForDegraded(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sms_captcha);
        mPhoneNumber = getIntent().getStringExtra(INTENT_KEY_PHONE_NUMBER);
        mCountryCode = getIntent().getStringExtra(INTENT_KEY_COUNTRY_CODE);
        mAccount = getIntent().getStringExtra(INTENT_KEY_ACCOUNT);
        mFrom = getIntent().getIntExtra(INTENT_KEY_FROM, FROM_SMS_LOGIN);

        mDialogManager = new DialogHelper(this);

        mPresenter = new LoginPresenter2(this, mFrom);

        initView();

        // Device trust always sends a fresh code on open; every other mode first checks how long
        // ago the last code went out.
        if (mFrom == FROM_DEVICE_TRUST) {
            mPresenter.sendCaptcha(mCountryCode + "-" + mPhoneNumber, mAccount, CommonUtils.getDeviceId(this));
        } else {
            // Elapsed whole seconds since the stored send time; with no stored value the default 0
            // gives a very large interval, and a stored time in the future is clamped to 0.
            long interval = Math.max(0, System.currentTimeMillis() - SpHelper.getInstance().getLong(SP_KEY_SEND_CAPTCHA_TIME, 0)) / 1000;

            // For example, a code sent 20 seconds ago gives interval 20, so no new code is sent
            // and the countdown starts from 40; a send 60 or more seconds ago triggers a new send.
            if (interval >= CODE_SECONDS) {
                mPresenter.sendCaptcha(mCountryCode + "-" + mPhoneNumber, mAccount, CommonUtils.getDeviceId(this));
            } else {
                mTimerBeginMs = CODE_SECONDS - interval;
                beginTimer();
            }
        }

        // Listeners are bound after the initial send or countdown has started.
        bindEvent();
    }

    private void feedBack() {
        List<String> list = new ArrayList<>();
        list.add(getString(R.string.send_mail_to_6000));
        list.add(getString(R.string.tel_to_6000));
        mDialogManager.showBottomSheet(list, new DialogHelper.ItemClickListener() {
            @Override
            public void onItemClick(int index) {
                mDialogManager.dismissAll();
                // The index matches the order the two entries were added to the list above.
                if (index == 0) {
                    CommonUtils.sendMail(SmsCaptchaCodeActivity.this);
                } else if (index == 1) {
                    CommonUtils.callPhone(SmsCaptchaCodeActivity.this);
                }
            }
        });
    }

    private void initView() {
        mBackBtn = (TextView) findViewById(R.id.mBackBtn);
        mPhoneText = (TextView) findViewById(R.id.mPhoneText);
        mTimerText = (TextView) findViewById(R.id.mTimerText);
        mFeedbackBtn = (TextView) findViewById(R.id.mFeedbackBtn);
        mAuthCodeView = (AuthCodeView) findViewById(R.id.mAuthCodeView);

        // The phone is shown as +country code, dash, number, the same country-number form the
        // presenter calls receive.
        mPhoneText.setText("正在发送验证码至 +" + mCountryCode + "-" + mPhoneNumber);
    }

    private void beginTimer() {
        // Disposing any earlier subscription keeps two countdowns from writing to the same text at
        // once.
        if (mTimerDisposable != null)
            mTimerDisposable.dispose();
        disableTimerBtn();

        Consumer<Long> doNext = consumer();
        Consumer<Throwable> doOnError = new Consumer<Throwable>() {
            public void accept(Throwable throwable) throws Exception {
                onTimerError((Throwable) throwable);
            }

            public void onTimerError(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        };
        Action doOnComplete = new Action() {
            @Override
            public void run() throws Exception {

            }
        };
        Consumer<Disposable> doOnSubscribe = subscribeConsumer();
        // interval emits 0, 1, 2 and so on every second without completing; the countdown stops
        // only through the dispose in the tick handler or in onDestroy, and observeOn delivers
        // ticks on the main thread so they can touch views.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(doNext, doOnError, doOnComplete, doOnSubscribe);
    }

    @NonNull
    private Consumer<Disposable> subscribeConsumer() {
        return new Consumer<Disposable>() {
            // Runs when the subscription is made, before any tick, so the tick handler below
            // always finds mTimerDisposable set.
            public void accept(Disposable poison) throws Exception {
                onTimerSubscribe((Disposable) poison);
            }

            public void onTimerSubscribe(Disposable disposable) throws Exception {
                mTimerDisposable = disposable;
            }
        };
    }

    @NonNull
    private Consumer<Long> consumer() {
        return new Consumer<Long>() {
            public void accept(Long poison) throws Exception {
                onTimerTick((Long) poison);
            }

            public void onTimerTick(Long tick) throws Exception {
                // With mTimerBeginMs 60 the text shows 60 at tick 0 and falls to 1 at tick 59; at
                // tick 60 the button is re-enabled and the subscription disposes itself.
                if (tick != mTimerBeginMs) {
                    mTimerText.setText(mTimerBeginMs - tick + "秒后重新获取");
                } else {
                    enableTimerBtn();
                    // Resetting here means a later resend counts the full cooldown instead of the
                    // shortened value from onCreate.
                    mTimerBeginMs = CODE_SECONDS;
                    if (mTimerDisposable != null)
                        mTimerDisposable.dispose();
                }
            }
        };
    }

    private void enableTimerBtn() {
        mTimerText.setText(getString(R.string.re_get));
        mTimerText.setEnabled(true);
    }

    private void disableTimerBtn() {
        // Only disables the view; the countdown text is filled in by the first tick, which arrives
        // immediately.
        mTimerText.setEnabled(false);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing dialogs and stopping the countdown here keeps dialogs and timer ticks from
        // touching this activity's views after it is destroyed.
        mDialogManager.dismissAll();
        if (mTimerDisposable != null)
            mTimerDisposable.dispose();
    }

    private void bindEvent() {
        mFeedbackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                feedBack();
            }
        });

        mAuthCodeView.setOnCodeInputDown(new AuthCodeView.CodeInputListener() {
            @Override
            public void onCodeChanged(String code) {
                // Each report from the code view submits straight away; there is no separate
                // confirm button.
                verifyCaptcha(code);
            }
        });

        mTimerText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resending does not start the countdown itself; that happens only in
                // sendCaptchaSuccess after the presenter confirms the send.
                mPresenter.sendCaptcha(mCountryCode + "-" + mPhoneNumber, mAccount, CommonUtils.getDeviceId(SmsCaptchaCodeActivity.this));
            }
        });

        mBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void verifyCaptcha(String code) {
        // Only SMS login logs in with the code; the other four modes just verify it, and any other
        // mFrom value submits nothing.
        switch (mFrom) {
            case FROM_SMS_LOGIN:
                mPresenter.smsLogin(mAccount, mCountryCode + "-" + mPhoneNumber, code, CommonUtils.getDeviceId(this));
                break;
            case FROM_FORGET_PASSWORD:
            case FROM_VERIFY_PAGE:
            case FROM_FORCE_MODIFY_PASSWORD:
            case FROM_DEVICE_TRUST:
                mPresenter.verifyCaptcha(mAccount, mCountryCode + "-" + mPhoneNumber, code, CommonUtils.getDeviceId(this));
                break;
        }

    }

    @Override
    public void onWarning(@NonNull String warningMsg) {
        CommonUtils.logInfo(this, "输入图形验证码获得警告 " + warningMsg);
        SpannableString spanText = new SpannableString(warningMsg);
        // Colours the whole message, so an empty message gets an empty 0..0 span.
        spanText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_333333)), 0, warningMsg.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(spanText);
        builder.setPositiveButton(getString(R.string.sso_know), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // The dismiss listener below clears the code as well, so leaving by back press or
                // outside tap also empties the input.
                mAuthCodeView.clearCode();
            }
        });
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mAuthCodeView.clearCode();
            }
        });
        builder.show();
    }

    @Override
    public void onAccountLocked(@NonNull String warningMsg) {
        CommonUtils.logInfo(this, "图形验证码页面  账号已被锁定 " + warningMsg);
        SpannableString spanText = new SpannableString(warningMsg);
        spanText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_333333)), 0, warningMsg.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(spanText);
        // The positive button places a phone call through CommonUtils; either way out of the
        // dialog clears the typed code via the dismiss listener.
        builder.setPositiveButton(getString(R.string.call_6000), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                CommonUtils.callPhone(SmsCaptchaCodeActivity.this);
            }
        });
        builder.setNegativeButton(getString(R.string.sso_ignore), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mAuthCodeView.clearCode();
            }
        });
        builder.show();
    }

    @Override
    public void sendCaptchaSuccess() {
        CommonUtils.logInfo(this, "发送短信验证码成功");
        mPhoneText.setText("验证码已发送至 +" + mCountryCode + "-" + mPhoneNumber);

        //设备可信业务中获取的验证码
        if (mFrom != FROM_DEVICE_TRUST) {
            SpHelper.getInstance().putLong(SP_KEY_SEND_CAPTCHA_TIME, System.currentTimeMillis());
        }

        // A successful send always restarts the countdown from mTimerBeginMs, which is
        // CODE_SECONDS unless onCreate shortened it and that countdown has not yet reached its
        // end.
        beginTimer();
    }

    @Override
    public void sendCaptchaFailed(String failedMsg) {
        CommonUtils.logInfo(this, "发送短信验证码失败 失败原因{" + failedMsg + "}");
        if (!TextUtils.isEmpty(failedMsg)) {
            Toast.makeText(this, failedMsg, Toast.LENGTH_SHORT).show();
        }
        mPhoneText.setText("验证码发送失败");
        // Re-enabling the button lets the user retry at once instead of waiting for a countdown
        // that never started.
        enableTimerBtn();
    }

    @Override
    public void jumpRestPassword() {
        CommonUtils.logInfo(this, "跳转到重置密码");
        mAuthCodeView.clearCode();
        CommonUtils.hideKeyboard(this);
        Intent mIntent = new Intent(this, ResetPasswordActivity.class);
        mIntent.putExtra("intent_key_account", mAccount);
        startActivity(mIntent);
    }

    @Override
    public void verifyCaptchaFailed(String failedMsg) {
        CommonUtils.logInfo(this, "校验短信验证码失败 失败原因{" + failedMsg + "}");
        if (!TextUtils.isEmpty(failedMsg)) {
            Toast.makeText(this, failedMsg, Toast.LENGTH_SHORT).show();
        }

        mAuthCodeView.clearCode();
    }

    @Override
    public void showProgress() {
        mDialogManager.showProgress("请稍候");
    }

    @Override
    public void hideProgress() {
        mDialogManager.dismissProgress();
        // Focus is moved back to the first code box half a second after the progress dialog
        // closes; any exception, for example if the view is already detached, is ignored.
        mAuthCodeView.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    mAuthCodeView.focusFirst();
                } catch (Exception e) {
                }
            }
        },500);
    }

    @Override
    public void sendCodeNeedImgCaptcha() {
        CommonUtils.logInfo(this, "发送短信验证码需要校验图形验证码");
        // The resend button is re-enabled because this send did not go through; confirming the
        // image code below resends the SMS.
        enableTimerBtn();
        ImgAuthCodeFragment fragment;
        // Password reset and forced modification open the image check with
        // ImgAuthCodeFragment.secondaryFrom; every other mode uses the account-only factory.
        if (mFrom == FROM_FORGET_PASSWORD || mFrom == FROM_FORCE_MODIFY_PASSWORD) {
            fragment = ImgAuthCodeFragment.newInstance(mAccount,ImgAuthCodeFragment.secondaryFrom);
        } else {
            fragment = ImgAuthCodeFragment.newInstanceWithAccount(mAccount);
        }

        fragment.setCallback(new DialogHelper.DialogCallback() {
            @Override
            public void onConfirm() {
                mPresenter.sendCaptcha(mCountryCode + "-" + mPhoneNumber, mAccount, CommonUtils.getDeviceId(SmsCaptchaCodeActivity.this));
            }

            @Override
            public void onCancel() {
            }
        });

        // commitAllowingStateLoss lets the fragment be added even after the activity's state has
        // been saved, at the cost of that transaction not being restored.
        getFragmentManager().beginTransaction().add(fragment, "ImgAuthCodeFragment").commitAllowingStateLoss();
    }

    @Override
    public void verifyCodeNeedImgCaptcha() {
        ImgAuthCodeFragment fragment;
        if (mFrom == FROM_FORGET_PASSWORD || mFrom == FROM_FORCE_MODIFY_PASSWORD) {
            fragment = ImgAuthCodeFragment.newInstance(mAccount,ImgAuthCodeFragment.secondaryFrom);
        } else {
            fragment = ImgAuthCodeFragment.newInstanceWithAccount(mAccount);
        }
        fragment.setCallback(new DialogHelper.DialogCallback() {
            @Override
            public void onConfirm() {
                // After the image check the same typed code is submitted again, read back from the
                // input view rather than asked for anew.
                mPresenter.verifyCaptcha(mAccount,
                        mCountryCode + "-" + mPhoneNumber,
                        mAuthCodeView.getAuthCode(),
                        CommonUtils.getDeviceId(SmsCaptchaCodeActivity.this));
            }

            @Override
            public void onCancel() {
            }
        });

        getFragmentManager().beginTransaction().add(fragment, "ImgAuthCodeFragment").commitAllowingStateLoss();
    }

    @Override
    public void onNeedCheckTodo(String url) {
        CommonWebViewActivity.startCheckTodoWeb(this, url);
    }

    @Override
    public void onLoginSuccess(LoginResponse loginResult) {
        CommonUtils.logInfo(this, "短信验证码登录成功");
        mAuthCodeView.clearCode();
        CommonUtils.hideKeyboard(this);

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("ssoid", loginResult.getData().getSsoid());
            jsonObject.put("tgc", loginResult.getData().getTgc());
            jsonObject.put("tgcCookieExpireTime", loginResult.getData().getTgcCookieExpireTime());
            jsonObject.put("tgcCookieName", loginResult.getData().getTgcCookieName());
            jsonObject.put("account", loginResult.getData().getAccount());

            // Device trust opens its own success screen and leaves this activity open; the other
            // modes pass the session JSON on and finish.
            if (mFrom == FROM_DEVICE_TRUST) {
                DeviceTrustSuccessActivity.start(this, jsonObject.toString());
            } else {

                // AuthSession decides whether the result goes to the renewal screen or the normal
                // login screen.
                if(AuthSession.isRenewalLogin()){
                    RenewalSsoActivity.startLogin(SmsCaptchaCodeActivity.this, jsonObject.toString());
                }else{
                    JTLoginActivity.startLogin(SmsCaptchaCodeActivity.this, jsonObject.toString());
                }
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onLoginFailed(String failedMsg) {
        CommonUtils.logInfo(this, "短信验证码登录失败" + failedMsg);
        if (!TextUtils.isEmpty(failedMsg)) {
            Toast.makeText(this, failedMsg, Toast.LENGTH_SHORT).show();
        }

        // Clearing the code lets the user type a new one without deleting the failed attempt
        // first.
        mAuthCodeView.clearCode();
    }

    @Override
    public void onCaptchaInvalid(String invalidMsg) {
        CommonUtils.logInfo(this, "验证码过期" + invalidMsg);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(invalidMsg);
        builder.setPositiveButton(getString(R.string.re_send_sms_captcha), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                mAuthCodeView.clearCode();
                // Resending from this dialog goes through the same presenter path as the resend
                // button, so the countdown starts only on a successful send.
                mPresenter.sendCaptcha(mCountryCode + "-" + mPhoneNumber, mAccount, CommonUtils.getDeviceId(SmsCaptchaCodeActivity.this));
            }
        });
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mAuthCodeView.clearCode();
            }
        });
        builder.show();
    }

    @Override
    public void needAuthLogin(List<String> authList, List<AuthFactor> mAuthFactors) {
        // The JSON hand-off of onLoginSuccess is not built here; AuthActivity gets the account,
        // phone, country code and both lists to run the second factor.
        CommonUtils.logInfo(this, "登录流程走完，但是需要二次认证");
        // Both lists are cast to ArrayList before being passed to AuthActivity.start.
        AuthActivity.start(this, mAccount, (ArrayList<String>) authList, mPhoneNumber, mCountryCode, (ArrayList<AuthFactor>) mAuthFactors);
    }
}
