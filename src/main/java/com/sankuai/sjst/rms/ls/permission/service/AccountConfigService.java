package com.sankuai.sjst.rms.ls.permission.service;

import java.util.Set;

/**
 * Maps between long and short account ids. getShortAccIdIgnoreError is the lookup to use when a
 * failed mapping must not raise an exception.
 */
public interface AccountConfigService {
    /**
     * 根据短账号id 获取长账号id
     *
     * @param shortAccId 短账号id
     * @return 长账号id
     */
    Integer getAccIdByShortAccId(Integer shortAccId);

    /**
     * 根据长账号id 获取短账号id
     *
     * @param accId 长账号id
     * @return 短账号id
     */
    Integer getShortAccIdByAccId(Integer accId);

    /**
     * 获取短账号切换的分界标识
     */
    Integer getShortAccountSwitchConfig();

    /**
     * 获取所有账号id
     */
    Set<Integer> getAccountIds();

    /**
     * 根据accId获取短id，不抛出异常
     * @param accId 长账号id
     * @return 短账号id
     */
    Integer getShortAccIdIgnoreError(Integer accId);
}
