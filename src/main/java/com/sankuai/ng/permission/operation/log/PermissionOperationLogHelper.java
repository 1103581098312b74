/*
 * Builds and uploads one operation-log record describing a permission elevation: an applier, an
 * approver and one permission item. logPermissionOperation first fills in a missing applier id
 * from the logged-in account. buildRequest then nests one OperationTOV2 holding one ActionTOV2,
 * whose action data is a PermissionTemplate serialised to JSON. Operator names are looked up in
 * the role config by account id and fall back to an empty string. The upload is subscribed on the
 * io scheduler and its outcome is not returned to the caller; success only writes an info log
 * line.
 */
package com.sankuai.ng.permission.operation.log;

import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.role.Permission2;
import com.sankuai.ng.business.common.operation.logs.OperationLogApi;
import com.sankuai.rmsoperation.log.enums.ActionTargetTypeEnum;
import com.sankuai.rmsoperation.log.enums.OperationModuleTypesEnum;
import com.sankuai.rmsoperation.log.thrift.template.order.PermissionItemTemplate;
import com.sankuai.rmsoperation.log.thrift.template.order.PermissionTemplate;
import com.sankuai.rmsoperation.log.utils.RmsOperationUtil;
import com.sankuai.sjst.rms.ls.operation.model.req.LogOperationReqV2;
import com.sankuai.sjst.rms.ls.operation.model.resp.LogOperationResp;
import com.sankuai.sjst.rms.ls.operation.model.to.ActionTOV2;
import com.sankuai.sjst.rms.ls.operation.model.to.OperationTOV2;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;

public class PermissionOperationLogHelper {

    private static final String TAG = "PermissionOperationLogHelper";

    /**
     * Returns as soon as the upload is subscribed; the request object is built on the calling
     * thread, while the network call runs and is observed on Schedulers.io().
     */
    public static void logPermissionOperation(int applierId, int approverId, OperationModuleTypesEnum operationModuleType, ActionTargetTypeEnum actionTargetType, String actionTargetId, String itemName){
        // An applierId of 0 is replaced by the current account id. If UserCenter2 throws
        // IllegalStateException, the error is logged and 0 is kept, so the record is still sent
        // with applier 0.
        if(applierId == 0) {
            try {
                applierId = UserCenter2.getInstance().getAccountId();
            }catch (IllegalStateException ise) {
                LogHelper.error(TAG, "check userId error");
            }
        }
        LogOperationReqV2 logOperationReq = buildRequest(applierId, approverId, operationModuleType, actionTargetType, actionTargetId, itemName);
        NetworkManager.getService(OperationLogApi.class).logOperation(logOperationReq)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribeWith(new Observer<ApiResponse<LogOperationResp>>() {
                            @Override
                            public void onNext(ApiResponse<LogOperationResp> response) {
                                // Only the arrival of a response is logged; the ApiResponse body
                                // is not read here.
                                LogHelper.info(TAG, "提权操作日志上报成功");
                            }

                            @Override
                            public void onComplete() {
                            }

                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onSubscribe(Disposable d) {
                            }
                        });
    }

    /**
     * Each request carries exactly one operation, wrapped in a singleton list.
     */
    public static LogOperationReqV2 buildRequest(int applierId, int approverId, OperationModuleTypesEnum operationModuleType,
                                                 ActionTargetTypeEnum actionTargetType, String actionTargetId, String itemName) {
        LogOperationReqV2 logOperationReq = new LogOperationReqV2();
        logOperationReq.setOperations(Collections.singletonList(buildOperation(
                applierId,
                approverId,
                operationModuleType,
                actionTargetType,
                actionTargetId,
                itemName)));
        return logOperationReq;
    }

    private static OperationTOV2 buildOperation(int applierId, int approverId, OperationModuleTypesEnum operationModuleType, ActionTargetTypeEnum actionTargetType, String actionTargetId, String itemName) {
        OperationTOV2 operationTOV2 = new OperationTOV2();
        // A fresh local log id is generated on every build, so two calls with identical arguments
        // still produce distinct records.
        operationTOV2.setLocalLogId(RmsOperationUtil.generateRmsOperationLocalLogId());
        operationTOV2.setOperationModuleType(operationModuleType.getCode());
        // Uses the same code 41 that buildAction sets as the action type.
        operationTOV2.setOperationType(41);
        // The timestamp comes from TimeManager2 rather than the device clock.
        operationTOV2.setOperationTime(TimeManager2.getInstance().now());
        // The operation is attributed to the applier, not the approver.
        operationTOV2.setOperatorName(getOperatorName(applierId));
        operationTOV2.setSensitive(0);
        operationTOV2.setActions(Collections.singletonList(buildAction(
                applierId,
                approverId,
                actionTargetType,
                actionTargetId,
                itemName
        )));

        return operationTOV2;
    }

    private static ActionTOV2 buildAction(int applierId, int approverId, ActionTargetTypeEnum actionTargetType, String actionTargetId, String itemName){
        ActionTOV2 actionTOV2 = new ActionTOV2();
        actionTOV2.setActionType(41);
        actionTOV2.setActionTargetType(actionTargetType.getCode());
        // The single target id is passed through as given, including null.
        actionTOV2.setActionTargetIds(Collections.singletonList(actionTargetId));
        actionTOV2.setActionData(buildActionData(applierId, approverId, itemName));
        return actionTOV2;
    }

    /**
     * Both ids are resolved to names separately, so the approver name is looked up even when
     * approverId is 0.
     */
    private static String buildActionData(int applierId, int approverId, String itemName){
        PermissionTemplate permissionTemplate = new PermissionTemplate();
        permissionTemplate.setApplierId(applierId);
        permissionTemplate.setApplierName(getOperatorName(applierId));
        permissionTemplate.setApproverId(approverId);
        permissionTemplate.setApproverName(getOperatorName(approverId));
        permissionTemplate.setPrefix("提权");
        permissionTemplate.setItems(Collections.singletonList(buildItem(itemName)));
        return GsonUtils.toJson(permissionTemplate);
    }

    private static PermissionItemTemplate buildItem(String itemName){
        PermissionItemTemplate itemTemplate = new PermissionItemTemplate();
        itemTemplate.setName(itemName);
        return itemTemplate;
    }

    /**
     * Fetches the role config through ServiceLocator on every call and returns the matching item's
     * name. When the config has no item for that account id, it returns an empty string.
     */
    private static String getOperatorName(int accountId) {
        Permission2 roleItem = ServiceLocator.getService(IConfigService.class).getRoleConfig().getRoleItem(accountId);
        if (roleItem != null) {
            return roleItem.getName();
        }
        return "";
    }
}
