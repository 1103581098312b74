/*
 * Base class for order receipt templates that adds to AbstractTemplate the fields printing fills
 * in itself, such as refunded items, rounding amount, stall name, order number strings, a
 * third-party URL for a QR code and a serial label. Nested Raw subclasses each turn a raw Integer
 * or Boolean code into a Chinese label through mature(), returning null when the code has no
 * label. Serial pairs a SerialType with the number, and SerialType picks its label from the order
 * source and the pickup type.
 */
package com.sankuai.sjst.rms.ls.print.template;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.sankuai.sjst.rms.ls.print.template.bo.Item;
import com.sankuai.sjst.rms.ls.print.template.bo.Raw;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
* 类描述 : 订单类小票抽象模板，所有订单相关小票模板都应继承此类
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = false)
public abstract class OrderInnerTemplate extends AbstractTemplate {

    private static final long serialVersionUID = -2103576869080174014L;

    /**
     * 退菜的列表
     *
     */
    @FieldDoc(description = "不用填，退菜列表")
    protected List<Item> itemRefunds;

    /**
     * 退菜单退菜的类型
     */
    @FieldDoc(description = "")
    private String refundType;

    /**
     * 抹零金额
     */
    @FieldDoc(description = "不用填, 系统抹零为正数")
    private String footTip;

    /**
     * 档口名称
     */
    @FieldDoc(description = "不用填，档口名称")
    private String kitchenName;

    /**
     * 单号String
     */
    @FieldDoc(description = "不用填，单号String")
    protected String orderNoStr;

    /**
     * 单据号
     */
    @FieldDoc(description = "不用填，单号String")
    protected String chargeBackOrderNoStr;

    /**
     * 三方链接URL
     */
    @FieldDoc(description = "不用填，第三方url地址，用于打印二维码访问")
    private String thirdUrl;

    /**
     * 打印内部处理属性，退菜单，（仅退加料）文本
     */
    @FieldDoc(description = "不用填，打印内部处理属性，退菜单，'仅退加料'文本 ")
    private String refundFeedings;

    /**
     * 系统抹零在小票上的展示名称
     */
    @FieldDoc(description = "系统抹零在小票上的展示名称")
    private String oddmentAutoLabel;

    /**
     * 流水号
     *
     */
    @FieldDoc(description = "流水号文案，已经拼装好serialType+serialNo")
    private Serial serial;


    @Data
    public static class Serial implements Serializable {

        private static final long serialVersionUID = 622505735803804151L;
        private final SerialType serialType;
        private final String serialNo;

        @Override
        public String toString() {
            // String concatenation calls SerialType.toString, so pickup type 2 from a source other
            // than 29 with number 23 renders as 流水号: 23.
            return serialType + ": " + serialNo;
        }

    }

    /**
     * 流水号类型，按订单来源和取餐号类型展示文案
     */
    @Getter
    @Setter
    @AllArgsConstructor
    @EqualsAndHashCode
    public static class SerialType implements Serializable {

        private static final long serialVersionUID = 5729467899379383078L;

        /**
         * 此刻在订单中流水号类型只有三种：
         */
        public static final String SERIAL_TYPE_TABLE = "桌号";
        /**
         * These constants are the labels toString returns; they are matched by pickupType code,
         * not by this text.
         */
        public static final String SERIAL_TYPE_FLOW = "流水号";
        public static final String SERIAL_TYPE_BRAND = "牌号";
        /**
         * 自提常量
         */
        public static final String SERIAL_TYPE_PICKUP = "取餐号";

        /**
         * PickupType 取餐号的类型 取值 1：桌号，2：流水号，3：牌号
         */
        private Integer pickupType;

        /**
         * 该订单的来源
         */
        private Integer source;

        /**
         * Source 29 maps only pickupType 2 to 取餐号, while every other source maps 1, 2 and 3 to 桌号,
         * 流水号 and 牌号. Any other combination returns null, e.g. source 29 with pickupType 1, or any
         * source with pickupType 4.
         */
        @Override
        public String toString() {
            if (source == 29) {
                if (pickupType == 2) {
                    return SERIAL_TYPE_PICKUP;
                }
            } else {
                if (pickupType == 1) {
                    return SERIAL_TYPE_TABLE;
                } else if (pickupType == 2) {
                    return SERIAL_TYPE_FLOW;
                } else if (pickupType == 3) {
                    return SERIAL_TYPE_BRAND;
                }
            }
            return null;
        }
    }

    /**
     * Maps debtor code 1 to 个人 and 3 to 企业, and returns null for any other code, including 2.
     */
    public static class DebtorType extends Raw<Integer> {
        /*
         挂账人类型：1个人，3企业
         */

        public final static String PERSONAL = "个人";
        public final static String ENTERPRISE = "企业";

        public DebtorType(Integer integer) {
            super(integer);
        }

        @Override
        public String mature() {
            // Compares the inherited Integer value with int literals, which unboxes it before
            // comparing.
            if (value == 1) {
                return PERSONAL;
            } else if (value == 3) {
                return ENTERPRISE;
            }
            return null;
        }
    }

    /**
     * Label for an added dish: true gives 加菜, and both false and null give null.
     */
    public static class AddDish extends Raw<Boolean> {
        public static final String ADD_DISH = "加菜";

        public AddDish(Boolean aBoolean) {
            super(aBoolean);
        }

        @Override
        public String mature() {
            // Checked first because the if (value) test below unboxes the Boolean and would throw
            // on null.
            if (value == null) {
                return null;
            }
            if (value) {
                return ADD_DISH;
            }
            return null;
        }
    }

    /**
     * Label for a weight change: true gives 改重, and false or null gives null.
     */
    public static class ChangeWeight extends Raw<Boolean> {
        public final static String CHANGE_WEIGHT = "改重";

        public ChangeWeight(Boolean aBoolean) {
            super(aBoolean);
        }

        @Override
        public String mature() {
            if (value == null) {
                return null;
            }
            if (value) {
                return CHANGE_WEIGHT;
            }
            return null;
        }
    }

    /**
     * Label for a dish held back for later serving: true gives 暂缓, and false or null gives null.
     */
    public static class ServingAfterOrder extends Raw<Boolean> {
        public ServingAfterOrder(Boolean aBoolean) {
            super(aBoolean);
        }

        public final static String SERVING_AFTER_ORDER = "暂缓";


        @Override
        public String mature() {
            // Null guard needed before the unboxing test below, as in the other Boolean labels.
            if (value == null) {
                return null;
            }
            if (value) {
                return SERVING_AFTER_ORDER;
            }
            return null;
        }
    }

    /**
     * Label for how items were added by a table operation: 1 gives 转台, 2 gives 并台, 3 gives 转菜, and
     * anything else gives null.
     */
    public static class OrderPrintAddType extends Raw<Integer> {

        public OrderPrintAddType(Integer integer) {
            super(integer);
        }

        public final static String TRANSFER_TABLE = "转台";
        public final static String MERGE_TABLE = "并台";
        public final static String TRANSFER_DISH = "转菜";

        @Override
        public String mature() {
            // Objects.equals compares without unboxing, so a null code falls through to null
            // instead of throwing.
            if (Objects.equals(value, 1)) {
                return TRANSFER_TABLE;
            } else if (Objects.equals(value, 2)) {
                return MERGE_TABLE;
            } else if (Objects.equals(value, 3)){
                return TRANSFER_DISH;
            }
            return null;
        }
    }

    /**
     * Label for an anti-checkout order: true gives 反结, and false or null gives null.
     */
    public static class AntiCheckout extends Raw<Boolean> {
        public static final String ORDER_STATUS_ANTI = "反结";

        public AntiCheckout(Boolean aBoolean) {
            super(aBoolean);
        }

        @Override
        public String mature() {
            if (value == null) {
                return null;
            }
            if (value) {
                return ORDER_STATUS_ANTI;
            }
            return null;
        }
    }

}
