package com.sankuai.ng.business.stock.model.bean.vo;

/**
 * 库存设置失败的一条原因：标题（菜品名或已设置的数量）和说明
 */
public class StockErrorItemVO {

    private String title;
    private String info;

    public StockErrorItemVO() {
    }

    public StockErrorItemVO(String title, String info) {
        this.title = title;
        this.info = info;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
