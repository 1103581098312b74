package com.sankuai.ng.waimai.sdk.model.permission;

import com.sankuai.ng.waimai.sdk.api.bean.request.WmPermissionLogParam;
import com.sankuai.ng.waimai.sdk.constant.WmPlatformTypeEnum;
import com.sankuai.ng.waimai.sdk.model.ModelMessages;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;

/**
 * 外卖权限model层
 *
 */
public interface PermissionModel extends ModelMessages {

    /**
     * 上传日志的接口
     *
     * @param permissionLogParam 权限上传的参数
     * @param observer           上传结果
     */
    void uploadPermissionLog(@NonNull WmPermissionLogParam permissionLogParam, @NonNull Observer<Boolean> observer);

    /**
     * 判断自提、自配送平台是否有权限
     *
     * @return 有权限时为true，其他平台为false
     */
    Observable<Boolean> getPermissionAuth(WmPlatformTypeEnum platformType);
}
