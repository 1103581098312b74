package com.sankuai.sjst.rms.ls.table.db;

import com.sankuai.sjst.local.server.annotation.DataBase;

/**
 * @description : 餐桌数据库
 */
@DataBase
public class TableDB {
}
