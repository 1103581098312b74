/*
 * Keeps an in-memory snapshot of permission settings fetched from the configuration facade and
 * serves it to the permission checks. refreshConfig reads the permission module, reshapes it into
 * lookup maps keyed by account, role, URL key and permission code, and swaps them in together.
 * Each configuration getter first runs that load if no refresh has succeeded yet. A separate
 * register of tokens with expiry times per account and code is written by setRegisterMap and read
 * by getRegisterToken under its own lock, and refresh never touches it.
 */
package com.sankuai.sjst.rms.ls.permission.service;

import com.google.common.collect.Maps;
import com.sankuai.sjst.local.server.utils.DateUtils;
import com.sankuai.sjst.rms.ls.common.msg.constants.ConfigModuleEnum;
import com.sankuai.sjst.rms.ls.config.service.ConfigServiceFacade;
import com.sankuai.sjst.rms.ls.permission.helper.PermissionHelper;
import com.sankuai.sjst.rms.permission.thrift.model.account.BasicAccountTO;
import com.sankuai.sjst.rms.permission.thrift.model.account.DcbAccountRelationTO;
import com.sankuai.sjst.rms.permission.thrift.model.pm.PermissionInfoTO;
import com.sankuai.sjst.rms.permission.thrift.model.pm.PermissionTO;
import com.sankuai.sjst.rms.permission.thrift.model.pm.PosPermissionCodeTO;
import com.sankuai.sjst.rms.permission.thrift.model.pm.PosPermissionSettingsTO;
import com.sankuai.sjst.rms.permission.thrift.model.pm.URLResourceTO;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

/**
 * 权限配置业务类
 */
@Singleton
@Slf4j
public class PermissionConfigService {

    /**
     * ConfigService
     */
    @Inject
    Lazy<ConfigServiceFacade.Iface> configServiceFacade;

    /**
     * 数据结构辅助类
     */
    @Inject
    PermissionHelper permissionHelper;

    /**
     * 账户对应的角色列表
     * Map<业务Id, 角色列表>
     */
    private Map<Integer, List<Long>> accountRoleMap = Maps.newHashMap();

    /**
     * 角色对应的权限列表
     * Map<角色id, 权限列表>
     */
    private Map<Long, List<PermissionTO>> rolePermissionsMap = Maps.newHashMap();

    /**
     * URL获取对应的使能码
     * Map<URL签名, 使能码列表>
     */
    private Map<String, List<Integer>> urlCodeMap = Maps.newHashMap();

    /**
     * 点菜宝账户ID和B端账户的关联
     * Map<点菜宝账户ID, 关联关系>
     */
    private Map<Integer, DcbAccountRelationTO> dcbAcctMap = Maps.newHashMap();

    /**
     * 授权信息快速索引
     * Map<签名, 有效时间>
     */
    private Map<String, Long> authRegisterMap = Maps.newHashMap();

    /**
     * 授权注册表对应的token列表
     */
    private Map<String, String> authTokenMap = Maps.newHashMap();

    /**
     * 账号id对应名称映射
     */
    private Map<Integer, String> accountNameMap = Maps.newHashMap();

    /**
     * Map<权限点code, 名称列表>
     */
    private Map<Integer, List<String>> permissionNameMap = Maps.newHashMap();

    /**
     * Map<权限点code, 门店权限状态>
     */
    private Map<Integer, Integer> codePoiStatusMap = Maps.newHashMap();

    /**
     * Becomes true only after a refresh completes. While it is false, every getter call triggers
     * another fetch, so an unreachable or empty configuration is retried on each read.
     */
    private boolean init = false;

    /**
     * Constructor
     */
    @Inject
    public PermissionConfigService ( ) {
    }

    /**
     * 刷新权限信息
     */
    public void refreshConfig ( ) {
        // Any exception, including a null link in the fetch chain, is logged and swallowed, which
        // leaves the previous maps and the init flag as they were.
        try {
            // 获取权限配置信息
            PosPermissionSettingsTO permissionConfig = configServiceFacade.get()
                    .fetchByModule(ConfigModuleEnum.PERMISSION.getModule()).getConfigsTO()
                    .getPermissionConfig();

            // Returning here leaves init false, so the next getter call fetches again.
            if (permissionConfig == null) {
                log.warn("permission config is empty");
                return;
            }

            // Maps are built in locals and published only at the end, so a failure partway through
            // never exposes half-built data.
            Map<Integer, List<Long>> accountRoleMap = new HashMap<>();
            Map<Integer, String> accountNameMap = new HashMap<>();
            for (BasicAccountTO basicAccount : permissionConfig.getAccts() == null
                    ? new ArrayList<BasicAccountTO>()
                    : permissionConfig.getAccts()) {
                // A null role list is stored as empty, so an account with no roles maps to an
                // empty list rather than null; if two accounts share a bizAcctId, the later one
                // wins in both maps.
                List<Long> roleIds = basicAccount.getRoleIds() == null
                        ? new ArrayList<>()
                        : basicAccount.getRoleIds();
                accountRoleMap.put(basicAccount.getBizAcctId(), roleIds);
                accountNameMap.put(basicAccount.getBizAcctId(), basicAccount.getName());
            }

            // Inverts code-to-URL lists into URL-key-to-code lists. For example, codes 5 and 9
            // that both list url /a with method 1 yield "/a:1" -> [5, 9].
            Map<String, List<Integer>> urlCode = new HashMap<>();
            Map<Integer, List<URLResourceTO>> codeUrlMap = permissionConfig.getCodeUrlMap() == null
                    ? new HashMap<>()
                    : permissionConfig.getCodeUrlMap();
            for (Map.Entry<Integer, List<URLResourceTO>> entry : codeUrlMap.entrySet()) {
                Integer code = entry.getKey();
                List<URLResourceTO> urlList = entry.getValue() == null
                        ? new ArrayList<>()
                        : entry.getValue();
                for (URLResourceTO urlResource : urlList) {
                    String urlKey = permissionHelper.generateUrlKey(
                            urlResource.getUrl(), urlResource.getMethod());
                    // The first sighting of a URL key creates its list; a URL listed twice under
                    // one code adds that code twice.
                    if (urlCode.get(urlKey) == null) {
                        urlCode.put(urlKey, new ArrayList<>());
                    }
                    urlCode.get(urlKey).add(code);
                }
            }

            Map<Integer, List<String>> permissionNameMap = new HashMap<>();
            if (permissionConfig.getPermissionInfo() != null) {
                for (PermissionInfoTO info : permissionConfig.getPermissionInfo()) {
                    // Entries without a code or names are skipped rather than stored with nulls.
                    if (info.getCode() != null && info.getNames() != null) {
                        permissionNameMap.put(Integer.valueOf(info.getCode()), info.getNames());
                    }
                }
            }
            Map<Integer, Integer> codePoiStatusMap = new HashMap<>();
            if (permissionConfig.getPoiPermission() != null
                    && permissionConfig.getPoiPermission().getPoiPermissionCodes() != null) {
                for (PosPermissionCodeTO codeTO : permissionConfig.getPoiPermission().getPoiPermissionCodes()) {
                    // A code listed more than once keeps the status of its last entry.
                    codePoiStatusMap.put(codeTO.getCode(), codeTO.getStatus());
                }
            }

            // Locking on this groups the seven assignments, so concurrent refreshes publish their
            // whole sets one after another.
            synchronized (this) {
                this.accountRoleMap = accountRoleMap;
                // Role permissions and the Dcb account map are taken from the fetched object as
                // they are and may be null; their getters substitute an empty map.
                this.rolePermissionsMap = permissionConfig.getRolePermissions();
                this.urlCodeMap = urlCode;
                this.dcbAcctMap = permissionConfig.getDcbAcctMap();
                this.accountNameMap = accountNameMap;
                this.permissionNameMap = permissionNameMap;
                this.codePoiStatusMap = codePoiStatusMap;
            }
            init = true;
            log.info("permission 收到配置变化消息通知，更新成功");
        } catch (Exception e) {
            log.error("permission 配置出现异常", e);
        }
    }

    /**
     * 获取点菜宝账号和B端管家账号的关联关系
     *
     * @return Map<点菜宝账号id, 关联关系>
     */
    public Map<Integer, DcbAccountRelationTO> getDcbAcctMap ( ) {
        // This is a lazy first load: a call made while init is false fetches synchronously inside
        // the getter, and the other configuration getters repeat the pattern.
        if (!init) {
            refreshConfig();
        }
        // A null map becomes a fresh empty HashMap, so callers never get null, although the empty
        // map is not stored back.
        return dcbAcctMap == null ? new HashMap<>() : dcbAcctMap;
    }

    /**
     * 从配置得到URL使能码的映射关系
     *
     * @return URL使能码的映射关系
     */
    public Map<String, List<Integer>> getUrlCodeMap ( ) {
        if (!init) {
            refreshConfig();
        }
        return urlCodeMap == null ? new HashMap<>() : urlCodeMap;
    }

    /**
     * 从配置得到权限的映射关系
     *
     * @return 权限的映射关系
     */
    public Map<Long, List<PermissionTO>> getRolePermissionsMap ( ) {
        if (!init) {
            refreshConfig();
        }
        return rolePermissionsMap == null ? new HashMap<>() : rolePermissionsMap;
    }

    /**
     * 从配置得到账号角色列表的映射关系
     *
     * @return 账号角色列表的映射关系
     */
    public Map<Integer, List<Long>> getAccountRoleMap ( ) {
        if (!init) {
            refreshConfig();
        }
        return accountRoleMap == null ? new HashMap<>() : accountRoleMap;
    }

    /**
     * 保存注册表
     *
     * @param accId         accId
     * @param code          code
     * @param maxTimeSecond 超时时间
     * @param token         token
     */
    public void setRegisterMap (
            Integer accId, Integer code, Integer maxTimeSecond, String token) {
        // The key is "accId:code"; for example, account 7 and code 1001 give "7:1001". The same
        // key indexes both the expiry map and the token map.
        String key = permissionHelper.generateCodeKey(accId, code);
        // The expiry is the current DateUtils time plus maxTimeSecond times 1000, so 30 adds
        // 30000; a null maxTimeSecond throws when it is unboxed.
        Long expireTime = DateUtils.getTime() + maxTimeSecond * 1000;
        // Both maps are updated under the lock on authRegisterMap, which readers also take, so a
        // reader never sees an expiry without its token; registering the same key again overwrites
        // both.
        synchronized (authRegisterMap) {
            authRegisterMap.put(key, expireTime);
            authTokenMap.put(key, token);
        }
    }

    /**
     * 获取token
     *
     * @param accId accId
     * @param code  code
     * @return token
     */
    public String getRegisterToken (Integer accId, Integer code) {
        String key = permissionHelper.generateCodeKey(accId, code);
        synchronized (authRegisterMap) {
            Long expireTime = authRegisterMap.get(key);
            // Unknown keys and expired entries both give null. At exactly the expiry time the
            // token is still returned, because the test is strictly greater.
            if (expireTime == null || DateUtils.getTime() > expireTime) {
                return null;
            }
            return authTokenMap.get(key);
        }
    }

    /**
     * 根据管家账号Id获取名称
     * @param accId 管家账号Id
     * @return 管家账号名称
     */
    public String getAccNameByAccId(Integer accId) {
        // Reads the current name map, running the lazy load first if no refresh has succeeded yet.
        if (!init) {
            refreshConfig();
        }
        // The name map is never null after construction or a refresh, so an unknown or null accId
        // simply yields null.
        return accountNameMap.get(accId);
    }


    /**
     * 获取权限点id和名称的对应关系
     */
    public Map<Integer, List<String>> getPermissionNameMap ( ) {
        if (!init) {
            refreshConfig();
        }
        return permissionNameMap == null ? new HashMap<>() : permissionNameMap;
    }

    /**
     * 获取门店权限点的状态
     */
    public Map<Integer, Integer> getCodePoiStatusMap ( ) {
        if (!init) {
            refreshConfig();
        }
        return codePoiStatusMap == null ? new HashMap<>() : codePoiStatusMap;
    }
}
