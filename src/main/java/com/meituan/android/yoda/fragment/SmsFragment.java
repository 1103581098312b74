/*
 * SMS code verification screen. The user either enters a phone number and country code or gets
 * them prefilled, requests a code, types it and submits it through the base fragment's verify
 * flow. onViewCreated runs initViews, which wires the text watchers and the shared click listener,
 * then initData, which reads the order's result data. The send button goes through sendSmsCode and
 * requestInfo; a success starts a 60-second countdown, and an error carrying a request code is
 * resolved through retryWithRequestCode, which sends again. Choosing a region opens a child web
 * view fragment with this fragment registered as a Messenger, and setCountryCode receives the
 * choice. releaseViews undoes the timer, the messenger registration and the dialog.
 */
package com.meituan.android.yoda.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meituan.android.yoda.R;
import com.meituan.android.yoda.YodaResponseListener;
import com.meituan.android.yoda.bean.YodaResult;
import com.meituan.android.yoda.callbacks.DirectCaller;
import com.meituan.android.yoda.callbacks.MessengerHolder;
import com.meituan.android.yoda.callbacks.ResponseHandler2;
import com.meituan.android.yoda.config.ui.UiConfig2;
import com.meituan.android.yoda.data.CallPackageStore;
import com.meituan.android.yoda.interfaces.Messenger;
import com.meituan.android.yoda.interfaces.ResultCallback;
import com.meituan.android.yoda.model.behavior.BehaviorFacade;
import com.meituan.android.yoda.retrofit.Error;
import com.meituan.android.yoda.util.CountDownHelper;
import com.meituan.android.yoda.util.ViewUtils2;
import com.meituan.android.yoda.util.YodaUtils;
import com.meituan.android.yoda.widget.drawable.ChevronDrawable;
import com.meituan.android.yoda.widget.tool.ActionDialogBuilder;
import com.meituan.android.yoda.widget.view.BaseButton;
import com.meituan.android.yoda.widget.view.BaseEditText;
import com.meituan.android.yoda.widget.view.BaseImageView;
import com.meituan.android.yoda.widget.view.BaseTextView;
import com.sankuai.ng.common.env.HostSetting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class SmsFragment extends BaseFragment implements Messenger {

    private BaseTextView countryCodeView;
    private TextView countryCodeText;
    BaseEditText phoneEditText;
    private BaseImageView clearPhoneView;
    private BaseImageView clearCodeView;
    BaseButton sendCodeButton;
    BaseEditText codeEditText;
    BaseButton verifyButton;

    android.support.v7.app.AlertDialog helpDialog;

    private CountDownHelper countDownTimer;
    /**
     * Set by the first send and not cleared anywhere here; the "cannot get code" tip stays hidden
     * until it is true.
     */
    private boolean codeSent = false;
    private BaseTextView cannotGetCodeTip;
    /**
     * Text of the "cannot get code" tip, taken from the remote data. When it is null or empty the
     * tip is never shown or hidden.
     */
    private String switchText;
    /**
     * Number supplied by the remote data. When it is non-empty, the phone watcher skips its
     * send-button logic, and sendSmsCode sends an empty mobile instead of the typed text.
     */
    private String mobile;

    private View.OnClickListener clickListener = this::handleClick;

    /**
     * Single dispatcher for every clickable view in initViews, chosen by view id. Sending also
     * tries to reveal the tip, so it can appear right after the first request.
     */
    void handleClick(View view) {
        int id = view.getId();
        if (id == R.id.yoda_sms_voice_clear_phone) {
            phoneEditText.setText("");
        } else if (id == R.id.yoda_sms_voice_btn_send_code) {
            sendSmsCode();
            showCannotGetCodeTip();
        } else if (id == R.id.yoda_sms_voice_clear_confirm_code) {
            codeEditText.setText("");
        } else if (id == R.id.yoda_sms_voice_btn_verify) {
            ViewUtils2.hideSoftInput(verifyButton);
            verifySmsCode();
        } else if (id == R.id.yoda_sms_voice_choose_country_code) {
            registerMessenger();
            openRegionChoice();
        } else if (id == R.id.yoda_sms_voice_cannot_get_code_tip_textView) {
            showHelpDialog();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setRetainInstance is only applied to a top-level fragment, because the support library
        // refuses to retain fragments nested in another fragment.
        if (null == getParentFragment()) {
            setRetainInstance(true);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.yoda_fragment_sms_voice, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initViews(view);
        initData();
        // clearInputFocus runs when the user chooses another verify type, so neither input keeps
        // focus during the switch.
        initChooseOtherType(view, R.id.yoda_sms_voice_choose_other_type, "b_eidl1in8", this::clearInputFocus);
    }

    void clearInputFocus() {
        if (phoneEditText != null) {
            phoneEditText.clearFocus();
        }
        if (codeEditText != null) {
            codeEditText.clearFocus();
        }
    }

    private void initViews(View view) {
        // The country code row, its divider and its arrow are always made visible; the arrow uses
        // a flipped chevron in the configured arrow color.
        view.findViewById(R.id.yoda_sms_voice_choose_country_code_parent)
                .setVisibility(View.VISIBLE);
        view.findViewById(R.id.yoda_sms_voice_cuttingLine)
                .setVisibility(View.VISIBLE);
        view.findViewById(R.id.yoda_sms_voice_right_arrow_view)
                .setBackground(new ChevronDrawable().flip().setStrokeWidth(1.5f)
                        .setColor(UiConfig2.getInstance().getArrowColor()));

        countryCodeView = (BaseTextView) view.findViewById(R.id.yoda_sms_voice_choose_country_code);
        countryCodeView.setOnClickListener(clickListener);
        countryCodeText = (TextView) view.findViewById(R.id.yoda_sms_voice_country_code);
        clearPhoneView = (BaseImageView) view.findViewById(R.id.yoda_sms_voice_clear_phone);
        phoneEditText = (BaseEditText) view.findViewById(R.id.yoda_sms_voice_editText_phone);
        setBid(phoneEditText, "b_41qfrkzg");
        phoneEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // With a prefilled mobile the send button is managed by initData, so only a
                // user-typed number drives it here. The verify button is refreshed in both cases.
                if (TextUtils.isEmpty(SmsFragment.this.mobile)) {
                    if (phoneEditText.getText().length() > 0) {
                        if (clearPhoneView.getVisibility() == View.GONE) {
                            clearPhoneView.setVisibility(View.VISIBLE);
                        }

                        // The country code text is assumed to start with "+", which is dropped
                        // before validation: "+86" is checked as "86".
                        if (YodaUtils.isValidPhone(
                                countryCodeText.getText().subSequence(1, countryCodeText.getText().length()).toString(),
                                phoneEditText.getText().toString())) {
                            // While a countdown is running, a valid number does not re-enable
                            // sending; resetSendCodeButton does that when the countdown ends.
                            if (null == countDownTimer || !countDownTimer.isRunning()) {
                                setSendCodeEnabled(true);
                            }
                        } else if (sendCodeButton.isEnabled()) {
                            setSendCodeEnabled(false);
                        }
                    } else {
                        clearPhoneView.setVisibility(View.GONE);

                        if (sendCodeButton.isEnabled()) {
                            setSendCodeEnabled(false);
                        }
                    }
                }
                updateVerifyButton();
            }
        });

        sendCodeButton = (BaseButton) view.findViewById(R.id.yoda_sms_voice_btn_send_code);
        sendCodeButton.setText(R.string.yoda_sms_get_confirm_code);
        setBid(sendCodeButton, "b_6c42l7x0");

        codeEditText = (BaseEditText) view.findViewById(R.id.yoda_sms_voice_editText_code);
        setBid(codeEditText, "b_hxmpuuck");
        codeEditText.setCursorVisible(true);
        codeEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon follows whether the code field has text, and the verify button is
                // re-evaluated on every edit.
                if (!TextUtils.isEmpty(s.toString())) {
                    clearCodeView.setVisibility(View.VISIBLE);
                } else {
                    clearCodeView.setVisibility(View.GONE);
                }
                updateVerifyButton();
            }
        });

        clearCodeView = (BaseImageView) view.findViewById(R.id.yoda_sms_voice_clear_confirm_code);
        verifyButton = (BaseButton) view.findViewById(R.id.yoda_sms_voice_btn_verify);
        setBid(verifyButton, "b_2zo66yoa");
        cannotGetCodeTip = (BaseTextView) view.findViewById(R.id.yoda_sms_voice_cannot_get_code_tip_textView);

        clearPhoneView.setOnClickListener(clickListener);
        sendCodeButton.setOnClickListener(clickListener);
        verifyButton.setOnClickListener(clickListener);
        clearCodeView.setOnClickListener(clickListener);
        cannotGetCodeTip.setOnClickListener(clickListener);
    }

    private void initData() {
        // requestCode is read before the null check on order, so it is set even when there is no
        // remote data to apply.
        requestCode = getArguments().getString("request_code");
        if (null == order) {
            return;
        }

        // fill in phone number if the remote data is not null
        Map<String, Object> remotePassingData = null != order.yodaResult.data
                ? order.yodaResult.data : new HashMap<String, Object>();
        Object mobileField = remotePassingData.get("mobile");
        if (null != mobileField) {
            mobile = mobileField.toString();
        }

        Object autoSendField = remotePassingData.get("autoSend");
        // autoSend is true only for a value whose trimmed text parses as true, ignoring case: "
        // TRUE " is true, and "yes" or a missing key is false.
        boolean autoSend = null != autoSendField && Boolean.parseBoolean(autoSendField.toString().trim());

        Object mobileInterCodeField = remotePassingData.get("mobileInterCode");
        if (null != mobileInterCodeField) {
            countryCodeText.setText("+" + mobileInterCodeField.toString());
        }

        Object countryField = remotePassingData.get("country");
        if (null != countryField) {
            countryCodeView.setText(countryField.toString());
        }

        Object switchTextField = remotePassingData.get("switchText");
        if (null != switchTextField) {
            switchText = switchTextField.toString();
        }

        // A prefilled number also locks the country selector. For a non-86 international code the
        // tip text is dropped, so the tip can never appear.
        if (!TextUtils.isEmpty(mobile)) {
            phoneEditText.setText(mobile);
            setSendCodeEnabled(true);
            countryCodeView.setEnabled(false);

            if (mobileInterCodeField != null && !("86".equals(mobileInterCodeField.toString()))) {
                switchText = null;
            }
        } else {
            // With no prefilled number the user must type one: the length cap follows the remote
            // country code, both buttons start disabled, and the keyboard opens after 300 ms on
            // the phone field.
            if (mobileInterCodeField != null) {
                applyPhoneLengthFilter(mobileInterCodeField.toString());
            }
            updateVerifyButton();
            setSendCodeEnabled(false);
            phoneEditText.setEnabled(true);
            phoneEditText.postDelayed(() -> {
                phoneEditText.requestFocus();
                ViewUtils2.showSoftInput2(phoneEditText);
            }, 300);
        }

        // With autoSend the code is requested at once without a click, and the tip check runs as
        // it would for a manual send.
        if (autoSend) {
            sendSmsCode();
            showCannotGetCodeTip();
        } else if (!TextUtils.isEmpty(mobile)) {
            setSendCodeEnabled(true);
        }
    }

    @Override
    int getVerifyType() {
        return 4;
    }

    @Override
    String getCid() {
        return "c_iw8mjqjd";
    }

    @Override
    protected void onRequestCode(String requestCode) {
        //ignored
    }

    @Override
    protected void onNextVerify(String requestCode, int errorCode, @Nullable Bundle info) {
        hideLoading();
        setButtonEnabled(verifyButton, true);
    }

    @Override
    protected void onSwitchVerify(String requestCode, int errorCode, @Nullable Bundle info) {
        hideLoading();
        setButtonEnabled(verifyButton, true);
    }

    @Override
    protected void onVerifySuccess(String requestCode, String response) {
        hideLoading();
    }

    @Override
    protected void onVerifyCancel(String requestCode) {
        hideLoading();
        setButtonEnabled(verifyButton, true);
    }

    @Override
    protected void onVerifyError(final String requestCode, final Error error) {
        hideLoading();

        // handleError returns true when it has handled the error itself. Otherwise the user can
        // retry: verify is re-enabled and the wrong code is cleared.
        if (!handleError(requestCode, error, true)) {
            setButtonEnabled(verifyButton, true);
            codeEditText.setText("");
        }
    }

    @Override
    protected void onReset(boolean backCallback) {
        // Fields are only cleared on a back callback. A disabled phone field keeps its number.
        if (backCallback) {
            if (phoneEditText.isEnabled()) {
                phoneEditText.setText("");
            }
            codeEditText.setText("");
        }
    }

    final void sendSmsCode() {
        // The send button is disabled before the request, so a second click cannot send again
        // while it is in flight.
        codeSent = true;
        showLoading();

        setSendCodeEnabled(false);

        HashMap<String, String> params = new HashMap<>();

        // The typed number is sent only when no number was prefilled; otherwise mobile goes out
        // empty.
        params.put("mobile", TextUtils.isEmpty(mobile) ? phoneEditText.getText().toString() : "");
        params.put("mobileInterCode", getCountryCodeDigits());

        requestInfo(params, new ResultCallback<YodaResult>() {
            @Override
            public void onSuccess(String requestCode, @NonNull YodaResult data) {
                hideLoading();
                // If the page is no longer usable, no countdown starts and a context error toast
                // is shown instead.
                if (!isPageInvalid()) {
                    YodaUtils.showToast(getActivity(), R.string.yoda_sms_send_confirm_complete_tip);

                    startCountDown();
                    codeEditText.requestFocus();

                    // The keyboard for the code field opens 200 ms after focus is requested.
                    postDelayed(() -> ViewUtils2.showSoftInput2(codeEditText), 200);
                    return;
                }
                YodaUtils.showToast(getActivity(), YodaUtils.newContextError().message);
            }

            @Override
            public void onError(String requestCode, @NonNull Error error) {
                hideLoading();

                // Errors are checked in order: errors the base handles, then a page that is gone.
                // An error with no request code only re-enables sending; one with a request code
                // goes through retryWithRequestCode.
                if (handleError(requestCode, error, true)) return;

                if (isPageInvalid()) return;

                if (TextUtils.isEmpty(error.requestCode)) {
                    setSendCodeEnabled(true);
                } else {
                    retryWithRequestCode(error.requestCode);
                }
            }
        });
    }

    final void verifySmsCode() {
        showLoading();
        setButtonEnabled(verifyButton, false);

        HashMap<String, String> params = new HashMap<>();
        params.put("smscode", codeEditText.getText().toString());
        params.put("mobileInterCode", getCountryCodeDigits());

        verify(params, goodsCountList);
    }

    /**
     * Runs the extra verification named by the error's request code through DirectCaller. Each
     * outcome hides loading and removes that request code from CallPackageStore.
     */
    final void retryWithRequestCode(String errorRequestCode) {
        if (isPageInvalid()) {
            return;
        }

        ResponseHandler2 responseHandler = new ResponseHandler2(getActivity(), new YodaResponseListener() {
            @Override
            public void onYodaResponse(String requestCode, String response) {
                hideLoading();

                if (!isPageInvalid()) {
                    // A passed extra verification triggers a new sendSmsCode, which repeats the
                    // original send.
                    sendSmsCode();
                }
                CallPackageStore.remove(requestCode);
            }

            @Override
            public void onCancel(String requestCode) {
                hideLoading();

                if (!isPageInvalid()) {
                    setSendCodeEnabled(true);
                }
                CallPackageStore.remove(requestCode);
            }

            @Override
            public void onError(String requestCode, Error error) {
                hideLoading();

                // As with cancel, the send button comes back only when handleError did not take
                // over and the page is still valid.
                if (!handleError(requestCode, error, true) && !isPageInvalid()) {
                    setSendCodeEnabled(true);
                }
                CallPackageStore.remove(requestCode);
            }
        });

        DirectCaller directCaller = new DirectCaller(getActivity(), responseHandler);
        directCaller.verify(errorRequestCode);
    }


    final void showCannotGetCodeTip() {
        // All four checks must pass: a code was sent, tip text exists, the tip is not already
        // visible, and the country code is "+86". Example: after the first send with "+86" and
        // switchText set, the tip text is filled once and shown.
        if (!codeSent || TextUtils.isEmpty(switchText)) {
            return;
        }

        if (cannotGetCodeTip.getVisibility() == View.VISIBLE) {
            return;
        }

        if (!"+86".equals(countryCodeText.getText())) {
            return;
        }

        if (cannotGetCodeTip.getText().length() == 0) {
            cannotGetCodeTip.setText(switchText);
            // The default style keeps the layout's text color; any other style applies the
            // configured tip color.
            if (!UiConfig2.getInstance().usesDefaultStyle()) {
                cannotGetCodeTip.setTextColor(UiConfig2.getInstance().getTipTextColor());
            }
        }
        cannotGetCodeTip.setVisibility(View.VISIBLE);
    }

    private void hideCannotGetCodeTip() {
        // Only hides a tip that can exist and is currently visible.
        if (TextUtils.isEmpty(switchText)) {
            return;
        }

        if (cannotGetCodeTip.getVisibility() != View.VISIBLE) {
            return;
        }

        cannotGetCodeTip.setVisibility(View.GONE);
    }

    final void startCountDown() {
        setSendCodeEnabled(false);

        // Any earlier timer is cancelled so only one countdown updates the button. The countdown
        // runs 60000 ms in 1000 ms ticks, writes each tick's text on the button and calls
        // resetSendCodeButton at the end.
        if (null != countDownTimer) {
            countDownTimer.cancel();
        }
        countDownTimer = CountDownHelper.create(60000, 1000,
                text -> sendCodeButton.setText(text),
                this::resetSendCodeButton);
        countDownTimer.start();
    }

    final void resetSendCodeButton() {
        if (null != countDownTimer) {
            countDownTimer.cancel();
        }

        // The label is only restored while the page is valid, but the button is re-enabled and the
        // timer dropped either way.
        if (!isPageInvalid()) {
            sendCodeButton.setText(YodaUtils.getString2(R.string.yoda_sms_get_confirm_code));
        }
        setSendCodeEnabled(true);

        countDownTimer = null;
    }

    final void showHelpDialog() {
        // Built once per view and reused (releaseViews drops it). The list order matters: index 0
        // switches the verify type, index 1 opens the help page.
        if (null == helpDialog) {
            helpDialog = ActionDialogBuilder
                    .create(getActivity())
                    .addButtonList(new String[]{
                            YodaUtils.getString2(R.string.yoda_sms_phone_num_is_in_use),
                            getResources().getString(R.string.yoda_sms_phone_num_is_deprecated)
                    }, (dialog, which) -> {
                        switch (which) {
                            case 0:
                                helpDialog.dismiss();
                                switchVerifyType();
                                break;
                            case 1:
                                helpDialog.dismiss();
                                openSmsHelpPage();
                                break;
                            default:
                                break;
                        }
                    })
                    .addTitle(YodaUtils.getString2(R.string.yoda_sms_cant_receive_code))
                    .addButton(getResources().getString(R.string.yoda_sms_dialog_negative_button),
                            view -> helpDialog.dismiss())
                    .build();
        }
        // The dialog is shown again on every tap, and each showing is passed to
        // BehaviorFacade.trackDialog.
        helpDialog.show();

        BehaviorFacade.trackDialog(helpDialog);
    }

    final void openRegionChoice() {
        // Registration makes this fragment receive the region choice through setCountryCode. The
        // web view replaces R.id.container and is put on the back stack, so going back returns to
        // this form.
        registerMessenger();
        Bundle bundle = new Bundle();
        bundle.putString("wenview_url", HostSetting.url("https://verify.example/sms/regionalChoice.html"));
        YodaWebViewFragment phoneRegionFragment = new YodaWebViewFragment();
        phoneRegionFragment.setArguments(bundle);

        getChildFragmentManager().beginTransaction()
                .replace(R.id.container, phoneRegionFragment)
                .addToBackStack(null)
                .commit();
    }

    final void switchVerifyType() {
        if (null != viewHost) {
            // Looks for the verify group that contains type 40 in the order's type checker. A
            // negative index means there is none, and nothing happens.
            ArrayList<Integer> handleCodes = new ArrayList<>(1);
            handleCodes.add(40);
            int index = order.typeChecker.indexOfOriginGroup(handleCodes);
            if (index < 0) {
                return;
            }
            viewHost.switchVerifyList(requestCode, index, null);
        }
    }

    final void openSmsHelpPage() {
        if (null != viewHost) {
            Bundle bundle = new Bundle();
            bundle.putString("wenview_url", HostSetting.url("https://verify.example/sms/smsHelp.html"));
            // The help page URL is passed in the bundle under the wenview_url key, together with a
            // fixed code for nextVerify.
            viewHost.nextVerify(requestCode, 2147483644, bundle);
        }
    }

    private void setSendCodeEnabled(boolean enabled) {
        // Enabling and disabling also swap the text between a dark gray and a light gray, since
        // the color is set here and not by a selector.
        if (enabled) {
            sendCodeButton.setEnabled(true);
            sendCodeButton.setTextColor(Color.parseColor("#666666"));
        } else {
            sendCodeButton.setEnabled(false);
            sendCodeButton.setTextColor(Color.parseColor("#B6B6B6"));
        }
    }

    private void updateVerifyButton() {
        // Verify is enabled only when a code is entered and the number is either prefilled or a
        // valid typed one. Example: no prefill, "+86" with a 10-digit number, and code "1234"
        // stays disabled if that number fails isValidPhone.
        if ((TextUtils.isEmpty(this.mobile) && !YodaUtils.isValidPhone(countryCodeText.getText().subSequence(1, countryCodeText.getText().length()).toString(), phoneEditText.getText().toString())) || TextUtils.isEmpty(codeEditText.getText())) {
            setButtonEnabled(verifyButton, false);
        } else {
            setButtonEnabled(verifyButton, true);
        }
    }

    final void registerMessenger() {
        if (getActivity() instanceof MessengerHolder) {
            ((MessengerHolder) getActivity()).addMessenger(this);
        }
    }

    private void unregisterMessenger() {
        if (getActivity() instanceof MessengerHolder) {
            ((MessengerHolder) getActivity()).removeMessenger(this);
        }
    }

    private String getCountryCodeDigits() {
        // The text is returned without its leading "+", so "+86" becomes "86"; text without a "+"
        // is returned unchanged.
        String raw = countryCodeText.getText().toString();
        if (raw.startsWith("+")) {
            return raw.substring(1);
        }
        return raw;
    }

    /**
     * Has no effect in this fragment.
     */
    public void pageBackTrack() {
        //do nothing here
    }

    /**
     * Has no effect in this fragment.
     */
    public void setTitle(String title) {

    }

    /**
     * Has no effect in this fragment.
     */
    public void setBackground(int background) {


    }

    @Override
    public void setCountryCode(String[] strings) {
        countryCodeView.setText(strings[0]);
        countryCodeText.setText(strings[1]);
        if (phoneEditText.isEnabled()) {
            if ("+86".equals(strings[1])) {
                showCannotGetCodeTip();
            } else {
                hideCannotGetCodeTip();
            }
        }
        applyPhoneLengthFilter(strings[1]);
    }

    @Override
    public void setCountryCode(JSONObject obj) {

        if (null == obj) return;

        try {
            // getString throws when a key is missing; the catch leaves the views as they were for
            // missing name or code.
            String name = obj.getString("name");
            String code = obj.getString("code");
            countryCodeView.setText(name);
            countryCodeText.setText(code);
            if (phoneEditText.isEnabled()) {
                if ("+86".equals(code)) {
                    showCannotGetCodeTip();
                } else {
                    hideCannotGetCodeTip();
                }
            }
            applyPhoneLengthFilter(code);
        } catch (Exception e) {
            // missing name or code in the region data
            e.printStackTrace();
        }
    }

    private void applyPhoneLengthFilter(String countryCode) {
        if (null == countryCode) return;
        // Example: "+86" becomes "86", so at most 11 digits are allowed; "+1" gives
        // Integer.MAX_VALUE, which is no practical cap. The whole filter array is replaced, so
        // this is the field's only filter.
        String digits = countryCode.startsWith("+") ? countryCode.substring(1) : countryCode;
        int maxLength = "86".equals(digits) ? 11 : Integer.MAX_VALUE;
        phoneEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    @Override
    protected int getExtraFlags() {
        return 1;
    }

    @Override
    void releaseViews() {
        // Only a running timer is cancelled here. A finished one has already been dropped by
        // resetSendCodeButton.
        if (null != countDownTimer && countDownTimer.isRunning()) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        unregisterMessenger();

        // The dialog is bound to the current activity, so it is rebuilt for the next one.
        if (null != helpDialog) {
            helpDialog.dismiss();
            helpDialog = null;
        }

        // The click listeners are removed from the send and verify buttons only; the other views
        // keep theirs.
        if (null != sendCodeButton) {
            sendCodeButton.setOnClickListener(null);
        }

        if (null != verifyButton) {
            verifyButton.setOnClickListener(null);
        }
    }
}
