/*
 * Lists the actions offered on delivery orders, each with a display label, a remind flag and, for
 * delivery-provider actions, the matching shipping type. The of method maps a shipping type back
 * to its delivery action for the providers it names and rejects all others. Enum constants are
 * single shared instances, so a write to any of their public fields is seen by every user.
 */
package com.sankuai.ng.waimai.sdk.constant;

public enum OperationVO {
    REJECT_ORDER("拒单",false),
    CONFIRM_ORDER("接单",true),
    CANCEL_ORDER("取消订单",false),
    PRINT("打印", false),
    PREPARING("下单制作",true),
    PREPARED("制作完成",true),
    PART_REFUND("部分退款",true),
    FULL_REFUND("退款",true),
    REVERSE_REFUND("退单",true),
    DELIVERY_SELF("自配送", false),
    DELIVERY_SELF_ELE("确认送出", false),
    DELIVERY_SELF_CONFIRM("已送达", false),
    DELIVERY_CROWD("众包配送", false, WmShippingTypeEnum.CROWD),
    DELIVERY_AGAIN("重发配送", false),
    DELIVERY_THIRD_PARTY_GROUP("聚合配送",false, WmShippingTypeEnum.THIRD_PARTY_GROUP),
    DELIVERY_THIRD_PARTY_DADA("达达配送",false, WmShippingTypeEnum.THIRD_PARTY_DADA),
    DELIVERY_THIRD_PARTY_MT("美团配送",false, WmShippingTypeEnum.THIRD_PARTY_MT),
    DELIVERY_THIRD_PARTY_SF("顺丰配送",false, WmShippingTypeEnum.THIRD_PARTY_SF),
    DELIVERY_THIRD_PARTY_FENG_NIAO_PT("蜂鸟跑腿", false, WmShippingTypeEnum.THIRD_PARTY_FENG_NIAO_PT),
    DELIVERY_THIRD_PARTY_FENG_NIAO("蜂鸟即配", false, WmShippingTypeEnum.THIRD_PARTY_FENG_NIAO),
    DELIVERY_THIRD_PARTY_UU_PT("UU跑腿", false, WmShippingTypeEnum.THIRD_PARTY_UU_PT),
    DELIVERY_THIRD_PARTY_SHAN_SONG("闪送", false, WmShippingTypeEnum.THIRD_PARTY_SHAN_SONG),
    DELIVERY_THIRD_PARTY_CAO_CAO_PT("曹操跑腿", false, WmShippingTypeEnum.THIRD_PARTY_CAO_CAO_PT),
    DELIVERY_THIRD_PARTY_CAO_CAO_SONG("曹操送", false, WmShippingTypeEnum.THIRD_PARTY_CAO_CAO_SONG),
    DELIVERY_THIRD_PARTY_BANG_LA("帮啦", false, WmShippingTypeEnum.THIRD_PARTY_BANG_LA),
    DELIVERY_THIRD_PARTY_K_ELOOP("快跑者", false, WmShippingTypeEnum.THIRD_PARTY_K_ELOOP),
    DELIVERY_ADD_TIP("加小费", false),
    DELIVERY_CANCEL("取消配送", false),
    REJECT_ORDER_REFUNDING("拒绝退单", false),
    CONFIRM_ORDER_REFUNDING("同意退单", false),
    UPDATE_SHOP_PROFILE("更新接单配置", false),
    BLOCK_ORDER_REPORT("卡餐上报", false),
    SELF_PICK_CONFIRM("确认自提", true),
    TO_MAIN_ORDER("去 #3 订单", false),
    CHANGE_COMBO_SUB_DISH("更换套餐子菜", false),
;
    /**
     * Display label; separate from Enum.name(), which still returns the constant's identifier,
     * such as PRINT.
     */
    public String name;
    /**
     * Neither constructor sets this field or the hint below, so they stay false and null unless
     * assigned elsewhere.
     */
    public boolean isSendTogether;
    public String isSendTogetherRefundHint;
    /**
     * Second constructor argument; true for actions such as CONFIRM_ORDER and PART_REFUND.
     */
    public boolean remind;
    /**
     * Null for constants built with the two-argument constructor.
     */
    public WmShippingTypeEnum shippingTypeEnum;

    OperationVO(String name, boolean remind) {
        this.name = name;
        this.remind = remind;
    }
    OperationVO(String name, boolean remind, WmShippingTypeEnum shippingTypeEnum) {
        this.name = name;
        this.remind = remind;
        this.shippingTypeEnum = shippingTypeEnum;
    }

    /**
     * Maps a shipping type to its delivery action; a null argument throws NullPointerException,
     * because the switch reads the enum's ordinal.
     */
    public static OperationVO of(WmShippingTypeEnum wste) {
        switch (wste) {
            case CROWD: return DELIVERY_CROWD;
            case THIRD_PARTY_DADA: return DELIVERY_THIRD_PARTY_DADA;
            case THIRD_PARTY_MT: return DELIVERY_THIRD_PARTY_MT;
            case THIRD_PARTY_SF: return DELIVERY_THIRD_PARTY_SF;
            case THIRD_PARTY_FENG_NIAO: return DELIVERY_THIRD_PARTY_FENG_NIAO;
            case THIRD_PARTY_FENG_NIAO_PT: return DELIVERY_THIRD_PARTY_FENG_NIAO_PT;
            case THIRD_PARTY_UU_PT: return DELIVERY_THIRD_PARTY_UU_PT;
            case THIRD_PARTY_SHAN_SONG: return DELIVERY_THIRD_PARTY_SHAN_SONG;
            case THIRD_PARTY_CAO_CAO_PT: return DELIVERY_THIRD_PARTY_CAO_CAO_PT;
            case THIRD_PARTY_CAO_CAO_SONG: return DELIVERY_THIRD_PARTY_CAO_CAO_SONG;
            case THIRD_PARTY_BANG_LA: return DELIVERY_THIRD_PARTY_BANG_LA;
            case THIRD_PARTY_K_ELOOP: return DELIVERY_THIRD_PARTY_K_ELOOP;
            // Types without a case throw here; THIRD_PARTY_GROUP is one of them, so of never
            // returns DELIVERY_THIRD_PARTY_GROUP.
            default:
                throw new IllegalArgumentException("illegal WmShippingTypeEnum with " + wste);
        }
    }
}
