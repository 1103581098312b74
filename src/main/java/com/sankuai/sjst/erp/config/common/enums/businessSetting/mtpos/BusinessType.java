/*
 * Maps the store's business mode (fast food, dinner, group dining) to int codes 1 to 3, and
 * validates a raw int against those codes.
 */
package com.sankuai.sjst.erp.config.common.enums.businessSetting.mtpos;

/**
 * @Description: 业务类型
 */
public enum BusinessType {

    FAST_FOOD(1),               //快餐模式
    DINNER(2),                  //正餐模式
    GATHERING_MODE(3);          //聚餐模式

    private int type;

    public int getType() {
        return type;
    }

    /**
     * The constant is shared, so changing its type here also changes what isBusinessTypeValid
     * accepts.
     */
    public void setType(int type) {
        this.type = type;
    }

    BusinessType(int type) {
        this.type = type;
    }

    /**
     * 判断表示是否有效
     * @param code
     * @return
     */
    public static boolean isBusinessTypeValid(int code) {
        final BusinessType[] values = BusinessType.values();
        for(BusinessType i : values){
            if(code == i.getType()){
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }
}
