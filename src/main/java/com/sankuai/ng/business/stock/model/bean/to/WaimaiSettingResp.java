package com.sankuai.ng.business.stock.model.bean.to;

/**
 * 保存外卖库存设置的结果
 */
public class WaimaiSettingResp {

    private boolean result;

    public boolean getResult() {
        return result;
    }
}
