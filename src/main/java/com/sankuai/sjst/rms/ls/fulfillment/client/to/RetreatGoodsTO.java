package com.sankuai.sjst.rms.ls.fulfillment.client.to;

import lombok.AccessLevel;
import lombok.Data;
import lombok.Getter;
import lombok.ToString;

import java.util.List;

@Data
@ToString
public class RetreatGoodsTO {

    private String orderId;

    // getter is written by hand as getRetreatOrder instead of isRetreatOrder
    @Getter(AccessLevel.NONE)
    private boolean retreatOrder;

    /**
     * 需要拆的商品
     */
    private List<SplitGoodsTO> splitGoodsTOS;

    /**
     * 需要退的商品
     */
    private List<SimpleSkuTO> retreatGoodsTOS;

    /**
     * Returns false when never set, because the field is a primitive boolean rather than a
     * nullable Boolean.
     */
    public boolean getRetreatOrder() {
        return retreatOrder;
    }

}
