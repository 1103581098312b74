/*
 * Holds the optional filters for a takeout order search, each wrapped in a criteria object. One
 * fuzzy keyword criterion picks its target field from the nested keyword enum, and that field
 * carries its own match operation. The other criteria are enum-based: set criteria for platforms,
 * order statuses, appointment types and references, and single criteria for delivery time type,
 * abort status and preparation status. Lombok's @Data generates the accessors, equals, hashCode
 * and toString.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request.wm;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.ls.common.cloud.request.wm.criteria.EnumSetCriteriaTO;
import com.sankuai.sjst.rms.ls.common.cloud.request.wm.criteria.EnumSingleCriteriaTO;
import com.sankuai.sjst.rms.ls.common.cloud.request.wm.criteria.FuzzyCriteriaTO;
import com.sankuai.sjst.rms.ls.common.cloud.request.wm.criteria.FuzzyCriteriaTO.FieldCandidate;
import com.sankuai.sjst.rms.ls.common.cloud.request.wm.criteria.FuzzyCriteriaTO.Operation;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.Getter;

@Data
@TypeDoc(
        description = "外卖订单搜索条件请求V2"
)
public class WmOrderQueryCriteriaV2TO {

    /**
     * Typed by KeywordFieldEnum, so the keyword can only target one of the five fields declared
     * below.
     */
    @FieldDoc(
            description = "搜索关键字类型，参考KeywordFieldEnum"
    )
    private FuzzyCriteriaTO<KeywordFieldEnum> fuzzyKeyword;

    /**
     * Set criteria such as this one can hold several enum values at once, while the single
     * criteria can hold one.
     */
    @FieldDoc(
            description = "外卖平台类型，参考UnifiedWmOrderDeliveryTimeTypeEnum"
    )
    private EnumSetCriteriaTO wmPlatformTypes;

    @FieldDoc(
            description = "配送时间类型，参考UnifiedWmOrderDeliveryTimeTypeEnum"
    )
    private EnumSingleCriteriaTO deliveryTimeType;

    @FieldDoc(
            description = "订单状态，参考UnifiedWmOrderStatusEnum"
    )
    private EnumSetCriteriaTO orderStatusList;

    @FieldDoc(
            description = "取退状态，参考UnifiedWmOrderAbortTypeEnum"
    )
    private EnumSingleCriteriaTO abortStatus;

    @FieldDoc(
            description = "备餐状态，参考UnifiedWmOrderPreparationStatusEnum"
    )
    private EnumSingleCriteriaTO preparationStatus;

    @FieldDoc(
            description = "预约类型，参考UnifiedWmOrderAppointmentTypeEnum"
    )
    public EnumSetCriteriaTO appointmentTypes;

    @FieldDoc(
            description = "关联节点，参考UnifiedWmOrderReferenceEnum"
    )
    public EnumSetCriteriaTO references;

    @AllArgsConstructor
    @Getter
    private enum KeywordFieldEnum implements FieldCandidate {

        WM_ORDER_ID(1, "收银订单号") {
            @Override
            public Operation getOperation() {
                return Operation.CONTAINS;
            }
        },
        PLATFORM_ORDER_ID(2, "外卖平台订单号") {
            @Override
            public Operation getOperation() {
                return Operation.CONTAINS;
            }
        },
        DAY_SN(3, "订单流水号") {
            @Override
            public Operation getOperation() {
                return Operation.CONTAINS;
            }
        },
        RECIPIENT_PHONE(4, "收餐人电话") {
            @Override
            public Operation getOperation() {
                return Operation.CONTAINS;
            }
        },
        /**
         * This is the only constant returning EQUALS; the other four return CONTAINS.
         */
        RECIPIENT_PHONE_LAST_4_DIGITS(5, "收餐人电话后4位") {
            @Override
            public Operation getOperation() {
                return Operation.EQUALS;
            }
        },
        ;

        /**
         * Numeric identifier, 1 through 5 in declaration order.
         */
        private final int code;

        private final String description;

    }

}
