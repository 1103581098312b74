package com.sankuai.ng.waimai.sdk.model.refund;

import com.sankuai.ng.waimai.sdk.api.bean.request.RefundParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.WmOperateAllIdParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.WmRefundCalculateDishParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.WmRefundQueryParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.WmRefundValidateCombinedParam;
import com.sankuai.ng.waimai.sdk.vo.PartRefundVO;
import com.sankuai.ng.waimai.sdk.vo.WmRefundCalculateDishVO;
import com.sankuai.ng.waimai.sdk.vo.WmRefundResultVO;
import com.sankuai.ng.waimai.sdk.model.ModelMessages;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

/**
 * @Description: 退单相关
 */
public interface RefundModelApi extends ModelMessages {

    /**
     * 查询退单结果
     *
     * @param wmRefundQueryParam 查询参数
     * @return Observable<WmRefundResultVO>
     */
    Observable<WmRefundResultVO> queryRefundObservable(@NonNull WmRefundQueryParam wmRefundQueryParam);

    /**
     * 确定订单退单
     *
     * @param refundParam RefundParam
     * @param observable  Observer<WmRefundResultVO>
     */
    void confirmRefund(@NonNull RefundParam refundParam, @NonNull Observer<WmRefundResultVO> observable);

    /**
     * 部分退单接口
     *
     * @param param      WmOperateAllIdParam 参数封装
     * @param observable Observer<PartRefundVO> 封装数据
     */
    void partRefund(@NonNull WmOperateAllIdParam param, @NonNull Observer<PartRefundVO> observable);

    /**
     * 计算退菜接口
     *
     * @param param      WmRefundCalculateDishParam 参数封装
     * @param observable Observer<WmRefundCalculateDishVO> 封装数据
     */
    void calculateDishRefund(@NonNull WmRefundCalculateDishParam param, @NonNull Observer<WmRefundCalculateDishVO> observable);

    /**
     * 查询退单结果
     * @param wmRefundQueryParam 查询参数
     * @param observer           Observer<WmRefundResultVO>
     */
    void queryRefund(@NonNull WmRefundQueryParam wmRefundQueryParam, @NonNull Observer<WmRefundResultVO> observer);

     /**
     * 整合退单验证
     * @param wmRefundValidateCombinedParam 验证参数
     * @param observer                      Observer<Boolean>
     */
    void validateCombinedRefund(@NonNull WmRefundValidateCombinedParam wmRefundValidateCombinedParam, @NonNull Observer<Boolean> observer);

    /**
     * 全单退接口
     * @param orderId                          订单id
     * @param param                            是否打印小票
     * @param allReportGoodsLoss               非售卖品 是否同时标记为报损 true, 标记报损; false, 不标记报损
     * @param observer                         Observer<Boolean>
     */
    void fullRefund(@NonNull String orderId, @Nullable Boolean param, boolean allReportGoodsLoss, @NonNull Observer<Boolean> observer);
}
