/*
 * Aggregates an order's detail sections into one object: each section is its own VO, exception
 * payments and invoices are lists, and the operator log nests a list of log items; Lombok @Data
 * supplies the accessors.
 */
package com.sankuai.sjst.rms.ls.order.index.client.vo.detail;

import java.util.List;

import lombok.Data;

@Data
public class OrderDetailVO {


    private GoodsInfoVO goodsInfoVO;

    private BaseInfoVO baseInfoVO;

    private CancelInfoVO cancelInfoVO;

    private DeliveryInfoVO deliveryInfoVO;

    private List<ExceptionPayVO> exceptionPayVOS;

    private PayInfoVO payInfoVO;

    private BanquetInfoVO banquetInfoVO;

    private BookInfoVO bookInfoVO;

    private List<InvoiceInfoVO> invoiceInfoVOS;

    private RetreatInfoVO retreatInfoVO;

    private DrawBackInfoVO drawBackInfoVO;

    private StrikeInfoVO strikeInfoVO;

    /**
     * Deprecated, yet Lombok still generates its getter and setter.
     */
    @Deprecated
    private VipInfoVO vipInfoVO;

    private OnAccountInfoVO onAccountInfoVO;

    private OrderOperatorLogVO orderOperatorLogVO;

    /**
     * 接口级操作, 可以执行的操作简要
     */
    private List<Integer> operations;
}
