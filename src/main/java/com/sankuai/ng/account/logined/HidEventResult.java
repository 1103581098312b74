package com.sankuai.ng.account.logined;

import com.sankuai.ng.business.common.setting.SettingManager;
import com.sankuai.ng.common.hid.HidDeviceType;
import com.sankuai.ng.common.hid.HidEvent;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.StringUtils;

/**
 * Maps a HidEvent to a status. Checks run in order and the first match wins. An unadapted device
 * type comes first, but only while the settings switch is on; it defaults to true. Then two exact
 * messages are checked, then event code 2002. Anything else is a success carrying the event
 * message as errorMsg.
 */
public class HidEventResult {

    public static final int STATUS_SUCCESS = 1;

    public static final int STATUS_CARD_DATA_READY = 2;

    public static final int STATUS_READER_MISSING = 3;

    public static final int STATUS_CARD_NOT_READ = 4;

    public static final int STATUS_DEVICE_NOT_ADAPTED = 5;

    public static final int STATUS_UNKNOWN = 6;

    private static final String LOG_TAG = "HidEventResult";
    public int status;
    public String errorMsg;
    public HidEvent event;

    public static HidEventResult fromEvent(HidEvent hidEvent) {
        boolean isBlockUnAdapterCardRead = SettingManager.getInstance().getBoolean("card_reader_not_adapter_block_switch", true);
        LogHelper.info(LOG_TAG, "isBlockUnAdapterCardRead:" + isBlockUnAdapterCardRead);
        HidEventResult result = new HidEventResult();
        // With the switch off, any device type goes on to the message checks.
        if (hidEvent.getDeviceType() != HidDeviceType.IC_READER
                && hidEvent.getDeviceType() != HidDeviceType.ID_READER
                && hidEvent.getDeviceType() != HidDeviceType.MAGSTRIPE_READER
                && isBlockUnAdapterCardRead) {
            result.setStatus(HidEventResult.STATUS_DEVICE_NOT_ADAPTED)
                    .setEvent(hidEvent)
                    .setErrorMsg("该设备未适配");
        } else if (StringUtils.contentEquals("未读取到卡片信息", hidEvent.getMessage())) {
            result.setStatus(HidEventResult.STATUS_CARD_NOT_READ)
                    .setEvent(hidEvent)
                    .setErrorMsg("未读取到卡片信息");
        } else if (StringUtils.contentEquals("未接入读卡器", hidEvent.getMessage())){
            result.setStatus(HidEventResult.STATUS_READER_MISSING)
                    .setEvent(hidEvent)
                    .setErrorMsg("未接入读卡器");
        } else if (hidEvent.getEventCode() == 2002) {
            String cardContent = extractEventText(hidEvent);
            if (StringUtils.isEmpty(cardContent)) {
                result.setStatus(HidEventResult.STATUS_SUCCESS)
                        .setErrorMsg("读取数据为空，请重试")
                        .setEvent(hidEvent);
            } else {
                result.setStatus(HidEventResult.STATUS_CARD_DATA_READY)
                        .setEvent(hidEvent);
            }
        } else {
            result.setStatus(HidEventResult.STATUS_SUCCESS)
                    .setErrorMsg(hidEvent.getMessage())
                    .setEvent(hidEvent);
        }
        return result;
    }

    public int getStatus() {
        return status;
    }

    public HidEventResult setStatus(int status) {
        this.status = status;
        return this;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public HidEventResult setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
        return this;
    }

    public HidEvent getEvent() {
        return event;
    }

    public HidEventResult setEvent(HidEvent event) {
        this.event = event;
        return this;
    }

    /**
     * Same rule as extractEventText, applied to the held event, which must be set. An IC reader
     * with chip info returns the chip's card content; otherwise the event content is returned.
     */
    public String getEventText() {
        if (event.getDeviceType() == HidDeviceType.IC_READER
                && event.getIcCardInformation() != null) {
            return event.getIcCardInformation().getDeviceAddress();
        }
        return event.getContent();
    }

    /**
     * Static form, so fromEvent can read the text before a result exists.
     */
    public static String extractEventText(HidEvent event) {
        if (event.getDeviceType() == HidDeviceType.IC_READER
                && event.getIcCardInformation() != null) {
            return event.getIcCardInformation().getDeviceAddress();
        }
        return event.getContent();
    }

    @Override
    public String toString() {
        return "HidEventResult{" +
                "status=" + status +
                ", errorMSg='" + errorMsg + '\'' +
                ", event=" + event +
                '}';
    }
}
