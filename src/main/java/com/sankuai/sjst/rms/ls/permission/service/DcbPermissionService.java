package com.sankuai.sjst.rms.ls.permission.service;

/**
 * dcb相关接口service层
 */
public interface DcbPermissionService {

    /**
     * 查询指定账号某按钮code是否有权限
     *
     * @param accId 账号id
     * @param code  按钮id
     * @return 查询指定账号某按钮code是否有权限
     */
    boolean authDcbCode(Integer accId, Integer code);

    /**
     * 权限点授权
     *
     * @param accId        当前操作的accId
     * @param module       模块
     * @param code         授权code
     * @param resourceIds  权限点
     * @return 是否授权成功
     */
    boolean authDcbResource(Integer accId, String module, String code, Integer resourceIds);

    /**
     * 查询指定账号某权限code是否有权限
     *
     * @param accId 账号id
     * @param code  权限code
     * @return 是否有权限
     */
    boolean authCode(Integer accId, Integer code);

    /**
     * 通过dcb的id获取ls内部用的长账号id
     *
     * @param dcbAccId dcb账号id
     * @return 长账号id
     */
    Integer getAccIdByDcbAccId(Integer dcbAccId);

    /**
     * 根据accId获取账号名称
     *
     * @param accId 账号id
     * @return 账号名称
     */
    String getAccNameByAccId(Integer accId);
}
