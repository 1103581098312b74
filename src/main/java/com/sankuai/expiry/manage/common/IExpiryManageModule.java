package com.sankuai.expiry.manage.common;

/**
 * 效期管理模块对外服务（ServiceLocator 提供实现）：打开效期管理弹窗、开封物料弹窗。
 */
public interface IExpiryManageModule {

    /**
     * 效期管理
     */
    void showExpiryManageDialog();

    /**
     * 开封物料（效期看板）
     */
    void showOpenMaterialsDialog();
}
