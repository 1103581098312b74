package com.sankuai.erp.core.driver;

import com.sankuai.erp.core.bean.AvailableDriverTypeInfo;
import com.sankuai.erp.core.bean.DriverHardWareInfo;
import com.sankuai.erp.core.bean.DriverStatus;
import com.sankuai.erp.core.bean.JobStatus;

/**
 * 状态回调接口
 */
public interface DriverEventListener {
    /**
     * 重置状态回调
     */
    void reset();

    /**
     * 设置打印机状态
     *
     * @param status 打印机状态
     */
    void reportStatus(DriverStatus status);

    /**
     * 设置打印任务执行
     *
     * @param task 打印任务
     */
    @Deprecated
    void reportTask(DriverTaskEnum task);

    /**
     * 设置打印任务结果
     *
     * @param jobId  打印任务ID
     * @param status 结果
     */
    void reportJobStatus(String jobId, JobStatus status);

    /**
     * 设置打印机硬件信息
     *
     * @param hardwareInfo DriverHardWareInfo
     */
    void reportHardwareInfo(DriverHardWareInfo hardwareInfo);

    /**
     * Reports the available driver type info, alongside the status, job result and hardware
     * reports above.
     */
    void reportAvailableDriverTypes(AvailableDriverTypeInfo availableDriverTypeInfo);
}
