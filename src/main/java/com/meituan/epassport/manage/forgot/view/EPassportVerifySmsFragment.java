/*
 * Step that checks a phone number by SMS: the user picks a country calling code, enters the
 * number, asks for a code and submits it. Sending and verifying both pass the chosen country code
 * as a string, plus the number, to FindPasswordPresenter; the number and the code are also saved
 * on the host activity. The presenter answers through FindPasswordContract.View: showEmpty starts
 * the resend countdown, showAccounts saves a non-empty account list on the host and moves to the
 * next step, and failures reach handleError unless the activity is unusable. In onViewCreated,
 * bindViews must run first, because initProgressDialog attaches listeners to the views it finds.
 */
package com.meituan.epassport.manage.forgot.view;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.epassport.base.BaseFragment;
import com.meituan.epassport.base.StepNavigator;
import com.meituan.epassport.base.constants.LoginConstants;
import com.meituan.epassport.base.staterx.StateRx;
import com.meituan.epassport.base.theme.ThemeManager;
import com.meituan.epassport.base.track.StatTracker;
import com.meituan.epassport.base.ui.CountdownButton;
import com.meituan.epassport.base.ui.InputClearText;
import com.meituan.epassport.base.utils.ActivityUtils2;
import com.meituan.epassport.base.utils.InputValidator;
import com.meituan.epassport.base.utils.ResourceUtils;
import com.meituan.epassport.base.utils.ToastUtils;
import com.meituan.epassport.base.widgets.dropdown.CodedDropDownItem;
import com.meituan.epassport.base.widgets.dropdown.EPassportDropDown;
import com.meituan.epassport.manage.R;
import com.meituan.epassport.manage.customer.CustomerManagerActivity;
import com.meituan.epassport.manage.forgot.ForgotParams;
import com.meituan.epassport.manage.forgot.contract.FindPasswordContract;
import com.meituan.epassport.manage.forgot.model.AccInfo;
import com.meituan.epassport.manage.forgot.presenter.FindPasswordPresenter;

public class EPassportVerifySmsFragment extends BaseFragment implements FindPasswordContract.View {
    private EPassportDropDown countryCodeDropDown;
    private InputClearText phoneInput;
    private InputClearText smsCodeInput;
    private CountdownButton sendCodeButton;
    private TextView phoneInactiveText;
    private Button commitButton;
    private FindPasswordPresenter presenter;
    private StepNavigator navigationListener;
    /**
     * Defaults to 1 when there are no arguments; with step index 0 it picks this page's tracking
     * codes.
     */
    private int launchType = 1;

    public static EPassportVerifySmsFragment newInstance(final int type) {
        EPassportVerifySmsFragment fragment = new EPassportVerifySmsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("launch_type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof StepNavigator) {
            navigationListener = (StepNavigator) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        if (getArguments() != null) {
            launchType = getArguments().getInt("launch_type", 1);
        }
        presenter = new FindPasswordPresenter(this);
        StatTracker.logEvent(ForgotParams.getPageCode(launchType, 0));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle bundle) {
        return inflater.inflate(R.layout.epassport_fragment_verfiy_sms, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        bindViews(view);
        // Must follow bindViews; it uses the drop-down, buttons and text found there.
        initProgressDialog();
    }

    @Override
    public void onStart() {
        super.onStart();
        StatTracker.trackPageStart(ForgotParams.getPageCode(launchType, 0), ForgotParams.getEventCode(launchType, 0));
    }

    @Override
    public void onStop() {
        super.onStop();
        StatTracker.trackPageEnd(ForgotParams.getPageCode(launchType, 0), ForgotParams.getEventCode(launchType, 0));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    /**
     * Fills the drop-down from LoginConstants.INTER_CODE_DROPDOWN_ITEMS, shows the default code
     * text, sets the starting countryCode and wires the clicks. The phone-inactive and commit
     * clicks go through separate listener classes that receive this fragment.
     */
    private void initProgressDialog() {
        countryCodeDropDown.setData(LoginConstants.INTER_CODE_DROPDOWN_ITEMS);
        countryCodeDropDown.setText(getString(R.string.epassport_phone_inter_code_default));
        // default international dialing code
        countryCode = 86;
        countryCodeDropDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCountryDropDownClicked(v);
            }
        });
        countryCodeDropDown.setOnItemClickListener(new EPassportDropDown.OnItemClickListener() {
            @Override
            public void onItemClick(Object item) {
                onCountryItemSelected(item);
            }
        });
        sendCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSendCodeClicked(v);
            }
        });

        phoneInactiveText.setOnClickListener(new VerifySmsClickListener(this));

        commitButton.setOnClickListener(new VerifySmsResendClickListener(this));
    }

    /**
     * * 收起/展开下拉框
     */
    final void onCountryDropDownClicked(final View view) {
        // A click on a selected drop-down only clears its selection; otherwise showDefault is
        // called to open the list.
        if (view.isSelected()) {
            view.setSelected(false);
        } else {
            countryCodeDropDown.showDefault();
        }
    }


    private void onCountryItemSelected(final Object item) {
        // Items of any other type are ignored, so the text and countryCode stay as they were. For
        // a CodedDropDownItem the text shows getCode and the numeric code comes from getCount.
        if (item instanceof CodedDropDownItem) {
            CodedDropDownItem actionItem = (CodedDropDownItem) item;
            countryCodeDropDown.setText(actionItem.getCode());
            countryCode = actionItem.getCount();
        }
    }

    /**
     * Numeric calling code, sent to the presenter as a string. It is set in initProgressDialog and
     * replaced on each drop-down selection.
     */
    private int countryCode;


    /**
     * An empty number, then one that InputValidator rejects, each gets its own toast and stops the
     * send. Only a valid number is stored as the mobile and sent, with the default code 86 passed
     * as "86".
     */
    final void onSendCodeClicked(View view) {
        String mobile = phoneInput.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showToast(getContext(), getString(R.string.epassport_login_phone_hint));
            return;
        }
        if (!InputValidator.isValidPhone(mobile)) {
            ToastUtils.showToast(getContext(), ResourceUtils.getString(R.string.epassport_validate_phone_input_effective));
            return;
        }
        EPassportFindPasswordActivity.setMobile(getActivity(), mobile);
        presenter.sendSmsCode(String.valueOf(countryCode), mobile);
    }

    /**
     * Opens CustomerManagerActivity, then logs the click with fixed tracking identifiers.
     */
    final void onCustomerManagerClicked(final View view) {
        startActivity(CustomerManagerActivity.buildIntent(getActivity()));
        StatTracker.onClick("40629587", "c_zcfttpbk", "b_eco_9tffu3pf_mc");
    }

    /**
     * Checks run in order: empty number, invalid number, empty code; the first failure shows a
     * toast and returns. Only the code is stored on the host here; the number is stored only by
     * onSendCodeClicked.
     */
    final void onCommitClicked(View v) {
        String smsCode = smsCodeInput.getText().toString();
        String mobile = phoneInput.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showToast(getContext(), getString(R.string.epassport_login_phone_hint));
            return;
        }
        if (!InputValidator.isValidPhone(mobile)) {
            ToastUtils.showToast(getContext(), ResourceUtils.getString(R.string.epassport_validate_phone_input_effective));
            return;
        }
        if (TextUtils.isEmpty(smsCode)) {
            ToastUtils.showToast(getContext(), getString(R.string.epassport_dialog_captcha_is_null));
            return;
        }
        EPassportFindPasswordActivity.setSmsCode(getActivity(), smsCode);
        presenter.verifySmsCode(String.valueOf(countryCode), mobile, smsCode);
    }

    private void bindViews(View view) {
        countryCodeDropDown = view.findViewById(R.id.inter_code_tv);
        phoneInput = view.findViewById(R.id.phone_number_ict);
        smsCodeInput = view.findViewById(R.id.sms_code_ict);
        sendCodeButton = view.findViewById(R.id.send_verify_code_btn);
        // What happens when the countdown ends is left to CountdownFinishListener, which receives
        // this fragment.
        sendCodeButton.setCompletionListener(new CountdownFinishListener(this));
        phoneInactiveText = view.findViewById(R.id.btn_phone_inactive_first);
        phoneInactiveText.setVisibility(ThemeManager.current.isPhoneInactiveEnabled() ? View.VISIBLE : View.GONE);
        commitButton = view.findViewById(R.id.commit_btn);
        commitButton.setBackgroundResource(ThemeManager.current.getButtonBackground());
        // The commit button is bound to both inputs, not just the code field.
        StateRx.create().addTextView(phoneInput).addTextView(smsCodeInput).bindView((View) commitButton);
    }

    /**
     * Package-visible so other classes in this package can reach it.
     */
    final void enableSendButton() {
        sendCodeButton.setButtonEnabled();
    }

    @Override
    public void onQueryFailed(Throwable e) {
        // When the activity is unusable, no error is shown.
        if (ActivityUtils2.isActivityUnusable(getActivity())) {
            return;
        }
        handleError(e);
    }

    @Override
    public void showEmpty() {
        // sendCodeButton is null until bindViews runs, so a callback that comes earlier does
        // nothing.
        if (sendCodeButton != null) {
            sendCodeButton.startCountdown();
        }
    }

    @Override
    public void showAccounts(AccInfo items) {
        if (ActivityUtils2.isActivityUnusable(getActivity())) {
            return;
        }
        // A null result, a null list or an empty list leaves the user on this step with no
        // message. Only a list with at least one account is saved on the host and advances the
        // flow.
        if (items != null && items.getList() != null && items.getList().size() != 0) {
            EPassportFindPasswordActivity.setAccInfo(getActivity(), items);
            if (navigationListener != null) {
                navigationListener.onNext();
            }
        }
    }

    @Override
    public void onSendFailed(Throwable e) {
        // Same guard as onQueryFailed: no error is shown on an unusable activity.
        if (ActivityUtils2.isActivityUnusable(getActivity())) {
            return;
        }
        handleError(e);
    }

    @Override
    public FragmentActivity getHostActivity() {
        return getActivity();
    }

    @Override
    public void showProgress() {
        setLoadingVisible(true);
    }

    @Override
    public void hideProgress() {
        setLoadingVisible(false);
    }
}
