/*
 * Answers questions about an order's service fees and turns fee rules into display text. Some
 * checks read the fee object itself (time-based, manual or stopped); others look up the service
 * fee configuration by rule ID (enabled, present, effective at a given moment). buildFeeNotice
 * reads the current order's fees from OrderDataCenter, describes each rule through describeRule,
 * and wraps the result in a reminder or table format chosen by the mode constants.
 */
package com.sankuai.ng.deal.data.sdk.util;

import com.enums.servicefee.ServiceFeeTypeEnum;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.DateUtils;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.NumberUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.config.sdk.serviceFee.EffectiveType;
import com.sankuai.ng.config.sdk.serviceFee.ServiceFeeConfig;
import com.sankuai.ng.config.sdk.serviceFee.ServiceFeeLabel;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;
import com.sankuai.sjst.rms.ls.order.bo.AbstractFeeInput;
import com.sankuai.sjst.rms.ls.order.bo.OrderServiceFee;
import com.sankuai.sjst.rms.ls.order.bo.ServiceFeeRule;
import com.sankuai.sjst.rms.ls.order.bo.TimeServiceFeeInput;
import com.sankuai.sjst.rms.ls.order.bo.TimeServiceFeeRule;
import com.sankuai.sjst.rms.ls.order.common.ServiceFeeTimeUnitEnum;
import com.sankuai.sjst.rms.ls.order.util.OrderServiceFeeUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 订单服务费相关工具类
 */
public final class ServiceFeeUtils {

    private static final String LOG_TAG = "ServiceFeeUtils";

    /**
     * Modes for buildFeeNotice: MODE_NONE returns the bare description, while MODE_REMIND and
     * MODE_TABLE wrap it in one of the format strings below.
     */
    public static final int MODE_NONE = -1;
    public static final int MODE_REMIND = 1;
    public static final int MODE_TABLE = 2;

    /**
     * Each format takes a single %s, filled with the rule description or the comma-joined
     * descriptions built by buildFeeNotice.
     */
    private static final String REMIND_EXTRA_FEE_FORMAT = "请提醒顾客本桌另外收服务费：%s";
    private static final String REMIND_MAKE_UP_FORMAT = "请提醒顾客本桌消费补齐：%s";
    private static final String EXTRA_FEE_FORMAT = "本桌另外收服务费：%s";
    private static final String MAKE_UP_FORMAT = "本桌消费补齐：%s";

    private ServiceFeeUtils() {
    }

    //region 判断

    /**
     * 订单费用是否是按时收费费用
     *
     * @return true:按时收费 false:非按时收费
     */
    public static boolean isTimeBased(OrderServiceFee fee) {
        // A null fee or null rule counts as not time-based, so the callers below need no null
        // checks of their own.
        return fee != null
                && fee.getRule() != null
                && fee.getRule().getType() == ServiceFeeTypeEnum.TIME_BASED.getType();
    }

    /**
     * 判断是否为手动切换成人工或停止计费
     */
    public static boolean isManualOrStopped(OrderServiceFee fee) {
        if (isTimeBased(fee)) {
            // 人工
            if (fee.getManual() == 1) {
                return true;
            }

            // Only a TimeServiceFeeInput carries the stop flag; a missing stop value is treated as
            // 0, meaning billing has not stopped.
            AbstractFeeInput feeInput = OrderServiceFeeUtils.getInputFromRule(fee.getRule());
            // 停止计费
            return feeInput instanceof TimeServiceFeeInput && NumberUtils.orDefaultInt(((TimeServiceFeeInput) feeInput).getStop(), 0) == 1;
        } else {
            return false;
        }
    }
    //endregion

    /**
     * 复制订单费用列表
     */
    public static List<OrderServiceFee> copyFees(List<OrderServiceFee> fees) {
        // The result holds new OrderServiceFee objects built by the copy constructor, in input
        // order; a null or empty input yields a new empty list.
        List<OrderServiceFee> copyFees = new ArrayList<>();
        if (!CollectionUtils.isEmpty(fees)) {
            for (OrderServiceFee fee : fees) {
                copyFees.add(new OrderServiceFee(fee));
            }
        }
        return copyFees;
    }

    /**
     * 过滤订单费用列表，去除临时费用
     */
    public static List<OrderServiceFee> filterNonTemporary(List<OrderServiceFee> fees) {
        // Keeps the same fee objects, not copies, whose temporaryStatus is 0; a null or empty
        // input yields an empty list.
        List<OrderServiceFee> copyFees = new ArrayList<>();
        if (!CollectionUtils.isEmpty(fees)) {
            for (OrderServiceFee fee : fees) {
                // 去除临时费用
                if (fee.getTemporaryStatus() == 0) {
                    copyFees.add(fee);
                }
            }
        }
        return copyFees;
    }

    /**
     * 判断费用是否在生效时间内
     *
     * @param ruleId 规则id
     * @param time   时间
     */
    public static boolean isFeeEffectiveAt(long ruleId, long time) {
        // Checks run in this order: config exists, effective type is not NONE, CUSTOM date range,
        // weekday, then time-of-day labels. The first failing check returns false.
        ServiceFeeConfig config = DealDataService.getInstance().getServiceFeeProvider().findServiceFee(ruleId);
        if (config == null) {
            return false;
        }

        EffectiveType effectiveType = config.getEffectiveType();
        if (effectiveType == EffectiveType.NONE) {
            return false;
        }
        // 自定义生效时间的范围
        if (effectiveType == EffectiveType.CUSTOM && !isBetweenExclusiveStart(config.getStartTime(), config.getEndTime(), time)) {
            return false;
        }

        List<Integer> dayTypes = config.getDayTypes();
        // A dayTypes list containing 0 skips the weekday check entirely.
        if (!dayTypes.contains(0)) {
            // 判断星期
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(time);
            // Converts Calendar's Sunday-first numbering to Monday=1 through Sunday=7, e.g. SUNDAY
            // (1) becomes 0 and then 7, and MONDAY (2) becomes 1. The calendar uses the default
            // time zone.
            int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK) - 1; // 1~7代表是周日到周六，0代表是周日
            dayOfWeek = dayOfWeek == 0 ? 7 : dayOfWeek; // 1~7代表是周一到周日

            if (!dayTypes.contains(dayOfWeek)) {
                return false;
            }
        }

        List<ServiceFeeLabel> labels = config.getLabels();
        // 判断时间段
        if (CollectionUtils.isEmpty(labels)) {
            return false;
        } else {
            // HH:mm text is zero-padded, so the string comparison in isTimeWithin orders times
            // correctly, e.g. "09:30" sorts before "14:00".
            String timeText = DateUtils.formatMillisByPattern(time, "HH:mm");
            for (ServiceFeeLabel label : labels) {
                if (isTimeWithin(label.getCode(), label.getName(), timeText)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Inclusive at both ends, and any empty argument gives false. Because start must not sort
     * after time and time must not sort after end, a range such as "22:00" to "02:00" matches no
     * time.
     */
    private static boolean isTimeWithin(String startTime, String endTime, String time) {
        return !StringUtils.isEmpty(startTime) && !StringUtils.isEmpty(endTime) && !StringUtils.isEmpty(time)
                && time.compareTo(startTime) >= 0 && time.compareTo(endTime) <= 0;
    }

    /**
     * 是否启用此服务费
     *
     * @param ruleId 规则id
     * @return 是否启用，true启用，false禁用
     */
    public static boolean isFeeEnabledById(long ruleId) {
        ServiceFeeConfig config = DealDataService.getInstance().getServiceFeeProvider().findServiceFee(ruleId);
        // Enabled means the config exists and isModifyByPos is true; a missing config counts as
        // disabled.
        return config != null && config.isModifyByPos();
    }

    /**
     * 是否存在服务费配置
     *
     * @param ruleId 规则id
     */
    public static boolean hasFeeConfig(long ruleId) {
        ServiceFeeConfig config = DealDataService.getInstance().getServiceFeeProvider().findServiceFee(ruleId);
        return config != null;
    }

    /**
     * 格式化小数
     *
     * @param value    需要格式化的值
     * @param decimals 在两位小数基础上额外保留的小数位数
     */
    public static String formatDecimal(double value, int decimals) {
        // A negative decimals value yields an empty string instead of a formatted number.
        if (decimals < 0) {
            return "";
        }

        // Appends one optional digit per extra decimal. With decimals=1 the pattern is "#.###", so
        // 2.34567 becomes "2.346" and 2.5 stays "2.5", with no trailing zeros.
        StringBuilder pattern = new StringBuilder("#.##");
        for (int i = 0; i < decimals; i++) {
            pattern.append("#");
        }

        DecimalFormat decimalFormat = new DecimalFormat(pattern.toString());
        return decimalFormat.format(value);
    }

    //region 获取服务费的描述文字

    /**
     * 服务费金额文字，不带【】
     */
    public static String getServiceFeeText() {
        return buildFeeNotice(MODE_NONE);
    }


    /**
     * 构造订单费用的通知
     *
     * @param mode MODE_REMIND=询问顾客模式的提醒；MODE_TABLE=本桌另外收xxx元；MODE_NONE=仅服务费的生效金额文字（不带【】）
     */
    public static String buildFeeNotice(int mode) {
        OrderDataCenter orderDataCenter = OrderDataCenter.getInstance();
        // Reads the fees of the order currently held by OrderDataCenter; an empty fee list yields
        // "".
        List<OrderServiceFee> orderServiceFees = orderDataCenter.getOrder().getOrderServiceFees();

        if (EmptyUtils.isEmptyObject(orderServiceFees)) {
            return "";
        }

        StringBuilder sb = new StringBuilder();
        String format;
        boolean isFirst;
        // With several fees, null rules and rules whose description is empty are skipped, and the
        // rest are joined with commas. Make-up rules get the "消费补齐" suffix here, and the wrapper
        // always uses the extra-fee formats, never the make-up ones.
        if (orderServiceFees.size() > 1) {
            // 多个费用
            isFirst = true;
            for (OrderServiceFee fee : orderServiceFees) {
                if (fee.rule != null) {
                    String text = describeRule(fee.rule, true);
                    if (!StringUtils.isEmpty(text)) {
                        if (!isFirst) {
                            sb.append(",");
                        } else {
                            isFirst = false;
                        }
                        sb.append(text);
                    }
                }
            }

            if (mode == MODE_REMIND) {
                format = REMIND_EXTRA_FEE_FORMAT;
            } else if (mode == MODE_TABLE) {
                format = EXTRA_FEE_FORMAT;
            } else {
                format = "";
            }
        } else {
            // 一个费用
            OrderServiceFee fee = orderServiceFees.get(0);
            if (fee.rule == null) {
                return "";
            }

            String text = describeRule(fee.rule, false);
            sb.append(text);

            if (fee.rule.type == ServiceFeeTypeEnum.MAKE_UP_AMOUNT.getType()) {
                if (mode == MODE_REMIND) {
                    format = REMIND_MAKE_UP_FORMAT;
                } else if (mode == MODE_TABLE) {
                    format = MAKE_UP_FORMAT;
                } else {
                    format = "";
                }
            } else {
                if (mode == MODE_REMIND) {
                    format = REMIND_EXTRA_FEE_FORMAT;
                } else if (mode == MODE_TABLE) {
                    format = EXTRA_FEE_FORMAT;
                } else {
                    format = "";
                }
            }
        }

        // MODE_NONE, or any value other than the two wrap modes, leaves format empty, so the raw
        // description is returned.
        if (EmptyUtils.isEmptyObject(format)) {
            return sb.toString();
        }
        return String.format(Locale.getDefault(), format, sb.toString());
    }

    /**
     * 根据规则描述费用
     *
     * @param hasSuffix  是否带入"消费补齐"后缀，仅针对消费补齐规则适用
     * @param feeRule    服务费规则
     */
    public static String describeRule(ServiceFeeRule feeRule, boolean hasSuffix) {
        // Rule types not matched below return "".
        if (feeRule.type == ServiceFeeTypeEnum.NUM_OF_CUSTOMER.getType()) {
            return MoneyUtils.formatYuanBoxed(feeRule.price) + "/位";
        } else if (feeRule.type == ServiceFeeTypeEnum.FIXED_AMOUNT.getType()) {
            return MoneyUtils.formatYuanBoxed(feeRule.price) + "/桌";
        } else if (feeRule.type == ServiceFeeTypeEnum.PERCENTAGE_DISCOUNT.getType()
                || feeRule.type == ServiceFeeTypeEnum.PERCENTAGE_ORI.getType()) {
            // The percentage is shown with up to two decimals, e.g. 12.5 becomes "12.5%的消费金额" and
            // 10.0 becomes "10%的消费金额".
            return new DecimalFormat("#.##").format(feeRule.percentage) + "%的消费金额";
        } else if (feeRule.type == ServiceFeeTypeEnum.TIME_BASED.getType()) {
            // Time-based rules keep their period and unit in an extended rule. If that cannot be
            // read, an error is logged and "" is returned, which buildFeeNotice drops when several
            // fees are listed.
            TimeServiceFeeRule timeServiceFeeRule = (TimeServiceFeeRule) OrderServiceFeeUtils.getExtendRuleFromRule(feeRule);
            if (timeServiceFeeRule == null) {
                LogHelper.error(LOG_TAG, "时间服务费timeServiceFeeRule 为空！");
                return "";
            }

            StringBuilder sb = new StringBuilder();
            sb.append(MoneyUtils.formatYuanBoxed(feeRule.price));
            sb.append("/");
            sb.append(timeServiceFeeRule.getPeriod());
            // Units other than hour or minute add no unit text, leaving only the price, a slash
            // and the period.
            if (timeServiceFeeRule.getTimeUnit() == ServiceFeeTimeUnitEnum.HOUR.getCode()) {
                sb.append("小时");
            } else if (timeServiceFeeRule.getTimeUnit() == ServiceFeeTimeUnitEnum.MINUTE.getCode()) {
                sb.append("分钟");
            }
            return sb.toString();
        } else if (feeRule.type == ServiceFeeTypeEnum.MAKE_UP_AMOUNT.getType()) {
            return MoneyUtils.formatYuanBoxed(feeRule.price) + (hasSuffix ? "消费补齐" : "");
        }
        return "";
    }
    //endregion

    private static boolean isBetweenExclusiveStart(long min, long max, long value) {
        return min < max && value >= min && value <= max;
    }
}
