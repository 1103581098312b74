package com.sankuai.sjst.rms.ls.login.offline;

import com.sankuai.sjst.ecom.epassport.rms.sdk.offline.entry.AccountInfoEntry;
import com.sankuai.sjst.ecom.epassport.rms.sdk.offline.login.AccountService;
import com.sankuai.sjst.local.server.db.exception.DataAccessException;
import com.sankuai.sjst.local.server.utils.DateUtils;

import java.sql.SQLException;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

@Slf4j
@Singleton
public class OfflineAccountServiceImpl implements AccountService {
    @Inject
    public OfflineAccountDao accountDao;

    @Inject
    public OfflineAccountServiceImpl() {
    }

    @Override
    public AccountInfoEntry getAccountInfoById(Long id) {
        try {
            // The row is fetched through the DAO's common DAO by primary key, then mapped to the
            // SDK entry type.
            OfflineAccountDO offlineAccountDO = accountDao.getCommonDao().queryForId(id);
            return OfflineAccountDO.toEntry(offlineAccountDO);
        } catch (SQLException e) {
            log.error("getAccountInfoById error, accountId={}", id, e);
        }
        // Reached only after a logged SQLException, so callers get null for a failed read.
        return null;
    }

    @Override
    public AccountInfoEntry getAccountInfoByTypeAndLogin(Integer accountType, String accountLogin) {
        OfflineAccountDO pdo = accountDao.queryByTypeAndValue(accountType, accountLogin);
        return OfflineAccountDO.toEntry(pdo);
    }

    @Override
    public boolean saveAccountInfo(AccountInfoEntry accountInfo) {
        // A null entry counts as nothing to save and is reported as success without calling the
        // DAO.
        if (accountInfo == null) {
            return true;
        }
        try {
            OfflineAccountDO offlineAccountDO = OfflineAccountDO.toDO(accountInfo);
            accountDao.saveOrUpdate(offlineAccountDO);
        } catch (DataAccessException | SQLException e) {
            log.error("saveAccountInfo error, accountInfo={}", accountInfo, e);
            return false;
        }
        return true;
    }

    @Override
    public boolean updateAccountInfo(AccountInfoEntry accountInfo) {
        try {
            // Conversion and update share one try block, so a store failure is logged and returned
            // as false.
            OfflineAccountDO offlineAccountDO = OfflineAccountDO.toDO(accountInfo);
            accountDao.update(offlineAccountDO);
            return true;
        } catch (DataAccessException | SQLException e) {
            log.error("updateAccountInfo error, accountInfo={}", accountInfo, e);
            return false;
        }
    }

    @Override
    public boolean deleteAccountInfo(Integer accountType, String accountLogin) {
        return accountDao.deleteByTypeAndValue(accountType, accountLogin);
    }

    @Override
    public Integer getCurrentTimeSeconds() {
        // The long result of DateUtils.getTime() is divided by 1000 before narrowing to int, so a
        // reading of 5999 gives 5.
        return (int)(DateUtils.getTime() / 1000L);
    }
}
