/*
 * Identifies a trade by its main and sub trade numbers, treating a missing sub number as an empty
 * string so that null and "" compare the same.
 */
package com.sankuai.sjst.rms.kds.facade.request;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.Objects;
import java.util.Optional;

/**
 * 请求结构体
 */

@EqualsAndHashCode
@ToString
@NoArgsConstructor
@AllArgsConstructor
@Builder
@Setter
@Getter
@TypeDoc(
        description = "请求结构体",
        name = "TradeId",
        category = TypeCategory.CLASS)
public class TradeId implements Serializable {

    /**
     * A fixed serial version keeps previously serialized instances readable after compatible class
     * changes.
     */
    private static final long serialVersionUID = 2639944920859311408L;

    /**
     * 主账单号
     */
    @FieldDoc(
            description = "主账单号",
            name = "tradeNo",
            type = String.class
    )
    private String tradeNo;

    /**
     * 子账单号
     */
    @FieldDoc(
            description = "子账单号",
            name = "subTradeNo",
            type = String.class
    )
    private String subTradeNo;

    /**
     * This hand-written getter replaces the Lombok one and never returns null; a null sub number
     * comes back as "".
     */
    public String getSubTradeNo() {
        return Optional.ofNullable(subTradeNo).map(String::valueOf).orElse("");
    }

    /**
     * A null argument is never equal; main numbers compare with Objects.equals, so two nulls
     * match, and sub numbers are normalised first, e.g. main "T1" on both sides with sub null
     * against "" gives true.
     */
    public boolean isEqual(TradeId tradeId) {
        if (Objects.isNull(tradeId)) {
            return false;
        }
        String subSelfTradeNo = Optional.ofNullable(subTradeNo).map(String::valueOf).orElse("");
        String subTradeNo = Optional.ofNullable(tradeId.getSubTradeNo()).map(String::valueOf).orElse("");
        return Objects.equals(tradeNo, tradeId.getTradeNo()) && Objects.equals(subSelfTradeNo, subTradeNo);
    }
}
