/*
 * Waiter launcher activity. On a fresh start it opens the business page picked by the default
 * business mode, either the table screen or the goods menu, and delays building its own grid until
 * a later resume. Otherwise it shows a grid of launcher items from the presenter along with the
 * shop name, merchant number and logo. Business config updates from the bus and refreshIcons
 * reload the items, and every resume asks the presenter to refresh icons and fetch the order
 * count. The two flags isFromLoggingIn and isFirstSetContentView tie onCreate, getLayoutId,
 * onResume and initView together so the layout is set at most once. Two back presses within two
 * seconds end the process.
 */
package com.sankuai.ng.component.home.waiter.activity;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sankuai.ng.account.common.interfaces.IAccountServiceControlModule;
import com.sankuai.ng.account.common.interfaces.IWaiterTestEnvModule;
import com.sankuai.ng.business.common.devtools.monitor.ServiceMonitor;
import com.sankuai.ng.business.common.mobile.BaseMobileMvpActivity;
import com.sankuai.ng.business.common.mobile.ws.LocalServerPushManager;
import com.sankuai.ng.business.common.router.intercps.DinnerUriInterceptor;
import com.sankuai.ng.business.common.service.utils.PoiSpUtil;
import com.sankuai.ng.business.common.util.PageNavigator;
import com.sankuai.ng.business.dailysettlement.services.IDailyModuleService;
import com.sankuai.ng.business.setting.ui.mobile.common.ISettingCommonPrintService;
import com.sankuai.ng.common.finger.FingerprintReporter;
import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.utils.StatusBarUtils;
import com.sankuai.ng.common.widget.mobile.dialog.ConfirmDialogUtils;
import com.sankuai.ng.common.widget.mobile.utils.ToastUtils;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.component.home.R;
import com.sankuai.ng.config.events.ConfigUpdateEvent;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.config.sdk.business.BusinessModeType;
import com.sankuai.ng.config.sdk.poi.PoiDetail;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.rxbus.RxBus;
import com.sankuai.ng.waiter.business.ordertaking.common.IOrderTakingComponent;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;
import com.sankuai.waimai.router.annotation.RouterPage;
import com.sankuai.waimai.router.common.DefaultUriRequest;
import com.sankuai.waimai.router.core.OnCompleteListener;
import com.sankuai.waimai.router.core.UriRequest;
import com.squareup.picasso.Picasso;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Registered with the router at /launcher/main, and requests to it pass through
 * DinnerUriInterceptor.
 */
@RouterPage(path = "/launcher/main", interceptors = DinnerUriInterceptor.class)
public class MainActivity extends BaseMobileMvpActivity<WaiterLauncherContract.Presenter> implements WaiterLauncherContract.View {
    private static final String TAG = "MainActivity";
    /**
     * Preference key that gates the debug service monitor; a missing value counts as on.
     */
    public static final String SP_SWITCH_KEY = "nw_dev_preference_fd";
    private static boolean isUpdateChecked = false;
    /**
     * Holds the bus subscriptions and is disposed in onDestroy, so config updates stop reaching
     * the adapter once the activity is gone.
     */
    protected final CompositeDisposable mDisposable = new CompositeDisposable();
    RecyclerView mLauncherRv;
    /**
     * Null until initLauncherView runs, which may be only at the second resume. Every method that
     * touches it checks for null first.
     */
    WaiterLauncherAdapter mWaiterLauncherAdapter;
    /**
     * Set by the first back press and cleared two seconds later by a task on the ThreadUtils
     * scheduler.
     */
    private boolean mDoubleBackToExitPressedOnce;
    private ImageView mProfileImg;
    /**
     * Stays true from a fresh start that opens a business page until the first onResume. While it
     * is true, getLayoutId returns 0, so the launcher screen is not built while onCreate routes to
     * the business page.
     */
    private boolean isFromLoggingIn = true;
    /**
     * Ensures onResume sets the content view, builds the launcher and registers the service
     * control listener at most once per activity instance.
     */
    private boolean isFirstSetContentView = true;

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        // Any getLayoutId call inside the base onCreate sees isFromLoggingIn still at its initial
        // true and gets 0, even on a restore. The real layout is set in onResume.
        super.onCreate(bundle);
        initWebsocket();
        initRxBus();
        initConfig();
        initDebugInfo();
        initPrinters();
        // Only a fresh launch routes to a business page. With saved state the activity is being
        // recreated, so the flag is cleared and the first resume builds the launcher.
        if (bundle == null) {
            initialPageAccordingToConfig();
        }else {
            isFromLoggingIn = false;
        }
        // Registered on every create, restored or not, and released in onDestroy.
        subscribePaymentTypesChange();
    }

    @Override
    public int getLayoutId() {
        // 0 means no layout. onResume calls this again after the flag is cleared and then gets the
        // launcher layout.
        if(isFromLoggingIn) {
            return 0;
        }
        return R.layout.waiter_launcher_layout;
    }
    @Override
    public void initView() {
        // Called by the base onCreate also when no layout was set (fresh start): the launcher is
        // built once its layout is set in onResume.
        if (findViewById(R.id.waiter_launcher_rv) == null) {
            return;
        }
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(android.R.color.transparent));
        StatusBarUtils.setStatusBarDarkMode(this, true);
        initLauncherView();
    }

    /**
     * Registers a listener that inserts the view it receives at index 0 of the service control
     * container, ahead of existing children. The view is full width, 40dp high, with a 30dp top
     * margin. If the container is not found, the view is dropped.
     */
    private void initServiceControlView(){
        IAccountServiceControlModule accountServiceControlModule = ServiceLocator.getService(IAccountServiceControlModule.class);
        if(accountServiceControlModule != null){
            accountServiceControlModule.registerListener(new IAccountServiceControlModule.ServiceControlListener() {
                @Override
                public void onServiceEvent(Object o) {
                    if(o != null){
                        LinearLayout.LayoutParams linearInter = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelOffset(R.dimen.dp_40));
                        linearInter.setMargins(0, getResources().getDimensionPixelOffset(R.dimen.dp_30), 0, 0);
                        View view = (View)o;
                        view.setLayoutParams(linearInter);
                        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.service_control_container_launcher);
                        if(linearLayout != null){
                            linearLayout.addView(view,0);
                        }
                    }

                }
            });
        }
    }

    /**
     * Builds a two-column grid from the presenter's items and fills the shop name, merchant number
     * and logo. It also makes the profile image and the top, bottom and right space views open the
     * user center. It needs the launcher layout, which initView checks for before calling it.
     */
    private void initLauncherView() {
        mLauncherRv = (RecyclerView) findViewById(R.id.waiter_launcher_rv);
        mLauncherRv.setLayoutManager(new GridLayoutManager(this, 2));
        mWaiterLauncherAdapter = new WaiterLauncherAdapter(this);
        mWaiterLauncherAdapter.setItems(getPresenter().getLauncherItems());
        mLauncherRv.setAdapter(mWaiterLauncherAdapter);
        mProfileImg = findViewById(R.id.launcher_profile);
        mProfileImg.setOnClickListener(enterUserCenterClick);
        findViewById(R.id.top_sapce).setOnClickListener(enterUserCenterClick);
        findViewById(R.id.bottom_sapce).setOnClickListener(enterUserCenterClick);
        findViewById(R.id.right_sapce).setOnClickListener(enterUserCenterClick);
        TextView shopName = findViewById(R.id.waiter_launcher_name);
        shopName.setText(UserCenter2.getInstance8().getPoiName());
        TextView merchantNum = findViewById(R.id.waiter_merchant_num);
        merchantNum.setText("商户号：" + UserCenter2.getInstance8().getMerchantNo());
        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        if (configService != null) {
            // Without a POI detail or image URL, the profile image keeps its layout default and
            // only a failure is logged.
            PoiDetail poiDetail = configService.getPoiConfig().getPoiDetail();
            if (poiDetail != null && poiDetail.getImageUrl() != null) {
                // The avatar drawable shows while the logo loads.
                Picasso.with(getApplicationContext()).load(poiDetail.getImageUrl()).placeholder(R.drawable.posui_ic_user_avatar).into(mProfileImg);
                LogHelper.monitor(TAG, "{ method = onCreate } 获取商户logo信息成功");
            } else {
                LogHelper.monitor(TAG, "{ method = onCreate } 获取商户logo信息失败");
            }
        }
    }

    /**
     * Shared by the profile image and the three space views, so a tap anywhere around the profile
     * opens the user center.
     */
    private View.OnClickListener enterUserCenterClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            enterUserCenter();
        }
    };

    /**
     * Routes to the user center page; both success and error only log.
     */
    private void enterUserCenter(){
        DefaultUriRequest request = new DefaultUriRequest(this, "/launcher/usercenter");
        request.onComplete(new OnCompleteListener() {
            @Override
            public void onSuccess(@NonNull UriRequest request) {
                LogHelper.error("跳转个人中心页面成功");
            }

            @Override
            public void onError(@NonNull UriRequest request, int errorCode) {
                LogHelper.error("跳转台桌页面失败");
            }
        }).start();
    }

    @Override
    public void setOrderNum(Integer orderNum) {
        // A count that arrives before initLauncherView has built the adapter is dropped. The
        // adapter does not exist until the launcher layout is set in onResume.
        if (mWaiterLauncherAdapter == null) {
            return;
        }
        mWaiterLauncherAdapter.setOrderNum(orderNum);
    }

    /**
     * Replaces the launcher items from the presenter whenever a business config update arrives,
     * handled on the ThreadUtils scheduler. Before the launcher is built, the adapter is null and
     * the update is ignored. Because the items are read again when the grid is built, nothing is
     * lost.
     */
    private void subscribePaymentTypesChange() {
        Disposable disposable = RxBus.getInstance()
                .observe(ConfigUpdateEvent.class)
                .filter(ConfigUpdateEvent.BUSINESS)// 业务配置更新时刷新视图
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new Consumer<ConfigUpdateEvent>() {
                    @Override
                    public void accept(ConfigUpdateEvent configUpdateEvent) {
                        if (mWaiterLauncherAdapter != null) {
                            mWaiterLauncherAdapter.setItems(getPresenter().getLauncherItems());
                            mWaiterLauncherAdapter.notifyDataSetChanged();
                        }
                    }
                });
        mDisposable.add(disposable);
    }

    @Override
    public void refreshIcons() {
        if (mWaiterLauncherAdapter != null) {
            mWaiterLauncherAdapter.setItems(getPresenter().getLauncherItems());
            mWaiterLauncherAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Picks the first page from the default business mode. FAST opens the goods menu, NONE stays
     * on the launcher, and any other mode opens the table screen. isFromLoggingIn ends true only
     * in the two routing branches. For example, with NONE it stays false and the first resume
     * builds the launcher. The previous-day settlement check runs whenever its service exists,
     * even if the config is missing.
     */
    private void initialPageAccordingToConfig() {
        // Cleared first, so every non-routing outcome, including a missing config service, leaves
        // the launcher to be built on the first resume.
        isFromLoggingIn = false;
        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        if (configService != null) {
            BusinessConfig2 config = configService.getBusinessConfig().getDefaultConfig();

            if (config == null || config.getBusinessModes() == null) {
                LogHelper.monitor(TAG, "{ method = onCreate } 获取经营配置失败");
                // Only a dialog is shown and no page is opened, so the launcher is built on the
                // first resume behind it.
                ConfirmDialogUtils.showConfirmDialog(this, ResourceUtils.getString(R.string.nw_no_config_hint), ResourceUtils.getString(R.string.nw_no_config_confirm), null);
            } else {//正常获取后进入正常流程
                if(config.getBusinessModes() == BusinessModeType.FAST) {
                    // Set again because this branch leaves for another page, and the first resume
                    // must not build the launcher.
                    isFromLoggingIn = true;
                    initDinnerLayout();
                } else if (config.getBusinessModes() == BusinessModeType.NONE){
                    LogHelper.monitor(TAG, "{ method = onCreate } 获取经营配置为NONE");
                }else {
                    isFromLoggingIn = true;
                    initTableLayout();
                }
                LogHelper.monitor(TAG, "{ method = onCreate } 获取经营配置成功: " + config.getBusinessModes());
            }

        }
        IDailyModuleService dailyModuleService = ServiceLocator.getService(IDailyModuleService.class);
        if (dailyModuleService != null) {
            dailyModuleService.checkPreviousDaySettled();
        }
    }

    private void initTableLayout() {
        jumpToActivity("/table/main");
    }

    private void initDinnerLayout() {
        // Opens the goods menu with an empty extras map.
        PageNavigator.jumpToGoodsMenuWithExtras(
                new HashMap(), null);
    }

    /**
     * Forwards the key_biz_id extra of the launching intent to the target route. Without an intent
     * an empty string is passed; with an intent that lacks the extra, getStringExtra gives null
     * and null is passed.
     */
    private void jumpToActivity(String path) {
        Intent intent = getIntent();
        String bizId = "";
        if (intent != null) {
            bizId = intent.getStringExtra("key_biz_id");
        }
        // Captured by the anonymous listener for its log lines.
        final String finalPath = path;
        DefaultUriRequest request = new DefaultUriRequest(this, path).putExtra("key_biz_id", bizId);
        request.onComplete(new OnCompleteListener() {
            @Override
            public void onSuccess(@io.reactivex.annotations.NonNull UriRequest request) {
                LogHelper.info("跳转" + finalPath + "成功");
            }

            @Override
            public void onError(@io.reactivex.annotations.NonNull UriRequest request, int errorCode) {
                LogHelper.error("跳转" + finalPath + "失败");
            }
        }).start();
    }

    private void initLauncherLayout() {
        DefaultUriRequest request = new DefaultUriRequest(this, "/launcher/main");
        request.onComplete(new OnCompleteListener() {
            @Override
            public void onSuccess(@NonNull UriRequest request) {
                LogHelper.error("跳转launcher页面成功");
            }

            @Override
            public void onError(@NonNull UriRequest request, int errorCode) {
            }
        }).start();
    }

    /**
     * Connects to the local server push channel and sets up text-to-speech on the order-taking
     * component. It runs again from onNewIntent when this instance is reused.
     */
    private void initWebsocket() {
        LocalServerPushManager.connectLocalServer();
        ServiceLocator.getService(IOrderTakingComponent.class).initTTS();
    }

    private void initRxBus() {
    }

    /**
     * Reports the device fingerprint only when PoiSpUtil says a first report is due, then stores
     * the current time.
     */
    private void initConfig() {
        if (PoiSpUtil.needFirstReportFingerPrint()) {
            LogHelper.info(TAG, "{method = initConfig,进行指纹上报，time= }" + TimeManager2.getInstance());
            FingerprintReporter.report();
            PoiSpUtil.setFirstReportFingerPrintTime(TimeManager2.getInstance().now());
        } else {
            LogHelper.info(TAG, "{method = initConfig,不进行指纹上报}");
        }
    }

    /**
     * Only on debug or QA builds with the preference on, which is the default, the service monitor
     * is shown 500 ms later on the ThreadUtils scheduler. It is skipped if already showing.
     */
    private void initDebugInfo() {
        if (isDebugOrQaBuild() && PreferenceManager.getDefaultSharedPreferences(this).getBoolean(SP_SWITCH_KEY, true)) {
            ThreadUtils.getScheduler().scheduleDirect(new Runnable() {
                @Override
                public void run() {
                    if (!ServiceMonitor.getInstance().isShowing()) {
                        ServiceMonitor.getInstance().show();
                    }
                }
            }, 500, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Stops the common print service on every create, restored or not.
     */
    private void initPrinters() {
        ISettingCommonPrintService printService = ServiceLocator.getService(ISettingCommonPrintService.class);
        printService.stop();
    }

    @Override
    public void onDestroy() {
        // Disposed before the base teardown, so no config update reaches this activity after it is
        // destroyed.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Exits only on two presses within two seconds. The first press sets the flag, shows a toast
     * and schedules the reset. The second runs the default back handling, cancels notifications
     * and ends the process. For example, presses at 0 ms and 1500 ms exit, while presses at 0 ms
     * and 2500 ms show the toast again.
     */
    @Override
    public void onBackPressed() {
        // Presses made while the activity is already finishing do nothing, so pressing again
        // during shutdown has no effect.
        if (isFinishing()) {
            return;
        }
        if (mDoubleBackToExitPressedOnce) {
            super.onBackPressed();
            clearAllNotificationsWhenExitApp();
            killApp();
            return;
        }
        mDoubleBackToExitPressedOnce = true;
        ToastUtils.show("再按一次 退出应用");
        ThreadUtils.getScheduler().scheduleDirect(new Runnable() {
            @Override
            public void run() {
                mDoubleBackToExitPressedOnce = false;
                LogHelper.info(TAG, "{method = onBackPressed, mDoubleBackToExitPressedOnce = }" + mDoubleBackToExitPressedOnce);
            }
        }, 2000, TimeUnit.MILLISECONDS);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 is handled only on debug or QA builds. On API 23 and above with overlay
        // permission granted, the service monitor is displayed. Below API 23, or without the
        // permission, a toast asks for it.
        if (isDebugOrQaBuild() && requestCode == 2) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Settings.canDrawOverlays(getApplication())) {
                ServiceMonitor.getInstance().display();
            } else {
                ToastUtils.show("请允许在其他应用上层显示");
            }
        }
    }

    @Override
    protected void onResume() {
        boolean currentIsFirst = false;
        // After a fresh start that opened a business page, the first resume only clears the flag and
        // leaves no layout, because onCreate already opened that page. The next resume, or the first
        // one after a restore, sets the layout exactly once.
        if(isFromLoggingIn) {
            isFromLoggingIn = false;
        }else {
            if (isFirstSetContentView) {
                isFirstSetContentView  = false;
                currentIsFirst = true;
                setContentView(getLayoutId());
                initView();
            }
        }
        // Runs after the possible setContentView, so the base resume work happens with the
        // launcher views already in place when they are set.
        super.onResume();
        if (currentIsFirst){
            // Only the resume that set the layout registers the listener, so it is registered at
            // most once per instance and its container exists.
            initServiceControlView();
        }
        // Runs on every resume, including the one that skips the layout after routing away.
        clearDataCenter();
        IWaiterTestEnvModule testEnvModule = ServiceLocator.getService(IWaiterTestEnvModule.class);
        if (testEnvModule != null) {
            // While mock mode is on outside debug mode, the training-mode dialog appears on every
            // resume.
            if (!testEnvModule.isDebugMode() && testEnvModule.isMockEnabled()) {
                testEnvModule.setMockEnabled(true);
                testEnvHint();
            }
        }
        // Called on every resume, including the first one after routing away when no adapter
        // exists. setOrderNum and refreshIcons both guard that case.
        getPresenter().refreshLauncherIcons();
        getPresenter().fetchOrderCount();
    }

    /**
     * Resets the order data center but keeps the business type of the current order. With no order
     * or no base, fast food is used.
     */
    private void clearDataCenter() {
        OrderBusinessTypeEnum currentBusinessModel = OrderBusinessTypeEnum.FAST_FOOD;
        if (OrderDataCenter.getInstance().getOrder() != null && OrderDataCenter.getInstance().getOrder().getBase() != null) {
            currentBusinessModel = OrderDataCenter.getInstance().getOrder().getBase().getBusinessType();
        }
        OrderDataCenter.getInstance().resetOrder(currentBusinessModel);
    }

    private void testEnvHint() {
        ConfirmDialogUtils.showConfirmDialog(this, "当前为训练模式，可使用收银等功能", "知道了", null);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // A reused instance only reconnects push and sets up speech again. The page routing from
        // onCreate is not repeated.
        super.onNewIntent(intent);
        initWebsocket();
    }

    @Override
    protected boolean isFitFullWindow() {
        return true;
    }

    @Override
    public boolean showTitlebar() {
        return false;
    }

    @Override
    public boolean hideSystemUI(){return false;}

    @Override
    public WaiterLauncherContract.Presenter createPresenter() {
        return new WaiterLauncherPresenter();
    }

    private boolean isDebugOrQaBuild() {
        return AppInfo.isDebugOrQa;
    }

    private void clearAllNotificationsWhenExitApp() {
        // Cancels every notification this app has posted before the process ends.
        NotificationManager notificationManager = (NotificationManager) getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.cancelAll();
        }
    }

    private void killApp() {
        // Delayed 500 ms after the back handling. killProcess runs only if System.exit returns.
        ThreadUtils.getScheduler().scheduleDirect(new Runnable() {
            @Override
            public void run() {
                System.exit(0);
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        }, 500, TimeUnit.MILLISECONDS);
    }

    /**
     * Hook that receives the open transaction and the fragment tag before a new fragment is added.
     * The default does nothing.
     */
    protected void onFragmentTransactionStart(FragmentTransaction fragmentTransaction, String fragmentTag) {
        //   override or do nothing
    }

    private void showFragmentByTab(TabLayout.Tab tab) {
        Object customView = tab.getTag();
        Fragment selectedFragment = null;
        if (customView instanceof Fragment) {
            selectedFragment = (Fragment) customView;
        }
        if (selectedFragment == null) {
            return;
        }

        final String tag = selectedFragment.getClass().getSimpleName();
        addFragment(selectedFragment, R.id.vw_container, tag);
    }

    private final boolean addFragment(@NonNull Fragment fragment, @IdRes int containerViewId, @NonNull String tag) {
        if (isFinishing() || isDestroyed()) {
            return false;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment findFragment = fragmentManager.findFragmentByTag(tag);
        // 1. 隐藏其它的fragment
        List<Fragment> fragments = fragmentManager.getFragments();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (!CollectionUtils.isEmpty(fragments)) {
            for (Fragment itemFragment : fragments) {
                if (itemFragment == findFragment) {
                    continue;
                }
                fragmentTransaction.hide(itemFragment);
            }
        }
        if (findFragment != null) {
            // 2. show当前的fragment
            fragmentTransaction.show(findFragment);
        } else {
            // 3. 如果没有则add到指定的containerViewId
            onFragmentTransactionStart(fragmentTransaction, tag);
            fragmentTransaction.add(containerViewId, fragment, tag);
        }
        // 4. 提交trancation事务
        fragmentTransaction.commitAllowingStateLoss();
        return true;
    }
}
