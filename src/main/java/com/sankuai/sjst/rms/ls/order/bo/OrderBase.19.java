package com.sankuai.sjst.rms.ls.order.bo;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import java.io.Serializable;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.scheme.SchemeFactory;

/**
 * Order base information as a Thrift struct. It implements TBase keyed by _Fields, plus
 * Serializable and Cloneable. Each field is identified on the wire by the short id in _Fields, not
 * by its Java name, so ids must stay stable across every peer that reads or writes this struct.
 */
@TypeDoc(
        description = "订单基本信息, 明细参考:https://docs.example/page/133031825",
        category = TypeCategory.STRUCT,
        name = "OrderBase"
)
public class OrderBase implements TBase<OrderBase, OrderBase._Fields>, Serializable, Cloneable{
    /**
     * Supplies the standard scheme for this struct. It is kept private and static because it holds
     * no reference to any OrderBase instance.
     */
    private static class OrderBaseStandardSchemeFactory implements SchemeFactory {
        /**
         * The return type is narrowed to OrderBaseStandardScheme from the interface's declared
         * type. Java allows this as a covariant override.
         */
        @Override
        public OrderBaseStandardScheme getScheme() {
            // A new scheme is built on each call, so no scheme object is shared between callers.
            return new OrderBaseStandardScheme();
        }
    }

    /**
     * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
     */
    public enum _Fields implements TFieldIdEnum {
        /**
         * 订单编号
         */
        ORDER_NO((short)1, "orderNo"),
        /**
         * 业务类型
         */
        BUSINESS_TYPE((short)2, "businessType"),
        /**
         * 订单类型
         */
        TYPE((short)3, "type"),
        /**
         * 状态
         */
        STATUS((short)4, "status"),
        /**
         * 就餐人数
         */
        CUSTOMER_COUNT((short)5, "customerCount"),
        /**
         * 订单总金额
         */
        AMOUNT((short)6, "amount"),
        /**
         * 应收金额
         */
        RECEIVABLE((short)7, "receivable"),
        /**
         * 已付金额
         */
        PAYED((short)8, "payed"),
        /**
         * 抹零
         */
        ODDMENT((short)9, "oddment"),
        /**
         * 自动抹零
         */
        AUTO_ODDMENT((short)10, "autoOddment"),
        /**
         * 下单时间
         */
        ORDER_TIME((short)11, "orderTime"),
        /**
         * 结账时间
         */
        CHECKOUT_TIME((short)12, "checkoutTime"),
        /**
         * 退单时间
         */
        REFUND_TIME((short)13, "refundTime"),
        /**
         * 取消订单时间
         */
        CANCEL_TIME((short)14, "cancelTime"),
        /**
         * 备注
         */
        COMMENT((short)15, "comment"),
        /**
         * 订单来源
         */
        SOURCE((short)16, "source"),
        /**
         * 收银员
         */
        CASHIER((short)17, "cashier"),
        /**
         * 收银员姓名
         */
        CASHIER_NAME((short)18, "cashierName"),
        /**
         * 下单员
         */
        ORDER_NAME((short)19, "orderName"),
        /**
         * 退单员
         */
        REFUND_NAME((short)20, "refundName"),
        /**
         * 取消订单员
         */
        CANCEL_NAME((short)21, "cancelName"),
        /**
         * 桌台id
         */
        TABLE_ID((short)22, "tableId"),
        /**
         * 取小票号码
         */
        PICKUP_NO((short)23, "pickupNo"),
        /**
         * 该订单被打过的小票次数
         */
        STRIKE_COUNT((short)24, "strikeCount"),
        /**
         * 是否开过发票
         */
        HAS_INVOICE((short)25, "hasInvoice"),
        /**
         * 暂结原因
         */
        KEEP_REASON((short)26, "keepReason"),
        /**
         * 创建人
         */
        CREATOR((short)27, "creator"),
        /**
         * 创建时间
         */
        CREATED_TIME((short)28, "createdTime"),
        /**
         * 修改人
         */
        MODIFIER((short)29, "modifier"),
        /**
         * 修改时间
         */
        MODIFY_TIME((short)30, "modifyTime"),
        /**
         * 门店id
         */
        POI_ID((short)31, "poiId"),
        /**
         * 下单操作员id
         */
        ORDER_OPERATOR_ID((short)32, "orderOperatorId"),
        /**
         * 服务费
         */
        SERVICE_FEE((short)33, "serviceFee"),
        /**
         * 订单id
         */
        ORDER_ID((short)34, "orderId"),
        /**
         * 订单version
         */
        ORDER_VERSION((short)35, "orderVersion"),
        /**
         * 取餐类型
         */
        PICKUP_TYPE((short)36, "pickupType"),
        /**
         * 联台订单类型
         */
        UNION_TYPE((short)37, "unionType"),
        /**
         * 联台单中的主单orderId
         */
        PARENT_ORDER_ID((short)38, "parentOrderId"),
        /**
         * 自动抹零规则
         */
        AUTO_ODDMENT_RULE((short)39, "autoOddmentRule"),
        /**
         * 会员卡Id
         */
        VIP_CARD_ID((short)40, "vipCardId"),
        /**
         * 设备Id
         */
        DEVICE_ID((short)41, "deviceId"),
        /**
         * ls版本号
         */
        LS_VERSION((short)42, "lsVersion"),
        /**
         * 扩展信息
         */
        EXTRA((short)43, "extra"),
        /**
         * 录入订单pos类型
         */
        POS_TYPE((short)44, "posType"),
        /**
         * 桌台备注
         */
        TABLE_COMMENT((short)45, "tableComment"),
        /**
         * 发票信息
         */
        INVOICE((short)46, "invoice"),
        /**
         * 桌台类型
         */
        TABLE_TYPE((short)47, "tableType"),
        /**
         * 预定状态
         */
        BOOK_STATUS((short)48, "bookStatus"),
        /**
         * 预订时间
         */
        BOOK_TIME((short)49, "bookTime"),
        /**
         * 收入
         */
        INCOME((short)50, "income"),
        /**
         * 支出
         */
        EXPENSE((short)51, "expense"),
        /**
         * 暂结金额
         */
        KEEP_AMOUNT((short)52, "keepAmount"),
        /**
         * 已支付的支出
         */
        PAY_EXPENSE((short)53, "payExpense"),
        /**
         * 商品价格总和
         */
        GOODS_TOTAL_PRICE((short)54, "goodsTotalPrice"),
        /**
         * 区域id
         */
        TABLE_AREA_ID((short)55, "tableAreaId"),
        /**
         * 下单系统
         */
        SOURCE_OS((short)56, "sourceOs"),
        /**
         * 结账来源
         */
        CHECKOUT_SOURCE((short)57, "checkoutSource"),
        /**
         * 销售渠道
         */
        SALE_CHANNEL((short)58, "saleChannel"),
        /**
         * 区域名称
         */
        AREA_NAME((short)59, "areaName"),
        /**
         * 会员卡号
         */
        VIP_CARD_NO((short)60, "vipCardNo"),
        /**
         * 会员手机号
         */
        VIP_MOBILE((short)61, "vipMobile"),
        /**
         * 是否拼桌
         */
        SHARE_TABLE((short)62, "shareTable"),
        /**
         * 是否异常支付
         */
        HAVE_ABNORM_PAY((short)63, "haveAbnormPay"),
        MEAL_STANDARD((short)64, "mealStandard"),
        /**
         * 不自动应用的营销活动ID
         */
        NOT_AUTO_APPLY_CAMPAIGN_IDS((short)65, "notAutoApplyCampaignIds"),
        /**
         * 订单是否处理过必选单品营销活动
         */
        HAS_MANDATORY_GOODS_HANDLED((short)66, "hasMandatoryGoodsHandled"),
        /**
         * 是否拆分联台单
         */
        SPLIT_UNION_ORDER((short)67, "splitUnionOrder"),
        /**
         * 营业日
         */
        BUSINESS_DATE((short)68, "businessDate"),
        /**
         * 转台标识
         */
        TRANSFER_TABLE_FLAG((short)69, "transferTableFlag"),
        /**
         * 锁定订单的操作员id
         */
        LOCK_OPERATOR_ID((short)70, "lockOperatorId"),
        /**
         * 订单来源二级渠道
         */
        SECOND_SOURCE((short)71, "secondSource"),
        /**
         * 异常单处理状态
         */
        ABNORMAL_PROCESS_STATUS((short)72, "abnormalProcessStatus"),
        /**
         * 不校验优惠时间的营销活动ID
         */
        NOT_CHECK_TIME_CAMPAIGN_IDS((short)73, "notCheckTimeCampaignIds"),
        /**
         * 打包盒收费类型
         */
        BOX_CHARGE_TYPE((short)74, "boxChargeType"),
        /**
         * 退款状态
         */
        REFUND_STATUS((short)75, "refundStatus"),
        /**
         * 退单原因描述
         */
        REFUND_REASON((short)76, "refundReason"),
        /**
         * 会员登录来源
         */
        VIP_LOGIN_SOURCE((short)77, "vipLoginSource"),
        SHARED_RELATION((short)78, "sharedRelation"),
        /**
         * 结账设备id
         */
        CHECKOUT_DEVICE_ID((short)79, "checkoutDeviceId"),
        /**
         * 调整单类型
         */
        ADJUST_TYPE((short)80, "adjustType"),
        /**
         * 调整单对应的原单号
         */
        ORIGIN_ORDER_NO((short)81, "originOrderNo"),
        /**
         * 调整单对应的原单orderID
         */
        ORIGINAL_ORDER_ID((short)82, "originalOrderId"),
        /**
         * 调整原因
         */
        ADJUST_REASON((short)83, "adjustReason"),
        /**
         * 是否加载远程订单
         */
        IS_LOAD((short)84, "isLoad"),
        /**
         * 制作状态
         */
        MAKE_STATUS((short)85, "makeStatus"),
        /**
         * 取餐人姓名
         */
        PICKUP_CONTACT_NAME((short)86, "pickupContactName"),
        /**
         * 取餐人手机号
         */
        PICKUP_CONTACT_MOBILE((short)87, "pickupContactMobile"),
        PICKUP((short)88, "pickup"),
        /**
         * 会员名
         */
        VIP_NAME((short)89, "vipName"),
        /**
         * 订单中心id
         */
        ORDER_CENTER_ID((short)90, "orderCenterId"),
        /**
         * 部分退款次数
         */
        PART_REFUND_COUNT((short)91, "partRefundCount"),
        /**
         * 退单操作来源
         */
        REFUND_SOURCE((short)92, "refundSource"),
        /**
         * 业务订单URL
         */
        ORDER_URL((short)93, "orderUrl"),
        /**
         * 第三方会员id
         */
        THIRD_VIP_MEMBER_ID((short)94, "thirdVipMemberId"),
        /**
         * 第三方会员卡id
         */
        THIRD_VIP_CARD_ID((short)95, "thirdVipCardId"),
        /**
         * 分组信息
         */
        SHARE_GROUP((short)96, "shareGroup"),
        /**
         * 拼桌关系版本号
         */
        USED_SHARE_RELATION_VERSION((short)97, "usedShareRelationVersion"),
        /**
         * 取餐码
         */
        MAKE_NO((short)98, "makeNo"),
        /**
         * 是否手工下单订单
         */
        MANUAL_ORDER((short)99, "manualOrder"),
        /**
         * 手工下单类型
         */
        MANUAL_ORDER_TYPE((short)100, "manualOrderType"),
        /**
         * 平台服务费
         */
        PLATFORM_SERVICE_FEE((short)101, "platformServiceFee"),
        /**
         * 手工小票号
         */
        MANUAL_PICKUP_NO((short)102, "manualPickupNo"),
        /**
         * 费用汇总状态
         */
        INCOME_CAL_STATUS((short)103, "incomeCalStatus"),
        /**
         * 是否加上固有单品
         */
        IS_ADDED_FIX_MANDATORY_DISH((short)104, "isAddedFixMandatoryDish"),
        /**
         * 会员登录方式
         */
        LOGIN_TYPE((short)105, "loginType"),
        /**
         * 时价单是否被CRM支持
         */
        TIME_DISH_SUPPORT_CRM((short)106, "timeDishSupportCrm"),
        /**
         * 会员卡类型id
         */
        VIP_CARD_TYPE_ID((short)107, "vipCardTypeId"),
        /**
         * 子渠道信息
         */
        ATOMIC_CHANNEL((short)108, "atomicChannel"),
        /**
         * 是否有退菜订单
         */
        HAS_REFUND_ORDER((short)109, "hasRefundOrder"),
        /**
         * 制作完成时间
         */
        MADE_TIME((short)110, "madeTime"),
        /**
         * 取餐时间
         */
        PICKUP_TIME((short)111, "pickupTime"),
        /**
         * 是否更新过就餐人数
         */
        HAS_UPDATE_CUSTOMER_COUNT((short)112, "hasUpdateCustomerCount"),
        /**
         * 展示状态
         */
        SHOW_STATUS((short)113, "showStatus"),
        /**
         * 标签展示状态
         */
        SHOW_LABEL_STATUS((short)114, "showLabelStatus"),
        /**
         * 是否有待确认菜
         */
        HAS_UNCONFIRMED_GOODS((short)115, "hasUnconfirmedGoods"),
        /**
         * 占用状态
         */
        OCCUPY_STATUS((short)116, "occupyStatus"),
        /**
         * 抹零原因
         */
        ODDMENT_REASON((short)117, "oddmentReason"),
        /**
         * 桌台名称
         */
        TABLE_NAME((short)118, "tableName");

        /**
         * Keyed by the wire name such as "orderNo", not by the constant name such as "ORDER_NO".
         * This map must be declared before the static block that fills it. Static initializers run
         * in textual order after the enum constants, so moving it below that block would make
         * byName still null when put is called.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {
            // This switch is a second copy of the id table declared in the enum constants above. A
            // field added to the enum is not found by id until a matching case is added here. Ids
            // run contiguously from 1 to 118, so a new field would take 119.
            switch(fieldId) {
                case 1: // ORDER_NO
                    return ORDER_NO;
                case 2: // BUSINESS_TYPE
                    return BUSINESS_TYPE;
                case 3: // TYPE
                    return TYPE;
                case 4: // STATUS
                    return STATUS;
                case 5: // CUSTOMER_COUNT
                    return CUSTOMER_COUNT;
                case 6: // AMOUNT
                    return AMOUNT;
                case 7: // RECEIVABLE
                    return RECEIVABLE;
                case 8: // PAYED
                    return PAYED;
                case 9: // ODDMENT
                    return ODDMENT;
                case 10: // AUTO_ODDMENT
                    return AUTO_ODDMENT;
                case 11: // ORDER_TIME
                    return ORDER_TIME;
                case 12: // CHECKOUT_TIME
                    return CHECKOUT_TIME;
                case 13: // REFUND_TIME
                    return REFUND_TIME;
                case 14: // CANCEL_TIME
                    return CANCEL_TIME;
                case 15: // COMMENT
                    return COMMENT;
                case 16: // SOURCE
                    return SOURCE;
                case 17: // CASHIER
                    return CASHIER;
                case 18: // CASHIER_NAME
                    return CASHIER_NAME;
                case 19: // ORDER_NAME
                    return ORDER_NAME;
                case 20: // REFUND_NAME
                    return REFUND_NAME;
                case 21: // CANCEL_NAME
                    return CANCEL_NAME;
                case 22: // TABLE_ID
                    return TABLE_ID;
                case 23: // PICKUP_NO
                    return PICKUP_NO;
                case 24: // STRIKE_COUNT
                    return STRIKE_COUNT;
                case 25: // HAS_INVOICE
                    return HAS_INVOICE;
                case 26: // KEEP_REASON
                    return KEEP_REASON;
                case 27: // CREATOR
                    return CREATOR;
                case 28: // CREATED_TIME
                    return CREATED_TIME;
                case 29: // MODIFIER
                    return MODIFIER;
                case 30: // MODIFY_TIME
                    return MODIFY_TIME;
                case 31: // POI_ID
                    return POI_ID;
                case 32: // ORDER_OPERATOR_ID
                    return ORDER_OPERATOR_ID;
                case 33: // SERVICE_FEE
                    return SERVICE_FEE;
                case 34: // ORDER_ID
                    return ORDER_ID;
                case 35: // ORDER_VERSION
                    return ORDER_VERSION;
                case 36: // PICKUP_TYPE
                    return PICKUP_TYPE;
                case 37: // UNION_TYPE
                    return UNION_TYPE;
                case 38: // PARENT_ORDER_ID
                    return PARENT_ORDER_ID;
                case 39: // AUTO_ODDMENT_RULE
                    return AUTO_ODDMENT_RULE;
                case 40: // VIP_CARD_ID
                    return VIP_CARD_ID;
                case 41: // DEVICE_ID
                    return DEVICE_ID;
                case 42: // LS_VERSION
                    return LS_VERSION;
                case 43: // EXTRA
                    return EXTRA;
                case 44: // POS_TYPE
                    return POS_TYPE;
                case 45: // TABLE_COMMENT
                    return TABLE_COMMENT;
                case 46: // INVOICE
                    return INVOICE;
                case 47: // TABLE_TYPE
                    return TABLE_TYPE;
                case 48: // BOOK_STATUS
                    return BOOK_STATUS;
                case 49: // BOOK_TIME
                    return BOOK_TIME;
                case 50: // INCOME
                    return INCOME;
                case 51: // EXPENSE
                    return EXPENSE;
                case 52: // KEEP_AMOUNT
                    return KEEP_AMOUNT;
                case 53: // PAY_EXPENSE
                    return PAY_EXPENSE;
                case 54: // GOODS_TOTAL_PRICE
                    return GOODS_TOTAL_PRICE;
                case 55: // TABLE_AREA_ID
                    return TABLE_AREA_ID;
                case 56: // SOURCE_OS
                    return SOURCE_OS;
                case 57: // CHECKOUT_SOURCE
                    return CHECKOUT_SOURCE;
                case 58: // SALE_CHANNEL
                    return SALE_CHANNEL;
                case 59: // AREA_NAME
                    return AREA_NAME;
                case 60: // VIP_CARD_NO
                    return VIP_CARD_NO;
                case 61: // VIP_MOBILE
                    return VIP_MOBILE;
                case 62: // SHARE_TABLE
                    return SHARE_TABLE;
                case 63: // HAVE_ABNORM_PAY
                    return HAVE_ABNORM_PAY;
                case 64: // MEAL_STANDARD
                    return MEAL_STANDARD;
                case 65: // NOT_AUTO_APPLY_CAMPAIGN_IDS
                    return NOT_AUTO_APPLY_CAMPAIGN_IDS;
                case 66: // HAS_MANDATORY_GOODS_HANDLED
                    return HAS_MANDATORY_GOODS_HANDLED;
                case 67: // SPLIT_UNION_ORDER
                    return SPLIT_UNION_ORDER;
                case 68: // BUSINESS_DATE
                    return BUSINESS_DATE;
                case 69: // TRANSFER_TABLE_FLAG
                    return TRANSFER_TABLE_FLAG;
                case 70: // LOCK_OPERATOR_ID
                    return LOCK_OPERATOR_ID;
                case 71: // SECOND_SOURCE
                    return SECOND_SOURCE;
                case 72: // ABNORMAL_PROCESS_STATUS
                    return ABNORMAL_PROCESS_STATUS;
                case 73: // NOT_CHECK_TIME_CAMPAIGN_IDS
                    return NOT_CHECK_TIME_CAMPAIGN_IDS;
                case 74: // BOX_CHARGE_TYPE
                    return BOX_CHARGE_TYPE;
                case 75: // REFUND_STATUS
                    return REFUND_STATUS;
                case 76: // REFUND_REASON
                    return REFUND_REASON;
                case 77: // VIP_LOGIN_SOURCE
                    return VIP_LOGIN_SOURCE;
                case 78: // SHARED_RELATION
                    return SHARED_RELATION;
                case 79: // CHECKOUT_DEVICE_ID
                    return CHECKOUT_DEVICE_ID;
                case 80: // ADJUST_TYPE
                    return ADJUST_TYPE;
                case 81: // ORIGIN_ORDER_NO
                    return ORIGIN_ORDER_NO;
                case 82: // ORIGINAL_ORDER_ID
                    return ORIGINAL_ORDER_ID;
                case 83: // ADJUST_REASON
                    return ADJUST_REASON;
                case 84: // IS_LOAD
                    return IS_LOAD;
                case 85: // MAKE_STATUS
                    return MAKE_STATUS;
                case 86: // PICKUP_CONTACT_NAME
                    return PICKUP_CONTACT_NAME;
                case 87: // PICKUP_CONTACT_MOBILE
                    return PICKUP_CONTACT_MOBILE;
                case 88: // PICKUP
                    return PICKUP;
                case 89: // VIP_NAME
                    return VIP_NAME;
                case 90: // ORDER_CENTER_ID
                    return ORDER_CENTER_ID;
                case 91: // PART_REFUND_COUNT
                    return PART_REFUND_COUNT;
                case 92: // REFUND_SOURCE
                    return REFUND_SOURCE;
                case 93: // ORDER_URL
                    return ORDER_URL;
                case 94: // THIRD_VIP_MEMBER_ID
                    return THIRD_VIP_MEMBER_ID;
                case 95: // THIRD_VIP_CARD_ID
                    return THIRD_VIP_CARD_ID;
                case 96: // SHARE_GROUP
                    return SHARE_GROUP;
                case 97: // USED_SHARE_RELATION_VERSION
                    return USED_SHARE_RELATION_VERSION;
                case 98: // MAKE_NO
                    return MAKE_NO;
                case 99: // MANUAL_ORDER
                    return MANUAL_ORDER;
                case 100: // MANUAL_ORDER_TYPE
                    return MANUAL_ORDER_TYPE;
                case 101: // PLATFORM_SERVICE_FEE
                    return PLATFORM_SERVICE_FEE;
                case 102: // MANUAL_PICKUP_NO
                    return MANUAL_PICKUP_NO;
                case 103: // INCOME_CAL_STATUS
                    return INCOME_CAL_STATUS;
                case 104: // IS_ADDED_FIX_MANDATORY_DISH
                    return IS_ADDED_FIX_MANDATORY_DISH;
                case 105: // LOGIN_TYPE
                    return LOGIN_TYPE;
                case 106: // TIME_DISH_SUPPORT_CRM
                    return TIME_DISH_SUPPORT_CRM;
                case 107: // VIP_CARD_TYPE_ID
                    return VIP_CARD_TYPE_ID;
                case 108: // ATOMIC_CHANNEL
                    return ATOMIC_CHANNEL;
                case 109: // HAS_REFUND_ORDER
                    return HAS_REFUND_ORDER;
                case 110: // MADE_TIME
                    return MADE_TIME;
                case 111: // PICKUP_TIME
                    return PICKUP_TIME;
                case 112: // HAS_UPDATE_CUSTOMER_COUNT
                    return HAS_UPDATE_CUSTOMER_COUNT;
                case 113: // SHOW_STATUS
                    return SHOW_STATUS;
                case 114: // SHOW_LABEL_STATUS
                    return SHOW_LABEL_STATUS;
                case 115: // HAS_UNCONFIRMED_GOODS
                    return HAS_UNCONFIRMED_GOODS;
                case 116: // OCCUPY_STATUS
                    return OCCUPY_STATUS;
                case 117: // ODDMENT_REASON
                    return ODDMENT_REASON;
                case 118: // TABLE_NAME
                    return TABLE_NAME;
                // Any id outside 1 to 118 yields null rather than an exception, for example 0, a
                // negative id, or 119. Callers that read data written with a larger field set can
                // test for null and skip the field instead of failing.
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // Wraps findByThriftId for callers that treat an unknown id as an error rather than
            // something to skip.
            _Fields fields = findByThriftId(fieldId);
            // The message carries the rejected id, for example "Field 119 doesn't exist!" for the
            // first id past the declared range.
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static _Fields findByName(String name) {
            // The match is exact and case-sensitive on the wire name, so "OrderNo" or "ORDER_NO"
            // returns null. A null name also returns null, because the map never holds a null key.
            return byName.get(name);
        }

        /**
         * Held as a short because Thrift field ids are 16-bit on the wire. Every declared value
         * from 1 to 118 fits, but a number above 32767 cast with (short) would wrap to a negative
         * id.
         */
        private final short _thriftId;
        /**
         * The name must stay unique across constants, since findByName relies on it as the map
         * key.
         */
        private final String _fieldName;

        static {
            // The map is filled here and not in the constructor, because an enum constructor may
            // not refer to a non-constant static field of its own enum. EnumSet.allOf visits
            // constants in declaration order, so if two constants shared a field name, the later
            // one would silently replace the earlier one in byName.
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Both values are fixed at declaration and never change afterwards. Renumbering a constant
         * would change how existing serialized orders are decoded, because the id, not the
         * position in the enum, is what is written.
         */
        _Fields(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }

        /**
         * Required by TFieldIdEnum. Generic TBase code uses this id to map a _Fields constant back
         * to its wire field.
         */
        @Override
        public short getThriftFieldId() {
            return _thriftId;
        }

        /**
         * Returns the same string used as the byName key, so findByName(f.getFieldName()) gives
         * back f for every constant.
         */
        @Override
        public String getFieldName() {
            return _fieldName;
        }
    }

}
