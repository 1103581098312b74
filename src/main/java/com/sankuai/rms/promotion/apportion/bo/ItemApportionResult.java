/*
 * Holds the apportion outcome for one item number: its item and grade types, the parent item it
 * was split from, the lookup contexts, the merged apportion details and per-single-item details
 * for gifts. Lombok supplies accessors, a builder and both constructors, and isValid checks which
 * fields are required.
 */
package com.sankuai.rms.promotion.apportion.bo;

import com.sankuai.rms.promotion.apportion.contant.ApportionGradeTypeEnum;
import com.sankuai.rms.promotion.apportion.contant.ApportionItemTypeEnum;
import com.sankuai.rms.promotion.apportion.utils.CollectionUtils;
import com.sankuai.rms.promotion.apportion.utils.StringUtils;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * Title: ItemApportionResult <br>
 * Description: 每一笔ItemNo 分摊的结果  <br>
 *
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class ItemApportionResult {


    /**
     * 该笔Item的ItemNo
     */
    private String itemNo;

    /**
     * 该笔Item的item type
     */
    private ApportionItemTypeEnum itemType;

    /**
     * 该笔Item的grade type
     */
    private ApportionGradeTypeEnum gradeType;

    /**
     * 拆赠品出来的parent orderItem的No
     */
    private String parentItemNo;

    /**
     * 拆赠品出来的parent orderItem的类型
     */
    private ApportionItemTypeEnum parentItemType;

    /**
     * 查询分摊的上下文
     */
    private List<ApportionContextInfo> apportionContextInfoList;

    /**
     * itemNo或者giftItemNo否会生成多个ApportionDetail (merge 金额后的)
     */
    private List<ApportionDetail> apportionDetailList;

    /**
     * item上赠品的最后分摊结果 (赠品分拆出来需要 + 上去)
     * 如果是拆单的赠品 如果有分摊上单品，就会按照单品contextInfo去做分摊
     */
    private List<SingleItemApportionDetail> singleItemApportionDetailList;

    /**
     * 判断是否生效
     */
    public boolean isValid() {
        // Parent fields are required only for SECOND_APPORTION. Such a result with a blank
        // parentItemNo is invalid even when it has details, while another grade with both parent
        // fields null passes. The context list and the single-item detail list are never checked.
        return !StringUtils.isBlank(this.itemNo)
                && itemType != null
                && gradeType != null
                && (getGradeType() != ApportionGradeTypeEnum.SECOND_APPORTION
                    || (!StringUtils.isBlank(this.parentItemNo)
                        && parentItemType != null))
                && !CollectionUtils.isEmpty(this.apportionDetailList);

    }

}
