/*
 * Holds the ten integer settings that describe how a received WaiMai order is handled (platform,
 * confirmation, dish preparation, kitchen notification, completion and shipping), on top of the
 * common event fields of CommonBusinessInfo. toMap turns only these ten settings into snake_case
 * keys, and toString combines them with toMap() and the inherited getters. Objects are meant to be
 * made through the nested builder, which copies every collected value onto a new instance. The
 * builder also sets the event time, module type, report type and expand flag, so a built object
 * always belongs to the WaiMai module.
 */
package com.sankuai.ng.business.common.monitor.bean.manage.bean;

import com.sankuai.ng.business.common.monitor.bean.base.CommonBusinessInfo;
import com.sankuai.ng.business.common.monitor.bean.manage.ManageModuleEnum;
import com.sankuai.ng.common.time.TimeManager2;

import java.util.HashMap;
import java.util.Map;

/**
 * All ten own fields are primitive ints that start at 0, so a setting that was never given cannot
 * be told apart from an explicit 0 in toMap or toString.
 */
public class WaiMaiOrderReceiveInfo extends CommonBusinessInfo {

    /**
     * 外卖平台类型
     */
    private int platformType;
    /**
     * 外卖确认模式
     */
    private int confirmMode;
    /**
     * 自动制作出餐
     */
    private int autoDishPreparationMode;

    /**
     * 预约type
     */
    private int appointmentType;

    /**
     * Reported under dish_preparation_mode and kept apart from autoDishPreparationMode, which has
     * its own key; nothing in this class links the two values.
     */
    private int dishPreparationMode;

    /**
     * notifyKitchenType and autoNotifyKitchenType are stored independently under
     * notify_kitchen_type and auto_notify_kitchen_type, with no range check or cross-check.
     */
    private int notifyKitchenType;

    private int autoNotifyKitchenType;

    private int dishCompleteType;

    /**
     * shippingBusinessType and shippingType are two separate codes reported as
     * shipping_business_type and shipping_type; setting one never changes the other.
     */
    private int shippingBusinessType;

    private int shippingType;

    public int getPlatformType() {
        return platformType;
    }

    public void setPlatformType(int platformType) {
        this.platformType = platformType;
    }

    public int getConfirmMode() {
        return confirmMode;
    }

    public void setConfirmMode(int confirmMode) {
        this.confirmMode = confirmMode;
    }

    public int getAutoDishPreparationMode() {
        return autoDishPreparationMode;
    }

    public void setAutoDishPreparationMode(int autoDishPreparationMode) {
        this.autoDishPreparationMode = autoDishPreparationMode;
    }

    public int getAppointmentType() {
        return appointmentType;
    }

    public void setAppointmentType(int appointmentType) {
        this.appointmentType = appointmentType;
    }

    public int getDishPreparationMode() {
        return dishPreparationMode;
    }

    public void setDishPreparationMode(int dishPreparationMode) {
        this.dishPreparationMode = dishPreparationMode;
    }

    public int getNotifyKitchenType() {
        return notifyKitchenType;
    }

    public void setNotifyKitchenType(int notifyKitchenType) {
        this.notifyKitchenType = notifyKitchenType;
    }

    public int getAutoNotifyKitchenType() {
        return autoNotifyKitchenType;
    }

    public void setAutoNotifyKitchenType(int autoNotifyKitchenType) {
        this.autoNotifyKitchenType = autoNotifyKitchenType;
    }

    public int getDishCompleteType() {
        return dishCompleteType;
    }

    public void setDishCompleteType(int dishCompleteType) {
        this.dishCompleteType = dishCompleteType;
    }

    public int getShippingBusinessType() {
        return shippingBusinessType;
    }

    public void setShippingBusinessType(int shippingBusinessType) {
        this.shippingBusinessType = shippingBusinessType;
    }

    public int getShippingType() {
        return shippingType;
    }

    public void setShippingType(int shippingType) {
        this.shippingType = shippingType;
    }

    /**
     * Builds a new HashMap on every call with exactly the ten fields of this class. It does not
     * start from the parent's map, so inherited values such as orderId or action are not in it.
     * Changing the returned map does not change this object.
     */
    @Override
    public Map<String, Object> toMap() {

        Map<String, Object> context = new HashMap<>();

        // Each int is autoboxed to an Integer value, so a field left unset appears as 0 rather
        // than being absent.
        context.put("platform_type", platformType);
        context.put("confirm_mode", confirmMode);
        context.put("auto_dish_preparation_mode", autoDishPreparationMode);
        context.put("appointment_type", appointmentType);
        context.put("dish_preparation_mode", dishPreparationMode);
        context.put("notify_kitchen_type", notifyKitchenType);
        context.put("auto_notify_kitchen_type", autoNotifyKitchenType);
        context.put("dish_complete_type", dishCompleteType);
        context.put("shipping_business_type", shippingBusinessType);
        context.put("shipping_type", shippingType);

        return context;
    }

    /**
     * Calls toMap() and so allocates a fresh map on every call. The ten settings therefore appear
     * twice, once as fields and once inside toMap. Inherited values are read through the parent
     * getters; wmOrderId, report type and the expand flag are not printed.
     */
    @Override
    public String toString() {
        return "WaiMaiOrderReceiveInfo{" +
                "platformType=" + platformType +
                ", confirmMode=" + confirmMode +
                ", autoDishPreparationMode=" + autoDishPreparationMode +
                ", appointmentType=" + appointmentType +
                ", dishPreparationMode=" + dishPreparationMode +
                ", notifyKitchenType=" + notifyKitchenType +
                ", autoNotifyKitchenType=" + autoNotifyKitchenType +
                ", dishCompleteType=" + dishCompleteType +
                ", shippingBusinessType=" + shippingBusinessType +
                ", shippingType=" + shippingType +
                ", toMap=" + toMap() +
                ", dataId='" + getDataId() + '\'' +
                ", moduleType=" + getModuleType() +
                ", orderId='" + getOrderId() + '\'' +
                ", action='" + getAction() + '\'' +
                ", eventTime=" + getEventTime() +
                ", costTime=" + getCostTime() +
                ", errMsg='" + getErrMsg() + '\'' +
                ", desc='" + getDesc() + '\'' +
                ", context=" + getContext() +
                ", businessId='" + getBusinessId() + '\'' +
                ", result=" + getResult() +
                '}';
    }

    /**
     * Fluent builder: each with method stores its argument and returns the same builder, so calls
     * can come in any order and a repeated call keeps the last value. It has no setter for module
     * type, report type or expand, because build fixes those.
     */
    public static final class WaiMaiOrderReceiveInfoBuilder {

        private int platformType;
        private int confirmMode;
        private int autoDishPreparationMode;
        private int appointmentType;
        private int dishPreparationMode;

        private int notifyKitchenType;

        private int autoNotifyKitchenType;

        private int dishCompleteType;

        private int shippingBusinessType;

        private int shippingType;

        /**
         * Common event fields copied onto the parent part of the result in build. Strings and the
         * context map default to null, numbers to 0.
         */
        private String businessId;
        private String action;
        private String orderId;
        private String wmOrderId;
        /**
         * Defaults to 0 when withEventTime is never called, and 0 is kept as is by build. Only the
         * value -1 asks build to read the current time.
         */
        private long eventTime;
        private long costTime;
        private int result;
        private String errMsg;
        private String desc;
        private Map<String, Object> context;

        /**
         * Private so that instances start from the static factory aWaiMaiOrderReceiveInfo().
         */
        private WaiMaiOrderReceiveInfoBuilder() {
        }

        public static WaiMaiOrderReceiveInfoBuilder aWaiMaiOrderReceiveInfo() {
            return new WaiMaiOrderReceiveInfoBuilder();
        }

        public WaiMaiOrderReceiveInfoBuilder withPlatformType(int platformType) {
            this.platformType = platformType;
            return this;
        }

        public WaiMaiOrderReceiveInfoBuilder withConfirmMode(int confirmMode) {
            this.confirmMode = confirmMode;
            return this;
        }

        public WaiMaiOrderReceiveInfoBuilder withAutoDishPreparationMode(int autoDishPreparationMode) {
            this.autoDishPreparationMode = autoDishPreparationMode;
            return this;
        }

        public WaiMaiOrderReceiveInfoBuilder withAppointmentType(int appointmentType) {
            this.appointmentType = appointmentType;
            return this;
        }

        public WaiMaiOrderReceiveInfoBuilder withDishPreparationMode(int dishPreparationMode) {
            this.dishPreparationMode = dishPreparationMode;
            return this;
        }

        public WaiMaiOrderReceiveInfoBuilder withNotifyKitchenType(int notifyKitchenType) {
            this.notifyKitchenType = notifyKitchenType;
            return this;
        }

        public WaiMaiOrderReceiveInfoBuilder withAutoNotifyKitchenType(int autoNotifyKitchenType) {
            this.autoNotifyKitchenType = autoNotifyKitchenType;
            return this;
        }

        public WaiMaiOrderReceiveInfoBuilder withDishCompleteType(int dishCompleteType) {
            this.dishCompleteType = dishCompleteType;
            return this;
        }

        public WaiMaiOrderReceiveInfoBuilder withShippingBusinessType(int shippingBusinessType) {
            this.shippingBusinessType = shippingBusinessType;
            return this;
        }

        public WaiMaiOrderReceiveInfoBuilder withShippingType(int shippingType) {
            this.shippingType = shippingType;
            return this;
        }


        public WaiMaiOrderReceiveInfoBuilder withBusinessId(String businessId) {
            this.businessId = businessId;
            return this;
        }

        public WaiMaiOrderReceiveInfoBuilder withAction(String action) {
            this.action = action;
            return this;
        }

        public WaiMaiOrderReceiveInfoBuilder withOrderId(String orderId) {
            this.orderId = orderId;
            return this;
        }

        public WaiMaiOrderReceiveInfoBuilder withWmOrderId(String wmOrderId) {
            this.wmOrderId = wmOrderId;
            return this;
        }

        public WaiMaiOrderReceiveInfoBuilder withEventTime(long eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        public WaiMaiOrderReceiveInfoBuilder withCostTime(long costTime) {
            this.costTime = costTime;
            return this;
        }

        public WaiMaiOrderReceiveInfoBuilder withResult(int result) {
            this.result = result;
            return this;
        }

        public WaiMaiOrderReceiveInfoBuilder withErrMsg(String errMsg) {
            this.errMsg = errMsg;
            return this;
        }

        public WaiMaiOrderReceiveInfoBuilder withDesc(String desc) {
            this.desc = desc;
            return this;
        }

        public WaiMaiOrderReceiveInfoBuilder withContext(Map<String, Object> context) {
            this.context = context;
            return this;
        }

        /**
         * Creates a new info on each call and copies every builder field onto it. Calling build
         * twice yields two independent objects that share the same context map reference.
         */
        public WaiMaiOrderReceiveInfo build() {

            WaiMaiOrderReceiveInfo info = new WaiMaiOrderReceiveInfo();
            info.setPlatformType(platformType);
            info.setConfirmMode(confirmMode);
            info.setAutoDishPreparationMode(autoDishPreparationMode);
            info.setAppointmentType(appointmentType);
            info.setDishPreparationMode(dishPreparationMode);
            info.setNotifyKitchenType(notifyKitchenType);
            info.setAutoNotifyKitchenType(autoNotifyKitchenType);
            info.setDishCompleteType(dishCompleteType);
            info.setShippingBusinessType(shippingBusinessType);
            info.setShippingType(shippingType);

            // The common fields are passed straight to the parent setters, with no defaulting
            // except the event time below.
            info.setBusinessId(businessId);
            info.setAction(action);
            info.setOrderId(orderId);
            info.setWmOrderId(wmOrderId);
            // This first assignment is replaced at the next eventTime line, which applies the -1
            // rule. Removing only the later line would keep -1 as a literal time.
            info.setEventTime(eventTime);
            info.setCostTime(costTime);
            info.setResult(result);
            info.setErrMsg(errMsg);
            info.setDesc(desc);
            info.setContext(context);
            // -1 is the only value that means "use now". For example, withEventTime(-1) stores
            // TimeManager2's current time, withEventTime(1500) stores 1500, and no call stores 0.
            info.setEventTime(eventTime == -1? TimeManager2.getInstance().now() : eventTime);
            // The module type is forced to the WaiMai module on every build; the builder offers no
            // way to override it.
            info.setModuleType(ManageModuleEnum.WAIMAI_MODULE.getType());
            // Every built object gets report type 1 and expand set to true, whatever the caller
            // passed to the builder.
            info.setReportType(1);
            info.setExpand(true);
            return info;
        }
    }
}
