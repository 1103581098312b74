/*
 * Keeps the device's voice and message-reminder switches as one list in a preference file, and
 * always hands callers a list that has been rebuilt from the built-in defaults. The constructor
 * writes the defaults once, guarded by a flag. initFromHorn is a separate one-time step, guarded
 * by its own flag, that sets the voice package type. Reads go through loadConfigs, which overlays
 * the stored values onto a fresh default list. findConfig, isEnabled and isTableVoiceEnabled each
 * reload and re-merge on every call. saveConfigs writes the list, and when its flag is true it
 * also notifies the backup service.
 */
package com.sankuai.ng.business.setting.biz.pos.voice;

import com.sankuai.ng.business.common.setting.config.GroupVoiceConfig;
import com.sankuai.ng.business.setting.base.storage.PreferenceStorageBase;
import com.sankuai.ng.business.setting.common.interfaces.backup.BackupConfigType;
import com.sankuai.ng.business.setting.common.interfaces.backup.IBackupService;
import com.sankuai.ng.business.setting.common.interfaces.voice.VoiceConfig;
import com.sankuai.ng.business.setting.common.interfaces.voice.WaiMaiIMRemindConfig;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.preference.Preferences2;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

public final class VoiceConfigStorage extends PreferenceStorageBase {

    private static final String LOG_TAG = "VoiceConfigStorage";

    /**
     * All keys below live in this one preference file: the list is stored under KEY_VOICE_CONFIG,
     * and the other two keys are one-time boolean flags.
     */
    private static final String PREF_FILE = "file_setting_voice_config";
    private static final String KEY_VOICE_CONFIG = "key_setting_voice_config";

    // 是否已经填充默认配置
    private static final String KEY_INIT_VOICE_CONFIG = "init_setting_voice_config";
    // 是否已经从 horn 中填充配置
    private static final String KEY_INIT_FROM_HORN = "key_init_from_horn";

    /**
     * Each new instance checks the first-fill flag, so the defaults are written at most once per
     * preference file, not once per instance.
     */
    public VoiceConfigStorage() {
        initDefaultConfigs();
    }

    /**
     * 判断是否为第一次进行数据填充
     */
    private void initDefaultConfigs() {
        Preferences2 preference = getPreference(PREF_FILE);
        boolean hasInit = preference.getBoolean(KEY_INIT_VOICE_CONFIG, false);
        if (!hasInit) {
            // The defaults are saved before the flag is set, so if the process stops between the
            // two steps, the next construction saves them again. Passing false skips the backup
            // service call.
            saveConfigs(false, defaultConfigs());
            preference.putBoolean(KEY_INIT_VOICE_CONFIG, true).apply();
        }
    }

    /**
     * 从 Horn 中初始化配置
     */
    public void initFromHorn() {
        LogHelper.info(LOG_TAG, "start initFromHorn");
        Preferences2 preference = getPreference(PREF_FILE);
        boolean initFromHorn = preference.getBoolean(KEY_INIT_FROM_HORN, false);
        LogHelper.info(LOG_TAG, "initFromHorn = " + initFromHorn);

        if (!initFromHorn) {
            boolean tts = GroupVoiceConfig.isEnabled();
            LogHelper.info(LOG_TAG, "initFromHorn ,tts = " + tts);
            // This reads through the merge, so the VOICE_PACKAGE entry from the defaults is
            // present even when nothing matching it was stored.
            List<VoiceConfig> configs = loadConfigs();
            for (VoiceConfig config : configs) {
                if (VoiceConfig.Type.VOICE_PACKAGE == config.type) {
                    // Only the first VOICE_PACKAGE entry is changed. It becomes ANALOG when
                    // GroupVoiceConfig.isEnabled() returns true and ACTUAL otherwise.
                    config.voiceType = tts ? VoiceConfig.VoiceType.ANALOG : VoiceConfig.VoiceType.ACTUAL;
                    break;
                }
            }
            // Saving the merged list also stores the upgraded layout. Passing true makes
            // saveConfigs notify IBackupService for DEVICE_VOICE, and this happens before the flag
            // is written.
            saveConfigs(true, configs);
            LogHelper.info(LOG_TAG, "initFromHorn ,done and save");
            preference.putBoolean(KEY_INIT_FROM_HORN, true).apply();
        }
    }

    public void saveConfigs(boolean isSettingServer, List<VoiceConfig> configs) {
        putValue(configs, PREF_FILE, KEY_VOICE_CONFIG);
        if (isSettingServer) {
            ServiceLocator.getService(IBackupService.class).isConfigBackedUp(BackupConfigType.DEVICE_VOICE);
        }
    }

    public List<VoiceConfig> loadConfigs() {
        List<VoiceConfig> configs = getList(PREF_FILE, KEY_VOICE_CONFIG, VoiceConfig.class);
        LogHelper.info(LOG_TAG, "get:", GsonUtils.toJson(configs));
        // Every read is rebuilt by mergeWithDefaults, so callers get one entry per default, in
        // default order.
        return mergeWithDefaults(configs);
    }

    /**
     * 处理老的配置，升级到新的配置
     */
    private List<VoiceConfig> mergeWithDefaults(List<VoiceConfig> local) {
        // The result is a fresh default list with stored values copied onto it, and stored entries
        // that have no default counterpart are dropped. For example, a stored list holding only
        // SCAN_GUN_PAY/VOICE with enabled=false returns all default entries, and only that entry
        // is switched off.
        List<VoiceConfig> defaultConfig = defaultConfigs();
        for (VoiceConfig config : defaultConfig) {
            if (config == null) {
                continue;
            }

            for (VoiceConfig savedConfig : local) {
                if (savedConfig == null) {
                    continue;
                }

                // On a match of both type and category, enabled is always copied, while tableVoice
                // and the IM remind config are copied only when the stored value is non-null. Each
                // default scans the whole stored list, so a later match overwrites an earlier one.
                if (config.type == savedConfig.type && config.catagory == savedConfig.catagory) {
                    config.enabled = savedConfig.enabled;
                    if (savedConfig.tableVoice != null) {
                        config.tableVoice = savedConfig.tableVoice;
                    }
                    if (savedConfig.waiMaiIMRemindConfig != null) {
                        config.waiMaiIMRemindConfig = savedConfig.waiMaiIMRemindConfig;
                    }
                }

                // voiceType is matched on type alone. A stored SCAN_GUN_PAY entry with a voiceType
                // would therefore set it on both the VOICE and the MSG default of that type.
                if (config.type == savedConfig.type && savedConfig.voiceType != null) {
                    config.voiceType = savedConfig.voiceType;
                }
            }
        }

        LogHelper.info(LOG_TAG, "upgradeConfigs result:", GsonUtils.toJson(defaultConfig));
        return defaultConfig;
    }

    /**
     * 将缺失的默认配置添加到当前配置中
     *
     * @param currentConfigs 当前配置
     */
    private void appendMissingDefaults(List<VoiceConfig> currentConfigs) {
        if (currentConfigs == null) {
            currentConfigs = new ArrayList<>();
        }
        List<VoiceConfig> defaultConfigs = defaultConfigs();
        List<VoiceConfig> toBeAdded = new ArrayList<>();

        for (VoiceConfig defaultConfig : defaultConfigs) {
            if (defaultConfig == null) {
                continue;
            }
            boolean existed = false;
            for (VoiceConfig myConfig : currentConfigs) {
                // An entry stored without a category is treated as VOICE so it can match the VOICE
                // defaults. This changes the caller's objects in place.
                if (myConfig != null && myConfig.catagory == null) {
                    myConfig.catagory = VoiceConfig.Catagory.VOICE;
                }
                // On a match the stored switch state is kept, while name and description are reset
                // to the default text. tableVoice is filled in only when the stored one is
                // missing.
                if (myConfig != null && defaultConfig.type == myConfig.type && defaultConfig.catagory == myConfig.catagory) {
                    // 除了开关状态外，其他信息使用默认值覆盖
                    myConfig.name = defaultConfig.name;
                    myConfig.description = defaultConfig.description;
                    if (myConfig.tableVoice == null && defaultConfig.tableVoice != null) {
                        myConfig.tableVoice = defaultConfig.tableVoice;
                    }
                    existed = true;
                    break;
                }
            }
            // Defaults with no match are collected and appended after the loop, in default order,
            // so the list being scanned does not change during iteration.
            if (!existed) {
                toBeAdded.add(defaultConfig);
            }
        }

        currentConfigs.addAll(toBeAdded);
    }

    /**
     * Reads and merges the preferences again on each call, then returns the first entry matching
     * both type and category, or null when there is none.
     */
    public VoiceConfig findConfig(VoiceConfig.Type type, VoiceConfig.Catagory catagory) {
        List<VoiceConfig> configs = loadConfigs();
        for (VoiceConfig config : configs) {
            if (config != null && config.type == type && config.catagory == catagory) {
                return config;
            }
        }

        return null;
    }

    public boolean isEnabled(VoiceConfig.Type type, VoiceConfig.Catagory catagory) {
        VoiceConfig config = findConfig(type, catagory);
        // A missing entry counts as disabled.
        return config != null && config.enabled;
    }

    public boolean isTableVoiceEnabled(VoiceConfig.Type type, VoiceConfig.Catagory catagory) {
        VoiceConfig config = findConfig(type, catagory);
        // Returns true only when a matching entry exists, it carries a tableVoice, and that
        // tableVoice is enabled. Four defaults are created with one, each starting enabled.
        return config != null && config.tableVoice != null && config.tableVoice.enabled;
    }

    /**
     * Builds a new list of twenty new objects on every call, so mergeWithDefaults can change them
     * without touching shared state. The two SCAN_GUN_PAY entries differ only by category.
     * THIRD_PAY is the only entry built here with false passed as its switch state.
     */
    private List<VoiceConfig> defaultConfigs() {
        List<VoiceConfig> configs = new ArrayList<>();
        configs.add(new VoiceConfig(
                "扫码收款",
                "使用扫码枪收款、顾客扫副屏二维码",
                true,
                VoiceConfig.Type.SCAN_GUN_PAY,
                VoiceConfig.Catagory.VOICE
        ));
        configs.add(new VoiceConfig(
                "扫码收款3秒后未获得结果提醒顾客输入密码",
                "扫码枪收款时，如果扫码3秒后未获得支付结果，语音提醒顾客输入支付密码",
                true,
                VoiceConfig.Type.REMIND_INPUT_PWD,
                VoiceConfig.Catagory.VOICE
        ));
        configs.add(new VoiceConfig(
                "前台码结账",
                "使用微信、支付宝前台码收款",
                true,
                VoiceConfig.Type.QIAN_TAI_CODE_PAY,
                VoiceConfig.Catagory.VOICE
        ));
        configs.add(new VoiceConfig(
                "点餐助手/平板点餐结账",
                "在点餐助手/平板点餐端结账",
                true,
                VoiceConfig.Type.WAITER_PAD_PREPAY,
                VoiceConfig.Catagory.VOICE,
                new VoiceConfig.TableVoice(true)
        ));
        configs.add(new VoiceConfig(
                "第三方支付结账",
                "使用海马支付、世纪金源、别样红等第三方支付时支付成功播放语音",
                false,
                VoiceConfig.Type.THIRD_PAY,
                VoiceConfig.Catagory.VOICE
        ));
        configs.add(new VoiceConfig(
                "台卡付款",
                "顾客扫台卡二维码",
                true,
                VoiceConfig.Type.TABLE_CARD_PAY,
                VoiceConfig.Catagory.VOICE
        ));
        configs.add(new VoiceConfig(
                "扫码点餐",
                "自动接单、超时未确认自动拒单、自动接单失败、超时未下单制作",
                true,
                VoiceConfig.Type.ORDERING_BY_SELF,
                VoiceConfig.Catagory.VOICE,
                new VoiceConfig.TableVoice(true)
        ));

        configs.add(new VoiceConfig(
                "外卖订单",
                "手动接单、自动接单、退单、订单取消、下单后修改订单",
                true,
                VoiceConfig.Type.WAI_MAI,
                VoiceConfig.Catagory.VOICE
        ));
        configs.add(new VoiceConfig(
                "预点餐订单",
                "自动接单、超时未确认自动拒单、自动接单失败、超时未下单制作",
                true,
                VoiceConfig.Type.PRE_ORDER,
                VoiceConfig.Catagory.VOICE
        ));
        configs.add(new VoiceConfig(
                "第三方小程序订单",
                "手动接单、自动接单、自动接单失败、自动下单失败、退单",
                true,
                VoiceConfig.Type.THIRD_PARTY_APP_ORDER,
                VoiceConfig.Catagory.VOICE
        ));
        configs.add(new VoiceConfig(
                "微商城订单",
                "新自提订单、自提订单取消",
                true,
                VoiceConfig.Type.WE_MARKET,
                VoiceConfig.Catagory.VOICE
        ));
        configs.add(new VoiceConfig(
                "自提订单",
                "手动接单、自动接单、自动接单失败、自动下单失败、订单取消",
                true,
                VoiceConfig.Type.SELF_TAKING,
                VoiceConfig.Catagory.VOICE
        ));
        configs.add(new VoiceConfig(
                "团购配送",
                "手动接单、自动接单、自动接单失败、自动下单失败、订单取消",
                true,
                VoiceConfig.Type.WM_GROUP,
                VoiceConfig.Catagory.VOICE
        ));
        // Built through a constructor that takes the remind items. When type and category match,
        // mergeWithDefaults copies a stored non-null waiMaiIMRemindConfig onto this entry.
        configs.add(new VoiceConfig(
                "外卖聊天消息提醒",
                "首次提醒/1分钟未回复/3分钟未回复",
                WaiMaiIMRemindConfig.getItems()
        ));
        configs.add(new VoiceConfig(
                "扫码点餐呼叫服务员",
                "顾客扫码点餐后，呼叫服务员",
                true,
                VoiceConfig.Type.CALLING_WAITER,
                VoiceConfig.Catagory.VOICE,
                new VoiceConfig.TableVoice(true)
        ));
        configs.add(new VoiceConfig(
                "平板点餐呼叫服务员",
                "顾客在平板上点餐后，呼叫服务员",
                true,
                VoiceConfig.Type.PAD_CALL_ATTENDANT,
                VoiceConfig.Catagory.VOICE,
                new VoiceConfig.TableVoice(true)
        ));

        configs.add(new VoiceConfig(
                "打印机断连提醒",
                "打印机因为网络、缺纸等原因断连",
                true,
                VoiceConfig.Type.PRINTER_DISCONNECT_WARN,
                VoiceConfig.Catagory.VOICE
        ));

        // 消息提醒默认 true
        configs.add(new VoiceConfig(
                "扫码收款",
                "使用前台码、扫码枪收款、顾客扫副屏二维码支付成功后屏幕右上角出现弹窗提醒",
                true,
                VoiceConfig.Type.SCAN_GUN_PAY,
                VoiceConfig.Catagory.MSG
        ));

        configs.add(new VoiceConfig(
                "效期管理",
                "物料即将过期或过期时屏幕右上角出现弹窗提醒",
                true,
                VoiceConfig.Type.EXPIRY_MANAGE,
                VoiceConfig.Catagory.MSG
        ));
        // Starts as ANALOG. initFromHorn may change it once, and on every load a stored non-null
        // voiceType on any VOICE_PACKAGE entry replaces it.
        configs.add(new VoiceConfig(
                "语音包",
                VoiceConfig.VoiceType.ANALOG,
                VoiceConfig.Type.VOICE_PACKAGE
        ));
        return configs;
    }
}
