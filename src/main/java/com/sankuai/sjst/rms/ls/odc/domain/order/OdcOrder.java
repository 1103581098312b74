/*
 * Holds one order's context, base record, extra data, goods, payments and discounts, and derives
 * values from them. New top-level goods give a count. The extra's pay source decides whether the
 * order was paid by ticket QR code, and that choice picks which device gets the payment push. The
 * after-discount amount comes from the extra, or from the base amount when the extra is absent.
 * Lombok generates the other accessors.
 */
package com.sankuai.sjst.rms.ls.odc.domain.order;

import com.sankuai.sjst.rms.ls.common.context.thrift.Context;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.odc.utils.Asserts;

import java.util.List;

import lombok.Data;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections.CollectionUtils;

/**
 * Odc内部订单Model
 *
 **/
@Data
@Slf4j
public class OdcOrder {

    private Context context;

    private OdcOrderBase orderBase;

    private OdcOrderExtra orderExtra;

    private List<OdcOrderGoods> orderGoods;

    private List<OdcOrderPay> orderPays;

    private List<OdcOrderDiscount> orderDiscounts;

    /**
     * Written by hand so it returns this for chaining, and so the argument is checked with
     * Asserts.notNull under ODC_PARAM_ERROR before it is stored. Lombok does not generate a setter
     * when one of the same name exists.
     */
    public OdcOrder setOrderBase(OdcOrderBase orderBase){
        Asserts.notNull(orderBase, ExceptionCode.ODC_PARAM_ERROR);
        this.orderBase = orderBase;
        return this;
    }

    public int getNewGoodsCount() {
        int count = 0;
        if (!CollectionUtils.isEmpty(orderGoods)) {
            for (OdcOrderGoods goods : getOrderGoods()) {
                // Only goods that are not null, newly added and have no parent are counted, each
                // adding its spu count. For example, a new top item with 2 and a new child with 1
                // give 2.
                count += (null != goods && goods.isNewAdd() && goods.noParent()) ? goods.getSpuCount() : 0;
            }
        }
        return count;
    }

    public boolean isTicketQrCodePay() {
        boolean result = false;
        if (getOrderExtra() == null) {
            log.warn("lost orderExtra");
        } else if (getOrderExtra().getPaySource() != null
                && getOrderExtra().getPaySource() == OdcOrderExtra.PAY_SOURCE_TICKET) {
            result = true;
        }

        return result;
    }

    public Integer getTicketQrCodePayPushDeviceId() {
        Integer result;
        // A ticket-paid order pushes to the device that made the QR code; any other order pushes
        // to its own device. If the part it needs is missing, the result is 0.
        if (!isTicketQrCodePay()) {
            if (getOrderBase() != null) {
                result = getOrderBase().getDeviceId();
            } else {
                result = 0;
                log.error("lost orderbase");
            }

        } else {
            if (getOrderExtra() == null) {
                result = 0;
                log.error("lost orderextra");
            } else {
                result = getOrderExtra().getQrCodeDeviceId();
            }

        }
        return result;
    }

    public Long getAfterDiscountAmountOrDefault() {
        if (getOrderExtra() == null) {
            if (getOrderBase() != null) {
                log.warn("lost orderextra, taskId:{}", getOrderBase().getTaskId());
                return getOrderBase().getAmount();
            } else {
                log.warn("lost orderbase");
            }
        }
        return getOrderExtra().getAfterDiscountAmount();
    }
}
