/*
 * Thrift-serializable goods scope rule: scope holds the range code (1 all, 2 partly applicable, 3
 * partly excluded) and goodsList nests GoodsBaseTO entries, each carrying its own range code and
 * ID list.
 */
package com.sankuai.sjst.erp.marketing.coupon.app.commons.coupon.common.model.to;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

import static com.facebook.swift.codec.ThriftField.Requiredness.OPTIONAL;

/**
 * Both fields are optional in Thrift, so a decoded rule may lack either; Lombok's all-args
 * constructor takes scope then goodsList, following field order.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@ThriftStruct
@TypeDoc(
        description = "商品适用范围"
)
public class GoodsScopeRuleTO {

    /**
     * 适用商品范围 1-全部适用，2-部分适用，3-部分不适用
     */
    @ThriftField(value = 1, requiredness = OPTIONAL)
    @FieldDoc(
            description = "适用商品范围 1-全部适用，2-部分适用，3-部分不适用"
    )
    public Integer scope;

    /**
     * 适用商品
     */
    @ThriftField(value = 2, requiredness = OPTIONAL)
    @FieldDoc(
            description = "适用商品"
    )
    public List<GoodsBaseTO> goodsList;
}
