/*
 * Hosts the forgot-password flow as a fragment stack. It starts on the SMS verification fragment,
 * seeded with the mobile number from the launching intent, and moves to the reset-password
 * fragment when toForgotResetPassword is called. A successful reset shows a non-cancelable confirm
 * dialog whose button returns RESULT_OK with the mobile number to the caller. Callers launch it
 * with start, which asks for a result under REQUEST_CODE. Both the toolbar arrow and the system
 * back key go through back.
 */
package com.sankuai.ng.account.waiter.forgot;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.sankuai.ng.account.waiter.R;
import com.sankuai.ng.account.waiter.login.BaseAccountFragment;
import com.sankuai.ng.account.waiter.login.control.LoginControlActivity;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.mvp.Presenter;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;
import com.sankuai.ng.common.widget.mobile.dialog.ConfirmDialog;

import java.util.Map;

public class ForgotContainerActivity extends LoginControlActivity<Presenter> {

    public static final String TAG = "ForgotContainerActivity";

    /**
     * Intent extra key used both for the incoming number and for the number returned on success.
     */
    public static final String MOBILE = "mobile";

    public static final int REQUEST_CODE = 1001;

    @Override
    public int getLayoutId() {
        return R.layout.account_forgot_acitvty;
    }

    @Override
    public int getFragmentContainerId() {
        return R.id.ff_fragment_container;
    }

    @Override
    public void initView() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        // With no intent the number stays empty; an intent without the extra gives null from
        // getStringExtra.
        String mobile = "";
        Intent intent = getIntent();
        if (intent != null) {
            mobile = intent.getStringExtra(MOBILE);
        }
        // The number is handed over before push, so the fragment's initView can prefill it.
        ForgotVerifySmsFragment fragment = findOrCreateFragment(ForgotVerifySmsFragment.class);
        if (fragment != null) {
            fragment.onMessage(mobile);
            push(fragment);
        }
    }

    @Override
    public Presenter createPresenter() {
        // The container has no presenter; each fragment creates its own.
        return null;
    }

    @Override
    public void toForgotResetPassword(Map<String, String> params) {
        LogHelper.monitor(TAG, "toForgotResetPassword -> map: " + params.toString());
        ForgotResetPasswordFragment fragment = findOrCreateFragment(ForgotResetPasswordFragment.class);
        if (fragment != null) {
            fragment.setParams(params);
            push(fragment);
        }
    }

    @Override
    public void resetPasswordSuccess(String mobile) {
        // The parent handling runs first. The activity then stays open until the user confirms the
        // dialog.
        super.resetPasswordSuccess(mobile);
        LogHelper.monitor(TAG, "resetPasswordSuccess");
        ConfirmDialog confirmDialog = new ConfirmDialog(this);
        confirmDialog.setConfirmTitleRes(R.string.account_reset_password_success);
        confirmDialog.setRightTextRes(R.string.account_to_login);
        confirmDialog.setButtonMode(2);
        confirmDialog.setRightListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View view) {
                confirmDialog.dismiss();
                Intent data = new Intent();
                data.putExtra(MOBILE, mobile);
                setResult(RESULT_OK, data);
                finish();
            }
        });
        // Non-cancelable, so the result can only be set and the activity finished through the
        // button.
        confirmDialog.setCancelable(false);
        confirmDialog.show();
    }

    private void back() {
        BaseAccountFragment fragment = getCurrentFragment();
        if (fragment == null) {
            LogHelper.monitor(TAG, " back :currentFragment = null ");
            finish();
        } else if (fragment.getClass() == ForgotResetPasswordFragment.class) {
            push(ForgotVerifySmsFragment.class);
            LogHelper.monitor(TAG, " back :ForgotVerifySmsFragment");
        } else {
            LogHelper.monitor(TAG, " back");
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        back();
    }

    public static void start(Activity activity, String phoneNumber) {
        Intent intent = new Intent(activity, ForgotContainerActivity.class);
        intent.putExtra(MOBILE, phoneNumber);
        // The result comes back to the caller's onActivityResult under REQUEST_CODE 1001.
        activity.startActivityForResult(intent, REQUEST_CODE);
    }
}
