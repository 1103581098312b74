/*
 * Holds only static final constants for order screens: Chinese text patterns, route paths,
 * parameter key strings, numeric error codes, limits, and durations in seconds. The patterns use
 * numbered placeholders such as {0} and {1}, and a caller supplies the values in that order. When
 * one index appears twice, as {1} does in POINTS_REFUND_UNSUPPORTED_MESSAGE, the same value is
 * printed twice. Some constants have identical text under different names, but each is a separate
 * field, so editing one leaves the others unchanged. The second-count constants hold 300, 600 and
 * 1800. There is no mutable state and no required call order.
 */
package com.sankuai.ng.business.order.common.constant;

/**
 * 订单相关常量类
 * 包含订单文案格式、路由路径、参数 key、错误码、时间常量等
 */
public class OrderConstants2 {

  /**
   * 构造函数私有化，防止实例化
   */
  private OrderConstants2() {
    // The private constructor already blocks `new` from other classes, since every member is
    // static. The throw also makes any call that still gets through fail at once, whether from
    // inside this class or by reflection, so no instance can ever exist.
    throw new UnsupportedOperationException("u can't instance me");
  }

  // ==================== 通用数字常量 ====================
  /**
   * 默认最大数量限制
   */
  public static final int DEFAULT_MAX_COUNT = 999;

  /**
   * 零文本
   */
  public static final String ZERO_TEXT = "0";

  /**
   * 加号后缀格式
   */
  public static final String PLUS_SUFFIX_FORMAT = "{0}+";

  // ==================== 时间标签常量 ====================
  /**
   * 期望立即送达格式
   */
  public static final String EXPECT_IMMEDIATE_DELIVERY_FORMAT = "立即  期望{0}送达";

  /**
   * 立即文本
   */
  public static final String IMMEDIATE_TEXT = "立即";

  /**
   * 立即标签
   */
  public static final String IMMEDIATE_LABEL = "立即";

  /**
   * 期望立即自提
   */
  public static final String EXPECT_IMMEDIATE_PICKUP = "期望立即自提";
  /**
   * 预约送达格式
   */
  public static final String RESERVE_DELIVERY_FORMAT = "预约  {0}送达";

  /**
   * 预约自提格式
   */
  public static final String RESERVE_PICKUP_FORMAT = "预约 {0} 自提";

  /**
   * 预约自取格式
   */
  public static final String RESERVE_SELF_TAKE_FORMAT = "预约 {0} 自取";

  /**
   * 取餐号格式
   */
  public static final String PICKUP_NUMBER_FORMAT = "取餐号：{0}";

  /**
   * 联系电话格式
   */
  public static final String CONTACT_PHONE_FORMAT = "联系电话：{0}";

  /**
   * 送达文本
   */
  public static final String DELIVERED_TEXT = "送达";

  /**
   * 取货文本
   */
  public static final String PICK_UP_TEXT = "取货";

  /**
   * 期望格式
   */
  public static final String EXPECT_FORMAT = "期望{0}{1}";

  // ==================== 外卖提醒相关 ====================
  /**
   * 外卖超时提醒
   */
  public static final String WAIMAI_OVERDUE_REMINDER = "[外卖]{0}，快到时间仍未下单制作请及时确认";

  /**
   * 未制作文本格式
   */
  public static final String NOT_YET_MADE_FORMAT = "{0}(暂未制作)";

  /**
   * 外卖订单号格式
   */
  public static final String WAIMAI_ORDER_NO_FORMAT = "外卖订单号：{0}";

  /**
   * 自提订单号格式
   */
  public static final String SELF_PICK_ORDER_NO_FORMAT = "自提订单号：{0}";

  /**
   * 两参数格式
   */
  public static final String TWO_ARGS_FORMAT = "{0} {1}";

  /**
   * 收银订单号格式
   */
  public static final String CASHIER_ORDER_NO_FORMAT = "收银订单号：{0}";

  /**
   * 下单时间格式
   */
  public static final String ORDER_TIME_FORMAT = "下单时间：{0}";

  /**
   * 外卖门店格式
   */
  public static final String WAIMAI_SHOP_FORMAT = "外卖门店：{0}";

  /**
   * 接单人格式
   */
  public static final String RECEIVER_FORMAT = "接单人：{0}";

  /**
   * 完成时间格式
   */
  public static final String FINISH_TIME_FORMAT = "完成时间：{0}";

  /**
   * 取消时间格式
   */
  public static final String CANCEL_TIME_FORMAT = "取消时间：{0}";

  /**
   * 日志TAG前缀
   */
  public static final String LOG_TAG_PREFIX_PLACEHOLDER = "WM_LOG_";

  // ==================== 外卖金额相关常量 ====================
  /**
   * 菜品总价格式
   */
  public static final String DISH_TOTAL_PRICE_FORMAT = "菜品总价：{0}";

  /**
   * 菜品价格合计格式
   */
  public static final String DISH_PRICE_SUM_FORMAT = "菜品价格合计：{0}";

  /**
   * 预计收入格式
   */
  public static final String EXPECTED_INCOME_FORMAT = "本单预计收入：{0}";

  /**
   * 订单金额格式
   */
  public static final String ORDER_AMOUNT_FORMAT = "订单金额：{0}";

  /**
   * 订单金额标签格式
   */
  public static final String ORDER_AMOUNT_LABEL_FORMAT = "订单金额：{0}";

  /**
   * 冒号标签格式
   */
  public static final String COLON_LABEL_FORMAT = "{0}：";

  /**
   * 会员手机号格式
   */
  public static final String MEMBER_PHONE_FORMAT = "会员手机号：{0}";

  /**
   * 会员卡号格式
   */
  public static final String MEMBER_CARD_NO_FORMAT = "会员卡号：{0}";

  /**
   * 处理人格式
   */
  public static final String HANDLER_FORMAT = "处理人：{0}";

  /**
   * 处理时间格式
   */
  public static final String HANDLE_TIME_FORMAT = "处理时间：{0}";

  /**
   * 处理结果格式
   */
  public static final String HANDLE_RESULT_FORMAT = "处理结果：{0}";

  /**
   * 申请退款时间格式：{0}=申请时间
   */
  public static final String REFUND_APPLY_TIME_FORMAT = "申请退款时间：{0}";

  /**
   * 退款时间格式：{0}=退款时间
   */
  public static final String REFUND_TIME_FORMAT = "退款时间：{0}";

  /**
   * 退款金额格式：{0}=退款金额
   */
  public static final String REFUND_AMOUNT_FORMAT = "退款金额：{0}";

  /**
   * 退款状态格式：{0}=退款状态
   */
  public static final String REFUND_STATUS_FORMAT = "退款状态：{0}";

  /**
   * 退款方式格式：{0}=退款方式
   */
  public static final String REFUND_METHOD_FORMAT = "退款方式：{0}";

  /**
   * 退款检测到弹窗提示语
   */
  public static final String REFUND_COMBO_DISH_PROMPT = "检测到“{0}”的凑门槛菜品将全部退菜，“优惠商品：{1}”需要一并退菜吗？";

  /**
   * {0}：退款总金额
   */
  public static final String REFUND_TOTAL_FORMAT = "退款总金额{0}";

  /**
   * 积分不支持退{0}元，只支持退{1}或{1}的整数倍金额
   */
  public static final String POINTS_REFUND_UNSUPPORTED_MESSAGE =
      "积分不支持退{0}元，只支持退{1}或{1}的整数倍金额。请调整要退的菜，确保退款金额符合积分退款规则";

  /**
   * 可退：{0}=可退金额
   */
  public static final String REFUNDABLE_MULTIPLE_MESSAGE = "可退¥{0}，只能退{1}或{1}的整数倍";

  /**
   * 可退{0}：{0}=可退金额
   */
  public static final String REFUNDABLE_AMOUNT_FORMAT = "可退{0}";

  /**
   * 还差：{0}=差额
   */
  public static final String SHORT_BY_FORMAT = "还差{0}";

  /**
   * 超出：{0}=超出金额
   */
  public static final String EXCEED_FORMAT = "超出{0}";

  /**
   * 确认退款文本
   */
  public static final String CONFIRM_REFUND_TEXT = "确认退款";

  /**
   * 报损商品数量超出退款商品数 {0}=商品名称
   */
  public static final String LOSS_ITEM_EXCEED_MESSAGE = "报损商品：{0} 数量超出退款商品数";

  /**
   * 该订单没有菜品可退款
   */
  public static final String NO_REFUNDABLE_DISH_MESSAGE = "该订单没有菜品可退款";

  /**
   * 申请时间格式 {0}=时间
   */
  public static final String APPLY_TIME_FORMAT = "申请时间：{0}";

  /**
   * 共{0}项，合计{1}元 {0}=条数，{1}=合计金额
   */
  public static final String ITEM_TOTAL_FORMAT = "共 {0} 项，合计 {1} 元";

  /**
   * 括号包裹 {0}=内容
   */
  public static final String PARENTHESES_FORMAT = "（{0}）";

  /**
   * 数量格式 {0}=数量
   */
  public static final String QUANTITY_FORMAT = "x{0}";

  /**
   * 缩进数量格式 {0}=数量
   */
  public static final String INDENTED_QUANTITY_FORMAT = "  x{0}";

  /**
   * 小数点后两位
   */
  public static final String DECIMAL_SUFFIX = ".00";

  /**
   * 配送方式格式 {0}=配送方式名称
   */
  public static final String DELIVERY_TYPE_FORMAT = "配送方式：{0}";

  /**
   * 骑手姓名格式 {0}=骑手姓名
   */
  public static final String RIDER_NAME_FORMAT = "骑手姓名：{0}";

  /**
   * 骑手小费格式 {0}=小费金额
   */
  public static final String RIDER_TIP_FORMAT = "骑手小费：{0}";

  /**
   * 收餐人姓名格式 {0}=收餐人姓名
   */
  public static final String RECIPIENT_NAME_FORMAT = "收餐人姓名：{0}";

  /**
   * 名称+金额格式 {0}=名称，{1}=金额
   */
  public static final String PAIR_FORMAT = "{0} {1}";

  /**
   * 顾客实付格式 {0}=金额
   */
  public static final String CUSTOMER_PAID_FORMAT = "顾客实付：{0}";

  /**
   * 顾客实付标签
   */
  public static final String CUSTOMER_PAID_LABEL = "顾客实付：";

  /**
   * 顾客应付标签
   */
  public static final String CUSTOMER_PAYABLE_LABEL = "顾客应付：";

  /**
   * 支付合计标签
   */
  public static final String PAYMENT_TOTAL_LABEL = "支付合计：";

  /**
   * 配送费格式 {0}=金额
   */
  public static final String DELIVERY_FEE_FORMAT = "配送费：{0}";

  /**
   * 配送费标签
   */
  public static final String DELIVERY_FEE_LABEL = "配送费：";

  /**
   * 服务费格式 {0}=金额
   */
  public static final String SERVICE_FEE_FORMAT = "服务费：{0}";

  /**
   * 服务费合计格式 {0}=金额
   */
  public static final String SERVICE_FEE_TOTAL_FORMAT = "服务费合计：{0}";

  /**
   * 履约服务费格式 {0}=金额
   */
  public static final String FULFILLMENT_FEE_FORMAT = "履约服务费：{0}";

  /**
   * 时段增值收费格式 {0}=金额
   */
  public static final String PEAK_SURCHARGE_FORMAT = "时段增值收费：{0}";

  /**
   * 价格收费格式 {0}=金额
   */
  public static final String PRICE_FEE_FORMAT = "价格收费：{0}";

  /**
   * 距离收费格式 {0}=金额
   */
  public static final String DISTANCE_FEE_FORMAT = "距离收费：{0}";

  /**
   * 技术服务费格式 {0}=金额
   */
  public static final String TECH_SERVICE_FEE_FORMAT = "技术服务费：{0}";

  /**
   * 商家活动支出格式 {0}=金额
   */
  public static final String MERCHANT_PROMO_COST_FORMAT = "商家活动支出：{0}";

  /**
   * 餐盒费格式 {0}=金额
   */
  public static final String PACKAGING_FEE_FORMAT = "餐盒费：{0}";

  /**
   * 外卖平台路由
   */
  public static final String PLATFORM_PATH = "/pos/onlineorder/waimai/platform";

  /**
   * 报损数量格式
   */
  public static final String LOSS_COUNT_FORMAT = "报损 {0} 份";

  /**
   * 保存并接单文本
   */
  public static final String SAVE_AND_ACCEPT_TEXT = "保存并接单";

  /**
   * 最多重试次数
   */
  public static final int MAX_RETRY_COUNT = 10;

  /**
   * 最大文本长度
   */
  public static final int MAX_TEXT_LENGTH = 2000;

  /**
   * 最大备注长度
   */
  public static final int MAX_REMARK_LENGTH = 2000;

  /**
   * 错误码 1044
   */
  public static final int ERROR_CODE_1044 = 1044;

  /**
   * 错误码 22002
   */
  public static final int ERROR_CODE_22002 = 22002;

  /**
   * 库存不足接单提示
   */
  public static final String STOCK_SHORTAGE_ACCEPT_MESSAGE = "库存不足，请修改库存后接单";

  /**
   * 库存不足下单提示
   */
  public static final String STOCK_SHORTAGE_MAKE_MESSAGE = "库存不足，请修改库存后下单制作";

  /**
   * 库存不足提示格式 {0}=操作
   */
  public static final String STOCK_SHORTAGE_SAVE_FORMAT = "库存不足，请修改库存后{0}";

  /**
   * 接单文本
   */
  public static final String ACCEPT_TEXT = "接单";

  /**
   * 下单制作文本
   */
  public static final String PLACE_ORDER_TEXT = "下单制作";

  /**
   * 保存并{0} {0}=操作
   */
  public static final String SAVE_AND_FORMAT = "保存并{0}";

  /**
   * 外卖未绑定提示
   */
  public static final String UNBOUND_WAIMAI_MESSAGE = "您未绑定外卖，请到\"美团管家>外卖管理\"绑定后重试";

  /**
   * 自营外卖未开启提示
   */
  public static final String SELF_RUN_WAIMAI_DISABLED_MESSAGE = "您未开启自营外卖，请到\"美团管家>手机点餐>自营外卖\"开启后重试";

  /**
   * 联系销售提示
   */
  public static final String CONTACT_SALES_MESSAGE = "请联系销售开启\"第三方小程序自营外卖\"业务开关";

  /**
   * 外卖未开启提示
   */
  public static final String WAIMAI_DISABLED_MESSAGE = "外卖未开启，请开启后重试";
  /**
   * 自提未开启提示
   */
  public static final String SELF_PICK_DISABLED_MESSAGE = "您未开启自提业务，请到\"美团管家>手机点餐>自提\"开启后重试";
  /**
   * 数字字符集合
   */
  public static final String DIGITS = "0123456789";

  /**
   * 最大编码长度
   */
  public static final int MAX_CODE_LENGTH = 15;

  // ==================== 错误码 ====================
  /**
   * 错误码 3019
   */
  public static final int ERROR_CODE_3019 = 3019;

  /**
   * 错误码 3020
   */
  public static final int ERROR_CODE_3020 = 3020;

  // ==================== 退款金额输入相关 ====================
  /**
   * 金额单位格式 {0}=金额
   */
  public static final String AMOUNT_UNIT_FORMAT = "{0} (元)";
  /**
   * 请输入退款金额
   */
  public static final String INPUT_REFUND_AMOUNT_MESSAGE = "请输入退款金额";

  /**
   * 积分最多可退 {0}=金额
   */
  public static final String POINTS_MAX_REFUND_FORMAT = "积分最多可退{0}元";

  /**
   * 满{0}积分抵扣{1}元，本次退{2}积分，抵扣{3}元
   * {0}=积分数，{1}=抵扣金额，{2}=本次退积分数，{3}=本次抵扣金额
   */
  public static final String POINTS_DEDUCTION_FORMAT = "满{0}积分抵扣{1}元，本次退{2}积分，抵扣{3}元";

  /**
   * 满{0}积分抵扣{1}元，请重新输入 {0}=积分数，{1}=抵扣金额
   */
  public static final String POINTS_RETRY_INPUT_FORMAT = "满{0}积分抵扣{1}元，请重新输入";

  /**
   * 超出当前{0}最大可退款金额
   */
  public static final String EXCEED_MAX_REFUND_FORMAT = "超出当前{0}最大可退款金额";

  /**
   * 请输入退款金额（提示）
   */
  public static final String INPUT_REFUND_AMOUNT_HINT = "请输入退款金额";

  /**
   * 余额最多可退 {0}=金额
   */
  public static final String BALANCE_MAX_REFUND_FORMAT = "余额最多可退{0}元";

  /**
   * 退款金额{0}
   */
  public static final String REFUND_AMOUNT_LABEL_FORMAT = "退款金额{0}";

  /**
   * 超出当前{0}最大可退款金额（提示）
   */
  public static final String EXCEED_MAX_REFUND_HINT = "超出当前{0}最大可退款金额";

  /**
   * 请输入退款金额（提示文本）
   */
  public static final String INPUT_REFUND_AMOUNT_PROMPT = "请输入退款金额";

  /**
   * {0}最多可退{1}元 {1}=金额
   */
  public static final String MAX_REFUNDABLE_FORMAT = "{0}最多可退{1}元";

  /**
   * 退款金额{0}
   */
  public static final String REFUND_AMOUNT_TEXT_FORMAT = "退款金额{0}";

  /**
   * 超出当前{0}最大可退款金额（显示用）
   */
  public static final String EXCEED_MAX_REFUND_NOTICE = "超出当前{0}最大可退款金额";

  // ==================== 退款结果相关 ====================
  /**
   * 正在获取退款结果中，请稍后
   */
  public static final String FETCHING_REFUND_RESULT_MESSAGE = "正在获取退款结果中，请稍后...";

  /**
   * 没有获得退款结果，请重试
   */
  public static final String NO_REFUND_RESULT_MESSAGE = "没有获得退款结果，请重试";

  /**
   * 重试{0}次后如果仍无结果，可关闭本次退款 {0}=重试次数
   */
  public static final String RETRY_LATER_CLOSE_FORMAT = "重试{0}次后如果仍无结果，可关闭本次退款";

  /**
   * 第{0}次重试 {0}=重试次数
   */
  public static final String RETRY_ATTEMPT_FORMAT = "第{0}次重试";

  /**
   * 退款已发起，系统将在1-3个工作日内完成退款
   */
  public static final String REFUND_INITIATED_MESSAGE = "退款已发起，系统将在1-3个工作日内完成退款";
  /**
   * 如果退款失败，请到这笔订单的订单详情页为顾客继续退款
   */
  public static final String REFUND_FAILURE_HINT = "如果退款失败，请到这笔订单的订单详情页为顾客继续退款";
  /**
   * 订单已完成24小时，不支持取消订单
   */
  public static final String CANCEL_AFTER_24H_MESSAGE = "订单已完成24小时，不支持取消订单";

  /**
   * 接单剩余时间格式 {0}=时间占位
   */
  public static final String ACCEPT_REMAINING_TIME_FORMAT = "接单剩余时间{0} ";
  /**
   * 距期望送达时间格式 {0}=时间占位
   */
  public static final String EXPECTED_DELIVERY_REMAINING_FORMAT = "距期望送达时间{0} ";
  /**
   * 距期望自提时间格式 {0}=时间占位
   */
  public static final String EXPECTED_PICKUP_REMAINING_FORMAT = "距期望自提时间{0} ";
  /**
   * 已完成格式 {0}=时间占位
   */
  public static final String COMPLETED_COUNT_FORMAT = "已完成{0} ";
  /**
   * 退X份格式 {0}=数量
   */
  public static final String REFUND_COUNT_FORMAT = "退 {0} 份";
  /**
   * 外卖自营路由路径
   */
  public static final String SELF_RUN_PATH = "/pos/onlineorder/waimai/selfRun";
  /**
   * 外卖自提路由路径
   */
  public static final String SELF_PICK_PATH = "/pos/onlineorder/waimai/selfPick";
  /**
   * Hash 分隔符
   */
  public static final String HASH_SEPARATOR = "#";

  /**
   * 订单ID key
   */
  public static final String ORDER_ID_KEY = "ORDER_ID";

  /**
   * 配送第三方操作 key
   */
  public static final String DELIVERY_THIRD_ACTION_KEY = "DELIVERY_THIRD_ACTION";

  /**
   * 拒单原因 key
   */
  public static final String REJECT_REASONS_KEY = "REJECT_REASONS";

  /**
   * 发票类型 key
   */
  public static final String INVOICE_TYPE_KEY = "INVOICE_TYPE";

  /**
   * 配送类型 key
   */
  public static final String SHIPPING_TYPE_KEY = "SHIPPING_TYPE";

  /**
   * 显示第三方配送限制 key
   */
  public static final String SHOW_DELIVERY_THIRD_LIMIT_KEY = "SHOW_DELIVERY_THIRD_LIMIT";

  /**
   * 菜品是否有加工 key
   */
  public static final String DISHES_HAS_PREPARATION_KEY = "DISHES_HAS_PREPARATION";

  /**
   * 操作类型 key
   */
  public static final String OPERATION_KEY = "OPERATION";

  /**
   * 中止类型 key
   */
  public static final String ABORT_TYPE_KEY = "ABORT_TYPE";

  /**
   * 退货类型 key
   */
  public static final String RETREAT_GOODS_TYPE_KEY = "RETREAT_GOODS_TYPE";

  /**
   * 报损类型 key
   */
  public static final String REPORT_LOSS_TYPE_KEY = "REPORT_LOSS_TYPE";

  /**
   * 平台类型 key
   */
  public static final String PLATFORM_TYPE_KEY = "PLATFORM_TYPE";

  /**
   * 允许报损类型 key
   */
  public static final String ALLOW_REPORT_LOSS_TYPE_KEY = "ALLOW_REPORT_LOSS_TYPE";

  /**
   * 是否第三方自营外卖 key
   */
  public static final String IS_THIRD_SELF_RUN_KEY = "KEY_IS_THIRD_SELF_RUN";

  /**
   * 是否逆向退款 key
   */
  public static final String IS_REVERSE_REFUND_KEY = "KEY_IS_REVERSE_REFUND";

  /**
   * 配送费 key
   */
  public static final String DELIVERY_FEE_KEY = "DELIVERY_FEE";

  // ==================== 通用默认值 ====================
  /**
   * 默认标志值 1
   */
  public static final int DEFAULT_FLAG_VALUE = 1;

  /**
   * 默认页大小 10
   */
  public static final int DEFAULT_PAGE_SIZE = 10;

  // ==================== 秒数时间常量 ====================
  /**
   * 5分钟 秒数
   */
  public static final int SECONDS_5_MIN = 5 * 60;

  /**
   * 10分钟 秒数
   */
  public static final int SECONDS_10_MIN = 10 * 60;

  /**
   * 30分钟 秒数
   */
  public static final int SECONDS_30_MIN = 30 * 60;
}
