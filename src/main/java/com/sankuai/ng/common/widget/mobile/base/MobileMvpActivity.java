/*
 * Base for MVP activities that show no title bar. The presenter is created and attached before the
 * parent's onCreate and detached after its onDestroy. A DefaultLoadingDialog backs showLoading and
 * dismissLoading, and the activity tracks whether it is resumed. A RESULT_OK reply to
 * REQUEST_CODE_LOADING is taken as the cue to call onNetReconnect. Outgoing starts are dropped
 * when no activity resolves the intent, and exceptions from starting activities or from back
 * handling are logged instead of thrown.
 */
package com.sankuai.ng.common.widget.mobile.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.mvp.MvpView;
import com.sankuai.ng.common.mvp.Presenter;
import com.sankuai.ng.commonutils.ToastUtils;

public abstract class MobileMvpActivity<P extends Presenter> extends BaseTitleBarActivity implements MvpView<P> {

    /**
     * Request code whose RESULT_OK result triggers onNetReconnect in onActivityResult.
     */
    public static final int REQUEST_CODE_LOADING = 2;

    protected DefaultLoadingDialog loadingDialog;

    private P presenter;

    /**
     * True between onResume and onPause.
     */
    protected boolean mIsResumed;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Created before super.onCreate, so the presenter is already attached during any setup the
        // parent runs there.
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        super.onCreate(savedInstanceState);
    }

    /**
     * 创建dialog
     */
    protected DefaultLoadingDialog createDialog() {
        DefaultLoadingDialog loadingDialog = new DefaultLoadingDialog(this);
        loadingDialog.setCancelable(isLoadingCancelable());
        return loadingDialog;
    }

    public void showLoading(String message) {
        // A dialog that is no longer showing is replaced by a new one, which picks up the current
        // isLoadingCancelable value. A dialog that is still showing only gets its message updated.
        if (loadingDialog == null || !loadingDialog.isShowing()) {
            loadingDialog = createDialog();
        }
        loadingDialog.setMessage(message);
        loadingDialog.show();
    }

    public void showLoading() {
        showLoading(null);
    }

    public void dismissLoading() {
        if (loadingDialog != null) {
            // The reference is kept after dismissing; the next showLoading replaces it because it
            // is no longer showing.
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mIsResumed = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        mIsResumed = false;
    }

    public boolean isShowLoading() {
        return loadingDialog != null && loadingDialog.isShowing();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(msg);
    }

    protected void onNetReconnect() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_LOADING && resultCode == Activity.RESULT_OK) {
            onNetReconnect();
        }
    }

    /**
     * 是否隐藏系统键盘以及触摸背景后键盘回收
     *
     * @return true 隐藏后可以回收键盘 false 保持键盘原有状态
     */
    @Override
    public boolean hideSystemKeyboard() {
        return false;
    }


    @Override
    public boolean showTitlebar() {
        // Overrides the parent's default, so no NWTitleBar is built and the title-bar setters do
        // nothing unless a subclass returns true again.
        return false;
    }

    @Override
    public boolean isAlive() {
        return !isFinishing() && !isDestroyed();
    }

    /**
     * 返回事件
     */
    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();
        } catch (Exception e) {
            LogHelper.logError(e);
        }
    }

    /**
     * startActivity
     */
    @Override
    public void startActivity(Intent intent) {
        if (intent == null) {
            return;
        }

        // Intents that no activity resolves are dropped without any error.
        if (isIntentSafe(getPackageManager(), intent)) {
            try {
                super.startActivity(intent);
            } catch (Exception e) {
                LogHelper.logError(e);
            }
        }
    }

    /**
     * startActivityForResult
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        if (intent == null) {
            return;
        }

        if (isIntentSafe(getPackageManager(), intent)) {
            try {
                super.startActivityForResult(intent, requestCode, options);
            } catch (Exception e) {
                LogHelper.logError(e);
            }
        }
    }

    /**
     * 判断Intent是否可以导航到目标位置
     *
     * @param pm     PackageManager
     * @param intent 需要判断的Inetnt
     * @return true：可以启动，false：不可以启动
     */
    private boolean isIntentSafe(PackageManager pm, Intent intent) {
        boolean safe = false;
        try {
            // Any failure while querying counts as not startable.
            safe = !pm.queryIntentActivities(intent, 0).isEmpty();
        } catch (Exception e) {
            LogHelper.logError(e);
            safe = false;
        }

        return safe;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    protected P getPresenter() {
        if (presenter == null) {
            throw new RuntimeException("you must override createPresenter method before getPresenter");
        }
        return presenter;
    }

    /**
     * loading 是否可以点击后关闭
     *
     * @return true：可以，false：不可以
     */
    public boolean isLoadingCancelable() {
        return false;
    }

}
