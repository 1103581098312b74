package com.sankuai.erp.wx.monitor;

import com.sankuai.erp.peripheral.monitor.EventReporter;
import com.sankuai.erp.peripheral.monitor.PeripheralInfoListener;
import com.sankuai.erp.wx.bean.Message;
import com.sankuai.erp.wx.bean.MessageTypeEnum;
import com.sankuai.erp.wx.bean.ParseMessageResultType;
import com.sankuai.ng.business.common.monitor.bean.peripheral.DCBMonitorInfo;
import com.sankuai.ng.business.common.monitor.bean.peripheral.PeripheralActionEnum;
import com.sankuai.ng.business.common.monitor.bean.peripheral.PeripheralDeviceEnum;

/**
 * Monitoring of the ordering-terminal base station (DCB): parsing, dispatching, answering and
 * downloading are each reported as a DCBMonitorInfo to the listener given to init. Nothing is
 * reported before init.
 */
public final class WxMonitor extends EventReporter {

    /** Module number the peripheral monitor records use. */
    private static final int MODULE_TYPE = 100;
    private static final int RESULT_OK = 1;
    private static final int RESULT_FAIL = 0;

    private static volatile WxMonitor instance;

    private WxMonitor() {
    }

    public static WxMonitor getInstance() {
        if (instance == null) {
            synchronized (WxMonitor.class) {
                if (instance == null) {
                    instance = new WxMonitor();
                }
            }
        }
        return instance;
    }

    public void init(PeripheralInfoListener listener) {
        start(listener);
    }

    /** A frame that could not be parsed: why, and the raw bytes in hex. */
    public void report(Object source, int length, MessageTypeEnum type, ParseMessageResultType result, String hex) {
        report(builder(source, PeripheralActionEnum.DCB_BASE_RESOLVE_DATA)
                .withResult(RESULT_FAIL)
                .withDataLen(length)
                .withMessageType(type == null ? -1 : type.getTypeCode())
                .withErrorType(result.getTypeCode())
                .withErrMsg(hex)
                .build());
    }

    /** A parsed frame. */
    public void report(Object source, boolean success, String messageId, int length, int type, int resultCode, String errMsg) {
        report(builder(source, PeripheralActionEnum.DCB_BASE_RESOLVE_DATA)
                .withResult(success ? RESULT_OK : RESULT_FAIL)
                .withMessageId(messageId)
                .withDataLen(length)
                .withMessageType(type)
                .withErrorType(resultCode)
                .withErrMsg(errMsg)
                .build());
    }

    /** The base station connection. */
    public void report(Object source, boolean success, String desc) {
        report(builder(source, PeripheralActionEnum.DCB_BASE_DEVICE_CONNECT)
                .withResult(success ? RESULT_OK : RESULT_FAIL)
                .withDesc(desc)
                .build());
    }

    /** A terminal message handed to the app (the local server side). */
    public void reportDispatch(Object source, boolean success, Message message, long beginTime, String errMsg) {
        report(builder(source, PeripheralActionEnum.DCB_BASE_SEND_DATA_TO_LS)
                .withResult(success ? RESULT_OK : RESULT_FAIL)
                .withMessageId(message == null ? null : message.getMessageId())
                .withMessageType(message == null ? -1 : message.getType())
                .withCostTime(System.currentTimeMillis() - beginTime)
                .withErrMsg(errMsg)
                .build());
    }

    /** The serial channel to the base station opened or closed. */
    public void reportChannelState(Object source, boolean wasOpen, boolean isOpen, String desc) {
        report(builder(source, PeripheralActionEnum.DCB_BASE_DEVICE_STATUS_CHANGE)
                .withResult(isOpen ? RESULT_OK : RESULT_FAIL)
                .withOldState(wasOpen ? 1 : 0)
                .withNewState(isOpen ? 1 : 0)
                .withDesc(desc)
                .build());
    }

    /** An answer sent back to a terminal. */
    public void reportResponse(Object source, boolean success, int dataLen, long startTime, int costTime,
                               String messageId, int messageType, String errMsg) {
        report(builder(source, PeripheralActionEnum.DCB_BASE_TRANSFER_DATA_TO_DCB)
                .withResult(success ? RESULT_OK : RESULT_FAIL)
                .withDataLen(dataLen)
                .withEventTime(startTime)
                .withCostTime(costTime)
                .withMessageId(messageId)
                .withMessageType(messageType)
                .withErrMsg(errMsg)
                .build());
    }

    /** A menu data download to the terminals. */
    public void reportDownload(Object source, boolean success, long startTime, int costTime, String desc) {
        report(builder(source, PeripheralActionEnum.DCB_BASE_DOWNLOAD_DATA)
                .withResult(success ? RESULT_OK : RESULT_FAIL)
                .withEventTime(startTime)
                .withCostTime(costTime)
                .withDesc(desc)
                .build());
    }

    private static DCBMonitorInfo.DCBMonitorInfoBuilder builder(Object source, PeripheralActionEnum action) {
        return DCBMonitorInfo.DCBMonitorInfoBuilder.aDCBMonitorInfo()
                .withModuleType(MODULE_TYPE)
                .withType(PeripheralDeviceEnum.DCB_CDB.getType())
                .withName(source == null ? null : source.getClass().getSimpleName())
                .withAction(action.name())
                .withEventTime(System.currentTimeMillis());
    }
}
