/*
 * Password change screen with an original and a new password field, each with a show/hide toggle
 * and a clear icon. Both fields start visible with their toggles checked. Each toggle click
 * switches its field's input type and moves the cursor to the end. The complete button is enabled
 * only while both fields are non-empty, and a click passes both texts to the presenter, which
 * answers through changeSuccess or changeFailed. When the activity is started with the
 * from_weak_pw extra set to true, a hint is shown, the toolbar back action logs out before
 * closing, and success returns RESULT_OK to the caller.
 */
package com.meituan.epassport.modules.reset.password;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ToggleButton;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.meituan.epassport.EPassportSDK;
import com.meituan.epassport.libcore.network.ApiServiceHolder;
import com.meituan.epassport.base.BaseActivity;
import com.meituan.epassport.constants.AccountGlobal;
import com.meituan.epassport.core.extra.InputLengthLimiter;
import com.meituan.epassport.modules.reset.password.contract.ChangePwdView;
import com.meituan.epassport.network.model.BizApiResponse;
import com.meituan.epassport.network.model.IntResult;
import com.meituan.epassport.theme.config.ThemeConfig;
import com.meituan.epassport.utils.ClearButtonBinder;
import com.meituan.epassport.utils.ResourceUtils;
import com.meituan.epassport.utils.ToastUtils;
import com.sankuai.erp.ng.waiter.R;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.FuncN;

public class ChangePwdActivity extends BaseActivity implements ChangePwdView {

    private EditText mOriginPwd;
    private EditText mNewPwd;

    private ToggleButton mOriginEye;
    private ToggleButton mNewEye;

    private Button mCompleteButton;

    private ChangePwdPresenter mPresenter;

    private ImageView mOriginClear;
    private ImageView mNewClear;

    // 是否是为了跳转修改弱密码进入的页面
    private boolean isFromWeakPassword = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initContentView(R.layout.epassport_activity_change_pwd, true);
        setToolbarTitle(R.string.epassport_change_pwd);
        setBackButtonImage(ThemeConfig.getBackButtonImage());
        // Read before findViews, which uses the flag to choose the hint and back behaviour; a
        // missing extra gives false, the normal change flow.
        isFromWeakPassword = getIntent().getBooleanExtra("from_weak_pw", false);

        // Created before handleInteraction so the click subscription always finds a presenter.
        mPresenter = createPresenter();

        findViews();

        handleInteraction();
    }

    protected ChangePwdPresenter createPresenter() {
        return new ChangePwdPresenter(this, ApiServiceHolder.getInstance());
    }

    private void findViews() {
        mOriginPwd = (EditText) findViewById(R.id.origin_pwd);
        mNewPwd = (EditText) findViewById(R.id.new_pwd);
        mOriginEye = (ToggleButton) findViewById(R.id.origin_pwd_eye);
        mNewEye = (ToggleButton) findViewById(R.id.new_pwd_eye);
        mOriginClear = (ImageView) findViewById(R.id.origin_pwd_clear);
        mNewClear = (ImageView) findViewById(R.id.new_pwd_clear);
        mCompleteButton = (Button) findViewById(R.id.complete_button);
        mCompleteButton.setBackgroundResource(ThemeConfig.getButtonBackgroundRes());
        // Checked means visible here. These two lines must agree with the input types set just
        // below, or the first toggle click would show the opposite of what the eye icon claims.
        mOriginEye.setChecked(true);
        mNewEye.setChecked(true);
        mOriginPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        mNewPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        // Only in weak-password mode is the hint shown and the toolbar's left action replaced.
        if (isFromWeakPassword) {
            findViewById(R.id.weak_pw_hint).setVisibility(View.VISIBLE);
            setLeftClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 点击左上角返回时登出并关闭页面
                    EPassportSDK.getInstance().logout(ChangePwdActivity.this, new EPassportSDK.ILogoutCallback() {
                        @Override
                        public void onLogoutFailure(String s) {
                        }

                        @Override
                        public void onLogoutSuccess() {
                            ToastUtils.showToast(ChangePwdActivity.this, ResourceUtils.getString(R.string.epassport_error_force_logout));
                        }
                    });

                    // Runs right after logout is requested, without waiting for either callback,
                    // so the screen closes whether logout succeeds or fails.
                    finish();
                }
            });
        }
        // The limit applies only when the account type is non-zero; with type 0 the new-password
        // field has no length cap here, and the original-password field is never capped by this
        // code.
        if (AccountGlobal.INSTANCE.getAccountParams().getAccountType() != 0) {
            // 新密码输入框最多16位
            InputLengthLimiter.limitLength(mNewPwd, 16);
        }
    }

    private void handleInteraction() {
        Observable<CharSequence> originPwdObs = RxTextView.textChanges(mOriginPwd);
        Observable<CharSequence> newPwdObs = RxTextView.textChanges(mNewPwd);

        Observable<Boolean> originFocusObs = RxView.focusChanges(mOriginPwd);
        Observable<Boolean> newFocusObs = RxView.focusChanges(mNewPwd);

        ClearButtonBinder.bindVisibility(mOriginClear, originPwdObs, originFocusObs);
        ClearButtonBinder.bindVisibility(mNewClear, newPwdObs, newFocusObs);

        ClearButtonBinder.bindClear(mOriginClear, mOriginPwd);
        ClearButtonBinder.bindClear(mNewClear, mNewPwd);

        // A ToggleButton flips its checked state before its click listener runs, so isChecked
        // already holds the new state: checked leads to visible text, unchecked to masked text.
        RxView.clicks(mOriginEye).map(new Func1<Void, Boolean>() {
            @Override
            public Boolean call(Void aVoid) {
                return mOriginEye.isChecked();
            }
        }).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean isChecked) {
                if (isChecked) {
                    mOriginPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    mOriginPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }

                // After the input type changes, the cursor is placed after the last character so
                // typing keeps appending; an empty field is skipped because there is no position
                // to move to.
                Editable currentText = mOriginPwd.getText();
                if (!TextUtils.isEmpty(currentText)) {
                    Selection.setSelection(currentText, currentText.length());
                }
            }
        });

        // Same handling as the original-password toggle, applied to the new-password field.
        RxView.clicks(mNewEye).map(new Func1<Void, Boolean>() {
            @Override
            public Boolean call(Void aVoid) {
                return mNewEye.isChecked();
            }
        }).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean isChecked) {
                if (isChecked) {
                    mNewPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    mNewPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }

                Editable currentText = mNewPwd.getText();
                if (!TextUtils.isEmpty(currentText)) {
                    Selection.setSelection(currentText, currentText.length());
                }
            }
        });

        // Each field's text stream is mapped to "is non-empty" so the two can be combined into one
        // enable flag.
        List<Observable<Boolean>> observableList = new ArrayList<>();
        observableList.add(originPwdObs.map(new Func1<CharSequence, Boolean>() {
            @Override
            public Boolean call(CharSequence charSequence) {
                return !TextUtils.isEmpty(charSequence);
            }
        }));
        observableList.add(newPwdObs.map(new Func1<CharSequence, Boolean>() {
            @Override
            public Boolean call(CharSequence charSequence) {
                return !TextUtils.isEmpty(charSequence);
            }
        }));
        // combineLatest waits until both sources have emitted; textChanges emits the initial text
        // on subscription, so the state is known at once. Example: original "abc" and new "" give
        // [true, false], the loop returns false and the button stays disabled.
        Observable.combineLatest(observableList, new FuncN() {
            @Override
            public Object call(Object[] args) {
                for (Object arg : args) {
                    if (!(Boolean) arg) {
                        return false;
                    }
                }

                return true;
            }
        }).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                mCompleteButton.setEnabled(aBoolean);
            }
        });

        // Only emptiness is enforced before sending; the two texts are passed as typed, with no
        // comparison or strength check in this class.
        RxView.clicks(mCompleteButton).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                mPresenter.changePassword(
                    mOriginPwd.getText().toString(),
                    mNewPwd.getText().toString()
                );
            }
        });

    }

    @Override
    public void changeSuccess() {
        ToastUtils.showToast(ChangePwdActivity.this, getString(R.string.epassport_password_changed));
        // RESULT_OK is set only in weak-password mode; otherwise no result is set and the caller
        // receives the Activity default of RESULT_CANCELED.
        if (isFromWeakPassword) {
            setResult(RESULT_OK);
        }
        finish();
    }

    @Override
    public void changeFailed(BizApiResponse<IntResult> response) {
        // The screen stays open with both fields unchanged, so the user can correct the input and
        // submit again.
        ToastUtils.showToast(ChangePwdActivity.this, response.getErrorMsg(getString(R.string.epassport_change_password_failed)));
    }
}
