/*
 * Carries one voucher as a serializable transfer object: its header fields plus a list of item
 * DTOs, with Lombok generating accessors, builder and constructors, and equals/hashCode leaving
 * out the parent class's fields. Its one method, filterMaxVersionItems, cuts the item list down to
 * one entry per item key.
 */
package com.sankuai.sjst.rms.kds.facade.order.dto;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import org.springframework.util.StringUtils;

/**
 * 单据模型
 * 
 */
@EqualsAndHashCode(callSuper = false)
@Data
@TypeDoc(
        category = TypeCategory.CLASS,
        description = "单据模型",
        name = "VoucherDTO"
)
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class VoucherDTO extends CommonDTO implements Serializable {

    /**
     * 单据编号
     */
    @FieldDoc(
            description = "单据编号",
            name = "voucherNo"
    )
    private String voucherNo;

    /**
     * 订单号
     */
    @FieldDoc(
            description = "订单号",
            name = "tradeNo"
    )
    private String tradeNo;

    /**
     * 单据类型
     */
    @FieldDoc(
            description = "单据类型",
            name = "voucherType"
    )
    private Integer voucherType;

    /**
     * 0未开始 1进行中 2完成
     */
    @FieldDoc(
            description = "0未开始 1进行中 2完成",
            name = "status"
    )
    private Integer status;

    /**
     * 单据时间
     */
    @FieldDoc(
            description = "单据时间",
            name = "voucherTime"
    )
    private Long voucherTime;

    /**
     * 创建人
     */
    @FieldDoc(
            description = "创建人",
            name = "operatorId"
    )
    private String operatorId;

    /**
     * 创建人姓名
     */
    @FieldDoc(
            description = "创建人姓名",
            name = "operatorName"
    )
    private String operatorName;

    /**
     * 版本号
     */
    @FieldDoc(
            description = "创建人姓名",
            name = "version"
    )
    private Integer version;

    /**
     * 单据详情
     */
    @FieldDoc(
            description = "单据详情",
            name = "voucherItemDTOS"
    )
    private List<VoucherItemDTO> voucherItemDTOS;

    /**
     * 过滤出表中同一个voucherItemNo 最新的那条记录为最新的
     */
    public void filterMaxVersionItems() {
        // Maps each item key to the highest-version item seen so far.
        Map<String, VoucherItemDTO> voucherItemDTOMap = new HashMap<>();
        for (VoucherItemDTO item : this.voucherItemDTOS) {
            // Uses voucherItemNo when it is non-null and non-empty, otherwise the concatenation of
            // tradeNo and skuNo.
            String key = StringUtils.isEmpty(item.getVoucherItemNo()) ? (item.getTradeNo() + item.getSkuNo()) : item.getVoucherItemNo();
            if (!voucherItemDTOMap.containsKey(key)) {
                voucherItemDTOMap.put(key, item);
            } else {
                // Uses a strict comparison, so on equal versions the earlier item stays. For
                // example, items with one key at versions 1, 3 and 2 leave only the version 3
                // item.
                if (item.getVersion() > voucherItemDTOMap.get(key).getVersion()) {
                    voucherItemDTOMap.put(key, item);
                }
            }
        }
        // Replaces the list with the surviving items in HashMap iteration order, which need not
        // match the input order.
        this.voucherItemDTOS = new ArrayList<>(voucherItemDTOMap.values());
    }

}
