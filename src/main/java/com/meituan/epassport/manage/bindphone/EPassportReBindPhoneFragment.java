package com.meituan.epassport.manage.bindphone;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.meituan.epassport.base.BaseFragment;
import com.meituan.epassport.base.network.errorhandling.ServerException;
import com.meituan.epassport.base.utils.InputValidator;
import com.meituan.epassport.base.utils.ToastUtils;
import com.meituan.epassport.constants.CountryCodes;
import com.meituan.epassport.manage.R;
import com.meituan.epassport.manage.TipsDialog;
import com.meituan.epassport.manage.customer.find.byaccount.ByAccountFlowHandler;
import com.meituan.epassport.manage.customer.find.byaccount.ByAccountView;
import com.meituan.epassport.manage.customer.model.CustomerAccountInfo;
import com.meituan.epassport.manage.forgot.model.BizInfoResult;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

/**
 * Changes the bound phone: first a code sent to the current phone (extras "inter_code" and
 * "phone_num") is verified, then the new phone is bound with its own code. The next button is
 * enabled only while the fields of the current step are filled.
 */
public class EPassportReBindPhoneFragment extends BaseFragment implements BindPhoneView {

    private static final long COUNTDOWN_MILLIS = 60_000L;

    private ViewFlipper flipper;
    private TextView interCodeView;
    private EditText oldPhoneEdit;
    private EditText oldCodeEdit;
    private Button oldCaptchaButton;
    private EditText newPhoneEdit;
    private EditText newCodeEdit;
    private Button newCaptchaButton;
    private Button commitButton;
    private int interCode = 86;
    private boolean oldVerified;
    private CountDownTimer oldTimer;
    private CountDownTimer newTimer;

    private BindPhonePresenterImpl presenter;
    private ByAccountView accountSearchHelper;
    private final CompositeSubscription viewSubscriptions = new CompositeSubscription();

    public static EPassportReBindPhoneFragment newInstance() {
        return new EPassportReBindPhoneFragment();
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
        return inflater.inflate(R.layout.epassport_rebind_activity, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        flipper = view.findViewById(R.id.mFlipper);
        interCodeView = view.findViewById(R.id.head_code);
        oldPhoneEdit = view.findViewById(R.id.old_phone_edit);
        oldCodeEdit = view.findViewById(R.id.old_msg_edit);
        oldCaptchaButton = view.findViewById(R.id.old_captcha_btn);
        newPhoneEdit = view.findViewById(R.id.new_phone_edit);
        newCodeEdit = view.findViewById(R.id.new_msg_edit);
        newCaptchaButton = view.findViewById(R.id.new_captcha_btn);
        commitButton = view.findViewById(R.id.commit_btn);

        // The current phone comes from the account info; it is shown, not edited.
        String oldInterCode = getActivity().getIntent().getStringExtra("inter_code");
        oldPhoneEdit.setText(getActivity().getIntent().getStringExtra("phone_num"));
        oldPhoneEdit.setEnabled(false);
        if (!TextUtils.isEmpty(oldInterCode)) {
            interCodeView.setText("+" + oldInterCode);
        }
        if (interCodeView != null && !TextUtils.isEmpty(interCodeView.getText())) {
            interCode = CountryCodes.parseCountryCode(interCodeView.getText().toString().trim());
        }
        newCaptchaButton.setEnabled(false);
        commitButton.setEnabled(false);

        viewSubscriptions.add(RxView.clicks(oldCaptchaButton).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new ReBindFinishAction(this)));
        viewSubscriptions.add(RxView.clicks(newCaptchaButton).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new ReBindPhoneCompleteAction(this)));
        viewSubscriptions.add(RxView.clicks(commitButton).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new ReBindDoneAction(this)));
        viewSubscriptions.add(RxTextView.textChanges(newPhoneEdit).subscribe(new ReBindTextAction(this)));
        viewSubscriptions.add(Observable.combineLatest(RxTextView.textChanges(oldCodeEdit),
                RxTextView.textChanges(newPhoneEdit), RxTextView.textChanges(newCodeEdit),
                RxTextView.textChanges(oldPhoneEdit), new ReBindFieldsCombiner(this))
                .subscribe(new ReBindEnableAction(this)));
    }

    /**
     * Arguments: old code, new phone, new code, old phone. Before the old phone is verified only
     * the old code counts; afterwards a valid new phone and its code are needed.
     */
    final Boolean validateInput(CharSequence oldCode, CharSequence newPhone, CharSequence newCode,
                                CharSequence oldPhone) {
        if (!oldVerified) {
            return !TextUtils.isEmpty(oldCode);
        }
        return newPhone != null && InputValidator.isValidPhone(newPhone.toString()) && !TextUtils.isEmpty(newCode);
    }

    static void setBindButtonEnabled(EPassportReBindPhoneFragment fragment, Boolean enabled) {
        fragment.commitButton.setEnabled(Boolean.TRUE.equals(enabled));
    }

    static void updateNewCaptchaEnabled(EPassportReBindPhoneFragment fragment, CharSequence text) {
        if (fragment.newTimer == null) {
            fragment.newCaptchaButton.setEnabled(text != null && InputValidator.isValidPhone(text.toString()));
        }
    }

    static void onInterCodeSelected(EPassportReBindPhoneFragment fragment, Object item) {
        if (item != null) {
            fragment.interCode = CountryCodes.parseCountryCode(item.toString());
            fragment.interCodeView.setText(item.toString());
        }
    }

    static void onSendOldCodeClicked(EPassportReBindPhoneFragment fragment, Void v) {
        fragment.presenter.sendOldSmsCode();
    }

    static void onSendNewCodeClicked(EPassportReBindPhoneFragment fragment, Void v) {
        String phone = fragment.newPhoneEdit.getText().toString().trim();
        if (!InputValidator.isValidPhone(phone)) {
            ToastUtils.showToast(fragment.getContext(), fragment.getString(R.string.epassport_validate_phone_input_effective));
            return;
        }
        fragment.presenter.sendNewSmsCode(fragment.interCode, phone);
    }

    static void onNextClicked(EPassportReBindPhoneFragment fragment, Void v) {
        if (!fragment.oldVerified) {
            fragment.presenter.submitOldSmsCode(fragment.oldCodeEdit.getText().toString().trim());
        } else {
            fragment.presenter.bindPhone(fragment.interCode, fragment.newPhoneEdit.getText().toString().trim(),
                    fragment.newCodeEdit.getText().toString().trim());
        }
    }

    static void onBackClicked(EPassportReBindPhoneFragment fragment, View view) {
        if (fragment.oldVerified && fragment.flipper != null) {
            fragment.oldVerified = false;
            fragment.flipper.showPrevious();
        } else {
            fragment.getActivity().finish();
        }
    }

    static void dismissAndFinish(EPassportReBindPhoneFragment fragment, TipsDialog dialog) {
        dialog.dismiss();
        fragment.getActivity().setResult(android.app.Activity.RESULT_OK);
        fragment.getActivity().finish();
    }

    private CountDownTimer startCountdown(final Button button, final boolean old) {
        button.setEnabled(false);
        return new CountDownTimer(COUNTDOWN_MILLIS, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                button.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                if (old) {
                    resetOldCountdown();
                } else {
                    resetNewCountdown();
                }
            }
        }.start();
    }

    final void resetOldCountdown() {
        oldTimer = null;
        oldCaptchaButton.setText(R.string.epassport_retrieve_code);
        oldCaptchaButton.setEnabled(true);
    }

    final void resetNewCountdown() {
        newTimer = null;
        newCaptchaButton.setText(R.string.epassport_retrieve_code);
        newCaptchaButton.setEnabled(InputValidator.isValidPhone(newPhoneEdit.getText().toString().trim()));
    }

    @Override
    public void onOldCodeSent() {
        oldTimer = startCountdown(oldCaptchaButton, true);
    }

    @Override
    public void onOldMobileVerified() {
        oldVerified = true;
        commitButton.setEnabled(false);
        if (flipper != null) {
            flipper.showNext();
        }
    }

    @Override
    public void onNewCodeSent() {
        newTimer = startCountdown(newCaptchaButton, false);
    }

    @Override
    public void onNewPhoneBound(String interCode, String phone) {
        TipsDialog.create(getActivity())
                .setTips(getString(R.string.epassport_bind_success))
                .setButton("确定", new ReBindDialogClickAction(this))
                .show();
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
    public void onSendNewCodeError(Throwable error) {
        handleError(error);
    }

    @Override
    public void onVerifyNewError(Throwable error) {
        handleError(error);
    }

    @Override
    public void showBindConflict(Throwable error) {
        if (error instanceof ServerException) {
            ToastUtils.showToast(getContext(), ((ServerException) error).getErrorMsg());
        }
    }

    /** The new phone is bound to another account: confirming binds it here with forcebind 1. */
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
        if (getFragmentManager() != null) {
            dialog.show(getFragmentManager(), "EPassportAlreadyBindPhoneDialog");
        }
    }

    @Override
    public void showBizAccount(BizInfoResult bizAccount) {
    }

    @Override
    public void showAccountInfoError(Throwable error) {
        handleError(error);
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
        if (oldTimer != null) {
            oldTimer.cancel();
        }
        if (newTimer != null) {
            newTimer.cancel();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        presenter.onCancel2();
        super.onDestroy();
    }
}
