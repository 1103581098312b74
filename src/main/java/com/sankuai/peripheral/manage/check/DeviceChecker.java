/*
 * Base class for one way of identifying a device. Checkers are equal when their uniqueId matches
 * and sort by ascending priority. check logs the attempt and then delegates to the subclass's
 * performCheck, which returns null when the device is not recognised. setPriority is
 * package-private so that DeviceCheckManager.register can apply a mode offset.
 */
package com.sankuai.peripheral.manage.check;

import com.sankuai.peripheral.annotation.NotNull;
import com.sankuai.peripheral.annotation.Nullable;
import com.sankuai.peripheral.manage.CnxException;
import com.sankuai.peripheral.manage.Device;
import com.sankuai.peripheral.manage.DetectResult;
import com.sankuai.peripheral.manage.Log2;
import com.sankuai.peripheral.manage.ValueDef;
import com.sankuai.peripheral.manage.constant.PriorityLevel;
import com.sankuai.peripheral.util.Preconditions;

/**
 * 设备检测器，以uniqueId判断是否为同一检测器，按优先级排序
 */
public abstract class DeviceChecker implements Comparable {
    private static final String LOG_TAG = "DeviceChecker";

    private final String uniqueId;
    /**
     * 检测器优先级属性，注册时会按检测模式加上偏移量
     */
    @ValueDef(PriorityLevel.class)
    private int priority;

    /**
     * The cast throws ClassCastException when the argument is not a DeviceChecker.
     */
    @Override
    public int compareTo(Object o) {
        //按priority属性升序排列
        return comparePriority((DeviceChecker) o);
    }

	public DeviceChecker(String uniqueId, int priority) {
		Preconditions.requireNonNull(uniqueId, "uniqueId is null.");
		this.uniqueId = uniqueId;
		this.priority = priority;
	}

	/**
	 * Uses a default priority of 40. Unlike the other constructor, this one does not check
	 * uniqueId for null.
	 */
	public DeviceChecker(String uniqueId) {
		this.uniqueId = uniqueId;
		this.priority = 40;
	}

	public String getUniqueId() {
		return uniqueId;
	}

	public int getPriority() {
		return priority;
	}

	/**
	 * 设置检测器优先级，在{@link DeviceCheckManager#register}时按检测模式校正
	 */
	final void setPriority(int priority) {
		this.priority = priority;
	}

	/**
	 * 优先级比较，按priority属性升序排列
	 */
	public final int comparePriority(DeviceChecker o) {
		// A negative value sorts this checker first. For example, 40 against 60 gives -20.
		return priority - o.priority;
	}

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DeviceChecker)) return false;
        DeviceChecker that = (DeviceChecker) other;
        // Priority is ignored, so registering a second checker with the same id but a different
        // priority counts as a duplicate.
        return uniqueId.equals(that.uniqueId);
    }

    @Override
    public int hashCode() {
        return uniqueId.hashCode();
    }


    /**
     * 检测设备
     *
     * @param device 需要被检测的设备对象
     * @return 检测结果，无法识别时返回null
     * @throws CnxException
     */
    @Nullable
    public final DetectResult check(@NotNull Device device) throws CnxException {

        Log2.debug(LOG_TAG, "check device[" + device.deviceName + "] with checker["
                + getUniqueId() + "]");
        return performCheck(device);
    }

    protected abstract DetectResult performCheck(@NotNull Device device) throws CnxException;
}
