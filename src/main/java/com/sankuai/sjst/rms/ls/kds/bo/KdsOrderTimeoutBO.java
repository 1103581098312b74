/*
 * Decides whether a kitchen order has passed its normal, critical or custom emergency timeout. The
 * constructor builds one threshold set each for dine-in, takeout and pre-orders, all given in
 * minutes and read back in milliseconds. isTimeOut and isCriticalTimeOut pick a set from the flags
 * and compare backDate with it. isEmergencyTimeOut picks a set by source and order type and
 * compares the elapsed serving time. Every check ends in isTimeout, where a zero threshold means
 * the check is off.
 */
package com.sankuai.sjst.rms.ls.kds.bo;

import com.sankuai.ng.commonutils.DateUtils;
import com.sankuai.sjst.rms.kds.facade.order.dto.kitchenConfig.v2.KitchenBasicConfigDTOV2;
import com.sankuai.sjst.rms.kds.facade.order.enums.kitchenConfig.setting.DishTempTypeEnum;
import com.sankuai.sjst.rms.ls.kds.common.enums.KdsSourceTypeEnum;
import com.sankuai.sjst.rms.ls.kds.common.enums.ServingStatusEnum;

public class KdsOrderTimeoutBO {

    private static final long ONE_MIN = 60 * 1000;

    private final TimeoutConfig dinnerTimeoutConfig;

    private final TimeoutConfig waiMaiTimeoutConfig;

    private final PreOrderTimeoutConfig preOrderTimeoutConfig;


    /**
     * Each of the six config getters must return non-null, since intValue is called on them; the
     * emergency arguments are passed through as minutes.
     */
    public KdsOrderTimeoutBO(KitchenBasicConfigDTOV2 kdsBasicConfig, long dinnerTimeoutEmergency,
                             long waimaiTimeoutEmergency, long preOrderTimeoutEmergency) {
        this.dinnerTimeoutConfig = new TimeoutConfig(kdsBasicConfig.getDinnerTimeout().intValue(),
                kdsBasicConfig.getDinnerCriticalTimeout().intValue(), dinnerTimeoutEmergency);
        this.waiMaiTimeoutConfig = new TimeoutConfig(kdsBasicConfig.getWaiMaiTimeout().intValue(),
                kdsBasicConfig.getWaiMaiCriticalTimeout().intValue(), waimaiTimeoutEmergency);
        this.preOrderTimeoutConfig = new PreOrderTimeoutConfig(kdsBasicConfig.getBookOrderTimeout().intValue(),
                kdsBasicConfig.getBookOrderCriticalTimeout().intValue(), preOrderTimeoutEmergency);
    }


    public boolean isTimeOut(long backDate, boolean isWaimai,
                             boolean isPreOrder, Long bookOrderTime, long miniSelfOrderTime) {
        // Pre-orders without a booking time fall through to the takeout or dine-in rule. The
        // threshold is a point before booking: bookOrderTime 5,000,000 minus a 10-minute timeout
        // (600,000) minus miniSelfOrderTime 400,000 gives 4,000,000, so backDate 4,000,001 is
        // overdue.
        if (isPreOrder && bookOrderTime != null) {
            // The positive-timeout guard is needed because the subtracted threshold stays non-zero
            // even when the timeout is off.
            return preOrderTimeoutConfig.getTimeout() > 0 && isTimeout(
                    bookOrderTime - preOrderTimeoutConfig.getTimeout() - miniSelfOrderTime, backDate);
        } else if (isWaimai) {
            return isTimeout(waiMaiTimeoutConfig.getTimeout(), backDate);
        } else {
            return isTimeout(dinnerTimeoutConfig.getTimeout(), backDate);
        }
    }

    public boolean isCriticalTimeOut(long backDate, boolean isWaimai,
                                     boolean isPreOrder, Long bookOrderTime, long miniSelfOrderTime) {
        if (isPreOrder && bookOrderTime != null) {
            long timeoutThresh = bookOrderTime - preOrderTimeoutConfig.getTimeoutCritical() - miniSelfOrderTime;
            return preOrderTimeoutConfig.getTimeoutCritical() > 0 && isTimeout(timeoutThresh, backDate);
        } else if (isWaimai) {
            return isTimeout(waiMaiTimeoutConfig.getTimeoutCritical(), backDate);
        } else {
            return isTimeout(dinnerTimeoutConfig.getTimeoutCritical(), backDate);
        }
    }

    /**
     * 判断自定义紧急超时
     * @param sourceType 来源类型
     * @param servingStatus 出餐状态
     * @param dishTempType 暂存类型
     * @param startTime 开始时间
     * @return boolean
     */
    public boolean isEmergencyTimeOut(int orderType, Long bookOrderTime, long startTime,
                                                  int sourceType, int servingStatus, DishTempTypeEnum dishTempType) {
        // 非自定义的暂存按原来的算，不走自定义紧急超时
        if (dishTempType != DishTempTypeEnum.CUSTOM) {
            // A null type also returns false here.
            return false;
        }
        // A pre-book source type wins over orderType, so a pre-booked order of type 3 uses the
        // pre-order config.
        if (KdsSourceTypeEnum.isPreBookSourceType(sourceType)) {
            if (preOrderTimeoutConfig.isValidEmergencyTimeout()) {
                // bookOrderTime must be non-null here or unboxing throws; this threshold subtracts
                // startTime, not miniSelfOrderTime.
                long timeoutEmergencyThresh = bookOrderTime - preOrderTimeoutConfig.getTimeoutEmergency() - startTime;
                // PreOrderTimeoutConfig counts an all-zero config as valid, so the
                // positive-emergency guard stops a disabled setting from firing.
                return preOrderTimeoutConfig.getTimeoutEmergency() > 0 && isTimeout(timeoutEmergencyThresh, getDishTime(startTime, servingStatus));
            }
        } else if (orderType == 3) {
            // 外卖
            if (waiMaiTimeoutConfig.isValidEmergencyTimeout()) {
                return isTimeout(waiMaiTimeoutConfig.getTimeoutEmergency(), getDishTime(startTime, servingStatus));
            }
        } else {
            if (dinnerTimeoutConfig.isValidEmergencyTimeout()) {
                return isTimeout(dinnerTimeoutConfig.getTimeoutEmergency(), getDishTime(startTime, servingStatus));
            }
        }
        // Reached when the chosen config's emergency value is not valid.
        return false;
    }

    /**
     * 出餐时长
     *
     * @param startTime 制作开始时间
     * @return 出餐时长
     */
    private long getDishTime(long startTime, int servingStatus) {
        long now = DateUtils.now();
        // Dishes not in a serving state count as zero elapsed time.
        if (!ServingStatusEnum.isServing(servingStatus)) {
            return 0;
        }
        long dishTime = now - startTime;
        // A start time later than now, such as start 12,000 with now 10,000, is clamped to 0
        // instead of -2,000.
        return dishTime < 0 ? 0 : dishTime;
    }

    public boolean isTimeout(long timeoutMillis, long backDate) {
        // Strictly greater: threshold 600,000 with backDate 600,000 is not a timeout.
        return timeoutMillis != 0 && backDate > timeoutMillis;
    }


    /**
     * 超时配置
     */
    public static class TimeoutConfig {
        private static final long ONE_MIN = 60 * 1000;

        private final long timeout;

        private final long timeoutCritical;

        private final long timeoutEmergency;

        public TimeoutConfig(long timeout, long timeoutCritical, long timeoutEmergency) {
            this.timeout = timeout;
            this.timeoutCritical = timeoutCritical;
            this.timeoutEmergency = timeoutEmergency;
        }

        public long getTimeout() {
            // Non-positive minutes become 0, which isTimeout treats as off; 5 minutes becomes
            // 300,000 ms.
            return timeout > 0 ? ONE_MIN * timeout : 0;
        }

        public long getTimeoutCritical() {
            return timeoutCritical > 0 ? ONE_MIN * timeoutCritical : 0;
        }

        public long getTimeoutEmergency() {
            return timeoutEmergency > 0 ? ONE_MIN * timeoutEmergency : 0;
        }

        /**
         * 判断自定义紧急超时最终值是否有效
         */
        public boolean isValidEmergencyTimeout(){
            // Emergency must be strictly longer than both other limits: timeout 10, critical 15,
            // emergency 20 minutes is valid, while emergency 0 is never valid.
            return getTimeoutEmergency() > getTimeout()
                    && getTimeoutEmergency() > getTimeoutCritical();
        }
    }


    /**
     * 预点单状态下的超时配置
     */
    public static class PreOrderTimeoutConfig extends TimeoutConfig {

        public PreOrderTimeoutConfig(long timeout, long timeoutCritical, long timeoutEmergency) {
            super(timeout, timeoutCritical, timeoutEmergency);
        }

        @Override
        public boolean isValidEmergencyTimeout() {
            // 如果紧急超时比超时时间长，可能时间设置的有问题，直接认为无效
            if (getTimeout() > 0 && getTimeoutEmergency() > getTimeout()) {
                return false;
            }
            // 紧急超时比严重超时时间长，可能时间设置的有问题，直接认为无效
            if (getTimeoutCritical() > 0 && getTimeoutEmergency() > getTimeoutCritical()) {
                return false;
            }

            return true;
        }
    }

}
