/*
 * The phone-verification step of the forgot-password flow: it shows the account's bound phone,
 * lets the user request an SMS code through a countdown resend button, and submits the typed code.
 * The fragment is the view half of VerifySmsPresenterImpl. It creates the presenter in onCreate,
 * asks it for account info on every resume, and receives results through the VerifySmsView
 * callbacks. bizInfo, filled by onBizInfoLoaded, is the state that the resend, commit and
 * next-step paths read. After the server accepts the code, the inter code, phone and SMS code are
 * written onto the host activity, and a StepNavigator host moves to the next step.
 */
package com.meituan.epassport.manage.modifypassword.forgot;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meituan.epassport.base.BaseFragment;
import com.meituan.epassport.base.StepNavigator;
import com.meituan.epassport.base.network.errorhandling.ServerException;
import com.meituan.epassport.base.staterx.StateRx;
import com.meituan.epassport.base.theme.ThemeManager;
import com.meituan.epassport.base.ui.CountdownButton;
import com.meituan.epassport.base.ui.SimpleActionBar;
import com.meituan.epassport.base.widgets.EPassportFormEditText;
import com.meituan.epassport.manage.R;
import com.meituan.epassport.manage.StepView;
import com.meituan.epassport.manage.forgot.model.BizInfoResult;

public class ModifyForgotVerifySmsFragment extends BaseFragment implements EPassportFormEditText.TextChangeListener, VerifySmsView {

    private VerifySmsPresenter presenter;
    private EPassportFormEditText smsCodeInput;
    private TextView phoneView;
    private CountdownButton countdownButton;
    private Button commitButton;
    /**
     * Holds the account from the last successful load and is null until onBizInfoLoaded runs. The
     * resend, commit and next-step paths read their phone data from it.
     */
    private BizInfoResult bizInfo;
    /**
     * This is set only when the host activity implements StepNavigator. If it stays null, a
     * successful verification saves the values but does not advance.
     */
    private StepNavigator stepListener;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof StepNavigator) {
            stepListener = (StepNavigator) context;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so returning to this screen fetches the account again and
        // refreshes the phone text. The presenter already exists because onCreate comes before
        // onResume.
        presenter.loadAccountInfo();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new VerifySmsPresenterImpl(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.epassport_forgot_verify_phone_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        smsCodeInput = (EPassportFormEditText) view.findViewById(R.id.ep_input_smscode);
        smsCodeInput.setTextChangeListener(this);

        phoneView = (TextView) view.findViewById(R.id.phone_number);
        // The account may have loaded before the view was built; if not, onBizInfoLoaded fills the
        // text later. Example: inter code 1 and phone 5550100 render as "+1 5550100".
        if (bizInfo != null) {
            phoneView.setText("+" + bizInfo.getLoginPhoneInterCode() + " " + bizInfo.getLoginPhone());
        }
        setupStepView((StepView) view.findViewById(R.id.step_view));
        // This must come after smsCodeInput is assigned, because the resend button is attached as
        // that input's right-side view.
        setupResendButton();
        commitButton = (Button) view.findViewById(R.id.commit_btn);
        commitButton.setBackgroundResource(ThemeManager.current.getButtonBackground());
        commitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCommitClicked(v);
            }
        });
        commitButton.setEnabled(false);

        SimpleActionBar actionBar = (SimpleActionBar) view.findViewById(R.id.action_bar);
        actionBar.setupBackButton();

        // Nothing else in this class enables the commit button after it is disabled above. The
        // StateRx binding over the phone view and the code edit text is the only other code that
        // receives it.
        StateRx.create().add((Object) phoneView).add((Object) smsCodeInput.getEditText()).bindView((View) commitButton);

    }

    private void onCommitClicked(View view) {
        // An empty code produces a prompt toast and no request. Otherwise the inter code and phone
        // are read from bizInfo, so the account must have loaded.
        if (TextUtils.isEmpty(smsCodeInput.getText())) {
            showToast("请输入验证码");
        } else {
            presenter.verifySms(bizInfo.getLoginPhoneInterCode(), bizInfo.getLoginPhone(), smsCodeInput.getText());
        }
    }

    private void setupStepView(StepView view) {
        // Two-step indicator: getStepCount reports 2, and getStepTitle returns null past the
        // array, so position 2 gives null.
        StepView.StepAdapter adapter = new StepView.StepAdapter() {
            String[] titles = {"验证手机号", "修改密码"};

            @Override
            public String getStepTitle(int position) {
                return position < titles.length ? titles[position] : null;
            }


            @Override
            public int getStepCount() {
                return 2;
            }
        };
        view.setAdapter(adapter);
    }


    private void setupResendButton() {
        // The button is created in code with wrap-content size and vertical centering so that it
        // sits inside the code input's row.
        countdownButton = new CountdownButton(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_VERTICAL;
        countdownButton.setLayoutParams(params);
        countdownButton.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.epassport_sign_up_color_get_captcha));
        countdownButton.setTextSize(14);
        countdownButton.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.epassport_color_transparent));
        countdownButton.setText(getString(R.string.epassport_retrieve_code));
        countdownButton.setNeedThemeColor(true);
        countdownButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onResendClicked(v);
            }
        });
        // When the countdown ends, onCountdownFinished makes the button clickable again.
        countdownButton.setCompletionListener(new CountdownButton.CompletionCallback() {
            @Override
            public void onCompletion() {
                onCountdownFinished();
            }
        });
        smsCodeInput.addRightView(countdownButton);
    }

    private void onResendClicked(View view) {
        // Resending needs a loaded account with a non-empty phone. Otherwise a toast says that the
        // account has no bound phone, and no request is sent.
        if (bizInfo != null && !TextUtils.isEmpty(bizInfo.getLoginPhone())) {
            presenter.requestSms(bizInfo.getLoginPhoneInterCode(), bizInfo.getLoginPhone());
        } else {
            showToast("该账号未绑定手机号");
        }
    }

    final void onCountdownFinished() {
        countdownButton.setButtonEnabled();
    }

    @Override
    public void onAfterTextChanged(Editable s) {

    }

    @Override
    public void onBizInfoLoaded(BizInfoResult bizInfo) {
        // Stores the account for the later steps. The phone text is set only if the view already
        // exists; otherwise onViewCreated applies it from the stored value.
        this.bizInfo = bizInfo;
        if (phoneView != null) {
            phoneView.setText("+" + bizInfo.getLoginPhoneInterCode() + " " + bizInfo.getLoginPhone());
        }
    }

    @Override
    public void showAccountError(Throwable error) {
        // Only a ServerException is shown, as its server message; any other failure leaves the
        // screen silent.
        if (error instanceof ServerException) {
            showToast(((ServerException) error).getErrorMsg());
        }
    }

    @Override
    public void onSmsSent() {
        // Starts the resend countdown, then shows a toast with the phone number formatted into the
        // epassport_phone_captcha string.
        countdownButton.startCountdown();
        showToast(getString(R.string.epassport_phone_captcha, bizInfo.getLoginPhone()));
    }

    @Override
    public void showSendSmsError(Throwable error) {
        // Follows the same rule as showAccountError: only server messages are shown.
        if (error instanceof ServerException) {
            showToast(((ServerException) error).getErrorMsg());
        }
    }

    /**
     * The presenter calls this once the server accepts the code. It saves the inter code, phone
     * and typed code on the host activity, where ResetPasswordPresenterImpl later reads the SMS
     * code back. It then advances the step if a navigator is attached.
     */
    @Override
    public void initProgressDialog() {
        EPassportModifyForgotPasswordActivity.setInterCode(getActivity(), bizInfo.getLoginPhoneInterCode());
        EPassportModifyForgotPasswordActivity.setPhone(getActivity(), bizInfo.getLoginPhone());
        EPassportModifyForgotPasswordActivity.setSmsCode(getActivity(), smsCodeInput.getText());
        if (stepListener != null) {
            stepListener.onNext();
        }

    }

    @Override
    public void showVerifyError(Throwable error) {
        // Follows the same rule as the other error callbacks: only a ServerException message is
        // shown.
        if (error instanceof ServerException) {
            showToast(((ServerException) error).getErrorMsg());
        }
    }

    /**
     * The presenters use this activity for ErrorResolver and for the SMS code that is kept on the
     * activity.
     */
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
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribes every pending request so that no result reaches this fragment after it is
        // destroyed. The composite stays unsubscribed, and in RxJava 1 anything added to it later
        // is unsubscribed at once.
        presenter.onCancel2();
    }
}
