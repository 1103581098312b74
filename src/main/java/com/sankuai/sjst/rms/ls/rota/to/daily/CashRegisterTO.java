/*
 * Holds a cash-check view made of detail rows and two totals, each total being an amount string
 * and a count string; the two getters for the unpaid total return "0" when that total is null.
 */
package com.sankuai.sjst.rms.ls.rota.to.daily;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 现金核对展示类
 *
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class CashRegisterTO {

    /**
     * 核对金额明细
     */
    private List<CheckoutDetailTO> checkoutDetailTOList;
    /**
     * 合计
     */
    private CashRegister checkoutTotal;
    /**
     * 已付未配
     */
    private CashRegister cashRegisterTotal;

    /**
     * Lombok skips its own getter for this field because this method has the same name, so callers
     * receive the amount string rather than the nested object.
     */
    public String getCashRegisterTotal(){
        if (cashRegisterTotal == null){
            return "0";
        }
        return cashRegisterTotal.getTotalPayAmt();
    }

    public String getCashRegisterCountTotal(){
        if (cashRegisterTotal == null){
            return "0";
        }
        return cashRegisterTotal.getTotalPayAndPieceCount();
    }

    /**
     * Both values are kept as strings.
     */
    @Data
    static class CashRegister{

        /**
         * 收款净额
         */
        private String totalPayAmt;
        /**
         * 收款数量
         */
        private String totalPayAndPieceCount;
    }
}
