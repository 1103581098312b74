/*
 * Keeps the single current page state of the deal host, meaning business type, page type, action
 * and style. switchState replaces that state, updates the DealOperations business type and
 * notifies one listener. getStateCid maps the current state, and for dinner ordering also the
 * status of the current order, to a page cid. resolvePageType and resolveStyle adjust requested
 * values before they are passed to switchState.
 */
package com.sankuai.ng.business.deal.host;

import com.sankuai.ng.business.deal.host.common.bean.DealHostState;
import com.sankuai.ng.business.deal.host.common.constants.ActionType;
import com.sankuai.ng.business.deal.host.common.constants.BusinessStyleEnum;
import com.sankuai.ng.business.deal.host.common.constants.BusinessType;
import com.sankuai.ng.business.deal.host.common.constants.PageType;
import com.sankuai.ng.business.setting.com.interfaces.slave.ISettingSlavePosService;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.sjst.rms.ls.order.common.OrderStatusEnum;

/**
 * 交易页面状态管理
 */
public class DealHostStateManager {

    private static final String LOG_TAG = "DealHostStateManager";

    /**
     * This is the holder idiom: the JVM creates INSTANCE only on the first call to getInstance,
     * and class initialisation makes that creation thread-safe.
     */
    private static final class InstanceHolder {
        static final DealHostStateManager INSTANCE = new DealHostStateManager();
    }

    public static DealHostStateManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Only one listener is held, and each call to setListener replaces the previous one.
     */
    private StateChangeListener listener;

    private DealHostState state = new DealHostState(BusinessType.SNACK, PageType.ORDER, ActionType.DEFAULT);

    /**
     * If businessType or pageType is null, the whole call is ignored, including the listener. The
     * DealOperations business type is set before the state is replaced. A null action becomes
     * DEFAULT, but styleEnum is stored exactly as given, including null.
     */
    public void switchState(BusinessType businessType, PageType pageType, ActionType actionType, BusinessStyleEnum styleEnum) {
        if (businessType != null && pageType != null) {
            switchBusinessType(businessType);
            state = new DealHostState(businessType, pageType, actionType == null ? ActionType.DEFAULT : actionType);
            state.setStyleEnum(styleEnum);
            if (listener != null) {
                // The listener receives only the business and page types, so it has to read action
                // and style from getState.
                listener.onStateChanged(businessType, pageType);
            }
        }
    }

    private void switchBusinessType(BusinessType businessType) {
        DealOperations.BusinessType type;
        // BANQUET and DINNER_RESERVATION map to the DealOperations types of the same name. Every
        // other type, including DINNER, SNACK and MODIFY_TEMP_COMBO, maps to DEAL.
        switch (businessType) {
            case BANQUET:
                type = DealOperations.BusinessType.BANQUET;
                break;
            case DINNER_RESERVATION:
                type = DealOperations.BusinessType.DINNER_RESERVATION;
                break;
            default:
                type = DealOperations.BusinessType.DEAL;
                break;
        }
        LogHelper.info(LOG_TAG, "switchBusinessType:" + type);
        DealOperations.setBusinessType(type);
    }

    public void setListener(StateChangeListener listener) {
        this.listener = listener;
    }

    public DealHostState getState() {
        return state;
    }

    /**
     * The checks run in order and the first match wins. For example, a DINNER/ORDER state whose
     * current order status is ORDERED returns "c_eco_ng0020020", and with no order it returns
     * "c_eco_ng0020019".
     */
    public String getStateCid() {
        if (state != null) {
            if (state.isDinnerOrderState()) {
                // 正餐点餐
                if (isOrderedOrderPresent()) {
                    // 继续点餐
                    return "c_eco_ng0020020";
                } else {
                    return "c_eco_ng0020019";
                }
            } else if (state.isDinnerCheckoutState()) {
                // 正餐结账
                return "c_eco_ng0020022";
            } else if (state.isSnackTypeOrderState()) {
                // 快餐点餐
                if (state.getStyleEnum() == BusinessStyleEnum.NORMAL) {
                    return "c_eco_ng0020021";
                } else {
                    return "c_eco_sd82p391";
                }
            } else if (state.isSnackTypeCheckoutState()) {
                // 快餐结账
                if (state.getStyleEnum() == BusinessStyleEnum.NORMAL) {
                    return "c_eco_ng0020023";
                } else {
                    return "c_eco_vc6uqj7l";
                }
            } else if (state.isBanquetOrderState()) {
                // 宴会点餐
                return "c_eco_d3z9x0wu";
            } else if (state.isDinnerReservationOrderState()) {
                // 预定点餐
                return "c_eco_nwiz9rzu";
            } else {
                // Combinations not listed here, such as banquet checkout or MODIFY_TEMP_COMBO,
                // have no cid.
                return null;
            }
        }
        return null;
    }

    /**
     * Returns true only when OrderDataCenter has an order with a non-null base whose status is
     * ORDERED; a missing order or base gives false.
     */
    private boolean isOrderedOrderPresent() {
        Order order = OrderDataCenter.getInstance().getOrder();
        if (order != null && OrderDataCenter.getInstance().getOrder().getBase() != null) {
            return OrderDataCenter.getInstance().getOrder().getBase().getStatus() == OrderStatusEnum.ORDERED;
        }
        return false;
    }

    /**
     * 正餐请求结账页时，按结账开关决定进入结账页还是点餐页
     * @param businessType 业务类型
     * @param pageType 页面类型
     * @return 实际进入的页面类型
     */
    public PageType resolvePageType(BusinessType businessType, PageType pageType) {
        // Only DINNER with CHECKOUT can be redirected. For example, DINNER/CHECKOUT with the
        // switch off becomes ORDER, while SNACK/CHECKOUT is returned unchanged.
        if (businessType == BusinessType.DINNER) {
            if (pageType == PageType.CHECKOUT) {
                ISettingSlavePosService settingSlavePosService = ServiceLocator.getService(ISettingSlavePosService.class);
                if (settingSlavePosService == null) {
                    // If the setting service is not available, the requested checkout page is
                    // kept.
                    return pageType;
                }
                boolean checkoutOn = settingSlavePosService.checkDinnerCheckoutOn();
                LogHelper.info(LOG_TAG, "跳转到结账:" + checkoutOn);
                return checkoutOn ? PageType.CHECKOUT : PageType.ORDER;
            }
        }
        return pageType;
    }

    /**
     * 非快餐一律使用普通样式；快餐保留传入的样式
     * @param businessType 业务类型
     * @param styleEnum 传入的样式
     * @return 实际使用的样式
     */
    public BusinessStyleEnum resolveStyle(BusinessType businessType, BusinessStyleEnum styleEnum) {
        // For example, BANQUET with any style gives NORMAL, while SNACK with null style gives
        // null, which getStateCid treats as non-NORMAL.
        if (businessType != BusinessType.SNACK) {
            return BusinessStyleEnum.NORMAL;
        }
        return styleEnum;
    }
}
