package com.sankuai.sjst.ecom.epassport.rms.sdk.offline.login;

import com.sankuai.sjst.ecom.epassport.rms.sdk.offline.entry.AccountInfoEntry;

/**
 * 此接口负责实际的存储操作，封装底层的存储细节，实现类负责具体的存储逻辑
 *
 */

public interface AccountService {
    /**
     * 存储账号信息
     */
    boolean saveAccountInfo(AccountInfoEntry accountInfoEntry);

    /**
     * 更新账号信息
     */
    boolean updateAccountInfo(AccountInfoEntry accountInfoEntry);

    /**
     * 删除账号信息
     */
    boolean deleteAccountInfo(Integer loginType, String loginNo);

    /**
     * 根据 accountId 查询 账号信息
     */
    AccountInfoEntry getAccountInfoById(Long accountId);

    /**
     * 根据loginType和loginValue 查询 账号信息
     */
    AccountInfoEntry getAccountInfoByTypeAndLogin(Integer loginType, String loginValue);

    /**
     * 获取当前时间戳(秒)，由调用方提供，用于计算和校验账号过期时间
     */
    Integer getCurrentTimeSeconds();
}
