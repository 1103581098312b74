/*
 * Holds a stock query result as a list of entries keyed by sku, spec and spu ids, each with a
 * stock amount, version and validity flag; Lombok generates the accessors.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import java.util.List;

import lombok.Data;

@Data
public class QueryScmStockResp {

    /**
     * scm库存信息列表
     */
    public List<ScmStockInfoDTO> scmStockList;

    /**
     * Unset primitive fields stay 0 or false, so a zero id or false flag cannot be told apart from
     * an absent one.
     */
    @Data
    public static class ScmStockInfoDTO{

        /**
         * skuId
         */
        public long skuId;
        /**
         * specId
         */
        public long specId;
        /**
         * spuId
         */
        public long spuId;
        /**
         * 库存业务id
         */
        public int type;
        /**
         * scm库存
         */
        public double stock;
        /**
         * scm库存版本号
         */
        public String version;
        /**
         * 库存是否有效（true：有效，false：无效）
         */
        public boolean stockValidate;

    }
}
