/*
 * Holds one entry of a batch refund as a Thrift struct: a trade number, a refund order id and a
 * list of RefundItemDo. equals, hashCode and toString visit the fields in Thrift id order
 * (tradeNo, refundItems, refundOrderId), not in declaration order. Any new field must be added to
 * all three so that equal items keep hashing alike.
 */
package com.sankuai.saaspay.paycenter.client.thrift.request;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.sankuai.saaspay.paycenter.client.thrift.model.RefundItemDo;
import lombok.Getter;

import java.util.List;

@ThriftStruct
public class BatchRefundReqItem {

    /**
     * Field ids, not declaration order, fix the wire layout. This list is id 2 even though it is
     * declared first.
     */
    @ThriftField(2)
    @FieldDoc(description = "退款明细")
    @Getter
    private List<RefundItemDo> refundItems;

    @ThriftField(3)
    @FieldDoc(description = "退款业务单号")
    @Getter
    private String refundOrderId;

    @ThriftField(1)
    @FieldDoc(description = "支付中心单号")
    @Getter
    private String tradeNo;

    /**
     * equals calls this on its argument, so a subclass that overrides it can refuse equality with
     * plain items, and the answer stays symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof BatchRefundReqItem;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BatchRefundReqItem)) {
            return false;
        }
        final BatchRefundReqItem other = (BatchRefundReqItem)o;
        if (!other.canEqual(this)) {
            return false;
        }
        // Each field is compared null-safely. Two nulls match, a null against a non-null fails,
        // and otherwise String or List equals decides. The first mismatch returns false at once.
        final String tradeNo = this.getTradeNo();
        final String otherTradeNo = other.getTradeNo();
        if (tradeNo == null) {
            if (otherTradeNo != null) {
                return false;
            }
        } else if (!tradeNo.equals(otherTradeNo)) {
            return false;
        }
        final List<RefundItemDo> refundItems = this.getRefundItems();
        final List<RefundItemDo> otherRefundItems = other.getRefundItems();
        if (refundItems == null) {
            if (otherRefundItems != null) {
                return false;
            }
        } else if (!refundItems.equals(otherRefundItems)) {
            return false;
        }
        final String refundOrderId = this.getRefundOrderId();
        final String otherRefundOrderId = other.getRefundOrderId();
        if (refundOrderId == null) {
            if (otherRefundOrderId != null) {
                return false;
            }
        } else if (!refundOrderId.equals(otherRefundOrderId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 59 and adds the field's hash, or 43 for null. With all three
        // fields null the value goes 1 → 102 → 6061 → 357642.
        int result = 1;
        final String tradeNo = this.getTradeNo();
        result = result * 59 + ((tradeNo == null) ? 43 : tradeNo.hashCode());
        final List<RefundItemDo> refundItems = this.getRefundItems();
        result = result * 59 + ((refundItems == null) ? 43 : refundItems.hashCode());
        final String refundOrderId = this.getRefundOrderId();
        result = result * 59 + ((refundOrderId == null) ? 43 : refundOrderId.hashCode());
        return result;
    }

    /**
     * The setters store the given reference directly. Later changes to the caller's list are
     * therefore seen here and change this item's hash.
     */
    public void setRefundItems(final List<RefundItemDo> refundItems) {
        this.refundItems = refundItems;
    }

    public void setRefundOrderId(final String refundOrderId) {
        this.refundOrderId = refundOrderId;
    }

    public void setTradeNo(final String tradeNo) {
        this.tradeNo = tradeNo;
    }

    @Override
    public String toString() {
        return "BatchRefundReqItem(tradeNo=" + this.getTradeNo() + ", refundItems=" + this.getRefundItems()
                + ", refundOrderId=" + this.getRefundOrderId() + ")";
    }
}
