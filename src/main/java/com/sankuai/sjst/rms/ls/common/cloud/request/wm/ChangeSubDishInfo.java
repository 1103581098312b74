/*
 * Describes one sub-dish change inside a delivery combo as paired old and new item fields, with a
 * group id and name. It computes a custom hash over a chosen subset of those fields so callers can
 * compare changes by the fields that identify the item.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request.wm;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 外卖子商品
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class ChangeSubDishInfo {
    /**
     * 商品详情编号
     */
    private String oldItemNo;

    /**
     * 商品详情数量
     */
    private Integer oldCount;

    /**
     * 商品详情SKUID
     */
    private Long oldSkuId;

    /**
     * 商品详情SPUID
     */
    private Long oldSpuId;

    /**
     * 商品详情平台编码
     */
    private String oldPlatformSkuId;

    /**
     * 商品详情名称
     */
    private String oldName;

    /**
     * 商品详情规格
     */
    private String oldSpec;

    /**
     * 商品详情单品操作类型
     */
    private Integer operateType;

    /**
     * 商品详情训过数量
     */
    private Integer reportCount;

    /**
     * 商品详情平台编码
     */
    private String newPlatformSkuId;

    /**
     * 商品详情SKUID
     */
    private Long newSkuId;

    /**
     * 商品详情SPUID
     */
    private Long newSpuId;

    /**
     * 商品详情名称
     */
    private String newName;

    /**
     * 商品详情数量
     */
    private Integer newCount;

    /**
     * 商品详情规格
     */
    private String newSpec;
    /**
     * 商品详情groupId
     */
    private Long groupId;

    /**
     * 商品详情groupName
     */
    private String groupName;

    /**
     * Folds eleven fields in a fixed order: old item number, old platform code, old SKU, old SPU,
     * old spec, new platform code, new SKU, new SPU, new count, new spec and group id. Each step
     * multiplies the running value by 31 and adds the field's hash, or 0 when the field is null.
     * oldCount, oldName, operateType, reportCount, newName and groupName are not used, so two
     * changes that differ only in those fields hash the same. The int arithmetic wraps on
     * overflow, and swapping two fields' values changes the result because position matters.
     */
    public int hashCodeCustom(){
        int result = (this.getOldItemNo() == null ? 0 :  this.getOldItemNo().hashCode()) + 31;
        result *= 31;
        result += this.getOldPlatformSkuId() == null ? 0 : this.getOldPlatformSkuId().hashCode();
        result *= 31;
        result += this.getOldSkuId() == null ? 0 : this.getOldSkuId().hashCode();
        result *= 31;
        result += this.getOldSpuId() == null ? 0 : this.getOldSpuId().hashCode();
        result *= 31;
        result += this.getOldSpec() == null ? 0 : this.getOldSpec().hashCode();
        result *= 31;
        result += this.getNewPlatformSkuId() == null ? 0 : this.getNewPlatformSkuId().hashCode();
        result *= 31;
        result += this.getNewSkuId() == null ? 0 : this.getNewSkuId().hashCode();
        result *= 31;
        result += this.getNewSpuId() == null ? 0 : this.getNewSpuId().hashCode();
        result *= 31;
        result += this.getNewCount() == null ? 0 : this.getNewCount().hashCode();
        result *= 31;
        result += this.getNewSpec() == null ? 0 : this.getNewSpec().hashCode();
        result *= 31;
        result += this.getGroupId() == null ? 0 : this.getGroupId().hashCode();
        return result;
    }
}
