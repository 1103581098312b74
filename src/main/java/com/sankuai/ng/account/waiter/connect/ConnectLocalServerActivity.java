package com.sankuai.ng.account.waiter.connect;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sankuai.erp.waiter.ng.navigate.NavigateMainActivity;
import com.sankuai.ng.account.common.interfaces.IWaiterAccountLoginModule;
import com.sankuai.ng.account.waiter.forceoff.event.ConnectPageForceOffEvent;
import com.sankuai.ng.account.waiter.to.ConnectReqTO;
import com.sankuai.ng.account.waiter.to.ShortAccountAuthResultTO;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.mvp.BaseMvpActivity;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;
import com.sankuai.ng.common.widget.mobile.dialog.ConfirmDialog;
import com.sankuai.ng.rxbus.RxBus;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 连接本地服务页：按 ConnectLocalServerManager 准备好的请求连接主收银（登录后首次连接或断线重连），
 * 显示连接进度，失败时可重试，连接中的授权/重试/错误弹框也由本页展示。
 * 连接成功后以 RESULT_OK 关闭（登录成功事件由连接策略发出）；首次连接若无页面等待结果（由 connectLocalServer 打开），
 * 则打开主页 NavigateMainActivity 作为任务根。
 */
public class ConnectLocalServerActivity extends BaseMvpActivity<ConnectContract.ConnectPresenter>
        implements ConnectContract.ConnectView<ConnectContract.ConnectPresenter> {

    private static final String TAG = "ConnectLocalServerActivity";

    public static final int REQUEST_CODE = 1002;

    private TextView titleView;
    private TextView subTitleView;
    private ProgressBar progressBar;
    private Button retryButton;
    private Button cancelButton;

    private AlertDialog authDialog;
    private ConnectReqTO connectReqTO;
    private Disposable forceOffDisposable;

    public static void show(Context context) {
        Intent intent = new Intent(context, ConnectLocalServerActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startActivityForResult(Activity activity) {
        activity.startActivityForResult(new Intent(activity, ConnectLocalServerActivity.class), REQUEST_CODE);
    }

    /**
     * Shows the auth-code dialog for one subscription: the typed code is emitted, "" on cancel.
     */
    static void accessor$ConnectLocalServerActivity$lambda0(ConnectLocalServerActivity activity,
            ShortAccountAuthResultTO authResult, SingleEmitter emitter) {
        activity.showAuthCodeDialog(authResult, emitter);
    }

    @Override
    public ConnectContract.ConnectPresenter createPresenter() {
        return new ConnectPresenter();
    }

    @Override
    public void initView() {
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(padding, padding, padding, padding);
        root.setBackgroundColor(Color.WHITE);

        progressBar = new ProgressBar(this);
        root.addView(progressBar);
        titleView = new TextView(this);
        titleView.setTextSize(20);
        titleView.setTextColor(Color.BLACK);
        titleView.setGravity(Gravity.CENTER);
        root.addView(titleView);
        subTitleView = new TextView(this);
        subTitleView.setTextSize(14);
        subTitleView.setGravity(Gravity.CENTER);
        root.addView(subTitleView);

        retryButton = new Button(this);
        retryButton.setText("重新连接");
        retryButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View view) {
                startConnect();
            }
        });
        root.addView(retryButton);
        cancelButton = new Button(this);
        cancelButton.setText("取消");
        cancelButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View view) {
                cancelAndLeave();
            }
        });
        root.addView(cancelButton);
        setContentView(root);

        updateRetryConnectView(false);
        forceOffDisposable = RxBus.getInstance().observe(ConnectPageForceOffEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ConnectPageForceOffEvent>() {
                    @Override
                    public void accept(ConnectPageForceOffEvent event) throws Exception {
                        LogHelper.monitor(TAG, "连接页收到强制退出");
                        cancelAndLeave();
                    }
                });

        connectReqTO = ConnectLocalServerManager.getInstance().buildConnectReq();
        startConnect();
    }

    private void startConnect() {
        LogHelper.monitor(TAG, "startConnect " + connectReqTO);
        // A retry first stops what the attempt before it left running (its 4G tries), so they cannot switch this one's channel.
        getPresenter().cancelConnect();
        getPresenter().connect(connectReqTO);
    }

    /**
     * Stops the attempt and leaves the page; a first connect that is given up goes back to login.
     */
    private void cancelAndLeave() {
        getPresenter().cancelConnect();
        ConnectLocalServerManager.getInstance().setConnected(false);
        boolean reconnect = connectReqTO != null && connectReqTO.getConnectSourceType() == ConnectSourceType.RECONNECT;
        setResult(RESULT_CANCELED);
        finish();
        if (!reconnect) {
            IWaiterAccountLoginModule loginModule = ServiceLocator.getService(IWaiterAccountLoginModule.class);
            if (loginModule != null) {
                loginModule.jumpToLogin();
            }
        }
    }

    @Override
    public void onBackPressed() {
        cancelAndLeave();
    }

    @Override
    protected void onDestroy() {
        if (forceOffDisposable != null && !forceOffDisposable.isDisposed()) {
            forceOffDisposable.dispose();
        }
        dismissAuthDialog();
        super.onDestroy();
    }

    @Override
    public void updateConnectViewStatus(ConnectViewStatusEnum statusEnum) {
        progressBar.setVisibility(statusEnum == ConnectViewStatusEnum.START_CONNECT ? View.VISIBLE : View.GONE);
        updateRetryConnectView(statusEnum == ConnectViewStatusEnum.CONNECT_ERROR);
    }

    @Override
    public void updateConnectInfo(String title, String subTitle) {
        runOnUiThread(() -> {
            titleView.setText(title);
            subTitleView.setText(subTitle);
        });
    }

    @Override
    public void updateRetryConnectView(boolean needShowRetry) {
        retryButton.setVisibility(needShowRetry ? View.VISIBLE : View.GONE);
        cancelButton.setVisibility(needShowRetry ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onSyncConfigEnd() {
        LogHelper.monitor(TAG, "onSyncConfigEnd");
        ConnectLocalServerManager.getInstance().setConnected(false);
        // Opened by connectLocalServer, no screen waits for the result: the main screen becomes the task's root.
        if (getCallingActivity() == null) {
            startActivity(new Intent(this, NavigateMainActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        }
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onLoginSuccess() {
        LogHelper.monitor(TAG, "onLoginSuccess");
    }

    @Override
    public void reConnectSuccess() {
        ConnectLocalServerManager.getInstance().setConnected(false);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public Single<String> showAuthDialog(ShortAccountAuthResultTO resultTO) {
        return Single.create(new ConnectLocalServerSubscriber(this, resultTO))
                .subscribeOn(AndroidSchedulers.mainThread());
    }

    private void showAuthCodeDialog(ShortAccountAuthResultTO authResult, final SingleEmitter emitter) {
        dismissAuthDialog();
        final EditText input = new EditText(this);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        input.setHint("请输入主收银授权码");
        authDialog = new AlertDialog.Builder(this)
                .setTitle(authResult.isShowAuthDialog() ? "需要主收银授权" : "授权码错误")
                .setMessage(authResult.getShowMessage())
                .setView(input)
                .setCancelable(false)
                .setNegativeButton("取消", (dialog, which) -> emitter.onSuccess(""))
                .setPositiveButton("确定", (dialog, which) -> emitter.onSuccess(input.getText().toString().trim()))
                .create();
        authDialog.show();
    }

    @Override
    public void dismissAuthDialog() {
        runOnUiThread(() -> {
            if (authDialog != null && authDialog.isShowing()) {
                authDialog.dismiss();
            }
            authDialog = null;
        });
    }

    @Override
    public void showshortAccountVersionNotMatchDialog(String message) {
        showErrorDialog("收银通版本不一致", message);
    }

    @Override
    public Single<Boolean> showRetryDialog(final String title, final String content) {
        return Single.<Boolean>create(emitter -> {
            ConfirmDialog dialog = new ConfirmDialog(this);
            dialog.setTitleText(title);
            dialog.setMainTips(content);
            dialog.setButtonMode(ConfirmDialog.MODE_BOTH_BUTTONS);
            dialog.setLeftText("取消");
            dialog.setRightText("重试");
            dialog.setLeftListener(new DebouncedClickListener() {
                @Override
                public void onSafeClick(View view) {
                    emitter.onSuccess(false);
                }
            });
            dialog.setRightListener(new DebouncedClickListener() {
                @Override
                public void onSafeClick(View view) {
                    emitter.onSuccess(true);
                }
            });
            dialog.setCancelable(false);
            dialog.show();
        }).subscribeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void showErrorDialog(final String title, final String content) {
        runOnUiThread(() -> {
            if (!isAlive()) {
                return;
            }
            ConfirmDialog dialog = new ConfirmDialog(this);
            dialog.setTitleText(title);
            dialog.setMainTips(content);
            dialog.setButtonMode(ConfirmDialog.MODE_RIGHT_ONLY);
            dialog.setRightText("知道了");
            dialog.show();
        });
    }

    @Override
    public void showLoginControlErrorDialog(String title, String content) {
        showErrorDialog(title, content);
    }
}
