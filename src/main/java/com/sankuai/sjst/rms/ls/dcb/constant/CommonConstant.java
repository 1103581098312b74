/*
 * Holds the shared constants of the DCB module: device and request tags, Chinese labels for table
 * and order status codes, the operation-comment types, default dish units and various type codes
 * and limits. The two status maps are keyed by the numeric status of the table and order enums,
 * and Guava's ImmutableMap.of rejects duplicate keys, so two statuses sharing a number would fail
 * class initialisation. The default units are built through CommonConverter when the class loads.
 * DISH_DEFAULT_UNIT reads element 0 of that list, so it must stay declared after
 * DISH_DEFAULT_UNITS.
 */
package com.sankuai.sjst.rms.ls.dcb.constant;

import com.beust.jcommander.internal.Lists;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Sets;
import com.sankuai.erp.wx.bean.DishesUnitBean;
import com.sankuai.sjst.rms.ls.dcb.converter.CommonConverter;
import com.sankuai.sjst.rms.ls.dcb.enums.OperateCommentType;
import com.sankuai.sjst.rms.ls.order.common.OrderStatusEnum;
import com.sankuai.sjst.rms.ls.table.common.TableShowStatus;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 公共常量
 *
 */
public class CommonConstant {

    /**
     * 设备型号
     */
    public static final String MODEL = "V330";


    /**
     * Text form of the DCB operating-system tag; OS_TYPE_DCB below holds the numeric code used
     * where a number is expected.
     */
    public static final String OS_DCB = "DCB";

    /**
     * dcb 的 cat 前缀
     */
    public static final String DCB_CAT_PREFIX = "rms.ls.localhost.dcb.";

    /**
     * Key name, not a value: the string itself is what gets stored and looked up, so changing it
     * breaks any reader still using the old literal.
     */
    public static final String DCB_REQ_ID = "dcbReqId";

    /**
     * Key for the device id, paired with DCB_REQ_ID above; the same rule applies, since its
     * literal text is the lookup key.
     */
    public static final String DCB_ID = "dcbId";

    /**
     * 不设置折扣上限/下限
     */
    public static final double SALE_PLAN_NOT_LIMIT = -1;


    /**
     * Marks a dish as a combo when placed in front of its number; it is a single upper-case
     * letter.
     */
    public static final String COMBO_DISH_PREFIX = "T";

    /**
     * 微信托管状态未知时的提示
     */
    public static final String WX_STATUS_UNKNOWN = "状态未知，请确认基站是否正确连接POS机";


    /**
     * 桌台状态描述映射
     */
    public static final Map<Integer, String> TABLE_SHOW_STATUS_DESC = ImmutableMap.of(
            TableShowStatus.FREE.getStatus(), "空闲",
            TableShowStatus.TO_BE_ORDER.getStatus(), "待下单",
            TableShowStatus.TO_BE_CHECKOUT.getStatus(), "待结账",
            TableShowStatus.TO_BE_CLEAR.getStatus(), "待清台"
    );

    /**
     * 订单状态描述映射
     */
    public static final Map<Integer, String> ORDER_STATUS_DESC = ImmutableMap.of(
        OrderStatusEnum.CREATED.getStatus(), "已开台",
        OrderStatusEnum.ORDERED.getStatus(), "已下单",
        OrderStatusEnum.SETTLED.getStatus(), "已结账",
        OrderStatusEnum.CHARGE_BACK.getStatus(), "已退单",
        OrderStatusEnum.CANCELED.getStatus(), "已撤单"
    );

    /**
     * 操作备注的类型
     */
    public static final Set<OperateCommentType> COMMENT_TYPES = Sets.newHashSet(
            OperateCommentType.OPERATION_COMMENT_PRESENT_DISHES,
            OperateCommentType.OPERATION_COMMENT_REFUND_DISHES,
            OperateCommentType.OPERATION_COMMENT_DISHES_OPERATION);

    /**
     * 备注分割长度
     */
    public static final Integer COMMENT_SPLIT_LEN = 3;

    /**
     * Joins operation-comment entries into one string. Any code that splits such a string must
     * split on this same comma, or the entries will not come back apart.
     */
    public static final String COMMENT_JOINER = ",";

    /**
     * 默认的菜品单位信息
     */
    public static final List<DishesUnitBean> DISH_DEFAULT_UNITS = Lists.newArrayList(CommonConverter.buildDishUnit("01", "份"),
            CommonConverter.buildDishUnit("02", "斤"),
            CommonConverter.buildDishUnit("03", "公斤"),
            CommonConverter.buildDishUnit("04", "瓶"),
            CommonConverter.buildDishUnit("05", "扎"),
            CommonConverter.buildDishUnit("06", "杯"));

    /**
     * 默认菜品单位
     */
    public static final DishesUnitBean DISH_DEFAULT_UNIT = DISH_DEFAULT_UNITS.get(0);

    /**
     * 点单时菜品拼音编号长度
     */
    public static final Integer DISH_PINYIN_NO_LEN = 10;

    /**
     * 默认左侧补齐长度
     */
    public static final Integer PADDING_LEN_3 = 3;

    /**
     * 默认左侧补齐长度
     */
    public static final Integer PADDING_LEN_2 = 2;

    /**
     * 默认左侧补齐字符
     */
    public static final char DEFAULT_NO_PADDING_CHAR = 48;

    /**
     * 默认的sku
     */
    public static final Integer DEFAULT_SKU = 1;


    /**
     * 稳定的套餐分组类型
     */
    public static final Short COMBO_GROUP_TYPE_STABLE = 1;

    /**
     * 套餐编排最大长度
     */
    public static final Integer COMBO_NO_MAX_LEN = 2;

    /**
     * 最大99
     */
    public static final Integer MAX_COUNT_99 = 99;

    /**
     * 最小0
     */
    public static final Integer MIN_COUNT_0 = 0;

    /**
     * Code for the payment QR-code type; the number must match the value the receiving side
     * compares against.
     */
    public static final Integer PAY_QR_CODE_TYPE = 24;


    /**
     * 称重
     */
    public static final Integer SPU_TYPE_WEIGHT = 3;

    /**
     * 服务员
     */
    public static final Integer OPERATOR_TYPE_WAITER = 2;

    /**
     * DCB操作
     */
    public static final Integer OS_TYPE_DCB = 4;

    /**
     * 按照金额限制整单折扣
     */
    public static final Integer ORDER_DISCOUNT_PERM_AMOUNT = 2;

    /**
     * 按照折扣率限制整单折扣
     */
    public static final Integer ORDER_DISCOUNT_PERM_RATE = 3;

    /**
     * 临时菜启用
     */
    public static final Integer TEMP_DISH_ENABLE = 1;

    /**
     * 沽清
     */
    public static final Short DISH_STATUS_OFF = 2;

    /**
     * 找零支付方式
     */
    public static final Integer ODDMENT_CASH_PAY_TYPE = 1;

    /**
     * Private so the class is never instantiated; every member is a static constant.
     */
    private CommonConstant() {
    }
}
