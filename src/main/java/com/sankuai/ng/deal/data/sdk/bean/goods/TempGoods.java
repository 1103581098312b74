/*
 * Narrow view of a temporary goods item: name, specs, count, price, printer config ids and
 * comment, plus a weight flag that can be set but not read. Price is written as an int but read as
 * a long.
 */
package com.sankuai.ng.deal.data.sdk.bean.goods;

/**
 * 临时菜
 */
public interface TempGoods {
    String getName();

    void setName(String name);

    String getSpecs();

    void setSpecs(String specs);

    void setWeight(boolean weight);

    int getCount();

    void setCount(int count);

    long getPrice();

    void setPrice(int price);

    String getPrinterConfigIds();

    void setPrinterConfigIds(String printerConfigIds);

    String getComment();

    void setComment(String comment);

}
