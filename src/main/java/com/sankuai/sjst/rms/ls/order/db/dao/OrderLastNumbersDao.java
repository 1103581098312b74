package com.sankuai.sjst.rms.ls.order.db.dao;

import com.sankuai.sjst.local.server.annotation.Dao;
import com.sankuai.sjst.rms.ls.common.db.dao.CommonDao;
import com.sankuai.sjst.rms.ls.order.domain.OrderLastNumbersDO;

/**
 * Rows of the last order numbers handed out per store.
 */
@Dao
public class OrderLastNumbersDao extends CommonDao<OrderLastNumbersDO, Integer> {
}
