package com.sankuai.ng.waimai.sdk.service;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.waimai.sdk.vo.WmAcceptCountVO;
import com.sankuai.ng.waimai.sdk.vo.WmPurchaseStatusInfoTO;
import com.sankuai.ng.waimai.sdk.vo.WmUnCompleteCountVO;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;

import java.util.List;
import java.util.Map;

/**
 * Count streams emit one default value and complete when the policy has no type enabled.
 */
@Keep
public interface WmCommonService {

    String SUBKEY = "wmCommonService";

    /**
     * 《 外卖 》获取接单数量统计
     */
    @NonNull
    Observable<WmAcceptCountVO> getAcceptCount();

    /**
     * 《 外卖 》获取待完成数量统计
     */
    @NonNull
    Observable<WmUnCompleteCountVO> getUnCompleteCount();

    /**
     * 查询外卖采购状态
     *
     * @param bizTypes
     * @return <业务线，状态> Map
     */
    Observable<Map<Integer, WmPurchaseStatusInfoTO>> getWmPurchaseStatus(List<Integer> bizTypes);

    /**
     * 查询外卖绑定状态，返回TRUE 表示已绑定
     *
     * @param bizType
     */
    Observable<Boolean> getWmBindingStatus(int bizType);

    /**
     * @param bizType
     * @return true 表示外卖服务已开启
     */
    Observable<Boolean> getWmControlStatus(int bizType);

    /**
     * 获取外卖服务开关
     *
     * @return <服务类型，服务状态>
     */
    Observable<Map<Integer, Boolean>> getWmControlStatus(List<Integer> bizTypes);

    /**
     * 判断 Type 对于外卖服务是否为启用状态
     */
    boolean isControlForWmPlatform(int type);
}
