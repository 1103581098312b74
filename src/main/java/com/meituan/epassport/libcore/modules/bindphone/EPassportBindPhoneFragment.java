/*
 * Lets the user bind a phone number through an SMS code, acting as the view for
 * BindPhonePresenter. onCreate builds the presenter, and onCreateView wires Rx streams into the
 * presenter's subscription set: phone text toggles the SMS button, both fields together toggle the
 * bind button, and throttled clicks send a code or submit the binding. The presenter answers
 * through the BindPhoneView callbacks here. They start the countdown, show errors, offer a forced
 * bind when the number is taken, or report success to the global callback and plugin hook before
 * closing the activity.
 */
package com.meituan.epassport.libcore.modules.bindphone;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.meituan.epassport.EPassportSDK;
import com.meituan.epassport.base.error.EpassportException;
import com.meituan.epassport.base.BaseFragment;
import com.meituan.epassport.constants.AccountGlobal;
import com.meituan.epassport.constants.CountryCodes;
import com.meituan.epassport.base.error.ExceptionConverter;
import com.meituan.epassport.core.view.business.SimpleActionBar;
import com.meituan.epassport.modules.bindphone.model.BizInfoResult;
import com.meituan.epassport.network.NetworkSchedulers;
import com.meituan.epassport.plugins.callbacks.PluginCallbacks;
import com.meituan.epassport.utils.ActivityUtils;
import com.meituan.epassport.utils.PhoneValidator;
import com.meituan.epassport.utils.ResourceUtils;
import com.meituan.epassport.utils.ToastUtils;
import com.meituan.epassport.widgets.TimerTextView;
import com.sankuai.erp.ng.waiter.R;

import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 绑定手机Fragment
 */

public class EPassportBindPhoneFragment extends BaseFragment implements BindPhoneView {

    private SimpleActionBar actionBar;
    private EditText phoneEdit;
    private EditText smsCodeEdit;
    private TimerTextView smsTimer;
    private TextView interCodeView;
    private Button bindButton;

    /**
     * Created in onCreate, ahead of onCreateView, because bindListeners adds to its subscription
     * set.
     */
    private BindPhonePresenter presenter;

    public static EPassportBindPhoneFragment newInstance() {
        return new EPassportBindPhoneFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new BindPhonePresenter(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.epassport_fragment_bind_phone, container, false);
        initViews(root);
        return root;
    }

    private void initViews(View root) {
        interCodeView = (TextView) root.findViewById(R.id.interCodeTv);
        actionBar = (SimpleActionBar) root.findViewById(R.id.action_bar);
        phoneEdit = (EditText) root.findViewById(R.id.phoneEt);
        smsTimer = (TimerTextView) root.findViewById(R.id.smsCodeTtv);
        smsCodeEdit = (EditText) root.findViewById(R.id.smsCodeEt);
        bindButton = (Button) root.findViewById(R.id.bindBut);
        bindListeners();
    }

    private void bindListeners() {
        this.actionBar.setLeftImage(
                this::onBackClicked);

        // textChanges emits the current text on subscribe, so the SMS button's state is correct
        // before the user types anything.
        presenter.getSubscriptions()
                .add(com.jakewharton.rxbinding.widget.RxTextView.textChanges(phoneEdit)
                        .subscribe(this::updateSmsButton));

        // throttleFirst lets the first click through and drops the rest for one second; taps at 0
        // s, 0.4 s and 1.2 s call bindPhone twice. Its output arrives on a background scheduler,
        // hence observeOn before touching views.
        presenter.getSubscriptions()
                .add(com.jakewharton.rxbinding.view.RxView.clicks(bindButton)
                        .throttleFirst(1L, TimeUnit.SECONDS)
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(this::bindPhone));
        presenter.getSubscriptions()
                .add(com.jakewharton.rxbinding.view.RxView.clicks(smsTimer)
                        .throttleFirst(1L, TimeUnit.SECONDS)
                        .subscribe(this::sendSmsCode));

        // combineLatest emits once both fields have emitted and again on every change to either.
        // Each pair is checked and the result enables or disables the bind button, so the button
        // starts in the state matching the initial text.
        presenter.getSubscriptions().add(rx.Observable.combineLatest(com.jakewharton.rxbinding.widget.RxTextView.textChanges(phoneEdit),
                        com.jakewharton.rxbinding.widget.RxTextView.textChanges(smsCodeEdit), EPassportBindPhoneFragment::isInputValid)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::setBindEnabled));
    }

    private void onBackClicked(View view) {
        getFragmentActivity().finish();
    }

    private void updateSmsButton(CharSequence charSequence) {
        smsTimer.setEnabled(PhoneValidator.isValid(charSequence.toString()));
    }

    private void sendSmsCode(final Void v) {
        presenter.sendSmsCode(getCountryCode(), getPhone(), "", 1);
    }

    private void bindPhone(Void v) {
        presenter.bindPhone(getCountryCode(), getPhone(), getSmsCode());
    }

    static Boolean isInputValid(CharSequence phone, CharSequence code) {
        return ResourceUtils.isPhoneAndCodeValid(phone, code);
    }

    private void setBindEnabled(Boolean validInput) {
        bindButton.setEnabled(validInput);
    }

    @Override
    public void onVerifySuccess() {

    }

    @Override
    public void onSendSmsCodeSuccess() {
        // The resend countdown starts only after the presenter reports that the code was sent.
        smsTimer.startCountdown();
    }

    @Override
    public void onCheckPhoneSuccess() {

    }

    @Override
    public void onSendSmsCodeFailure(Throwable throwable) {
        NetworkSchedulers.showError(this, throwable, 0);
    }

    @Override
    public void onVerifyFailure(Throwable throwable) {

    }

    @Override
    public void onCheckPhoneFailure(Throwable throwable) {
        // Nothing is shown when the activity is invalid. Otherwise the plugin hook gets first say,
        // and an unhandled error is displayed only if its converted exception is marked to show.
        if (!ActivityUtils.isInvalid(this.getActivity())) {
            EpassportException exception = ExceptionConverter.getInstance().toEpassportException(throwable);
            if (!PluginCallbacks.getInstance().getBindPhoneHook().handleCheckPhoneFailure(this.getFragmentActivity(), throwable)) {
                if (exception != null) {
                    if (exception.isShow()) {
                        NetworkSchedulers.showError(this, throwable, 0);
                    }
                }
            }
        }
    }

    @Override
    public void onPhoneAlreadyBound(Map<String, String> params, String remindTxt) {
        EPassportAlreadyBindPhoneDialog dialog = new EPassportAlreadyBindPhoneDialog();
        Bundle bundle = new Bundle();
        bundle.putString("content", remindTxt);
        dialog.setArguments(bundle);
        dialog.setCallback(new EPassportAlreadyBindPhoneDialog.Callback() {

            @Override
            public void onForceBind() {
                params.put("forcebind", "1");
                presenter.bindPhone(params);
            }

            @Override
            public void onCancel() {
                //do nothing
            }
        });
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            dialog.show(fragmentManager, "EPassportAlreadyBindPhoneDialog");
        }
    }

    /**
     * 手机绑定成功后的回调
     *
     * @param countryCode 国家码，+86
     * @param phone       手机号
     */
    @Override
    public void onBindPhoneSuccess(String countryCode, String phone) {
        // The global callback, if registered, receives country code and phone joined with no
        // separator; "86" and "123" become "86123".
        EPassportSDK.IBindPhoneCallback callback = AccountGlobal.INSTANCE.getBindPhoneCallback();
        if (callback != null) {
            callback.onBindPhoneSuccess(getFragmentActivity(), AccountGlobal.INSTANCE.getBindPhoneData(), countryCode + phone);
        }
        // Unless the activity is invalid or the plugin hook handles success, a toast is shown and
        // the activity is finished.
        if (!ActivityUtils.isInvalid(this.getActivity())) {
            if (!PluginCallbacks.getInstance().getBindPhoneHook().handleBindPhoneSuccess(this.getFragmentActivity())) {
                ToastUtils.show(this.getFragmentActivity(), this.getString(R.string.epassport_bind_success));
                getFragmentActivity().finish();
            }
        }
    }

    @Override
    public void onBizInfoSuccess(BizInfoResult bizInfoResult) {

    }

    @Override
    public void onBizInfoFailure(Throwable throwable) {

    }

    @Override
    public void onBindPhoneFailure(Throwable throwable) {
        // When a global callback is registered, the error is shown and the callback told before
        // the hook check below, which can show the error again.
        EPassportSDK.IBindPhoneCallback callback = AccountGlobal.INSTANCE.getBindPhoneCallback();
        if (callback != null) {
            NetworkSchedulers.showError(this, throwable, 0);
            callback.onBindPhoneFailure(getFragmentActivity(), throwable);
        }
        if (!ActivityUtils.isInvalid(this.getActivity())) {
            EpassportException exception = ExceptionConverter.getInstance().toEpassportException(throwable);
            if (!PluginCallbacks.getInstance().getBindPhoneHook().handleBindPhoneFailure(this.getFragmentActivity(), throwable)) {
                if (exception != null) {
                    if (exception.isShow()) {
                        NetworkSchedulers.showError(this, throwable, 0);
                    }
                }
            }
        }
    }

    @Override
    public FragmentActivity getFragmentActivity() {
        return this.getActivity();
    }

    @Override
    public void showLoading() {
        setLoadingVisible(true);
    }

    @Override
    public void hideLoading() {
        setLoadingVisible(false);
    }

    private int getCountryCode() {
        // Parses the trimmed text of the country-code label; both sendSmsCode and bindPhone take
        // their country code from here.
        return CountryCodes.parseCountryCode(interCodeView.getText().toString().trim());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.presenter.destroy();
    }

    /**
     * Phone and code are trimmed, so surrounding spaces never reach the presenter.
     */
    private String getPhone() {
        return phoneEdit.getText().toString().trim();
    }

    private String getSmsCode() {
        return smsCodeEdit.getText().toString().trim();
    }
}
