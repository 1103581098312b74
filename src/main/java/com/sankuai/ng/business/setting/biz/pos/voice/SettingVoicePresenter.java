/*
 * Builds the voice announcement settings screen from stored VoiceConfig entries and writes the
 * user's changes back. loadVoiceConfigs loads the list, drops table-card-pay entries and buckets
 * the rest by category. The VOICE category becomes one flat list of group headers and paired rows
 * through buildGroups, and every other category goes straight to showCategory. The loaded list
 * stays in voiceConfigs and saveVoiceConfig changes it in place, so a load must come before any
 * save. Feature checks read the business configuration and the checkout module through
 * ServiceLocator.
 */
package com.sankuai.ng.business.setting.biz.pos.voice;

import com.sankuai.ng.business.setting.common.interfaces.voice.VoiceConfig;
import com.sankuai.ng.checkout.common.interfaces.ICheckoutCommonModule;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.mvp.BasePresenter;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.config.sdk.business.BusinessModeType;
import com.sankuai.ng.config.sdk.business.ConfigQueryService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SettingVoicePresenter extends BasePresenter<VoiceContract.VoiceView> implements VoiceContract.VoicePresenter {
    private static final String TAG = "SettingVoiceConfigPresenter";
    /**
     * Group keys for buildGroups. CATEGORY_NONE has no bucket, so items that map to it are dropped
     * from the groups.
     */
    private static final int CATEGORY_ACCOUNT = 1;
    private static final int CATEGORY_ORDER = 2;
    private static final int CATEGORY_DISH = 3;
    private static final int CATEGORY_PRINTER = 4;
    private static final int CATEGORY_NONE = 0;
    private List<VoiceConfig> voiceConfigs;
    VoiceConfigStorage voiceConfigStore = new VoiceConfigStorage();
    /**
     * Reused across loads, and cleared and refilled each time. A null or empty list is replaced
     * with a new one first.
     */
    private List<VoiceEditState> groups;

    @Override
    public void loadVoiceConfigs() {
        voiceConfigs = this.voiceConfigStore.loadConfigs();
        // Table-card-pay entries leave the same list that saveVoiceConfig later persists, so a
        // save after a load writes the list without them.
        removeTableCardPay(voiceConfigs);
        // HashMap iteration order is not specified, so the order of the showCategory and
        // appendItems calls across categories is not fixed.
        Map<VoiceConfig.Catagory, List<VoiceConfig>> categoryItemsMap = new HashMap<>();
        for (int i = 0; i < voiceConfigs.size(); i++) {
            VoiceConfig voiceConfig = voiceConfigs.get(i);
            if (categoryItemsMap.containsKey(voiceConfig.catagory)) {
                categoryItemsMap.get(voiceConfig.catagory).add(voiceConfig);
            } else {
                List<VoiceConfig> itemList = new ArrayList<>();
                itemList.add(voiceConfig);
                categoryItemsMap.put(voiceConfig.catagory, itemList);
            }
        }
        // Group table voice is visible only when the voice package is analog and the business is
        // not in fast mode.
        boolean groupVoiceEnabled = isGroupVoiceEnabled() && !isFastMode();
        boolean remindInputPwdEnabled = isRemindInputPwdEnabled();
        for (Map.Entry<VoiceConfig.Catagory, List<VoiceConfig>> entry : categoryItemsMap.entrySet()) {
            if (VoiceConfig.Catagory.VOICE == entry.getKey()) {
                if (CollectionUtils.isEmpty(groups)) {
                    groups = new ArrayList<>();
                }
                groups.clear();
                List<VoiceConfig> groupVoiceConfigItems = entry.getValue();
                buildGroups(groupVoiceConfigItems, groups, groupVoiceEnabled, remindInputPwdEnabled);
                // The view receives the same groups instance on every load, refilled in place.
                getView2().appendItems(groups);
            } else {
                getView2().showCategory(entry.getKey(), entry.getValue());
            }
        }
    }

    /**
     * Returns null when either the config service or its query service is missing. Callers treat
     * null as the feature being off.
     */
    private BusinessConfig2 getBusinessConfig() {
        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        if (configService != null) {
            ConfigQueryService cfgPro = configService.getBusinessConfig();
            if (cfgPro != null) {
                return cfgPro.getDefaultConfig();
            }
        }
        return null;
    }

    private boolean isFastMode() {
        BusinessConfig2 businessConfig2 = getBusinessConfig();
        // Fast mode holds only when a config exists and its business mode is FAST.
        return businessConfig2 != null && BusinessModeType.FAST == businessConfig2.getBusinessModes();
    }

    private boolean isPadCallAttendantEnabled() {
        BusinessConfig2 businessConfig2 = getBusinessConfig();
        // Needs a config, a PAD call attendant config and its enabled flag. Any missing part
        // counts as disabled.
        return businessConfig2 != null && businessConfig2.getPadCallAttendantConfig() != null && businessConfig2.getPadCallAttendantConfig().isEnabled();
    }

    private boolean isGroupVoiceEnabled() {
        VoiceConfig voicePackageConfigItem = voiceConfigStore.findConfig(VoiceConfig.Type.VOICE_PACKAGE, null);
        boolean groupVoiceEnabled = voicePackageConfigItem != null && VoiceConfig.VoiceType.ANALOG == voicePackageConfigItem.voiceType;
        LogHelper.info(TAG, "group_voice_enable: " + groupVoiceEnabled);
        return groupVoiceEnabled;
    }

    private boolean isRemindInputPwdEnabled() {
        // This is read once per load and decides whether REMIND_INPUT_PWD rows appear at all.
        boolean enabled = ServiceLocator.getService(ICheckoutCommonModule.class).isScanPayV2Enable();
        LogHelper.info(TAG, "remindInputPWDEnable: " + enabled);

        return enabled;
    }

    public int getScanPayVoiceTime2() {
        return ServiceLocator.getService(ICheckoutCommonModule.class).getScanPayVoiceTime();
    }

    @Override
    public void saveVoiceConfig(VoiceConfig config) {
        // Entries that match on both type and category get the enabled flag and the table voice
        // flag copied. voiceType, however, is copied to every entry of that type in any category.
        for (VoiceConfig p : voiceConfigs) {
            if (EmptyUtils.isEqual(p.type, config.type) && EmptyUtils.isEqual(p.catagory, config.catagory)) {
                p.enabled = config.enabled;
                // The table voice flag is copied only when both the incoming config and the stored
                // entry have a table voice.
                if (config.tableVoice != null && p.tableVoice != null) {
                    p.tableVoice.enabled = config.tableVoice.enabled;
                }
            }
            if (EmptyUtils.isEqual(p.type, config.type)) {

                p.voiceType = config.voiceType;
            }
        }
        // Saves the whole list, not only the changed entry.
        this.voiceConfigStore.saveConfigs(true, voiceConfigs);
    }

    @Override
    public void detach() {
    }

    private void removeTableCardPay(List<VoiceConfig> configs) {
        if (configs == null) {
            return;
        }
        // Matches are collected first and removed afterwards, because removing during the for-each
        // would throw ConcurrentModificationException.
        List<VoiceConfig> removeList = new ArrayList<>();
        for (VoiceConfig item : configs) {
            if (item == null) {
                continue;
            }
            if (item.type == VoiceConfig.Type.TABLE_CARD_PAY) {
                removeList.add(item);
            }
        }
        configs.removeAll(removeList);
    }

    private void setTableVoiceVisible(VoiceConfig item, boolean tableVoiceVisible) {
        if (item == null || item.tableVoice == null) {
            return;
        }
        item.tableVoice.showTableVoice = tableVoiceVisible;
    }

    /**
     * The scan-pay seconds are put into both the name and the description. Other types are left as
     * they are.
     */
    private void setScanPayTimeoutMessage(VoiceConfig configItem, int showScanPayTime) {
        if (configItem.type == VoiceConfig.Type.REMIND_INPUT_PWD) {
            String timeoutRemindText = "扫码收款" + showScanPayTime + "秒后未获得结果提醒顾客输入密码";
            String timeoutRemindDescription = "扫码枪收款时，如果扫码" + showScanPayTime + "秒后未获得支付结果，语音提醒顾客输入支付密码";
            configItem.name = timeoutRemindText;
            configItem.description = timeoutRemindDescription;
        }
    }

    /**
     * Only VOICE-category items with a listed type land in a bucket. Each group is added in a
     * fixed order: account, order, dish, printer. Each group is a header item followed by its
     * rows.
     */
    private void buildGroups(List<VoiceConfig> configItems, List<VoiceEditState> groups, boolean groupVoiceEnabled, boolean remindInputPwdEnabled) {
        Map<Integer, List<VoiceConfig>> groupConfigItems = new HashMap<>();
        groupConfigItems.put(CATEGORY_ACCOUNT, new ArrayList<>());
        groupConfigItems.put(CATEGORY_ORDER, new ArrayList<>());
        groupConfigItems.put(CATEGORY_DISH, new ArrayList<>());
        groupConfigItems.put(CATEGORY_PRINTER, new ArrayList<>());
        if (!CollectionUtils.isEmpty(configItems)) {
            for (VoiceConfig configItem : configItems) {
                // Password reminder entries are skipped when scan-pay v2 is off. Otherwise their
                // texts are rewritten with the current scan-pay voice time.
                if (!remindInputPwdEnabled && configItem.type == VoiceConfig.Type.REMIND_INPUT_PWD) {
                    continue;
                } else if (remindInputPwdEnabled && configItem.type == VoiceConfig.Type.REMIND_INPUT_PWD) {
                    // The time is read again for each matching item.
                    int showScanPayTime = getScanPayVoiceTime2();
                    setScanPayTimeoutMessage(configItem, showScanPayTime);
                }
                // Visibility is set on every kept item, including items that later map to
                // CATEGORY_NONE and are dropped.
                setTableVoiceVisible(configItem, groupVoiceEnabled);
                int groupIndex = categoryOf(configItem);
                // CATEGORY_NONE has no key in the map, so this check drops those items.
                if(groupConfigItems.containsKey(groupIndex)){
                    groupConfigItems.get(groupIndex).add(configItem);
                }
            }
        }
        // A header is added even when its group has no rows, so all four headers always appear.
        VoiceEditState groupItem = new VoiceEditState();
        groupItem.setText("结账相关");
        List<VoiceEditState> groupItems = new ArrayList<>();
        addItemsPaired(groupItems, groupConfigItems.get(CATEGORY_ACCOUNT));
        addGroup(groups, groupItem, groupItems);
        groupItem = new VoiceEditState();
        groupItem.setText("接单相关");
        groupItems = new ArrayList<>();
        addItemsPaired(groupItems, groupConfigItems.get(CATEGORY_ORDER));
        addGroup(groups, groupItem, groupItems);

        groupItem = new VoiceEditState();
        groupItem.setText("点餐相关");
        groupItems = new ArrayList<>();
        // The PAD entry is removed before pairing, so it does not take a slot or shift the pairs.
        removePadCallAttendant(groupConfigItems.get(CATEGORY_DISH));
        addItemsPaired(groupItems, groupConfigItems.get(CATEGORY_DISH));
        addGroup(groups, groupItem, groupItems);

        groupItem = new VoiceEditState();
        groupItem.setText("打印机相关");
        groupItems = new ArrayList<>();
        addItemsPaired(groupItems, groupConfigItems.get(CATEGORY_PRINTER));
        addGroup(groups, groupItem, groupItems);
    }

    /**
     * 未开启PAD呼叫服务员时移除对应的语音播报项
     * @param configItems
     */
    private void removePadCallAttendant(List<VoiceConfig> configItems) {

        if (CollectionUtils.isEmpty(configItems)) {
            return;
        }
        Iterator<VoiceConfig> iterator = configItems.iterator();
        while (iterator.hasNext()) {
            VoiceConfig config = iterator.next();
            if (VoiceConfig.Catagory.VOICE == config.catagory &&
                    VoiceConfig.Type.PAD_CALL_ATTENDANT == config.type &&
                    !isPadCallAttendantEnabled()) {
                iterator.remove();
            }
        }
    }

    private void addGroup(List<VoiceEditState> groups, VoiceEditState groupItem, List<VoiceEditState> groupItems) {
        groups.add(groupItem);
        // The header comes first and its rows follow in the same flat list.
        groups.addAll(groupItems);
    }

    /**
     * Even indexes make a new row and odd indexes become the fallback of the row before. Five
     * items a to e give rows [a with fallback b, c with fallback d, e with no fallback]. get(i /
     * 2) works only because groupItems is empty on entry, and buildGroups always passes a new
     * list.
     */
    private void addItemsPaired(List<VoiceEditState> groupItems, List<VoiceConfig> configItems) {
        if (CollectionUtils.isEmpty(configItems)) {
            return;
        }
        for (int i = 0; i < configItems.size(); i++) {
            if (i % 2 == 0) {
                VoiceEditState voiceEditState = new VoiceEditState();
                voiceEditState.assignConfig(configItems.get(i), true);
                groupItems.add(voiceEditState);
            } else {
                groupItems.get(i / 2).fallbackConfig = configItems.get(i);
            }
        }
    }

    private int categoryOf(VoiceConfig configItem) {
        // Items outside the VOICE category, or with a null type, never go into a group.
        if (configItem == null || VoiceConfig.Catagory.VOICE != configItem.catagory) {
            return CATEGORY_NONE;
        }
        if (configItem.type == null) {
            return CATEGORY_NONE;
        }
        switch (configItem.type) {
            case THIRD_PAY:
            case REMIND_INPUT_PWD:
            case SCAN_GUN_PAY:
            case WAITER_PAD_PREPAY:
            case QIAN_TAI_CODE_PAY:
                return CATEGORY_ACCOUNT;
            case WE_MARKET:
            case PRE_ORDER:
            case WAI_MAI:
            case SELF_TAKING:
            case ORDERING_BY_SELF:
            case WM_GROUP:
            case THIRD_PARTY_APP_ORDER:
                return CATEGORY_ORDER;
            case PRINTER_DISCONNECT_WARN:
                return CATEGORY_PRINTER;
            case PAD_CALL_ATTENDANT:
            case CALLING_WAITER:
                return CATEGORY_DISH;
            // Types not listed here map to CATEGORY_NONE and are left out of the grouped rows.
            default:
                return CATEGORY_NONE;
        }
    }
}
