/*
 * Mutable, serializable holder for an error dialog's title, its list of StockErrorItemVO entries
 * and a channel code. Setters store values as given, so errorList may be null and is the caller's
 * own list.
 */
package com.sankuai.ng.business.stock.model.bean.to;

import com.sankuai.ng.business.stock.model.bean.vo.StockErrorItemVO;
import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;
import java.util.List;

/**
 * @Description 沽清错误弹窗参数
 */

@Keep
public class StockErrorDialogParams implements Serializable {

    private String title;
    private List<StockErrorItemVO> errorList;
    /** 渠道号 */
    private int channelCode;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<StockErrorItemVO> getErrorList() {
        return errorList;
    }

    public void setErrorList(List<StockErrorItemVO> errorList) {
        this.errorList = errorList;
    }

    public int getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(int channelCode) {
        this.channelCode = channelCode;
    }

}
