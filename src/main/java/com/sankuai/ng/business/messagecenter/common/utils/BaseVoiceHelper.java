/*
 * Decides from per-type settings whether a message should be spoken and leaves actual playback to
 * subclasses. shouldPlayVoice maps each message type to a VoiceConfig switch and asks the settings
 * service whether that switch is enabled. isVoiceConfigOpen instead asks, for only a few types,
 * whether such a switch is supported. Module membership comes from dividing the type code by
 * MessageTypeEnum's module scheme. Explicit type checks run before the module checks, so they take
 * precedence. isVoiceEnabled reads a global group setting and is not consulted by either per-type
 * check.
 */
package com.sankuai.ng.business.messagecenter.common.utils;

import com.sankuai.ng.business.common.setting.config.GroupVoiceConfig;
import com.sankuai.ng.business.messagecenter.common.model.MessageTypeEnum;
import com.sankuai.ng.business.messagecenter.common.ui.MessageVoiceHelper;
import com.sankuai.ng.business.setting.common.interfaces.voice.ISettingVoiceConfigService;
import com.sankuai.ng.business.setting.common.interfaces.voice.VoiceConfig;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;

public abstract class BaseVoiceHelper implements MessageVoiceHelper {

    private final static String LOG_TAG = "BaseVoiceHelper";

    /**
     * Resolved once when the helper is built; a null service makes shouldPlayVoice return false
     * and isVoiceConfigOpen return true.
     */
    private final ISettingVoiceConfigService voiceConfigService = ServiceLocator.getService(ISettingVoiceConfigService.class);

    @Override
    public boolean isVoiceEnabled() {
        return GroupVoiceConfig.isEnabled();
    }

    @Override
    public abstract void playVoice(String messageId, String content);

    @Override
    public abstract void playVoices(String[] orderAmounts);

    @Override
    public boolean shouldPlayVoice(MessageTypeEnum messageType) {
        // Unlike the dialog check, a missing type or service silences the voice.
        if (messageType == null || voiceConfigService == null) {
            LogHelper.error(LOG_TAG, "isPlayVoice error:" + messageType + "/" + voiceConfigService);
            return false;
        }
        // 语音开关
        if (messageType == MessageTypeEnum.PAY_B_SCAN_C
                || messageType == MessageTypeEnum.PAY_C_SCAN_B
                || messageType == MessageTypeEnum.ONLINE_ORDER_SELF_PAY) {
            return voiceConfigService.isEnabled(VoiceConfig.Type.SCAN_GUN_PAY);
        } else if (messageType == MessageTypeEnum.ONLINE_ORDER_REMIND) {
            return voiceConfigService.isEnabled(VoiceConfig.Type.CALLING_WAITER);
        } else if (messageType == MessageTypeEnum.PRINT_DISCONNECT) {
            return voiceConfigService.isEnabled(VoiceConfig.Type.PRINTER_DISCONNECT_WARN);
        } else if (messageType == MessageTypeEnum.PAY_ORDER_WAITER_OR_PAD_CHECKOUT) {
            return voiceConfigService.isEnabled(VoiceConfig.Type.WAITER_PAD_PREPAY);
        } else if (messageType == MessageTypeEnum.ONLINE_ORDER_CALL_WAITER) {
            return voiceConfigService.isEnabled(VoiceConfig.Type.PAD_CALL_ATTENDANT);
        } else if (messageType == MessageTypeEnum.PAY_FRONT_QR_CODE) {
            return voiceConfigService.isEnabled(VoiceConfig.Type.QIAN_TAI_CODE_PAY);
        } else if (isTypeInModule(messageType, 12)) {
            return voiceConfigService.isEnabled(VoiceConfig.Type.ORDERING_BY_SELF);
        } else if (isTypeInModule(messageType, 16)) {
            return voiceConfigService.isEnabled(VoiceConfig.Type.PRE_ORDER);
        } else if (isTypeInModule(messageType, 13)) {
            return voiceConfigService.isEnabled(VoiceConfig.Type.WAI_MAI);
        } else if (isTypeInModule(messageType, 19)) {
            return voiceConfigService.isEnabled(VoiceConfig.Type.WE_MARKET);
        } else if (isTypeInModule(messageType, 20)) {
            return voiceConfigService.isEnabled(VoiceConfig.Type.SELF_TAKING);
        }
        // Types with no matching switch, including those in other modules, play by default.
        return true;
    }

    /**
     * 判断是否有语音提醒开关
     */
    @Override
    public boolean isVoiceConfigOpen(MessageTypeEnum messageType) {
        // A null type or service reports true here, the opposite of the default in
        // shouldPlayVoice.
        if (messageType == null || voiceConfigService == null) {
            LogHelper.error(LOG_TAG, "isPlayVoice error:" + messageType + "/" + voiceConfigService);
            return true;
        }
        // Only four cases ask isSupported; every other type reports true without a query,
        // including the payment and printer types that shouldPlayVoice does map.
        if (messageType == MessageTypeEnum.PAY_ORDER_WAITER_OR_PAD_CHECKOUT) {
            LogHelper.error(LOG_TAG, "isPlayVoice :" + messageType + "/" + VoiceConfig.Type.WAITER_PAD_PREPAY);
            return voiceConfigService.isSupported(VoiceConfig.Type.WAITER_PAD_PREPAY);
        } else if (messageType == MessageTypeEnum.ONLINE_ORDER_REMIND) {
            LogHelper.error(LOG_TAG, "isPlayVoice :" + messageType + "/" + VoiceConfig.Type.CALLING_WAITER);
            return voiceConfigService.isSupported(VoiceConfig.Type.CALLING_WAITER);
        } else if (messageType == MessageTypeEnum.ONLINE_ORDER_CALL_WAITER) {
            LogHelper.error(LOG_TAG, "isPlayVoice :" + messageType + "/" + VoiceConfig.Type.PAD_CALL_ATTENDANT);
            return voiceConfigService.isSupported(VoiceConfig.Type.PAD_CALL_ATTENDANT);
        } else if (messageType != MessageTypeEnum.ONLINE_ORDER_SELF_PAY
                && isTypeInModule(messageType, 12)) {
            LogHelper.error(LOG_TAG, "isPlayVoice :" + messageType + "/" + VoiceConfig.Type.ORDERING_BY_SELF);
            return voiceConfigService.isSupported(VoiceConfig.Type.ORDERING_BY_SELF);
        }
        return true;
    }

    /**
     * Integer division of the type code by the module scheme gives the module number; a null type
     * counts as being in every module, though both callers already reject null.
     */
    private boolean isTypeInModule(MessageTypeEnum messageType, int nodeTag) {
        if (messageType == null) {
            return true;
        }
        return messageType.getTypeCode() / MessageTypeEnum.getModuleSchemer() == nodeTag;
    }

}
