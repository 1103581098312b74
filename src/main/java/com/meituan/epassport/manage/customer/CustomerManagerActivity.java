package com.meituan.epassport.manage.customer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.meituan.epassport.base.StepNavigator;
import com.meituan.epassport.base.network.errorhandling.ServerException;
import com.meituan.epassport.base.utils.ToastUtils;
import com.meituan.epassport.manage.ManageConstants;
import com.meituan.epassport.manage.R;
import com.meituan.epassport.manage.customer.find.byid.FindManagerAccountFragment;
import com.meituan.epassport.manage.customer.operator.OperatorAuthenticationFragment;
import com.meituan.epassport.manage.customer.phoneinactive.resetpassword.CustomerResetPasswordFragment;
import com.meituan.epassport.manage.customer.qualification.SubmitQualificationFragment;
import com.meituan.epassport.manage.customer.viewModel.CustomerViewModel;
import com.meituan.epassport.manage.customer.viewModel.CustomerViewModelHelper;

/**
 * Hosts the customer (account owner) verification flow. Without a view model it starts by finding
 * the manager account; with one (an account already chosen, e.g. from the forgot-password flow)
 * it starts with the new password for a forgotten password, else with the operator check. A step
 * whose check the server refuses moves on to the next, stricter step (operator check, then
 * qualification documents); an accepted submission shows CheckingFragment.
 */
public class CustomerManagerActivity extends AppCompatActivity implements CustomerFlowCallback, StepNavigator {

    private static final String KEY_VIEW_MODEL = "customer_view_model";

    public static Intent buildIntent(Activity activity) {
        return new Intent(activity, CustomerManagerActivity.class);
    }

    public static Intent buildIntent(Activity activity, CustomerViewModel customerViewModel) {
        Intent intent = buildIntent(activity);
        intent.putExtra(KEY_VIEW_MODEL, customerViewModel);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.epassport_activity_common_layout);
        CustomerViewModel model = (CustomerViewModel) getIntent().getSerializableExtra(KEY_VIEW_MODEL);
        if (model != null) {
            CustomerViewModelHelper.copyFrom(this, model);
        }
        if (savedInstanceState != null) {
            return;
        }
        Fragment first;
        String tag;
        if (model == null) {
            first = new FindManagerAccountFragment();
            tag = ManageConstants.FIND_MANAGER_ACCOUNT_FRAGMENT_TAG;
        } else if (model.getWorkType() == WorkType.FORGET_PASSWORD) {
            first = new CustomerResetPasswordFragment();
            tag = CustomerResetPasswordFragment.class.getSimpleName();
        } else {
            first = new OperatorAuthenticationFragment();
            tag = ManageConstants.OPERATOR_AUTHENTICATION_FRAGMENT_TAG;
        }
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, first, tag)
                .commitAllowingStateLoss();
    }

    private void showStep(Fragment fragment, String tag) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment, tag)
                .addToBackStack(tag)
                .commitAllowingStateLoss();
    }

    private boolean isShowing(String tag) {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        return fragment != null && tag.equals(fragment.getTag());
    }

    @Override
    public void onPrevious() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        onPrevious();
    }

    /**
     * The new password of the forgot-password flow is stored; the operator check comes next.
     */
    @Override
    public void onNext() {
        showStep(new OperatorAuthenticationFragment(), ManageConstants.OPERATOR_AUTHENTICATION_FRAGMENT_TAG);
    }

    @Override
    public void onNext(String stepTag) {
        if (ManageConstants.CHECKING_FRAGMENT_TAG.equals(stepTag)) {
            // The submission is done: the steps before it are dropped so back leaves the flow.
            getSupportFragmentManager().popBackStackImmediate(null,
                    android.support.v4.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, new CheckingFragment(), stepTag)
                    .commitAllowingStateLoss();
        } else if (ManageConstants.SUBMIT_QUALIFICATION_FRAGMENT_TAG.equals(stepTag)) {
            showStep(new SubmitQualificationFragment(), stepTag);
        } else {
            showStep(new OperatorAuthenticationFragment(), ManageConstants.OPERATOR_AUTHENTICATION_FRAGMENT_TAG);
        }
    }

    @Override
    public void verifyInformation(Throwable error) {
        if (error instanceof ServerException && !TextUtils.isEmpty(((ServerException) error).getErrorMsg())) {
            ToastUtils.showCenteredToast(this, ((ServerException) error).getErrorMsg());
        }
        if (isShowing(ManageConstants.FIND_MANAGER_ACCOUNT_FRAGMENT_TAG)) {
            onNext(ManageConstants.OPERATOR_AUTHENTICATION_FRAGMENT_TAG);
        } else if (isShowing(ManageConstants.OPERATOR_AUTHENTICATION_FRAGMENT_TAG)) {
            onNext(ManageConstants.SUBMIT_QUALIFICATION_FRAGMENT_TAG);
        }
        // On the qualification step the message is all: the user corrects the documents there.
    }

    @Override
    public void onFinish() {
        finish();
    }
}
