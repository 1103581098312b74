package com.sankuai.ng.common.push.config;

/**
 *  账号信息2
 */
public interface AccountInfo2 {

    /**
     * @return tenantId 品牌ID
     */
    int getTenantId();
    /**
     * @return 账号id
     */
    int getAcctId();

    /**
     * @return unionId
     */
    String getUniounId();

    /**
     * @return sntp时间
     */
    long getSntpTime();

}
