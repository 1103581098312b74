/*
 * Shared checkout constants: a log tag prefix, type and mode codes, an amount floor and limit,
 * texts for a large-amount confirmation prompt, a duration in milliseconds and numeric error
 * codes.
 */
package com.sankuai.ng.checkout.constant;

public final class CheckoutConstants {
    
    private CheckoutConstants(){}
    
    public static final String TAG_PREFIX = "Checkout_";
    
    public static final int CHECKOUT_TYPE_ONE = 1;
    public static final int CHECKOUT_TYPE_TWO = 2;
    
    /**
     * CheckoutMonitorHelper reports MODE_ONE as the clear-table type when automatic table cleaning
     * is on, and MODE_TWO otherwise.
     */
    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;
    
    /**
     * Long.MIN_VALUE is the smallest long, so no long amount falls below it.
     */
    public static final long AMOUNT_MIN = Long.MIN_VALUE;

    public static final long AMOUNT_LIMIT = 10_000_000L;
    
    public static final String MESSAGE_CONFIRM_AMOUNT = "您输入的支付金额较大，请确认金额无误后再继续操作";
    public static final String MESSAGE_AMOUNT_PREFIX = "您输入的金额：";
    public static final String LABEL_SECONDARY = "取消";
    
    public static final String LABEL_PRIMARY = "确认无误";
    public static final long DURATION_MILLIS = 1500L;
    
    public static class ErrorCodes2 {
        
        public static final int ERROR_CODE_1117 = 1117;
        
        public static final int ERROR_CODE_1903 = 1903;
        
        public static final int ERROR_CODE_71519 = 71519;
        
        public static final int ERROR_CODE_402 = 402;
        
        public static final int ERROR_CODE_5005 = 5005;
        
        public static final int ERROR_CODE_3311 = 3311;
        
    }
}
