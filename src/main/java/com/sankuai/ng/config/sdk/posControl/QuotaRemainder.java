/*
 * Records one quota entry: a business code, a total amount and an amount used. Fields are public
 * and also have chainable setters on the object itself, while QuotaRemainderBuilder offers a
 * separate path that fills a draft and returns a copy from build().
 */
package com.sankuai.ng.config.sdk.posControl;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.config.annotation.ConvertField;

@Keep
public class QuotaRemainder {

    /**
     * 业务编码
     */
    @ConvertField(value = "quotaNo")
    public String quotaNo;

    /**
     * 总量
     */
    @ConvertField(value = "quotaTotalNum")
    public int quotaTotalNum;

    /**
     * 使用量
     */
    @ConvertField(value = "quotaUsedNum")
    public int quotaUsedNum;

    public QuotaRemainder() {
    }

    /**
     * Copies the three fields from src; a null src throws NullPointerException.
     */
    public QuotaRemainder(QuotaRemainder src) {
        this.quotaNo = src.quotaNo;
        this.quotaTotalNum = src.quotaTotalNum;
        this.quotaUsedNum = src.quotaUsedNum;
    }

    public String getQuotaNo() {
        return quotaNo;
    }

    /**
     * Mutates this instance in place and returns it, unlike the builder which works on its own
     * draft.
     */
    public QuotaRemainder setQuotaNo(String quotaNo) {
        this.quotaNo = quotaNo;
        return this;
    }

    public int getQuotaTotalNum() {
        return quotaTotalNum;
    }

    public QuotaRemainder setQuotaTotalNum(int quotaTotalNum) {
        this.quotaTotalNum = quotaTotalNum;
        return this;
    }

    public int getQuotaUsedNum() {
        return quotaUsedNum;
    }

    public QuotaRemainder setQuotaUsedNum(int quotaUsedNum) {
        this.quotaUsedNum = quotaUsedNum;
        return this;
    }

    /**
     * Setters write into one draft; build() returns a new QuotaRemainder each call, so reusing the
     * builder does not alter earlier results.
     */
    public static class QuotaRemainderBuilder {
        private QuotaRemainder quotaRemainder;

        public QuotaRemainderBuilder() {
            quotaRemainder = new QuotaRemainder();
        }

        public QuotaRemainder.QuotaRemainderBuilder setQuotaNo2(String quotaNo) {
            quotaRemainder.quotaNo = quotaNo;
            return this;
        }

        public QuotaRemainderBuilder setQuotaTotalNum2(int quotaTotalNum) {
            quotaRemainder.quotaTotalNum = quotaTotalNum;
            return this;
        }

        public QuotaRemainderBuilder setQuotaUsedNum2(int quotaUsedNum) {
            quotaRemainder.quotaUsedNum = quotaUsedNum;
            return this;
        }

        public QuotaRemainder build() {
            return new QuotaRemainder(quotaRemainder);
        }
    }
}
