/*
 * Carries one item taking part in an apportionment: its number, type, grade, an optional parent
 * reference, count, additional price and two lists of typed dimension values. Validation and value
 * lookup read only the regular dimension list, while the special list is carried and copied but
 * never checked or searched. Cloning copies the numbers and both lists entry by entry, so a copy
 * can change without touching the source, and the subclasses build on it.
 */
package com.sankuai.rms.promotion.apportion.bo;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotion.apportion.contant.ApportionContextTypeEnum;
import com.sankuai.rms.promotion.apportion.contant.ApportionGradeTypeEnum;
import com.sankuai.rms.promotion.apportion.contant.ApportionItemTypeEnum;
import com.sankuai.rms.promotion.apportion.utils.CollectionUtils;
import com.sankuai.rms.promotion.apportion.utils.StringUtils;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.math.BigDecimal;
import java.util.List;

/**
 * 商品实体
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class ApportionItem implements Cloneable{

    /**
     * 商品编号
     */
    private String itemNo;

    /**
     * 商品类型
     */
    private ApportionItemTypeEnum itemType;

    /**
     * 商品主二级分摊类型
     */
    private ApportionGradeTypeEnum gradeType;

    /**
     * 父商品ID,仅主二级分摊类型需要
     */
    private String parentItemNo;

    /**
     * 父商品类型,仅主二级分摊类型需要
     */
    private ApportionItemTypeEnum parentItemType;

    /**
     * 商品数量
     */
    private BigDecimal itemCount;

    /**
     * 加价分摊
     */
    private BigDecimal additionalPrice;

    /**
     * 特殊分摊维度值
     */
    private List<ApportionContextInfo> specialApportionItemContextInfoList;

    /**
     * 分摊维度值
     */
    private List<ApportionContextInfo> apportionItemContextInfoList;

    /**
     * 校验
     */
    public boolean isValid() {
        // An item fails when any identity field is missing, when a second-level item lacks either
        // parent field, or when it has no regular dimension values.
        if (StringUtils.isBlank(itemNo)
                || null == itemType
                || null == gradeType
                || (getGradeType() == ApportionGradeTypeEnum.SECOND_APPORTION
                    && (StringUtils.isBlank(parentItemNo) || null == parentItemType))
                || CollectionUtils.isEmpty(apportionItemContextInfoList)) {
            return false;
        }
        // 分摊维度值校验
        for (ApportionContextInfo apportionContextInfo : apportionItemContextInfoList) {
            // One null or invalid entry rejects the whole item, so three good entries plus one
            // null still give false.
            if (apportionContextInfo == null || !apportionContextInfo.isValid()) {
                return false;
            }
        }
        return true;
    }

    /**
     * 获取维度值
     *
     * 允许返回null，需要对结果进行校验
     */
    public BigDecimal getApportionValueByType(ApportionContextTypeEnum apportionContextTypeEnum) {
        if (CollectionUtils.isEmpty(apportionItemContextInfoList)) {
            return null;
        }

        // Entries are scanned in list order and the first with the requested type wins, so a later
        // duplicate type is never read; a null argument matches nothing and yields null.
        for (ApportionContextInfo apportionContextInfo : apportionItemContextInfoList) {
            if (apportionContextInfo != null
                    && apportionContextInfo.getApportionContextType() != null
                    && apportionContextInfo.getApportionContextType() == apportionContextTypeEnum) {
                return apportionContextInfo.getApportionValue();
            }
        }
        return null;
    }

    @Override
    public ApportionItem clone() throws CloneNotSupportedException {
        // Object.clone keeps the runtime subclass and copies every field by reference, subclass
        // fields included; the steps below replace the shared numbers and lists.
        ApportionItem apportionItem = (ApportionItem) super.clone();
        apportionItem.setItemCount(itemCount);
        if (itemCount != null) {
            // Rebuilding from the string keeps both value and scale, so 2.50 stays 2.50 rather
            // than becoming 2.5.
            apportionItem.setItemCount(new BigDecimal(itemCount.toString()));
        }
        apportionItem.setAdditionalPrice(additionalPrice);
        if (additionalPrice != null) {
            apportionItem.setAdditionalPrice(new BigDecimal(additionalPrice.toString()));
        }
        apportionItem.setSpecialApportionItemContextInfoList(specialApportionItemContextInfoList);
        // A null or empty list stays shared with the source; only a non-empty list is rebuilt,
        // with each entry cloned into a new list.
        if (CollectionUtils.isNotEmpty(specialApportionItemContextInfoList)) {
            List<ApportionContextInfo> specialInfoList = Lists.newArrayList();
            for (ApportionContextInfo specialInfo : specialApportionItemContextInfoList) {
                specialInfoList.add(specialInfo.clone());
            }
            apportionItem.setSpecialApportionItemContextInfoList(specialInfoList);
        }
        apportionItem.setApportionItemContextInfoList(apportionItemContextInfoList);
        if (CollectionUtils.isNotEmpty(apportionItemContextInfoList)) {
            List<ApportionContextInfo> cloneApportionContextInfoList = Lists.newArrayList();
            for (ApportionContextInfo apportionContextInfo : apportionItemContextInfoList) {
                cloneApportionContextInfoList.add(apportionContextInfo.clone());
            }
            apportionItem.setApportionItemContextInfoList(cloneApportionContextInfoList);
        }
        return apportionItem;
    }
}
