package com.sankuai.sjst.rms.ls.odc.common;

/**
 * 记录链路中易排查问题的情况，因此通过错误码来进行成功与失败的标记
 *
 * @description: 记录云端链路中可能出现的错误码，打印时便于进行查询与排查
 */
public interface CloudErrorCode {

    /**
     * 任务推送成功-label
     */
    int TASK_PUSHED_SUCCESS = 94210;

    /**
     * 订单信息任务成功-label
     */
    int ORDER_PUSHED_DETAIL = 94220;
}
