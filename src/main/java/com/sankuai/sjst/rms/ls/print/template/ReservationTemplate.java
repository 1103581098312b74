/*
 * Holds the data printed on a reservation receipt, extending the order template with
 * reservation-specific fields. The Output annotations set how time and money fields are formatted.
 * getTableAreaStr builds the table-area summary from tableAreas and tableUnit each time it is
 * called, so a value stored in tableAreaStr through its setter is never returned by the getter.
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

/**
 * @Description 预订业务模版
 */
@Data
@TypeDoc(description = "预订业务模版")
public class ReservationTemplate extends OrderTemplate {

    @FieldDoc(description = "手工补打、退订等")
    private PrintOperateTypeEnum operateType;

    @FieldDoc(description = "预订的宴会、客请、商务等场景的名称")
    private String name;

    @Deprecated
    @FieldDoc(description = "5.5.10版本以前的pos使用，预订用餐时间")
    @Output(format = "yyyy-MM-dd HH:mm", value = Type.time)
    private Long dinnerTime;

    @FieldDoc(description = "5.5.10版本及以后的pos使用，预订用餐时间")
    private String newDinnerTime;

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
    private List<TableArea> tableAreas;

    @FieldDoc(description = "桌台单位")
    private String tableUnit;

    @FieldDoc(description = "订单备注")
    private List<String> orderComments;

    @FieldDoc(description = "套餐名称")
    private String comboSetName;

    @FieldDoc(description = "订金信息")
    private Deposit deposit;

    @FieldDoc(description = "退订时间")
    @Output(format = "yyyy/MM/dd HH:mm", value = Type.time)
    private Long refundTime;

    @FieldDoc(description = "退预订原因")
    private String cancelReservationReason;

    @FieldDoc(description = "桌台区域String")
    private String tableAreaStr;

    @FieldDoc(description = "业务场景")
    private SceneEnum scene;

    @FieldDoc(description = "宴会类型")
    private String banquetType;

    /**
     * 获取桌台区域信息
     */
    public String getTableAreaStr() {
        // A null or empty area list gives null, not an empty string.
        if (CollectionUtils.isEmpty(tableAreas)) {
            return null;
        }

        StringBuilder str = new StringBuilder();
        Iterator<TableArea> iterator = tableAreas.iterator();
        while (iterator.hasNext()) {
            TableArea tableArea = iterator.next();
            // Each area becomes its name followed by its table count and unit in parentheses; a
            // null table list counts as 0. For example, an area Hall with 2 tables and unit 桌
            // gives Hall(2桌).
            str.append(tableArea.getAreaName()).append("(")
                    .append(tableArea.getTables() == null ? 0 : tableArea.getTables().size()).append(tableUnit)
                    .append(")");
            // The separator goes only between entries, so two areas give Hall(2桌)、Room(1桌) with no
            // trailing mark.
            if (iterator.hasNext()) {
                str.append("、");
            }
        }

        return str.toString();
    }

    @Data
    @TypeDoc(description = "桌台区域信息")
    @AllArgsConstructor
    public static class TableArea implements Serializable {

        @FieldDoc(description = "区域名字")
        private String areaName;

        @FieldDoc(description = "桌台列表")
        private List<OrderTemplate.Table> tables;
    }

    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    public static class Deposit implements Serializable {

        @FieldDoc(description = "支付方式")
        private List<Pay> pays;

        @FieldDoc(description = "支付订金总金额")
        @Output(Type.money)
        private Long payTotal;
    }

}
