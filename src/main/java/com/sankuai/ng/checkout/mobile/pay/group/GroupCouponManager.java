/*
 * Holds one process-wide set of group coupon state for a checkout: the order, the platform chosen
 * from the pay type, the services built for that order, the scanned coupon info and the plain and
 * encrypted code lists. A caller first builds a service with createGroupCouponService or
 * createKmpGroupCouponService; both record the order and derive couponPlatform, which later
 * decides whether getAvailableCodes returns encrypted or plain codes. setOrder must be called
 * after the order changes so the stored order and the SDK service stay in step. clear() drops
 * everything once verification ends.
 */
package com.sankuai.ng.checkout.mobile.pay.group;

import android.support.annotation.NonNull;

import com.sankuai.ng.checkout.mobile.pay.group.mvp.presenter.GroupCouponConfigProvider;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.deal.data.sdk.transfer.PayHelper;
import com.sankuai.ng.kmp.business.payability.CouponFactory2;
import com.sankuai.ng.kmp.business.payability.groupCouponInterface.GroupCouponService;
import com.sankuai.ng.kmp.common.net.NetGlobalConfig;
import com.sankuai.ng.sdk.groupcoupon.bean.GroupCouponInfo;
import com.sankuai.ng.sdk.groupcoupon.bean.PromotionCouponInfo;
import com.sankuai.ng.sdk.groupcoupon.net.CouponPayApi;
import com.sankuai.ng.sdk.groupcoupon.service.GroupCouponContract;
import com.sankuai.ng.sdk.groupcoupon.service.GroupCouponPayService;
import com.sankuai.ng.sdk.groupcoupon.service.GroupCouponServiceFactory;
import com.sankuai.sjst.rms.ls.order.common.CouponPlatformEnum;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 团购券管理器，负责团购券的存储和提供，订单更新后需要更新团购券管理器中的订单实例
 *
 */
public final class GroupCouponManager {

    private static final String TAG = "GROUP_PAY";

    /**
     * Read without locking in getInstance, so volatile is needed for double-checked locking to
     * publish a fully built instance.
     */
    private volatile static GroupCouponManager instance;

    private GroupCouponPayService groupCouponService = null;
    private com.sankuai.ng.kmp.groupcoupon.service.GroupCouponService kmpGroupCouponService = null;

    /**
     * Public and replaced wholesale by setCouponCodes; after clear() it is null until a setter
     * runs again.
     */
    public List<String> couponCodes = new ArrayList<>();
    /**
     * 抖音加密券码
     */
    private List<String> encryptedCodes = new ArrayList<>();

    /**
     * Last order passed to a create method or setOrder; getOrder hands out this same reference.
     */
    private Order order;
    protected GroupCouponService payabilityInterface;

    private GroupCouponInfo groupCouponInfo;
    private PromotionCouponInfo promotionCouponInfo;
    private String couponNo;
    /**
     * Platform name string from the last create call; isDouyinPlatform reads it to pick the code
     * list, and clear() resets it.
     */
    public String couponPlatform;

    /**
     * Enum form of the same platform, set together with couponPlatform in both create methods.
     */
    private CouponPlatformEnum couponPlatformEnum;

    private GroupCouponManager() {
    }

    /**
     * The first null check avoids taking the lock once the instance exists; the second, under the
     * lock, stops two threads that both saw null from creating two instances.
     */
    public static GroupCouponManager getInstance() {
        if (instance == null) {
            synchronized (GroupCouponManager.class) {
                if (instance == null) {
                    instance = new GroupCouponManager();
                }
            }
        }
        return instance;
    }

    /**
     * 创建团购服务
     *
     * @param order 订单
     */
    public GroupCouponPayService createGroupCouponService(Order order, int payType) {
        this.order = order;
        // The platform is resolved before the service is built because its name is one of the
        // factory arguments.
        couponPlatformEnum = resolveCouponPlatform(payType);
        couponPlatform = getCouponPlatformName(payType);
        // The SDK works on its own order type, so the order is converted first; results are
        // delivered on the Android main thread, and API clients come from GroupCouponNetProvider.
        groupCouponService = GroupCouponServiceFactory.create(AndroidSchedulers.mainThread(),
                ConverterFactory.getOrderConverter().to(order).getOrder(),
                GroupCouponNetProvider.INSTANCE, couponPlatform);
        LogHelper.info(TAG, "团购-创建团购服务,orderId=" + order.getOrderId() + " 团购平台=" + couponPlatform);
        return groupCouponService;
    }

    /**
     * Package-private so GroupCouponNetProvider can obtain a fresh CouponPayApi from
     * NetworkManager under the key lsApi on each request.
     */
    static CouponPayApi createNetApi() {
        return NetworkManager.getServiceWithKey("lsApi", CouponPayApi.class);
    }

    public GroupCouponService createPayabilityInterface() {
        return CouponFactory2.INSTANCE.createGroupCoupon(1);
    }

    /**
     * 创建团购服务
     *
     * @param order 订单
     */
    public com.sankuai.ng.kmp.groupcoupon.service.GroupCouponService createKmpGroupCouponService(Order order, int payType) {
        this.order = order;
        // The global UI scheduler is set before the service is constructed, so whatever that
        // service schedules on the UI side lands on the main thread.
        NetGlobalConfig.INSTANCE.setUiScheduler(AndroidSchedulers.mainThread());
        couponPlatformEnum = resolveCouponPlatform(payType);
        couponPlatform = getCouponPlatformName(payType);
        // The anonymous CodeProvider answers getCode and getType from one
        // GroupCouponConfigProvider, created once per service and queried on every call.
        kmpGroupCouponService = new com.sankuai.ng.kmp.groupcoupon.service.GroupCouponService(ConverterFactory.getOrderConverter().to(order).getOrder(), new com.sankuai.ng.kmp.groupcoupon.service.CodeProvider() {
            private GroupCouponContract.PayStatusProvider payStatusProvider = new GroupCouponConfigProvider();
            @Override
            public int getCode() {
                return payStatusProvider.getPayState();
            }

            @Override
            public int getType() {
                return payStatusProvider.getPayMode();
            }
        }, couponPlatform);
        LogHelper.info(TAG, "KMP - 团购-创建团购服务,orderId=" + order.getOrderId() + " 团购平台=" + couponPlatform);
        return kmpGroupCouponService;
    }

    /**
     * 销毁逻辑.
     */
    public void clear() {
        // Both services are dropped, so getGroupCouponService and getKmpGroupCouponService return
        // null until a create method runs again.
        groupCouponService = null;
        kmpGroupCouponService = null;
        groupCouponInfo = null;
        promotionCouponInfo = null;
        couponNo = null;
        order = null;
        // The code lists become null, not empty, so getAvailableCodes returns null until
        // setCouponCodes or setEncryptedCodes is called.
        couponCodes = null;
        encryptedCodes = null;
        payabilityInterface = null;
        couponPlatform = "";//核销完成后，重置团购平台
        LogHelper.info(TAG, "团购-核销完成，释放券信息");

    }

    public GroupCouponInfo getGroupCouponInfo() {
        return groupCouponInfo;
    }

    public PromotionCouponInfo getPromotionCouponInfo() {
        return promotionCouponInfo;
    }

    public String getCouponNo() {
        return couponNo;
    }

    /**
     * Null info, or info without an inner couponInfo, is logged and ignored, leaving all earlier
     * state in place.
     */
    public void setGroupCouponInfo(GroupCouponInfo couponInfo) {
        if (couponInfo == null || couponInfo.couponInfo == null) {
            LogHelper.error(TAG, "[method = setCouponInfo]:团购券信息为空");
            return;
        }
        groupCouponInfo = couponInfo;
        // Encrypted codes are replaced only when the new list is non-empty; otherwise the previous
        // encrypted list stays.
        if (!CollectionUtils.isEmpty((Collection) couponInfo.couponInfo.encryptedCodes)) {
            setEncryptedCodes(couponInfo.couponInfo.encryptedCodes);
        }
        // A single couponCode is wrapped into a one-element list, so it replaces any earlier plain
        // codes rather than being added to them.
        if (!StringUtils.isEmpty(couponInfo.couponInfo.couponCode)) {
            List<String> codeList = new ArrayList<>();
            codeList.add(couponInfo.couponInfo.couponCode);
            setCouponCodes(codeList);
        }
    }

    public void setPromotionCouponInfo(PromotionCouponInfo promotionCouponInfo) {
        this.promotionCouponInfo = promotionCouponInfo;
    }

    public void setCouponNo(String couponNo) {
        this.couponNo = couponNo;
    }

    public void setCouponCodes(@NonNull List<String> couponCodes) {
        // A new list is always made first, so an empty input leaves an empty list and later
        // changes to the caller's list do not reach this one.
        this.couponCodes = new ArrayList<>();
        if (CollectionUtils.isEmpty((Collection) couponCodes)) {
            return;
        }
        this.couponCodes.addAll(couponCodes);
    }

    public void setEncryptedCodes(List<String> encryptedCodes) {
        // Same copy rule as setCouponCodes: the field always gets a fresh list holding just the
        // given codes.
        this.encryptedCodes = new ArrayList<>();
        if (CollectionUtils.isEmpty((Collection) encryptedCodes)) {
            return;
        }
        this.encryptedCodes.addAll(encryptedCodes);
    }

    /**
     * Returns the internal list itself, not a copy, chosen by the platform stored at the last
     * create call.
     */
    public List<String> getAvailableCodes() {
        if (isDouyinPlatform()) {
            return encryptedCodes;
        } else {
            return couponCodes;
        }
    }

    public Order getOrder() {
        return order;
    }

    public GroupCouponPayService getGroupCouponService() {
        return groupCouponService;
    }

    public com.sankuai.ng.kmp.groupcoupon.service.GroupCouponService getKmpGroupCouponService(){
        return kmpGroupCouponService;
    }

    public GroupCouponService getPayabilityInterface() {
        return payabilityInterface;
    }

    /**
     * Only groupCouponService gets the converted order here; kmpGroupCouponService is not touched
     * by this method.
     */
    public void setOrder(final Order order) {
        this.order = order;
        if (groupCouponService != null) {
            groupCouponService.setOrder(ConverterFactory.getOrderConverter().to(order).getOrder());
        }
        LogHelper.info(TAG, "团购-更新订单信息：orderid=" + order.getOrderId() + ",orderVersion=" + order.getOrderVersion());
    }
    private String getCouponPlatformName(int payType) {
        return resolveCouponPlatform(payType).getCouponPlatform();
    }

    /**
     * Checks run in a fixed order and the first matching PayHelper test wins; a pay type that
     * matches none falls back to the final default constant.
     */
    private CouponPlatformEnum resolveCouponPlatform(int payType) {
        if (PayHelper.isDyGroupType(payType)) {
            return CouponPlatformEnum.DOUYIN_COUPON;
        } else if (PayHelper.isKoubeiType(payType)) {
            return CouponPlatformEnum.KOUBEI_COUPON;
        } else if (PayHelper.isKuaishouType(payType)) {
            return CouponPlatformEnum.KUAISHOU_COUPON;
        } else if (PayHelper.isZfbGroupType(payType)) {
            return CouponPlatformEnum.ALI_COUPON;
        }

        return CouponPlatformEnum.MEITUAN_COUPONH;
    }

    /**
     * Relies on couponPlatform, so its answer follows the most recent create call or clear().
     */
    private boolean isDouyinPlatform() {
        return CouponPlatformEnum.isDouYinCoupon(couponPlatform);
    }

    private boolean isKuaishouPlatform() {
        return CouponPlatformEnum.isKuaiShouCoupon(couponPlatform);
    }

}
