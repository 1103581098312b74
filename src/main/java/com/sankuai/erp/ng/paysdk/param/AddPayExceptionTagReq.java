/*
 * Request body for addPayExceptionTag, carrying trade numbers, a local id, a tag type and refund
 * entries. toString flattens both lists into text for logging through two helpers, and both
 * helpers skip null elements.
 */
package com.sankuai.erp.ng.paysdk.param;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.commonutils.CollectionUtils;

import java.util.List;

@Keep
public class AddPayExceptionTagReq {
    //批量po单信息
    private List<Long> tradeNoList;
    //批量机器pos的local id
    private String localId;
    //标记类型
    private Integer tag;
    //标记补票信息
    private List<TagRefundTO> refundTOS;

    public List<Long> getTradeNoList() {
        return tradeNoList;
    }

    public void setTradeNoList(List<Long> tradeNoList) {
        this.tradeNoList = tradeNoList;
    }

    public Integer getTag() {
        return tag;
    }

    public void setTag(Integer tag) {
        this.tag = tag;
    }

    public List<TagRefundTO> getRefundTOS() {
        return refundTOS;
    }

    public void setRefundTOS(List<TagRefundTO> refundTOS) {
        this.refundTOS = refundTOS;
    }

    public String getLocalId() {
        return localId;
    }

    public void setLocalId(String localId) {
        this.localId = localId;
    }

    @Override
    public String toString() {
        return "AddPayExceptionTagReq{" +
                "tradeNoList=" + getTradeNoListStr() +
                ", tag=" + tag +
                ", refundTOS=" + geRefundTOStr() +
                ", localId='" + localId + '\'' +
                '}';
    }

    /**
     * Writes each non-null trade number followed by a space, e.g. [1, null, 3] gives "1 3 " with a
     * trailing space; an empty list gives an empty string.
     */
    private String getTradeNoListStr() {
        StringBuilder stringBuilder = new StringBuilder();
        if (!CollectionUtils.isEmpty(tradeNoList)) {
            for (Long t : tradeNoList) {
                if (t != null) {
                    stringBuilder.append(t);
                    stringBuilder.append(" ");
                }
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Appends each non-null entry's toString with no separator, so two entries run together in the
     * output.
     */
    private String geRefundTOStr() {
        StringBuilder stringBuilder = new StringBuilder();
        if (!CollectionUtils.isEmpty(refundTOS)) {
            for (TagRefundTO r : refundTOS) {
                if (r != null) {
                    stringBuilder.append(r.toString());
                }
            }
        }
        return stringBuilder.toString();
    }
}
