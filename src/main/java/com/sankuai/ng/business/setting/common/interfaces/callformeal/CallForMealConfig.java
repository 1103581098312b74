/*
 * Holds the call-for-meal settings: whether they were saved, enabled state, a period and
 * order-count condition, call place, WeChat notice flag, and a work mode choosing between
 * order-based and KDS behaviour. The count depends on the mode. In KDS mode, reads come from the
 * attached kdsConfig and writes are dropped, so setWorkMode and setKdsConfig change what getCount
 * returns. The nested Period and Place enums map stored indexes back to constants and fall back to
 * a default for unknown values.
 */
package com.sankuai.ng.business.setting.common.interfaces.callformeal;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.common.log.LogHelper;

@Keep
public class CallForMealConfig {

    public static final int ORDER_MODE = 0;
    public static final int KDS_MODE = 1;

    public enum Period {
        H3(0, "3小时内订单"),
        H6(1, "6小时内订单"),
        D1(2, "1天内订单"),
        D3(3, "3天内订单");

        public int index;
        public String name;

        Period(int index, String name) {
            this.index = index;
            this.name = name;
        }

        /**
         * Unknown indexes, such as -1 or 9, fall back to H3, the same result as index 0.
         */
        public static Period getPeriod(int index) {
            switch (index) {
                case 0:
                    return H3;
                case 1:
                    return H6;
                case 2:
                    return D1;
                case 3:
                    return D3;
                default:
                    return H3;
            }
        }
    }

    public enum Place {
        SHOU_YIN_TAI(0, "收银台"),
        QU_CAN_KOU(1, "取餐口"),
        BA_TAI(2, "吧台"),
        QIAN_TAI(3, "前台"),
        CHU_CAN_KOU(4, "出餐口");

        public int index;
        public String name;

        Place(int index, String name) {
            this.index = index;
            this.name = name;
        }

        /**
         * The fallback for unknown indexes is QU_CAN_KOU (index 1), not index 0; for example,
         * getPlace(7) returns QU_CAN_KOU.
         */
        public static Place getPlace(int index) {
            switch (index) {
                case 0:
                    return SHOU_YIN_TAI;
                case 1:
                    return QU_CAN_KOU;
                case 2:
                    return BA_TAI;
                case 3:
                    return QIAN_TAI;
                case 4:
                    return CHU_CAN_KOU;
                default:
                    return QU_CAN_KOU;
            }
        }
    }

    private boolean saved; // 是否保存过呼叫配置 默认未保存

    private boolean enabled = true; // 是否启用呼叫模块 默认启用

    private Period period; // 呼叫条件的时间周期

    private int count; // 呼叫条件订单总数

    private Place place; // 呼叫位置

    private boolean notifyByWx = true; // 通过微信呼叫顾客
    /**
     * Expected to be ORDER_MODE or KDS_MODE; the int default of 0 means ORDER_MODE until it is
     * set.
     */
    private int workMode;
    private PosKdsConfig kdsConfig;

    public boolean isSaved() {
        return saved;
    }

    public void setSaved(boolean saved) {
        this.saved = saved;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public Period getPeriod() {
        return period;
    }

    public void setPeriod(Period period) {
        this.period = period;
    }

    public Place getPlace() {
        return place;
    }

    public void setPlace(Place place) {
        this.place = place;
    }

    public boolean isNotifyByWx() {
        return notifyByWx;
    }

    public void setNotifyByWx(boolean notifyByWx) {
        this.notifyByWx = notifyByWx;
    }

    public int getWorkMode() {
        return workMode;
    }

    public void setWorkMode(int workMode) {
        this.workMode = workMode;
    }

    public PosKdsConfig getKdsConfig() {
        return kdsConfig;
    }

    public void setKdsConfig(PosKdsConfig kdsConfig) {
        // Logs at error level the kdsConfig's needCallOrder value, or null when no config is
        // passed.
        LogHelper.error("kdsConfig+" + (kdsConfig == null ? null : kdsConfig.getNeedCallOrder()));
        this.kdsConfig = kdsConfig;
    }

    public int getCount() {
        // KDS mode uses the KDS call count only when a kdsConfig is attached. With a null
        // kdsConfig, it returns the stored count, which is 0 if it was never set.
        if ((workMode == KDS_MODE) && (kdsConfig != null)) {
            return kdsConfig.getCallOrderTimes();
        }
        return count;
    }

    public void setCount(int count) {
        // The order of calls matters: once workMode is KDS_MODE, setCount(5) leaves count
        // unchanged. A count meant for order mode must be set before switching modes.
        if (workMode == KDS_MODE) {
            return;
        }
        this.count = count;
    }
}
