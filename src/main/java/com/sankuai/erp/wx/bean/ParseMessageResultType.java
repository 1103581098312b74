/*
 * Outcomes of parsing a raw message, each with a code from 30 to 37 and a description. The
 * description text states the failed check, such as a length under 11 or a bad check code.
 */
package com.sankuai.erp.wx.bean;

/**
 * 消息解析结果
 *
 */
public enum ParseMessageResultType {
    UN_KNOW(30, "未知解析错误类型"),
    DATA_IS_TOO_SHORT(31, "消息太短 len<11"),
    HAS_NO_HEADER(32, "没有 消息头"),
    LAST_IS_ESCAPE(33, "最后一个字符是转义符"),
    SPLIT_PACKAGE_IS_TOO_SHORT(34, "拆分包的长度 小于5"),
    DATA_LEN_IS_NOT_MATCHING(35, "消息实际长度不匹配"),
    CHECK_CODE_IS_WRONG(36, "校验码错误"),
    PARSE_SUCCESS(37, "解析成功");


    private int typeCode;
    private String info;


    public int getTypeCode() {
        return typeCode;
    }

    public String getInfo() {
        return info;
    }


    /**
     * Codes are distinct, so the lookup below returns exactly one constant or the fallback.
     */
    ParseMessageResultType(int typeCode, String info) {
        this.typeCode = typeCode;
        this.info = info;
    }

    /**
     * 按类型码查找解析结果类型
     *
     * @param type 类型码
     * @return 匹配的枚举，找不到则返回 UN_KNOW
     */
    public static ParseMessageResultType getMessageErrorType(int type) {
        // A code outside 30–37, such as 0, returns UN_KNOW, which is itself code 30.
        for (ParseMessageResultType messageTypeEnum : values()) {
            if (type == messageTypeEnum.getTypeCode()) {
                return messageTypeEnum;
            }
        }
        return UN_KNOW;
    }

}
