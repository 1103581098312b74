/*
 * Request to refresh stock for the given plan and sku ids, with a Config and a RefreshOption whose
 * three flags choose which extra steps to run.
 */
package com.sankuai.sjst.rms.saleplan.core.manage.model.req;

import com.sankuai.sjst.rms.saleplan.core.common.model.BaseRequest;
import com.sankuai.sjst.rms.saleplan.core.common.model.config.Config;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
public class RefreshStockReq extends BaseRequest {

    private List<Long> planIds;

    private List<Long> skuIds;

    private Config config;

    /**
     * 刷新库存选项
     */
    private RefreshOption refreshOption;

    /**
     * The no-args constructor leaves every flag false; the all-args one takes the flags in field
     * order.
     */
    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    public static class RefreshOption {
        /**
         * 初始化供应链的数据
         */
        private boolean initScmData;

        /**
         * 初始化多渠道的数据
         */
        private boolean initMultiChannelData;

        /**
         * 刷新售卖周期
         */
        private boolean refreshPeriod;

        /**
         * Sets all three flags true, so reordering the fields would change which flag each
         * argument sets.
         */
        public static RefreshOption getAllOpenOption() {
            return new RefreshOption(true, true, true);
        }
    }
}
