/*
 * Reads and writes the table, meal card and customer count of the current order held by
 * OrderDataCenter, and builds the input hint and prompt texts from them. The mode checks combine
 * order flags with switches from the imported deal data SDK ConfigUtil, not the shopping cart
 * class of the same name. Most readers go through NullSafeUtils.getOrDefault with a default. The
 * two setters fetch the order base the same way and return early when it is null.
 * getCustomerCountOrDefault prefers the stored count only after setCustomerCount has set the
 * updated flag.
 */
package com.sankuai.ng.business.shoppingcart.utils;

import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.business.table.common.utils.TableUtils;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.NullSafeUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.consants.enums.MealCardWarningEnum;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderBase;
import com.sankuai.ng.deal.data.sdk.util.ConfigUtil;
import com.sankuai.sjst.rms.ls.order.common.OrderPickupTypeEnum;

/**
 * 桌号工具类
 */
public final class TableNoUtil {

    public static final int MIN_COUNT = 1;

    private static final String TAG = "TableNoUtil";

    private TableNoUtil() {
    }

    /**
     * 是小吃模式
     */
    public static boolean isSnackMode() {
        return NullSafeUtils.getOrDefault(new NullSafeUtils.SafeGetter<Boolean>() {
            @Override
            public Boolean get() {
                // ConfigUtil here is the SDK class, so this checks its table-number switch, not
                // this class's own isTableNoRequired; both it and the order's snack flag must be
                // true.
                return ConfigUtil.isTableNoRequired() && OrderDataCenter.getInstance().getOrder().isSnack();
            }
        }, false);
    }

    /**
     * 是否是手动录入 - 小吃模式：未调整过
     */
    public static boolean isSnackUnadjusted() {
        return NullSafeUtils.getOrDefault(new NullSafeUtils.SafeGetter<Boolean>() {
            @Override
            public Boolean get() {
                // Also requires a snack order, so it can be true while isSnackMode is false, when
                // the SDK's table-number switch is off.
                return ConfigUtil.isManualInputCountSupported() && !OrderDataCenter.getInstance().getOrder().isAdjust() && OrderDataCenter.getInstance().getOrder().isSnack();
            }
        }, false);
    }

    public static boolean isTableNoRequired() {
        return NullSafeUtils.getOrDefault(new NullSafeUtils.SafeGetter<Boolean>() {
            @Override
            public Boolean get() {
                // Compares the raw isNeedTableNO setting to 4; any other value or a failed lookup
                // gives false.
                return ServiceLocator.getService(IConfigService.class).getBaseConfig().getConfigs().getPosBusinessSettingConfig().isNeedTableNO == 4;
            }
        }, false);
    }

    public static boolean isMealCardForced() {
        // A null warning value matches neither constant and gives false.
        MealCardWarningEnum mealCardWarningEnum = ConfigUtil.getMealCardWarning();

        return mealCardWarningEnum == MealCardWarningEnum.FORCE || mealCardWarningEnum == MealCardWarningEnum.PRE_FORCE;
    }

    /**
     * 返回当前订单是否已修改过人数
     *
     * @return true or false
     */
    public static boolean hasUpdatedCustomerCount() {
        return NullSafeUtils.getOrDefault(new NullSafeUtils.SafeGetter<Boolean>() {
            @Override
            public Boolean get() {
                return OrderDataCenter.getInstance().getOrder().getBase().isHasUpdateCustomerCount();
            }
        }, false);
    }

    public static String getTableInputHint(String tableNo, String customerCount, boolean isHint) {
        // isManual already implies a snack order, so the isManual-only branch below is reached
        // only when the SDK's table-number switch is off.
        boolean isSnack = isSnackMode();
        boolean isManual = isSnackUnadjusted();

        boolean hasNo = !StringUtils.isEmpty(tableNo);
        boolean hasCount = !StringUtils.isEmpty(customerCount);
        if (hasCount) {
            // Passes the count through int, so "03" becomes "3"; a non-numeric string throws
            // NumberFormatException.
            customerCount = String.valueOf(Integer.parseInt(customerCount));
        }

        // With both flags, tableNo "A8" and count "3" give "A8 (3人)", only the table gives "餐牌号
        // A8", only the count gives "3人", and neither gives the hint when isHint is set, else "".
        if (isSnack && isManual) {
            if (hasNo && hasCount) {
                return tableNo + " (" + customerCount + "人)";
            } else if (hasNo) {
                return String.format("餐牌号 %s", tableNo);
            } else if (hasCount) {
                return customerCount + "人";
            }
            return isHint ? "选择餐牌号和人数" : "";

        } else if (isManual) {
            return hasCount ? customerCount + "人" : (isHint ? "录入人数" : "");
        } else if (isSnack) {
            return hasNo ? String.format("餐牌号 %s", tableNo) : (isHint ? "输入餐牌号" : "");
        }
        return "";
    }

    public static String getTableInputPrompt() {
        boolean isSnack = isSnackMode();
        boolean isManual = isSnackUnadjusted();

        // Same branch order as getTableInputHint, but returns the hint texts whatever has been
        // entered.
        if (isSnack && isManual) {
            return "选择餐牌号和人数";
        } else if (isManual) {
            return "录入人数";
        } else if (isSnack) {
            return "输入餐牌号";
        }
        return "";
    }

    public static String getTableName3() {
        return NullSafeUtils.getOrDefault(new NullSafeUtils.SafeGetter<String>() {
            @Override
            public String get() {
                String tableName = "";
                // Flow-number orders show no table name; every other pickup type shows the base's
                // table name, and a failed lookup gives "".
                if (OrderDataCenter.getInstance().getOrder().getBase().getPickupType() != OrderPickupTypeEnum.FLOW_NO) {
                    tableName = OrderDataCenter.getInstance().getOrder().getBase().getTableName();
                }
                return tableName;
            }
        }, "");
    }

    public static Long getTableId2() {
        return NullSafeUtils.getOrDefault(new NullSafeUtils.SafeGetter<Long>() {
            @Override
            public Long get() {
                return OrderDataCenter.getInstance().getOrder().getBase().getTableId();
            }
        }, 0L);
    }

    public static int getCustomerCountOrDefault(int defValue) {
        return NullSafeUtils.getOrDefault(new NullSafeUtils.SafeGetter<Integer>() {
            @Override
            public Integer get() {
                OrderBase base = OrderDataCenter.getInstance().getOrder().getBase();
                // A count set through setCustomerCount wins, then the seat count of a bound table,
                // then defValue; e.g. with no update and tableId 12 this returns
                // TableUtils.getTableSeats(12).
                if (hasUpdatedCustomerCount()) {
                    return base.getCustomerCount();
                }
                if (base.getTableId() > 0) {
                    return TableUtils.getTableSeats(base.getTableId());
                }
                return defValue;
            }
        }, defValue);
    }

    public static void setTableInfo(String brandNo, TableTO table) {
        OrderBase base = NullSafeUtils.getOrDefault(new NullSafeUtils.SafeGetter<OrderBase>() {
            @Override
            public OrderBase get() {
                return OrderDataCenter.getInstance().getOrder().getBase();
            }
        }, null);

        if (base == null) {
            return;
        }

        // Only a non-empty brandNo changes the name and sets pickup type BRAND_NO; the table
        // fields below are written either way.
        if (!StringUtils.isEmpty(brandNo)) {
            base.setTableName(brandNo);
            base.setPickupType(OrderPickupTypeEnum.BRAND_NO);
        }
        // A null table resets the binding to id 0, area 0 and an empty area name, which also stops
        // getCustomerCountOrDefault from using seats.
        base.setTableId(table == null ? 0 : table.getTableBaseId());
        base.setTableAreaId(table == null ? 0 : table.getAreaId());
        base.setTableAreaName(table == null ? "" : table.getAreaName());
    }

    /**
     * 设置订单人数，且标记已设置过人数
     *
     * @param customerCount 用餐人数
     */
    public static void setCustomerCount(int customerCount) {
        OrderBase base = NullSafeUtils.getOrDefault(new NullSafeUtils.SafeGetter<OrderBase>() {
            @Override
            public OrderBase get() {
                return OrderDataCenter.getInstance().getOrder().getBase();
            }
        }, null);

        if (base == null) {
            return;
        }
        base.setCustomerCount(customerCount);
        // Setting the flag makes hasUpdatedCustomerCount true, so getCustomerCountOrDefault
        // returns this count rather than the table's seats.
        base.setHasUpdateCustomerCount(true);
    }
}
