/*
 * Lists the global kitchen configuration items, spread over voTypes 0, 3 and 4. Each one has a
 * code that is unique within its type, a default value (a literal for GLOBAL_VERSION, otherwise
 * read from KitchenGlobalConfigDTO.getDefault()), a Chinese label, an introducing version code and
 * a swim type. The five-argument constructor sets swimType to 0, and the six-argument one takes it
 * explicitly.
 */
package com.sankuai.sjst.rms.kds.facade.order.enums.kitchenConfig;

import com.sankuai.sjst.rms.kds.facade.order.dto.kitchenConfig.v2.KitchenGlobalConfigDTO;

/**
 * 后厨全局配置项
 */
public enum KitchenGlobalConfigEnum implements KitchenConfigEnumInterface {


    /**
     * Within voType 0 the codes are 1 here and 3 for FEEDING_SHOW_TYPE, and voTypes 3 and 4
     * likewise hold no repeated code, which keeps each code unique within its type.
     */
    GLOBAL_VERSION(0, 1, 1, "后厨全局配置版本", 5461000),
    RECORD_START_TIME(4, 3, KitchenGlobalConfigDTO.getDefault().getRecordStartTime(), "记录开始时间", 5461000),
    WM_2_DINNER_GOODS(4, 13, KitchenGlobalConfigDTO.getDefault().getWm2DinnerGoods(), "是否从外卖菜品关联的堂食菜品档口出单", 5481000, 0),
    WM_2_DINNER_GOODS_NAME(4, 14, KitchenGlobalConfigDTO.getDefault().getWm2DinnerGoodsName(),"是否把菜品名称替换为外卖菜关联的堂食菜名称",5481000,0),
    DISH_WITH_MULTIPLE_STALLS(4, 17, KitchenGlobalConfigDTO.getDefault().getDishWithMultipleStalls(), "一菜多档口开关", 5501000, 0),
    BIND_MODE(4,19, KitchenGlobalConfigDTO.getDefault().getBindMode(), "泳道绑定模式：档口或菜品", 5511000, 0),
    PACKAGE_BACK_COLOR_YELLOW(4,20, KitchenGlobalConfigDTO.getDefault().getPackageBackColorYellow(), "打包底色显示为黄色", 5511000, 0),
    /**
     * Codes 10 and 11 under voType 3 are also absent from KitchenLineConfigEnum, which skips from
     * 9 to 12, so the pair stays unique across both enums.
     */
    NOTIFY_RIDERS(3, 10, KitchenGlobalConfigDTO.getDefault().getNotifyRiders(), "外卖自动标记出餐", 5461000),
    NOTIFY_CUSTOMERS(3, 11, KitchenGlobalConfigDTO.getDefault().getNotifyCustomers(), "通知手机点餐客人取餐", 5461000),
    /**
     * Passes 0 as its version code, unlike every other constant here.
     */
    FEEDING_SHOW_TYPE(0, 3, KitchenGlobalConfigDTO.getDefault().getFeedingShowType(), "加料显示方式", 0),
    ;


    /**
     * 是否允许配置为null
     */
    private boolean allowNull = false;

    /**
     * 投放类型
     */
    private final int voType;
    /**
     * 配置Code，投放场景内唯一
     */
    private final int code;

    private final Object defaultVal;

    private final String comment;

    /**
     * 添加该配置的版本code
     */
    private final int versionCode;

    /**
     * Every six-argument constant passes 0 and the five-argument constructor stores 0, so all
     * constants hold 0 here.
     */
    private final int swimType;

    @Override
    public String getComment() {
        return comment;
    }

    public int getVersionCode() {
        return versionCode;
    }

    KitchenGlobalConfigEnum(int voType, int code, Object defaultVal, String comment, int versionCode) {
        this.voType = voType;
        this.code = code;
        this.defaultVal = defaultVal;
        this.comment = comment;
        this.versionCode = versionCode;
        this.swimType = 0;
    }

    KitchenGlobalConfigEnum(int voType, int code, Object defaultVal, String comment, int versionCode, int swimType) {
        this.voType = voType;
        this.code = code;
        this.defaultVal = defaultVal;
        this.comment = comment;
        this.versionCode = versionCode;
        this.swimType = swimType;
    }

    public boolean isAllowNull() {
        return allowNull;
    }

    @Override
    public Object getDefaultVal() {
        return defaultVal;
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
    public String toString() {
        return comment;
    }

    /**
     * Returns 0 directly, which matches the swimType stored for every constant.
     */
    @Override
    public int getSwimType() {
        return 0;
    }
}
