package com.meituan.epassport.manage.bindphone;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.meituan.epassport.base.BaseFragment;
import com.meituan.epassport.base.network.errorhandling.ServerException;
import com.meituan.epassport.base.utils.InputValidator;
import com.meituan.epassport.base.utils.ToastUtils;
import com.meituan.epassport.constants.CountryCodes;
import com.meituan.epassport.manage.R;
import com.meituan.epassport.manage.customer.find.byaccount.ByAccountFlowHandler;
import com.meituan.epassport.manage.customer.find.byaccount.ByAccountView;
import com.meituan.epassport.manage.customer.model.CustomerAccountInfo;
import com.meituan.epassport.manage.forgot.model.BizInfoResult;
import com.meituan.epassport.widgets.TimerTextView;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.subscriptions.CompositeSubscription;

/**
 * First-time phone binding of the current account: a code is sent to the new phone and the phone
 * is bound with it. A phone bound elsewhere asks before binding it here anyway.
 */
public class EPassportBindPhoneFragment extends BaseFragment implements BindPhoneView {

    private TextView interCodeView;
    private EditText phoneEdit;
    private EditText smsCodeEdit;
    private TimerTextView smsTimer;
    private Button bindButton;
    private int interCode = 86;

    private BindPhonePresenterImpl presenter;
    private ByAccountView accountSearchHelper;
    private final CompositeSubscription viewSubscriptions = new CompositeSubscription();

    public static EPassportBindPhoneFragment newInstance() {
        return new EPassportBindPhoneFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new BindPhonePresenterImpl(this);
        accountSearchHelper = new ByAccountFlowHandler(this, presenter, null, getChildFragmentManager());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.epassport_fragment_bind_phone, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        interCodeView = view.findViewById(R.id.interCodeTv);
        phoneEdit = view.findViewById(R.id.phoneEt);
        smsCodeEdit = view.findViewById(R.id.smsCodeEt);
        smsTimer = view.findViewById(R.id.smsCodeTtv);
        bindButton = view.findViewById(R.id.bindBut);
        if (interCodeView != null && !TextUtils.isEmpty(interCodeView.getText())) {
            interCode = CountryCodes.parseCountryCode(interCodeView.getText().toString().trim());
        }
        viewSubscriptions.add(RxTextView.textChanges(phoneEdit).subscribe(new BindPhoneTextAction(this)));
        viewSubscriptions.add(RxView.clicks(smsTimer).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new BindPhoneFragmentAction(this)));
        viewSubscriptions.add(RxView.clicks(bindButton).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new BindPhoneCompleteAction(this)));
    }

    static void onPhoneInputChanged(EPassportBindPhoneFragment fragment, CharSequence text) {
        fragment.smsTimer.setEnabled(InputValidator.isValidPhone(text == null ? "" : text.toString()));
    }

    static void onInterCodeSelected(EPassportBindPhoneFragment fragment, Object item) {
        if (item != null) {
            fragment.interCode = CountryCodes.parseCountryCode(item.toString());
            fragment.interCodeView.setText(item.toString());
        }
    }

    static void onSendCodeClicked(EPassportBindPhoneFragment fragment, Void v) {
        String phone = fragment.getPhone();
        if (!InputValidator.isValidPhone(phone)) {
            ToastUtils.showToast(fragment.getContext(), fragment.getString(R.string.epassport_validate_phone_input_effective));
            return;
        }
        fragment.presenter.sendNewSmsCode(fragment.interCode, phone);
    }

    static void onBindClicked(EPassportBindPhoneFragment fragment, Void v) {
        String smsCode = fragment.smsCodeEdit.getText().toString().trim();
        if (TextUtils.isEmpty(smsCode)) {
            ToastUtils.showToast(fragment.getContext(), fragment.getString(R.string.epassport_dialog_captcha_is_null));
            return;
        }
        fragment.presenter.bindPhone(fragment.interCode, fragment.getPhone(), smsCode);
    }

    /** Lets the user ask for another code once the countdown is over. */
    final void resetCountdownButton() {
        smsTimer.setEnabled(true);
    }

    private String getPhone() {
        return phoneEdit.getText().toString().trim();
    }

    @Override
    public void onNewCodeSent() {
        smsTimer.startCountdown();
    }

    @Override
    public void onSendNewCodeError(Throwable error) {
        handleError(error);
    }

    @Override
    public void onVerifyNewError(Throwable error) {
        handleError(error);
    }

    @Override
    public void onNewPhoneBound(String interCode, String phone) {
        ToastUtils.showToast(getContext(), getString(R.string.epassport_bind_success));
        getActivity().setResult(android.app.Activity.RESULT_OK);
        getActivity().finish();
    }

    @Override
    public void showBindConflict(Throwable error) {
        if (error instanceof ServerException) {
            ToastUtils.showToast(getContext(), ((ServerException) error).getErrorMsg());
        }
    }

    /** The phone is bound to another account: confirming binds it here with forcebind 1. */
    @Override
    public void showVerifyError(final Map<String, String> params, String message) {
        EPassportAlreadyBindPhoneDialog dialog = EPassportAlreadyBindPhoneDialog.newInstance(message);
        dialog.setCallback(new EPassportAlreadyBindPhoneDialog.Callback() {
            @Override
            public void onForceBind() {
                presenter.bindPhoneWithForce(interCode, params.get("phone"), params.get("smsCode"), 1);
            }

            @Override
            public void onCancel() {
            }
        });
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            dialog.show(fragmentManager, "EPassportAlreadyBindPhoneDialog");
        }
    }

    // The old-phone steps belong to the rebind screen; this screen never starts them.
    @Override
    public void showBizAccount(BizInfoResult bizAccount) {
    }

    @Override
    public void showAccountInfoError(Throwable error) {
        handleError(error);
    }

    @Override
    public void onOldCodeSent() {
    }

    @Override
    public void onSendOldCodeError(Throwable error) {
        handleError(error);
    }

    @Override
    public void onVerifyOldError(Throwable error) {
        handleError(error);
    }

    @Override
    public void onOldMobileVerified() {
    }

    @Override
    public void showCustomerAccounts(CustomerAccountInfo accountInfo) {
        accountSearchHelper.showCustomerAccounts(accountInfo);
    }

    @Override
    public void showAccountsError(Throwable e) {
        accountSearchHelper.showAccountsError(e);
    }

    @Override
    public void showRequestCode(String requestCode) {
        accountSearchHelper.showRequestCode(requestCode);
    }

    @Override
    public void showResponseCode(String response) {
        accountSearchHelper.showResponseCode(response);
    }

    @Override
    public void showPhone(String phone) {
        accountSearchHelper.showPhone(phone);
    }

    @Override
    public void showRiskControlFailed() {
        accountSearchHelper.showRiskControlFailed();
    }

    @Override
    public void showRequestCodeError(Throwable e) {
        accountSearchHelper.showRequestCodeError(e);
    }

    @Override
    public void showCheckPhoneError(Throwable e) {
        accountSearchHelper.showCheckPhoneError(e);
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
    public FragmentActivity getHostActivity() {
        return getActivity();
    }

    @Override
    public void onDestroyView() {
        viewSubscriptions.clear();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        presenter.onCancel2();
        super.onDestroy();
    }
}
