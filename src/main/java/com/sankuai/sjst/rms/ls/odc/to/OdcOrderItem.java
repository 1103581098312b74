/*
 * One order entry tied to a task and table; its fields are public and also get Lombok-generated
 * accessors.
 */
package com.sankuai.sjst.rms.ls.odc.to;

import lombok.Data;

@Data
public class OdcOrderItem {

    /**
     * 任务id
     */
    public Long taskId;

    public Long tableId;

    public String tableName;

    public Integer action;

    public Long orderTime;

    public Integer dishesCount;

    public Long vipCardId;

    public Long amount;

    public String hint;

    public String orderNo;

    public Integer status;

    public Long processTime;

}
