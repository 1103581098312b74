/*
 * Shared string delimiters: a dash joins a period's start and end, and a semicolon separates
 * periods.
 */
package com.sankuai.sjst.rms.itemcenter.sdk.sale.constant;

public interface CommonConstants {


    /**菜单售卖时段、销售状态字符串连接符**/
    String MENU_SALE_DATE_PERIOD_CONNECTOR="-";
    /**菜单售卖时段分隔符，在字符串中用分号分隔，例如：20:00:00-21:00:00;23:20:00-00:00:00**/
    String MENU_SALE_DATE_PERIOD_SEPARATOR=";";
}
