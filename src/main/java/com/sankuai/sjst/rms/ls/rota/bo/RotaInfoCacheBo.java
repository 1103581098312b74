package com.sankuai.sjst.rms.ls.rota.bo;

import com.sankuai.sjst.rms.ls.rota.to.RotaGoodsTo;
import com.sankuai.sjst.rms.ls.rota.to.RotaInfoTo;
import com.sankuai.sjst.rms.ls.rota.to.detail.RotaPaymentTo;

import java.util.List;
import java.util.concurrent.Future;

import lombok.Data;

/**
 * @description 巡航数据缓存
 */
@Data
public class RotaInfoCacheBo {
    /**
     * 巡航配置
     */
    private RotaInfoTo rotaInfoTo;

    /**
     * 有效账单others单号
     */
    private RotaOrderInfoBo rotaOrderInfoBo;

    /**
     * 培训，会员，代金券，优惠券，收款码的支付方式编码
     */
    private List<RotaPaymentTo> paymentList;

    /**
     * 源支付方式为非微信、支付宝、现金、贷记卡券(培训，会员，代金券，优惠券，收款码 的支付方式编码数据)，需要展示一笔其他
     */
    private List<RotaPaymentTo> otherPaymentList;

    /**
     * 优惠券信息
     */
    private List<RotaPaymentTo> couponList;

    /**
     * 挂账
     */
    private List<RotaPaymentTo> onaccountList;

    /**
     * 有效单菜品
     */
    private Future<List<RotaGoodsTo>> goodsList;

    /**
     * 有效单菜品种类
     */
    private Future<List<RotaGoodsTo>> goodsCateList;

}
