package com.meituan.epassport.manage.forgot.view;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AppCompatActivity;

import com.meituan.epassport.base.StepNavigator;
import com.meituan.epassport.manage.R;
import com.meituan.epassport.manage.forgot.ForgotParams;
import com.meituan.epassport.manage.forgot.ForgotViewModel;
import com.meituan.epassport.manage.forgot.model.AccInfo;

/**
 * Host of the forgot-password flow started by ManageNavigator.startFindPassword. Launch type 1
 * goes by account (account, SMS code to its phone, new password); type 2 by phone (phone and SMS
 * code, pick one of its accounts, new password). The steps share their state through the
 * activity's ForgotViewModel, read and written with the static accessors below.
 */
public class EPassportFindPasswordActivity extends AppCompatActivity implements StepNavigator {

    private int launchType = 1;
    private int step;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(1);
        setContentView(R.layout.epassport_activity_common_layout);
        launchType = getIntent().getIntExtra(ForgotParams.LAUNCH_TYPE_KEY, 1);
        if (savedInstanceState == null) {
            step = 0;
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, createStep(step))
                    .commitAllowingStateLoss();
        } else {
            step = savedInstanceState.getInt("step", 0);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("step", step);
    }

    private Fragment createStep(int index) {
        if (index == 0) {
            return launchType == 2 ? EPassportVerifySmsFragment.newInstance(launchType)
                    : EPassportVerifyAccountFragment.newInstance(launchType);
        }
        if (index == 1) {
            return launchType == 2 ? EPassportAccountInfoListFragment.newInstance(launchType)
                    : EPassportVerifySmsForAccountFragment.newInstance(launchType);
        }
        return EPassportResetPasswordFragment.newInstance(launchType);
    }

    @Override
    public void onNext() {
        if (step >= 2) {
            onFinish();
            return;
        }
        step++;
        // Earlier steps stay on the back stack, so back returns to them.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, createStep(step))
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    @Override
    public void onPrevious() {
        if (step > 0 && getSupportFragmentManager().getBackStackEntryCount() > 0) {
            step--;
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        onPrevious();
    }

    @Override
    public void onFinish() {
        setResult(RESULT_OK);
        finish();
    }

    private static ForgotViewModel getViewModel(FragmentActivity activity) {
        return ViewModelProviders.of(activity).get(ForgotViewModel.class);
    }

    public static void setLogin(FragmentActivity activity, String login) {
        getViewModel(activity).setLogin(login);
    }

    public static String getLogin(FragmentActivity activity) {
        return getViewModel(activity).getLogin();
    }

    public static void setSmsCode(FragmentActivity activity, String smsCode) {
        getViewModel(activity).setSmsCode(smsCode);
    }

    public static String getSmsCode(FragmentActivity activity) {
        return getViewModel(activity).getSmsCode();
    }

    public static void setMobile(FragmentActivity activity, String mobile) {
        getViewModel(activity).setMaskMobile(mobile);
    }

    public static String getMobile(FragmentActivity activity) {
        return getViewModel(activity).getMaskMobile();
    }

    public static void setAccInfo(FragmentActivity activity, AccInfo accInfo) {
        getViewModel(activity).setAccInfo(accInfo);
    }

    public static AccInfo getAccInfo(FragmentActivity activity) {
        return getViewModel(activity).getAccInfo();
    }

    public static void setTicket(FragmentActivity activity, String ticket) {
        getViewModel(activity).setTicket(ticket);
    }

    public static String getTicket(FragmentActivity activity) {
        return getViewModel(activity).getTicket();
    }
}
