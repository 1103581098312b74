package com.sankuai.sjst.rms.ls.permission.helper;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Stateless, so sharing one instance across all callers needs no locking.
 */
@Singleton
public class PermissionHelper {

    @Inject
    public PermissionHelper ( ) {
    }

    /**
     * 生成URL KEY
     *
     * @param url    url
     * @param method 请求方法
     * @return url key
     */
    public String generateUrlKey (String url, Integer method) {
        // Joins path and method, e.g. "/order/list" and 1 give "/order/list:1"; a null part
        // becomes the text "null".
        return url + ":" + method;
    }

    /**
     * 生成 Code Key
     *
     * @param bizAcctId 业务id
     * @param code      功能点id
     * @return code key
     */
    public String generateCodeKey (Integer bizAcctId, Integer code) {
        // Same format as the URL key, e.g. account 12 and code 305 give "12:305". The key is
        // shared by the expiry and token maps.
        return bizAcctId + ":" + code;
    }

}
