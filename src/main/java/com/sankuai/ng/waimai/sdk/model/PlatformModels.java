/*
 * Chooses the model implementation for a platform type and fetches it from ModelRegistry, so each
 * chosen class is built once, wrapped in the permission proxy and shared by all callers. Selectors
 * compare with == against SELF_RUN and SELF_PICK and send every other value, null included, to a
 * default class. The refund and platform status models do not depend on the platform.
 */
package com.sankuai.ng.waimai.sdk.model;

import com.sankuai.ng.waimai.sdk.constant.WmPlatformTypeEnum;
import com.sankuai.ng.waimai.sdk.model.delivery.DefaultThirdDeliveryModel;
import com.sankuai.ng.waimai.sdk.model.delivery.BaseThirdDeliveryModel;
import com.sankuai.ng.waimai.sdk.model.delivery.ThirdDeliveryModel;
import com.sankuai.ng.waimai.sdk.model.delivery.ThirdDeliveryModelImpl;
import com.sankuai.ng.waimai.sdk.model.detail.DefaultOrderDetailV2Model;
import com.sankuai.ng.waimai.sdk.model.detail.OrderDetailModel;
import com.sankuai.ng.waimai.sdk.model.detail.OrderDetailV1Model;
import com.sankuai.ng.waimai.sdk.model.detail.OrderDetailV2Model;
import com.sankuai.ng.waimai.sdk.model.operate.SelfPickOperate;
import com.sankuai.ng.waimai.sdk.model.operate.SelfRunOperate;
import com.sankuai.ng.waimai.sdk.model.operate.WmOperatePermissionProxy;
import com.sankuai.ng.waimai.sdk.model.operate.WmOperateService;
import com.sankuai.ng.waimai.sdk.model.order.OrderModel;
import com.sankuai.ng.waimai.sdk.model.order.OrderRepository;
import com.sankuai.ng.waimai.sdk.model.order.OrderV2Model;
import com.sankuai.ng.waimai.sdk.model.order.OrderV3Model;
import com.sankuai.ng.waimai.sdk.model.order.ReportBlockOrderModel;
import com.sankuai.ng.waimai.sdk.model.order.ReportBlockOrderV1Model;
import com.sankuai.ng.waimai.sdk.model.order.ReportBlockOrderV2Model;
import com.sankuai.ng.waimai.sdk.model.refund.RefundModelApi;
import com.sankuai.ng.waimai.sdk.model.refund.RefundModelImpl;
import com.sankuai.ng.waimai.sdk.model.status.PlatformStatusModel;
import com.sankuai.ng.waimai.sdk.model.status.PlatformStatusService;

public final class PlatformModels {
    private PlatformModels() {
    }


    /**
     * Example: SELF_RUN gives OrderDetailV2Model, SELF_PICK gives DefaultOrderDetailV2Model, and
     * OPEN_PLATFORM or null gives OrderDetailV1Model.
     */
    public static OrderDetailModel getOrderDetailModel(WmPlatformTypeEnum wmPlatformType) {
        if (wmPlatformType == WmPlatformTypeEnum.SELF_RUN) {
            return ModelRegistry.getModel(OrderDetailV2Model.class);
        } else if (wmPlatformType == WmPlatformTypeEnum.SELF_PICK) {
            return ModelRegistry.getModel(DefaultOrderDetailV2Model.class);
        }
        return ModelRegistry.getModel(OrderDetailV1Model.class);
    }

    /**
     * SELF_PICK maps to SelfPickOperate, SELF_RUN to SelfRunOperate and all else to
     * WmOperatePermissionProxy; the two checks test distinct constants, so their order does not
     * change the result.
     */
    public static WmOperateService getOperateModel(WmPlatformTypeEnum wmPlatformType) {
        if (wmPlatformType == WmPlatformTypeEnum.SELF_PICK) {
            return ModelRegistry.getModel(SelfPickOperate.class);
        } else if (wmPlatformType == WmPlatformTypeEnum.SELF_RUN) {
            return ModelRegistry.getModel(SelfRunOperate.class);
        }
        return ModelRegistry.getModel(WmOperatePermissionProxy.class);
    }

    /**
     * SELF_RUN maps to BaseThirdDeliveryModel, SELF_PICK to DefaultThirdDeliveryModel, and any
     * other value to ThirdDeliveryModelImpl.
     */
    public static ThirdDeliveryModel getDeliveryModel(WmPlatformTypeEnum wmPlatformType) {
        if (wmPlatformType == WmPlatformTypeEnum.SELF_RUN) {
            return ModelRegistry.getModel(BaseThirdDeliveryModel.class);
        } else if (wmPlatformType == WmPlatformTypeEnum.SELF_PICK) {
            return ModelRegistry.getModel(DefaultThirdDeliveryModel.class);
        }
        return ModelRegistry.getModel(ThirdDeliveryModelImpl.class);
    }

    /**
     * SELF_RUN maps to OrderV2Model, SELF_PICK to OrderV3Model, and any other value to OrderModel.
     */
    public static OrderRepository getOrderModel(WmPlatformTypeEnum wmPlatformType) {
        if (wmPlatformType == WmPlatformTypeEnum.SELF_RUN) {
            return ModelRegistry.getModel(OrderV2Model.class);
        } else if (wmPlatformType == WmPlatformTypeEnum.SELF_PICK) {
            return ModelRegistry.getModel(OrderV3Model.class);
        }
        return ModelRegistry.getModel(OrderModel.class);
    }

    /**
     * Takes no platform type; every caller gets the same cached RefundModelImpl proxy.
     */
    public static RefundModelApi getRefundModel() {
        return ModelRegistry.getModel(RefundModelImpl.class);
    }

    /**
     * Only SELF_RUN is singled out: SELF_PICK, like OPEN_PLATFORM and null, falls through to
     * ReportBlockOrderV1Model.
     */
    public static ReportBlockOrderModel getReportBlockModel(WmPlatformTypeEnum wmPlatformType) {
        if (wmPlatformType == WmPlatformTypeEnum.SELF_RUN) {
            return ModelRegistry.getModel(ReportBlockOrderV2Model.class);
        }
        return ModelRegistry.getModel(ReportBlockOrderV1Model.class);
    }

    /**
     * Platform-independent, like getRefundModel: returns the cached PlatformStatusModel proxy.
     */
    public static PlatformStatusService getPlatformStatusModel() {
        return ModelRegistry.getModel(PlatformStatusModel.class);
    }
}
