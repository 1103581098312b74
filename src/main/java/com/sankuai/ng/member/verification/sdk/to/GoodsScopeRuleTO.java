/*
 * Describes a goods scope as an integer scope code plus the goods it lists; the fields are public
 * and are also exposed through accessors that read and write the same values.
 */
package com.sankuai.ng.member.verification.sdk.to;

import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class GoodsScopeRuleTO implements Serializable {
    /**
     * RuleTable goodsLimit
     */
    public int scope;

    /**
     * 商品列表
     */
    public List<GoodBaseTO> goodsList;

    public int getScope() {
        return scope;
    }

    public void setScope(int scope) {
        this.scope = scope;
    }

    public List<GoodBaseTO> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodBaseTO> goodsList) {
        this.goodsList = goodsList;
    }
}
