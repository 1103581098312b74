/*
 * Declares the delivery operations that a platform-specific model offers. These are self-delivery
 * start and completion, followed by the third-party steps: fee query, shipping options, tips,
 * start, cancel reasons and cancel. Every method returns void and reports through the Observer it
 * is given, so results and errors arrive only there.
 */
package com.sankuai.ng.waimai.sdk.model.delivery;

import com.sankuai.ng.waimai.sdk.api.bean.request.DeliveryThirdCancelParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.DeliveryThirdStartParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.DeliveryThirdTipsParam;
import com.sankuai.ng.waimai.sdk.constant.WmPlatformTypeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmShippingStatusEnum;
import com.sankuai.ng.waimai.sdk.constant.WmShippingTypeEnum;
import com.sankuai.ng.waimai.sdk.model.ModelMessages;
import com.sankuai.ng.waimai.sdk.vo.DeliveryThirdCancelReasonVO;
import com.sankuai.ng.waimai.sdk.vo.DeliveryThirdFeeVO;
import com.sankuai.ng.waimai.sdk.vo.DeliveryThirdServiceVO;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;

import java.util.List;

/**
 * Extends ModelMessages. BaseThirdDeliveryModel implements it, and its subclasses choose the
 * platform type.
 */
public interface ThirdDeliveryModel extends ModelMessages {

    /**
     * 操作自配送
     *
     * @param orderId
     */
    public void startSelfDelivery(@NonNull String orderId,
                                  @NonNull Observer<Boolean> obs);

    /**
     * Completes self-delivery for the order, and the Observer gets true on success. In
     * BaseThirdDeliveryModel, the endpoint depends on the platform type and the service package.
     */
    public void completeSelfDelivery(@NonNull String orderId, @NonNull Observer<Boolean> obs);

    //Action 1, 查询物流服务费
    public void queryDeliveryFee(@NonNull String orderId, @NonNull WmShippingTypeEnum shippingType,
                                 @NonNull Observer<DeliveryThirdFeeVO> obs);

    //Action 2，查询配送物流品类信息
    public void queryShippingOptions(@NonNull String orderId, @NonNull WmShippingTypeEnum shippingType,
                                     @NonNull Observer<List<DeliveryThirdServiceVO>> obs);

    //Action 3. 增加第三方物流小费
    public void addThirdTips(@NonNull DeliveryThirdTipsParam param,
                             @NonNull Observer<Boolean> obs);

    //Action 4. 发起物流配送
    public void startThirdDelivery(@NonNull DeliveryThirdStartParam param,
                                   @NonNull Observer<Boolean> obs);

    //Action 5. 查询物流取消原因
    public void queryCancelReasons(@NonNull WmPlatformTypeEnum wmPlatformType,
                                   @NonNull WmShippingTypeEnum shippingType,
                                   @NonNull WmShippingStatusEnum shippingStatus,
                                   @NonNull Observer<List<DeliveryThirdCancelReasonVO>> obs);

    //Action 6. 取消物流配送
    public void cancelThirdDelivery(@NonNull DeliveryThirdCancelParam param,
                                    @NonNull Observer<Boolean> obs);
}
