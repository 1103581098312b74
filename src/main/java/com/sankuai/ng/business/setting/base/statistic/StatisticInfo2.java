package com.sankuai.ng.business.setting.base.statistic;

/**
 * Supplies the bid and cid identifiers and a description for one statistics event.
 */
public interface StatisticInfo2 {
    String getBid();

    String getCid();

    String getDescription();
}
