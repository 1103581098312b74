package com.sankuai.erp.wx.bean;

/**
 * 整单备注请求 <- Te
 */
public class WholeOrderRemarksBean {
    /**
     * 桌号
     */
    private String tableNo;
    /**
     * 备注
     */
    private String remarks;

    public String getTableNo() {
        return tableNo;
    }

    public void setTableNo(String tableNo) {
        this.tableNo = tableNo;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    @Override
    public String toString() {
        return "WholeOrderRemarksBean{" +
                "tableNo='" + tableNo + "'" +
                ", remarks='" + remarks + "'" +
                '}';
    }
}
