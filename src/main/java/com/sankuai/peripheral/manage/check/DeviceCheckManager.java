/*
 * Runs identification of serial and USB-to-serial devices on a small thread pool, trying
 * registered checkers in ascending priority order until one returns a result with a device type.
 * The checker list is guarded by its own monitor, which also guards the static runningDevices set,
 * so only one task checks a given device name at a time. A task reports through CheckCallback and
 * may schedule a delayed retry of itself. The number of retries per device is tracked in
 * retryCounts, and each retry waits longer than the one before. Devices already in the
 * KnownDeviceStore are skipped unless forceCheck is set.
 */
package com.sankuai.peripheral.manage.check;

import com.sankuai.peripheral.annotation.NotNull;
import com.sankuai.peripheral.annotation.Nullable;
import com.sankuai.peripheral.manage.CnxException;
import com.sankuai.peripheral.manage.Device;
import com.sankuai.peripheral.manage.DetectResult;
import com.sankuai.peripheral.manage.KnownDeviceStore;
import com.sankuai.peripheral.manage.Log2;
import com.sankuai.peripheral.manage.constant.CheckMode;
import com.sankuai.peripheral.manage.constant.SerialPlanConfig;
import com.sankuai.peripheral.util.CollectionUtil;
import com.sankuai.peripheral.util.StringUtil2;
import com.sankuai.peripheral.util.ThreadPools;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;

public class DeviceCheckManager {
	private static final String logTag = "DeviceCheckManager";

	/**
	 * With counts starting at 0 and a retry allowed while the count is below this value, a device
	 * is retried at most 10 times after its first attempt.
	 */
	private static final int maxRetries = 10;

	/**线程空闲存活时间，单位毫秒*/
	private static final int keepAliveMillis = 5000;

	/**设备重试检测间隔，单位毫秒*/
	private static final int retryDelayMs = 500;

	/**ExecutorService大小*/
	private static final int poolSize = 10;

	/**检测重试次数，key为{@link Device#deviceName}*/
	protected static final Map<String, Integer> retryCounts = new HashMap<>();

	/**已提交检测任务的设备集合,里面存储的是device的deviceName*/
	protected static final Set<String> runningDevices = new HashSet<>();

	/**检测器列表*/
	private final List<DeviceChecker> checkers = new ArrayList<>();

	/**异步检测设备任务调度线程池*/
	private final Executor executor;

	/**
	 * Holds recognised devices. A task clears the device's entry before checking and stores a
	 * valid result afterwards.
	 */
	private final KnownDeviceStore deviceRecorder;

	private final CheckCallback callback;

	public DeviceCheckManager(KnownDeviceStore deviceRecorder, CheckCallback callback) {
		// Core and maximum sizes are both poolSize. With DiscardPolicy, a task the pool rejects is
		// dropped without any exception or callback.
		ThreadPoolExecutor threadPool = ThreadPools.newBoundedPool("CheckExecutor", poolSize, poolSize,
				keepAliveMillis, new DelayedTaskQueue(),
				new ThreadPoolExecutor.DiscardPolicy());
		// Lets idle core threads exit after keepAliveMillis, so an idle manager keeps no threads
		// alive.
		threadPool.allowCoreThreadTimeOut(true);
		this.executor = threadPool;
		this.deviceRecorder = deviceRecorder;
		this.callback = callback;
	}

	/**
	 *
	 * 注册设备检测器，优先级按检测模式加上偏移量
	 */
	public boolean register(CheckMode mode, DeviceChecker checker) {
		Log2.debug(logTag, "Register " + checker.getUniqueId());
		// The mode offset is added to the checker's current priority before the duplicate test.
		checker.setPriority(checker.getPriority() + mode.priorityOffset);
		synchronized (checkers) {
			if (checkers.contains(checker)) {
				Log2.info(logTag, "Checker[" + checker.getUniqueId() + "] has registered.");
				return false;
			} else {
				checkers.add(checker);
				// Keeps the list in ascending priority order through DeviceChecker.compareTo, so
				// lower values are tried first.
				Collections.sort(checkers);
				return true;
			}
		}
	}

	public void unregister(DeviceChecker checker) {
		Log2.debug(logTag, "Unregister " + checker.getUniqueId());
		synchronized (checkers) {
			Iterator<DeviceChecker> iterator = checkers.iterator();
			while (iterator.hasNext()) {
				// Equality is by uniqueId, so every entry with the same id is removed.
				if (iterator.next().equals(checker)) {
					iterator.remove();
				}
			}
		}
	}

	/**
	 * 设备检测异步任务
	 * <p>
	 * 支持失败重试和跳过已识别设备
	 *
	 */
	private class DeviceCheckTask extends DelayedTask {

		private final Device device;

		/**下次重试时间，只用于检测失败的设备，单位毫秒*/
		private long delayMs = retryDelayMs;

		/** true：强制检测设备，即使该设备已识别 ，false：只检测未知设备 */
		private final boolean forceCheck;

		public DeviceCheckTask(Device device, boolean forceCheck) {
			this.device = device;
			this.forceCheck = forceCheck;
		}

		/**
		 * Used for retries. The new deadline is delayMs from now, and the field keeps the grown
		 * delay so the next failure can add 500 ms to it.
		 */
		public DeviceCheckTask(Device device,boolean forceCheck,long delayMs){
			super(delayMs);
			this.device = device;
			this.forceCheck = forceCheck;
			this.delayMs = delayMs;
		}

		@Override
		protected void runCheck() {
			//检测设备
			if (SerialPlanConfig.isNotNewPlan()) {
				// Returns before any bookkeeping, so no callback fires and runningDevices is not
				// touched.
				return;
			}
			DetectResult result = null;
			List<DeviceChecker> checkeds = new ArrayList<>();
			List<DeviceChecker> invalidCheckers = new ArrayList<>();
			List<DeviceChecker> checkers;
			boolean needRetryCheckThisDevice = false;

			synchronized (DeviceCheckManager.this.checkers) {
				// The claim on the device name is made under the same lock that guards the checker
				// list, so two tasks for one device cannot both pass this test.
				if (deviceRecorder.contains(device) && !forceCheck) {
					Log2.info(logTag, device.deviceName + " is a known device.");
					//非强制检测时跳过已记录的设备
					return;
				} else if (runningDevices.contains(device.deviceName)) {
					Log2.info(logTag, "To check " + device.deviceName + " task has running.");
					//同一设备的检测任务正在执行
					return;
				} else {
					//在任务启动阶段添加设备到正在执行设备集合中，避免同时提交多次检测任务
					runningDevices.add(device.deviceName);
				}
				//将检测器列表拷贝到新的集合中，只在该次检测流程中使用
				checkers = new ArrayList<>(DeviceCheckManager.this.checkers);
				//清除该设备已记录的识别结果
				deviceRecorder.remove(device);
			}

			try {
				checking:
				while (true) {
					for (DeviceChecker checker : checkers) {
						try {
							// If an earlier checker returned null or a result without a type,
							// result keeps that value after an InvalidCheckerException or a logged
							// exception, and the test below moves on to the next checker.
							result = checker.check(device);
						} catch (InvalidCheckerException e) {

							//记录无效检测器，在finally中统一移除
							invalidCheckers.add(checker);

						} catch (CnxException e) {
							//检测异常
							needRetryCheckThisDevice = e.error.retryCheckOnThisError;
							// The error itself decides whether to retry, and the remaining
							// checkers are skipped for this attempt.
							break checking;
						} catch (Exception e) {
							Log2.error(logTag, "Device[" + device.deviceName + "] has an exception when checking.", e);
						}
						if (result == null || !StringUtil2.isNotEmpty(result.deviceType)) {
							continue;
						}
						//已识别该设备
						needRetryCheckThisDevice = false;
						break checking;
					}
					boolean hasNewCheckers;
					// After a full pass with no match, checkers registered during the pass and not
					// yet tried become the next pass's list, so each checker is tried at most once
					// per attempt.
					synchronized (DeviceCheckManager.this.checkers) {
						//如果该次检测中新增了检测器，那么把新增的加入到检测任务的检测器列表中
						checkeds.addAll(checkers);
						Set<DeviceChecker> diffs = new HashSet<>(DeviceCheckManager.this.checkers);
						diffs.removeAll(checkeds);
						//将新增的checker按优先级排序，避免重复执行已执行过的checker
						checkers.clear();
						checkers.addAll(diffs);
						Collections.sort(checkers);

						hasNewCheckers = CollectionUtil.isNotEmpty(checkers);
						if (!hasNewCheckers) {
							//该次检测中不存在新的检测器
							runningDevices.remove(device.deviceName);
						}
					}
					if (hasNewCheckers) {
						//继续遍历循环，
						Log2.debug(logTag,"发现" + checkers.size() + "新checker");
					} else {
						// No checkers are left to try, so the attempt ends without a retry.
						needRetryCheckThisDevice = false;
						break;
					}
				}
			} finally {
				// Runs on every exit, including exceptions, so invalid checkers are dropped from
				// the shared list and the device name is always released.
				synchronized (DeviceCheckManager.this.checkers) {

					//移除检测过程中发现的无效检测器

					if (CollectionUtil.isNotEmpty(invalidCheckers)) {
						DeviceCheckManager.this.checkers.removeAll(invalidCheckers);
						Collections.sort(DeviceCheckManager.this.checkers);
					}

					runningDevices.remove(device.deviceName);
				}
			}

			if (DetectResult.isValid(result)) {
				deviceRecorder.put(device,result);
			}

			//判断设备是否需要重试
			boolean needRetry;
			Integer retries;
			// Retry bookkeeping is kept under the retryCounts monitor, separate from the checker
			// lock.
			synchronized (retryCounts) {
				if (!needRetryCheckThisDevice) {
					//不需要重试，
					retryCounts.remove(device.deviceName);
					callback.onCheckFinished(forceCheck,device, result);
					return;
				}

				retries = retryCounts.get(device.deviceName);
				retries = retries != null ? retries : 0;
				// Example: with no entry, retries is 0 and the count becomes 1. At a count of 9
				// the tenth retry is scheduled. At 10 the task gives up.
				boolean retry = retries < maxRetries;
				//未到达最大重试次数，经过一段时间后再次重试，每次重试间隔增加500毫秒
				needRetry = retry;
				if (!needRetry) {
					//满次重试，仍然无法识别该设备
					Log2.warn(logTag, "The number of retries exceeded the upper limit");
					retryCounts.remove(device.deviceName);
					callback.onCheckFinished(forceCheck,device, result);
					return;
				} else {
					retryCounts.put(device.deviceName, retries + 1);
					// The first task uses 500 ms, so its retries wait 1000, 1500, 2000 ms and so
					// on, 500 ms longer each time.
					delayMs += 500;
				}
			}

			// The callback fires for this failed attempt as well, before the retry is queued.
			callback.onCheckFinished(forceCheck,device, result);

			Log2.info(logTag, "Retry to check " + device.deviceName + " for " + (retries + 1) + " time");
			executor.execute(new DeviceCheckTask(device,forceCheck,delayMs));
		}
	}


	public void checkDevice(Device device, boolean forceCheck) {
		// Devices of any other type are ignored and no callback is made.
		if (device.type == Device.Type.SERIAL || device.type == Device.Type.U2S) {
			executor.execute(new DeviceCheckTask(device, forceCheck));
		}
	}

	public interface CheckCallback {
		void onCheckFinished(boolean forceCheck, @NotNull Device device, @Nullable DetectResult result);
	}

	public static boolean isChecking(String deviceName) {
        // True while a task holds the device name, or between a failed attempt and the end of its
        // retries. Because both collections are static, this answer covers every manager instance.
        return runningDevices.contains(deviceName) || retryCounts.containsKey(deviceName);
    }
}
