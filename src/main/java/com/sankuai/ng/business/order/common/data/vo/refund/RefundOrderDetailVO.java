package com.sankuai.ng.business.order.common.data.vo.refund;

import com.sankuai.ng.business.order.common.data.vo.common.GoodsContainerVO;
import com.sankuai.ng.business.order.common.data.vo.instore.OrderOperatorLogVO;
import com.sankuai.ng.business.order.common.data.vo.instore.ShowAmountVO;
import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.sjst.rms.ls.common.cloud.request.wm.WmOrderReprintReq;

import java.util.List;

/**
 * Detail page of one refund order, assembled section by section by the refund detail providers
 * (in-store, takeout and self pickup). Sections a provider does not fill stay null.
 */
@Keep
public class RefundOrderDetailVO {
    /** 退款单头部信息 */
    private RefundOrderTabListVO base;
    /** 退款金额信息 */
    private BaseRefundPayVO refundInfo;
    /** 操作日志 */
    private OrderOperatorLogVO refundLog;
    /** 退款菜品 */
    private GoodsContainerVO goods;
    /** 会员信息 */
    private ShowAmountVO vip;
    /** 原订单信息（外卖） */
    private OriginOrderInfo originOrderInfo;
    /** 退款单来源 */
    private int refundSource;
    /** 退款状态 */
    private int refundStatus;
    /** 补打退款单用的退款菜品 */
    private List<WmOrderReprintReq.RefundOrderInfo> refundOrderInfos;

    public RefundOrderTabListVO getBase() {
        return base;
    }

    public void setBase(RefundOrderTabListVO base) {
        this.base = base;
    }

    public BaseRefundPayVO getRefundInfo() {
        return refundInfo;
    }

    public void setRefundInfo(BaseRefundPayVO refundInfo) {
        this.refundInfo = refundInfo;
    }

    public OrderOperatorLogVO getRefundLog() {
        return refundLog;
    }

    public void setRefundLog(OrderOperatorLogVO refundLog) {
        this.refundLog = refundLog;
    }

    public GoodsContainerVO getGoods() {
        return goods;
    }

    public void setGoods(GoodsContainerVO goods) {
        this.goods = goods;
    }

    public ShowAmountVO getVip() {
        return vip;
    }

    public void setVip(ShowAmountVO vip) {
        this.vip = vip;
    }

    public OriginOrderInfo getOriginOrderInfo() {
        return originOrderInfo;
    }

    public void setOriginOrderInfo(OriginOrderInfo originOrderInfo) {
        this.originOrderInfo = originOrderInfo;
    }

    public int getRefundSource() {
        return refundSource;
    }

    public void setRefundSource(int refundSource) {
        this.refundSource = refundSource;
    }

    public int getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(int refundStatus) {
        this.refundStatus = refundStatus;
    }

    public List<WmOrderReprintReq.RefundOrderInfo> getRefundOrderInfos() {
        return refundOrderInfos;
    }

    public void setRefundOrderInfos(List<WmOrderReprintReq.RefundOrderInfo> refundOrderInfos) {
        this.refundOrderInfos = refundOrderInfos;
    }
}
