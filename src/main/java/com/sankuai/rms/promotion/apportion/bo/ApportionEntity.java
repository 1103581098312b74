/*
 * Describes one document to apportion with its number, type, rank, context values, items and
 * config entries. isValid checks the required fields, then each context, item and config entry in
 * turn, stopping at the first failure; it also replaces a null item list with an empty one.
 * isContainItem searches the items by a key combined from item type and number.
 */
package com.sankuai.rms.promotion.apportion.bo;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotion.apportion.contant.ApportionEntityTypeEnum;
import com.sankuai.rms.promotion.apportion.utils.CollectionUtils;
import com.sankuai.rms.promotion.apportion.utils.CommonUtils;
import com.sankuai.rms.promotion.apportion.utils.StringUtils;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ApportionEntity {

    /**
     * 单据号
     */
    private String entityNo;

    /**
     * 单据类型
     * @see ApportionEntityTypeEnum
     */
    private ApportionEntityTypeEnum entityType;
    /**
     * 单据层级
     */
    private Integer entityRank;
    /**
     * 分摊主体上下文信息
     * @see ApportionContextInfo
     */
    private List<ApportionContextInfo> apportionEntityContextInfo;
    /**
     * 分摊货品列表
     * @see ApportionItem
     */
    private List<ApportionItem> apportionItemList;
    /**
     * 分摊配置信息
     * @see ApportionConfigInfo
     */
    private List<ApportionConfigInfo> apportionConfigInfoList;

    /**
     * 校验优惠明细是否合法
     */
    public boolean isValid(){
        if(StringUtils.isBlank(this.entityNo) ||
                this.entityType  == null ||
                CollectionUtils.isEmpty(this.apportionEntityContextInfo) ||
                CollectionUtils.isEmpty(this.apportionConfigInfoList)){
            return false;
        }
        // A null item list is allowed and becomes an empty list, so the item loop below and
        // isContainItem can iterate it; an entity with no items still passes.
        if(this.apportionItemList == null) {
            this.apportionItemList = Lists.newArrayList();
        }
        for(ApportionContextInfo contextInfo : this.apportionEntityContextInfo){
            if(!contextInfo.isValid()){
                return false;
            }
        }
        for(ApportionItem item : this.apportionItemList){
            if(!item.isValid()){
                return false;
            }
        }
        for(ApportionConfigInfo configInfo : this.apportionConfigInfoList){
            if(!configInfo.isValid()){
                return false;
            }
        }
        return true;
    }

    public boolean isContainItem(String itemNo) {
        for (ApportionItem apportionItem : apportionItemList) {
            // The argument must already be in the combined form generateUniqueNo builds from the
            // item type value and item number; a null itemNo throws as soon as one item is
            // present.
            if (itemNo.equals(CommonUtils.generateUniqueNo(apportionItem.getItemType().getValue(), apportionItem.getItemNo()))) {
                return true;
            }
        }
        return false;
    }
}
