/*
 * Process-wide holder for online-order control models keyed by control id. The map is filled
 * through the Lombok setter and read by isPurchaseAvailable, which ChannelUtil uses for the
 * scan-order channel.
 */
package com.sankuai.ng.business.stock.util;

import com.sankuai.ng.business.onlineorder.consts.OnlineOrderPurchaseEnum;
import com.sankuai.ng.business.onlineorder.vo.control.IControlModel;

import java.util.Map;

import lombok.Getter;
import lombok.Setter;

/**
 * 线上点餐管控信息缓存
 */
public class OnlineOrderControlCache {

    public static final int PURCHASE_CONTROL_ID = 6;

    private static OnlineOrderControlCache INSTANCE = new OnlineOrderControlCache();

    @Getter
    @Setter
    private Map<Integer, IControlModel> controlModels;

    OnlineOrderControlCache() {

    }

    public static OnlineOrderControlCache getInstance() {
        return INSTANCE;
    }

    public boolean isPurchaseAvailable() {
        // With no models, purchase is unavailable; otherwise the status of control id 6 must equal
        // the type of AVAILABLE_STATUS.
        if (controlModels == null) {
            return false;
        }
        int availableStatus = getControlStatus(PURCHASE_CONTROL_ID, controlModels);
        return availableStatus == OnlineOrderPurchaseEnum.AVAILABLE_STATUS.getType();
    }

    public int getControlStatus(int controlId, Map<Integer, IControlModel> controlModels) {
        // Null or empty maps and missing ids all report NOT_AVAILABLE_STATUS, so only a model that
        // is present can report its own status.
        if (controlModels == null || controlModels.isEmpty()) {
            return OnlineOrderPurchaseEnum.NOT_AVAILABLE_STATUS.getType();
        }
        IControlModel controlModel = controlModels.get(controlId);
        if (controlModel != null) {
            return controlModel.getControlStatus();
        } else {
            return OnlineOrderPurchaseEnum.NOT_AVAILABLE_STATUS.getType();
        }
    }
}
