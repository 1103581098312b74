package com.sankuai.sjst.rms.ls.order.db.dao;

import com.sankuai.sjst.local.server.annotation.Dao;
import com.sankuai.sjst.rms.ls.common.db.dao.CommonDao;
import com.sankuai.sjst.rms.ls.order.domain.OrderThirdDO;

/**
 * Rows linking an order to its third-party (e.g. delivery platform) order.
 */
@Dao
public class OrderThirdDao extends CommonDao<OrderThirdDO, Long> {
}
