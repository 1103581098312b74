package com.sankuai.sjst.rms.saleplan.core.manage.model;

/**
 * 库存流水定义
 */
public class ManageLog extends SalePlanLog {

}
