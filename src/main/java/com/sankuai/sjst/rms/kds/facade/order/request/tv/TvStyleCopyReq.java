/*
 * Serializable request for copying a TV style, holding a template id and a name.
 */
package com.sankuai.sjst.rms.kds.facade.order.request.tv;

import lombok.Data;

import java.io.Serializable;

/**
 * TV样式复制请求实体
 */
@Data
public class TvStyleCopyReq implements Serializable {

    /**
     * 模版id
     */
    private Long id;

    /**
     * No constraint is declared here, so the name may be null or empty.
     */
    private String name;
}
