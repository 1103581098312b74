package com.sankuai.sjst.rms.ls.operation.interfaces;

import com.sankuai.sjst.rms.ls.operation.model.req.LogOperationReq;
import com.sankuai.sjst.rms.ls.operation.model.resp.LogOperationResp;
import com.sankuai.sjst.rms.ls.operation.model.resp.QueryOperationGroupResp;
import com.sankuai.sjst.rms.ls.operation.model.resp.QueryOperationTemplateGroupResp;
import com.sankuai.sjst.rms.ls.operation.model.to.OperationTO;

import java.util.List;

/**
 * 操作记录
 *
 **/
public interface RmsOperationInterface {

    /**
     * 批量记录操作日志
     */
    LogOperationResp log(LogOperationReq request);

    /**
     * 记录操作日志
     */
    LogOperationResp log4OrderCheckout(LogOperationReq request);


    /**
     * 日志组装
     */
    String convertLogContent(int operationModuleType, String logContent);


    /**
     * 查询操作日志
     */
    List<OperationTO> queryOperationsWithinTimeRange4RotaByType(long startTime, long endTime, int operationModuleType);


    /**
     * 根据条件查询
     */
    QueryOperationGroupResp queryOpByActionTargetIds(int actionType, List<String> targetIds, List<Integer> operationTypes);

    /**
     * 根据条件查询操作模板
     */
    QueryOperationTemplateGroupResp queryOpTplByActionTargetIds(int actionType, List<String> targetIds, List<Integer> operationTypes);
}
