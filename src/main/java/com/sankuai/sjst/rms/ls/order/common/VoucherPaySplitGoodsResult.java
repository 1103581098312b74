/*
 * Holds a split flag and a list of GoodsSplitOperate; the one-argument constructor sets only the
 * flag and leaves the list null.
 */
package com.sankuai.sjst.rms.ls.order.common;

import java.util.List;

public class VoucherPaySplitGoodsResult {

    private boolean needSplit;

    private List<GoodsSplitOperate> goodsSplitOperates;

    public VoucherPaySplitGoodsResult(){}

    public VoucherPaySplitGoodsResult(boolean needSplit){
        this.needSplit = needSplit;
    }

}
