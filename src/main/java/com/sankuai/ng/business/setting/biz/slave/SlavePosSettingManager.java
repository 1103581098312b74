/*
 * Pulls the slave-POS feature switches from the server for a staff id and turns the reply into a
 * stored SlavePosSettingConfig. The reply is handled on the ThreadUtils scheduler. A version of -1
 * resets every switch to fixed defaults, and any other version copies the switches from the config
 * JSON. Both paths load the stored config, overwrite it, save it through SlavePosSettingStore and
 * then post SlavePosSettingChangedEvent, so listeners hear of a change only after it is persisted.
 */
package com.sankuai.ng.business.setting.biz.slave;

import com.sankuai.ng.business.setting.base.net.api.SlavePosApi;
import com.sankuai.ng.business.setting.base.net.bean.SlavePosSettingReq;
import com.sankuai.ng.business.setting.com.interfaces.slave.SlavePosSettingChangedEvent;
import com.sankuai.ng.business.setting.com.interfaces.slave.SlavePosSettingConfig;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.rxbus.RxBus;
import com.sankuai.sjst.rms.ls.app.config.model.SlavePosConfigTO;

import io.reactivex.disposables.Disposable;

/**
 * slavePosSettingManager 管理类
 */
public final class SlavePosSettingManager {

    private static final String TAG = "SlavePosSettingManager";
    //服务端返回此版本号时恢复默认配置
    private static final int CLEAR_CONFIG_VERSION = -1;
    /**
     * Eager singleton with no mutable state of its own, so concurrent fetches each load, overwrite
     * and save the stored config independently, and the later save wins.
     */
    private static final SlavePosSettingManager INSTANCE = new SlavePosSettingManager();

    public static SlavePosSettingManager getInstance() {
        return INSTANCE;
    }

    private SlavePosSettingManager() {

    }

    /**
     * 登录状态变化时同步副收开关配置
     *
     * @param staffId
     */
    public void onLoginStatus(long staffId) {
        // Logs the current master-POS flag, then starts the fetch with the given staff id used as
        // the master staff id.
        LogHelper.monitor(TAG, "收银模块监听到了登录状态，准备存取数据，当前是否为副收银 " + UserCenter2.getInstance().isMasterPos());
        fetchSlavePosConfig(staffId);
    }

    /**
     * 从服务器拉取副收开关配置
     */
    public void fetchSlavePosConfig(long masterStaffId) {
        // The Disposable handed to onSubscribe is dropped, so nothing can cancel this request. An
        // ApiException reaches onApiError, which only logs and leaves the stored config as it was.
        NetworkManager.getService(SlavePosApi.class)
                .syncSlavePosConfig(masterStaffId)
                .compose(ErpObservableTransformer.transform())
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Object o) {
                        handleConfig((SlavePosConfigTO) o);
                    }

                    // Rejects an empty TO or a null version without touching storage; otherwise
                    // the version value chooses between reset and server config.
                    public void handleConfig(SlavePosConfigTO t) {
                        if (EmptyUtils.isEmptyObject(t)) {
                            LogHelper.error(TAG, "当前slavePosConfigTO是空的，请检查");
                            return;
                        }
                        if (t.getVersion() == null) {
                            LogHelper.error(TAG, "当前slavePosConfigTO中的Version是空的，请检查");
                            return;
                        }
                        // This comparison unboxes the version, so it must stay after the null
                        // check above; a version of -1 resets to defaults, while 0 or 5 applies
                        // the server JSON.
                        if (t.getVersion() == CLEAR_CONFIG_VERSION) {
                            applyDefaultConfig();
                        } else {
                            applyServerConfig(t);
                        }
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        LogHelper.error(TAG, "同步失败", e);
                    }
                });
    }

    /**
     * 应用默认配置并保存
     */
    private void applyDefaultConfig() {
        // Every field of the loaded object is overwritten, so nothing from the previous config
        // survives. Here the order-taking sub-switches and the third-party app switch are set to
        // false, while SlavePosSettingConfig initializes them to true.
        SlavePosSettingConfig config = SlavePosSettingStore.getInstance().loadConfig();

        config.checkTableOn = true;
        config.checkOrderingOn = true;
        config.checkOnAccountOn = true;
        config.checkVipOn = true;
        config.checkStockOn = true;
        config.checkOrdersOn = true;
        config.checkReportOn = true;
        config.checkBanquetOn = true;
        config.checkDepositOn = true;
        config.checkDinnerReservationOn = true;
        config.checkDinnerWithCheckoutOn = true;
        config.checkVipChargeOn = true;
        config.configVersion = 0;
        config.configData = "";
        config.checkOrderTakingOn = false;
        config.checkOrderTakingWaimaiOn = false;
        config.checkOrderTakingSelfOn = false;
        config.checkOrderTakingScanOn = false;
        config.checkOrderTakingPreOn = false;
        config.checkGiftCardOn = false;
        config.checkGiftCouponOn = true;
        config.checkStashOn = false;
        config.checkOrderThirdPartyAppOn = false;
        config.checkSelfTake = false;
        config.checkDailySettlement = false;
        config.checkCashCheckForm = false;
        config.checkGroupSend = false;

        // Saving before posting lets an event receiver that reads the store see the new values.
        SlavePosSettingStore.getInstance().saveConfig(config);
        RxBus.getInstance().post(new SlavePosSettingChangedEvent());
    }

    /**
     * 应用服务器配置
     *
     * @param slavePosConfigTO 服务端 slavePosConfig
     */
    private void applyServerConfig(SlavePosConfigTO slavePosConfigTO) {
        SlavePosSettingConfig config = SlavePosSettingStore.getInstance().loadConfig();
        // When parsing yields null, nothing is saved and no event is posted, so the previous
        // switches stay in effect.
        SlavePosSettingReq req = GsonUtils.fromJson(slavePosConfigTO.getConfig(), SlavePosSettingReq.class);
        LogHelper.monitor(TAG, "********************返回来的slavePosConfigTO数据是*****************" + slavePosConfigTO.toString());
        if (req != null) {
            applySettings(req, config, slavePosConfigTO);
        }
    }

    /**
     * 应用设置配置
     *
     * @param req 请求对象
     * @param config 配置对象
     * @param slavePosConfigTO
     */
    private void applySettings(SlavePosSettingReq req, SlavePosSettingConfig config, SlavePosConfigTO slavePosConfigTO) {
        // Each switch takes switchOn from its section of the parsed JSON; a missing section falls
        // back to a fixed default, true for most switches and false for gift card, stash, daily
        // settlement and cash check form. A config holding only a table section with switchOn
        // false gives checkTableOn false, checkOrderingOn true and checkGiftCardOn false.
        config.checkTableOn = req.table != null ? req.table.switchOn : true;
        config.checkOrderingOn = req.ordering != null ? req.ordering.switchOn : true;
        config.checkOnAccountOn = req.onAccount != null ? req.onAccount.switchOn : true;
        config.checkVipOn = req.vip != null ? req.vip.switchOn : true;
        config.checkStockOn = req.stock != null ? req.stock.switchOn : true;
        config.checkOrdersOn = req.orders != null ? req.orders.switchOn : true;
        config.checkReportOn = req.report != null ? req.report.switchOn : true;
        config.checkBanquetOn = req.banquet != null ? req.banquet.switchOn : true;
        config.checkDepositOn = req.deposit != null ? req.deposit.switchOn : true;
        config.checkDinnerReservationOn = req.dinnerReservation != null ? req.dinnerReservation.switchOn : true;
        config.checkDinnerWithCheckoutOn = req.dinnerWithCheckout != null ? req.dinnerWithCheckout.switchOn : true;
        config.checkVipChargeOn = req.vipCharge != null ? req.vipCharge.switchOn : true;
        config.checkGiftCardOn = req.giftCard != null ? req.giftCard.switchOn : false;
        config.checkGiftCouponOn = req.giftCoupon != null ? req.giftCoupon.switchOn : true;
        config.checkStashOn = req.stash != null ? req.stash.switchOn : false;
        config.checkDailySettlement = req.dailySettlement != null ? req.dailySettlement.switchOn : false;
        config.checkCashCheckForm = req.cashCheckForm != null ? req.cashCheckForm.switchOn : false;
        // Null maps to 0, though handleConfig has already rejected a null version before this
        // path.
        config.configVersion = slavePosConfigTO.getVersion() == null ? 0 : slavePosConfigTO.getVersion();

        // A null config string leaves the previously stored configData in place.
        if (slavePosConfigTO.getConfig() != null) {
            config.configData = slavePosConfigTO.getConfig();
        }

        // Order-taking switches are filled in before the save, so one write and one event cover
        // both groups.
        applyOrderTakingSettings(req, config, slavePosConfigTO);
        SlavePosSettingStore.getInstance().saveConfig(config);
        RxBus.getInstance().post(new SlavePosSettingChangedEvent());
    }

    /**
     * 应用接单设置
     *
     * @param req 请求对象
     * @param config 配置对象
     * @param slavePosConfigTO
     */
    private void applyOrderTakingSettings(SlavePosSettingReq req, SlavePosSettingConfig config, SlavePosConfigTO slavePosConfigTO) {
        // Every order-taking switch defaults to false when its section is absent; this method only
        // writes into config and leaves saving to the caller.
        config.checkOrderTakingOn = req.orderTaking != null ? req.orderTaking.switchOn : false;
        config.checkOrderTakingWaimaiOn = req.orderTakingWaimai != null ? req.orderTakingWaimai.switchOn : false;
        config.checkOrderTakingSelfOn = req.orderTakingSelf != null ? req.orderTakingSelf.switchOn : false;
        config.checkOrderTakingScanOn = req.orderTakingScan != null ? req.orderTakingScan.switchOn : false;
        config.checkOrderTakingPreOn = req.orderTakingPre != null ? req.orderTakingPre.switchOn : false;
        config.checkOrderThirdPartyAppOn = req.orderThirdPartyApp != null ? req.orderThirdPartyApp.switchOn : false;
        config.checkSelfTake = req.selfTake != null ? req.selfTake.switchOn : false;
        config.checkGroupSend = req.groupSend != null ? req.groupSend.switchOn : false;
    }
}
