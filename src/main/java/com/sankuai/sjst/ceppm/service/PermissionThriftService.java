package com.sankuai.sjst.ceppm.service;

import com.sankuai.sjst.ceppm.model.v2.AuthResourceReq;
import com.sankuai.sjst.ceppm.model.v2.BoolResp;
import com.sankuai.sjst.ceppm.model.v2.PermContext;
import java.util.List;
import org.apache.thrift.TException;

/**
 * The permission centre's service: checks of a url resource and of named permissions, for the
 * tenant given as the operator.
 */
public class PermissionThriftService {

    private PermissionThriftService() {
    }

    public interface Iface {
        BoolResp authResource(int operator, AuthResourceReq authResourceReq) throws TException;

        BoolResp authPermissions(PermContext context, int operator, List<String> permissionCodes) throws TException;
    }
}
