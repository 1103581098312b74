/*
 * Holds one print template's settings as a serializable Lombok bean, and deepCopy gives a copy
 * that can be changed without touching the source. The copy shares the scalar fields and the name
 * and stall code as they are. The Long and Integer lists go into new ArrayLists. Receipt and area
 * lists are rebuilt element by element through each element's own deepCopy. A null list stays null
 * in the copy instead of becoming empty.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import com.sankuai.sjst.rms.ls.common.cloud.response.PrintTableAreaParam;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class PrintConfigReq implements Serializable {

    private Long id;

    /**
     * 模板名称
     */
    private String name;

    /**
     * 模板类型
     */
    private Integer type;

    /**
     * 总单合并
     */
    private Integer receiptMerge;
    /**
     * 总单拆分
     */
    private Integer receiptSplit;
    /**
     * 同品合并
     */
    private Integer itemMerge;

    /**
     * 模板排序
     */
    private Integer sortOrder;

    /**
     * 筛选区域
     */
    private Integer filterArea;

    /**
     * 模板小票列表
     */
    private List<PrintConfigReceipt> configReceipts;

    /**
     * 商品清单
     */
    private List<Long> itemIds;

    /**
     * 区域ID列表
     */
    private List<Integer> areaIds;

    /**
     * deepCopy copies both areaIds and this list, but each on its own, so nothing keeps the ids
     * and the area objects matched.
     */
    private List<PrintTableAreaParam> areas;
    /**
     * 来源
     */
    private Integer source;

    private Integer creator;

    private Integer modifier;

    private Long createdTime;

    private Long modifyTime;
    /**
     * 是否为商家默认的模版
     */
    private Integer defaulted;

    /**
     * 是否根据订单渠道过滤
     */
    private Integer filterOrderSource;


    /**
     * 指定的订单渠道
     */
    private List<Integer> orderSources;

    private String stallCode;

    private Long parentConfigId;

    /**
     * 套餐打印方式
     */
    private Integer comboPrintingMethod;

    private Integer filterOrderType;

    /**
     * 指定的堂食方式
     */
    private List<Integer> orderTypes;

    /**
     * Any field added to the class must also be set here; otherwise the copy leaves it null.
     */
    public PrintConfigReq deepCopy() {
        PrintConfigReq printConfigReq = new PrintConfigReq();
        printConfigReq.setId(this.getId());
        printConfigReq.setName(this.getName());
        printConfigReq.setType(this.getType());
        printConfigReq.setReceiptMerge(this.getReceiptMerge());
        printConfigReq.setReceiptSplit(this.getReceiptSplit());
        printConfigReq.setItemMerge(this.getItemMerge());
        printConfigReq.setSortOrder(this.getSortOrder());
        printConfigReq.setFilterArea(this.getFilterArea());
        // Nested receipts are mutable objects, so each one is copied through its own deepCopy
        // rather than placed in a new list by reference.
        if (this.getConfigReceipts() != null) {
            var list = new ArrayList<PrintConfigReceipt>();
            for (var configReceipt : this.getConfigReceipts()) {
                // A null element is dropped instead of copied, so the copy can be shorter: a
                // source list [r1, null, r2] gives a two-element copy of r1 and r2.
                if (configReceipt == null) {
                    continue;
                }
                list.add(configReceipt.deepCopy());
            }
            printConfigReq.setConfigReceipts(list);
        }
        if (this.getItemIds() != null) {
            // Sharing the Long elements is enough because Long is immutable; only the list itself
            // must be new, so that adding or removing items on the copy leaves the source list
            // unchanged.
            printConfigReq.setItemIds(new ArrayList<>(this.getItemIds()));
        }
        if (this.getAreaIds() != null) {
            printConfigReq.setAreaIds(new ArrayList<>(this.getAreaIds()));
        }
        // Area entries follow the receipt pattern: each entry is copied through its own deepCopy,
        // and null entries are skipped.
        if (this.getAreas() != null) {
            var list = new ArrayList<PrintTableAreaParam>();
            for (var item : this.getAreas()) {
                if (item == null) {
                    continue;
                }
                list.add(item.deepCopy());
            }
            printConfigReq.setAreas(list);
        }
        printConfigReq.setSource(this.getSource());
        printConfigReq.setCreator(this.getCreator());
        printConfigReq.setModifier(this.getModifier());
        printConfigReq.setCreatedTime(this.getCreatedTime());
        printConfigReq.setModifyTime(this.getModifyTime());
        printConfigReq.setDefaulted(this.getDefaulted());
        printConfigReq.setFilterOrderSource(this.getFilterOrderSource());
        if (this.getOrderSources() != null) {
            printConfigReq.setOrderSources(new ArrayList<>(this.getOrderSources()));
        }
        printConfigReq.setStallCode(this.getStallCode());
        printConfigReq.setParentConfigId(this.getParentConfigId());
        printConfigReq.setComboPrintingMethod(this.getComboPrintingMethod());
        printConfigReq.setFilterOrderType(this.getFilterOrderType());
        if (this.getOrderTypes() != null) {
            printConfigReq.setOrderTypes(new ArrayList<>(this.getOrderTypes()));
        }
        return printConfigReq;
    }

}
