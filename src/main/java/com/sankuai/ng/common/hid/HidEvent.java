/*
 * Carries one HID event: either scanned content or a reader message, together with device type,
 * event code, device identity, optional extend info and IC card data. Its fields have no setters
 * and can be filled only through Builder2, whose setters write straight into a single HidEvent.
 */
package com.sankuai.ng.common.hid;

/**
 * 扫码事件类。
 */
public class HidEvent {
    /**
     * event code base
     */
    private static final int EVENT_BASE = 2000;

    /**
     * 扫码事件
     */
    public static final int EVENT_SCAN = EVENT_BASE + 1;

    /**
     * 扫码完成事件
     */
    public static final int EVENT_SCAN_FINISH = EVENT_BASE + 2;

    /**
     * IC/CC卡读取异常事件
     */
    public static final int EVENT_READER_MESSAGE = EVENT_BASE + 3;

    /**
     * IC/CC卡读取异常信息
     */
    private String message;

    /**
     * 扫码内容
     */
    private String content;

    /**
     * 扫码设备类型。
     */
    private HidDeviceType deviceType;

    /**
     * 扫码扩展信息。
     */
    private HidExtendInfo extendInformation;

    /**
     * 读卡器读取到的信息
     */
    private DeviceInfo2 icCardInformation;

    /**
     * 扫码事件码。
     */
    private int eventCode;

    /**
     * 扫码设备的唯一标识
     */
    private String puid;

    /**
     * 扫码设备的名字
     */
    private String deviceName;

    /**
     * 扫码记录的备注
     */
    private String note = "";


    /**
     * 获取扫描内容
     *
     * @return 扫描内容
     */
    public String getContent() {
        // Null for reader-message events from BaseHidSdkImpl.postReaderMessage, which set only
        // message, device type and code.
        return content;
    }

    /**
     * 获取扫描设备类型。
     *
     * @return 扫描设备类型
     */
    public HidDeviceType getDeviceType() {
        return deviceType;
    }

    /**
     * 返回扫描扩展信息。
     *
     * @return 扫描扩展信息
     */
    public HidExtendInfo getExtendInformation() {
        return extendInformation;
    }

    /**
     * 返回扫码事件码
     */
    public int getEventCode() {
        // The constants evaluate to EVENT_SCAN 2001, EVENT_SCAN_FINISH 2002 and
        // EVENT_READER_MESSAGE 2003 from the base 2000; an event whose builder never set a code
        // reports 0.
        return eventCode;
    }

    /**
     * 返回 IC/CC 卡读取异常信息
     */
    public String getMessage() {
        return message;
    }

    /**
     * In BaseHidSdkImpl.makeScanFinishCallback this receives the type argument.
     */
    public String getPuid() {
        return puid;
    }

    /**
     * In BaseHidSdkImpl.makeScanFinishCallback this receives the message argument.
     */
    public String getDeviceName() {
        return deviceName;
    }

    /**
     * Defaults to the empty string rather than null.
     */
    public String getNote() {
        return note;
    }

    /**
     * BaseHidSdkImpl fills this from card reads started by openDevice.
     */
    public DeviceInfo2 getIcCardInformation() {
        return icCardInformation;
    }

    @Override
    public String toString() {
        return "HidEvent{" +
                "message='" + message + '\'' +
                ", content='" + content + '\'' +
                ", deviceType=" + deviceType +
                ", extendInformation=" + extendInformation +
                ", icCardInformation=" + icCardInformation +
                ", eventCode=" + eventCode +
                ", puid='" + puid + '\'' +
                ", deviceName='" + deviceName + '\'' +
                '}';
    }

    /**
     * One builder wraps one HidEvent: build() returns that same instance every time, so setters
     * called after build() change events already handed out, and each event needs a new builder.
     */
    public static class Builder2 {
        private HidEvent hidEvent;

        public Builder2() {
            this.hidEvent = new HidEvent();
        }

        public Builder2 setMessage(String message) {
            hidEvent.message = message;
            return this;
        }

        public Builder2 setContent(String content) {
            hidEvent.content = content;
            return this;
        }

        public Builder2 setDeviceType(HidDeviceType deviceType) {
            hidEvent.deviceType = deviceType;
            return this;
        }

        public Builder2 setExtendInformation(HidExtendInfo extendInformation) {
            hidEvent.extendInformation = extendInformation;
            return this;
        }

        public Builder2 setIcCardInformation(DeviceInfo2 icCardInformation) {
            hidEvent.icCardInformation = icCardInformation;
            return this;
        }

        public Builder2 setEventCode(int eventCode) {
            hidEvent.eventCode = eventCode;
            return this;
        }

        public Builder2 setPuid(String puid) {
            hidEvent.puid = puid;
            return this;
        }

        public Builder2 setDeviceName(String deviceName) {
            hidEvent.deviceName = deviceName;
            return this;
        }

        public Builder2 setNote(String note) {
            hidEvent.note = note;
            return this;
        }

        public HidEvent build() {
            return hidEvent;
        }
    }
}
