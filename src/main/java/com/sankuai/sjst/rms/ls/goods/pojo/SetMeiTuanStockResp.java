/*
 * Response to a stock-setting call; result starts as true, so a failure must be set to false.
 */
package com.sankuai.sjst.rms.ls.goods.pojo;

import lombok.Data;

@Data
public class SetMeiTuanStockResp {

    //是否操作成功
    private boolean result = true;

}
