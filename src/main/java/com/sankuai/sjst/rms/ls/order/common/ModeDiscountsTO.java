/*
 * Accumulates discounts for one activity mode across branches. Each branch InfoDiscountsTO folded
 * in through subBranchDiscounts, or through its batch form, adds to totalAmount and to the
 * deduplicated order id list, and is keyed by its name in infoDiscountsMap. Entries that share a
 * name are merged through subSame.
 */
package com.sankuai.sjst.rms.ls.order.common;

import com.google.common.collect.Maps;
import com.sankuai.sjst.rms.ls.order.util.OrderCollectionUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@Getter
@Setter
@EqualsAndHashCode
public class ModeDiscountsTO {
    public static final String DEPOSIT_PAY = "卡余额消费-储值余额";
    public static final String GIFT_PAY = "卡余额消费-赠送余额";

    /**
     * 活动类型
     */
    private String mode;

    /**
     * 活动名称
     */
    private String name;

    /**
     * 订单号集合
     */
    private List<String> orderIdList;

    /**
     * 总金额
     */
    private long totalAmount;

    /**
     * 分店信息
     */
    private Map<String,InfoDiscountsTO> infoDiscountsMap;

    /**
     * 活动类型对应中文
     */
    private String chineseName;


    /**
     * Lombok builds a builder whose only property is the enum; a null enum throws
     * NullPointerException when its getters are called.
     */
    @Builder
    public ModeDiscountsTO(DiscountForRotaModeEnum discountForRotaModeEnum) {
        this.mode = discountForRotaModeEnum.getMode();
        this.name = discountForRotaModeEnum.getName();
        if (infoDiscountsMap == null) {
            infoDiscountsMap = Maps.newHashMap();
        }
    }


    /**
     * An empty or null list is swapped for a new ArrayList, so the result is never null and is the
     * instance later merges write into.
     */
    public List<String> getOrderIdList() {
        if (OrderCollectionUtils.isEmpty(orderIdList)) {
            orderIdList = new ArrayList<>();
        }
        return orderIdList;
    }


    public void subOrderIdList(List<String> orderIdList) {
        if (OrderCollectionUtils.isEmpty(this.orderIdList)) {
            this.orderIdList = new ArrayList<>();
        }
        if (OrderCollectionUtils.isEmpty(orderIdList)) {
            return;
        }
        // Adding and then rebuilding through a HashSet drops duplicates but loses insertion order:
        // merging [a, b] with [b, c] gives a, b, c in hash order.
        this.orderIdList.addAll(orderIdList);
        // 去重
        this.orderIdList = new ArrayList<>(new HashSet<>(this.orderIdList));
    }

    public Map<String, InfoDiscountsTO> getInfoDiscountsMap() {
        if (infoDiscountsMap == null) {
            infoDiscountsMap = Maps.newHashMap();
        }
        return infoDiscountsMap;
    }

    /**
     * 组装分店的优惠信息
     *
     * @param infoDiscounts 分店的活动信息
     */
    public void subBranchDiscounts(InfoDiscountsTO infoDiscounts) {
        //key为名称
        InfoDiscountsTO discounts = infoDiscountsMap.get(infoDiscounts.getName());
        subOrderIdList(infoDiscounts.getOrderIdList());
        // The amount is added whether the name is new or already present, so totalAmount stays the
        // sum of every entry folded in.
        totalAmount += infoDiscounts.getTotalAmount();
        // 同名优惠累加
        if (discounts != null) {
            discounts.subSame(infoDiscounts);
        } else {
            // The caller's object itself is stored, so later same-name merges change that object.
            infoDiscountsMap.put(infoDiscounts.getName(), infoDiscounts);
        }
    }

    /**
     * 组装分店的优惠信息--- 批量
     *
     * @param infoDiscountslist 分店的活动信息
     */
    public void batchSubBranchDiscounts(List<InfoDiscountsTO> infoDiscountslist) {

        if (OrderCollectionUtils.isEmpty(infoDiscountslist)) {
            return;
        }

        for (InfoDiscountsTO infoDiscountsTO : infoDiscountslist) {
            // Null elements are skipped here, because subBranchDiscounts would fail on them.
            if (infoDiscountsTO == null) {
                continue;
            }
            subBranchDiscounts(infoDiscountsTO);
        }
    }
}
