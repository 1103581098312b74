package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * rota外卖订单信息
 */
@Data
@NoArgsConstructor
public class RotaTakeoutOrderTO {

    /**
     * rota外卖订单id
     */
    private Long id;

    /**
     * 外卖订单id
     */
    private String rotaTakeOutId;

    /**
     * 外卖单流水号
     */
    private String rotaId;

    /**
     * 接单时间
     */
    private Long confirmTime;

    /**
     * 外卖单号
     */
    private String orderId;

    /**
     * 骑手状态，20 待取餐，34 运送中，40 已送达，50 自拒，51 客拒，52 漏送, 53 配送超时, 54 配送异常 60 已取消
     */
    private Integer status;

    /**
     * 是否删除
     */
    private Long deleted;

    /**
     * 外卖来源，20 美团 21 饿百
     */
    private Integer source;

}
