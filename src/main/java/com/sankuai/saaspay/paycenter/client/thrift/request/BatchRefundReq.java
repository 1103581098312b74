/*
 * Holds a list of batch refund items as a Thrift struct that extends BaseMerchantReq. Its
 * equality, hash and string form are computed from that list alone.
 */
package com.sankuai.saaspay.paycenter.client.thrift.request;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import lombok.Getter;

import java.util.List;

@ThriftStruct
public class BatchRefundReq extends BaseMerchantReq {

    /**
     * Thrift id 1 identifies this list on the wire. Changing the id breaks compatibility with
     * peers that still use id 1.
     */
    @ThriftField(1)
    @FieldDoc(description = "退款数据集合")
    @Getter
    private List<BatchRefundReqItem> batchRefundReqItems;

    /**
     * A subclass can override this to refuse equality. equals calls it on the other object, so
     * a.equals(b) and b.equals(a) give the same answer.
     */
    @Override
    protected boolean canEqual(final Object inputText) {
        return inputText instanceof BatchRefundReq;
    }

    @Override
    public boolean equals(final Object inputText) {
        if (inputText == this) {
            return true;
        }
        if (!(inputText instanceof BatchRefundReq)) {
            return false;
        }
        final BatchRefundReq refundReq = (BatchRefundReq)inputText;
        if (!refundReq.canEqual(this)) {
            return false;
        }
        // Two requests are equal when both lists are null, or when List.equals finds the same
        // items in the same order. super.equals is never called, so inherited state does not
        // change the result.
        final List<BatchRefundReqItem> batchRefundReqItems = this.getBatchRefundReqItems();
        final List<BatchRefundReqItem> batchRefundReqItems2 = refundReq.getBatchRefundReqItems();
        if (batchRefundReqItems == null) {
            if (batchRefundReqItems2 == null) {
                return true;
            }
            return false;
        } else if (batchRefundReqItems.equals(batchRefundReqItems2)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // With a null list the result is 1*59+43 = 102. Otherwise it is 59 plus the list's hash,
        // which keeps equal requests hashing alike.
        int result = 1;
        final List<BatchRefundReqItem> batchRefundReqItems = this.getBatchRefundReqItems();
        result = result * 59 + ((batchRefundReqItems == null) ? 43 : batchRefundReqItems.hashCode());
        return result;
    }

    public void setBatchRefundReqItems(final List<BatchRefundReqItem> batchRefundReqItems) {
        this.batchRefundReqItems = batchRefundReqItems;
    }

    @Override
    public String toString() {
        return "BatchRefundReq(batchRefundReqItems=" + this.getBatchRefundReqItems() + ")";
    }
}
