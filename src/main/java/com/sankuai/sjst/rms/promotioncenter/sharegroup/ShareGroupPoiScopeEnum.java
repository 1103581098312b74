/*
 * Describes which stores a share group applies to: all, selected stores, or selected
 * organizations. valueOf turns a stored code into a constant, and acquireIdTypeByScope then gives
 * the IdTypeEnum value for that scope. For example, code 2 gives PART_POI, which in turn gives
 * IdTypeEnum.POI_ID's value.
 */
package com.sankuai.sjst.rms.promotioncenter.sharegroup;

import com.sankuai.sjst.rms.promotioncenter.constant.campaign.IdTypeEnum;

/**
 * 共享组门店范围
 */
public enum  ShareGroupPoiScopeEnum {

    ALL(1, "全部适用"),

    PART_POI(2, "部分门店适用"),

    PART_ORG(3, "部分机构适用");


    ShareGroupPoiScopeEnum() {

    }


    ShareGroupPoiScopeEnum(int code, String title) {
        this.code = code;
        this.title = title;
    }

    /**
     * 门店范围
     */
    private int code;

    /**
     * 门店范围标题
     */
    private String title;

    /**
     * 获取门店范围标签码
     *
     * @return int 枚举类标签码
     */
    public int getCode() {
        return code;
    }

    /**
     * 获取标题类型
     *
     * @return String 标题类型
     */
    public String getTitle() {
        return title;
    }

    /**
     * 根据 code 获取枚举类
     *
     * @param code
     * @return ShareGroupPoiScopeEnum 不存在或 code 为空时返回空
     */
    public static ShareGroupPoiScopeEnum valueOf(Integer code) {
        // Null is checked first because the match uses code.equals, which would throw on a null
        // receiver.
        if (code == null) {
            return null;
        }
        for (ShareGroupPoiScopeEnum shareGroupPoiScopeEnum : ShareGroupPoiScopeEnum.values()) {
            if (code.equals(shareGroupPoiScopeEnum.getCode())) {
                return  shareGroupPoiScopeEnum;
            }
        }
        return null;
    }


    public static Integer acquireIdTypeByScope(ShareGroupPoiScopeEnum shareGroupPoiScopeEnum) {
        if (shareGroupPoiScopeEnum == null) {
            return null;
        }
        switch (shareGroupPoiScopeEnum) {
            case PART_POI:
                return IdTypeEnum.POI_ID.getValue();
            case PART_ORG:
                return IdTypeEnum.ORG_ID.getValue();
            // ALL lands here and returns null, the same result as a null scope, so the result
            // alone cannot tell the two apart.
            default:
                return null;
        }
    }
}
