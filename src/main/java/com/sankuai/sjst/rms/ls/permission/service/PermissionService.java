package com.sankuai.sjst.rms.ls.permission.service;

import com.sankuai.sjst.rms.ls.permission.model.AssignBizPermissionReq;
import com.sankuai.sjst.rms.ls.permission.model.AuthBizPermissionReq;
import com.sankuai.sjst.rms.ls.permission.model.AuthBizPermissionResp;
import com.sankuai.sjst.rms.ls.permission.model.BizPermissionOperationsReq;
import com.sankuai.sjst.rms.ls.permission.model.SubmitBizPermissionOperationsResp;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 权限service层
 */
public interface PermissionService {


    /**
     * 按角色授权接口
     * @param assignBizPermissionReq 授权请求
     */
    AuthBizPermissionResp assignBizPermission(AssignBizPermissionReq assignBizPermissionReq);


    /**
     * 查询指定账号某按钮code是否有权限
     * @param accId 账号id
     * @param code 按钮id
     * @return 查询指定账号某按钮code是否有权限
     */
    boolean authCode(Integer accId , Integer code);

    /**
     * 获取指定账号拥有的权限code
     * @param accId 账号id
     * @return 权限code集合
     */
    Set<Integer> getCodes(Integer accId);

    /**
     * 绑定临时权限操作和外部DCB的资源
     *
     * @param actionCode 操作的key，每个模块都会有一个key，例如订单模块的key：order
     * @param bizId       业务id，在订单模块的key是订单的id
     */
    boolean bindInterimAuthAction(String actionCode, Integer accId, List<String> actionResources, String bizId);

    /**
     * 权限点授权
     * @param authBizPermissionReq 授权请求
     */
    AuthBizPermissionResp authBizPermissionV2(AuthBizPermissionReq authBizPermissionReq);

    /**
     * 权限点授权
     * @param accId 当前操作的accId
     * @param module 模块
     * @param resourceId 权限点
     */
    AuthBizPermissionResp authBizPermission(Integer accId , Integer module , String resourceId);

    /**
     * 获取poi门店权限点的状态
     */
    Map<Integer,Integer> getCodePoiStatusMap();

    /**
     * 获取权限点id和Name的对应关系
     */
    Map<Integer, List<String>> getPermissionNames();

    /**
     * 提交业务权限操作
     */
    SubmitBizPermissionOperationsResp submitBizPermissionOperations(BizPermissionOperationsReq bizPermissionOperationsReq);
}
