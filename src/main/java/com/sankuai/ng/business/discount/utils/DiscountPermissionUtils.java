/*
 * Turns a custom discount request and its reduce infos into a permission request and checks
 * campaign role limits. resolvePermission chooses a builder by CustomType. For a cancel action, an
 * adjusted order, or (for presents) empty infos, the builders request the ability-level permission
 * without order data. Otherwise they build a business permission scoped to the order id, adding
 * one range of reduce amount and actual rate per info. queryRolePermission and hasRolePermission
 * ask for a campaign's role IDs asynchronously and synchronously, and a campaign without role IDs
 * passes at once.
 */
package com.sankuai.ng.business.discount.utils;

import com.sankuai.ng.business.discount.common.bean.CustomReduceInfo;
import com.sankuai.ng.business.permission.role.PermissionRole;
import com.sankuai.ng.business.permission.role.PermissionRequestFactory;
import com.sankuai.ng.business.permission.role.PermissionRequestParams;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.consants.enums.campain.DiscountUseStateEnum;
import com.sankuai.ng.deal.campaign.bean.CustomDiscountReq;
import com.sankuai.ng.deal.campaign.bean.DiscountReqAction;
import com.sankuai.ng.deal.data.sdk.bean.campain.ICampaign;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.permission.BizValueType;
import com.sankuai.ng.permission.PermissionBizType;
import com.sankuai.ng.permission.PermissionResult;
import com.sankuai.ng.permission.Permissions;
import com.sankuai.ng.permission.Permissions2;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.RoleLimit;

import io.reactivex.Single;

import java.util.List;

public final class DiscountPermissionUtils {

    private DiscountPermissionUtils() {

    }

    /**
     * Falls back to the LARGESS menu ability on cancel or with no infos; unlike the other range
     * builders it does not check isAdjust.
     */
    private static Single<PermissionResult> presentGoodsPermission(CustomDiscountReq req, List<CustomReduceInfo> infos) {
        if (req.getAction() == DiscountReqAction.ACTION_CANCEL || CollectionUtils.isEmpty(infos)) {
            return Permissions2.ofAbility(Permissions.Menu.LARGESS).requestWithSaasControl2();
        }
        Permissions2.BusinessPermissionBuilder builder = Permissions2.ofBusiness(Permissions.Business.PRESENT_GOODS)
                .withBusiness(PermissionBizType.ORDER, req.getOrderId());

        if (!CollectionUtils.isEmpty(infos)) {
            for (CustomReduceInfo info : infos) {
                builder.addRange(info.getReduceAmount(), info.getActualRate());
            }
        }

        return builder.requestBusiness2();
    }

    /**
     * Order-level reduce and custom discounts; each info becomes one range checked against the
     * ORDER_DISCOUNT_TOP_LIMIT business permission.
     */
    private static Single<PermissionResult> orderDiscountPermission(CustomDiscountReq req, List<CustomReduceInfo> infos) {
        // 如果是退菜 或者为取整情况 直接请求兜底权限 不需要传递订单范围
        if (req.getAction() == DiscountReqAction.ACTION_CANCEL || req.getOrder().isAdjust()) {
            return Permissions2.ofAbility(Permissions.Business.ORDER_DISCOUNT_TOP_LIMIT).requestWithSaasControl2();
        }
        Permissions2.BusinessPermissionBuilder builder = Permissions2.ofBusiness(Permissions.Business.ORDER_DISCOUNT_TOP_LIMIT)
                .withBusiness(PermissionBizType.ORDER, req.getOrderId());
        if (!CollectionUtils.isEmpty(infos)) {
            for (CustomReduceInfo info : infos) {
                builder.addRange(info.getReduceAmount(), info.getActualRate());
            }
        }

        return builder.requestBusiness2();
    }

    /**
     * Goods-level reduce and custom discounts use DISH_DISCOUNT_TOP_LIMIT, with the same
     * cancel-or-adjust fallback as order discounts.
     */
    private static Single<PermissionResult> dishDiscountPermission(CustomDiscountReq req, List<CustomReduceInfo> infos) {
        if (req.getAction() == DiscountReqAction.ACTION_CANCEL || req.getOrder().isAdjust()) {
            return Permissions2.ofAbility(Permissions.Business.DISH_DISCOUNT_TOP_LIMIT).requestWithSaasControl2();
        }

        Permissions2.BusinessPermissionBuilder builder = Permissions2.ofBusiness(Permissions.Business.DISH_DISCOUNT_TOP_LIMIT)
                .withBusiness(PermissionBizType.ORDER, req.getOrderId());

        if (!CollectionUtils.isEmpty(infos)) {
            for (CustomReduceInfo info : infos) {
                builder.addRange(info.getReduceAmount(), info.getActualRate());
            }
        }

        return builder.requestBusiness2();
    }

    /**
     * Free order has no fallback path: it always builds the business request and adds each info's
     * reduce amount as an AMOUNT value instead of a range.
     */
    private static Single<PermissionResult> freeOrderPermission(CustomDiscountReq req, List<CustomReduceInfo> infos) {
        Permissions2.BusinessPermissionBuilder builder = Permissions2.ofBusiness(Permissions.Business.FREE_ORDER)
                .withBusiness(PermissionBizType.ORDER, req.getOrderId());
        if (!CollectionUtils.isEmpty(infos)) {
            for (CustomReduceInfo info : infos) {
                builder.addBizValue(BizValueType.AMOUNT, info.getReduceAmount());
            }
        }

        return builder.requestBusiness2();
    }

    /**
     * Service fee reduce and custom types are checked against SERVICE_FEE_DISCOUNT_TOP_LIMIT in
     * the same way.
     */
    private static Single<PermissionResult> serviceFeePermission(CustomDiscountReq req, List<CustomReduceInfo> infos) {
        // 如果是退菜 或者为取整情况 直接请求兜底权限 不需要传递订单范围
        if (req.getAction() == DiscountReqAction.ACTION_CANCEL || req.getOrder().isAdjust()) {
            return Permissions2.ofAbility(Permissions.Business.SERVICE_FEE_DISCOUNT_TOP_LIMIT).requestWithSaasControl2();
        }
        Permissions2.BusinessPermissionBuilder builder = Permissions2.ofBusiness(Permissions.Business.SERVICE_FEE_DISCOUNT_TOP_LIMIT)
                .withBusiness(PermissionBizType.ORDER, req.getOrderId());
        if (!CollectionUtils.isEmpty(infos)) {
            for (CustomReduceInfo info : infos) {
                builder.addRange(info.getReduceAmount(), info.getActualRate());
            }
        }

        return builder.requestBusiness2();
    }


    /**
     * A null type throws in the switch, and any type not listed returns null, so callers must
     * check the result before subscribing.
     */
    public static Single<PermissionResult> resolvePermission(CustomDiscountReq req, List<CustomReduceInfo> infos) {
        switch (req.getType()) {
            case GOODS_CUSTOM:
            case GOODS_REDUCE:
                return dishDiscountPermission(req, infos);
            case ORDER_REDUCE:
            case ORDER_CUSTOM:
                return orderDiscountPermission(req, infos);
            case GOODS_PRESENT:
                return presentGoodsPermission(req, infos);
            case ORDER_FREE:
                return freeOrderPermission(req, infos);
            case SERVICE_FEE_REDUCE:
            case SERVICE_FEE_CUSTOM:
                return serviceFeePermission(req, infos);
            default:
                return null;
        }
    }


    /**
     * Three cases resolve at once to PermissionRole(null, true) without asking the role checker:
     * no role IDs, an UNAVAILABLE campaign, or a USED campaign that need not be chosen at the
     * second level. The order argument is not read.
     */
    public static Single<PermissionRole> queryRolePermission(Order order, ICampaign campaign) {
        RoleLimit roleLimit = campaign.getRoleLimit();
        if (!hasRoleLimit(roleLimit)) {
            return Single.just(new PermissionRole(null, true));
        }

        if (campaign.getState() == DiscountUseStateEnum.UNAVAILABLE) {
            return Single.just(new PermissionRole(null, true));
        }

        if (campaign.getState() == DiscountUseStateEnum.USED && !campaign.shouldSelectInSecondLevel()) {
            return Single.just(new PermissionRole(null, true));
        }

        PermissionRequestParams roleParam = new PermissionRequestParams.Builder()
                .featureName(campaign.getDiscountTitle())
                .roleIds(roleLimit.getRoleIdList())
                .build();
        // Otherwise the role checker is asked for the limited role IDs, with the result placed on
        // the scheduler from ThreadUtils.
        return PermissionRequestFactory.create(roleParam).requestUpgrade().observeOn(ThreadUtils.getScheduler());
    }

    /**
     * Synchronous check by checkAbility. Only the role-limit test short-circuits here; the
     * campaign state is not consulted, unlike queryRolePermission.
     */
    public static boolean hasRolePermission(Order order, ICampaign campaign) {
        RoleLimit roleLimit = campaign.getRoleLimit();
        if (!hasRoleLimit(roleLimit)) {
            return true;
        }
        PermissionRequestParams roleParam = new PermissionRequestParams.Builder()
                .featureName(campaign.getDiscountTitle())
                .roleIds(roleLimit.getRoleIdList())
                .build();
        return PermissionRequestFactory.create(roleParam).checkAbility();
    }

    /**
     * True only for a non-null limit whose role ID list has at least one entry.
     */
    public static boolean hasRoleLimit(RoleLimit roleLimit) {
        return roleLimit != null && !CollectionUtils.isEmpty(roleLimit.getRoleIdList());
    }


}
