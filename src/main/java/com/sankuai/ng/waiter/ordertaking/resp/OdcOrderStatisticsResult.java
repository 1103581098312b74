package com.sankuai.ng.waiter.ordertaking.resp;

import android.support.annotation.Keep;

import com.sankuai.ng.waiter.ordertaking.bean.OdcStatusCountStatisticsTO;

import java.io.Serializable;
import java.util.List;

/**
 * 订单统计结果：按订单业务状态的计数
 */
@Keep
public class OdcOrderStatisticsResult implements Serializable {
    public List<OdcStatusCountStatisticsTO> statusCountStatistics;
}
