package com.sankuai.sjst.rms.ls.control.db;

import com.sankuai.sjst.local.server.annotation.DataBase;

/**
 * 控菜数据库
 *
 */
@DataBase
public class ControlDB {
}
