/*
 * Serializable holder for a public list of order statistics entries; @Keep stops code shrinking
 * from removing or renaming it.
 */
package com.sankuai.ng.waiter.ordertaking.req;

import android.support.annotation.Keep;

import com.sankuai.ng.waiter.ordertaking.bean.OdcOrderStatisticsTO;

import java.io.Serializable;
import java.util.List;

@Keep
public class OdcOrderStatisticsReq implements Serializable {
    public List<OdcOrderStatisticsTO> orderStatisticsList;
}
