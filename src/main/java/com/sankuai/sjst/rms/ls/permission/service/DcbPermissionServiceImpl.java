/*
 * Answers permission checks for Dcb accounts by first translating a Dcb account id into its linked
 * business account through the relation map in PermissionConfigService. It then hands the actual
 * code or URL check to PermissionServiceImpl. An unknown or banned Dcb account stops the check
 * with an RmsException carrying LOGIN_FAIL instead of returning false.
 */
package com.sankuai.sjst.rms.ls.permission.service;

import com.sankuai.sjst.local.server.annotation.Service;
import com.sankuai.sjst.ls.log.RequestLog;
import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.permission.enums.DcbAccountRelationStatusEnums;
import com.sankuai.sjst.rms.permission.thrift.model.account.DcbAccountRelationTO;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

@Slf4j
@Singleton
@Service
public class DcbPermissionServiceImpl implements DcbPermissionService {
    @Inject
    PermissionConfigService permissionConfigService;
    @Inject
    PermissionServiceImpl permissionService;

    @Inject
    public DcbPermissionServiceImpl ( ) {
    }

    @RequestLog
    @Override
    public boolean authDcbResource ( Integer dcbAcctId, String url, String method, Integer deviceId ) {
        //转B端Id
        Integer bizAcctId = getAccIdByDcbAccId(dcbAcctId);
        log.info("点菜宝账号dcbAcctId={}关联管家账号bizAcctId={}", dcbAcctId, bizAcctId);
        // The resolved bizAcctId is passed on unchanged, so the resource rules applied are those
        // of the linked business account.
        return permissionService.authResource(bizAcctId, url, method, deviceId);
    }

    @RequestLog
    @Override
    public Integer getAccIdByDcbAccId ( Integer dcbAccId ) {
        Map<Integer, DcbAccountRelationTO> map = permissionConfigService.getDcbAcctMap();
        // The map comes through the config getter, which loads the configuration on first use; an
        // id absent from it is rejected rather than returned as null.
        DcbAccountRelationTO dcbAcctRelationTO = map.get(dcbAccId);
        if (dcbAcctRelationTO == null) {
            throw new RmsException(ExceptionCode.LOGIN_FAIL, "不存在");
        }
        // Because the comparison starts from the enum side, a relation with a null status counts
        // as not banned and passes.
        if (DcbAccountRelationStatusEnums.BANNED.getCode().equals(dcbAcctRelationTO.getStatus())) {
            throw new RmsException(ExceptionCode.LOGIN_FAIL, "已禁用");
        }
        return dcbAcctRelationTO.getBizAcctId();
    }

    @RequestLog
    @Override
    public String getAccNameByAccId ( Integer accId ) {
        // Returns null for unknown ids; like the other lookups, it loads the config first.
        return permissionConfigService.getAccNameByAccId(accId);
    }

    @RequestLog
    @Override
    public boolean authDcbCode(Integer dcbAccId, Integer code) {
        //转B端Id
        Integer bizAcctId = getAccIdByDcbAccId(dcbAccId);
        return permissionService.authCode(bizAcctId, code);
    }

    @RequestLog
    @Override
    public boolean authCode(Integer accId, Integer code) {
        // accId is already a business account id, so no point-of-sale relation lookup is made.
        return permissionService.authCode(accId, code);
    }
}
