package com.meituan.epassport.manage.loginbind;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.meituan.epassport.base.LoadingDialogHelper;
import com.meituan.epassport.base.ParamsManager;
import com.meituan.epassport.base.constants.LoginConstants;
import com.meituan.epassport.base.network.errorhandling.ServerException;
import com.meituan.epassport.base.network.model.EPassportApiResponse;
import com.meituan.epassport.base.network.model.NormalResponse;
import com.meituan.epassport.base.rx.RxTransformer;
import com.meituan.epassport.base.utils.InputValidator;
import com.meituan.epassport.base.utils.ToastUtils;
import com.meituan.epassport.manage.R;
import com.meituan.epassport.manage.network.ManagerApiService;
import com.meituan.epassport.widgets.TimerTextView;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Login step for an account that has no phone yet: the login screen opens it (through
 * AccountUiConfig.getLoginActivity) with the account token under LoginConstants.KEY_ACCOUNT_TOKEN.
 * The user binds a phone with an SMS code; on success the result is RESULT_OK and the login
 * screen completes the login it parked.
 */
public class EPassportLoginBindPhoneActivity extends AppCompatActivity {

    private EditText phoneEdit;
    private EditText smsCodeEdit;
    private TimerTextView smsTimer;
    private String accountToken;
    private LoadingDialogHelper loadingHelper;
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(1);
        setContentView(R.layout.epassport_fragment_bind_phone);
        accountToken = getIntent().getStringExtra(LoginConstants.KEY_ACCOUNT_TOKEN);
        loadingHelper = new LoadingDialogHelper(this);
        phoneEdit = (EditText) findViewById(R.id.phoneEt);
        smsCodeEdit = (EditText) findViewById(R.id.smsCodeEt);
        smsTimer = (TimerTextView) findViewById(R.id.smsCodeTtv);
        smsTimer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendSmsCode();
            }
        });
        findViewById(R.id.bindBut).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bindPhone();
            }
        });
    }

    private Map<String, String> baseParams(String phone) {
        Map<String, String> params = new HashMap<>();
        params.put("accessToken", accountToken);
        params.put("interCode", String.valueOf(LoginConstants.DEFAULT_INTER_CODE));
        params.put("phone", phone);
        params.put("partType", "" + ParamsManager.INSTANCE.getRequiredParams().getPartType());
        return params;
    }

    private String readPhone() {
        String phone = phoneEdit.getText().toString().trim();
        if (!InputValidator.isValidPhone(phone)) {
            ToastUtils.showToast(this, getString(R.string.epassport_validate_phone_input_effective));
            return null;
        }
        return phone;
    }

    private void sendSmsCode() {
        String phone = readPhone();
        if (phone == null) {
            return;
        }
        subscriptions.add(ManagerApiService.getInstance().sendBindSmsCode(baseParams(phone))
                .compose(RxTransformer.<NormalResponse>responseTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<EPassportApiResponse<NormalResponse>>() {
                    @Override
                    public void call(EPassportApiResponse<NormalResponse> response) {
                        smsTimer.startCountdown();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        showError(throwable);
                    }
                }));
    }

    private void bindPhone() {
        String phone = readPhone();
        if (phone == null) {
            return;
        }
        String smsCode = smsCodeEdit.getText().toString().trim();
        if (TextUtils.isEmpty(smsCode)) {
            ToastUtils.showToast(this, getString(R.string.epassport_dialog_captcha_is_null));
            return;
        }
        Map<String, String> params = baseParams(phone);
        params.put("smsCode", smsCode);
        subscriptions.add(ManagerApiService.getInstance().mobileBind(params)
                .compose(RxTransformer.<NormalResponse>responseTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        loadingHelper.setLoading(true);
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        loadingHelper.setLoading(false);
                    }
                })
                .subscribe(new Action1<EPassportApiResponse<NormalResponse>>() {
                    @Override
                    public void call(EPassportApiResponse<NormalResponse> response) {
                        setResult(RESULT_OK);
                        finish();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        showError(throwable);
                    }
                }));
    }

    private void showError(Throwable throwable) {
        if (throwable instanceof ServerException) {
            ToastUtils.showToast(this, ((ServerException) throwable).getErrorMsg());
        } else {
            ToastUtils.showToast(this, getString(R.string.epassport_network_unavailable_please_check));
        }
    }

    @Override
    protected void onDestroy() {
        subscriptions.unsubscribe();
        loadingHelper.setLoading(false);
        super.onDestroy();
    }
}
