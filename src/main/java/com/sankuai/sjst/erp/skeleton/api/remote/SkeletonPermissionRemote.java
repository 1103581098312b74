package com.sankuai.sjst.erp.skeleton.api.remote;

import com.sankuai.sjst.ceppm.model.v2.AuthResourceReq;
import com.sankuai.sjst.ceppm.model.v2.BoolResp;
import com.sankuai.sjst.ceppm.model.v2.PermContext;

import java.util.List;

import org.apache.thrift.TException;

public interface SkeletonPermissionRemote {
    /**
     * 校验权限
     *
     * @param authResourceReq 权限校验
     * @return BoolResp
     * @throws TException 异常
     */
    BoolResp authResource(int operator, AuthResourceReq authResourceReq) throws TException;

    /**
     * 校验权限
     *
     * @param authPermissionsReq 权限校验
     * @return BoolResp
     * @throws TException 异常
     */
    BoolResp authPermissions(PermContext context, int operator, List<String> authPermissionsReq) throws TException;
}
