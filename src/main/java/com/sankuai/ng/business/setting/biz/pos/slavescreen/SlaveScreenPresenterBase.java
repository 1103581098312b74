/*
 * Abstract base presenter that fills the slave screen view from two sources. loadBanners reads the
 * screen configuration through the config service found by ServiceLocator and logs what it found.
 * loadQrCode subscribes to the QR code URL stream from LinkageUpgradeManager and passes the URL or
 * the error message to the view. onQrCodeChanged from the contract is left to subclasses.
 */
package com.sankuai.ng.business.setting.biz.pos.slavescreen;

import com.sankuai.ng.business.common.linkageupgrade.LinkageUpgradeManager;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.mvp.BasePresenter;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.screen.ScreenConfig;
import com.sankuai.ng.config.sdk.screen.ScreenProvider;
import com.sankuai.sjst.rms.ls.login.to.AppQRCodeUrl;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public abstract class SlaveScreenPresenterBase extends BasePresenter<SlaveScreenContract.SlaveScreenView> implements SlaveScreenContract.SlaveScreenPresenter {

    /**
     * Log tag for the QR code logs. The banner log uses LogHelper.info without a tag.
     */
    private static final String TAG = "com.sankuai.ng.business.setting.biz.pos.slavescreen.b";


    @Deprecated
    @Override
    public void loadBanners() {
        // Each link in the chain (service, provider, config) may be null. Any null one stops the
        // load without a view call or a log.
        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        if (configService != null) {
            ScreenProvider screenProvider = configService.getScreenConfig();
            if (screenProvider != null) {
                ScreenConfig screenConfig = screenProvider.getScreenConfig();
                if (screenConfig != null) {
                    // The view gets the config before the log line is built, so a failure while
                    // building the log cannot stop the banners from showing.
                    getView2().showBanners(screenConfig);
                    List banners = screenConfig.getDisplayItems();
                    String msg;
                    if (banners == null) {
                        msg = "banners == null";
                    } else {
                        // Logs the count and the full toString of the display items, for example
                        // "banners size == 2->[...]".
                        msg ="banners size == " + banners.size()  + "->" + (banners.toString());
                    }
                    LogHelper.info(msg);
                }
            }
        }
    }

    @Override
    public void loadQrCode() {
        // The subscription is registered through addDisposable so the presenter tracks it. Results
        // arrive on the ThreadUtils scheduler.
        LinkageUpgradeManager.getInstance().getQrCodeUrl()
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new Observer<AppQRCodeUrl>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(AppQRCodeUrl qrCodeUrl) {
                        handleQrCode(qrCodeUrl);
                    }

                    public void handleQrCode(AppQRCodeUrl qrCodeUrl) {
                        // A null result or an empty manage URL is only logged. The view is still
                        // called afterwards.
                        if (qrCodeUrl == null || StringUtils.isEmpty(qrCodeUrl.manageQRCodeUrl)) {
                            String msg = "bossHdQrCodeBitmap == null";
                            LogHelper.info(TAG, msg);
                        }
                        // A null result becomes an empty string, so the view always gets a
                        // non-null value on this path.
                        getView2().showQrCode(qrCodeUrl == null ? "" : qrCodeUrl.manageQRCodeUrl);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The message may be null for exceptions that carry none.
                        getView2().showError8(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
