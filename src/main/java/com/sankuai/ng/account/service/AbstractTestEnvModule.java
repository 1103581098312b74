/*
 * Shows or hides a test-environment watermark when started, and in the updated state may prompt
 * about it after a short delay. start reads UserCenter2's updated flag through isRunning and
 * AccountComponent's pending-sync flag. It then calls the subclass hooks for the watermark, the
 * environment check and the prompt.
 */
package com.sankuai.ng.account.service;

import com.sankuai.ng.account.common.interfaces.LoginStateChecker;
import com.sankuai.ng.account.init.AccountComponent;
import com.sankuai.ng.business.monitor.analysis.AnalysisManager;
import com.sankuai.ng.business.monitor.analysis.AnalysisUtils;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.ThreadUtils;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public abstract class AbstractTestEnvModule implements LoginStateChecker {

    private static final String TAG = "AbsAccountTestEnvModule";

    private Disposable disposable;

    @Override
    public void start() {
        if (isRunning()) {
            boolean toastMode = AccountComponent.getInstance().isPendingSync();
            //测试环境 展示水印
            LogHelper.monitor(TAG, " 测试环境 展示水印  是否展示测试环境提示对话框：" + toastMode);
            // The pending-sync flag only gates the delayed prompt; the watermark is shown either
            // way.
            if (toastMode) {
                showTestEnvDialog();
            }
            setWatermarkVisible(true);
        } else if (isFormalEnvironment()) {
            LogHelper.monitor(TAG, "正式环境 隐藏水印");
            setWatermarkVisible(false);
        }
    }

    /**
     * 测试环境对话框
     */
    private void showTestEnvDialog() {
        AnalysisManager.getInstance().getDefaultReporter()
                .report(AnalysisUtils.identityKey(this), "b_eco_9576e1q9_mv", "c_eco_6mudp4oj");
        // Waits 2000 ms, then re-reads the pending-sync flag on the shared scheduler, so a flag
        // cleared during the wait suppresses the prompt. The analytics report above is sent in
        // both cases.
        Single.just("")
                .delay(2000L, TimeUnit.MILLISECONDS)
                .observeOn(ThreadUtils.getScheduler())
                .subscribe((Consumer<String>) s -> {
                    //延迟后再次确认 仍需提示才弹窗
                    if (AccountComponent.getInstance().isPendingSync()) {
                        onTestEnvPrompt();
                    }
                });
    }

    @Override
    public boolean isRunning() {
        return UserCenter2.getInstance().isUpdated();
    }


    public abstract void setWatermarkVisible(boolean visible);

    /**
     * 测试环境弹窗提示
     */
    public abstract void onTestEnvPrompt();

    /**
     * 是否正式环境 正式环境隐藏水印
     */
    public abstract boolean isFormalEnvironment();
}
