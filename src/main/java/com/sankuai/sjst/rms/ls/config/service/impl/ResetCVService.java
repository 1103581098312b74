/*
 * Looks up a store's CV version number by returning the maximum id that the injected cashier
 * configuration DAO reports for that store.
 */
package com.sankuai.sjst.rms.ls.config.service.impl;

import com.sankuai.sjst.ls.log.Log;
import com.sankuai.sjst.rms.ls.config.db.dao.CashierConfigDao;

import java.sql.SQLException;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

/**
 * @description: CV重置service
 **/
@Singleton
@Slf4j
@Log
public class ResetCVService {

    /**
     * Left null by the constructor; it is set by field injection after construction, so getCV must
     * not run before that.
     */
    @Inject
    CashierConfigDao cashierConfigDao;

    @Inject
    public ResetCVService() {
        log.info("ResetCVService 初始化");
    }

    /**
     * 根据门店id 获取cv版本号
     */
    public long getCV(int poiId) throws SQLException {
        // Any SQLException from the DAO passes straight to the caller.
        return cashierConfigDao.getMaxId(poiId);
    }
}
