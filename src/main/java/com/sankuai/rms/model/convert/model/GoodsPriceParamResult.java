/*
 * Plain mutable holder that keeps a goods pricing context, a parameter object and a pricing config
 * together as one value. Each field is set and read on its own with no validation or defaults, so
 * a field that is never set stays null. There is no constructor with arguments, so callers fill it
 * in through the setters.
 */
package com.sankuai.rms.model.convert.model;

import com.sankuai.sjst.rms.itemcenter.sdk.pricing.param.GoodsPriceContext;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.param.GoodsPriceParam;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.param.GoodsPricingConfig;

public class GoodsPriceParamResult {
    private GoodsPriceContext goodsPriceContext;
    private GoodsPriceParam goodsPriceParam;
    private GoodsPricingConfig goodsPricingConfig;

    public void setGoodsPriceContext(GoodsPriceContext goodsPriceContext) {
        this.goodsPriceContext = goodsPriceContext;
    }

    public void setGoodsPriceParam(GoodsPriceParam goodsPriceParam) {
        this.goodsPriceParam = goodsPriceParam;
    }

    public void setGoodsPricingConfig(GoodsPricingConfig goodsPricingConfig) {
        this.goodsPricingConfig = goodsPricingConfig;
    }

    public GoodsPriceParam getGoodsPriceParam() {
        return goodsPriceParam;
    }

    public GoodsPricingConfig getGoodsPricingConfig() {
        return goodsPricingConfig;
    }

    public GoodsPriceContext getGoodsPriceContext() {
        return goodsPriceContext;
    }
}
