/*
 * Holds the data shared by receipt print templates: items, order identifiers, source codes,
 * delivery details and paging or combine settings. Lombok's @Data generates accessors, equals,
 * hashCode and toString for these fields. Nested types turn raw values into printed text.
 * DeliveryInfo builds a time line and a label tag. Manual and OrderType extend Raw and map their
 * value to a title through mature(). Combine and Tip print a stored label instead of the constant
 * name.
 */
package com.sankuai.sjst.rms.ls.print.template;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.sankuai.sjst.rms.ls.print.common.OrderSourceMappingEnum;
import com.sankuai.sjst.rms.ls.print.common.PrintOrderSourceEnum;
import com.sankuai.sjst.rms.ls.print.template.bo.Item;
import com.sankuai.sjst.rms.ls.print.template.bo.Raw;
import com.sankuai.sjst.rms.print.enums.ReceiptEnum;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.Getter;
import lombok.Setter;

/**
 * 抽象模-最基础模板
 *
 * */
@Data
public abstract class AbstractTemplate extends BaseTemplate implements Template {

    private static final long serialVersionUID = -8562683585426127589L;
    @FieldDoc(description = "商品列表, 需要统一处理")
    private List<Item> items;

    @FieldDoc(description = "任务-模板摘要")
    private String jobSummary;

    @FieldDoc(description = "订单来源")
    private PrintOrderSourceEnum orderSource;

    @FieldDoc(description = "服务商")
    private Integer serviceProvider;

    @FieldDoc(description = "订单业务来源")
    private Integer orderBusinessSource;

    /**
     * combine, pageTotal, page, receiptType and manual are protected, unlike most fields here, so
     * subclasses can read them directly as well as through the generated accessors.
     */
    @FieldDoc(description = "不用填，打印方式")
    protected Combine combine;

    @FieldDoc(description = "不用填，总页数")
    protected Integer pageTotal;

    @FieldDoc(description = "不用填，页码")
    protected Integer page;

    @FieldDoc(description = "不用填，票据类型")
    protected ReceiptEnum receiptType;
    
    @FieldDoc(description = "不用填，打印小票时自动生成划菜条形码")
    private String lineBarcode;

    @FieldDoc(description = "出餐二维码")
    private String pickUpQrcode;

    @FieldDoc(description = "手动打印title")
    protected Manual manual;

    /**
     * Stored as text rather than a boolean, so a template that never sets it carries the string
     * "false".
     */
    @FieldDoc(description = "不用填，打印内部处理属性，整单备注是否用红色字体打印")
    private String commentsColor = "false";

    @FieldDoc(description = "数量合计")
    private Integer dishCountTotal;
    /**
     * 收银订单号
     */
    @FieldDoc(description = "收银订单号")
    private String posOrderId;

    /**
     * 订单流水号
     */
    @FieldDoc(description = "订单流水号")
    private String seqNo;

    /**
     * 取餐号
     */
    @FieldDoc(description = "取餐号：5.69.10 在线交易、中心、店内进行流水号治理。https://docs.example/collabpage/2386805157")
    private String pickupNo;
    /**
     * 桌号
     * 翻台牌号
     */
    @FieldDoc(description = "桌号、牌号：5.69.10 在线交易、中心、店内进行流水号治理。https://docs.example/collabpage/2386805157")
    private String tableName;


    /**
     * 语音播报类型
     */
    @FieldDoc(description = "语音播报类型")
    private Integer mediaType;

    @FieldDoc(description = "不用填，下单来源映射文案")
    private OrderSourceMappingEnum orderSourceMapping;

    @FieldDoc(description = "配送信息")
    private DeliveryInfo deliveryInfo;

    @FieldDoc(description = "不用填，三方设备二维码订单类型映射")
    private String threePartyCodeOrderSourceType;

    @FieldDoc(description = "堂食、外带")
    public OrderType type;

    @Data
    @AllArgsConstructor
    public static class DeliveryInfo implements Serializable {

        private static final long serialVersionUID = 567733985183021520L;

        @FieldDoc(description = "若为自取单，对应自取时间；若为配送单，对应配送时间")
        private Long deliveryTime;

        /**
         * 配送or自取互斥类型
         * 1: 自取单
         * 0: 配送单
         */
        @FieldDoc(description = "1：自取单；0：配送单")
        private Integer deliveryType;

        @FieldDoc(description = "预约类型，1：预订；0：立即")
        private Integer bookType;

        @Override
        public String toString() {
            // deliveryType is tested first, and the comparisons unbox the Integer and Long fields,
            // so each field reached on a path must be non-null. For example, deliveryType 0,
            // bookType 0 and a nonzero time at 14:30 give "立即送达/14:30前送达".
            if (deliveryType == 1) {
                if (bookType == 0) {
                    return "立即到店取餐";
                }
                return String.format("预计%s到店取餐", format(deliveryTime, "MM-dd HH:mm"));
            } else {
                // For delivery orders a zero time returns "立即" whatever bookType holds, because
                // this check runs before the bookType test.
                if (deliveryTime == 0L) {
                    return "立即";
                }
                if (bookType == 1) {
                    return String.format("预订/%s送达", format(deliveryTime, "MM-dd HH:mm"));
                } else {
                    return String.format("立即送达/%s前送达", format(deliveryTime, "HH:mm"));
                }
            }
        }

        /**
         * time is epoch milliseconds, formatted in the JVM default time zone. A fresh
         * SimpleDateFormat per call keeps this non-thread-safe class unshared.
         */
        private String format(Long time, String pattern) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
            return simpleDateFormat.format(new Date(time));
        }

        /**
         * 标签信息打印
         */
        public String tag() {
            // Returns null for immediate pickup and for a zero delivery time, cases where toString
            // still returns text. Otherwise it uses a pattern that includes the full date.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            if (deliveryType == 1) {
                if (bookType == 0) {
                    return null;
                }
                // The Long is passed straight to format. SimpleDateFormat accepts a Number as
                // epoch milliseconds, so this gives the same result as wrapping it in a Date, as
                // the delivery branch does.
                return String.format("到店自取时间:%s", sdf.format(deliveryTime));
            } else {
                if (deliveryTime == 0L) {
                    return null;
                }
                return String.format("预计送达时间:%s", sdf.format(new Date(deliveryTime)));
            }
        }

    }

    /**
     * mature() returns MANUAL_TITLE when the wrapped flag is true and null otherwise. color is a
     * plain property that mature() does not read.
     */
    public static class Manual extends Raw<Boolean> {

        public static final String MANUAL_TITLE = "手动补打";
        @Setter
        @Getter
        private String color;

        public Manual(Boolean o) {
            super(o);
        }

        @Override
        public String mature() {
            if (value) {
                return MANUAL_TITLE;
            }
            return null;
        }
    }

    public enum Tip {
        FOOT_TIP("");

        private String name;

        private Tip(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }


    public static class OrderType extends Raw<Integer> {

        public static final String ORDER_TYPE_DINE_IN = "堂食";
        public static final String ORDER_TYPE_ALL_TAKE_OUT = "整单外带";
        public static final String ORDER_TYPE_PART_TAKE_OUT = "部分外带";
        public static final String TAKEOUT = "外卖";

        public OrderType(Integer integer) {
            super(integer);
        }

        /**
         * Codes map as 100 to dine-in, 200 to whole-order takeaway, 400 to partial takeaway and
         * 300 to TAKEOUT. Any other code returns null.
         */
        @Override
        public String mature() {
            if(value == 100){
                return ORDER_TYPE_DINE_IN;
            }
            if(value == 200){
                return ORDER_TYPE_ALL_TAKE_OUT;
            }
            if(value == 400){
                return ORDER_TYPE_PART_TAKE_OUT;
            }
            if(value == 300){
                return TAKEOUT;
            }
            return null;
        }
    }

    /**
     * toString returns the label given to the constructor, so concatenating a Combine prints that
     * text, not SPLIT or MERGE. MERGE and MERGE_ALIAS are distinct constants with different
     * labels.
     */
    public enum Combine{
        SPLIT("分单"), MERGE("合单"), MERGE_ALIAS("整单");

        private String name;

        private Combine(String name){
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }

    }

}
