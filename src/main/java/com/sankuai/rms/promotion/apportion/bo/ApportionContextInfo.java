/*
 * Lombok data bean holding one context value keyed by a context type; clone returns a copy with
 * its own BigDecimal, and isValid, which ApportionEntity checks for each entity context entry,
 * requires both fields.
 */
package com.sankuai.rms.promotion.apportion.bo;

import com.sankuai.rms.promotion.apportion.contant.ApportionContextTypeEnum;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.math.BigDecimal;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ApportionContextInfo implements Cloneable {
    /**
     * 背景参数名
     * @see ApportionContextTypeEnum
     */
    private ApportionContextTypeEnum apportionContextType;
    
    /**
     * 背景参数值
     */
    private BigDecimal apportionValue;

    @Override
    public ApportionContextInfo clone() throws CloneNotSupportedException {
        ApportionContextInfo apportionContextInfo = (ApportionContextInfo) super.clone();

        if (this.apportionValue != null) {
            // super.clone copies only the reference, so the value is rebuilt from its string,
            // which keeps value and scale (1.50 stays 1.50).
            apportionContextInfo.setApportionValue(new BigDecimal(this.apportionValue.toString()));
        }
        
        return apportionContextInfo;
    }

    /**
     * 判断优惠明细上下文信息是否合法
     */
    public boolean isValid(){
        return apportionContextType != null && apportionValue != null;
    }
}
