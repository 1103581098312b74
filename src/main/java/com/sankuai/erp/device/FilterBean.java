/*
 * Pairs a DeviceFilter with the DeviceType it applies to and an int priority, and orders beans by
 * ascending priority, so sorting puts lower values first.
 */
package com.sankuai.erp.device;

public class FilterBean implements Comparable<FilterBean>{

    private int priority;

    private DeviceType deviceType;

    private DeviceFilter deviceFilter;

    @Override
    public int compareTo(FilterBean o) {
        return compareByPriority(o);
    }

    public FilterBean(){

    }

    public FilterBean(DeviceType deviceType, int priority, DeviceFilter deviceFilter) {

        this.deviceType = deviceType;
        this.priority = priority;
        this.deviceFilter = deviceFilter;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public DeviceType getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(DeviceType deviceType) {
        this.deviceType = deviceType;
    }

    public DeviceFilter getDeviceFilter() {
        return deviceFilter;
    }

    public void setDeviceFilter(DeviceFilter deviceFilter) {
        this.deviceFilter = deviceFilter;
    }


    /**
     * Subtraction gives the order: priority 1 against 5 returns -4, so 1 sorts first. A difference
     * outside the int range wraps, so Integer.MIN_VALUE against 1 returns a positive number.
     */
    public int compareByPriority(FilterBean value) {

        return this.priority - value.priority;
    }

    @Override
    public String toString() {
        return "FilterBean{" +
                "priority=" + priority +
                ", mDeviceType=" + deviceType +
                ", mDeviceFilter=" + deviceFilter +
                '}';
    }
}
