/*
 * Shows a full-screen dialog that asks for a second login by account-password or phone code and
 * reports the outcome through resultSubject. startPermissionUpgrade reads which methods are
 * enabled from business config, picks a starting method, and then shows the dialog.
 * onDialogViewReady binds the tab view and buttons and places the matching child fragment. Confirm
 * builds a LoginReqTO from that fragment, and onLoginRequest runs an Rx chain. The chain checks
 * the network, runs either the online processors plus a loginControl call or the offline
 * processor, and emits a successful PermissionLoginResult. Cancel emits a failed result and
 * dismisses, errors open a child error dialog, and pending subscriptions are disposed in
 * onDestroy.
 */
package com.sankuai.ng.account.waiter.permission;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.TextView;

import com.sankuai.ng.account.common.bean.PermissionLoginRequest;
import com.sankuai.ng.account.common.bean.PermissionLoginResult;
import com.sankuai.ng.account.common.bean.User;
import com.sankuai.ng.account.common.interfaces.PermissionLoginHandler;
import com.sankuai.ng.account.constant.MonitorHelper2;
import com.sankuai.ng.account.epassport.EPassportErrorCallback;
import com.sankuai.ng.account.waiter.R;
import com.sankuai.ng.account.waiter.constant.LoginMethod;
import com.sankuai.ng.account.waiter.epassport.EPassportLoginProvider;
import com.sankuai.ng.account.waiter.epassport.EPassportLoginService;
import com.sankuai.ng.account.waiter.login.LoadingView;
import com.sankuai.ng.account.waiter.login.processor.AccountInfoProcessor;
import com.sankuai.ng.account.waiter.login.processor.OfflineLoginProcessor;
import com.sankuai.ng.account.waiter.login.processor.OnlineLoginProcessor;
import com.sankuai.ng.account.waiter.login.processor.PoiCheckProcessor;
import com.sankuai.ng.account.waiter.login.processor.PoiInfoProcessor;
import com.sankuai.ng.account.waiter.monitor.AccountAction;
import com.sankuai.ng.account.waiter.monitor.AccountMonitorHelper;
import com.sankuai.ng.account.waiter.permission.loginType.BaseLoginTypeFragment;
import com.sankuai.ng.account.waiter.permission.loginType.LoginTypeCallback;
import com.sankuai.ng.account.waiter.permission.loginType.UpPermissionAccountFragment;
import com.sankuai.ng.account.waiter.permission.loginType.UpPermissionPhoneFragment;
import com.sankuai.ng.account.waiter.permission.provider.DialogFragmentSwitchProvider;
import com.sankuai.ng.account.waiter.solution.AccountException;
import com.sankuai.ng.account.waiter.solution.ErrorSolutionHandler;
import com.sankuai.ng.account.waiter.solution.ExceptionCodeEnum;
import com.sankuai.ng.account.waiter.store.StoreManager;
import com.sankuai.ng.account.waiter.net.LsApi;
import com.sankuai.ng.account.waiter.to.LoginReqTO;
import com.sankuai.ng.account.waiter.util.AccountHelper;
import com.sankuai.ng.account.waiter.widget.AccountLoginTypeView;
import com.sankuai.ng.account.waiter.widget.AccountLoginUpPermissionTabView;
import com.sankuai.ng.business.monitor.analysis.AnalysisManager;
import com.sankuai.ng.common.info.AccountTypeEnum;
import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.common.posui.BaseBusinessDialogFragment;
import com.sankuai.ng.common.posui.widgets.CommonBusinessDialogView;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.utils.ActivityUtils;
import com.sankuai.ng.common.utils.AppContext;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.widget.mobile.utils.ToastUtils;
import com.sankuai.ng.commonutils.Pair;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.config.impl.business.BusinessConfigProvider;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.sjst.rms.ls.login.enums.LoginType;
import com.sankuai.sjst.rms.ls.login.to.OnlineLoginResp;
import com.sankuai.sjst.rms.ls.login.to.UserTO;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 权限提升登录弹窗，支持帐号密码和手机验证码两种授权方式
 */
public class UpPermissionLoginDialog extends BaseBusinessDialogFragment implements PermissionLoginHandler, LoadingView, PermissionCallback, LoginTypeCallback {

    private static final String TAG = "UpPermissionLoginDialog";
    /**
     * Created lazily by addDisposable and disposed in onDestroy, so a login still running when the
     * dialog is destroyed stops delivering to its consumers.
     */
    private CompositeDisposable compositeDisposable;
    /**
     * Set by startPermissionUpgrade. Its title, contentText and isOnline fields drive the view
     * text and the online decision; if it is still null when the view is ready, the dialog closes
     * with a failed result.
     */
    private PermissionLoginRequest request;
    /**
     * Resolved in onDialogViewReady and reused as the title of the verify and error child dialogs.
     */
    private CharSequence title;
    /**
     * Enabled flag per login method from loadLoginMethods. The map is empty when no IConfigService
     * is found, so get() can return null for either key.
     */
    private Map<LoginMethod, Boolean> loginMethodEnabled;
    private EPassportLoginService passportService;
    private UpPermissionVerifyDialog verifyDialog;
    private UpPermissionErrorDialog errorDialog;
    /**
     * A PublishSubject passes on only items emitted after subscription, so a caller must subscribe
     * through observeResult before the user can confirm or cancel.
     */
    PublishSubject<PermissionLoginResult> resultSubject = PublishSubject.create();

    //视图相关
    private AccountLoginUpPermissionTabView tabView;
    private TextView titleTextView;
    private TextView cancelButton;
    private TextView confirmButton;
    /**
     * Set by applyDefaultLoginMethod before showing, then by toggleMetrics and setInteractive on
     * each switch. Its value is stored on successful authorization and becomes the next default.
     */
    private LoginMethod currentLoginMethod;
    /**
     * Created in onDialogViewReady, so confirm handling and method switches only work after the
     * view is ready.
     */
    private DialogFragmentSwitchProvider fragmentSwitcher;

    /**
     * Shows the dialog under TAG without loading the request or login methods. Unless
     * startPermissionUpgrade already set them, onDialogViewReady finds them null and closes with a
     * failed result.
     */
    public void isAlreadyAdded(FragmentManager fragmentManager) {
        super.show(fragmentManager, TAG);
    }

    /**
     * Loads the enabled methods and picks the default before show, because onDialogViewReady reads
     * both during creation.
     */
    public void startPermissionUpgrade(PermissionLoginRequest request) {
        this.request = request;
        Activity activity = ActivityUtils.getTopActivity();
        // The support fragment manager is needed to show the dialog. Without a FragmentActivity
        // the subject is ended with onError, after which a PublishSubject delivers no further
        // results.
        if (!(activity instanceof FragmentActivity)) {
            LogHelper.error(TAG, "activity no instanceof FragmentActivity");
            resultSubject.onError(new Exception("Activity null"));
            return;
        }
        // Both calls must finish before show, because onDialogViewReady needs the map and the
        // chosen method.
        loginMethodEnabled = loadLoginMethods();
        applyDefaultLoginMethod(loginMethodEnabled);
        FragmentActivity fragmentActivity = (FragmentActivity) activity;
        LogHelper.monitor(TAG, "upgradePermission show");
        this.show(fragmentActivity.getSupportFragmentManager(), TAG);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses a full-screen style without the platform title bar; the title is drawn by
        // CommonBusinessDialogView instead.
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialog);
        LogHelper.monitor(TAG, "UpgradePermissionFragment show ");
    }

    @Override
    public int getLayoutId() {
        return R.layout.account_upgrade_permission_login_dialog;
    }

    @Override
    public int getDialogHeight() {
        // Height and width are taken from dimension resources.
        return ResourceUtils.getDimen(R.dimen.yn669);
    }

    @Override
    public int getDialogWidth() {
        return ResourceUtils.getDimen(R.dimen.xn600);
    }

    @Override
    protected void onDialogViewReady(CommonBusinessDialogView dialogView) {
        // Missing request, empty contentText or no method map leaves nothing to show, so
        // getCardIdValue emits a failed result and dismisses.
        if (request == null || StringUtils.isEmpty(request.contentText) || loginMethodEnabled == null) {
            getCardIdValue();
            return;
        }
        dialogView.setPadding(0, getResources().getDimensionPixelSize(R.dimen.yn20), 0, getResources().getDimensionPixelSize(R.dimen.yn10));
        dialogView.setTitleColorAndSize(getResources().getColor(R.color.widgetTitleColor), getResources().getDimensionPixelSize(R.dimen.xn44));
        // Falls back to the default upgrade string when the request has no title.
        title = StringUtils.isEmpty(request.title) ? AppContext.getContext().getText(R.string.account_login_upgrade) : request.title;
        dialogView.setCloseButtonVisible(false);
        dialogView.setTitle(title);

        tabView = (AccountLoginUpPermissionTabView) dialogView.findViewById(R.id.account_login_tab);
        titleTextView = (TextView) dialogView.findViewById(R.id.tv_up_permission_title);
        fragmentSwitcher = new DialogFragmentSwitchProvider(this);
        cancelButton = (TextView) dialogView.findViewById(R.id.cancel_btn);
        confirmButton = (TextView) dialogView.findViewById(R.id.confirm_btn);

        // Tab enablement follows the flags from loadLoginMethods; for example, an SMS switch that
        // is on leaves only the phone tab enabled.
        tabView.setLoginTypeEnable(loginMethodEnabled.get(LoginMethod.ACCOUNT_PASSWORD), loginMethodEnabled.get(LoginMethod.PHONE_VERIFICATION_CODE));
        // The first tip keeps the full formatted text; later method switches use updateTipText,
        // which shortens it.
        titleTextView.setText(ResourceUtils.getContext().getString(R.string.account_up_permission_dialog_tips, request.contentText));
        useWindowFlags();

        // Shows the method chosen by applyDefaultLoginMethod without adding to the back stack, so
        // the first child fragment is the root.
        onLoginMethodChanged(currentLoginMethod, false);
    }

    /**
     * Binds the tab, cancel and confirm listeners, and requires tabView, cancelButton and
     * confirmButton to be bound already. Tab clicks switch fragments without the back stack, and
     * any tab other than phone selects account-password.
     */
    public void useWindowFlags() {
        tabView.setOnLoginClickListener(new AccountLoginTypeView.OnLoginTypeClickListener() {
            @Override
            public void onClick(AccountTypeEnum accountType) {
                switch (accountType) {
                    case PHONE_VERIFICATION_CODE:
                        toggleMetrics(false);
                        break;
                    case ACCOUNT_PASSWORD:
                    default:
                        setInteractive(false);
                        break;
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCardIdValue();
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm depends on the child fragment shown by fragmentSwitcher. With no
                // fragment, or a null builder from it, no request is started and the dialog stays
                // open.
                BaseLoginTypeFragment currentFragment = fragmentSwitcher.getCurrentFragment();
                if (currentFragment == null) {
                    LogHelper.monitor(TAG, "currentFragment is null");
                    return;
                }
                LoginReqTO.Builder builder = currentFragment.buildLoginRequest();
                if (builder == null) {
                    LogHelper.monitor(TAG, "builder is null");
                    return;
                }
                onLoginRequest(builder);
            }
        });
    }

    /**
     * Switches to the phone-code fragment. The tab, tip text and currentLoginMethod are updated
     * before the replacement, and the result of replaceFragment is returned. It needs request and
     * the views from onDialogViewReady.
     */
    public boolean toggleMetrics(boolean addToBackStack) {
        LogHelper.monitor(TAG, "toSMSLogin");
        tabView.setVisibility(View.VISIBLE);
        tabView.setLoginType(AccountTypeEnum.PHONE_VERIFICATION_CODE);
        updateTipText(request.contentText);
        currentLoginMethod = LoginMethod.PHONE_VERIFICATION_CODE;
        return fragmentSwitcher.replaceFragment(R.id.fl_content_container, UpPermissionPhoneFragment.class, addToBackStack);
    }

    /**
     * Same as toggleMetrics but for the account-password fragment; onLoginMethodChanged also
     * routes unknown methods here.
     */
    public boolean setInteractive(boolean addToBackStack) {
        LogHelper.monitor(TAG, "toAccountLogin");
        tabView.setVisibility(View.VISIBLE);
        tabView.setLoginType(AccountTypeEnum.ACCOUNT_PASSWORD);
        updateTipText(request.contentText);
        currentLoginMethod = LoginMethod.ACCOUNT_PASSWORD;
        return fragmentSwitcher.replaceFragment(R.id.fl_content_container, UpPermissionAccountFragment.class, addToBackStack);
    }

    /**
     * Formats the tip with contentText and removes one fixed sentence from it. If the formatted
     * text lacks that exact sentence, replace leaves the text unchanged.
     */
    private void updateTipText(String contentText) {
        String locale = ResourceUtils.getContext().getString(R.string.account_up_permission_dialog_tips, contentText);
        String tip = locale.replace("，若需此操作，请联系权限更高的帐号在POS上操作。", "");
        titleTextView.setText(tip);
    }

    /**
     * Posted to the ThreadUtils scheduler. It dismisses the dialog, shows a toast and saves the
     * current method, so applyDefaultLoginMethod starts from it next time if it is still enabled.
     */
    @Override
    public void onAuthorizeSuccess() {
        ThreadUtils.getScheduler().scheduleDirect(new Runnable() {
            @Override
            public void run() {
                dismissAllowingStateLoss();
                ToastUtils.show("授权成功");
                StoreManager.getInstance().saveUpPermissionLoginType(getLoginMethod());
            }
        });
    }

    /**
     * Closes the dialog without emitting any result on resultSubject.
     */
    @Override
    public void dismiss2() {
        dismissAllowingStateLoss();
    }

    /**
     * Posted to the ThreadUtils scheduler because showErrorPage works with the child fragment
     * manager.
     */
    @Override
    public void requestPermission(String message) {
        ThreadUtils.getScheduler().scheduleDirect(new Runnable() {
            @Override
            public void run() {
                showErrorPage(message);
            }
        });
    }

    /**
     * Hides the verify page first so the two child dialogs are not shown together. One error
     * dialog instance is reused: its cancel emits a failed result, and its retry shows the current
     * method again with the back stack.
     */
    private void showErrorPage(String message) {
        LogHelper.monitor(TAG, "toErrorPage: " + message);
        hideVerifyPage();
        if (errorDialog == null) {
            errorDialog = new UpPermissionErrorDialog();
        }
        errorDialog.showError(getChildFragmentManager(), title, message, new ErrorCallback() {
            @Override
            public void onCancel() {
                getCardIdValue();
            }

            @Override
            public void onRetry() {
                onLoginMethodChanged(getLoginMethod(), true);
            }
        });
    }

    /**
     * Shown at the start of each login request and hidden by the error page or a method change.
     * Its cancel emits a failed result and dismisses the dialog; the login chain is not disposed
     * here.
     */
    private void showVerifyPage() {
        LogHelper.monitor(TAG, "toVerifyPage");
        if (verifyDialog == null) {
            verifyDialog = new UpPermissionVerifyDialog();
        }
        verifyDialog.showVerifyDialog(getChildFragmentManager(), title, new ErrorCallback() {
            @Override
            public void onCancel() {
                getCardIdValue();
            }
        });
    }

    /**
     * Returns the subject itself, so subscribers see every later success and failure result and an
     * onError from startPermissionUpgrade.
     */
    @Override
    public Observable<PermissionLoginResult> observeResult() {
        return resultSubject;
    }

    /**
     * Both callbacks default to doing nothing, so the verify page overrides only onCancel while
     * the error page overrides both.
     */
    public abstract static class ErrorCallback {
        public void onCancel() {
        }

        public void onRetry() {
        }
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    /**
     * Enables or disables confirm from the given flag; confirmButton must already be bound by
     * onDialogViewReady.
     */
    @Override
    public void onPermissionResult(boolean isAble) {
        confirmButton.setEnabled(isAble);
    }

    /**
     * Hides the verify page before switching. Any method other than PHONE_VERIFICATION_CODE,
     * including SHORT_ACCOUNT_PASSWORD, shows the account-password fragment.
     */
    @Override
    public void onLoginMethodChanged(LoginMethod loginMethod, boolean addToBackStack) {
        hideVerifyPage();
        switch (loginMethod) {
            case PHONE_VERIFICATION_CODE:
                toggleMetrics(addToBackStack);
                break;
            case ACCOUNT_PASSWORD:
            default:
                setInteractive(addToBackStack);
                break;
        }
    }

    private void hideVerifyPage() {
        LogHelper.monitor(TAG, "hideVerifyPage");
        if (verifyDialog != null) {
            verifyDialog.dismissAllowingStateLoss();
        }
    }

    /**
     * Synchronized so lazy creation of the CompositeDisposable cannot happen twice when called
     * from more than one thread.
     */
    protected synchronized void addDisposable(Disposable disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    /**
     * Shows the verify page, starts monitoring, and runs the whole login as one subscription kept
     * for disposal in onDestroy.
     */
    @Override
    public void onLoginRequest(LoginReqTO.Builder builder) {
        showVerifyPage();

        LoginReqTO loginReq = builder.build();
        LogHelper.monitor(TAG, "login ->  loginReqTo：" + loginReq.getLoginMethod());
        AccountMonitorHelper.initMonitorInfo();
        AccountMonitorHelper.reportAction(AccountAction.START_PERMISSION_LOGIN);
        addDisposable(
                checkOnlineStatus(loginReq)
                        .flatMap(new Function<Pair<Boolean, LoginReqTO>, ObservableSource<UserTO>>() {
                            @Override
                            public ObservableSource<UserTO> apply(@NonNull Pair<Boolean, LoginReqTO> booleanLoginReqTOPair) throws Exception {
                                // The Boolean is unboxed in the if below. checkOnlineStatus always
                                // fills it with true or false, never null.
                                Boolean isOnline = booleanLoginReqTOPair.first;
                                LoginReqTO pairLoginReq = booleanLoginReqTOPair.second;
                                if (isOnline) {
                                    LogHelper.monitor(TAG, "login -> onlineLogin");
                                    return onlineLogin(pairLoginReq);
                                } else {
                                    LogHelper.monitor(TAG, "login -> offlineLogin");
                                    return offlineLogin(pairLoginReq);
                                }
                            }
                        })
                        .flatMap(new Function<UserTO, ObservableSource<User>>() {
                            @Override
                            public ObservableSource<User> apply(UserTO userTO) throws Exception {
                                // Builds the User handed to callers. Tokens and accountId come
                                // from the response, merchantNo from UserCenter2, and loginType
                                // from the request method's code.
                                User paramsBean = new User();
                                paramsBean.offlineToken = userTO.offlineToken;
                                paramsBean.token = userTO.getToken();
                                paramsBean.accountId = userTO.getAccountId();
                                paramsBean.merchantNo = UserCenter2.getInstance().getMerchantNo();
                                paramsBean.loginType = loginReq.getLoginMethod().getLoginType().getCode();
                                LogHelper.monitor(TAG, "login Success -> " + paramsBean);
                                return Observable.just(paramsBean);
                            }
                        })
                        .observeOn(ThreadUtils.getScheduler())
                        .subscribe(new Consumer<User>() {
                            @Override
                            public void accept(User user) throws Exception {
                                // An extra analytics event is reported only for
                                // SHORT_ACCOUNT_PASSWORD logins, once on success and once on
                                // failure.
                                if (loginReq.getLoginMethod() == LoginMethod.SHORT_ACCOUNT_PASSWORD) {
                                    AnalysisManager.getInstance().getDefaultReporter().report(MonitorHelper2.formatForMonitor(this), "b_eco_iayxepnk_mv", "c_eco_ka3slv0m");
                                }
                                AccountMonitorHelper.reportAction(AccountAction.PERMISSION_LOGIN_RESULT);
                                LogHelper.monitor(TAG, "login onNext: ", user);
                                // Emits a successful result but neither dismisses the dialog nor
                                // hides the verify page here.
                                PermissionLoginResult result = new PermissionLoginResult();
                                result.isSuccess = true;
                                result.user = user;
                                resultSubject.onNext(result);
                                AccountMonitorHelper.clearAllState();
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (loginReq.getLoginMethod() == LoginMethod.SHORT_ACCOUNT_PASSWORD) {
                                    AnalysisManager.getInstance().getDefaultReporter().report(MonitorHelper2.formatForMonitor(this), "b_eco_nvad2h4r_mv", "c_eco_ka3slv0m");
                                }
                                // Wraps any failure as an AccountException tagged
                                // PERMISSION_LOGIN, and the error page shows its show message.
                                // clearAllState runs on both paths so monitor state does not carry
                                // into the next attempt.
                                AccountException e = ErrorSolutionHandler.wrap(throwable, ExceptionCodeEnum.PERMISSION_LOGIN);
                                AccountMonitorHelper.reportActionResult(AccountAction.PERMISSION_LOGIN_RESULT, e);
                                LogHelper.monitor(TAG, "login onError: ", e);
                                showErrorPage(e.getShowMessage());
                                AccountMonitorHelper.clearAllState();
                            }
                        })
        );
    }

    @Override
    public LoginMethod getLoginMethod() {
        return currentLoginMethod;
    }

    /**
     * load 登录方式列表
     */
    private Map<LoginMethod, Boolean> loadLoginMethods() {
        Map<LoginMethod, Boolean> methods = new HashMap<LoginMethod, Boolean>();
        if (isSmsSwitchOn()) {
            methods.put(LoginMethod.ACCOUNT_PASSWORD, false);
            methods.put(LoginMethod.PHONE_VERIFICATION_CODE, true);
            return methods;
        }
        IConfigService service = ServiceLocator.getService(IConfigService.class);
        if (service != null) {
            BusinessConfig2 businessConfig = service.getBusinessConfig().getDefaultConfig();
            if (businessConfig == null || businessConfig.getAuthorizationMethod() == null) {
                methods.put(LoginMethod.ACCOUNT_PASSWORD, true);
                methods.put(LoginMethod.PHONE_VERIFICATION_CODE, true);
                return methods;
            }
            List authorizationList = businessConfig.getAuthorizationMethod().getAuthorizationMethod();
            LogHelper.info(TAG, "配置获取 getAuthorizationMethodList -> " + authorizationList);
            methods.put(LoginMethod.ACCOUNT_PASSWORD, authorizationList.contains(1));
            methods.put(LoginMethod.PHONE_VERIFICATION_CODE, authorizationList.contains(2));
        }
        return methods;
    }


    /**
     * 应用默认登录方式
     */
    private void applyDefaultLoginMethod(Map<LoginMethod, Boolean> loginMethodEnabled) {
        // Picks the starting method. The stored method is kept if it is enabled. If it is not a
        // key of the map or is disabled, an enabled account-password is preferred over phone. If
        // neither is enabled, a disabled stored value stays and a missing one becomes
        // account-password. Example: stored PHONE_VERIFICATION_CODE with {ACCOUNT_PASSWORD=true,
        // PHONE_VERIFICATION_CODE=false} gives ACCOUNT_PASSWORD.
        if (loginMethodEnabled == null) {
            // With a null map the current method is left as it was.
            return;
        }
        currentLoginMethod = StoreManager.getInstance().getUpPermissionLoginType();
        Boolean enabled = loginMethodEnabled.get(currentLoginMethod);
        if (enabled != null && enabled) {
            return;
        }
        //  读取存储的登录方式为不可用时，读取开启的登录方式
        if (Boolean.TRUE.equals(loginMethodEnabled.get(LoginMethod.ACCOUNT_PASSWORD))) {
            currentLoginMethod = LoginMethod.ACCOUNT_PASSWORD;
        } else if (Boolean.TRUE.equals(loginMethodEnabled.get(LoginMethod.PHONE_VERIFICATION_CODE))) {
            currentLoginMethod = LoginMethod.PHONE_VERIFICATION_CODE;
        } else if (enabled == null) {
            currentLoginMethod = LoginMethod.ACCOUNT_PASSWORD;
        }
    }

    /**
     * Reads the switch with null checks; a missing config or smsVerifyPermission counts as off.
     */
    private boolean isSmsSwitchOn() {
        BusinessConfig2 config = BusinessConfigProvider.getInstance().getDefaultConfig();
        boolean useSmsVerifyPermissionSwitch = config != null && config.smsVerifyPermission != null && config.smsVerifyPermission.useSmsVerifyPermissionSwitch;
        LogHelper.monitor(TAG, "配置当中的useSmsVerifyPermissionSwitch=" + useSmsVerifyPermissionSwitch);
        return useSmsVerifyPermissionSwitch;
    }


    /**
     * Emits a failed result with onNext, which leaves the stream open, and then dismisses. It is
     * used by cancel, by the setup guard and by the cancel of both child dialogs.
     */
    public void getCardIdValue() {
        PermissionLoginResult result = new PermissionLoginResult();
        result.isSuccess = false;
        resultSubject.onNext(result);
        dismissAllowingStateLoss();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes only when something was added and it is not already disposed.
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
    }


    /**
     * Emits whether to log in online, paired with the request. request.isOnline forces online and
     * skips the probe. Otherwise the network is probed once with a one-second limit. Any error
     * thrown in the map, such as a null request, becomes online=true with the outer loginReq.
     */
    private Observable<Pair<Boolean, LoginReqTO>> checkOnlineStatus(LoginReqTO loginReq) {
        return Observable.just(loginReq)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .map(new Function<LoginReqTO, Pair<Boolean, LoginReqTO>>() {
                    @Override
                    public Pair<Boolean, LoginReqTO> apply(@NonNull LoginReqTO inLoginRq) throws Exception {
                        boolean isOnline;
                        // This branch skips the first-login flag and the CHECK_LOGIN_STATUS report
                        // made by the probe branch.
                        if (request.isOnline) {
                            //如果云端返回强制走在线
                            LogHelper.monitor(TAG, "login -> 云端强制走在线");
                            isOnline = true;
                        } else {
                            isOnline = NetworkManager.checkNetworkWithoutRetry(1, TimeUnit.SECONDS);
                            AccountMonitorHelper.setFirstLoginFlag(isOnline);
                            AccountMonitorHelper.reportAction(AccountAction.CHECK_LOGIN_STATUS);
                            LogHelper.monitor(TAG, "login -> isOnline" + isOnline);
                        }

                        return new Pair<>(isOnline, inLoginRq);
                    }
                })
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends Pair<Boolean, LoginReqTO>>>() {
                    @Override
                    public ObservableSource<? extends Pair<Boolean, LoginReqTO>> apply(Throwable throwable) throws Exception {
                        // 检查出错时按在线登录处理
                        return Observable.just(new Pair<>(true, loginReq));
                    }
                });
    }

    /**
     * The offline path relies only on OfflineLoginProcessor to turn the request into a UserTO.
     */
    private Observable<UserTO> offlineLogin(LoginReqTO loginReq) {
        return Observable.just(loginReq)
                .flatMap(new OfflineLoginProcessor(TAG));
    }

    /**
     * Runs the processors in sequence: online login through the passport service, store check,
     * account info and store info. It then fills identity fields and calls loginControl to get the
     * offline token.
     */
    private Observable<UserTO> onlineLogin(final LoginReqTO loginReq) {
        LogHelper.monitor(TAG, "在线登录 -> " + loginReq.getLoginMethod());
        // Reuses the passport service from an earlier attempt if one exists, via getUuid.
        passportService = getUuid();

        return Observable.just(loginReq)
                .flatMap(new OnlineLoginProcessor(TAG, passportService))
                // no store picker: the upgrade runs while logged in, with the store number stored
                .flatMap(new PoiCheckProcessor(TAG, null, this))
                .flatMap(new AccountInfoProcessor(TAG, loginReq))
                .flatMap(new PoiInfoProcessor(TAG))
                .flatMap(new Function<UserTO, ObservableSource<UserTO>>() {
                    @Override
                    public ObservableSource<UserTO> apply(UserTO to) throws Exception {
                        // Only account-password requests that pass isLoginReqValid carry the user
                        // name and a validation code derived from name and password; other methods
                        // send neither.
                        if (loginReq.getLoginMethod().getLoginType() == LoginType.ACCOUNT_PASSWORD && AccountHelper.isLoginReqValid(loginReq)) {
                            to.setLogin(loginReq.getUserName());
                            to.setPassword(AccountHelper.buildValidationCode(loginReq.getUserName(), loginReq.getPassword()));
                        }

                        // Overwrites merchant, device, store and union identity with the values of
                        // the current session.
                        to.setMerchantNo(UserCenter2.getInstance().getMerchantNo());
                        to.setDeviceId(UserCenter2.getInstance().getDeviceId());
                        to.setPoiId(UserCenter2.getInstance().getPoiId());
                        to.setPoiName(UserCenter2.getInstance().getPoiName());
                        to.setUnionId(AppInfo.unionId);
                        to.setBusinessTest(UserCenter2.getInstance().isBusinessTest());
                        return Observable.just(to);
                    }
                })

                .flatMap(new Function<UserTO, ObservableSource<UserTO>>() {
                    @Override
                    public ObservableSource<UserTO> apply(final UserTO to) throws Exception {
                        // Refills an empty merchantNo or zero device and store ids from
                        // UserCenter2, and sets the tenant id as its string form.
                        if (StringUtils.isEmpty(to.getMerchantNo())) {
                            to.setMerchantNo(UserCenter2.getInstance().getMerchantNo());

                        }
                        if (to.getDeviceId() == 0) {
                            to.setDeviceId(UserCenter2.getInstance().getDeviceId());
                        }
                        if (to.getPoiId() == 0) {
                            to.setPoiId(UserCenter2.getInstance().getPoiId());
                        }

                        to.setTenantId(String.valueOf(UserCenter2.getInstance().getTenantId()));
                        // The two true flags and the login type code go to loginControl. A
                        // response without an offlineToken throws ApiException, which reaches the
                        // error consumer and the error page.
                        return NetworkManager.getService(LsApi.class)
                                .loginControl(to, loginReq.getLoginMethod().getLoginType().getCode(), true, true)
                                .compose(ErpObservableTransformer.<OnlineLoginResp>transform())
                                .map(new Function<OnlineLoginResp, UserTO>() {
                                    @Override
                                    public UserTO apply(OnlineLoginResp onlineLoginResp) throws Exception {
                                        if (onlineLoginResp == null || StringUtils.isEmpty(onlineLoginResp.offlineToken)) {
                                            throw new ApiException().errorMsg("获取离线token失败");
                                        }
                                        to.offlineToken = onlineLoginResp.getOfflineToken();
                                        return to;
                                    }
                                });
                    }
                });
    }

    /**
     * Creates the EPassportLoginProvider once and keeps it in passportService. On a passport error
     * it shows the current method again with the back stack.
     */
    public EPassportLoginService getUuid() {
        if (passportService == null) {
            passportService = new EPassportLoginProvider(this, new EPassportErrorCallback() {
                @Override
                public void onError(ApiException error) {
                    onLoginMethodChanged(getLoginMethod(), true);
                }
            });
        }
        return passportService;
    }

}
