/*
 * Step that verifies the SMS code for the login stored on the host activity by an earlier step. On
 * view creation it asks MaskMobilePresenter for the masked mobile of that login and shows it in
 * the hint, and the user can enter, resend and submit the code. The presenter answers through
 * MaskMobileContract.View: its initProgressDialog callback moves the host to the next step, and
 * failures go to handleError. A second path, opened from the phone-inactive text, asks the
 * presenter for customer accounts, and every account-search callback from showCustomerAccounts to
 * showCheckPhoneError is passed unchanged to a ByAccountFlowHandler built in onCreate. Tracking
 * uses the launch type with step index 1.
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
import com.meituan.epassport.base.ParamsManager;
import com.meituan.epassport.base.StepNavigator;
import com.meituan.epassport.base.staterx.StateRx;
import com.meituan.epassport.base.theme.ThemeManager;
import com.meituan.epassport.base.track.StatTracker;
import com.meituan.epassport.base.ui.CountdownButton;
import com.meituan.epassport.base.ui.InputClearText;
import com.meituan.epassport.base.utils.PhoneUtils;
import com.meituan.epassport.base.utils.ToastUtils;
import com.meituan.epassport.manage.R;
import com.meituan.epassport.manage.customer.WorkType;
import com.meituan.epassport.manage.customer.find.byaccount.ByAccountFlowHandler;
import com.meituan.epassport.manage.customer.find.byaccount.ByAccountView;
import com.meituan.epassport.manage.customer.model.CustomerAccountInfo;
import com.meituan.epassport.manage.forgot.ForgotParams;
import com.meituan.epassport.manage.forgot.contract.MaskMobileContract;
import com.meituan.epassport.manage.forgot.presenter.MaskMobilePresenter;

public class EPassportVerifySmsForAccountFragment extends BaseFragment implements MaskMobileContract.View {
    private TextView hintText;
    private InputClearText smsCodeInput;
    private CountdownButton sendCodeButton;
    private Button commitButton;
    private TextView callServiceText;
    private ByAccountView accountSearchHelper;

    private StepNavigator navigationListener;
    private MaskMobilePresenter presenter;
    /**
     * Defaults to 1 when there are no arguments; with step index 1 it picks this page's tracking
     * codes.
     */
    private int launchType = 1;

    public static EPassportVerifySmsForAccountFragment newInstance(final int type) {
        EPassportVerifySmsForAccountFragment fragment = new EPassportVerifySmsForAccountFragment();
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
        presenter = new MaskMobilePresenter(this);
        StatTracker.logEvent(ForgotParams.getPageCode(launchType, 1));
        // Shares this fragment's presenter and child fragment manager and runs under
        // WorkType.FORGET_PASSWORD. It is created in onCreate, before any request the presenter
        // makes from onViewCreated, so the forwarded show* callbacks always find it set.
        accountSearchHelper = new ByAccountFlowHandler(this, presenter, WorkType.FORGET_PASSWORD, getChildFragmentManager());

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle bundle) {
        return inflater.inflate(R.layout.epassport_fragment_verify_sms_for_account, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        hintText = view.findViewById(R.id.hint_tv);
        smsCodeInput = view.findViewById(R.id.sms_code_ict);
        sendCodeButton = view.findViewById(R.id.send_verify_code_btn);
        callServiceText = view.findViewById(R.id.call_service);
        callServiceText.setTextColor(ThemeManager.current.getTextColor());
        // The countdown starts as soon as the view exists, without a send from this screen; when
        // it runs out the completion callback re-enables the button.
        sendCodeButton.startCountdown();
        sendCodeButton.setCompletionListener(new CountdownButton.CompletionCallback() {
            @Override
            public void onCompletion() {
                enableSendButton();
            }
        });

        sendCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onResendClicked(v);
            }
        });
        callServiceText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCallServiceClicked(v);
            }
        });

        commitButton = view.findViewById(R.id.commit_btn);
        commitButton.setBackgroundResource(ThemeManager.current.getButtonBackground());
        commitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCommitClicked(v);
            }
        });
        // Uses the login saved by setLogin; the result comes back through showMaskMobile, and an
        // error through onMaskMobileFailed.
        presenter.getMaskMobile(EPassportFindPasswordActivity.getLogin(getActivity()));
        final TextView maskPhone = view.findViewById(R.id.btn_phone_inactive);
        maskPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onVoiceCodeClicked(v);
            }

        });
        // The phone-inactive entry is shown only when the current theme enables it; otherwise it
        // is GONE and takes no space.
        maskPhone.setVisibility(ThemeManager.current.isPhoneInactiveEnabled() ? View.VISIBLE : View.GONE);

        StateRx.create().addTextView(smsCodeInput).bindView((View) commitButton);
    }

    /**
     * Package-visible so other classes in this package can re-enable sending too.
     */
    final void enableSendButton() {
        sendCodeButton.setButtonEnabled();
    }

    /**
     * Resends to the same stored login; on success onSmsSent restarts the countdown.
     */
    private void onResendClicked(View v) {
        presenter.sendSmsCode(EPassportFindPasswordActivity.getLogin(getActivity()));
    }

    private void onCallServiceClicked(View v) {
        // Dials the service number from the required params, then logs the click with fixed
        // tracking identifiers.
        PhoneUtils.dialPhone(getActivity(), ParamsManager.INSTANCE.getRequiredParams().getBizServicePhone());
        StatTracker.onClick("40629565", "c_fas57u0t", "b_eco_e5cdrrmb_mc");
    }

    /**
     * An empty code shows a toast and stops. Otherwise the code is stored on the host activity
     * before the presenter verifies it against the stored login, so a later step can read the code
     * back.
     */
    private void onCommitClicked(View v) {
        String smsCode = smsCodeInput.getText().toString();
        if (TextUtils.isEmpty(smsCode)) {
            ToastUtils.showToast(getContext(), getString(R.string.epassport_sms_captcha));
            return;
        }
        EPassportFindPasswordActivity.setSmsCode(getActivity(), smsCode);
        presenter.verifySmsCode(EPassportFindPasswordActivity.getLogin(getActivity()), smsCode);
    }

    /**
     * Starts the customer-account lookup for the stored login; results arrive through
     * showCustomerAccounts or showAccountsError and go on to accountSearchHelper.
     */
    private void onVoiceCodeClicked(View v) {
        presenter.fetchCustomerAccounts(EPassportFindPasswordActivity.getLogin(getActivity()));
    }

    @Override
    public void onSmsSent() {
        sendCodeButton.startCountdown();
    }

    @Override
    public void onMaskMobileFailed(Throwable e) {
        handleError(e);
    }

    @Override
    public void showMaskMobile(String maskMobile) {
        // Puts the masked number into the placeholder of the hint string resource.
        hintText.setText(getString(R.string.epassport_phone_captcha, maskMobile));
    }

    @Override
    public void onSmsFailed(Throwable e) {
        handleError(e);
    }

    /**
     * Presenter callback that only moves to the next step when a StepNavigator host is attached;
     * it builds no dialog here.
     */
    @Override
    public void initProgressDialog() {
        if (navigationListener != null) {
            navigationListener.onNext();
        }
    }

    @Override
    public void onVerifyFailed(Throwable e) {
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

    @Override
    public void onStart() {
        super.onStart();
        StatTracker.trackPageStart(ForgotParams.getPageCode(launchType, 1), ForgotParams.getEventCode(launchType, 1));
    }

    @Override
    public void onStop() {
        super.onStop();
        StatTracker.trackPageEnd(ForgotParams.getPageCode(launchType, 1), ForgotParams.getEventCode(launchType, 1));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // This presenter is released with onCancel, not detach; the null check covers a
            // destroy that comes with no presenter.
            presenter.onCancel();
        }
    }


    @Override
    public void showCustomerAccounts(CustomerAccountInfo data) {
        // From here down each ByAccountView callback is passed unchanged to accountSearchHelper,
        // which does the account-search handling for this screen.
        accountSearchHelper.showCustomerAccounts(data);
    }

    @Override
    public void showAccountsError(Throwable e) {
        accountSearchHelper.showAccountsError(e);
    }

    @Override
    public void showRequestCode(String uuid) {
        accountSearchHelper.showRequestCode(uuid);
    }

    @Override
    public void showRequestCodeError(Throwable e) {
        accountSearchHelper.showRequestCodeError(e);
    }

    @Override
    public void showResponseCode(String responseCode) {
        accountSearchHelper.showResponseCode(responseCode);
    }

    @Override
    public void showRiskControlFailed() {
        accountSearchHelper.showRiskControlFailed();
    }

    @Override
    public void showPhone(String maskPhone) {
        accountSearchHelper.showPhone(maskPhone);
    }

    @Override
    public void showCheckPhoneError(Throwable e) {
        accountSearchHelper.showCheckPhoneError(e);
    }
}
