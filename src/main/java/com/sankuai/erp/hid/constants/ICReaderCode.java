package com.sankuai.erp.hid.constants;

import com.sankuai.erp.hid.annotation.KeepThis;

/**
 * IC 卡读写器的结果码：0 成功，负数为失败。
 */
@KeepThis
public enum ICReaderCode implements CodeMessage {
    SUCCESS(0, "操作成功"),
    DEVICE_NO_PERMISSION(-1, "设备无权限"),
    DEVICE_NOT_FIND(-2, "设备未找到"),
    DEVICE_OPEN_FAILURE(-3, "设备打开失败"),
    DEVICE_NAME_ERROR(-4, "设备名错误"),
    NO_CARD(-5, "未检测到卡片"),
    CARD_NOT_SUPPORT(-6, "不支持的卡片类型"),
    CRC_VERIFY_ERROR(-7, "CRC 校验错误"),
    HEAD_NO_PROTOCOL(-8, "数据头不符合协议"),
    PROTOCOL_VERSION_NOT_SUPPORT(-9, "协议版本不支持"),
    WRITE_DATA_LEN_OVERLONG(-10, "写入数据长度超出限制"),
    LACK_CUSTOM_CIPHER(-11, "缺少自定义密钥"),
    UNKNOWN_ERROR(-12, "未知错误");

    private final int errCode;
    private final String errMsg;

    ICReaderCode(int errCode, String errMsg) {
        this.errCode = errCode;
        this.errMsg = errMsg;
    }

    @Override
    public int getCode() {
        return errCode;
    }

    @Override
    public String getMessage() {
        return errMsg;
    }
}
