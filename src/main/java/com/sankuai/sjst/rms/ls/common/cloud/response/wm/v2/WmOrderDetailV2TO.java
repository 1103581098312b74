/*
 * Nested static data classes that together describe a takeaway order's detail in a response. The
 * outer class has no fields and only groups them. Lombok @Data generates accessors, equals,
 * hashCode and toString for each class, and the field annotations document the fields for a
 * service catalog. AbortingGroup holds a CancellationGroup and two RefundingGroups, which point at
 * AbortApplication records; the other classes stand alone. Every field is a reference type, so
 * absent data stays null rather than zero.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response.wm.v2;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.FieldDefaults;

@TypeDoc(description = "外卖订单详情TO")
public class WmOrderDetailV2TO {

    /**
     * The all-args constructor takes initial, remain and reduction in declaration order; reduction
     * is stored as given, so initial 5.0 and remain 2.0 should come with reduction 3.0.
     */
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    @TypeDoc(description = "溯源计量")
    public static class SourcingQuantity {

        @FieldDoc(description = "初始数量")
        private Double initial;

        @FieldDoc(description = "剩余数量")
        private Double remain;

        @FieldDoc(description = "扣减数量 = 初始数量 - 剩余数量")
        private Double reduction;
    }

    @Data
    @NoArgsConstructor
    @TypeDoc(description = "取消信息汇总信息")
    public static class AbortingGroup {

        /**
         * abortType tells whether the order is in a cancellation or a refund flow, and abortStatus
         * gives that flow's state; both are kept as strings.
         */
        @FieldDoc(description = "当前的取退类型，可以根据本字段确认当前订单是否处于取消流程还是退款流程中")
        private String abortType;

        @FieldDoc(description = "当前的取退状态")
        private String abortStatus;

        @FieldDoc(description = "取消汇总信息")
        private CancellationGroup cancellation;

        @FieldDoc(description = "退款汇总信息")
        private RefundingGroup refunding;

        /**
         * Kept apart from refunding: it summarizes sub-dishes refunded after a sub-dish of a set
         * meal was swapped.
         */
        @FieldDoc(description = "套餐更换子菜被退子菜汇总信息")
        private RefundingGroup changedRefunding;
    }

    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    @TypeDoc(description = "联系信息")
    public static class Contact {

        @FieldDoc(description = "名字")
        private String name;

        @FieldDoc(description = "接收人手机号")
        private String phone;

        @FieldDoc(description = "地址")
        private String address;
    }

    @Data
    @NoArgsConstructor
    @FieldDefaults(level = AccessLevel.PRIVATE)
    @TypeDoc(description = "发票信息")
    public static class InvoicingGroup {

        @FieldDoc(description = "顾客期望开的发票详情")
        Detail customerExpectation;

        @FieldDoc(description = "商家实际开的发票详情")
        Detail merchantActuality;

        @Data
        @NoArgsConstructor
        @FieldDefaults(level = AccessLevel.PRIVATE)
        @TypeDoc(description = "发票详情")
        public static class Detail {

            @FieldDoc(description = "抬头")
            String title;

            @FieldDoc(description = "纳税人ID")
            String taxpayerId;

            /**
             * May be null when no amount was given.
             */
            @FieldDoc(description = "金额（可能为空）")
            Long amount;

            @FieldDoc(description = "角色")
            String role;

            @FieldDoc(description = "类型")
            String type;

            @FieldDoc(description = "状态")
            String status;

            @FieldDoc(description = "形式")
            String form;

            /**
             * The way the invoice is issued, held as a string code.
             */
            @FieldDoc(description = "开票方式，1：美团APP自助开票，2：POS")
            String source;
        }
    }

    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    @TypeDoc(description = "原因")
    public static class Reason {

        @FieldDoc(description = "编号")
        private Integer code;

        @FieldDoc(description = "描述")
        private String description;
    }

    @Data
    @NoArgsConstructor
    @TypeDoc(description = "ID聚合信息")
    public static class Identity {

        /**
         * Combines the internal store ID and the aggregated order ID with the platform's own
         * string IDs and its daily sequence number.
         */
        @FieldDoc(description = "门店ID")
        private Integer poiId;

        @FieldDoc(description = "聚合外卖订单ID")
        private Long wmOrderId;

        @FieldDoc(description = "平台侧外卖订单ID")
        private String platformOrderId;

        @FieldDoc(description = "平台侧外卖订单ViewID")
        private String platformOrderViewId;

        @FieldDoc(description = "日流水号")
        private String platformDaySeq;

        /**
         * The platform type's name; OrderIdentity maps it with UnifiedWmPlatformTypeEnum.getByName.
         */
        @FieldDoc(description = "外卖订单平台类型")
        private String wmPlatformType;
    }

    @Data
    @NoArgsConstructor
    @TypeDoc(description = "取消信息")
    public static class CancellationGroup {

        @FieldDoc(description = "最新的取消信息")
        private AbortApplication application;
    }

    @Data
    @NoArgsConstructor
    @TypeDoc(description = "退款汇总信息")
    public static class RefundingGroup {

        /**
         * lastApplication is the newest application, while applications is the full history
         * including the one in progress, so the newest can appear in both.
         */
        @FieldDoc(description = "最新的退款信息")
        private AbortApplication lastApplication;

        @FieldDoc(description = "历史退款信息列表（包含当前正在处理的）")
        private List<AbortApplication> applications;
    }

    /**
     * One cancellation or refund application; status and type are the enum names as sent.
     */
    @Data
    @NoArgsConstructor
    @TypeDoc(description = "取消/退款申请")
    public static class AbortApplication {

        @FieldDoc(description = "状态")
        private String status;

        @FieldDoc(description = "类型")
        private String type;

        /**
         * Amount in fen, the smallest currency unit, so 1234 means 12.34.
         */
        @FieldDoc(description = "金额（单位：分）")
        private Long price;
    }

}
