/*
 * Collects a new password twice, checks it locally and hands it to ResetPasswordPresenter, then
 * moves the host's step flow forward once the server accepts it. Taps on the next button go
 * through an RxView click stream into NextClickAction, then onNextClick, submitPassword and
 * validateInput, and only input that passes reaches presenter.resetPassword. The presenter answers
 * through the ResetPasswordView methods: showProgress, hideProgress, then initProgressDialog on
 * success or onResetError on failure. onCreate builds the presenter before any view exists, and
 * the host activity has to implement StepNavigator.
 */
package com.meituan.epassport.manage.customer.phoneinactive.resetpassword;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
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
import com.meituan.epassport.base.network.errorhandling.ServerException;
import com.meituan.epassport.base.utils.InputValidator;
import com.meituan.epassport.base.utils.ToastUtils;
import com.meituan.epassport.base.utils.ViewUtils;
import com.meituan.epassport.manage.R;
import com.meituan.epassport.manage.customer.view.StepStatusView;
import com.meituan.epassport.manage.customer.viewModel.CustomerViewModelHelper;

import java.util.concurrent.TimeUnit;

import rx.subscriptions.CompositeSubscription;

public class CustomerResetPasswordFragment extends BaseFragment implements ResetPasswordView {

    private Button nextButton;
    private TextView newPasswordView;
    private TextView confirmPasswordView;
    private ResetPasswordPresenter presenter;
    private StepNavigator nextListener;
    private CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built in onCreate rather than onCreateView, so one presenter is kept across view
        // recreation for as long as this fragment instance lives; this fragment is its view.
        presenter = new ResetPasswordPresenterImpl(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.customer_reset_password_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getActivity().setTitle(R.string.customer_set_password);
        initViews(view);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host activity does not implement
        // StepNavigator; initProgressDialog uses this reference to move to the next step.
        nextListener = (StepNavigator) context;
    }

    private void initViews(View root) {
        initStepView(root);
        nextButton = root.findViewById(R.id.next_btn);
        newPasswordView = root.findViewById(R.id.new_pwd);
        confirmPasswordView = root.findViewById(R.id.confirm_pwd);

        // throttleFirst lets the first click through and drops the others for one second, so a
        // double tap 300 ms apart sends only one reset request.
        com.jakewharton.rxbinding.view.RxView.clicks(nextButton)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new NextClickAction(this));
    }

    void onNextClick(Void v) {
        submitPassword();
    }

    private void initStepView(View root) {
        StepStatusView stepStatusView = root.findViewById(R.id.step_view);
        stepStatusView.setFirstStepText(R.string.customer_set_password);
    }

    private void submitPassword() {
        if (!validateInput()) {
            return;
        }
        // The account id from the activity's shared customer state is passed as the token
        // argument, and the presenter sends it under the accountId key.
        presenter.resetPassword(CustomerViewModelHelper.getAccountId(getActivity()), ViewUtils.getTextString(newPasswordView));
    }

    /**
     * The checks run in a fixed order and stop at the first failure with one toast: empty new
     * password, empty confirmation, mismatch, then the password rule. For example, new "abc" with
     * confirm "abd" stops at the mismatch, so the rule check never runs.
     */
    private boolean validateInput() {
        if (TextUtils.isEmpty(ViewUtils.getTextString(newPasswordView))) {
            showToast("请输入新密码");
            return false;
        }
        if (TextUtils.isEmpty(ViewUtils.getTextString(confirmPasswordView))) {
            showToast("请确认密码");
            return false;
        }
        if (!TextUtils.equals(ViewUtils.getTextString(newPasswordView), ViewUtils.getTextString(confirmPasswordView))) {
            showToast("两次输入密码不同，请重新输入");
            return false;
        }
        if (!InputValidator.isValidPassword(ViewUtils.getTextString(newPasswordView))) {
            showToastResId(R.string.epassport_password_rule);
            return false;
        }
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        subscriptions.unsubscribe();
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
    public void initProgressDialog() {
        // The submitted password is read back from the field and stored in the shared customer
        // state before advancing, so a later step can fetch it with getPassword, as
        // SubmitQualificationFragment does.
        CustomerViewModelHelper.setPassword(getActivity(), ViewUtils.getTextString(newPasswordView));
        if (nextListener != null) {
            nextListener.onNext();
        }
    }

    @Override
    public void onResetError(Throwable e) {
        ServerException exception = null;
        if (e instanceof ServerException) {
            exception = (ServerException) e;
        }
        // A server error shows its own message; any other throwable falls back to the fixed
        // failure text.
        ToastUtils.showCenteredToast(getContext(), exception == null ? "密码设置失败" : exception.getErrorMsg());
    }

}
