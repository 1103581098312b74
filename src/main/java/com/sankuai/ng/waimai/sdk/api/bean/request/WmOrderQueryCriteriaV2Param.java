/*
 * Carries the filters for an order search: a fuzzy keyword matched against a chosen order field,
 * plus platform, appointment type, delivery-time type, order status, preparation status and abort
 * status criteria. Lombok @Data adds accessors alongside the public fields. Only the appointment
 * types start with a value; every other criterion starts as null.
 */
package com.sankuai.ng.waimai.sdk.api.bean.request;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.waimai.sdk.api.bean.FieldDoc;
import com.sankuai.ng.waimai.sdk.api.bean.TypeDoc;
import com.sankuai.ng.waimai.sdk.api.bean.enumeration.UnifiedWmOrderAbortStatusEnum;
import com.sankuai.ng.waimai.sdk.api.bean.enumeration.UnifiedWmOrderAppointmentTypeEnum;
import com.sankuai.ng.waimai.sdk.api.bean.enumeration.UnifiedWmOrderDeliveryTimeTypeEnum;
import com.sankuai.ng.waimai.sdk.api.bean.enumeration.UnifiedWmOrderPreparationStatusEnum;
import com.sankuai.ng.waimai.sdk.api.bean.enumeration.UnifiedWmOrderStatusEnum;
import com.sankuai.ng.waimai.sdk.api.bean.enumeration.UnifiedWmPlatformTypeEnum;

import java.util.Arrays;
import java.util.Date;

import lombok.Data;

@Data
@Keep
@TypeDoc(description="外卖订单搜索条件请求V2")
public class WmOrderQueryCriteriaV2Param {
    
    @FieldDoc(description = "模糊搜索关键字")
    public FuzzyCriteriaParam<KeywordFieldEnum> fuzzyKeyword;
    
    @FieldDoc(description = "外卖平台类型")
    public EnumSetCriteriaParam<UnifiedWmPlatformTypeEnum> wmPlatformTypes;
    
    /**
     * Starts with both INSTANT and PRE_BOOK, so a caller that never sets this field gets instant
     * and pre-booked orders alike; narrowing it to PRE_BOOK alone limits the search to pre-booked
     * orders.
     */
    @FieldDoc(description = "预约类型（默认查所有的立即单和预约单，只有待办恢复-待制作-只查询预约单）")
    public EnumSetCriteriaParam<UnifiedWmOrderAppointmentTypeEnum> appointmentTypes = new EnumSetCriteriaParam<>(
            Arrays.asList(UnifiedWmOrderAppointmentTypeEnum.INSTANT,
                    UnifiedWmOrderAppointmentTypeEnum.PRE_BOOK));

    @FieldDoc(description = "配送时间类型")
    public EnumSingleCriteriaParam<UnifiedWmOrderDeliveryTimeTypeEnum> deliveryTimeType;
    
    @FieldDoc(description = "订单状态")
    public EnumSetCriteriaParam<UnifiedWmOrderStatusEnum> orderStatusList;

    @FieldDoc(description = "备餐状态")
    public EnumSingleCriteriaParam<UnifiedWmOrderPreparationStatusEnum> preparationStatus;

    @FieldDoc(description = "取退状态")
    public EnumSingleCriteriaParam<UnifiedWmOrderAbortStatusEnum> abortStatus;

    /**
     * Transient, so Java serialization leaves both dates out; being private, they are reached only
     * through the Lombok-generated getters and setters.
     */
    private transient Date mtWmBindDate;
    private transient Date elemeWmBindDate;

    /**
     * Names the order field the fuzzy keyword is matched against; each constant pairs a numeric
     * code, 1 to 5, with a Chinese label.
     */
    @Keep
    public enum KeywordFieldEnum {
        WM_ORDER_ID(1, "收银订单号"),
        PLATFORM_ORDER_ID(2, "外卖平台订单号"),
        DAY_SN(3, "订单流水号"),
        RECIPIENT_PHONE(4, "收餐人电话"),
        RECIPIENT_PHONE_LAST_4_DIGITS(5, "收餐人电话后4位")
        ;
        private final int code;
        private final String description;

        KeywordFieldEnum(int code, String description) {
            this.code = code;
            this.description = description;
        }

        public int getCode() {
            return code;
        }

        public String getDescription() {
            return description;
        }
    }
}
