package com.sankuai.sjst.rms.kds.facade.order.request.tv;

import lombok.Data;

import java.io.Serializable;

/**
 * TV样式修改名称请求实体
 */
@Data
public class TvStyleRenameReq implements Serializable {

    /**
     * 主键id
     */
    private Long id;

    /**
     * 模版名称
     */
    private String name;
}
