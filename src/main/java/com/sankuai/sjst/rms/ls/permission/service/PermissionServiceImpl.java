/*
 * Decides whether an account may call a URL, holds a permission code, or may perform an operation
 * within a business-value limit, using the account-to-role and role-to-permission maps kept by
 * permissionConfigService. An account's codes are the union of the PermissionTO codes of every
 * role in its role list. Entry points that take a token first exchange it for an account id
 * through accountServiceFacade, and they deny when that fails. authRegister stores a registration
 * per code and device, and authResource accepts that registration in place of the caller's own
 * codes. Value checks pass a permission's operator, the business value and the permission's limit
 * to bizPermissionCheckerFactory.
 */
package com.sankuai.sjst.rms.ls.permission.service;

import com.sankuai.sjst.local.server.annotation.BeanMap;
import com.sankuai.sjst.local.server.annotation.Service;
import com.sankuai.sjst.local.server.db.exception.Assert;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.login.thrift.service.IAccountServiceThrift;
import com.sankuai.sjst.rms.ls.control.enums.RestMethodEnum;
import com.sankuai.sjst.rms.ls.permission.helper.PermissionHelper;
import com.sankuai.sjst.rms.ls.permission.model.AssignBizPermissionReq;
import com.sankuai.sjst.rms.ls.permission.model.AuthBizPermissionReq;
import com.sankuai.sjst.rms.ls.permission.model.AuthBizPermissionResp;
import com.sankuai.sjst.rms.ls.permission.model.AuthBizPermissionTO;
import com.sankuai.sjst.rms.ls.permission.model.BizPermissionOperationTO;
import com.sankuai.sjst.rms.ls.permission.model.BizPermissionOperationsReq;
import com.sankuai.sjst.rms.ls.permission.model.SubmitBizPermissionOperationsResp;
import com.sankuai.sjst.rms.ls.permission.model.AuthRegisterReq;
import com.sankuai.sjst.rms.ls.permission.service.checker.BizPermissionCheckerFactory;
import com.sankuai.sjst.rms.permission.thrift.model.pm.PermissionTO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

@Service
@BeanMap
@Singleton
@Slf4j
public class PermissionServiceImpl implements PermissionService {

    @Inject
    IAccountServiceThrift.Iface accountServiceFacade;

    @Inject
    BizPermissionCheckerFactory bizPermissionCheckerFactory;

    @Inject
    PermissionConfigService permissionConfigService;

    @Inject
    PermissionHelper permissionHelper;

    /**
     * Map<actionCode_bizId, 绑定的账号和资源>，临时权限操作与外部资源的绑定
     */
    private final Map<String, Map<Integer, List<String>>> interimAuthActionMap = new ConcurrentHashMap<>();

    @Inject
    public PermissionServiceImpl() {
    }

    /**
     * Returns false if the token cannot be exchanged for an account id of at least 1. getCodes is
     * called outside the try, so an account with no role list throws RmsException instead of
     * returning false.
     */
    public Boolean authRegister(AuthRegisterReq req, Integer deviceId) {
        int accId;
        try {
            accId = accountServiceFacade.queryAccountIdByToken(req.getToken());
            if (accId < 1) {
                log.error("token置换accId失败：token={}, accId={}", maskToken(req.getToken()), accId);
                return false;
            }
        } catch (Exception e) {
            log.error("token置换accId失败， token={}", maskToken(req.getToken()), e);
            return false;
        }
        Set<Integer> codes = getCodes(accId);
        // The loop decides on its first element: it registers and returns true if the account's
        // codes contain the requested code or that element is 0. An account with an empty code set
        // falls through to false.
        for (Integer code : codes) {
            if (codes.contains(req.getCode()) || code == 0) {
                // The registration is keyed by the requested code and deviceId. This is what
                // getRegisterToken reads in authResource.
                permissionConfigService.setRegisterMap(req.getCode(), deviceId, 60, req.getToken());
                return true;
            }
        }

        log.warn("auth register fail: accId={}, code={}", accId, req.getCode());
        return false;
    }

    /**
     * Resolves the URL pattern and HTTP method to the permission codes configured for it. It
     * grants access if no code is required, if the account holds any one of the codes, or if a
     * registration exists for one of the codes on this device.
     */
    public boolean authResource(Integer bizAcctId, String urlExp, String method, Integer deviceId) {
        Integer restMethod = RestMethodEnum.getByMethod(method);
        if (restMethod == null) {
            log.error("invalid.method.error, {} {} {}", bizAcctId, urlExp, method);
            return false;
        }
        // The lookup key comes from permissionHelper using the numeric method. An unknown HTTP
        // verb is rejected earlier, and a URL with no entry is rejected below.
        List<Integer> codes = permissionConfigService.getUrlCodeMap().get(permissionHelper.generateUrlKey(urlExp, restMethod));
        if (codes == null) {
            log.error("unrecognized.url.error, {} {} {}", bizAcctId, urlExp, method);
            return false;
        }
        // Code 0 in the list marks a URL that needs no account, so this check runs before
        // bizAcctId is validated.
        if (codes.contains(0)) {
            log.info("no need auth, {} {} {}", bizAcctId, urlExp, method);
            return true;
        }
        if (bizAcctId == null || bizAcctId == 0) {
            log.error("accountId is empty, {} {} {}", bizAcctId, urlExp, method);
            return false;
        }
        // getCodes throws RmsException for an account id that has no role list. That exception
        // escapes this method instead of producing false.
        Set<Integer> userCodes = getCodes(bizAcctId);
        for (Integer code : codes) {
            if (userCodes.contains(code) || code == 0) {
                return true;
            }
            // A non-blank registration token for this code and device grants access even when the
            // account lacks the code.
            if(StringUtils.isNotBlank( permissionConfigService.getRegisterToken(code, deviceId))){
                return true;
            }
        }
        return false;
    }

    /**
     * Answers three flags. If the account has no permissions or lacks the code, all three flags
     * are false. If the code is held but the value exceeds its limit, only hasBizPermission is
     * true. If the value is within the limit, all three are true.
     */
    @Override
    public AuthBizPermissionResp authBizPermission(Integer bizAcctId, Integer permissionCode, String businessValue) {
        Assert.isTrue(bizAcctId != null && bizAcctId > 0, "bizAcctId必须大于0！");
        Assert.isTrue(permissionCode != null && permissionCode > 0, "permissionCode必须大于0！");
        Assert.notNull(businessValue, "businessValue不能为空！");

        // Unlike getCodes, this lookup returns an empty map for an account with no role list
        // rather than throwing.
        Map<Integer, PermissionTO> bizPermissions = getPermissionsByBizAcctId(bizAcctId);
        if (CollectionUtils.isEmpty(bizPermissions)) {
            log.warn("authBizPermission failed, this bizAcctId={} has not any permission.", bizAcctId);
            return AuthBizPermissionResp.builder()
                    .authPassed(false)
                    .hasBizPermission(false)
                    .notExceedPermission(false)
                    .build();
        }
        if (!bizPermissions.containsKey(permissionCode)) {
            log.info("authBizPermission failed, this bizAcctId={} has no permission={}.", bizAcctId, permissionCode);
            return AuthBizPermissionResp.builder()
                    .authPassed(false)
                    .hasBizPermission(false)
                    .notExceedPermission(false)
                    .build();
        }
        //校验业务数值权限
        PermissionTO permission = bizPermissions.get(permissionCode);
        // getBizOperator must hold a decimal integer, because Integer.parseInt throws
        // NumberFormatException otherwise.
        if (!bizPermissionCheckerFactory.check(Integer.parseInt(permission.getBizOperator()), businessValue, permission.getBusiness())) {
            log.info("authBizPermission failed, this bizAcctId={} operate biz value={} exceed biz permission={}.", bizAcctId, businessValue, permission);
            return AuthBizPermissionResp.builder()
                    .authPassed(false)
                    .hasBizPermission(true)
                    .notExceedPermission(false)
                    .build();
        }
        return AuthBizPermissionResp.builder()
                .authPassed(true)
                .hasBizPermission(true)
                .notExceedPermission(true)
                .build();
    }

    /**
     * Returns whether the account holds the code. It propagates RmsException when the account has
     * no role list.
     */
    @Override
    public boolean authCode(Integer bizAcctId, Integer code) {
        return getCodes(bizAcctId).contains(code);
    }

    /**
     * 提权：授权人的token置换为账号，再以授权人的账号校验业务权限
     */
    @Override
    public AuthBizPermissionResp assignBizPermission(AssignBizPermissionReq assignBizPermissionReq) {
        Assert.notNull(assignBizPermissionReq, "assignBizPermissionReq不能为空！");
        Assert.notNull(assignBizPermissionReq.getAssignBizPermissionTO(), "assignBizPermissionTO不能为空！");
        Assert.notNull(assignBizPermissionReq.getAuthBizPermissionTO(), "authBizPermissionTO不能为空！");
        String token = assignBizPermissionReq.getAssignBizPermissionTO().getToken();
        int approverId;
        try {
            approverId = accountServiceFacade.queryAccountIdByToken(token);
        } catch (Exception e) {
            log.error("assignBizPermission token置换accId失败， token={}", maskToken(token), e);
            approverId = 0;
        }
        // A failed exchange is mapped to 0 in the catch above, so both a thrown exception and a
        // non-positive id end here with every flag false.
        if (approverId < 1) {
            return AuthBizPermissionResp.builder()
                    .authPassed(false)
                    .hasBizPermission(false)
                    .notExceedPermission(false)
                    .build();
        }
        // The permission check runs against the approver's account, not the account in the
        // request's AuthBizPermissionTO.
        return authBizPermission(approverId, assignBizPermissionReq.getAuthBizPermissionTO());
    }

    /**
     * Rejects a blank actionCode or bizId and an accId below 1. Otherwise it stores a single-entry
     * map from accId to its resources.
     */
    @Override
    public boolean bindInterimAuthAction(String actionCode, Integer accId, List<String> actionResources, String bizId) {
        if (StringUtils.isBlank(actionCode) || StringUtils.isBlank(bizId) || accId == null || accId < 1) {
            log.warn("bindInterimAuthAction invalid param, actionCode={}, accId={}, bizId={}", actionCode, accId, bizId);
            return false;
        }
        Map<Integer, List<String>> binding = new HashMap<>();
        // A null resource list is stored as an empty list. A non-null list is copied, so later
        // changes by the caller do not reach the stored binding.
        binding.put(accId, actionResources == null ? new ArrayList<>() : new ArrayList<>(actionResources));
        // The key joins both parts with an underscore, for example actionCode "refund" and bizId
        // "123" give "refund_123". Binding the same pair again replaces the earlier account and
        // resources.
        interimAuthActionMap.put(actionCode + "_" + bizId, binding);
        return true;
    }

    /**
     * Checks against the bizAcctId carried inside the request's AuthBizPermissionTO.
     */
    @Override
    public AuthBizPermissionResp authBizPermissionV2(AuthBizPermissionReq authBizPermissionReq) {
        Assert.notNull(authBizPermissionReq, "authBizPermissionReq不能为空！");
        Assert.notNull(authBizPermissionReq.getAuthBizPermissionTO(), "authBizPermissionTO不能为空！");
        AuthBizPermissionTO authTO = authBizPermissionReq.getAuthBizPermissionTO();
        return authBizPermission(authTO.getBizAcctId(), authTO);
    }

    /**
     * 以指定账号校验权限点及其每个业务类别的数值；没有业务数值时只校验权限点
     */
    private AuthBizPermissionResp authBizPermission(Integer bizAcctId, AuthBizPermissionTO authTO) {
        // The map's keys are not used; only its values are checked, each against the same
        // permission code.
        Map<Integer, Long> type2Value = authTO.getType2Value();
        // Without values only the code is checked, and all three flags take the same result. This
        // path skips the positive-id and positive-code assertions of the three-argument overload.
        if (CollectionUtils.isEmpty(type2Value)) {
            boolean hasCode = getPermissionsByBizAcctId(bizAcctId).containsKey(authTO.getCode());
            return AuthBizPermissionResp.builder()
                    .authPassed(hasCode)
                    .hasBizPermission(hasCode)
                    .notExceedPermission(hasCode)
                    .build();
        }
        AuthBizPermissionResp resp = null;
        // Stops at the first value that fails and returns that response. If every value passes, it
        // returns the last response. With values {1: 50, 2: 80}, a failure on 80 returns the
        // response for 80.
        for (Long value : type2Value.values()) {
            resp = authBizPermission(bizAcctId, authTO.getCode(), String.valueOf(value));
            if (!resp.isAuthPassed()) {
                return resp;
            }
        }
        return resp;
    }

    @Override
    public Map<Integer, Integer> getCodePoiStatusMap() {
        return permissionConfigService.getCodePoiStatusMap();
    }

    @Override
    public Map<Integer, List<String>> getPermissionNames() {
        return permissionConfigService.getPermissionNameMap();
    }

    /**
     * 业务权限操作需提交到云端，本地服务不保存权限配置，逐条标记为失败并返回原因
     */
    @Override
    public SubmitBizPermissionOperationsResp submitBizPermissionOperations(BizPermissionOperationsReq bizPermissionOperationsReq) {
        // A null request or a null operation list is treated as an empty list, so the response
        // then carries an empty list.
        List<BizPermissionOperationTO> operations = bizPermissionOperationsReq == null
                || bizPermissionOperationsReq.getBizPermissionOperationTOs() == null
                ? new ArrayList<>() : bizPermissionOperationsReq.getBizPermissionOperationTOs();
        // Each incoming operation object is updated in place and then returned in the response.
        // The overall result is false even when the list is empty.
        for (BizPermissionOperationTO operation : operations) {
            operation.setResult(false);
            operation.setMsg("本地服务不支持提交业务权限操作，请在云端操作");
        }
        log.warn("submitBizPermissionOperations not supported on local server, size={}", operations.size());
        return SubmitBizPermissionOperationsResp.builder()
                .result(false)
                .bizPermissionOperationTOs(operations)
                .build();
    }

    /**
     * Builds a map from permission code to PermissionTO across all of the account's roles. Roles
     * with no permission entry are skipped.
     */
    private Map<Integer, PermissionTO> getPermissionsByBizAcctId(Integer accountId) {
        List<Long> roleList = permissionConfigService.getAccountRoleMap().get(accountId);
        if (roleList == null) {
            return new HashMap<>();
        }
        Map<Integer, PermissionTO> resultMap = new HashMap<>();
        for (Long roleId : roleList) {
            List<PermissionTO> permissions = permissionConfigService.getRolePermissionsMap().get(roleId);
            if (permissions != null) {
                for (PermissionTO permission : permissions) {
                    // If two roles carry the same code, the later role's PermissionTO replaces the
                    // earlier one. Codes must parse as integers.
                    resultMap.put(Integer.valueOf(permission.getCode()), permission);
                }
            }
        }
        return resultMap;
    }


    /**
     * Returns the set of codes from all of the account's roles, with duplicates merged.
     */
    @Override
    public Set<Integer> getCodes(Integer accountId) {
        List<Long> roleList = permissionConfigService.getAccountRoleMap().get(accountId);
        if (roleList == null) {
            log.warn("account not found " + accountId);
            // An account with no role list is reported as ACCOUNT_BANNED. Every caller of getCodes
            // in this class sees this exception.
            throw new RmsException(ExceptionCode.ACCOUNT_BANNED);
        }
        Set<Integer> result = new HashSet<>();
        for (Long roleId : roleList) {
            List<PermissionTO> permissions = permissionConfigService.getRolePermissionsMap().get(roleId);
            if (permissions != null) {
                for (PermissionTO permission : permissions) {
                    result.add(Integer.valueOf(permission.getCode()));
                }
            }
        }
        return result;
    }

    /**
     * Keeps the first three and last three characters and stars the rest, for example "abcdefghij"
     * becomes "abc****hij". Null and tokens of six characters or fewer are returned unchanged.
     */
    private static String maskToken(String token) {
        if (token != null && token.length() > 6) {
            int length = token.length();

            StringBuilder sb = new StringBuilder();
            sb.append(token, 0, 3);
            for (int i = 0; i < length - 6; i++) {
                sb.append("*");
            }
            sb.append(token, length - 3, length);
            token = sb.toString();
        }
        return token;
    }

}
