package com.sankuai.sjst.rms.kds.facade.order.request.tv;

import lombok.Data;

import java.io.Serializable;

/**
 * TV样式请求对象
 */
@Data
public class TvStyleQueryReq implements Serializable {

    /**
     * 主键id
     */
    private Long id;

}
