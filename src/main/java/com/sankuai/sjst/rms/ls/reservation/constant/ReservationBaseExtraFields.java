package com.sankuai.sjst.rms.ls.reservation.constant;

/**
 * @description 预定记录extra字段
 **/
public interface ReservationBaseExtraFields {

    /**
     * 预定单客户确认天数
     */
    String CUSTOMER_CONFIRM_DAYS = "customerConfirmDays";

    /**
     * 预定单厨师天数
     */
    String KITCHEN_DAYS = "kitchenDays";

    /**
     * 预定单对应的席位标准
     */
    String MEAL_STANDARD = "mealStandard";

    /**
     * 预定单对应的金额
     */
    String MEAL_STANDARD_AMOUNT = "amount";

    /**
     * 日期类型
     */
    String EAT_TIME_DATA = "eatTimeData";
}
