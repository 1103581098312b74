/*
 * Names goods-level extension fields as string constants. WEIGHT_CONFIRMED and MEAL_STANDARD
 * repeat values found in BaseExtraFields, and a number of values differ from their constant names,
 * so callers must use the constant or its exact value.
 */
package com.sankuai.sjst.rms.ls.order.constant;

public interface GoodsExtraFields {

    String ORIGIN_PRICE = "originPrice";
    String ALREADY_MADE = "alreadyMade";
    String WEIGHT_CONFIRMED = "weightConfirmed";
    String STAPLE_FOOD = "stapleFood";
    String CONFIRM_BEFORE_MAKE = "confirmBeforeMake";
    String URGE_TIME = "urgeTime";
    String PACK = "pack";
    String URGENT = "urgent";
    String SHELFLIFEDAYS = "shelfLifeDays";
    String DCB_CHANGE_PRICE_DISH = "dcbChangePriceDish";
    String CHANGE_PRICE_ORIGIN_PRICE = "changePriceOriginPrice";
    String SHELFLIFEDAYS_UNIT = "shelfLifeDaysUnit";
    String BOX_WEIGHT = "boxWeight";
    String REMOVE_BOX_WEIGHT_NOS = "removeBoxWeightNos";
    //退菜批次号
    String REFUND_BATCH_NO = "refundBatchNo";

    String ALLOW_MANUAL_DISCOUNT = "allowManualDiscount";
    String COMBO_ADD_PRICE = "comboAddPrice";
    String Mandatory_Group_Id = "mandatoryGroupId";

    String JOINT_NAME = "jointName";
    /**
     * The value is the abbreviated orgNo.
     */
    String ORIGINAL_NO = "orgNo";

    String MEAL_STANDARD = "mealStandard";

    /**
     * 商品市别等级
     */
    String MEAL_STANDARD_RANK = "mealStandardRank";
    /**
     * The value spells Original in full, dishSelfOriginalTotalPrice, while the constant says
     * ORIGIN.
     */
    String DISH_SELF_ORIGIN_TOTAL_PRICE = "dishSelfOriginalTotalPrice";

    String GROUP_NAME = "groupName";

    String COMMISSION_STAFF_IDS = "commissionStaffIds";

    /**
     * The value isWeightDishFromSplit shares little wording with the constant name beyond the
     * split part.
     */
    String IS_LASE_WEIGHT_FROM_SPLIT = "isWeightDishFromSplit";
    /**
     * The value originCountOrWeight leaves out the adjust that the constant name begins with.
     */
    String ADJUST_ORIGIN_COUNT_OR_WEIGHT = "originCountOrWeight";

    String BREAK_COUNT = "breakCount";

    String TEMP_COMBO = "tempCombo";

    String COMBO_GROUP_PRICE_MAP = "comboGroupPriceMap";

    String COMBO_SUB_REFUND = "comboSubRefund";
    String COMBO_SUB_GOODS_REFUND = "comboSubGoodsRefund";

    String OPERATOR = "operator";


    String GOODS_EXCHANGE = "goodsExchange";

    String BUSINESS_SIGN = "businessSign";

    /**
     * 原订单类型
     */
    String ORIGINAL_TYPE = "originalType";

    /**
     * 临时打印机配置id
     */
    String TEMP_PRINTER_CONFIG_IDS = "tempPrinterConfigIds";

    String IS_ORDER_BOX = "isOrderBox";

    /**
     * The constant name equals its value, unlike the upper-case names around it;
     * comboGoodsApportionType at the end follows the same pattern.
     */
    String comboMainOriginalPrice = "comboMainOriginalPrice";

    String UNIT_ID = "unitId";

    /**
     * 延后标记
     */
    String DEFER = "defer";

    String SERVE_TIME = "serveTime";

    String DC_ACCEPT_TIME = "dcAcceptTime";

    String DC_ORDER_TIME = "dcOrderTime";

    String THIRD_MEMBER_PRICE = "thirdMemberPrice";

    String comboGoodsApportionType = "comboGoodsApportionType";
}
