package com.sankuai.sjst.rms.saleplan.core.manage.repository.model;

import lombok.Data;

/**
 * 库存商品
 */
@Data
public class ScmGoodsStock {
    /**
     * 商品skuId
     */
    public long skuId;
    /**
     * 商品规格id
     */
    public long specId;
    /**
     * 商品spuId
     */
    public long spuId;
    /**
     * 库存类型
     */
    public int type;
    /**
     * 库存量
     */
    public double stock;
    /**
     * 库存字段是否验证
     */
    public boolean stockValidate;
    /**
     * 刷新缓存版本号
     */
    public String version;
    /**
     * 操作版本，默认0
     */
    public long operateVersion;
}
