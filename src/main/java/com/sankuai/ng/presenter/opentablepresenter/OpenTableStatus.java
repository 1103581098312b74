package com.sankuai.ng.presenter.opentablepresenter;

/**
 * Passed to openTable, getStatusText and showOpenTableDialog to tell which open-table flow is in
 * progress.
 */
public enum  OpenTableStatus {
    //开启桌台
    OPEN_TABLE,
    //共享桌台
    SHARE_TABLE,
    //修改普通桌台
    MODIFY_ORDINARY_TABLE,
    //开启联台
    OPEN_UNION,
    //修改联台
    MODIFY_UNION_TABLE,
    //转菜
    TRANSFER_DISH,
    //宴会开台
    BANQUET,
    //调整开台
    ADJUST_TABLE,
    //调整开台修改开台
    MODIFY_ADJUST_TABLE,
    //录入单
    MANUAL_RECORD_ORDER,
    //录入单修改
    MODIFY_RECORD_ORDER
}
