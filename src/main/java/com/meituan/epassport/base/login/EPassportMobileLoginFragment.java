/*
 * Runs the mobile-number login page: the user picks a dialling code, types a number, asks for a
 * text or voice code and submits that code to log in. Every request leaves through the
 * LoginResultCallback given to setListener, so the page makes no network calls itself. The parent
 * calls back into it through stopCountdown after a text code is sent and through
 * setLoginButtonText in bind mode. loginType records whether the last code request was SMS or
 * VOICE and is sent along with the login.
 */
package com.meituan.epassport.base.login;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.meituan.epassport.base.BaseFragment;
import com.meituan.epassport.base.R;
import com.meituan.epassport.base.constants.LoginConstants;
import com.meituan.epassport.base.staterx.StateRx;
import com.meituan.epassport.base.theme.ThemeManager;
import com.meituan.epassport.base.ui.CountdownButton;
import com.meituan.epassport.base.ui.DropDownFactory;
import com.meituan.epassport.base.utils.ResourceUtils;
import com.meituan.epassport.base.widgets.EPassportFormEditText;
import com.meituan.epassport.base.widgets.dropdown.CodedDropDownItem;
import com.meituan.epassport.base.widgets.dropdown.EPassportDropDown;

import java.util.concurrent.TimeUnit;

/**
 * Built by TitlePagerAdapter through initProgressDialog, which attaches the listener right after
 * creation.
 */
public class EPassportMobileLoginFragment extends BaseFragment {

    /**
     * Dialling code sent with every request; initInterCode sets it to 86, and picking an item
     * replaces it with that item's getCount value.
     */
    private int interCode;

    private EPassportFormEditText mobileInput;

    private EPassportFormEditText smsCodeInput;

    private Button loginButton;

    private TextView voiceLoginText;

    /**
     * Null until setListener; onLoginButtonClick and submitVoiceLogin check it, while submitLogin
     * calls it directly.
     */
    private LoginResultCallback listener;

    private EPassportDropDown interCodeDropDown;

    private CountdownButton countdownButton;

    /*需要手机登录的类型，短信登录还是语音登录*/
    private String loginType = "SMS";

    /**
     * Public no-argument constructor, which the fragment framework needs to re-create the page.
     */
    public EPassportMobileLoginFragment() {
    }

    public void setListener(LoginResultCallback listener) {
        this.listener = listener;
    }

    /**
     * Factory used by TitlePagerAdapter; it sets no arguments.
     */
    public static EPassportMobileLoginFragment initProgressDialog() {
        return new EPassportMobileLoginFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.epassport_fragment_mobile_login, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    protected void initViews(View view) {
        mobileInput = (EPassportFormEditText) view.findViewById(R.id.ep_input_mobile);
        smsCodeInput = (EPassportFormEditText) view.findViewById(R.id.ep_input_smscode);
        loginButton = (Button) view.findViewById(R.id.mobile_login_btn);
        voiceLoginText = (TextView) view.findViewById(R.id.tv_voice_login);

        // The button background comes from the current theme.
        loginButton.setBackgroundResource(ThemeManager.current.getButtonBackground());

        // Both helpers return early when their input is null, so the inputs must be looked up
        // first.
        initInterCode();
        initCountdown();

        RxView.clicks(loginButton).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onLoginClicked);

        RxView.clicks(voiceLoginText).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onVoiceLoginClicked);

        // StateRx binds the login button to the number and code inputs.
        StateRx.create().add(mobileInput.getEditText()).add(smsCodeInput.getEditText()).bindView(loginButton);
    }

    void onLoginClicked(Void v) {
        submitLogin();
    }

    void onVoiceLoginClicked(Void v) {
        submitVoiceLogin();
    }


    private void initInterCode() {
        if (mobileInput == null) {
            return;
        }
        interCode = 86;

        // The default label comes from a string resource, while interCode is already set to 86
        // above.
        interCodeDropDown = DropDownFactory.createDropDown(getActivity(), LoginConstants.INTER_CODE_DROPDOWN_ITEMS,
                getString(R.string.epassport_phone_inter_code_default), this::onInterCodeSelected);

        // A null drop-down from the factory leaves the input without a picker, and interCode stays
        // 86.
        if (interCodeDropDown != null) {
            mobileInput.addLeftView(interCodeDropDown);
        }
    }

    void onInterCodeSelected(Object item) {
        // Items that are not CodedDropDownItem are ignored and the previous code is kept; the
        // label shows getCode while interCode takes getCount.
        if (item instanceof CodedDropDownItem) {
            CodedDropDownItem item1 = (CodedDropDownItem) item;
            interCodeDropDown.setText(item1.getCode());
            interCode = item1.getCount();
        }
    }

    /**
     * Builds the get-code button in code and adds it to the right of the code input; tapping it
     * requests a text code, and when its countdown completes resetCountdown re-enables it.
     */
    private void initCountdown() {
        if (smsCodeInput == null) {
            return;
        }
        countdownButton = new CountdownButton(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_VERTICAL;
        countdownButton.setLayoutParams(params);
        countdownButton.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.epassport_sign_up_color_get_captcha));
        countdownButton.setTextSize(14);
        countdownButton.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.epassport_color_transparent));
        countdownButton.setText(getString(R.string.epassport_retrieve_code));
        countdownButton.setNeedThemeColor(true);
        countdownButton.setOnClickListener(this::onLoginButtonClick);
        countdownButton.setCompletionListener(this::resetCountdown);
        smsCodeInput.addRightView(countdownButton);
    }

    /**
     * Countdown-button handler: with no listener it does nothing, and a blank number sets the
     * field error and shows a toast.
     */
    void onLoginButtonClick(View v) {
        if (listener == null) {
            return;
        }

        if (!validateField(mobileInput, true)) {
            showToastResId(R.string.epassport_mobile_can_not_be_null);
            return;
        }

        // Spaces are stripped, e.g. "123 4567" becomes "1234567", and loginType goes back to SMS
        // before the request.
        String mobile = mobileInput.getText().replace(" ", "");
        loginType = "SMS";
        listener.sendSmsCode(interCode, mobile);
    }

    final void resetCountdown() {
        countdownButton.setButtonEnabled();
    }

    protected void submitLogin() {
        if (!validateInput()) {
            return;
        }

        String mobile = mobileInput.getText().replace(" ", "");
        String smsCode = smsCodeInput.getText().replace(" ", "");
        // Stripped values go to loginWithCode in the order interCode, number, code, loginType.
        listener.loginWithCode(interCode, mobile, smsCode, loginType);
    }

    /**
     * The number is checked before the code, so only the first failing field shows a toast.
     */
    private boolean validateInput() {
        if (!validateField(mobileInput, true)) {
            showToastResId(R.string.epassport_login_phone_number_hint);
            return false;
        }

        if (!validateField(smsCodeInput, false)) {
            showToastResId(R.string.epassport_retrieve_code_hint);
            return false;
        }

        return true;
    }

    private void submitVoiceLogin() {
        if (!validateField(mobileInput, true)) {
            showToastResId(R.string.epassport_mobile_can_not_be_null);
            return;
        }
        String mobile = mobileInput.getText().replace(" ", "");
        // loginType becomes VOICE before the listener check, so a later login reports VOICE even
        // if no request was sent.
        loginType = "VOICE";

        if (listener != null) {
            listener.sendVoiceCode(interCode, mobile);
        }
    }

    /**
     * Returns false for a null field, or for text that ResourceUtils.isAnyBlank reports blank once
     * spaces are removed; in the blank case the mobile flag picks the error message and the field
     * enters its error state.
     */
    private boolean validateField(EPassportFormEditText field, boolean mobile) {
        if (field != null) {
            String input = field.getText().replace(" ", "");
            if (ResourceUtils.isAnyBlank(input)) {
                if (mobile) {
                    field.setErrorMsg(field.getContext().getString(R.string.epassport_register_error_need_phone));
                } else {
                    field.setErrorMsg(field.getContext().getString(R.string.epassport_register_error_need_captcha));
                }
                field.setErrorViewState();
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Starts the countdown on the get-code button; refreshMobileFragments calls it after a text
     * code is sent, and it does nothing before the view is built.
     */
    public void stopCountdown() {
        if (countdownButton != null) {
            countdownButton.startCountdown();
        }
    }

    /**
     * Does nothing before the view exists, so text sent earlier is not kept.
     */
    public void setLoginButtonText(String text) {
        if (loginButton == null) {
            return;
        }
        loginButton.setText(text);
    }
}
