/*
 * Reads and writes the order's meal-card number (餐牌号), table binding and customer count, and
 * decides from configuration whether checkout must ask for them. The table check runs
 * needCheckTableNo, then isTableNoEditableFor, then the warning mode from ConfigUtil, then asks
 * whether a pickup number or table name already exists. The customer-count checks run through
 * canEditCustomerCount and isCustomerCountUpdated. buildDisplayText and getDefaultHint combine
 * ConfigUtil.isTableNoRequired with needInputCustomerCount to choose a label or hint. Getters wrap
 * their reads in NullSafeUtils with a fallback value, while setters write into the snapshot's
 * OrderBase after isOrderMissing; reads mix the OrderFacade snapshot and OrderDataCenter's order.
 */
package com.sankuai.ng.checkout.helper;

import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.business.table.common.utils.TableUtils;
import com.sankuai.ng.commonutils.NullSafeUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.consants.enums.MealCardWarningEnum;
import com.sankuai.ng.deal.common.sdk.goods.BusinessConfigHelper;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderBase;
import com.sankuai.ng.deal.data.sdk.util.ConfigUtil;
import com.sankuai.ng.deal.order.sdk.OrderFacade;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.sjst.rms.ls.order.common.OrderPickupTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderStatusEnum;

public final class TableNoHelper {

    private static final String TABLE_NO_HELPER_TAG = "BaseTableNoHelper";


    /**
     * 当未设置餐牌号时提示的文本
     */
    private static final String TABLE_NO_INPUT_HINT = "请输入餐牌号";

    /**
     * 当未录入人数时提示的文本
     */
    private static final String CUSTOMER_COUNT_INPUT_HINT = "录入人数";

    /**
     * 当设置餐牌号时显示的文本
     */
    private static final String TABLE_NO_FORMAT = "餐牌号 %1$s";

    /**
     * 当既没有餐牌号也没有录入人数时提示的文本
     */
    private static final String TABLE_NO_AND_COUNT_HINT = "选择餐牌号和人数";


    private TableNoHelper() {
    }

    /**
     * 当前订单是否可以编辑餐牌号
     *
     * @return true - 可以编辑, false - 不可以编辑
     */
    public static boolean isTableNoEditable() {
        // Resolves the config service and current order facade, then delegates, so this check and
        // isTableNoEditableFor share one rule set.
        return isTableNoEditableFor(ServiceLocator.getService(IConfigService.class), DealOperations.getOrderOperation());
    }

    /**
     * 获取餐牌名称，流水号类型的订单返回空字符串
     *
     * @return 餐牌名称
     */
    public static String getTableName() {
        return NullSafeUtils.getOrDefault(new NullSafeUtils.SafeGetter<String>() {
            @Override
            public String get() {
                // Flow-number (流水号) orders return an empty name even when a table name is stored;
                // any other pickup type returns the stored name.
                if (OrderDataCenter.getInstance().getOrder().getBase().getPickupType() != OrderPickupTypeEnum.FLOW_NO) {
                    return OrderDataCenter.getInstance().getOrder().getBase().getTableName();
                }
                return "";
            }
        }, "");
    }

    /**
     * 获取当前订单人数文本，获取失败时返回空字符串
     *
     * @return 人数
     */
    public static String getCustomerCountText() {
        return NullSafeUtils.getOrDefault(new NullSafeUtils.SafeGetter<String>() {
            @Override
            public String get() {
                // A stored count of 0 is rendered as "0"; the empty string is only the fallback
                // value passed to NullSafeUtils.
                return String.valueOf(OrderDataCenter.getInstance().getOrder().getBase().getCustomerCount());
            }
        }, "");
    }

    /**
     * 获取桌牌Id信息
     *
     * @return 餐牌id 默认0
     */
    public static long getTableId() {
        return NullSafeUtils.getOrDefault(new NullSafeUtils.SafeGetter<Long>() {
            @Override
            public Long get() {
                return OrderDataCenter.getInstance().getOrder().getBase().getTableId();
            }
        }, 0L);
    }

    /**
     * 获取餐牌人数
     *
     * @param tableSeats 默认人数（餐牌人数、或者页面人数输入框的默认人数）
     * @return 餐牌人数
     */
    public static int getCustomerCount(final int tableSeats) {
        // The caller's tableSeats is also the fallback passed to NullSafeUtils.
        return NullSafeUtils.getOrDefault(new NullSafeUtils.SafeGetter<Integer>() {
            @Override
            public Integer get() {
                //获取人数  当修改人数时取人数值,否则从餐牌中取
                Order order = OrderDataCenter.getInstance().getOrder();
                OrderBase orderBase = order.getBase();
                // Priority: a count the user has set wins, then the seats of a bound table (id >
                // 0), then tableSeats; example: not updated, tableId 0, tableSeats 4 gives 4.
                if (TableNoHelper.isCustomerCountUpdated()) {
                    return orderBase.getCustomerCount();
                } else if (orderBase.getTableId() > 0) {
                    return TableUtils.getTableSeats(orderBase.getTableId());
                }
                return tableSeats;
            }
        }, tableSeats);

    }

    /**
     * 获取人数(根据餐牌信息、或者默认人数信息)
     *
     * @param defaultTableTo 餐牌信息
     * @return 人数
     */
    public static int getCustomerCountFromTable(TableTO defaultTableTo) {
        // A null table falls back to 1 seat, and then getCustomerCount applies its usual priority.
        int defaultTableSeats = defaultTableTo != null ? defaultTableTo.getSeats() : 1;
        return getCustomerCount(defaultTableSeats);
    }


    /**
     * 是否为反结账订单
     *
     * @return true - 反结账次数大于0 false - 否
     */
    private static boolean hasStrikeCount(OrderFacade orderFacade) {
        // Dereferences snapshot and base directly, so the caller has to make sure both exist;
        // isTableNoEditableFor does this through isOrderMissing.
        return orderFacade.getOrderSnapshot().getBase().getStrikeCount() > 0;
    }


    /**
     * 判断当前订单信息是否缺失
     *
     * @return true 订单或订单基础信息为空 false 否
     */
    public static boolean isOrderMissing(OrderFacade orderFacade) {
        // The short-circuit order lets each later call run only when the object before it is
        // non-null.
        return orderFacade == null ||
               orderFacade.getOrderSnapshot() == null ||
               orderFacade.getOrderSnapshot().getBase() == null;
    }

    /**
     * 当前订单是否需要检查餐牌号
     *
     * @return true - 需要, false - 不需要
     */
    public static boolean needCheckTableNoForCurrentOrder() {
        return needCheckTableNo(ServiceLocator.getService(IConfigService.class), DealOperations.getOrderOperation());
    }


    /**
     * 是否需要检查录入人数，已输入人数时不需要
     *
     * @return 返回true - 必须填入人数再结账 false - 选填
     */
    public static boolean needCheckCustomerCount() {
        // Only an order whose count may be edited and that has no count set yet must be prompted
        // at checkout.
        if (!canEditCustomerCount()) {
            return false;
        }

        // 已经填入人数了，结账时无需提醒
        if (isCustomerCountUpdated()) {
            LogHelper.info(TABLE_NO_HELPER_TAG, "[method = needCheckCustomerCount] 有人数，结账时不提醒");
            return false;
        }
        return true;
    }


    /**
     * 是否需要展示录入人数输入框
     *
     * @return 返回true - 需要展示， false - 不展示
     */
    public static boolean needInputCustomerCount() {
        Order order = DealOperations.getOrderOperation().getOrderSnapshot();
        if (!canEditCustomerCount()) {
            return false;
        }

        // 已下单订单不能修改人数
        if (order.getBase().getStatus().getStatus() >= OrderStatusEnum.ORDERED.getStatus()) {
            LogHelper.info(TABLE_NO_HELPER_TAG, "[method = needInputCustomerCount] 已下单订单不能输入或修改人数");
            return false;
        }

        return true;
    }

    /**
     * Four gates in order, each logging its reason when it fails: the facade reports the order
     * changed, manual count input is on in config, the order is not an adjust order, and the
     * strike count is 0.
     */
    private static boolean canEditCustomerCount() {
        OrderFacade orderFacade = DealOperations.getOrderOperation();
        Order order = orderFacade.getOrderSnapshot();
        boolean manualInputSupported = ConfigUtil.isManualInputCountSupported();
        boolean adjust = order.isAdjust();
        // 非快餐不支持录入人数
        if (!orderFacade.isOrderChanged()) {
            LogHelper.info(TABLE_NO_HELPER_TAG, "[method = canEditCustomerCount] 非快餐不支持录入人数");
            return false;
        }

        // 配置不支持录入人数
        if (!manualInputSupported) {
            LogHelper.info(TABLE_NO_HELPER_TAG, "[method = canEditCustomerCount] 配置不支持录入人数");
            return false;
        }

        //调整单不允许编辑人数
        if (adjust) {
            LogHelper.info(TABLE_NO_HELPER_TAG, "[method = canEditCustomerCount] 调整单不能编辑人数");
            return false;
        }

        // 反结账订单不允许修改验证
        if (hasStrikeCount(orderFacade)) {
            LogHelper.info(TABLE_NO_HELPER_TAG, "[method = canEditCustomerCount] 反结账订单不能编辑人数");
            return false;
        }
        return true;
    }

    /**
     * 餐牌号配置是否为模式4
     *
     * @return true 表示配置值为4，获取失败时返回false
     */
    public static boolean isTableNoConfigEnabled() {
        return NullSafeUtils.getOrDefault(new NullSafeUtils.SafeGetter<Boolean>() {
            @Override
            public Boolean get() {
                // Only mode 4 gives true; any other value, or a failure anywhere in the lookup
                // chain, gives false.
                return ServiceLocator.getService(IConfigService.class).getBaseConfig().getConfigs().getPosBusinessSettingConfig().isNeedTableNO == 4;
            }
        }, false);
    }

    public static int getTableNoConfigMode() {
        return NullSafeUtils.getOrDefault(new NullSafeUtils.SafeGetter<Integer>() {
            @Override
            public Integer get() {
                // Raw value of the same mode setting, or 0 when it cannot be read.
                return ServiceLocator.getService(IConfigService.class).getBaseConfig().getConfigs().getPosBusinessSettingConfig().isNeedTableNO;
            }
        }, 0);
    }

    /**
     * 是否需要检查餐牌号
     *
     * @return true - 需要, false - 不需要
     */
    public static boolean needCheckTableNo(IConfigService configService, OrderFacade orderFacade) {
        LogHelper.debug(TABLE_NO_HELPER_TAG, "[method = needCheckTableNo]");
        // Checkout prompts only when all three gates pass: the table number is editable, a warning
        // mode is configured, and neither a pickup number nor a table name is set.
        if (!isTableNoEditableFor(configService, orderFacade)) {
            return false;
        }
        // 没设置提醒时，结账时不弹出
        if (!isTableNoWarningRequired()) {
            LogHelper.info(TABLE_NO_HELPER_TAG, "[method = needCheckTableNo] 没设置提醒时，结账时不弹出");
            return false;
        }

        // 已经有流水号了，结账时不弹出
        if (hasPickupNoOrTableName(orderFacade)) {
            LogHelper.info(TABLE_NO_HELPER_TAG, "[method = needCheckTableNo] 已经有流水号了，结账时不弹出");
            return false;
        }
        return true;
    }

    /**
     * 订单是否可以编辑餐牌号
     *
     * @return true - 可以编辑, false - 不可以编辑
     */
    public static boolean isTableNoEditableFor(IConfigService configService, OrderFacade orderFacade) {
        LogHelper.debug(TABLE_NO_HELPER_TAG, "[method = isTableNoEditable]");

        // A missing order part or config service makes the order non-editable instead of throwing.
        if (isOrderMissing(orderFacade) ||
            configService == null) {
            LogHelper.error(TABLE_NO_HELPER_TAG, "[method = isTableNoEditable] null, return");
            return false;
        }
        if (configService.getBusinessConfig().getDefaultConfig() == null) {
            LogHelper.error(TABLE_NO_HELPER_TAG, "[method = isTableNoEditable] businessConfig is null, return");
            return false;
        }

        // An order whose facade reports no change cannot take a table number; this gate returns
        // without logging, unlike the later ones.
        if (!orderFacade.isOrderChanged()) {
            return false;
        }

        // 反结账订单不允许修改餐牌验证
        if (hasStrikeCount(orderFacade)) {
            LogHelper.info(TABLE_NO_HELPER_TAG, "[method = isTableNoEditable] 反结账订单不能输入餐牌号");
            return false;
        }

        //校验BC配置，是否需要输入餐牌号
        if (!BusinessConfigHelper.isNeedTableNo()) {
            LogHelper.info(TABLE_NO_HELPER_TAG, "[method = isTableNoEditable] 没开启手动输入或桌台输入开关，不能输入餐牌号");
            return false;
        }

        return true;
    }

    /**
     * 是否需要餐牌提醒
     *
     * @return true - 配置为强制、提醒或提前强制，false - 不需要提醒
     */
    public static boolean isTableNoWarningRequired() {

        // Any mode other than FORCE, WARNING or PRE_FORCE means no warning; the mode is read again
        // for each comparison.
        return MealCardWarningEnum.FORCE == ConfigUtil.getMealCardWarning()
               || MealCardWarningEnum.WARNING == ConfigUtil.getMealCardWarning()
               || MealCardWarningEnum.PRE_FORCE == ConfigUtil.getMealCardWarning();
    }

    /**
     * 是否强制输入
     *
     * @return 是否餐牌号强制输入
     */
    public static boolean isMealCardForceOrPreForce() {
        MealCardWarningEnum mealCardWarning = ConfigUtil.getMealCardWarning();
        // Unlike isTableNoWarningRequired, WARNING alone does not count here, and the mode is read
        // only once.
        return MealCardWarningEnum.FORCE == mealCardWarning || MealCardWarningEnum.PRE_FORCE == mealCardWarning;

    }

    /**
     * 是否餐牌号提前提醒
     */
    public static boolean isMealCardPreForce() {
        return MealCardWarningEnum.PRE_FORCE == ConfigUtil.getMealCardWarning();
    }


    /**
     * 是否餐牌强制输入
     */
    public static boolean isMealCardForce() {
        return MealCardWarningEnum.FORCE == ConfigUtil.getMealCardWarning();
    }

    /**
     * 是否有餐牌信息
     *
     * @return true - 有餐牌, false - 无餐牌
     */
    public static boolean hasTableNo(OrderFacade orderFacade) {
        if (isOrderMissing(orderFacade)) {
            return false;
        }

        // The name comes from getTableName, so a flow-number order counts as having no table
        // number even if a name is stored; the facade is only used for the missing check.
        return !StringUtils.isEmpty(getTableName());
    }

    /**
     * 是否已有取餐号或餐牌号
     *
     * @return true - 有, false - 无
     */
    public static boolean hasPickupNoOrTableName(OrderFacade orderFacade) {
        if (isOrderMissing(orderFacade)) {
            return false;
        }
        // The pickup number is read from the facade snapshot and the table name from
        // OrderDataCenter; either one being non-empty is enough.
        return !StringUtils.isEmpty(orderFacade.getOrderSnapshot().getBase().getPickupNo())
               || !StringUtils.isEmpty(OrderDataCenter.getInstance().getOrder().getBase().getTableName());
    }

    /**
     * 表示是否已经修改过人数
     *
     * @return true - 已修改, false - 未修改
     */
    public static boolean isCustomerCountUpdated() {
        OrderFacade orderFacade = DealOperations.getOrderOperation();
        if (isOrderMissing(orderFacade)) {
            return false;
        }
        // updateOrderTable and setCustomerCount set this flag to true; getCustomerCount and
        // needCheckCustomerCount use it to prefer the stored count.
        return orderFacade.getOrderSnapshot().getBase().isHasUpdateCustomerCount();
    }

    /**
     * 得到餐牌号和人数的展示文本
     * <p>
     * 返回分为4种情况：
     * 1、餐牌号+人数
     * 2、餐牌号
     * 3、人数
     * 4、空字符串，showHelper为true时返回提示文本
     *
     * @param tableNo    餐牌号
     * @param customNum  人数
     * @param showHelper 是否要展示提示信息
     * @return 返回类似于 1233A (3人) 的字符.
     */
    public static String buildDisplayText(String tableNo, String customNum, boolean showHelper) {

        // Whether to collect a table number comes from config, while customer count uses the
        // order-aware needInputCustomerCount.
        boolean isTable = ConfigUtil.isTableNoRequired();

        boolean isCustomer = TableNoHelper.needInputCustomerCount();
        boolean noEmptyTable = !StringUtils.isEmpty(tableNo);
        boolean noEmptyCustom = !StringUtils.isEmpty(customNum);
        if (noEmptyCustom) {
            // Parsing again normalizes the number, e.g. "03" becomes "3"; non-numeric text throws
            // NumberFormatException.
            customNum = String.valueOf(Integer.parseInt(customNum));
        }

        // Example with both collected: "12" and "3" give "12 (3人)", only "12" gives "餐牌号 12", only
        // "3" gives "3人", and neither gives the hint or "" depending on showHelper.
        if (isTable && isCustomer) { //同时采集餐牌号和人数
            if (noEmptyTable && noEmptyCustom) {
                return tableNo + " (" + customNum + "人)";
            } else if (noEmptyTable) {
                return String.format(TABLE_NO_FORMAT, tableNo);
            } else if (noEmptyCustom) {
                return customNum + "人";
            } else {
                return showHelper ? TABLE_NO_AND_COUNT_HINT : "";
            }
        } else if (isCustomer) { //采集人数
            if (noEmptyCustom) {
                return customNum + "人";
            } else {
                if (!showHelper) {
                    return "";
                } else {
                    return CUSTOMER_COUNT_INPUT_HINT;
                }
            }
        } else if (isTable) { //采集餐牌号
            if (noEmptyTable) {
                return String.format(TABLE_NO_FORMAT, tableNo);
            } else {
                if (!showHelper) {
                    return "";
                } else {
                    return TABLE_NO_INPUT_HINT;
                }
            }
        } else {//不需要展示提醒
            return "";
        }
    }

    /**
     * 获取餐牌和人数提醒信息
     *
     * @return 提示文本，无需提示时为空字符串
     */
    public static String getDefaultHint() {
        // Picks the same hint buildDisplayText returns when both inputs are empty and showHelper
        // is true.
        boolean isTable = ConfigUtil.isTableNoRequired();
        boolean isCustomer = TableNoHelper.needInputCustomerCount();
        String hint = "";
        if (isTable && isCustomer) { //同时采集餐牌号和人数
            hint = TABLE_NO_AND_COUNT_HINT;
        } else if (isCustomer) { //采集人数
            hint = CUSTOMER_COUNT_INPUT_HINT;
        } else if (isTable) { //采集餐牌号
            hint = TABLE_NO_INPUT_HINT;
        }
        return hint;
    }

    /**
     * 更新订单的餐牌号、人数和桌台信息
     *
     * @param tableNo    餐牌号
     * @param customNum  人数
     * @param newTableTo 餐牌信息（可以为空）
     */
    public static void updateOrderTable(String tableNo, String customNum, TableTO newTableTo) {
        OrderFacade orderFacade = DealOperations.getOrderOperation();
        if (isOrderMissing(orderFacade)) {
            return;
        }

        // A non-empty tableNo also switches the pickup type to BRAND_NO, so getTableName no longer
        // treats the order as flow-number; an empty one leaves both untouched.
        if (!StringUtils.isEmpty(tableNo)) {
            orderFacade.getOrderSnapshot().getBase().setTableName(tableNo);
            orderFacade.getOrderSnapshot().getBase().setPickupType(OrderPickupTypeEnum.BRAND_NO);
        }
        if (!StringUtils.isEmpty(customNum)) {
            // Setting the count also raises the updated flag, so getCustomerCount prefers it over
            // table seats and needCheckCustomerCount stops asking; non-numeric text throws before
            // the flag is set.
            orderFacade.getOrderSnapshot().getBase().setCustomerCount(Integer.parseInt(customNum));
            orderFacade.getOrderSnapshot().getBase().setHasUpdateCustomerCount(true);
        }
        // Table id and area are replaced only when a table is given; otherwise the existing table
        // binding stays.
        if (newTableTo != null) {
            orderFacade.getOrderSnapshot().getBase().setTableId(newTableTo.getTableBaseId());
            orderFacade.getOrderSnapshot().getBase().setTableAreaId(newTableTo.getAreaId());
            orderFacade.getOrderSnapshot().getBase().setTableAreaName(newTableTo.getAreaName());
        }
    }

    /**
     * 设置餐牌号和桌台的区域信息（餐牌信息不为空时）
     *
     * @param tableNumber 餐牌号
     * @param tableTO     餐牌信息（可以为空）
     */
    public static void setTableNo(String tableNumber, TableTO tableTO) {
        LogHelper.info(TABLE_NO_HELPER_TAG, "tableNumber = " + tableNumber);
        OrderFacade orderFacade = DealOperations.getOrderOperation();
        if (isOrderMissing(orderFacade)) {
            return;
        }
        // Same table-name step as updateOrderTable; the customer count is left alone.
        if (!StringUtils.isEmpty(tableNumber)) {
            orderFacade.getOrderSnapshot().getBase().setTableName(tableNumber);
            orderFacade.getOrderSnapshot().getBase().setPickupType(OrderPickupTypeEnum.BRAND_NO);
        }

        if (tableTO != null) {
            orderFacade.getOrderSnapshot().getBase().setTableId(tableTO.getTableBaseId());
            orderFacade.getOrderSnapshot().getBase().setTableAreaId(tableTO.getAreaId());
            orderFacade.getOrderSnapshot().getBase().setTableAreaName(tableTO.getAreaName());
        }
    }

    /**
     * 设置人数
     *
     * @param customNum 就餐人数
     */
    public static void setCustomerCount(String customNum) {
        OrderFacade orderFacade = DealOperations.getOrderOperation();
        if (isOrderMissing(orderFacade)) {
            return;
        }
        if (!StringUtils.isEmpty(customNum)) {
            // Same count step as updateOrderTable; non-numeric customNum throws
            // NumberFormatException before the flag is set.
            orderFacade.getOrderSnapshot().getBase().setCustomerCount(Integer.parseInt(customNum));
            orderFacade.getOrderSnapshot().getBase().setHasUpdateCustomerCount(true);
        }
    }
}
