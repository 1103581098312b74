/*
 * Holds the data printed on a booking receipt, on top of what OrderTemplate carries: operation
 * type, booking details, tables, deposit, an order list and revoke details. Lombok's @Data
 * generates the accessors. The getter for tableAreaStr is written by hand and builds its text from
 * tableAreas and tableUnit. The nested static classes hold the grouped values (deposit, order
 * rows, revoke details) and are serializable.
 */
package com.sankuai.sjst.rms.ls.print.template;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.print.receipt.annotation.Output;
import com.sankuai.sjst.print.receipt.annotation.Type;
import com.sankuai.sjst.rms.ls.print.common.PrintOperateTypeEnum;
import com.sankuai.sjst.rms.ls.print.common.SceneEnum;
import com.sankuai.sjst.rms.ls.print.template.bo.Operate;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
public class SmartBookingTemplate extends OrderTemplate {

    @FieldDoc(description = "手工补打、退订等")
    private PrintOperateTypeEnum operateType;
    @FieldDoc(description = "预订的宴会、客请、商务等场景的名称")
    private String name;
    /**
     * Kept as epoch-style Long and rendered by the printer with the given pattern, while
     * newDinnerTime arrives as an already formatted string.
     */
    @Deprecated
    @FieldDoc(description = "5.5.10版本以前的pos使用，预订用餐时间")
    @Output(value = Type.time, format = "yyyy-MM-dd HH:mm")
    private Long dinnerTime;
    @FieldDoc(description = "5.5.10版本及以后的pos使用，预订用餐时间")
    private String newDinnerTime;
    /**
     * Printed through the money output type rather than as a raw number.
     */
    @FieldDoc(description = "餐标")
    @Output(Type.money)
    private Long pricePerTable;
    @FieldDoc(description = "预订人")
    private Operate customer;
    @FieldDoc(description = "销售员及时间")
    private Operate saler;
    @FieldDoc(description = "预订桌数")
    private Integer amountOfTablesReserved;
    @FieldDoc(description = "桌台信息")
    private List<ReservationTemplate.TableArea> tableAreas;
    @FieldDoc(description = "桌台单位")
    private String tableUnit;
    @FieldDoc(description = "订单备注")
    private List<String> orderComments;
    @FieldDoc(description = "套餐名称")
    private String comboSetName;
    @FieldDoc(description = "订金信息")
    private ReservationTemplate.Deposit deposit;
    @FieldDoc(description = "桌台区域String")
    private String tableAreaStr;
    @FieldDoc(description = "业务场景")
    private SceneEnum scene;
    @FieldDoc(description = "宴会类型")
    private String banquetType;
    @FieldDoc(description = "列表")
    private List<OrderInfo> orderList;
    @FieldDoc(description = "打印时间")
    private Long printTime;
    @FieldDoc(description = "打印数据的日期范围信息")
    private String searchDate;
    @FieldDoc(description = "撤销信息")
    private RevokeInfo revokeInfo;

    /**
     * Replaces the getter Lombok would generate, so reading tableAreaStr always yields text
     * derived from tableAreas and tableUnit, whatever was set. A null or empty list gives null.
     * Example: areas Hall with 2 tables and Room with null tables, unit 桌, give Hall(2桌)、Room(0桌).
     * A null tableUnit is appended as the text null.
     */
    public String getTableAreaStr() {
        if (CollectionUtils.isEmpty(this.tableAreas)) {
            return null;
        }

        StringBuilder sb = new StringBuilder();
        Iterator<ReservationTemplate.TableArea> iterator = this.tableAreas.iterator();
        while (iterator.hasNext()) {
            ReservationTemplate.TableArea tableArea = iterator.next();
            sb.append(tableArea.getAreaName()).append("(");
            // A null table list counts as zero tables instead of throwing.
            sb.append(tableArea.getTables() == null ? 0 : tableArea.getTables().size()).append(this.tableUnit).append(")");
            // The separator is added only when another area follows, so the text never ends with
            // one.
            if (iterator.hasNext()) {
                sb.append("、");
            }
        }
        return sb.toString();
    }

    /**
     * Has only the all-args constructor, so instances must be built with both the area name and
     * the table list.
     */
    @Data
    @AllArgsConstructor
    @TypeDoc(description = "桌台区域信息")
    public static class TableArea implements Serializable {

        @FieldDoc(description = "区域名字")
        private String areaName;
        @FieldDoc(description = "桌台列表")
        private List<Table> tables;
    }

    /**
     * payTotal is printed as money, and pays lists each payment method used for the deposit.
     */
    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    public static class Deposit implements Serializable {

        @FieldDoc(description = "支付方式")
        private List<Pay> pays;
        @Output(Type.money)
        @FieldDoc(description = "支付订金总金额")
        private Long payTotal;
    }

    /**
     * All fields are plain strings, so a head count is printed as given with no numeric
     * formatting.
     */
    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    public static class OrderInfo implements Serializable {
        @FieldDoc(description = "桌台名称")
        private String tableName;
        @FieldDoc(description = "顾客姓名")
        private String customerName;
        @FieldDoc(description = "电话")
        private String phoneNo;
        @FieldDoc(description = "人数")
        private String customerCount;
        @FieldDoc(description = "接单人")
        private String acceptorName;
    }

    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    public static class RevokeInfo implements Serializable {
        @FieldDoc(description = "撤销原因")
        private String causeText;
        @FieldDoc(description = "我是撤销其它原因")
        private String otherCause;
        /**
         * Unlike dinnerTime, this Long carries no output annotation, so the printer is given no
         * time format for it.
         */
        @FieldDoc(description = "撤销时间")
        private Long optTime;
    }
}
