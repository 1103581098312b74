/*
 * Runs the waiter app's login screen. At start it asks LocalServerChecker for a bound local server
 * device. If a valid one is found, the title shows that store and an unbind button appears. If
 * not, it scans for local servers for 30 seconds and clears the tenant inputs. The epassport login
 * form is an AccountLoginController built into the container. Its account-login clicks go to the
 * presenter, which holds the bound device, runs login and calls back through the LoginView methods
 * such as gotoMain, forceBindPoi and error. The scan callback is shared by ScanManager and the
 * tenant focus listener, and onDestroy unregisters it and clears it.
 */
package com.sankuai.erp.waiter.ng.entry.login;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meituan.android.common.statistics.utils.PageKeyUtils;
import com.meituan.epassport.base.error.EpassportException;
import com.meituan.epassport.constants.AccountGlobal;
import com.meituan.epassport.core.basis.BizCallback;
import com.meituan.epassport.core.controller.business.LoginViewController;
import com.meituan.epassport.core.controller.extra.DefaultPagerAdapter;
import com.meituan.epassport.core.controller.extra.LoginExtraUtils;
import com.meituan.epassport.core.controller.extra.PrettyPagerAdapter;
import com.meituan.epassport.base.error.ExceptionConverter;
import com.meituan.epassport.core.view.PrettyPasswordInputText;
import com.meituan.epassport.modules.login.model.AccountLoginInfo;
import com.meituan.epassport.modules.login.model.User;
import com.meituan.epassport.network.model.BizApiResponse;
import com.meituan.epassport.theme.config.ThemeConfig;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.platform.BaseApplication;
import com.sankuai.erp.platform.component.log.Logger;
import com.sankuai.erp.platform.component.upgrade.UpdateChecker;
import com.sankuai.erp.platform.component.upgrade.UpdateDialog;
import com.sankuai.erp.platform.component.upgrade.UpgradeConfig;
import com.sankuai.erp.standard.logan.LoganLogger;
import com.sankuai.erp.waiter.ng.base.WaiterBaseActivity;
import com.sankuai.erp.waiter.ng.cache.CacheManager;
import com.sankuai.erp.waiter.ng.entry.DeveloperActivity;
import com.sankuai.erp.waiter.ng.entry.login.focus.TenantFocusListener;
import com.sankuai.erp.waiter.ng.load.NgLoadingActivity;
import com.sankuai.erp.waiter.ng.localServer.LocalServerChecker;
import com.sankuai.erp.waiter.ng.navigate.update.UpdateCheckerFactory;
import com.sankuai.erp.waiter.ng.navigate.update.UpdateDialogFactory;
import com.sankuai.erp.waiter.ng.net.NetDebugTool;
import com.sankuai.erp.waiter.ng.rx.RxUtils;
import com.sankuai.erp.waiter.ng.scanbind.ScanBindManager;
import com.sankuai.erp.waiter.ng.util.AppContextHolder;
import com.sankuai.erp.waiter.ng.util.ClickListenerFactory;
import com.sankuai.erp.waiter.ng.widget.ToastUtils;
import com.sankuai.erp.waiter.ng.widget.dialog.ConfirmDialog;
import com.sankuai.erp.waiter.service.actions.pay.PayManager;
import com.sankuai.erp.waiter.service.actions.scan.DeviceInfo;
import com.sankuai.erp.waiter.service.actions.scan.ScanManager;
import com.sankuai.erp.waiter.service.core.utils.CollectionUtils2;
import com.sankuai.erp.waiter.service.core.utils.EventTracker;
import com.sankuai.erp.waiter.utils.BuildUtils;
import com.sankuai.erp.waiter.utils.KeyboardHeightListener;
import com.sankuai.erp.base.service.utils.ResourceUtils;
import com.sankuai.erp.waiter.widget.DialogClickListener;
import com.sankuai.erp.base.service.utils.DialogUtils;
import com.sankuai.ng.account.waiter.util.AccountHelper;
import com.sankuai.ng.common.utils.StatusBarUtils;
import com.sankuai.erp.base.service.utils.AppUtils;

import java.util.Set;

/**
 * 登录Android端 电子账号登录入口。
 */
public class NgLoginActivity extends WaiterBaseActivity implements BizCallback<BizApiResponse<User>>, LoginContract.LoginView {
    /**
     * Log tag for every LoganLogger call in this activity and its inner classes.
     */
    private static final String TAG = "NgLoginActivity";

    /**
     * Receives the login controller's view. addControllerView replaces its children, so rebuilding
     * the controller leaves a single form on screen.
     */
    @BindView(R.id.view_container)
    public FrameLayout container;
    /**
     * 绑定视图
     */
    @BindView(R.id.view_root)
    public ViewGroup rootView;
    /**
     * 绑定标题
     */
    @BindView(R.id.tv_title)
    public TextView titleView;
    /**
     * 取消绑定区域
     */
    @BindView(R.id.view_unbind)
    public View unBindView;
    /**
     * Shows the version line built in init; its click listener, wrapped by ClickListenerFactory,
     * opens NetDebugTool.
     */
    @BindView(R.id.version)
    public TextView tvVersion;
    @BindView(R.id.tvAppName)
    public TextView tvAppName;
    /**
     * Stays null until WaiterPrettyPagerAdapter.bindAccountViews finds a tenant input, so every
     * use of this field and etUsername checks for null first.
     */
    @Nullable
    private EditText etTenant;
    @Nullable
    private EditText etUsername;
    /**
     * Set first in init and replaceable through setPresenter. It is set to null in onDestroy,
     * which is why onUnbindResult checks it before use.
     */
    private LoginContract.LoginPresenter mPresenter;
    /**
     * Replaced each time refreshLocalServerInfo calls initLoginView; onPause and onDestroy forward
     * to whichever controller is current.
     */
    private LoginViewController ePassportLoginView;
    /**
     * The same instance is registered with ScanManager and handed to TenantFocusListener. It is
     * removed from ScanManager and set to null in onDestroy.
     */
    private ScanManager.ScanCallback callback = new ScanManager.ScanCallback() {

        @Override
        public void onDeviceFound(@NonNull DeviceInfo deviceInfo) {
            // Binds the device to the presenter before filling the tenant field. It then stops the
            // search and removes this callback, so later results from the same scan are not
            // applied.
            mPresenter.bindDevice(deviceInfo);
            inflateTenantInfo(deviceInfo);
            ScanManager.getInstance().stopSearch();
            ScanManager.getInstance().removeCallback(this);
        }

        @Override
        public void onDevicesFound(Set<DeviceInfo> result) {
            // A non-empty result changes nothing here. Only when CollectionUtils2 reports no
            // devices does the title switch to asking for manual store-number entry.
            if (!CollectionUtils2.isEmpty(result)) {
                return;
            }
            titleView.setText("请输入门店号登录");
        }
    };

    @OnClick(R.id.view_agreement_privacy_policy)
    public void viewPrivacyPolicyAgreement() {
        // Opens the bundled privacy policy page, then records a click event chosen by whether a
        // device is bound.
        LoginNavigator.openPage(this, "page_privacy_policy.html");
        statistic("b_eco_8ilkjqp9_mc", "b_eco_uam7kus1_mc");
    }

    @OnClick(R.id.view_agreement_legal_notices)
    public void viewLegalNoticesAgreement() {
        LoginNavigator.openPage(this, "page_legal_notices.html");
    }

    @OnClick(R.id.view_unbind)
    public void onUnBindClick() {
        // Unbinding happens only after the user confirms in this dialog. The click event passes
        // null for the account case, so it is recorded only while a device is bound.
        ConfirmDialog confirmDialog = new ConfirmDialog(this);
        confirmDialog.setMessage("确定解绑当前门店么？");
        confirmDialog.setNegativeText("取消");
        confirmDialog.setPositiveText("确定解绑");
        confirmDialog.setPositiveListener(new DialogClickListener() {
            @Override
            public void onClick(View view) {
                unBind();
            }
        });
        confirmDialog.show();
        statistic("b_eco_9e6l8owr_mc", null);
    }

    @Override
    public void init() {
        // The presenter must exist before refreshLocalServerInfo and onNewIntent below, since both
        // call into it.
        mPresenter = new LoginPresenterImpl(this);
        StatusBarUtils.setStatusBarColor(this, -1);
        setToolbarVisible(false);
        initKeyboardListener();
        refreshLocalServerInfo();
        // Replays the launch intent through onNewIntent, so the pay reset and presenter refresh
        // also run on first start.
        onNewIntent(getIntent());
        // a forced sign-out left its reason to be shown here
        AccountHelper.callForceOffListener(this);
        // Internal builds add a second line with extra info. The other builds show only the
        // version name and the app name separated by a space.
        String versionText = BuildUtils.isInternalBuild() ? String.format("%s %s \n%s", AppContextHolder.getVersionName(), ResourceUtils.getString(R.string.nc_cashier_name), AppContextHolder.getExtraInfo()) : String.format("%s %s", AppContextHolder.getVersionName(), ResourceUtils.getString(R.string.nc_cashier_name));
        tvVersion.setText(versionText);
        tvVersion.setOnClickListener(ClickListenerFactory.create(view -> NetDebugTool.show(), 5));

        // shouldCheckUpdate lives on the shared CacheManager and is cleared after one check. Later
        // login screens in the same process therefore skip the update check.
        if (CacheManager.getInstance().shouldCheckUpdate) {
            checkAppUpdate(false);
            CacheManager.getInstance().shouldCheckUpdate = false;
        }

        tvAppName.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (TextUtils.equals("qa", "release")
                        || TextUtils.equals("debug", "release")) {
                    gotoDeveloperPage();
                }
                // Returning true consumes the long press, so it is never handled as a normal
                // click.
                return true;
            }
        });
    }

    private void checkAppUpdate(boolean fromSettings) {
        // Passes fromSettings through unchanged; init always calls this with false.
        checkUpdate(fromSettings, getSupportFragmentManager(), new UpdateCheckerFactory(), new UpdateDialogFactory());
    }

    private void checkUpdate(boolean fromSettings, FragmentManager fragmentmanager,
                             UpdateChecker.UpdateDecisionListener updatedecisionlistener, UpdateDialog.DialogCallback dialogcallback) {
        // Writes the static UpgradeConfig fields before UpdateChecker runs. The check then uses
        // this app's file name, key, display name and the user id from ScanBindManager.
        UpgradeConfig.fileName = "waiter.apk";
        UpgradeConfig.appKey = "ng_waiter";
        UpgradeConfig.appName = BaseApplication.getInstance().getString(R.string.nc_waiter_name);
        UpgradeConfig.userId = ScanBindManager.getInstance().getUserId();
        Logger.debug("update user id:" + UpgradeConfig.userId);
        UpdateChecker.checkUpdate(fromSettings, fragmentmanager, updatedecisionlistener, dialogcallback);
    }

    private void gotoDeveloperPage() {
        Intent intent = new Intent(this, DeveloperActivity.class);
        // Starts the developer page with FLAG_ACTIVITY_NEW_TASK set on the intent.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void refreshLocalServerInfo() {
        // A device counts as bound only when it is non-null and reports isValid.
        DeviceInfo localDevice = LocalServerChecker.getLocalDevice();
        if (localDevice != null && localDevice.isValid()) {
            //输入框显示
            initLoginView(false);
            //绑定 poi
            titleView.setText(String.format("%s %s", localDevice.merchantNo, localDevice.poiName));
            unBindView.setVisibility(View.VISIBLE);
            // Tells the presenter which device the login belongs to; the other branch passes null
            // to clear it.
            mPresenter.bindDevice(localDevice);

            // Records the page event for the bound-store case. The else branch records the
            // no-store event under the activity's page id.
            EventTracker.track(PageKeyUtils.getPageKey((Object) this), "c_eco_aqasvxq8", null);
        } else {
            //输入框显示
            initLoginView(true);
            //搜索poi
            titleView.setText("正为您检测门店号...");
            unBindView.setVisibility(View.GONE);
            mPresenter.bindDevice(null);
            // The clear is queued through AppUtils.runOnUiThread. The fields may still be null at
            // that point, and clearTenantInputs checks for that.
            AppUtils.runOnUiThread(this::clearTenantInputs);
            trySearchLocalServer();

            EventTracker.track(AppContextHolder.getPageId(this), "c_eco_lxwz66ob", null);
        }
    }

    private void initKeyboardListener() {
        KeyboardHeightListener keyboardHeightListener = new KeyboardHeightListener();
        //初始化
        keyboardHeightListener.init(this);
        //设置高度监听
        keyboardHeightListener.setListener(new KeyboardHeightListener.KeyboardVisibilityListener() {
            @Override
            public void onKeyboardVisibilityChanged(boolean visible, int keyboardHeightInPx) {
                // When the keyboard shows, the root view slides up by the dp_48 dimension over 100
                // ms after a 10 ms delay. When it hides, the view snaps back with zero duration.
                if (visible) {
                    float elevation = NgLoginActivity.this.getResources().getDimension(R.dimen.dp_48);
                    rootView.animate().translationY(-1 * elevation).setDuration(100).setStartDelay(10);
                } else {
                    rootView.animate().translationY(0f).setDuration(0);
                }
            }
        });
    }

    private void clearTenantInputs() {
        if (etTenant != null) {
            etTenant.setText("");
        }
        if (etUsername != null) {
            etUsername.setText("");
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Runs on every new intent and once from init. It resets PayManager and asks the presenter
        // to refresh.
        super.onNewIntent(intent);
        PayManager.getInstance().reset();
        mPresenter.refresh();
    }

    private void trySearchLocalServer() {
        // The scan times out after 30000 ms, which is 30 seconds. The focus listener is attached
        // only once AppContextHolder reports it is ready.
        ScanManager.getInstance().startSearch(callback, 30000L, true);
        AppContextHolder.runOnReady(this::setupTenantFocusListener);
    }

    private void setupTenantFocusListener() {
        if (etTenant != null) {
            // TenantFocusListener receives the shared scan callback. This override only adds the
            // title change when the field gains focus.
            etTenant.setOnFocusChangeListener(new TenantFocusListener(etTenant, callback) {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    super.onFocusChange(v, hasFocus);
                    if (hasFocus) {
                        titleView.setText("请输入门店号登录");
                    }
                }
            });
        }
    }

    private void inflateTenantInfo(@NonNull DeviceInfo deviceInfo) {
        LoganLogger.info(TAG, "inflateTenantInfo: " + deviceInfo);
        // Filling waits for AppContextHolder readiness, but the title changes at once.
        AppContextHolder.runOnReady(() -> fillTenantInfo(deviceInfo));
        titleView.setText("请登录您的门店");
    }

    private void fillTenantInfo(DeviceInfo deviceInfo) {
        String text = String.format("%s %s", deviceInfo.merchantNo, deviceInfo.poiName);
        // The merchant number becomes the tenant id through String.valueOf. The toast appears only
        // when a tenant field exists to fill.
        String tenantId = String.valueOf(deviceInfo.merchantNo);
        if (etTenant != null) {
            TenantAutoFiller.fillTenant(etTenant, tenantId);
            ToastUtils.show("已为您自动填入门店号，请核对");
        }
    }

    private void initLoginView(boolean enableStatusBar) {
        // A light status bar is enabled only in the no-device case, where refreshLocalServerInfo
        // passes true.
        ThemeConfig.setLightStatusBar(enableStatusBar);
        // Each call builds a fresh controller with the mode from mode(). The controller is given
        // this activity as its BizCallback.
        ePassportLoginView = new AccountLoginController(this, container, mode());
    }

    @Override
    public void onTitleBackClick() {
        finish();
    }

    @Override
    public void onLoginSuccess(User user) {
        // Hands the epassport user to the presenter for post-login handling.
        mPresenter.handleLoginSuccess(this, user);
    }

    @Override
    public void gotoMain() {
        // Clears the epassport login callback before leaving. The loading activity is then
        // launched with the initial launch type, and this screen finishes.
        AccountGlobal.INSTANCE.resetLoginCallback(null);
        NgLoadingActivity.launch(this, "launch_type_initial");
        finish();
    }

    /**
     * 有门店信息时上报第一个事件，否则上报第二个事件
     *
     * @param deviceCid    有门店时的事件
     * @param accountCid   无门店时的事件
     */
    private void statistic(@Nullable String deviceCid, @Nullable String accountCid) {
        // With a device bound but a null or empty deviceCid, control falls through to accountCid.
        // For example, onUnBindClick with no device records nothing, because its accountCid is
        // null.
        if (mPresenter.hasDevice() && !TextUtils.isEmpty(deviceCid)) {
            EventTracker.track(AppContextHolder.getPageId(this), deviceCid, null, "c_eco_aqasvxq8");
        } else if (!TextUtils.isEmpty(accountCid)) {
            EventTracker.track(AppContextHolder.getPageId(this), accountCid, null, "c_eco_lxwz66ob");
        }
    }

    @Override
    public void setPresenter(@NonNull LoginContract.LoginPresenter presenter) {
        // Replaces the presenter created in init; every later call uses the new one.
        mPresenter = presenter;
    }

    @Override
    @Deprecated
    public void onPostSuccess(BizApiResponse<User> response) {

    }

    @Override
    @Deprecated
    public void onPostFailure(EpassportException e) {

    }

    @Override
    public void onSendSmsSuccess() {

    }

    @Override
    public void onSendSmsFailed(Throwable throwable) {

    }

    @Override
    public void onLoginFailed(Throwable throwable) {
        // Every failure is logged. A toast appears only when the converted exception is non-null
        // and reports isShow.
        LoganLogger.error(TAG, "ep login failed", throwable);
        EpassportException epassportException = ExceptionConverter.getInstance().toEpassportException(throwable);
        if (epassportException != null && epassportException.isShow()) {
            ToastUtils.show(epassportException.getShowMessage());
        }
    }

    private void unBind() {
        // Calls unbindDevice with false and observes the result through RxUtils' main-thread
        // transformer. A failure is only logged and leaves the screen as it was.
        ScanBindManager
                .getInstance()
                .unbindDevice(false)
                .compose(RxUtils.<Boolean>mainThreadTransformer())
                .subscribe(this::onUnbindResult,
                        throwable -> LoganLogger.error(TAG, "unbind device failed", throwable));
    }

    private void onUnbindResult(Boolean result) {
        // The Boolean value is not read; any emission refreshes the screen. Once the device is
        // gone, this takes the no-device branch and restarts the scan.
        if (mPresenter == null) {
            return;
        }
        refreshLocalServerInfo();
    }

    @Override
    public FragmentActivity getFragmentActivity() {
        return this;
    }

    @Override
    public void onDestroy() {
        // The steps run inside try, so an exception is logged and the remaining steps in the block
        // are skipped. super.onDestroy still runs in finally.
        try {
            mPresenter.release();
            mPresenter = null;
            ePassportLoginView.onDestroy();
            ScanManager.getInstance().stopSearch();
            ScanManager.getInstance().removeCallback(callback);
            callback = null;
        } catch (Exception e) {
            LoganLogger.logException(TAG, e);
        } finally {
            super.onDestroy();
        }
    }

    @Override
    public FragmentActivity getActivity() {
        return this;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.nw_ng_activity_login;
    }

    @Override
    public int getTitleResId() {
        return R.string.nw_login;
    }

    @Override
    public boolean isShowBack() {
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwards the pause to the current epassport controller.
        ePassportLoginView.onPause();
    }

    @Override
    public void addControllerView(View v) {
        // Gives the container LinearLayout params with dp_40 side margins and a dp_20 top margin.
        // It then swaps any previous child for the new view at full width and wrapped height.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final int hMargn = (int) getResources().getDimension(R.dimen.dp_40);
        params.setMargins(hMargn, (int)getResources().getDimension(R.dimen.dp_20), hMargn, 0);
        container.setLayoutParams(params);

        container.removeAllViews();
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        container.addView(v, layoutParams);
    }

    @Override
    public void forceBindPoi(String msg) {
        final ConfirmDialog dialog = new ConfirmDialog(this);
        // A null or empty message falls back to a default question. Declining calls cancel on the
        // presenter, and confirming calls forceBind(true).
        dialog.setMessage(TextUtils.isEmpty(msg) ? "强制绑定?" : msg);
        dialog.setNegativeText("暂不");
        dialog.setNegativeListener(new DialogClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.cancel();
            }
        });
        dialog.setPositiveText("确认绑定");
        dialog.setPositiveListener(new DialogClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.forceBind(true);
            }
        });
        DialogUtils.show(dialog);
    }

    @Override
    public void error(String msg) {
        final ConfirmDialog dialog = new ConfirmDialog(this);
        // The dialog cannot be dismissed by back or by an outside touch. Its single button is the
        // only way out, and it calls cancel on the presenter.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setMessage(msg);
        dialog.setStyle(2);
        dialog.setPositiveText("知道了");
        dialog.setPositiveListener(new DialogClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.cancel();
            }
        });
        DialogUtils.show(dialog);
    }

    @Override
    public void showLoading() {
        // Login progress always uses this fixed loading text.
        showLoading("登录中...");
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public FragmentManager getOwnerFragmentManager() {
        return getSupportFragmentManager();
    }

    @Override
    public int mode() {
        // Read in initLoginView as the mode for each new controller.
        return LoginExtraUtils.getDefaultMode();
    }

    /**
     * Inner class, so its overrides reach this activity's presenter and statistic method.
     */
    class AccountLoginController extends LoginViewController {
        @Override
        public void setupPager() {
            viewPager.setAdapter(new WaiterPrettyPagerAdapter(this));
        }

        @Override
        public int getLayoutRes() {
            return R.layout.nw_layout_epassport_controller;
        }

        @Override
        public void onAccountLogin(AccountLoginInfo info) {
            View view = NgLoginActivity.this.findViewById(R.id.tenant);
            // The tenant counts as visible only when the view exists and its tag is a Boolean
            // true. A missing view, a null tag or any other tag gives false.
            boolean isTenantVisible = view != null && view.getTag() instanceof Boolean && (Boolean) view.getTag();

            // Login is delegated to the presenter along with the tenant flag, and only afterwards
            // is the click recorded.
            mPresenter.login(isTenantVisible, info);

            statistic("b_eco_4ddlhabq_mc", "b_eco_ps07x8ce_mc");
        }

        public AccountLoginController(BizCallback<BizApiResponse<User>> bizCallback,
                                      ViewGroup container, int mode) {
            super(bizCallback, container, mode);
        }
    }

    /**
     * Customizes the account page: it clears the tenant input and publishes the tenant and
     * username fields to the activity.
     */
    class WaiterPrettyPagerAdapter extends PrettyPagerAdapter {

        public WaiterPrettyPagerAdapter(DefaultPagerAdapter.LoginListener responseListener) {
            super(responseListener);
        }

        @Override
        public void bindAccountViews(LinearLayout linearLayout) {
            // Runs the base binding first, so the inputs read below have already been set.
            super.bindAccountViews(linearLayout);
            if (tenantInput != null) {
                // The tenant input starts with a null tag and empty text, and only then is it
                // stored as etTenant along with etUsername.
                tenantInput.setTag(null);
                tenantInput.setText("");
                etTenant = tenantInput;
                etUsername = usernameInput;
            }

            // Only a PrettyPasswordInputText gets the checked start state and the toggle handler
            // on its right-hand drawable.
            if (passwordInput instanceof PrettyPasswordInputText) {
                final PrettyPasswordInputText prettyPasswordInputText =
                        (PrettyPasswordInputText) passwordInput;
                prettyPasswordInputText.setChecked(true);
                prettyPasswordInputText.setOnRightCompoundDrawableListen(new PrettyPasswordInputText.RightCompoundDrawableListener() {
                    @Override
                    public void onRightCompoundDrawableClick(View view) {
                        togglePasswordVisibility(prettyPasswordInputText, view);
                    }
                });
            }
        }

        private void togglePasswordVisibility(final PrettyPasswordInputText prettyPasswordInputText, View view) {
            // Toggles the input first, then records the click chosen by whether a device is bound.
            prettyPasswordInputText.toggle();
            statistic("b_eco_717kr2xt_mc", "b_eco_wl5rat9l_mc");
        }

        @Override
        public int getAccountLayoutRes() {
            return R.layout.nw_layout_epassport_account_login;
        }
    }
}
