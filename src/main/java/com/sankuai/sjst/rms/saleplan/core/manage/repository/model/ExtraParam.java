package com.sankuai.sjst.rms.saleplan.core.manage.repository.model;

import lombok.Data;

/**
 * 扩展字段
 *
 */
@Data
public class ExtraParam {
    /**
     * 是否查询全量外卖线上数据
     */
    private boolean getWholeWmData;
    /**
     * 是否配置错误外卖线上数据
     */
    private boolean wmConfigError;
}
