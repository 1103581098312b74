/*
 * Deprecated, package-private set of kitchen config version items, built on the same interface as
 * the other item enums. Its KDS_DEVICE_VERSION has the same voType, code, default, label and
 * version code as KitchenBasicConfigEnum.KDS_DEVICE_VERSION.
 */
package com.sankuai.sjst.rms.kds.facade.order.enums.kitchenConfig;

/**
 * 后厨配置版本
 *
 */
@Deprecated
enum KitchenConfigVersionEnum implements KitchenConfigEnumInterface {

    /**
     *	后厨全局配置版本
     */
    GLOBAL_VERSION(0, 1, 1, "后厨全局配置版本", 5461000),
    /**
     *	后厨kds设备维度配置版本
     */
    KDS_DEVICE_VERSION(0, 2, 1, "后厨kds设备维度配置版本", 5461000),

    ;

    /**
     * Nothing in this enum assigns it after initialization, so isAllowNull() returns false for
     * both constants.
     */
    private boolean allowNull = false;

    private final int voType;
    private final int code;
    private final Object defaultVal;
    private final String comment;

    private final int versionCode;

    @Override
    public String getComment() {
        return comment;
    }

    public int getVersionCode() {
        return versionCode;
    }

    KitchenConfigVersionEnum(int voType, int code, Object defaultVal, String comment, int versionCode) {
        this.voType = voType;
        this.code = code;
        this.defaultVal = defaultVal;
        this.comment = comment;
        this.versionCode = versionCode;
    }

    public boolean isAllowNull() {
        return allowNull;
    }

    /**
     * Narrows the interface's Object return type to Integer. The cast succeeds because every
     * constant passes the int 1, boxed.
     */
    @Override
    public Integer getDefaultVal() {
        return (Integer) defaultVal;
    }

    @Override
    public int getVoType() {
        return voType;
    }

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public int getSwimType() {
        return 0;
    }
}
