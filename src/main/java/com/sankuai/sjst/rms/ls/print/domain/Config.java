/*
 * Holds one print scheme: its id, name and mode, the integer rules for merging, splitting,
 * ordering and area filtering receipts, plus the receipt map and the area and item id lists.
 * Lombok adds getters, setters, and an equals and hashCode built from all fields.
 */
package com.sankuai.sjst.rms.ls.print.domain;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

/**
 * 类Config.java的实现描述：方案对象
 */
@Getter
@Setter
@EqualsAndHashCode
public class Config {
    /** 配置id */
    private long id;

    /** 配置名称 */
    private String name;

    /** 模式 */
    private int type;

    /** 小票合并规则 */
    private int receiptMerge;

    /** 小票拆分规则 */
    private int receiptSplit;

    /** 产品合并规则 */
    private int itemMerge;

    /** 小票信息排序规则 */
    private int sortOrder;

    /** 区域过滤规则 */
    private int filterArea;

    /** 解析 receipts */
    private Map<Integer, Integer> receipts;

    /** 解析 area_ids */
    private List<Integer> areaIds;

    /** 解析 item_ids */
    private List<Long> itemIds;

    public Config(final long id, final String name, final int type,
                  final int receiptMerge, final int receiptSplit, final int itemMerge,
                  final int sortOrder, final int filterArea,
                  final Map<Integer, Integer> receipts, final List<Integer> areaIds, final List<Long> itemIds) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.receiptMerge = receiptMerge;
        this.receiptSplit = receiptSplit;
        this.itemMerge = itemMerge;
        this.sortOrder = sortOrder;
        this.filterArea = filterArea;
        // The three collections are kept as read-only views, so the getters' results cannot be
        // modified. Later changes the caller makes to the passed map or lists still show through,
        // and a null argument throws NullPointerException here.
        this.receipts = Collections.unmodifiableMap(receipts);
        this.areaIds = Collections.unmodifiableList(areaIds);
        this.itemIds = Collections.unmodifiableList(itemIds);
    }
}
