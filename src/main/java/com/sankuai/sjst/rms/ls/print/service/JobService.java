package com.sankuai.sjst.rms.ls.print.service;

import com.sankuai.sjst.rms.ls.print.common.JobEnum;
import com.sankuai.sjst.rms.ls.print.interfaced.bo.PrintContext;
import com.sankuai.sjst.rms.ls.print.service.bo.JobBO;

import java.util.List;

public interface JobService {

    /**
     * Prefix applied to print job ids.
     */
    String JOB_ID_PRE = "print_";

    /**
     * 删除失效打印任务
     */
    void deleteInvalid();

    /**
     * 分页查询打印任务
     *
     * @param context  参数
     * @param pageNo   参数
     * @param pageSize 参数
     * @param receipt  参数
     * @return 结果
     */
    List<JobBO> queryPage(PrintContext context, int pageNo, int pageSize, int receipt, int deviceId);

    /**
     * Total count for the same filters as queryPage. It takes the paging arguments as well, so
     * callers pass the same values to both.
     */
    int queryTotal(PrintContext context, int pageNo, int pageSize, int receipt, int deviceId);

    /**
     * 重打任务
     *
     * @param jobId 参数
     * @param type  参数
     */
    void reprintJob(String jobId, JobEnum.ReprintType type);

    /**
     * 更新打印任务状态
     *
     * @param jobId  打印任务ID
     * @param status 状态
     */
    void updateStatus(String jobId, int status);

    /**
     * 获取正在打印的
     */
    List<JobBO> queryPrinting();
}
