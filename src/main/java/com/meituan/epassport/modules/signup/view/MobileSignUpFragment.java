/*
 * Fragment for signing up with a phone number and an SMS code. The captcha button is enabled only
 * for a valid phone number while its label equals the retrieve-code string. The commit button
 * needs a valid phone number and a non-empty code. Clicks send the phone text, the country code
 * from CountryCodes and, for commit, the code to the presenter. The presenter answers through
 * countdownMsgCode, signUpSuccess, signUpFailure or handleThrowable. Success stores the user and
 * forwards it to the plugin sign-up callback. Subclasses can supply another presenter, show the
 * protocol row and handle its two links.
 */
package com.meituan.epassport.modules.signup.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.meituan.epassport.libcore.network.ApiServiceHolder;
import com.meituan.epassport.base.BaseFragment;
import com.meituan.epassport.constants.CountryCodes;
import com.meituan.epassport.modules.login.model.User;
import com.meituan.epassport.modules.signup.CountdownHelper;
import com.meituan.epassport.modules.signup.contract.SignUpPresenterContract;
import com.meituan.epassport.modules.signup.contract.SignUpView;
import com.meituan.epassport.modules.signup.presenter.SignUpPresenterImpl;
import com.meituan.epassport.network.errorhanding.ErrorHandler;
import com.meituan.epassport.plugins.callbacks.PluginCallbacks;
import com.meituan.epassport.theme.config.ThemeConfig;
import com.meituan.epassport.utils.ClearButtonBinder;
import com.meituan.epassport.utils.PhoneValidator;
import com.meituan.epassport.utils.UserStore;
import com.sankuai.erp.ng.waiter.R;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;

public class MobileSignUpFragment extends BaseFragment implements SignUpView {
    private EditText mPhoneEdit;
    private EditText mMsgEdit;
    private Button mCaptchaButton;
    private Button mCommitButton;
    private Button mPrivacyConfirm;
    private Button mPolicyConfirm;

    private ImageView mClearPhone;
    private ImageView mClearMsg;

    private SignUpPresenterContract mPresenter;

    private String mLoginBtnText;

    /**
     * Stores optional commit-button text under "loginBtnTxt"; onViewCreated applies it only when
     * it is non-empty, otherwise the layout's own label stays.
     */
    public static MobileSignUpFragment newInstance(String loginBtnText) {

        Bundle args = new Bundle();
        args.putString("loginBtnTxt", loginBtnText);
        MobileSignUpFragment fragment = new MobileSignUpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment is built without newInstance; mLoginBtnText then
        // stays null and the default label is kept.
        if (getArguments() != null) {
            mLoginBtnText = getArguments().getString("loginBtnTxt");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.epassport_sign_up_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Built in onViewCreated, so a fresh presenter is created each time the view is recreated,
        // before the streams that call it are wired.
        mPresenter = createPresenter();

        findViews(view);

        handleInteraction();

        if (!TextUtils.isEmpty(mLoginBtnText)) {
            mCommitButton.setText(mLoginBtnText);
        }

        // The commit button starts disabled; later text changes enable it through the combined
        // phone/code stream.
        mCommitButton.setEnabled(false);
    }

    protected SignUpPresenterContract createPresenter() {
        return new SignUpPresenterImpl(this, ApiServiceHolder.getInstance());
    }

    private void findViews(View view) {
        // The international-code row is hidden; the country code sent with requests comes from
        // CountryCodes.getCountryCode instead.
        view.findViewById(R.id.inter_code_layout).setVisibility(View.GONE);
        mPhoneEdit = (EditText) view.findViewById(R.id.phone_edit);
        mMsgEdit = (EditText) view.findViewById(R.id.msg_edit);
        mCaptchaButton = (Button) view.findViewById(R.id.captcha_btn);
        mClearPhone = (ImageView) view.findViewById(R.id.clear_one);
        mClearMsg = (ImageView) view.findViewById(R.id.clear_two);
        mCommitButton = (Button) view.findViewById(R.id.commit_btn);
        mCommitButton.setBackgroundResource(ThemeConfig.getButtonBackgroundRes());

        // 协议文本
        mPrivacyConfirm = (Button)view.findViewById(R.id.privacy_confirm);
        mPolicyConfirm = (Button)view.findViewById(R.id.policy_confirm);
        mPrivacyConfirm.setTextColor(ContextCompat.getColor(getContext(), ThemeConfig.getTextColorRes()));
        mPolicyConfirm.setTextColor(ContextCompat.getColor(getContext(), ThemeConfig.getTextColorRes()));
        // Protocol row visibility follows shouldShowProtocol, which returns false unless a
        // subclass overrides it.
        if (!shouldShowProtocol()) {
            view.findViewById(R.id.protocol_confirm).setVisibility(View.GONE);
        } else {
            view.findViewById(R.id.protocol_confirm).setVisibility(View.VISIBLE);
        }
    }

    private void handleInteraction() {
        // share() lets the subscriptions below use one upstream text-change subscription on the
        // phone field.
        Observable<CharSequence> phoneEditObs = RxTextView.textChanges(mPhoneEdit).share();
        Observable<CharSequence> msgEditObs = RxTextView.textChanges(mMsgEdit);
        Observable<Boolean> phoneEditFocusObs = RxView.focusChanges(mPhoneEdit);
        Observable<Boolean> msgEditFocusObs = RxView.focusChanges(mMsgEdit);
        ClearButtonBinder.bindVisibility(mClearPhone, phoneEditObs, phoneEditFocusObs);
        ClearButtonBinder.bindVisibility(mClearMsg, msgEditObs, msgEditFocusObs);
        ClearButtonBinder.bindClear(mClearPhone, mPhoneEdit);
        ClearButtonBinder.bindClear(mClearMsg, mMsgEdit);

        // Both conditions must hold: with a valid number the button is still disabled if its label
        // differs from the retrieve-code string. The rule is re-evaluated only when the phone text
        // changes, not when the label changes.
        phoneEditObs.map(new Func1<CharSequence, Boolean>() {
            @Override
            public Boolean call(CharSequence charSequence) {
                return PhoneValidator.isValid(charSequence.toString()) &&
                        TextUtils.equals(mCaptchaButton.getText(),
                                getString(R.string.epassport_retrieve_code));
            }
        }).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean isOK) {
                mCaptchaButton.setEnabled(isOK);
            }
        });
        // Example: a valid phone number with an empty code field gives false, so commit stays
        // disabled until at least one code character is typed.
        Observable.combineLatest(phoneEditObs, msgEditObs, new Func2<CharSequence, CharSequence, Boolean>() {
            @Override
            public Boolean call(CharSequence phone, CharSequence msg) {
                return !TextUtils.isEmpty(phone)
                        && !TextUtils.isEmpty(msg)
                        && PhoneValidator.isValid(phone.toString());
            }
        }).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean isOK) {
                mCommitButton.setEnabled(isOK);
            }
        });
        // The numeric country code is converted to a string and sent together with the raw phone
        // text.
        RxView.clicks(mCaptchaButton).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                mPresenter.sendCaptcha(mPhoneEdit.getText().toString(),
                        String.valueOf(CountryCodes.getCountryCode()));
            }
        });
        phoneEditObs.map(new Func1<CharSequence, Boolean>() {
            @Override
            public Boolean call(CharSequence phone) {
                return PhoneValidator.isValid(phone.toString()) && TextUtils.equals(mCaptchaButton.getText(), getString(R.string.epassport_retrieve_code));
            }
        }).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean isOK) {
                mCaptchaButton.setEnabled(isOK);
            }
        });

        Observable.combineLatest(phoneEditObs, msgEditObs, new Func2<CharSequence, CharSequence, Boolean>() {
            @Override
            public Boolean call(CharSequence phone, CharSequence msg) {
                return !TextUtils.isEmpty(phone)
                        && !TextUtils.isEmpty(msg)
                        && PhoneValidator.isValid(phone.toString());
            }
        }).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean isOK) {
                mCommitButton.setEnabled(isOK);
            }
        });
        RxView.clicks(mCommitButton).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The soft keyboard is hidden before the sign-up request is sent.
                CountdownHelper.hideSoftInput(getContext(), mMsgEdit);
                mPresenter.signUp(mPhoneEdit.getText().toString(),
                        String.valueOf(CountryCodes.getCountryCode()),
                        mMsgEdit.getText().toString());
            }
        });
        // 协议入口点击
        mPrivacyConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPrivacyConfirmClick();
            }
        });
        mPolicyConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPolicyConfirmClick();
            }
        });
    }

    /**
     * Called through SignUpView; the captcha button itself is handed to
     * CountdownHelper.startCountdown.
     */
    @Override
    public void countdownMsgCode() {
        CountdownHelper.startCountdown(mCaptchaButton);
    }

    @Override
    public void showNextPager() {

    }

    @Override
    public void signUpSuccess(User user) {
        // The user is stored with the application context first, then passed with the hosting
        // activity to the plugin's sign-up callback.
        UserStore.saveUser(getContext().getApplicationContext(), user);
        PluginCallbacks.getInstance().getSignUpCallback().onSignUpSuccess(getActivity(), user);
    }

    @Override
    public void signUpFailure(Throwable throwable) {
        // Sign-up failures go to the plugin callback, while other errors reported through
        // handleThrowable go to ErrorHandler.
        PluginCallbacks.getInstance().getSignUpCallback().onSignUpFailure(getActivity(), throwable);
    }

    @Override
    public void handleThrowable(Throwable throwable) {
        // The fragment itself is passed as the context for ErrorHandler.
        ErrorHandler.handle(this, throwable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 点击隐私协议文字时触发，子类可重写
     */
    protected void onPrivacyConfirmClick() {

    }

    /**
     * 点击用户协议文字时触发，子类可重写
     */
    protected void onPolicyConfirmClick() {

    }

    /**
     * 可重写，控制是否显示协议文案
     */
    protected boolean shouldShowProtocol() {
        // Default false keeps the protocol row and its two links hidden; a subclass returns true
        // to show them and overrides the two click hooks above.
        return false;
    }
}
