/*
 * Represents one payment record for calculation, with a shallow copy constructor that shares
 * payDetail and the extra entity with the source. The two filter methods sort a payment into one
 * of two maps. A paid record goes into a success map, one record per key, where a later record
 * with the same key replaces an earlier one. Any other record is appended to a list in a refund
 * map under its key. The methods differ only in how the key is chosen.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.entity;

import com.google.common.collect.Lists;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.rms.ls.order.bo.AbstractOrderPayDetail;
import com.sankuai.sjst.rms.ls.order.common.OrderPayStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.PayMethodTypeEnum;
import lombok.Getter;
import lombok.Setter;

import java.util.List;
import java.util.Map;

@Getter
@Setter
public class CalculatePayEntity {
    public long id;
    private String no;
    private int payType;
    private int type;
    private int payDetailType;
    private int status;

    private long createdTime;
    private long payed;
    private AbstractOrderPayDetail payDetail;
    private String relatedPayNo;

    private CalculatePayExtraEntity calculatePayExtraEntity;
    /**
     * 外部渠道交易号
     */
    public String tradeNo;
    public String payTypeName;
    public long maxDeductibleAmount;

    public CalculatePayEntity(CalculatePayEntity calculatePayEntity) {
        this.id = calculatePayEntity.getId();
        this.no = calculatePayEntity.getNo();
        this.payType = calculatePayEntity.getPayType();
        this.type = calculatePayEntity.getType();
        this.payDetailType = calculatePayEntity.getPayDetailType();
        this.status = calculatePayEntity.getStatus();
        this.createdTime = calculatePayEntity.getCreatedTime();
        this.payed = calculatePayEntity.getPayed();
        this.payDetail = calculatePayEntity.getPayDetail();
        this.relatedPayNo = calculatePayEntity.getRelatedPayNo();
        this.calculatePayExtraEntity = calculatePayEntity.getCalculatePayExtraEntity();
        this.tradeNo = calculatePayEntity.getTradeNo();
        this.payTypeName = calculatePayEntity.getPayTypeName();
        this.maxDeductibleAmount = calculatePayEntity.getMaxDeductibleAmount();
    }

    public CalculatePayEntity() {
    }

    /**
     * 团购券按券码（无则交易号）、新流程支付按支付单号、其余按交易号（无则id）取键，
     * 已支付的放入成功表，其余按键归入退款表
     */
    public void handleSuccessFilter1(Map<String, CalculatePayEntity> paySuccessMap, Map<String, List<CalculatePayEntity>> payRefundMap, OrderPayStatusEnum orderPayStatusEnum) {
        String key;
        PayMethodTypeEnum typeEnum = PayMethodTypeEnum.getTypeEnum(this.getPayType());
        if (typeEnum != null && isGroupCouponPay(typeEnum.getCode())) {
            CalculatePayExtraEntity extraEntity = this.getCalculatePayExtraEntity();
            // When the couponCode entry exists but holds a null value, the key becomes null rather
            // than falling back to tradeNo.
            if(extraEntity != null && extraEntity.getCouponCode() != null){
                key = extraEntity.getCouponCode().getValue();
            }else{
                key = this.getTradeNo();
            }
        } else {
            if (this.getPayDetailType() > 0) {
                key = this.getNo();
                // On cancel the record is keyed by relatedPayNo, so it is grouped under the
                // payment it refers to rather than under its own number.
                if (OrderPayStatusEnum.CANCEL == orderPayStatusEnum) {
                    key = this.getRelatedPayNo();
                }
            } else {
                key = this.getTradeNo();
                if (StringUtils.isEmpty(key)) {
                    key = this.getId() + "";
                }
            }
        }
        if (OrderPayStatusEnum.PAID == orderPayStatusEnum) {
            paySuccessMap.put(key, this);
        } else {
            // Creates a mutable list on the first record for a key and appends to it afterwards,
            // so records keep the order of the calls.
            if (payRefundMap.get(key) == null) {
                payRefundMap.put(key, Lists.newArrayList(this));
            } else {
                payRefundMap.get(key).add(this);
            }
        }
    }

    /**
     * 已支付按支付单号放入成功表，其余按关联支付单号归入退款表
     */
    public void handleSuccessFilter(Map<String, CalculatePayEntity> paySuccessMap, Map<String, List<CalculatePayEntity>> payRefundMap, OrderPayStatusEnum orderPayStatusEnum) {
        String key;
        if(OrderPayStatusEnum.PAID == orderPayStatusEnum){
            key = this.getNo();
        }else{
            key = this.getRelatedPayNo();
        }
        if (OrderPayStatusEnum.PAID == orderPayStatusEnum) {
            paySuccessMap.put(key, this);
        } else {
            if (payRefundMap.get(key) == null) {
                payRefundMap.put(key, Lists.newArrayList(this));
            } else {
                payRefundMap.get(key).add(this);
            }
        }
    }

    /**
     * True only for the five coupon-platform method codes listed; handleSuccessFilter1 uses it to
     * key such payments by coupon code.
     */
    public static boolean isGroupCouponPay(int payMethodType){
        if (PayMethodTypeEnum.MTDP_GROUP.getCode() == payMethodType
                || PayMethodTypeEnum.KOUBEI_COUPON.getCode() == payMethodType
                || PayMethodTypeEnum.DOUYIN_COUPON.getCode() == payMethodType
                || PayMethodTypeEnum.KUAISHOU_COUPON.getCode() == payMethodType
                || PayMethodTypeEnum.ZHIFUBAO_COUPON.getCode() == payMethodType) {
            return true;
        }
        return false;
    }
}
