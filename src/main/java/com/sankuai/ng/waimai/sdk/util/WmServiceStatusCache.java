package com.sankuai.ng.waimai.sdk.util;

import com.sankuai.ng.waimai.sdk.constant.WmServiceBusinessEnum;
import com.sankuai.ng.waimai.sdk.constant.WmServicePurchaseStatusEnum;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * In-memory state of the takeaway services per business type (WmServiceBusinessEnum codes), as the
 * platform status model last read it from the server: whether the service may be operated, its
 * purchase status, whether its adapter was initialised and where it can be bought. A null business
 * type is ignored; an unknown one reads as not operable and not activated.
 */
public final class WmServiceStatusCache {

    private static final WmServiceStatusCache INSTANCE = new WmServiceStatusCache();

    private final Map<Integer, Boolean> operable = new ConcurrentHashMap<>();
    private final Map<Integer, Integer> serviceStatus = new ConcurrentHashMap<>();
    private final Map<Integer, Boolean> adapterInit = new ConcurrentHashMap<>();
    private final Map<Integer, String> purchaseUrl = new ConcurrentHashMap<>();

    private WmServiceStatusCache() {
    }

    public static WmServiceStatusCache getInstance() {
        return INSTANCE;
    }

    public void setOperable(Integer bizType, boolean canOperate) {
        if (bizType != null) {
            operable.put(bizType, canOperate);
            // the delivery service's control status reads it from PlatformStatusHelper
            PlatformStatusHelper.getInstance().setEnabled(bizType, canOperate);
        }
    }

    /**
     * A null status removes the stored one.
     */
    public void setServiceStatus(Integer bizType, Integer status) {
        if (bizType == null) {
            return;
        }
        if (status == null) {
            serviceStatus.remove(bizType);
        } else {
            serviceStatus.put(bizType, status);
        }
    }

    public void setAdapterInit(Integer bizType, boolean init) {
        if (bizType != null) {
            adapterInit.put(bizType, init);
        }
    }

    /**
     * A null url removes the stored one.
     */
    public void setPurchaseUrl(Integer bizType, String url) {
        if (bizType == null) {
            return;
        }
        if (url == null) {
            purchaseUrl.remove(bizType);
        } else {
            purchaseUrl.put(bizType, url);
        }
    }

    public boolean isOperable(WmServiceBusinessEnum business) {
        return business != null && Boolean.TRUE.equals(operable.get(business.getType()));
    }

    /**
     * True when the stored purchase status is ACTIVATED (bought and activated).
     */
    public boolean isServiceActivated(WmServiceBusinessEnum business) {
        if (business == null) {
            return false;
        }
        Integer status = serviceStatus.get(business.getType());
        return status != null && status == WmServicePurchaseStatusEnum.ACTIVATED.getStatus();
    }
}
