/*
 * Presenter for the smart plate picker dialog. It lists the configs from SmartPlateManager, starts
 * a connection to the chosen one and turns the manager's state callbacks into SUCCESS or FAILURE
 * on the view. A callback is ignored while the view's status is NORMAL, so a result is shown only
 * after the view has left NORMAL. attach must be called before connectDevice for the result to
 * arrive.
 */
package com.sankuai.ng.business.setting.biz.device.smartplate.dialog;

import com.sankuai.ng.business.setting.biz.device.smartplate.base.SmartPlateManager;
import com.sankuai.ng.business.setting.biz.device.smartplate.config.SmartPlateConfig;
import com.sankuai.ng.business.setting.common.interfaces.smartplate.SmartPlateStateListener;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.mvp.BasePresenter;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.commonutils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

/**
 * 类描述：智盘待选框弹框presenter
 *
 **/
public class SmartPlateDialogPresenter extends BasePresenter<ISmartPlateDialogContract.View2> implements ISmartPlateDialogContract.Presenter, SmartPlateStateListener {

    /**
     * Log tag for the LogHelper calls in this presenter.
     */
    private static final String TAG88 = "SmartPlateDialogPresent";

    @Override
    public void attach() {
        // Removing first keeps a repeated attach from adding this listener twice.
        detach();
        SmartPlateManager.getInstance().addConnectionListener(this);
    }

    @Override
    public void detach() {
        SmartPlateManager.getInstance().removeConnectionListener(this);
    }

    @Override
    public void refreshDevices() {
        getView2().showDevices(SmartPlateManager.getInstance().getSmartPlateConfigs());
    }

    @Override
    public SmartPlateConfig getCurrentConfig() {
        return SmartPlateManager.getInstance().getCurrentConfig();
    }

    @Override
    public boolean connectDevice(SmartPlateConfig config) {
        // A null config means no plate was chosen; the user gets a toast and the method returns
        // false.
        if (config == null) {
            ToastUtils.show("请先选择需要连接的智能点餐盘");
            return false;
        }
        // Both checks must hold: the manager must target this config and also be connected; only
        // then is SUCCESS set directly without a new connect.
        if (SmartPlateManager.getInstance().isConnectedTo(config) && SmartPlateManager.getInstance().isConnected()) {
            //已连接的状态，不继续走初始化
            LogHelper.info(TAG88, "选择的智盘已经是连接状态，config = " + config.toString());
            getView2().setStatus(ISmartPlateDialogContract.SmartPlateStatus.SUCCESS);
            return false;
        }
        //开始连接
        SmartPlateManager.getInstance().connect(config, false);
        // True only means the connect was started; the outcome arrives later through
        // onStateChanged.
        return true;
    }

    /**
     * 监听器状态
     *
     * @param connected 是否已经连接成功
     */
    @Override
    public void onStateChanged(boolean connected) {
        // The result is handed to ThreadUtils's scheduler before the view is read or updated.
        addDisposable(Observable.just(connected)
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        onConnectResult(aBoolean);
                    }

                    public void onConnectResult(Boolean aBoolean) {
                        // NORMAL means no connect result is awaited, so the result is dropped; for
                        // example, connected=false while NORMAL leaves the status at NORMAL.
                        if (getView2().getStatus() == ISmartPlateDialogContract.SmartPlateStatus.NORMAL) {
                            //单纯刷新
                            LogHelper.info(TAG88, "onConnectChange，直接返回，CurrentStatus = " + ISmartPlateDialogContract.SmartPlateStatus.NORMAL);
                            return;
                        }
                        // Reads the outer connected parameter, which holds the same value as
                        // aBoolean here.
                        getView2().setStatus(connected ? ISmartPlateDialogContract.SmartPlateStatus.SUCCESS : ISmartPlateDialogContract.SmartPlateStatus.FAILURE);
                    }
                }));
    }
}
