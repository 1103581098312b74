/*
 * Goods, stock and sold-out-setting error constants, each an LsExceptionCode with a numeric code
 * and a Chinese message shown to users. Most codes run from 8000 to 8017. One constant,
 * WM_GOODS_NOT_EXIST, uses 805 instead. Several messages say a sold-out setting is refused because
 * sellable quantities are computed automatically from raw-material stock.
 */
package com.sankuai.sjst.rms.ls.common.msg.constants;

public class GoodsExceptionCode extends LsExceptionCode {

    public GoodsExceptionCode() {
    }

    public static final LsExceptionCode GOODS_PARAM_ERROR = new LsExceptionCode(8000, "参数不正确");

    public static final LsExceptionCode GOODS_QUANTITY_CHECK_FAIL = new LsExceptionCode(8001, "库存校验失败");

    public static final LsExceptionCode SET_SALE_PLAN_FAIL = new LsExceptionCode(8002, "设置沽清失败");

    public static final LsExceptionCode STOCK_PULL_ERROR = new LsExceptionCode(8003, "沽清数据拉取失败");

    public static final LsExceptionCode SCM_LINK_OPEN_FAIL = new LsExceptionCode(8004, "菜品可售数量根据供应链原材料库存自动计算开启失败");

    public static final LsExceptionCode STOCK_LOG_PULL_ERROR = new LsExceptionCode(8005, "沽清log拉取失败");

    public static final LsExceptionCode STORE_STOCK_VERSION_PULL_ERROR = new LsExceptionCode(8006, "拉取门店库存版本号失败");

    /**
     * Its message text is the same as InvoiceExceptionCode.INVOICE_TIMEOUT, but its code differs,
     * so the two are told apart only by code.
     */
    public static final LsExceptionCode STOCK_NETWORK_ERROR = new LsExceptionCode(8007, "网络连接异常，请检查网络");

    public static final LsExceptionCode SET_SALE_PLAN_FAIL_SCM = new LsExceptionCode(8008, "菜品可售数量由原材料库存自动计算,不支持更改沽清设置");

    public static final LsExceptionCode SET_SALE_PLAN_FAIL_SCM_ONLY_TOTAL = new LsExceptionCode(8009, "门店已开启店内菜品可售数量由原材料库存自动计算,仅支持设置“总数”模式");

    public static final LsExceptionCode GOODS_NOT_EXIST = new LsExceptionCode(8010, "菜品已删除");

    public static final LsExceptionCode SET_SALE_PLAN_FAIL_WM_LINK = new LsExceptionCode(8011, "菜品可售数量由店内菜品可售数量自动同步");

    public static final LsExceptionCode SET_SALE_PLAN_FAIL_WM_NO_LINK = new LsExceptionCode(8012, "沽清信息已变化，请刷新后重新操作");

    /**
     * Uses 805, which breaks the 8000-series numbering. The sequence resumes at 8013 on the next
     * constant.
     */
    public static final LsExceptionCode WM_GOODS_NOT_EXIST = new LsExceptionCode(805, "菜品不存在,请到“美团管家后台>菜品管理>菜品库“获取最新外卖菜品信息");

    public static final LsExceptionCode GOODS_CONFIG_NULL = new LsExceptionCode(8013, "菜品拉取失败，请拉取配置后重试");

    public static final LsExceptionCode GOODS_PREORDER_CHECK_FAIL = new LsExceptionCode(8014, "设置今日买光了，预点餐校验失败");

    public static final LsExceptionCode GOODS_SALE_OUT_CHECK = new LsExceptionCode(8015, "今日堂食不再继续售卖，第二天营业日恢复售卖");

    public static final LsExceptionCode  NOT_SUPPORT_MULTI_SALE_PLAN = new LsExceptionCode(8016, "暂不支持分渠道沽清，请到POS操作");

    /**
     * Raised when no meal period is currently active, per its message.
     */
    public static final LsExceptionCode   SET_SALE_PLAN_MEAL_VALIDITY_HAS_NO_MEAL = new LsExceptionCode(8017, "当前未在任何餐段");
}
