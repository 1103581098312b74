/*
 * Enumerates the pages whose access the server controls. Each page is tied to an API path, used as
 * both the query item and the preferences key, plus a display name, a function id and a method
 * code. getByUrl maps a path back to every page that uses it, which matters because paths are not
 * unique.
 */
package com.sankuai.ng.business.common.control.enums;

import com.sankuai.ng.commonutils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public enum SaasControlPage {

    /**
     * 订金
     */
    DEPOSIT("/api/v1/reservations/pay", "订金", 1847, 2),
    /**
     * 宴会
     */
    BANQUET("/api/v1/reservations/reserve", "宴会管理", 1994, 2),
    /**
     * 正餐预订
     */
    DINNER("/api/v1/reservations/reserve", "正餐预订", 1994, 2),
    /**
     * 沽清
     */
    STOCK("/api/v1/goods/sale-plan/set", "沽清", 1322, 2),
    /**
     * 桌台
     */
    TABLE("/api/v1/order-tables/open", "桌台", 677, 2),
    /**
     * 扫码点餐
     */
    SCAN_ORDER("/api/v1/odc/orders/{taskId}/accept", "扫码点餐", 710, 2),
    /**
     * 平台外卖
     */
    PLATFROM_WM("/api/v2/waimai/orders/acceptance/confirm", "平台外卖", 2671, 2),
    /**
     * 自营外卖
     */
    CUSTOM_WM("/api/v3/waimai/orders/acceptance/confirm", "自营外卖", 2676, 2),
    /**
     * 预点餐
     */
    PRE_ORDER("/api/v1/predc/orders/{taskId}/accept", "预点餐", 2668, 2),

    /**
     * 订单
     */
    ORDER("/api/v1/order/list", "订单", 707, 2),
    /**
     * 加菜（点餐）
     */
    SNACK("/api/v1/carts/snack/save", "点餐", 684, 2),
    /**
     * 会员
     */
    VIP("/api/v1/adapters/crm/cards/operations/query", "会员", 718, 2),

    GIFT_CARD("/api/v1/crm/manage/gift-card/operations/query", "礼品卡", 2987, 2),
    ROTA("/api/v1/rota/confirm", "交班", 754, 2),

    ON_CREDIT("/api/v1/hang-bills/subject-personal/create", "挂账", 1358, 2);

    /**
     * SaasControlManager uses this both as the request path and as the preferences key, so pages
     * with equal urls share stored state.
     */
    public String url;

    public String name;

    public int functionId;

    public int method;

    SaasControlPage(String url, String name, int functionId, int method) {
        this.url = url;
        this.name = name;
        this.functionId = functionId;
        this.method = method;
    }

    /**
     * Matching is on the whole string, so templated paths like {taskId} match only the literal
     * template. getByUrl("/api/v1/reservations/reserve") returns both BANQUET and DINNER, and an
     * unmatched url yields an empty list.
     */
    public static List<SaasControlPage> getByUrl(String url){
        SaasControlPage[] pages = SaasControlPage.values();
        List<SaasControlPage> result = new ArrayList<>();
        for (SaasControlPage page : pages) {
            if (StringUtils.contentEquals((CharSequence) page.url, (CharSequence) url)) {
                result.add(page);
            }
        }
        return result;
    }
}
