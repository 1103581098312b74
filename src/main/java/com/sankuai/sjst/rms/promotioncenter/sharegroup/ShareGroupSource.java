/*
 * Marks a share group's origin as HQ (1) or STORE (2), the same codes ShareGroupCreateOrg uses,
 * and resolves an int code back to its constant through valueOf.
 */
package com.sankuai.sjst.rms.promotioncenter.sharegroup;

public enum ShareGroupSource {

    HQ(1, "总部创建"),

    STORE(2, "门店创建");

    ShareGroupSource(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    ShareGroupSource() {
    }

    /**
     * 值
     */
    private int value;

    /**
     * 描述
     */
    private String desc;

    public int getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * 根据 value 获取枚举
     *
     * @param value 枚举标识
     * @return ShareGroupSource 来源枚举, 不存在时返回空
     */
    public static ShareGroupSource valueOf(int value) {
        // Overloads the implicit valueOf(String). With only two constants a linear scan is enough,
        // and an unmatched code such as 0 returns null.
        for (ShareGroupSource shareGroupSource : ShareGroupSource.values()) {
            if (shareGroupSource.value == value) {
                return shareGroupSource;
            }
        }
        return null;
    }


}
