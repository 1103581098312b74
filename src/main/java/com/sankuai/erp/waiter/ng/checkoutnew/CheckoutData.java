package com.sankuai.erp.waiter.ng.checkoutnew;

import com.sankuai.erp.waiter.ng.bean.table.TableInfo;
import com.sankuai.erp.waiter.ng.member.api.bean.to.CompleteCardInfoDTO;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateResult;

/**
 * 结账页的当前数据：桌台、订单、最近一次算价结果与订单绑定的会员卡
 */
public class CheckoutData {

    private TableInfo tableInfo;
    private OrderTO orderTO;
    private OrderCalculateResult calculateResult;
    private CompleteCardInfoDTO cardInfo;

    public TableInfo getTableInfo() {
        return tableInfo;
    }

    public void setTableInfo(TableInfo tableInfo) {
        this.tableInfo = tableInfo;
    }

    public OrderTO getOrderTO() {
        return orderTO;
    }

    public void setOrderTO(OrderTO orderTO) {
        this.orderTO = orderTO;
    }

    public OrderCalculateResult getCalculateResult() {
        return calculateResult;
    }

    public void setCalculateResult(OrderCalculateResult calculateResult) {
        this.calculateResult = calculateResult;
    }

    /**
     * @return 订单未绑定会员卡时为 null
     */
    public CompleteCardInfoDTO getCardInfo() {
        return cardInfo;
    }

    public void setCardInfo(CompleteCardInfoDTO cardInfo) {
        this.cardInfo = cardInfo;
    }
}
