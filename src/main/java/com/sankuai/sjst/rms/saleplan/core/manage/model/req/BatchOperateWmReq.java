package com.sankuai.sjst.rms.saleplan.core.manage.model.req;

import com.sankuai.sjst.rms.saleplan.core.common.model.config.Config;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;

/**
 * @className: BatchOperateWmReq
 * @description: 批量操作入参
 */
@EqualsAndHashCode(callSuper = false)
@Data
@ToString
public class BatchOperateWmReq extends com.sankuai.sjst.rms.saleplan.core.common.model.BaseRequest {


    /**
     * 操作类型
     */
    private Integer operateType;

    /**
     * 渠道码
     */
    private Integer channelCode;

    /**
     * 操作品项
     */
    private List<BatchOperateItem> operateItems;

    /**
     * 补充配置
     */
    private Config config;

}
