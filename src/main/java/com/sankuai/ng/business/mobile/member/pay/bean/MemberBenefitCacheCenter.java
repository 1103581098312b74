package com.sankuai.ng.business.mobile.member.pay.bean;

import com.sankuai.ng.business.mobile.member.base.utils.MemberCheckUtils;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.member.verification.sdk.to.CompleteCardInfoDTO;
import com.sankuai.ng.member.vo.CertifyCouponVO;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 会员权益页的缓存：当前会员卡和权益试算用的订单。
 * init 时从 OrderDataCenter 取当前订单，保存一份原始订单和一份试算订单；权益的应用、取消都改试算订单，
 * 核销时再与原始订单比较，得出新选的券、要退的券和是否拆分了已下单菜品。
 */
public final class MemberBenefitCacheCenter {

    private static volatile MemberBenefitCacheCenter instance;

    private CompleteCardInfoDTO completeCardInfo;
    /**
     * 试算订单
     */
    private Order order;
    /**
     * init 时的订单，不再改动
     */
    private Order originOrder;
    private boolean enableNewCouponConvert;

    private MemberBenefitCacheCenter() {
    }

    public static MemberBenefitCacheCenter ins() {
        if (instance == null) {
            synchronized (MemberBenefitCacheCenter.class) {
                if (instance == null) {
                    instance = new MemberBenefitCacheCenter();
                }
            }
        }
        return instance;
    }

    /**
     * 从 OrderDataCenter 重新取订单，丢弃之前的试算结果。会员卡信息和开关保留。
     */
    public synchronized void init() {
        Order current = OrderDataCenter.getInstance().getOrder();
        originOrder = copyOf(current);
        order = copyOf(current);
    }

    /**
     * 清空会员卡、订单和开关。
     */
    public synchronized void clear() {
        completeCardInfo = null;
        order = null;
        originOrder = null;
        enableNewCouponConvert = false;
    }

    public CompleteCardInfoDTO getCompleteCardInfo() {
        return completeCardInfo;
    }

    public void setCompleteCardInfo(CompleteCardInfoDTO completeCardInfo) {
        this.completeCardInfo = completeCardInfo;
    }

    public synchronized Order getOrder() {
        return order;
    }

    public synchronized void setOrder(Order order) {
        this.order = order;
    }

    /**
     * 试算订单的深拷贝，改动它不影响缓存。
     */
    public synchronized Order deepCopyOrder() {
        return copyOf(order);
    }

    public boolean isEnableNewCouponConvert() {
        return enableNewCouponConvert;
    }

    public void setEnableNewCouponConvert(boolean enableNewCouponConvert) {
        this.enableNewCouponConvert = enableNewCouponConvert;
    }

    /**
     * 试算订单上有、原始订单上没有的券，即本次新选的券。
     */
    public synchronized List<CertifyCouponVO> getSelectCoupons() {
        List<CertifyCouponVO> selected = new ArrayList<>(MemberCheckUtils.getCertifyCoupons(order, false));
        selected.removeAll(MemberCheckUtils.getCertifyCoupons(originOrder, false));
        return selected;
    }

    /**
     * 原始订单上有、试算订单上已取消的券，核销前需要退券。
     */
    public synchronized List<CertifyCouponVO> getUnSelectCoupons() {
        List<CertifyCouponVO> unSelected = new ArrayList<>(MemberCheckUtils.getCertifyCoupons(originOrder, false));
        unSelected.removeAll(MemberCheckUtils.getCertifyCoupons(order, false));
        return unSelected;
    }

    /**
     * 试算订单中是否有原始订单没有的已下单菜品，即应用权益时拆分出的已下单菜品。
     */
    public synchronized boolean hasOrderSplitGoods() {
        if (order == null || originOrder == null || order.getGoodsMap() == null) {
            return false;
        }
        Map<String, IGoods> originGoods = originOrder.getGoodsMap();
        for (Map.Entry<String, IGoods> entry : order.getGoodsMap().entrySet()) {
            IGoods goods = entry.getValue();
            if (goods != null && goods.getStatus() == GoodsStatusEnum.ORDER
                    && (originGoods == null || !originGoods.containsKey(entry.getKey()))) {
                return true;
            }
        }
        return false;
    }

    private static Order copyOf(Order source) {
        if (source == null) {
            return null;
        }
        OrderTO orderTO = ConverterFactory.getOrderConverter().to(source);
        return ConverterFactory.getOrderConverter().from(orderTO.deepCopy());
    }
}
