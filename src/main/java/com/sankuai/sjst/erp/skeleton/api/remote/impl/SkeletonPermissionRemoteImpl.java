/*
 * Passes permission checks straight through to the injected permission Thrift client. Each method
 * forwards its arguments unchanged and returns the client's BoolResp, so any TException from the
 * client reaches the caller as is.
 */
package com.sankuai.sjst.erp.skeleton.api.remote.impl;

import com.sankuai.sjst.ceppm.model.v2.AuthResourceReq;
import com.sankuai.sjst.ceppm.model.v2.BoolResp;
import com.sankuai.sjst.ceppm.model.v2.PermContext;
import com.sankuai.sjst.ceppm.service.PermissionThriftService;
import com.sankuai.sjst.erp.skeleton.api.remote.SkeletonPermissionRemote;

import java.util.List;

import org.apache.thrift.TException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class SkeletonPermissionRemoteImpl implements SkeletonPermissionRemote {

    private static final Logger log = LoggerFactory.getLogger(SkeletonPermissionRemoteImpl.class);

    /**
     * Injected by Spring by type. Both methods depend on it, so the component cannot serve calls
     * until injection has run.
     */
    @Autowired
    private PermissionThriftService.Iface permissionService;

    /**
     * 校验权限
     *
     * @param authResourceReq 权限校验
     * @return BoolResp
     * @throws TException 异常
     */
    @Override
    public BoolResp authResource(int operator, AuthResourceReq authResourceReq) throws TException {
        // Nothing is checked or translated here: the operator id and the request object go to the
        // client unchanged.
        return permissionService.authResource(operator, authResourceReq);
    }


    /**
     * 校验权限
     *
     * @param authPermissionsReq 权限校验
     * @return BoolResp
     * @throws TException 异常
     */
    @Override
    public BoolResp authPermissions(PermContext context, int operator, List<String> authPermissionsReq) throws TException {
        // Same pass-through as authResource, with the permission context first and the list of
        // permission codes forwarded untouched. An empty list is not short-circuited locally.
        return permissionService.authPermissions(context, operator, authPermissionsReq);
    }
}
