/*
 * Drives the loading screen that prepares the waiter app after login, on start-up or on a config
 * refresh. A launch-type string passed in the intent decides which presenter call load() makes.
 * The presenter then reports back through progress, error and route, and route sends the user to
 * login, back to the caller or to the table screen. The shared launchType also decides how back
 * works. Manual IP entry is shown after five seconds or on error, and loading restarts when that
 * screen returns.
 */
package com.sankuai.erp.waiter.ng.load;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.meituan.android.common.statistics.utils.PageKeyUtils;
import com.sankuai.ng.common.utils.StatusBarUtils;
import com.sankuai.erp.base.service.utils.AppUtils;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.standard.logan.LoganLogger;
import com.sankuai.erp.waiter.ng.base.WaiterBaseActivity;
import com.sankuai.erp.waiter.ng.entry.login.LoginNavigator;
import com.sankuai.erp.waiter.ng.navigate.NavigateMainActivity;
import com.sankuai.erp.waiter.ng.rx.RxUtils;
import com.sankuai.erp.waiter.ng.scanbind.ScanBindManager;
import com.sankuai.erp.waiter.ng.util.AppContextHolder;
import com.sankuai.erp.waiter.ng.widget.DialogUtils;
import com.sankuai.erp.waiter.service.core.utils.EventTracker;
import com.sankuai.erp.base.service.utils.ResourceUtils;
import com.sankuai.erp.waiter.widget.DialogClickListener;

/**
 * 配置加载页面
 */

public class NgLoadingActivity extends WaiterBaseActivity implements NgLoadingContract.LoadingView {
    private static final String TAG = "NgLoadingActivity";

    /**
     * These three views are filled by NgLoadingActivity_ViewBinding before init runs, because init
     * and the callbacks use them without null checks.
     */
    @BindView(R.id.view_input_ip)
    public View inputIpView;
    @BindView(R.id.tv_title)
    public TextView title;
    @BindView(R.id.tv_text)
    public TextView text;

    /**
     * load() maps each launch type to one presenter call. CONFIG runs loadConfig(true) and
     * CONFIG_FULL runs loadConfig(false).
     */
    public static final String LAUNCH_TYPE_INITIAL = "launch_type_initial";// 登录时的资源初始化
    public static final String LAUNCH_TYPE_CONNECT = "launch_type_connect";// 启动时的连接检测
    public static final String LAUNCH_TYPE_CONFIG = "launch_type_config"; // 静默刷新
    public static final String LAUNCH_TYPE_CONFIG_FULL = "launch_type_config_full";// 全量刷新
    private static final String INTENT_LAUNCH_TYPE = "intent_launch_type"; // 当前启动类型
    /**
     * Any result from NgInputIPActivity with this code restarts load(), whatever result code comes
     * back.
     */
    private static final int REQUEST_CODE_INPUT_IP = 1;

    /**
     * Callers that start this screen through launch() from an Activity with a non-initial type get
     * RESULT_OK from route or RESULT_CANCELED from back under this code.
     */
    public static final int REQUEST_CODE_LOADING = 2;
    /**
     * init overwrites this with the intent extra whenever an intent is present.
     */
    private String launchType = LAUNCH_TYPE_INITIAL;

    /**
     * Assigned through setPresenter while init builds the presenter, and set to null in onDestroy,
     * which is why the retry handler checks it.
     */
    private NgLoadingContract.LoadingPresenter mPresenter;

    /**
     * Stops the running load before leaving, so it does not go on while the user types an address;
     * onActivityResult starts it again.
     */
    public void onInputIp() {
        mPresenter.stop();
        Intent intent = new Intent(this, NgInputIPActivity.class);
        startActivityForResult(intent, REQUEST_CODE_INPUT_IP);
        EventTracker.trackClick(AppContextHolder.getContext((Object) null), "b_eco_lpp1rv7p_mc", null, "c_eco_qgl2mvjs");
        LoganLogger.info(TAG, "try manual input ip");
    }

    /**
     * A non-Activity context needs FLAG_ACTIVITY_NEW_TASK and cannot receive a result. So
     * launch(appContext, LAUNCH_TYPE_CONFIG) only starts the screen, while launch(activity,
     * LAUNCH_TYPE_CONFIG) starts it for result with code 2.
     */
    public static void launch(Context context, String launchType) {
        Intent intent = new Intent(context, NgLoadingActivity.class);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(INTENT_LAUNCH_TYPE, launchType);
        if (LAUNCH_TYPE_INITIAL.equals(launchType) || !(context instanceof Activity)) {
            context.startActivity(intent);
        } else {
            ActivityCompat.startActivityForResult((Activity) context, intent, REQUEST_CODE_LOADING, null);
        }
    }

    @Override
    public void init() {
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.NcStandardYellow));
        setToolbarVisible(false);
        inputIpView.setOnClickListener(new DialogClickListener() {
            @Override
            public void onViewClick(View v) {
                onInputIp();
            }
        });

        // the presenter registers itself through setPresenter
        new NgLoadingPresenter(this);

        // With no intent or an empty launch type, nothing loads and no page view is tracked.
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        launchType = intent.getStringExtra(INTENT_LAUNCH_TYPE);
        LoganLogger.info(TAG, String.format("init with %s", launchType));
        if (TextUtils.isEmpty(launchType)) return;
        load();
        EventTracker.trackPageView(PageKeyUtils.getPageKey(this), "c_eco_qgl2mvjs", null);
    }

    /**
     * Each call, including the one after IP entry and the default case, queues a fresh 5000 ms
     * timer that reveals the manual IP view.
     */
    private void load() {
        switch (launchType) {
            case LAUNCH_TYPE_INITIAL:
                mPresenter.initialize();
                break;
            case LAUNCH_TYPE_CONNECT:
                mPresenter.connect();
                break;
            case LAUNCH_TYPE_CONFIG:
                mPresenter.loadConfig(true);
                break;
            case LAUNCH_TYPE_CONFIG_FULL:
                mPresenter.loadConfig(false);
                break;
            default:
                break;
        }
        AppUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                manualInputIpAvailable();
            }
        }, 5000L);
    }

    @Override
    public void goToLoginActivity() {
        LoginNavigator.start(this);
        finish();
    }

    @Override
    public void manualInputIpAvailable() {
        inputIpView.setVisibility(View.VISIBLE);
    }

    /**
     * The title and body text both come from LoadingProgress, keyed by the same progress value.
     */
    @Override
    public void progress(int progress) {
        title.setText(LoadingProgress.getTitle(progress));
        text.setText(LoadingProgress.getText(progress));
    }

    @Override
    public void error(String content) {
        // Retry always calls initialize, whatever launch type started the screen.
        DialogUtils.show(10, content, ResourceUtils.getString(R.string.na_dialog_retry), new DialogClickListener() {
            @Override
            public void onViewClick(View v) {
                LoganLogger.warn(TAG, "触发重新拉取配置");
                if (mPresenter != null) {
                    mPresenter.initialize();
                }
            }
        });
        manualInputIpAvailable();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.nw_waiter_activity_loading;
    }

    @Override
    public boolean isShowBack() {
        return false;
    }

    @Override
    public int getTitleResId() {
        return 0;
    }

    @Override
    public void setPresenter(@NonNull NgLoadingContract.LoadingPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onBackPressed() {
        // INITIAL logs out and goes to login, CONFIG and CONNECT report RESULT_CANCELED, and
        // CONFIG_FULL or any other type finishes without setting a result.
        switch (launchType) {
            case LAUNCH_TYPE_INITIAL:
                tryLogout();
                break;
            case LAUNCH_TYPE_CONFIG:
            case LAUNCH_TYPE_CONNECT:
                setResult(Activity.RESULT_CANCELED);
                finish();
                break;
            default:
                finish();
        }
    }

    /**
     * 尝试退出登录
     */
    private void tryLogout() {
        // The emitted value is ignored. Every emission from observeState leads to login and finish
        // through onLogoutResult.
        ScanBindManager.getInstance().observeState()
                .subscribe(RxUtils.toAction(aBoolean -> onLogoutResult(aBoolean)));
    }

    /**
     * 退出登录结果
     */
    private void onLogoutResult(Boolean logoutResult) {
        LoginNavigator.start(NgLoadingActivity.this);
        finish();
    }

    @Override
    public void route(String url) {
        // An empty url does nothing. A logged-out state sends the user to login before the url is
        // even checked.
        if (TextUtils.isEmpty(url)) return;
        if (!ScanBindManager.getInstance().isLoggedIn()) {
            goToLoginActivity();
            return;
        }
        switch (url) {
            case "route_back":
                // Tells a caller that started this screen for result that loading succeeded.
                setResult(Activity.RESULT_OK);
                finish();
                break;
            case "route_table":
                Intent intent = new Intent(this, NavigateMainActivity.class);
                // Clearing the task leaves the table screen as the only activity, so back cannot
                // come back here.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Restarts the load that onInputIp stopped, so a newly entered address takes effect.
        if (requestCode == REQUEST_CODE_INPUT_IP) {
            load();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping and clearing the presenter stops later callbacks, such as a retry tap, from
        // reaching a destroyed screen.
        if (mPresenter != null) {
            mPresenter.stop();
            mPresenter = null;
        }
    }
}
