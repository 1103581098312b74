/*
 * Declares the platform-status queries as RxJava Observables: binding info, purchase status, popup
 * and no-reminder status, the no-reminder update, and platform control status with and without
 * goods. PlatformStatusModel implements it by calling the order API, and in that implementation
 * subscribing to the purchase-status query or either control query also refreshes
 * WmServiceStatusCache.
 */
package com.sankuai.ng.waimai.sdk.model.status;

import com.sankuai.ng.waimai.sdk.api.bean.result.NoReminderStatusTO;
import com.sankuai.ng.waimai.sdk.api.bean.result.QueryPopupStatusTO;
import com.sankuai.ng.waimai.sdk.api.bean.result.WmBindingInfoTO;
import com.sankuai.ng.waimai.sdk.api.bean.result.WmPlatformControlInfoTO;
import com.sankuai.ng.waimai.sdk.api.bean.result.WmPlatformControlStatusTO;
import com.sankuai.ng.waimai.sdk.api.bean.result.WmPurchaseInfoTO;
import com.sankuai.ng.waimai.sdk.model.ModelMessages;

import io.reactivex.Observable;

import java.util.List;

/**
 * Extends ModelMessages, so an implementation has to provide that interface's members as well.
 */
public interface PlatformStatusService extends ModelMessages {

    /**
     * 查询业务绑定信息
     *
     * @param bizType 服务类型
     */
    Observable<WmBindingInfoTO> queryBindingInfo(int bizType);

    /**
     * 更新商家的 某个弹窗提醒 状态
     */
    Observable<Boolean> updateNoReminderStatus(int bizType,
                                      int noReminderType);

    /**
     * 查询业务开通状态与adpater初始化状态
     * @param bizTypeList 服务类型list
     */
    Observable<WmPurchaseInfoTO> queryPurchaseStatus(List<Integer> bizTypeList);

    /**
     * 查询第三方弹窗提醒状态
     * @param isFirstLogin 1:第一次登陆使用 0:正常使用时使用
     * @param bizType 服务类型
     */
    Observable<QueryPopupStatusTO> queryPopupStatus(boolean isFirstLogin, int bizType);

    /**
     * 查询商户不再提醒状态
     * @param noReminderType 弹窗类型
     */
    Observable<NoReminderStatusTO> queryNoReminderStatus(int noReminderType);

    /**
     * 查询访问平台的准入信息
     */
    Observable<List<WmPlatformControlStatusTO>> queryPlatformControlStatus(List<Integer> bizTypeList);

    /**
     * 查询访问平台的准入信息与商品信息
     */
    Observable<WmPlatformControlInfoTO> queryPlatformControlInfo(List<Integer> bizTypeList);
}
