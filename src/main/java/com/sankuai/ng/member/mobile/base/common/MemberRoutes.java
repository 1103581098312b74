/*
 * Builds route path strings from one shared prefix and exposes three static lookups: a list of
 * paths, a map from page name to path, and a checkout map from page name to path. The nested
 * holder classes supply the paths, and the static blocks fill each collection once when the class
 * loads.
 */
package com.sankuai.ng.member.mobile.base.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MemberRoutes {

    private static final List<String> routeList = new ArrayList<>();

    static {
        routeList.add(CardPageRoutes.detailPath);
        routeList.add(CardPageRoutes.viewCouponsPath);
        routeList.add(MemberPageRoutes.rechargePath);
    }

    /**
     * Returns the live mutable list rather than a copy, so an add or remove by one caller changes
     * what every later caller sees; the two map getters behave the same way.
     */
    public static List<String> getRouteList() {
        return routeList;
    }

    private static final String MEMBER_PATH_PREFIX = "/mobile/member/";

    /**
     * As a whole-string regex, this needs the prefix followed by one or more non-whitespace
     * characters. For example, /mobile/member/detail matches but the bare prefix does not.
     */
    public static final String MEMBER_PATH_PATTERN = MEMBER_PATH_PREFIX + "\\S+";

    private static final Map<String, String> pageRoutes = new HashMap<>();

    static {
        pageRoutes.put("MemberCardChangePage", CardPageRoutes.changeCardPath);
    }

    public static Map<String, String> getPageRoutes(){
        return pageRoutes;
    }

    private static final Map<String, String> checkoutRoutes = new HashMap<>();

    static {
        checkoutRoutes.put("NGMTBScanCodePage", "/checkout/bscanc");
    }

    public static Map<String, String> getCheckoutRoutes() {
        return checkoutRoutes;
    }

    /**
     * 不允许实例化
     */
    private MemberRoutes() {
    }

    public static class MemberModuleNames {
        public static final String waiterMemberManagerModule = "waiter-member-manager";
        public static final String waiterMemberManagerModuleAlias = "waiter-member-manager";
        public static final String waiterMemberRechargeModule = "waiter-member-recharge";
    }

    public static class MemberPageRoutes {
        public static final String loginPath = MEMBER_PATH_PREFIX + "login";
        public static final String scanPath = MEMBER_PATH_PREFIX + "scan";
        public static final String changeCouponsPath = MEMBER_PATH_PREFIX + "change/coupons";
        public static final String changeCampaignsPath = MEMBER_PATH_PREFIX + "change/campaigns";
        public static final String benefitPath = MEMBER_PATH_PREFIX + "pay/benefit";
        public static final String rechargePath = MEMBER_PATH_PREFIX + "pay/recharge";
        public static final String dynamicCodePath = MEMBER_PATH_PREFIX + "dynamicCode";
    }

    public static class CardPageRoutes {
        public static final String changeCardPath = MEMBER_PATH_PREFIX + "change/card";
        public static final String viewCouponsPath = MEMBER_PATH_PREFIX + "view/coupons";
        public static final String detailPath = MEMBER_PATH_PREFIX + "detail";
    }
}
