/*
 * Presenter behind the about screen. requestQrCode fetches a waiter QR code URL over the network
 * and hands it to the view. reportLog uploads logs for today and the seven days before it.
 * checkUpdate asks the update manager for an immediate check. The request's subscription is handed
 * to the presenter through addDisposable.
 */
package com.sankuai.ng.business.usercenter.mobile.about;

import com.dianping.networklog.LoganConfig;
import com.sankuai.ng.business.common.update.UpdateManager2;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.mvp.BasePresenter;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.network.rx.ErpThriftObservableTransformer;
import com.sankuai.ng.business.usercenter.mobile.net.LoginUrlApi;
import com.sankuai.ng.commonutils.DateUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.sjst.rms.ls.login.to.WaiterQRCodeUrl;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class AboutPresenter extends BasePresenter<AboutContract.View> implements AboutContract.Presenter {
    public static final String TAG = "AboutPresenter";

    @Override
    public void loadData() {
        // Noop
    }


    /**
     * 刷新二维码
     */
    @Override
    public void requestQrCode() {
        // Loading is shown before the request starts; both the success path and the API-error path
        // dismiss it.
        getView().showLoading();
        NetworkManager.getService(LoginUrlApi.class).getWaiterQrCodeUrl().compose(ErpThriftObservableTransformer.transform()).subscribe(new ApiSingleObserver<WaiterQRCodeUrl>() {
            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
                AboutPresenter.this.addDisposable(disposable);
            }

            @Override
            public void onNext(@NonNull WaiterQRCodeUrl url) {
                onQrCodeReceived(url);
            }

            @Override
            public void onApiError(ApiException e) {
                getView().dismissLoading();
                LogHelper.error(TAG, "requestQrCode -> " + e);
            }

            public void onQrCodeReceived(@NonNull WaiterQRCodeUrl url) {
                getView().dismissLoading();
                // An empty URL leaves the QR image untouched, and only the loading state is
                // cleared.
                if (!StringUtils.isEmpty(url.waiterQrCodeUrl)) {
                    getView().showQrCode(url.waiterQrCodeUrl);
                }
            }
        });
    }

    @Override
    public void reportLog() {
        // Builds date strings for today and the seven previous days, eight in all, stepping one
        // Calendar day back in each loop; the upload gets them with the merchant number plus '-'
        // as a prefix and a fixed tag.
        List<String> list = new ArrayList<>();
        Calendar instance = Calendar.getInstance();
        list.add(DateUtils.formatDate(instance.getTime()));
        for (int i = 0; i < 7; i++) {
            instance.add(Calendar.DATE, -1);
            list.add(DateUtils.formatDate(instance.getTime()));
        }
        LoganConfig.upload(list.toArray(new String[0]), UserCenter2.getInstance().getMerchantNo() + "-", "saas_customer_report");
        // The toast follows the upload call directly; no result is checked here.
        ToastUtils.show("日志上报成功");
    }

    @Override
    public void checkUpdate() {
        UpdateManager2.getInstance().updateByEvaRightNow(true);
    }

}
