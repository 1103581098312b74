/*
 * An outcome record per SKU that holds check codes, a success flag, the item name, the online
 * sales id and the channel code.
 */
package com.sankuai.sjst.rms.saleplan.core.manage.model.resp;

import lombok.Data;

@Data
public class BatchOperateWmResult {

    public Long skuId;

    public Integer scmLinkCheck;

    public Integer goodsCheck;

    public Boolean success;

    public String  itemName;

    public Integer wmLinkCheck;

    public Long onlineSalesId;

    public Integer  channelCode;

}
