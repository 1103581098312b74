/*
 * Describes one dish line for marking, with display details (name, mnemonic code, table) and
 * identifiers for the KDS item and the station. Lombok supplies the no-arg, all-args and builder
 * paths. The two hand-written constructors cover callers that only know the SKU, the count and
 * optionally the item and station ids.
 */
package com.sankuai.sjst.rms.ls.kds.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Builder
@Data
@AllArgsConstructor
@NoArgsConstructor
@TypeDoc(
        category = TypeCategory.CLASS,
        description = "KDS划菜端向LS发起划菜的菜品信息",
        name = "VoucherItemTO")
public class   VoucherItemTO implements Serializable {

    @FieldDoc(description = "菜品名称", name = "skuName", type = String.class)
    private String skuName;

    @FieldDoc(description = "菜品skuNo", name = "skuNo", type = String.class)
    private String skuNo;

    @FieldDoc(description = "菜品skuId", name = "skuId", type = String.class)
    private Long skuId;

    @FieldDoc(description = "划菜数量", name = "count", type = Integer.class)
    private Integer count;

    @FieldDoc(description = "数字助记码", name = "code", type = String.class)
    private String code;

    @FieldDoc(description = "桌台", name = "table", type = String.class)
    private String table;

    @FieldDoc(description = "KDS-SKU唯一标识", name = "voucherItemNo", type = String.class)
    private String voucherItemNo;

    @FieldDoc(description = "档口id", name = "configId", type = String.class)
    private Long configId;

    /**
     * Sets only the SKU and count, so skuName, code, table, voucherItemNo and configId stay null.
     */
    public VoucherItemTO(String skuNo, Long skuId, Integer count) {
        this.skuNo = skuNo;
        this.skuId = skuId;
        this.count = count;
    }

    /**
     * Extends the three-argument form with voucherItemNo and configId, while skuName, code and
     * table still stay null.
     */
    public VoucherItemTO(String skuNo, Long skuId, Integer count, String voucherItemNo, Long configId) {
        this.skuNo = skuNo;
        this.skuId = skuId;
        this.count = count;
        this.voucherItemNo = voucherItemNo;
        this.configId = configId;
    }
}
