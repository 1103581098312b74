/*
 * Holds one flag for not printing the bill after payment, false by default and read through
 * checkOutNotPrint(). Builder2 edits a draft, and build() returns a new copy of it.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.annotation.ConvertField;

import lombok.Getter;
import lombok.experimental.Accessors;

@Accessors(fluent = true ,chain = true)
@Getter
public class CheckOutNotPrintConfig {
    /**
     * 支付后账单不打印
     */
    @ConvertField(value = "checkOutNotPrint",intTrue = 1)
    boolean checkOutNotPrint = false;

    public CheckOutNotPrintConfig(){}

    public CheckOutNotPrintConfig(CheckOutNotPrintConfig source){
        this.checkOutNotPrint = source.checkOutNotPrint;
    }

    public static class Builder2{
        private CheckOutNotPrintConfig target = new CheckOutNotPrintConfig();
        public Builder2 setCheckOutNotPrint(boolean checkOutNotPrint){
            target.checkOutNotPrint = checkOutNotPrint;
            return this;
        }
        /**
         * Each call yields a new object, so two builds from one builder are separate instances
         * with equal values.
         */
        public CheckOutNotPrintConfig build(){
            return new CheckOutNotPrintConfig(target);
        }
    }
}
