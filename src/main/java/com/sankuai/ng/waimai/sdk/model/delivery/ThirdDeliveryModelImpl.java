/*
 * Delivery model for the MtPlatformType platform. It swaps that singleton into the inherited model
 * field and otherwise forwards every call to BaseThirdDeliveryModel unchanged. Because
 * buildOrderParam reads the field at call time, each order operation sent through this class
 * carries MtPlatformType's unified type.
 */
package com.sankuai.ng.waimai.sdk.model.delivery;

import com.sankuai.ng.waimai.sdk.api.bean.request.DeliveryThirdCancelParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.DeliveryThirdStartParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.DeliveryThirdTipsParam;
import com.sankuai.ng.waimai.sdk.constant.WmPlatformTypeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmShippingStatusEnum;
import com.sankuai.ng.waimai.sdk.constant.WmShippingTypeEnum;
import com.sankuai.ng.waimai.sdk.model.MtPlatformType;
import com.sankuai.ng.waimai.sdk.model.PlatformType2;
import com.sankuai.ng.waimai.sdk.vo.DeliveryThirdCancelReasonVO;
import com.sankuai.ng.waimai.sdk.vo.DeliveryThirdFeeVO;
import com.sankuai.ng.waimai.sdk.vo.DeliveryThirdServiceVO;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;

import java.util.List;

/**
 * 功能说明: 第三方骑手配送操作的实现，平台类型为MtPlatformType
 */
public class ThirdDeliveryModelImpl extends BaseThirdDeliveryModel implements ThirdDeliveryModel {
    public ThirdDeliveryModelImpl() {
        super();
        // Runs after the base field initializer, so MtPlatformType replaces the
        // SelfRunPlatformType default before any method can use it.
        model = MtPlatformType.getInstance();
    }

    @Override
    public PlatformType2 getModel() {
        // Returns the MtPlatformType set in the constructor.
        return super.getModel();
    }

    @Override
    public void startSelfDelivery(@NonNull String orderId, @NonNull Observer<Boolean> obs) {
        super.startSelfDelivery(orderId, obs);
    }

    @Override
    public void completeSelfDelivery(@NonNull String orderId, @NonNull Observer<Boolean> obs) {
        // Takes the WaimaiV3OrderApi route only if MtPlatformType's unified type is SELF_RUN and
        // the package flag is set; otherwise it uses MerchantApi.
        super.completeSelfDelivery(orderId, obs);
    }

    @Override
    public void queryDeliveryFee(@NonNull String orderId, @NonNull WmShippingTypeEnum shippingTypeEnum,
                                 @NonNull Observer<DeliveryThirdFeeVO> obs) {
        super.queryDeliveryFee(orderId, shippingTypeEnum, obs);
    }

    @Override
    public void queryShippingOptions(@NonNull String orderId, @NonNull WmShippingTypeEnum shippingTypeEnum,
                                     @NonNull Observer<List<DeliveryThirdServiceVO>> obs) {
        super.queryShippingOptions(orderId, shippingTypeEnum, obs);
    }

    @Override
    public void addThirdTips(@NonNull DeliveryThirdTipsParam param, @NonNull Observer<Boolean> obs) {
        super.addThirdTips(param, obs);
    }

    @Override
    public void startThirdDelivery(@NonNull DeliveryThirdStartParam param, @NonNull Observer<Boolean> obs) {
        // The endpoint is chosen from the shipping type in param, not from this class's platform
        // type.
        super.startThirdDelivery(param, obs);
    }

    @Override
    public void queryCancelReasons(@NonNull WmPlatformTypeEnum wmPlatformType,
                                   @NonNull WmShippingTypeEnum shippingTypeEnum,
                                   @NonNull WmShippingStatusEnum shippingStatusEnum,
                                   @NonNull Observer<List<DeliveryThirdCancelReasonVO>> obs) {
        // The platform type for cancel reasons comes from the argument, not from this class's
        // model field.
        super.queryCancelReasons(wmPlatformType, shippingTypeEnum, shippingStatusEnum, obs);
    }

    @Override
    public void cancelThirdDelivery(@NonNull DeliveryThirdCancelParam param, @NonNull Observer<Boolean> obs) {
        super.cancelThirdDelivery(param, obs);
    }
}
