package com.sankuai.ng.tablemodel.bean;

/**
 * @desc　桌位码服务查询返回的实体类
 */
public class QrCodeQueryTableResp {
    // 桌位ID
    public long tableId;
}
