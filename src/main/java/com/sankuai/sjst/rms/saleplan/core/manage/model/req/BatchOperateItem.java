/*
 * Describes one item in a batch operation by skuId, spuId and onlineSalesId, plus its name, with
 * Lombok accessors.
 */
package com.sankuai.sjst.rms.saleplan.core.manage.model.req;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 批量操作品项
 *
 */
@Data
@EqualsAndHashCode
@ToString
public class BatchOperateItem {
    public Long skuId;

    public Long spuId;


    /**
     * 菜品名称
     */
    public String itemName;

    /**
     * Boxed Boolean, so it may be null as well as true or false.
     */
    public Boolean checkWmLink;


    /**
     * 线上菜品的唯一主键
     */
    public Long onlineSalesId;
}
