package com.sankuai.erp.platform.ui.statistics;

/**
 * A page that reports its views: startPV when it shows, endPD when it goes away, both only when
 * checkParamValid (a cid and a page key are at hand).
 */
public interface StatisticsTrackable {

    void startPV();

    void endPD();

    boolean checkParamValid();

    String getPageInfoKey();

    String getCid();
}
