/*
 * Describes one alert setting: a Type naming the event it covers, an enabled flag, a Catagory of
 * spoken alert or message popup, and optional extras for table voice, voice pack kind or takeout
 * chat reminders. Each constructor fills a different subset of the public fields and leaves the
 * rest at Java defaults, null or false, so readers must check for null before using catagory,
 * tableVoice, voiceType or waiMaiIMRemindConfig. The nested VoiceType enum converts between voice
 * pack kinds and the display strings that getDescList returns.
 */
package com.sankuai.ng.business.setting.common.interfaces.voice;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.commonutils.StringUtils;

import java.util.ArrayList;
import java.util.List;

@Keep
public class VoiceConfig {
    public String name;
    public boolean enabled;
    public Type type;
    public String description;
    public Catagory catagory;
    public TableVoice tableVoice;
    public VoiceType voiceType;
    public List<WaiMaiIMRemindConfig> waiMaiIMRemindConfig;

    /**
     * Builds the takeout chat reminder entry: type is fixed to WAI_MAI_IM_REMIND and catagory to
     * VOICE, while enabled stays false and tableVoice and voiceType stay null.
     */
    public VoiceConfig(String name, String description, List<WaiMaiIMRemindConfig> waiMaiIMRemindConfig) {
        this.name = name;
        this.description = description;
        this.waiMaiIMRemindConfig = waiMaiIMRemindConfig;
        this.type = Type.WAI_MAI_IM_REMIND;
        this.catagory = Catagory.VOICE;
    }

    public VoiceConfig(String name, String description, boolean enabled, Type type, Catagory catagory, TableVoice tableVoice) {
        this.name = name;
        this.description = description;
        this.enabled = enabled;
        this.type = type;
        this.catagory = catagory;
        this.tableVoice = tableVoice;
    }

    public VoiceConfig(String name, String description, boolean enabled, Type type, Catagory catagory) {
        this.name = name;
        this.description = description;
        this.enabled = enabled;
        this.type = type;
        this.catagory = catagory;
    }

    public VoiceConfig(String name, String description, boolean enabled, Type type) {
        this.name = name;
        this.description = description;
        this.enabled = enabled;
        this.type = type;
    }

    /**
     * Voice pack entry: only name, voiceType and type are set, so enabled is false and description
     * and catagory are null.
     */
    public VoiceConfig(String name, VoiceType voiceType, Type type) {
        this.name = name;
        this.voiceType = voiceType;
        this.type = type;
    }
    /**
     * Each constant carries a display name kept in a private field.
     */
    public enum Type {
        SCAN_GUN_PAY("扫码抢收款"),
        TABLE_CARD_PAY("台卡付款"),
        CALLING_WAITER("呼叫服务员"),
        ORDERING_BY_SELF("顾客自助点餐"),
        PRINTER_DISCONNECT_WARN("打印机断连提醒"),
        PRE_ORDER("预点餐订单"),
        SELF_TAKING("自提订单"),
        WM_GROUP("团购配送"),
        WAI_MAI("外卖订单"),
        WAITER_PAD_PREPAY("点餐助手/平板点餐结账"),
        PAD_CALL_ATTENDANT("平板点餐呼叫服务员"),
        QIAN_TAI_CODE_PAY("前台码结账"),
        REMIND_INPUT_PWD("扫码收款3秒后未获得结果提醒顾客输入密码"),
        WE_MARKET("微商城订单"),
        VOICE_PACKAGE("语音包"),
        THIRD_PARTY_APP_ORDER("第三方小程序订单"),
        EXPIRY_MANAGE("效期管理"),
        THIRD_PAY("第三方支付结账"),
        WAI_MAI_IM_REMIND("外卖聊天消息提醒");


        private String name;

        Type(String name) {
            this.name = name;
        }

    }

    @Keep
    public static class TableVoice {
        /**
         * Starts as true for every instance, because the constructor sets only enabled.
         */
        public boolean showTableVoice = true;
        public boolean enabled;

        public TableVoice(boolean enabled) {
            this.enabled = enabled;
        }
    }

    public enum Catagory {
        VOICE("语音播报"),
        MSG("消息弹窗");

        Catagory(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        private String name;
    }

    public enum VoiceType {
        ANALOG(1, "模拟人声语音包"),
        ACTUAL(2, "真人录制语音包");

        private int id;
        private String desc;

        VoiceType(int id, String desc) {
            this.id = id;
            this.desc = desc;
        }

        public int getId() {
            return id;
        }

        public String getDesc() {
            return desc;
        }

        /**
         * Builds a new list of descriptions in declaration order, ANALOG first and then ACTUAL.
         */
        public static List<String> getDescList() {
            List<String> list = new ArrayList<>();
            for (VoiceType type : VoiceType.values()) {
                list.add(type.getDesc());
            }
            return list;
        }

        /**
         * Reverse of getDesc: only exact matches of the two description strings succeed, so null,
         * empty or unknown text returns null and callers must handle that.
         */
        public static VoiceType getVoiceTypeByDesc(String desc) {
            if (StringUtils.isEmpty(desc)) {
                return null;
            }
            switch (desc) {
                case "模拟人声语音包":
                    return ANALOG;
                case "真人录制语音包":
                    return ACTUAL;
            }
            return null;

        }
    }
}
