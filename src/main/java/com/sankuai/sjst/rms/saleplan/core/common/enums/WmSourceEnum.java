/*
 * Defines source codes, dine-in or one of three delivery platforms, with a check per source on a
 * nullable code and a conversion of sources to channel codes.
 */
package com.sankuai.sjst.rms.saleplan.core.common.enums;

/**
 * 外卖来源枚举
 *
 * */
public enum WmSourceEnum {

    /**
     * 堂食
     */
    NONE(0, "堂食"),

    /**
     * 美团
     */
    MEITUAN(1, "美团"),

    /**
     * 饿了么
     */
    EXX(2, "饿了么"),

    /**
     * 拼好饭
     */
    PHF(3, "拼好饭");

    private int code;

    private String desc;

    WmSourceEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    /**
     * 是否是美团
     * @param code
     * @return
     */
    public static boolean isMeiTuan(Integer code){
        if(code == null){
            return false;
        }
        // Each check tests for null first, because the Integer is unboxed when compared with the
        // int code.
        return code == MEITUAN.getCode();
    }

    /**
     * 是否是饿了么
     * @param code
     * @return
     */
    public static boolean isExx(Integer code){
        if(code == null){
            return false;
        }
        return code == EXX.getCode();
    }

    /**
     * 是否是拼好饭
     * @param code
     * @return
     */
    public static boolean isPhf(Integer code){
        if(code == null){
            return false;
        }
        return code == PHF.getCode();
    }

    /**
     * 外卖来源转换为渠道编码
     * @param wmSource
     * @return
     */
    public static Integer toChannelCode(Integer wmSource){
        // Source 1 maps to the MT_WAIMAI channel code and 2 to ELEME_WAIMAI. Dine-in 0, PHF 3,
        // null and unknown sources return null, so callers must handle a missing channel.
        if(isMeiTuan(wmSource)){
            return ChannelCodeEnum.MT_WAIMAI.getCode();
        }
        if(isExx(wmSource)){
            return ChannelCodeEnum.ELEME_WAIMAI.getCode();
        }

        return null;
    }
}
