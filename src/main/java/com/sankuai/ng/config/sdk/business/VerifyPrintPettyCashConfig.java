/*
 * Holds a verify-print-petty-cash flag, false by default and read via verifyPrintPettyCash(), tied
 * by ConvertField to the same key with intTrue = 1. Builder2 sets it on a draft, and build()
 * copies it.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.annotation.ConvertField;

import lombok.Getter;
import lombok.experimental.Accessors;

@Accessors(fluent = true ,chain = true)
@Getter
public class VerifyPrintPettyCashConfig {
    /**
     * 校验打印备用金
     */
    @ConvertField(value = "verifyPrintPettyCash",intTrue = 1)
    boolean verifyPrintPettyCash = false;

    public VerifyPrintPettyCashConfig(){}

    public VerifyPrintPettyCashConfig(VerifyPrintPettyCashConfig source){
        this.verifyPrintPettyCash = source.verifyPrintPettyCash;
    }

    public static class Builder2{
        private VerifyPrintPettyCashConfig target = new VerifyPrintPettyCashConfig();
        public Builder2 setVerifyPrintPettyCash(boolean verifyPrintPettyCash){
            target.verifyPrintPettyCash = verifyPrintPettyCash;
            return this;
        }
        /**
         * Returns a new instance per call, leaving the draft open to further setter calls.
         */
        public VerifyPrintPettyCashConfig build(){
            return new VerifyPrintPettyCashConfig(target);
        }
    }
}
