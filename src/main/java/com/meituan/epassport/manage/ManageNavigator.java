/*
 * Static entry points that open the account-management screens and run the current-account lookup.
 * The start methods build an explicit Intent for one activity. The variants that take flags go
 * through createIntent, where -1 means "leave the flags untouched". fetchAccountInfo runs the API
 * call through the Rx response transformer on an io thread. It delivers on the main thread to
 * AccountInfoSuccessAction or AccountInfoErrorAction, which call back into showBindPhone and
 * showServerError. registerManageConfig installs ManageConfigFactory's screen configuration into
 * AccountManagerHolder.
 */
package com.meituan.epassport.manage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;

import com.meituan.epassport.base.EPassport;
import com.meituan.epassport.base.horn.MrnSwitchConfig;
import com.meituan.epassport.base.intent.UriIntentLauncher;
import com.meituan.epassport.base.manage.AccountManagerHolder;
import com.meituan.epassport.base.network.errorhandling.ServerException;
import com.meituan.epassport.base.network.model.EPassportApiResponse;
import com.meituan.epassport.base.rx.RxTransformer;
import com.meituan.epassport.base.utils.InputValidator;
import com.meituan.epassport.base.utils.ToastUtils;
import com.meituan.epassport.manage.addaccount.EPassportAddAccountActivity;
import com.meituan.epassport.manage.bindphone.EPassportBindPhoneActivity;
import com.meituan.epassport.manage.customer.CustomerManagerActivity;
import com.meituan.epassport.manage.forgot.model.BizAccountInfo;
import com.meituan.epassport.manage.forgot.view.EPassportFindPasswordActivity;
import com.meituan.epassport.manage.modifyaccount.EPassportModifyAccountActivity;
import com.meituan.epassport.manage.modifyname.EPassportModifyNameActivity;
import com.meituan.epassport.manage.modifypassword.EPassportModifyPasswordActivity;
import com.meituan.epassport.manage.network.ManagerApiService;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ManageNavigator {

    public static void registerManageConfig() {
        registerConfig();
    }

    private static void registerConfig() {
        AccountManagerHolder.setAccountManager(ManageConfigFactory.createManageConfig());
    }


    /**
     * Starts find-password for a result with request code 100 and passes launchType as the
     * launch_type extra. Only a FragmentActivity can receive the result, so for any other Context
     * nothing is started.
     */
    public static void startFindPassword(@NonNull Context context, int launchType) {
        final Intent intent = new Intent(context, EPassportFindPasswordActivity.class);
        intent.putExtra("launch_type", launchType);
        if (context instanceof FragmentActivity) {
            ((FragmentActivity) context).startActivityForResult(intent, 100);
        }
    }

    public static void forgetPassword(@NonNull Context context) {
        // When the remote MRN switch is on, it tries the mini-app deep link first. If openUri
        // returns false, it falls back to the native find-password screen with launch type 1, the
        // same as the switch-off path.
        if (MrnSwitchConfig.isMrnEnabled()) {
            boolean b = UriIntentLauncher.openUri(context,
                    Uri.parse("merchant://e.meituan.com/doraemon?miniappid=mc-epassport&mc_component=epassport-forget-password"));
            if (!b) {
                startFindPassword(context, 1);
            }
        } else {
            startFindPassword(context, 1);
        }
    }

    /**
     * Returns the Subscription so the caller can unsubscribe, for example when its screen is
     * destroyed. Both the result and any error arrive on the main thread.
     */
    public static Subscription fetchAccountInfo(@NonNull final Context context) {
        return ManagerApiService.getInstance()
                .getCurrentAccountInfo(EPassport.getFreshToken())
                .compose(RxTransformer.<BizAccountInfo>responseTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AccountInfoSuccessAction(context), new AccountInfoErrorAction(context));

    }

    /**
     * Opens the bind-phone screen. Requires getData and getBizAccount to be non-null. When the
     * account already has a login phone, the intent carries the inter code, the number and an
     * already-bound flag. With an empty phone it carries no extras.
     */
    static void showBindPhone(Context context, EPassportApiResponse<BizAccountInfo> apiResponse) {
        boolean phoneNotEmpty = InputValidator.isNotEmpty(apiResponse.getData().getBizAccount().getLoginPhone());
        Intent intent = new Intent(context, EPassportBindPhoneActivity.class);
        if (phoneNotEmpty) {
            intent.putExtra("inter_code",
                    apiResponse.getData().getBizAccount().getLoginPhoneInterCode());
            intent.putExtra("phone_num",
                    apiResponse.getData().getBizAccount().getLoginPhone());
            intent.putExtra("current_account_already_binded", true);
        }
        context.startActivity(intent);

    }

    /**
     * Only a ServerException produces a toast, and that toast uses the application context. Any
     * other Throwable is dropped without feedback.
     */
    static void showServerError(Context context, Throwable e) {
        if (e instanceof ServerException) {
            ToastUtils.showToast(context.getApplicationContext(), ((ServerException) e).message);
        }
    }

    public static void startAddAccount(@NonNull Context context) {
        context.startActivity(new Intent(context, EPassportAddAccountActivity.class));
    }

    /**
     * -1 is the sentinel for "no flags"; see createIntent.
     */
    public static void startModifyPassword(@NonNull Context context) {
        startModifyPasswordWithFlags(context, -1);
    }

    public static void startModifyPasswordWithFlags(@NonNull Context context, int flags) {
        startModifyPasswordWithTips(context, flags, null, null);
    }

    /**
     * Null tips are still put as extras, so the target sees both keys present with null values.
     */
    public static void startModifyPasswordWithTips(@NonNull Context context,
                                                   int flags,
                                                   String firstTips,
                                                   String secondTips) {
        Intent intent = createIntent(context, EPassportModifyPasswordActivity.class, flags);
        intent.putExtra(ManageConstants.KEY_FIRST_TIPS, firstTips);
        intent.putExtra(ManageConstants.KEY_SECOND_TIPS, secondTips);
        context.startActivity(intent);
    }

    public static void startModifyName(@NonNull Context context) {
        startModifyNameWithFlags(context, -1);
    }

    public static void startModifyNameWithFlags(@NonNull Context context, int flags) {
        context.startActivity(createIntent(context, EPassportModifyNameActivity.class, flags));
    }

    public static void startModifyAccount(@NonNull Context context) {
        startModifyAccountWithFlags(context, -1);
    }

    public static void startModifyAccountWithFlags(@NonNull Context context, int flags) {
        context.startActivity(createIntent(context, EPassportModifyAccountActivity.class, flags));
    }

    public static void startCustomerManager(Context context) {
        context.startActivity(new Intent(context, CustomerManagerActivity.class));
    }

    /**
     * Only -1 is skipped. Any other value, including 0, goes to setFlags, which replaces the
     * intent's flags rather than adding to them.
     */
    private static Intent createIntent(@NonNull Context context,
                                       Class<? extends Activity> cls,
                                       int flags) {
        Intent intent = new Intent(context, cls);
        if (flags != -1) {
            intent.setFlags(flags);
        }
        return intent;
    }


}
