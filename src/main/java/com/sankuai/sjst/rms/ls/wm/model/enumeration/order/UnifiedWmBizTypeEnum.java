/*
 * Lists the order business types, each pairing a numeric code and a label with the platform it
 * belongs to. Both lookups delegate to the shared DescribableEnum helper and hand it DEFAULT,
 * which is STANDARD.
 */
package com.sankuai.sjst.rms.ls.wm.model.enumeration.order;

import com.sankuai.sjst.rms.ls.wm.model.enumeration.DescribableEnum;
import com.sankuai.sjst.rms.ls.wm.model.enumeration.UnifiedWmPlatformTypeEnum;

import lombok.Getter;

/**
 * <p>
 * 外卖订单业务类型
 * </p>
 * 
 */
@Getter
@SuppressWarnings("SpellCheckingInspection")
public enum UnifiedWmBizTypeEnum implements DescribableEnum {
    /**
     * 标准外卖
     */
    STANDARD(0, "标准外卖", null),
    /**
     * 拼好饭
     */
    PHF(101, "拼好饭", UnifiedWmPlatformTypeEnum.MT),
    /**
     * 饿了么拼团
     */
    ELEME_PT(102, "饿了么拼团", UnifiedWmPlatformTypeEnum.ELEME),
    ;

    /**
     * 默认类型
     */
    public static final UnifiedWmBizTypeEnum DEFAULT = STANDARD;

    private final int code;

    private final String description;

    /**
     * Null for STANDARD, so getPlatformTypeEnum can return null; PHF carries MT and ELEME_PT
     * carries ELEME.
     */
    private final UnifiedWmPlatformTypeEnum platformTypeEnum;

    UnifiedWmBizTypeEnum(final int code, final String description, final UnifiedWmPlatformTypeEnum platformTypeEnum) {
        this.code = code;
        this.description = description;
        this.platformTypeEnum = platformTypeEnum;
    }

    /**
     * For example, code 101 is PHF's code. DEFAULT is passed along so the helper has STANDARD at
     * hand for any other code.
     */
    public static UnifiedWmBizTypeEnum getByCode(final Integer code) {
        return DescribableEnum.Helper.getByCode(UnifiedWmBizTypeEnum.class, code, DEFAULT);
    }

    public static UnifiedWmBizTypeEnum getByName(final String name) {
        return DescribableEnum.Helper.getByName(UnifiedWmBizTypeEnum.class, name, DEFAULT);
    }
}
