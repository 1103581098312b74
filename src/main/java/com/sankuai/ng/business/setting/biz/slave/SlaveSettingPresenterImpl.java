/*
 * Loads, edits and saves a secondary POS's settings. Loading parses a JSON string and copies each
 * module's switch into the shared SlavePosSettingItemType constants. It then builds table,
 * order-taking and member item data, filters the item types by business config and shows them.
 * applySwitches later reads those same constants to pick the items to keep, so it relies on a
 * prior load. Saving checks that the request parses, sends the string unchanged and maps the
 * Boolean reply to success or error.
 */
package com.sankuai.ng.business.setting.biz.slave;

import com.sankuai.ng.business.setting.base.net.api.SlavePosApi;
import com.sankuai.ng.business.setting.base.net.bean.SlavePosSettingItemType;
import com.sankuai.ng.business.setting.base.net.bean.SlavePosSettingReq;
import com.sankuai.ng.business.setting.base.net.bean.salve.BaseSalveItemData;
import com.sankuai.ng.business.setting.base.net.bean.salve.MemberItemData;
import com.sankuai.ng.business.setting.base.net.bean.salve.OrderTakingItemData;
import com.sankuai.ng.business.setting.base.net.bean.salve.TableItemData;
import com.sankuai.ng.business.setting.biz.slave.SlaveSettingContract.SlaveSettingPresenter;
import com.sankuai.ng.business.setting.biz.slave.SlaveSettingContract.SlaveSettingView;
import com.sankuai.ng.business.setting.util.LauncherConfigUtil;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.mvp.BasePresenter;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.config.sdk.business.BusinessModeType;
import com.sankuai.ng.config.sdk.credit.CreditSetting;
import com.sankuai.ng.config.sdk.deposit.DepositStatus2;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SlaveSettingPresenterImpl extends BasePresenter<SlaveSettingView> implements SlaveSettingPresenter {
    private static final String TAG = "SettingSlavePosPresenter";

    @Override
    public void loadSettings(int shopId, int posId) {
        // Loading is dismissed on either result path: in onSettingsLoaded or in onApiError.
        getView2().showLoading();

        // The String reply passes through ErpObservableTransformer and is observed on ThreadUtils'
        // scheduler before the view is touched.
        NetworkManager.getService(SlavePosApi.class).querySlavePosConfig(shopId, posId)
                .compose(ErpObservableTransformer.transform())
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Gives the subscription to onChanged so the presenter holds it.
                        onChanged(d);
                    }

                    @Override
                    public void onNext(String slaveResponse) {
                        onSettingsLoaded(slaveResponse);
                    }

                    private void onSettingsLoaded(String content) {
                        getView2().dismissLoading();
                        // Order matters: applyRemoteConfig must run before buildSlaveItems, whose
                        // null-reply branch reads the TABLE and VIP switches it has just set, and
                        // before the item types carrying those switches go to the view.
                        SlavePosSettingReq response = parseSettingReq(content);
                        applyRemoteConfig(response);
                        List<BaseSalveItemData> itemData = buildSlaveItems(response);
                        // configAll falls back to false when the reply or its configAll block is
                        // missing.
                        boolean configAll = response != null && response.configAll != null ? response.configAll.configAll : false;
                        // Item types are filtered again on every load, so business-config changes
                        // appear on the next load.
                        List<SlavePosSettingItemType> itemTypes = loadItemTypes(false);
                        getView2().showSettings(itemTypes, itemData, configAll);
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        getView2().dismissLoading();
                        getView2().showToast(e.getErrorMsg());
                    }
                });
    }


    @Override
    public List<BaseSalveItemData> applySwitches(List<BaseSalveItemData> list, Map<Integer, Boolean> map) {
        List<BaseSalveItemData> result = new ArrayList<>();
        if (list == null || map == null) {
            return result;
        }
        for (BaseSalveItemData data : list) {
            if (data.getType() == SlavePosSettingItemType.TABLE.getType() && SlavePosSettingItemType.TABLE.isSwitchOn()) {
                // Key 11, like key 12 below, defaults to on when the view sent no value for it.
                data.setSwitchs(11, map.containsKey(11) ? map.get(11) : true);
                result.add(data);
            } else if (data.getType() == SlavePosSettingItemType.VIP.getType() && SlavePosSettingItemType.VIP.isSwitchOn()) {
                data.setSwitchs(12, map.containsKey(12) ? map.get(12) : true);
                result.add(data);
            } else if (data.getType() == SlavePosSettingItemType.ORDER_TAKING.getType() && SlavePosSettingItemType.ORDER_TAKING.isSwitchOn()) {
                // The same data object is changed in place and returned, not copied.
                result.add(applyOrderTakingSwitches(data, map));
            }
        }

        return result;
    }

    // 接单开关：14外卖 15自营 16扫码 17预订 19三方应用 20群发 18自提
    private BaseSalveItemData applyOrderTakingSwitches(BaseSalveItemData data, Map<Integer, Boolean> map) {
        // Unlike keys 11 and 12, a missing order-taking key means off.
        data.setSwitchs(14, map.containsKey(14) ? map.get(14) : false);
        data.setSwitchs(15, map.containsKey(15) ? map.get(15) : false);
        data.setSwitchs(16, map.containsKey(16) ? map.get(16) : false);
        data.setSwitchs(17, map.containsKey(17) ? map.get(17) : false);
        data.setSwitchs(19, map.containsKey(19) ? map.get(19) : false);
        data.setSwitchs(20, map.containsKey(20) ? map.get(20) : false);
        data.setSwitchs(18, map.containsKey(18) ? map.get(18) : false);
        return data;
    }


    /**
     * 按业务配置筛选可展示的配置项
     */
    private List<SlavePosSettingItemType> loadItemTypes(boolean isMainPos) {
        //数据准备
        List<SlavePosSettingItemType> items = new ArrayList<>(Arrays.asList(SlavePosSettingItemType.values()));

        // changeloan, needDeposit and needQYKOpen start unassigned; the early return below lets
        // each be set before any read.
        boolean changeloan, needDeposit, needQYKOpen, creditSettingOpen = false;
        boolean stashEnabled = false;

        // All three configs are fetched from IConfigService through ServiceLocator.
        BusinessConfig2 businessConfig = ServiceLocator.getService(IConfigService.class).getBusinessConfig().getDefaultConfig();
        DepositStatus2 depositStatus = ServiceLocator.getService(IConfigService.class).getDepositConfig().getDepositStatus();
        CreditSetting creditSetting = ServiceLocator.getService(IConfigService.class).getCreditConfig().getCreditSetting();
        // If any of the three configs is missing, every item type is returned with no filtering at
        // all, not even the launcher check.
        if (businessConfig == null || depositStatus == null || creditSetting == null) {
            LogHelper.error(TAG, "config 为空 ，请检查");
            return items;
        }

        // Each flag holds the mode test on its own line: changeloan is DINNER, needDeposit is FAST
        // and needQYKOpen is DINNER_AND_FAST.
        changeloan = businessConfig.getBusinessModes().is(BusinessModeType.DINNER);
        needDeposit = businessConfig.getBusinessModes().is(BusinessModeType.FAST);
        needQYKOpen = businessConfig.getBusinessModes().is(BusinessModeType.DINNER_AND_FAST);
        boolean isDeposit = depositStatus.isBizStatus();
        creditSettingOpen = creditSetting.isOpen();
        // A missing stash block leaves stashEnabled false, which removes STASH below.
        if (businessConfig.getStash() != null) {
            stashEnabled = businessConfig.getStash().canStash();
        }

        //可用性判断
        Iterator<SlavePosSettingItemType> iterator = items.iterator();
        // Removal goes through the iterator so the list can shrink while it is walked; each
        // removal skips the remaining rules with continue. Example for FAST alone: TABLE, BANQUET
        // and DinnerReservation are removed and ORDERING is kept, subject to the launcher check.
        while (iterator.hasNext()) {
            SlavePosSettingItemType item = iterator.next();

            //判断是否配置适用
            if (!LauncherConfigUtil.hasConfiguredBusiness(item.getDeskAppType())) {
                iterator.remove();
                continue;
            }

            //1.处理桌台：仅正餐相关模式可用
            if (item.getType() == SlavePosSettingItemType.TABLE.getType()) {
                // Kept in DINNER or DINNER_AND_FAST; pure FAST removes it.
                if (!(needQYKOpen || changeloan)) {
                    iterator.remove();
                    continue;
                }
            }

            //寄存功能
            if (item.getType() == SlavePosSettingItemType.STASH.getType()) {
                if (!stashEnabled) {
                    iterator.remove();
                    continue;
                }
            }

            //2.处理点餐：仅快餐相关模式可用
            if (item.getType() == SlavePosSettingItemType.ORDERING.getType()) {
                if (!(needQYKOpen || needDeposit)) {
                    iterator.remove();
                    continue;
                }
            }

            //3.处理押金
            if (item.getType() == SlavePosSettingItemType.DEPOSIT.getType()) {
                //是否支持押金
                if (!isDeposit) {
                    iterator.remove();
                    continue;
                }
            }

            //4.处理挂账
            if (item.getType() == SlavePosSettingItemType.ON_ACCOUNT.getType()) {
                //是否打开挂账设置
                if (!creditSettingOpen) {
                    iterator.remove();
                    continue;
                }
            }

            //5.处理宴会
            if (item.getType() == SlavePosSettingItemType.BANQUET.getType()) {
                //快餐模式下不显示宴会
                if (needDeposit && !needQYKOpen) {
                    iterator.remove();
                    continue;
                }
            }

            if (item.getType() == SlavePosSettingItemType.DinnerReservation.getType()) {
                //快餐模式下不显示预订
                if (needDeposit && !needQYKOpen) {
                    iterator.remove();
                    continue;
                }
            }
        }
        // The result is a fresh mutable copy of values(), so removals never affect the enum
        // itself.
        return items;
    }

    /**
     * 解析主副屏请求对象
     */
    private SlavePosSettingReq parseSettingReq(String content) {
        LogHelper.info(TAG, "loadConfigDatas : " + content);
        // Returns whatever GsonUtils gives for the string; the callers treat null as no config.
        return GsonUtils.fromJson(content, SlavePosSettingReq.class);
    }

    /**
     * 更新配置
     */
    private void applyRemoteConfig(SlavePosSettingReq response) {
        // A null reply sets every listed module switch to its default: ten modules on and the five
        // below off.
        if (response == null) {
            LogHelper.error(TAG, "updateConfigDatas 配置信息为空, 使用默认值");
            // 给个默认值
            SlavePosSettingItemType.TABLE.setSwitchOn(true);
            SlavePosSettingItemType.ORDERING.setSwitchOn(true);
            SlavePosSettingItemType.ON_ACCOUNT.setSwitchOn(true);
            SlavePosSettingItemType.VIP.setSwitchOn(true);
            SlavePosSettingItemType.STOCK.setSwitchOn(true);
            SlavePosSettingItemType.ORDERS.setSwitchOn(true);
            SlavePosSettingItemType.REPORT.setSwitchOn(true);
            SlavePosSettingItemType.BANQUET.setSwitchOn(true);
            SlavePosSettingItemType.DEPOSIT.setSwitchOn(true);
            SlavePosSettingItemType.DinnerReservation.setSwitchOn(true);

            //默认关
            SlavePosSettingItemType.ORDER_TAKING.setSwitchOn(false);
            SlavePosSettingItemType.GIFTCARD.setSwitchOn(false);
            SlavePosSettingItemType.STASH.setSwitchOn(false);
            SlavePosSettingItemType.DAILY_SETTLEMENT.setSwitchOn(false);
            SlavePosSettingItemType.CASH_CHECK_FORM.setSwitchOn(false);
            return;
        }
        // Each switch comes from its own block in the reply, and a missing block falls back to the
        // same default as the null branch. All fifteen switches are therefore rewritten on every
        // load and none keeps an earlier value.
        SlavePosSettingItemType.TABLE.setSwitchOn(response.table != null ? response.table.switchOn : true);
        SlavePosSettingItemType.ORDERING.setSwitchOn(response.ordering != null ? response.ordering.switchOn : true);
        SlavePosSettingItemType.ON_ACCOUNT.setSwitchOn(response.onAccount != null ? response.onAccount.switchOn : true);
        SlavePosSettingItemType.VIP.setSwitchOn(response.vip != null ? response.vip.switchOn : true);
        SlavePosSettingItemType.STOCK.setSwitchOn(response.stock != null ? response.stock.switchOn : true);
        SlavePosSettingItemType.ORDERS.setSwitchOn(response.orders != null ? response.orders.switchOn : true);
        SlavePosSettingItemType.REPORT.setSwitchOn(response.report != null ? response.report.switchOn : true);
        SlavePosSettingItemType.BANQUET.setSwitchOn(response.banquet != null ? response.banquet.switchOn : true);
        SlavePosSettingItemType.DEPOSIT.setSwitchOn(response.deposit != null ? response.deposit.switchOn : true);
        SlavePosSettingItemType.DinnerReservation.setSwitchOn(response.dinnerReservation != null ? response.dinnerReservation.switchOn : true);
        SlavePosSettingItemType.ORDER_TAKING.setSwitchOn(response.orderTaking != null ? response.orderTaking.switchOn : false);
        SlavePosSettingItemType.GIFTCARD.setSwitchOn(response.giftCard != null ? response.giftCard.switchOn : false);
        SlavePosSettingItemType.STASH.setSwitchOn(response.stash != null ? response.stash.switchOn : false);
        SlavePosSettingItemType.DAILY_SETTLEMENT.setSwitchOn(response.dailySettlement != null ? response.dailySettlement.switchOn : false);
        SlavePosSettingItemType.CASH_CHECK_FORM.setSwitchOn(response.cashCheckForm != null ? response.cashCheckForm.switchOn : false);
    }


    /**
     * 组装从pos配置信息
     */
    private List<BaseSalveItemData> buildSlaveItems(SlavePosSettingReq response) {
        // Always returns three items in the order table, order-taking, member, whatever the reply
        // holds.
        List<BaseSalveItemData> items = new ArrayList<>(3);
        BaseSalveItemData newTableItemData = new TableItemData();
        BaseSalveItemData newMemberItemData = new MemberItemData();
        BaseSalveItemData newOrderTakingItemData = new OrderTakingItemData();

        if (response == null) {
            // With no reply, the table and member switches copy the module defaults
            // applyRemoteConfig just set, both on, and every order-taking key is off.
            newTableItemData.setSwitchs(11, SlavePosSettingItemType.TABLE.isSwitchOn());
            newMemberItemData.setSwitchs(12, SlavePosSettingItemType.VIP.isSwitchOn());
            newOrderTakingItemData.setSwitchs(14, false);
            newOrderTakingItemData.setSwitchs(15, false);
            newOrderTakingItemData.setSwitchs(16, false);
            newOrderTakingItemData.setSwitchs(17, false);
            newOrderTakingItemData.setSwitchs(19, false);
            newOrderTakingItemData.setSwitchs(20, false);
            newOrderTakingItemData.setSwitchs(18, false);
        } else {
            // Detail switches come from separate reply fields: dinnerWithCheckout for key 11 and
            // vipCharge for key 12, each on when absent, while order-taking keys 14 to 20 are off
            // when absent.
            newTableItemData.setSwitchs(11, response.dinnerWithCheckout == null ? true : response.dinnerWithCheckout.switchOn);
            newMemberItemData.setSwitchs(12, response.vipCharge == null ? true : response.vipCharge.switchOn);

            boolean waimai = response.orderTakingWaimai == null ? false : response.orderTakingWaimai.switchOn;
            boolean orderTakingSelf = response.orderTakingSelf == null ? false : response.orderTakingSelf.switchOn;
            boolean orderTakingScan = response.orderTakingScan == null ? false : response.orderTakingScan.switchOn;
            boolean orderTakingPre = response.orderTakingPre == null ? false : response.orderTakingPre.switchOn;
            boolean thirdPartyApp = response.orderThirdPartyApp == null ? false : response.orderThirdPartyApp.switchOn;
            boolean selfTake = response.selfTake == null ? false : response.selfTake.switchOn;
            boolean groupSend = response.groupSend == null ? false : response.groupSend.switchOn;

            newOrderTakingItemData.setSwitchs(14, waimai);
            newOrderTakingItemData.setSwitchs(15, orderTakingSelf);
            newOrderTakingItemData.setSwitchs(16, orderTakingScan);
            newOrderTakingItemData.setSwitchs(17, orderTakingPre);
            newOrderTakingItemData.setSwitchs(19, thirdPartyApp);
            newOrderTakingItemData.setSwitchs(20, groupSend);
            // Keys match those applyOrderTakingSwitches writes, so load and apply touch the same
            // slots.
            newOrderTakingItemData.setSwitchs(18, selfTake);
        }
        items.add(newTableItemData);
        items.add(newOrderTakingItemData);
        items.add(newMemberItemData);

        return items;
    }

    /**
     * 保存
     */
    @Override
    public void saveSettings(int shopId, int posId, String request) {
        //校验异常数据
        LogHelper.info(TAG, "saveSettingSlaveConfig : " + request);
        // The request is parsed only to check that it is valid JSON; the original string, not this
        // object, is what gets sent.
        SlavePosSettingReq slavePosSettingReq = GsonUtils.fromJson(request, SlavePosSettingReq.class);
        if (slavePosSettingReq == null) {
            LogHelper.error(TAG, "字符串转换失败，请检查");
            // A parse failure shows a toast directly and never shows loading, so there is nothing
            // to dismiss.
            ToastUtils.show("抱歉，数据解析失败，保存失败了");
            return;
        }
        getView2().showLoading();
        NetworkManager.getService(SlavePosApi.class).saveSlavePosConfig(shopId, posId, request)
                .compose(ErpObservableTransformer.transform())
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        onChanged(d);
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        onSaveResult(aBoolean);
                    }

                    private void onSaveResult(Boolean success) {
                        // A null reply counts as failure, the same as false; every branch
                        // dismisses loading.
                        if (success == null) {
                            LogHelper.error(TAG, "保存返回结果为空，联系后台");
                            getView2().showError9("抱歉，保存失败了");
                            getView2().dismissLoading();
                            return;
                        }
                        if (success) {
                            getView2().onSaveSuccess();
                            getView2().dismissLoading();
                        } else {
                            getView2().showError9("抱歉，保存失败了");
                            getView2().dismissLoading();
                        }
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        // API errors show the server message through showError9, whereas load
                        // errors use a toast.
                        getView2().dismissLoading();
                        getView2().showError9(e.getErrorMsg());
                    }
                });
    }
}
