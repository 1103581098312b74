/*
 * Base class for message windows that supplies the two pop-up checks and leaves showing,
 * dismissing and showing-state to subclasses. Both public checks go through one private rule. That
 * rule reads the scan-gun payment switch from the voice config service, which ServiceLocator
 * supplies when the instance is built. canShowMessageDialog first refuses while any dialog is
 * showing, so only one dialog appears at a time. isShowDialogConfigOpen skips that step and
 * reports configuration alone.
 */
package com.sankuai.ng.business.messagecenter.common.utils;

import com.sankuai.ng.business.messagecenter.common.model.MessageTypeEnum;
import com.sankuai.ng.business.messagecenter.common.model.MessageVO;
import com.sankuai.ng.business.messagecenter.common.ui.MessageWindow;
import com.sankuai.ng.business.setting.common.interfaces.voice.ISettingVoiceConfigService;
import com.sankuai.ng.business.setting.common.interfaces.voice.VoiceConfig;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;

public abstract class BaseMessageWindowHelper implements MessageWindow {

    private final static String LOG_TAG = "BaseMessageWindowHelper";

    /**
     * Looked up once per instance; if it is null, every config check falls back to allowing the
     * dialog.
     */
    private final ISettingVoiceConfigService voiceConfigService = ServiceLocator.getService(ISettingVoiceConfigService.class);

    @Override
    public boolean canShowMessageDialog(MessageVO messageVO) {
        // A dialog already on screen blocks a new one, whatever the configuration says.
        if (isMessageDialogShowing()) {
            LogHelper.info(LOG_TAG, "[canShowMessageDialog]  Has message dialog is showing");
            return false;
        }
        return checkDialogConfig(messageVO);
    }

    @Override
    public boolean isShowDialogConfigOpen(MessageVO messageVO) {
        return checkDialogConfig(messageVO);
    }

    private boolean checkDialogConfig(MessageVO messageVO) {
        MessageTypeEnum messageType = messageVO.getType();
        // A missing type or service fails open: the dialog is allowed rather than suppressed.
        if (messageType == null || voiceConfigService == null) {
            LogHelper.error(LOG_TAG, "[isShowDialogConfigOpen] error:messageType=" + messageType
                    + ",ISettingVoiceConfigService=" + voiceConfigService);
            return true;
        }

        // 检查扫码支付提醒开关
        if (messageType == MessageTypeEnum.PAY_B_SCAN_C
                || messageType == MessageTypeEnum.PAY_C_SCAN_B
                || messageType == MessageTypeEnum.PAY_FRONT_QR_CODE) {
            // These three payment types share the one SCAN_GUN_PAY dialog switch.
            // The dialog switch is the type's MSG (message popup) entry; no entry keeps the dialog.
            VoiceConfig payDialogConfig = voiceConfigService.findConfig(VoiceConfig.Type.SCAN_GUN_PAY);
            boolean payDialogOpen = payDialogConfig == null || payDialogConfig.enabled;
            if (payDialogOpen) {
                LogHelper.info(LOG_TAG, "[isShowDialogConfigOpen]  YES");
                return true;
            }
            LogHelper.info(LOG_TAG, "[isShowDialogConfigOpen]  NO - 扫码支付消息弹窗开关关闭了");
            return false;
        }

        // 默认有弹窗
        return true;
    }

}
