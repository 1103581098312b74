/*
 * Builds the grouped voice-broadcast and message-popup settings list and writes toggles back to
 * storage. loadVoiceConfigs reads the stored configs, drops those whose business feature is not
 * open, computes two flags, and asks the server to verify a permission. However that request ends,
 * refreshView sorts the configs into fixed groups, turns each group into a title row plus
 * two-column cells through the converter and appendGroup, and hands the list to the view.
 * displayItems and voiceConfigs are shared state: displayItems is cleared before each request and
 * refilled in buildGroups. saveVoiceConfig edits and persists the voiceConfigs list from the last
 * load, so it needs a prior load.
 */
package com.sankuai.ng.business.setting.biz.pos.voice;

import com.sankuai.ng.business.onlineorder.OnlineOrderService;
import com.sankuai.ng.business.setting.base.net.api.ControlVerifyApi;
import com.sankuai.ng.business.setting.biz.poi.business.bean.PoiTypeEnum;
import com.sankuai.ng.business.setting.common.interfaces.voice.ISettingVoiceConfigService;
import com.sankuai.ng.business.setting.common.interfaces.voice.VoiceConfig;
import com.sankuai.ng.business.setting.util.BusinessModeUtil;
import com.sankuai.ng.checkout.common.interfaces.ICheckoutCommonModule;
import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.mvp.BasePresenter;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.config.sdk.business.BusinessModeType;
import com.sankuai.ng.config.sdk.business.ConfigQueryService;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SettingVoiceConfigPresenter extends BasePresenter<VoiceContract.VoiceView> implements VoiceContract.VoicePresenter {
    private static final String LOG_TAG = "SettingVoiceConfigRefactorPresenter";
    /**
     * Group keys returned by getGroupType and used as buckets in buildGroups.
     */
    private static final int GROUP_SETTLEMENT = 1;//结账相关
    private static final int GROUP_ORDER_TAKING = 2;//接单相关
    private static final int GROUP_MENU = 3;//点餐相关
    private static final int GROUP_PRINTER = 4;//打印机断开
    private static final int GROUP_VOICE_PACKAGE = 5;//语音包相关
    private static final int GROUP_MESSAGE = 6;//消息弹窗设置

    /**
     * buildGroups creates no bucket for GROUP_NONE, so any config mapped to it is never shown.
     */
    private static final int GROUP_NONE = 0;

    /**
     * Flat list handed to the view: for each non-empty group a title row and its cells, then one
     * footer row at the end.
     */
    private List<VoiceEditState> displayItems = new ArrayList<>();
    VoiceConfigStorage configManager = new VoiceConfigStorage();
    /**
     * Filtered configs from the last load; saveVoiceConfig changes these objects in place and
     * saves the whole list.
     */
    private List<VoiceConfig> voiceConfigs;
    private VoiceConfigItemConverter itemConverter = new VoiceConfigItemConverter();

    public SettingVoiceConfigPresenter() {
        super();
        ISettingVoiceConfigService settingVoiceConfig = ServiceLocator.getService(ISettingVoiceConfigService.class);
        // Logs the current expiry-manage setting once, when the presenter is created; nothing else
        // in the presenter reads it.
        LogHelper.info(LOG_TAG, "EXPIRY_MANAGE_SETTING: " + settingVoiceConfig.getConfig(VoiceConfig.Type.EXPIRY_MANAGE));
    }

    @Override
    public void loadVoiceConfigs() {
        voiceConfigs = configManager.loadConfigs();
        filterUnavailableConfigs(voiceConfigs);
        // Table voice is shown only when the voice package is analog and the store is not in fast
        // mode; analog with FAST gives false.
        boolean isShowTableVoice = isVoicePackageAnalog() && !isFastMode();
        boolean isRemindInputPWDEnable = isScanPayV2Enabled();
        // Cleared before the async request so that a reload does not append a second copy of every
        // group when refreshView later fills the list.
        displayItems.clear();
        // 其余配置信息，需要接口进行判断权限
        requestAndRefresh(isShowTableVoice, isRemindInputPWDEnable);
    }

    private void refreshView(boolean isShowTableVoice, boolean isRemindInputPWDEnable, boolean isRequestSuccess) {
        buildGroups(voiceConfigs, displayItems, isShowTableVoice, isRemindInputPWDEnable, isRequestSuccess);
        // The switch follows the stored voice package type at the moment the list is shown.
        updateVoicePackageState();
        getView2().showItems(displayItems);
    }


    private void updateVoicePackageState() {
        VoiceConfig config = configManager.findConfig(VoiceConfig.Type.VOICE_PACKAGE, null);
        // A missing voice package config counts as not analog, so showSwitch receives false.
        boolean isVoicePackageAnalog = config != null && VoiceConfig.VoiceType.ANALOG == config.voiceType;
        getView2().showSwitch(isVoicePackageAnalog);
    }

    private BusinessConfig2 getBusinessConfig() {
        ConfigQueryService configBean = getConfigBean();
        // A null return means the config service or its business config is unavailable, and
        // callers then treat the feature as off.
        if (configBean == null) {
            return null;
        }
        return configBean.getDefaultConfig();
    }

    private ConfigQueryService getConfigBean() {
        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        if (configService != null && configService.getBusinessConfig() != null) {
            return configService.getBusinessConfig();
        }
        return null;
    }

    private boolean isFastMode() {
        BusinessConfig2 businessConfig = getBusinessConfig();
        // With no business config the store counts as not fast mode.
        return businessConfig != null && BusinessModeType.FAST == businessConfig.getBusinessModes();
    }

    private boolean isPadCallAttendantEnabled() {
        BusinessConfig2 businessConfig = getBusinessConfig();
        // All three checks must hold: the business config, the pad call attendant sub-config, and
        // its enabled flag.
        return businessConfig != null
                && businessConfig.getPadCallAttendantConfig() != null
                && businessConfig.getPadCallAttendantConfig().isEnabled();
    }

    private boolean isVoicePackageAnalog() {
        VoiceConfig config = configManager.findConfig(VoiceConfig.Type.VOICE_PACKAGE, null);
        // This is the same analog test as updateVoicePackageState, with logging. Its result
        // decides whether table voice is visible.
        boolean group_voice_enable = config != null && VoiceConfig.VoiceType.ANALOG == config.voiceType;
        LogHelper.info(LOG_TAG, "group_voice_enable: " + group_voice_enable);
        return group_voice_enable;
    }

    private boolean isScanPayV2Enabled() {
        ICheckoutCommonModule checkoutCommonModule = ServiceLocator.getService(ICheckoutCommonModule.class);
        // This flag decides in buildGroups whether REMIND_INPUT_PWD is kept and whether it is
        // renamed.
        boolean isRemindInputPWDEnable = checkoutCommonModule.isScanPayV2Enable();
        LogHelper.info(LOG_TAG, "remindInputPWDEnable: " + isRemindInputPWDEnable);
        return isRemindInputPWDEnable;
    }

    /**
     * Supplies the seconds value that updateRemindPwdName writes into the REMIND_INPUT_PWD name
     * and description.
     */
    public int getScanPayVoiceTime3() {
        ICheckoutCommonModule checkoutCommonModule = ServiceLocator.getService(ICheckoutCommonModule.class);
        return checkoutCommonModule.getScanPayVoiceTime();
    }

    /**
     * 验证当前账号是否拥有第三方外卖消息开关权限
     */
    private void requestAndRefresh(boolean isShowTableVoice, boolean isRemindInputPWDEnable) {
        // Debug builds verify a different control code than release builds.
        int code = AppInfo.isDebug ? 37625 : 157;
        // The request runs on the IO scheduler, and results come back on the ThreadUtils
        // scheduler, where the view is updated.
        Observable<ApiResponse<String>> observable = NetworkManager.getService(ControlVerifyApi.class)
                .verifyControlService(code)
                .subscribeOn(Schedulers.io())
                .observeOn(ThreadUtils.getScheduler());

        observable.subscribe(new ApiSingleObserver<ApiResponse<String>>() {
            @Override
            public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(@io.reactivex.annotations.NonNull ApiResponse<String> response) {
                handleResponse(response);
            }

            @Override
            public void onApiError(ApiException e) {
                LogHelper.info(LOG_TAG, e.getMessage());
                // An API error is handled like a denied permission: the list is still built, only
                // without THIRD_PARTY_APP_ORDER items.
                refreshView(isShowTableVoice, isRemindInputPWDEnable, false);
            }

            public void handleResponse(@io.reactivex.annotations.NonNull ApiResponse<String> response) {
                // Only a successful response keeps THIRD_PARTY_APP_ORDER items. Any other response
                // hides them.
                if (response.isSuccessful()) {
                    refreshView(isShowTableVoice, isRemindInputPWDEnable, true);
                } else {
                    refreshView(isShowTableVoice, isRemindInputPWDEnable, false);
                }
            }
        });
    }

    @Override
    public void detach() {
        // The loading indicator is shown only if the view is still alive.
        if (getView2().isAlive()) {
            getView2().showLoading();
        }

        // When the online order service is absent, nothing further happens and the configs are not
        // reloaded.
        OnlineOrderService onlineOrderService = ServiceLocator.getService(OnlineOrderService.class);
        if (onlineOrderService != null) {
            // Refreshes the order-taking control info. On a result or an API error, loading is
            // dismissed and loadVoiceConfigs rebuilds the list.
            Observable<Boolean> observable = (Observable<Boolean>) onlineOrderService.updateControlInfoMap();
            observable.subscribe(new ApiSingleObserver<Boolean>() {
                @Override
                public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                    addDisposable(d);
                }

                @Override
                public void onNext(@io.reactivex.annotations.NonNull Boolean aBoolean) {
                    handleResult(aBoolean);
                }

                @Override
                public void onApiError(ApiException e) {
                    getView2().dismissLoading();
                    LogHelper.error(LOG_TAG, "{method = updateOrderTakingInfo} " + e.getErrorMsg());
                    getView2().showToast(e.getErrorMsg());
                    loadVoiceConfigs();
                }

                public void handleResult(@io.reactivex.annotations.NonNull Boolean updateResult) {
                    getView2().dismissLoading();
                    // A false result shows a toast asking the user to exit and retry, and still
                    // reloads the configs.
                    if (!updateResult) {
                        getView2().showToast("接单信息获取异常，请退出后重试");
                        LogHelper.error(LOG_TAG, "{method = updateOrderTakingInfo} 接单管控信息为空");
                    }
                    loadVoiceConfigs();
                }
            });
        }
    }

    @Override
    public void saveVoiceConfig(VoiceConfig voiceConfig) {
        if (voiceConfig.type == VoiceConfig.Type.WAI_MAI_IM_REMIND && voiceConfig.waiMaiIMRemindConfig == null) {
            voiceConfig.waiMaiIMRemindConfig = new ArrayList<>();
        }
        // The enabled flag is matched on type and category, so the same type under VOICE and MSG
        // toggles separately. For example, saving SCAN_GUN_PAY under MSG leaves the VOICE
        // SCAN_GUN_PAY enabled flag as it was.
        for (VoiceConfig config : voiceConfigs) {
            if (EmptyUtils.isEqual(config.type, voiceConfig.type) && EmptyUtils.isEqual(config.catagory, voiceConfig.catagory)) {
                config.enabled = voiceConfig.enabled;
                // The table voice flag is copied only when both the incoming and the stored config
                // have a tableVoice object.
                if (voiceConfig.tableVoice != null && config.tableVoice != null) {
                    config.tableVoice.enabled = voiceConfig.tableVoice.enabled;
                }
            }
            // voiceType is copied to every config of that type, whatever its category.
            if (EmptyUtils.isEqual(config.type, voiceConfig.type)) {
                config.voiceType = voiceConfig.voiceType;
            }
        }
        // The full list is saved, including entries that did not change.
        configManager.saveConfigs(true, voiceConfigs);
    }

    /**
     * Removes configs whose business feature is not open and renames the waiter pad prepay item to
     * match the channels available. The list is changed in place.
     */
    private void filterUnavailableConfigs(List<VoiceConfig> voiceConfigs) {
        if (voiceConfigs == null) {
            return;
        }
        // Removals are collected and applied after the loop. Removing inside a for-each over the
        // same list would throw ConcurrentModificationException.
        List<VoiceConfig> removeGroups = new ArrayList<>();
        for (VoiceConfig config : voiceConfigs) {
            // Null entries are skipped here and stay in the list.
            if (config == null) {
                continue;
            }
            switch (config.type) {
                case SCAN_GUN_PAY:
                case REMIND_INPUT_PWD:
                    if (!BusinessModeUtil.isTransferOptionOne(true)) {
                        removeGroups.add(config);
                        LogHelper.info(LOG_TAG, "未开通扫码支付、第三方扫码支付,不展示【扫码收款】【扫码收款3秒后未获得结果提醒顾客输入密码】");
                    }
                    break;
                case QIAN_TAI_CODE_PAY:
                    if (!BusinessModeUtil.isTransferOptionTwo(true)) {
                        removeGroups.add(config);
                        LogHelper.info(LOG_TAG, "未开通前台码,不展示【前台码结账】");
                    }
                    break;
                case THIRD_PAY:
                    if (!BusinessModeUtil.isTransferOptionThree(true)) {
                        removeGroups.add(config);
                        LogHelper.info(LOG_TAG, "未开通第三方支付,不展示【第三方支付结帐】");
                    }
                    break;
                // TABLE_CARD_PAY is removed whatever the settings.
                case TABLE_CARD_PAY:
                    removeGroups.add(config);
                    break;
                case ORDERING_BY_SELF:
                case CALLING_WAITER:
                    if (!BusinessModeUtil.isScanOrderEnabled()) {
                        removeGroups.add(config);
                        LogHelper.info(LOG_TAG, "未开通扫码点餐、第三方小程序正餐,不展示【扫码点餐】,【扫码点餐呼叫服务员】");
                    }
                    break;
                case WAI_MAI://外卖
                    // The item is kept if either waimai check is true, and removed only when both
                    // are false.
                    if (!BusinessModeUtil.isWaiMaiEnabled() && !BusinessModeUtil.isAnyWaiMaiEnabled()) {
                        removeGroups.add(config);
                        LogHelper.info(LOG_TAG, "未开通任意外卖,不展示【外卖订单】");
                    }
                    break;
                case PRE_ORDER:
                    if (!BusinessModeUtil.isPreOrderEnabled()) {
                        removeGroups.add(config);
                        LogHelper.info(LOG_TAG, "未开通预点餐,不展示【预点餐订单】");
                    }
                    break;
                case WE_MARKET:
                case SELF_TAKING:
                    if (!BusinessModeUtil.isSelfTakingEnabled()) {
                        removeGroups.add(config);
                        LogHelper.info(LOG_TAG, "未开通自提,不展示【微商城订单】,【自提订单】");
                    }
                    break;
                case WM_GROUP:
                    if (!BusinessModeUtil.isGroupBuyEnabled()) {
                        removeGroups.add(config);
                        LogHelper.info(LOG_TAG, "未开通团购,不展示【团购配送】");
                    }
                    break;
                case WAITER_PAD_PREPAY:
                    //对于服务员的开关,其实需要根据是否开通助手或者平板点餐来做判断
                    boolean padAvailable = BusinessModeUtil.hasPosControlFlagF();
                    boolean assistantAvailable = BusinessModeUtil.hasPosControlFlagD();
                    // When both flags are true, the default name and description stay. When only
                    // one is true, the item is renamed to that channel.
                    if (!padAvailable && !assistantAvailable) {
                        removeGroups.add(config);
                        LogHelper.info(LOG_TAG, "没有点餐助手和平板点餐点位，不展示【点餐助手/平板点餐结账】");
                    } else if (padAvailable && !assistantAvailable) {
                        config.name = "平板点餐结账";
                        config.description = "在平板点餐端结账";
                    } else if (!padAvailable && assistantAvailable) {
                        config.name = "点餐助手结账";
                        config.description = "在点餐助手端结账";
                    }
                    break;
                // Types not listed here are always kept.
                default:
            }
        }
        voiceConfigs.removeAll(removeGroups);
    }

    /**
     * A null config or a null tableVoice is ignored.
     */
    private void setTableVoiceVisible(VoiceConfig config, boolean isShowTableVoice) {
        if (config != null && config.tableVoice != null) {
            config.tableVoice.showTableVoice = isShowTableVoice;
        }
    }

    private void updateRemindPwdName(VoiceConfig config, int value) {
        if (config.type == VoiceConfig.Type.REMIND_INPUT_PWD) {
            // With value 3, for example, the name becomes 扫码收款3秒后未获得结果提醒顾客输入密码, and the
            // description uses 3 in the same way.
            config.name = "扫码收款" + value + "秒后未获得结果提醒顾客输入密码";
            config.description = "扫码枪收款时，如果扫码" + value + "秒后未获得支付结果，语音提醒顾客输入支付密码";
        }
    }

    /**
     * Buckets configs by getGroupType, then appends the non-empty groups in a fixed order: voice
     * package, settlement, order taking, menu, printer, message. It always ends with a footer row.
     * The footer goes straight into displayItems, which is what the only caller passes as groups.
     */
    private void buildGroups(List<VoiceConfig> voiceConfigs, List<VoiceEditState> groups, boolean isShowTableVoice,
                             boolean isRemindInputPWDEnable, boolean isRequestSuccess) {

        //按分组归类
        Map<Integer, List<VoiceConfig>> sortConfigMap = new HashMap<>();
        //初始化分组集合
        sortConfigMap.put(GROUP_VOICE_PACKAGE, new ArrayList<>());
        sortConfigMap.put(GROUP_SETTLEMENT, new ArrayList<>());
        sortConfigMap.put(GROUP_ORDER_TAKING, new ArrayList<>());
        sortConfigMap.put(GROUP_MENU, new ArrayList<>());
        sortConfigMap.put(GROUP_PRINTER, new ArrayList<>());
        sortConfigMap.put(GROUP_MESSAGE, new ArrayList<>());
        // A null or empty list leaves every bucket empty, so only the footer row is added.
        if (!CollectionUtils.isEmpty(voiceConfigs)) {
            for (VoiceConfig config : voiceConfigs) {
                //扫码支付V2未开通时该配置项不显示,因此在这里进行移除
                if (!isRemindInputPWDEnable && config.type == VoiceConfig.Type.REMIND_INPUT_PWD) {
                    continue;
                }
                //扫码支付V2开启时, 用读取到的秒数更新名称和描述
                if (isRemindInputPWDEnable && config.type == VoiceConfig.Type.REMIND_INPUT_PWD) {
                    // The seconds value is read for each matching config. The new name is written
                    // onto the stored object, so it also stays in voiceConfigs.
                    int value = getScanPayVoiceTime3();
                    updateRemindPwdName(config, value);
                }
                //针对第三方外卖消息需要判断是否有权限，无权限条目不显示
                if (!isRequestSuccess && config.type == VoiceConfig.Type.THIRD_PARTY_APP_ORDER) {
                    continue;
                }
                // 根据 桌贴机语音播报是否显示
                setTableVoiceVisible(config, isShowTableVoice);

                int groupType = getGroupType(config);
                // Configs mapped to GROUP_NONE have no bucket and are left out of the list.
                if (sortConfigMap.containsKey(groupType)) {
                    sortConfigMap.get(groupType).add(config);
                }
            }
        }

        //语音包 展示
        VoiceEditState voicePackageGroup = new VoiceEditState();
        voicePackageGroup.setText("语音包相关");
        appendGroup(groups, voicePackageGroup, itemConverter.fromList(sortConfigMap.get(GROUP_VOICE_PACKAGE)));

        //结账 展示
        VoiceEditState settlementGroup = new VoiceEditState();
        settlementGroup.setText("结账相关");
        appendGroup(groups, settlementGroup, itemConverter.fromList(sortConfigMap.get(GROUP_SETTLEMENT)));

        //接单 展示
        VoiceEditState orderTakingGroup = new VoiceEditState();
        orderTakingGroup.setText("接单相关");
        appendGroup(groups, orderTakingGroup, itemConverter.fromList(sortConfigMap.get(GROUP_ORDER_TAKING)));

        //点餐 展示
        VoiceEditState menuGroup = new VoiceEditState();
        menuGroup.setText("点餐相关");
        // The pad call attendant item is removed from the menu bucket after bucketing if the
        // business config does not enable it.
        removePadCallAttendantIfDisabled(sortConfigMap.get(GROUP_MENU));
        appendGroup(groups, menuGroup, itemConverter.fromList(sortConfigMap.get(GROUP_MENU)));

        //打印机 展示
        VoiceEditState printerGroup = new VoiceEditState();
        printerGroup.setText("打印机相关");
        appendGroup(groups, printerGroup, itemConverter.fromList(sortConfigMap.get(GROUP_PRINTER)));

        //消息 展示
        VoiceEditState messageGroup = new VoiceEditState();
        messageGroup.setText("消息弹窗设置");
        appendGroup(groups, messageGroup, itemConverter.fromList(sortConfigMap.get(GROUP_MESSAGE)));

        //底部提示内容
        VoiceEditState footerGroup = new VoiceEditState();
        footerGroup.setPoiType(PoiTypeEnum.FOOTER_TYPE);
        displayItems.add(footerGroup);
    }

    /**
     * 当 PAD 叫服务员未开通时，移除该条目
     */
    private void removePadCallAttendantIfDisabled(List<VoiceConfig> configs) {
        if (CollectionUtils.isEmpty(configs)) {
            return;
        }
        Iterator<VoiceConfig> it = configs.iterator();
        while (it.hasNext()) {
            VoiceConfig config = it.next();
            // Only VOICE items are checked. getGroupType puts PAD_CALL_ATTENDANT into GROUP_MENU
            // only under VOICE, so this covers every such item in the bucket.
            if (VoiceConfig.Catagory.VOICE != config.catagory) {
                continue;
            }

            // isPadCallAttendantEnabled is re-read for each match. Removing through the iterator
            // avoids ConcurrentModificationException.
            if (VoiceConfig.Type.PAD_CALL_ATTENDANT == config.type && !isPadCallAttendantEnabled()) {
                it.remove();
            }
        }
    }

    /**
     * Adds a title row and then the cells, setting selectedIndex on each for a two-column grid:
     * title 1, middle cells alternating 2 and 3, last pair 4 and 5. An empty cell list adds
     * nothing, not even the title.
     */
    private void appendGroup(List<VoiceEditState> container, VoiceEditState groupHeader, List<VoiceEditState> groups) {
        if (CollectionUtils.isEmpty(groups)) {
            return;
        }
        if (groupHeader != null) {
            groupHeader.setPoiType(PoiTypeEnum.TITLE_TYPE);
            groupHeader.setSelectedIndex(1);
        }

        container.add(groupHeader);

        // 数量为奇数时补一个空白项
        if (!EmptyUtils.isEmptyObject(groups) && groups.size() % 2 != 0) {
            VoiceEditState lastState = new VoiceEditState();
            //有未匹配的item,对最后一个设置左右空出
            lastState.setPoiType(PoiTypeEnum.EMPTY_TYPE);
            lastState.setSelectedIndex(5);
            groups.add(lastState);
        }

        int size = groups.size();
        if (size < 2) {
            return;
        }

        //设置最后两个位置的背景
        VoiceEditState leftLastState = groups.get(size - 2);
        if (leftLastState != null) {
            leftLastState.setSelectedIndex(4);
        }

        VoiceEditState rightLastState = groups.get(size - 1);
        if (rightLastState != null) {
            rightLastState.setSelectedIndex(5);
        }

        //设置其余位置的背景，左右交替
        for (int i = 0; i < groups.size() - 2; i++) {
            VoiceEditState middleState = groups.get(i);
            if (middleState != null) {
                middleState.setSelectedIndex(i % 2 == 0 ? 2 : 3);
            }
        }

        // The cells go in only after every index is set. The title row was added before padding.
        container.addAll(groups);
    }

    private void appendPairs(List<VoiceEditState> items, List<VoiceConfig> configs) {

        if (CollectionUtils.isEmpty(configs)) {
            return;
        }

        for (int i = 0; i < configs.size(); i++) {
            VoiceConfig config = configs.get(i);
            if (i % 2 == 0) {
                VoiceEditState item = new VoiceEditState();
                item.assignConfig(config, true);
                items.add(item);
            } else {
                VoiceEditState lastSettleItem = items.get(i / 2);
                lastSettleItem.fallbackConfig = config;
            }
        }
    }

    /**
     * Null config or null type gives GROUP_NONE. VOICE types map to settlement, order taking, menu
     * or printer. Under MSG, only SCAN_GUN_PAY and EXPIRY_MANAGE map to messages.
     */
    private int getGroupType(VoiceConfig config) {
        if (config != null) {
            if (config.type == null) {
                return GROUP_NONE;
            }
            if (VoiceConfig.Catagory.VOICE == config.catagory) {
                //语音播报分组
                switch (config.type) {
                    case SCAN_GUN_PAY:
                    case REMIND_INPUT_PWD:
                    case QIAN_TAI_CODE_PAY:
                    case THIRD_PAY:
                    case WAITER_PAD_PREPAY:
                        return GROUP_SETTLEMENT;
                    case ORDERING_BY_SELF:
                    case WAI_MAI:
                    case PRE_ORDER:
                    case WE_MARKET:
                    case SELF_TAKING:
                    case WM_GROUP:
                    case THIRD_PARTY_APP_ORDER://第三方外卖消息接单开关
                    case WAI_MAI_IM_REMIND:
                        return GROUP_ORDER_TAKING;
                    case CALLING_WAITER:
                    case PAD_CALL_ATTENDANT:
                        return GROUP_MENU;
                    case PRINTER_DISCONNECT_WARN:
                        return GROUP_PRINTER;
                    default:
                }
            } else if (VoiceConfig.Catagory.MSG == config.catagory) {
                //消息弹窗相关
                switch (config.type) {
                    case SCAN_GUN_PAY:
                    case EXPIRY_MANAGE:
                        return GROUP_MESSAGE;
                    default:
                }
            }

            //语音包相关
            if (VoiceConfig.Type.VOICE_PACKAGE == config.type) {
                return GROUP_VOICE_PACKAGE;
            }
        }
        return GROUP_NONE;
    }
}
