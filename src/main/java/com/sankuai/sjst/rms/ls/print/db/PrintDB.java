package com.sankuai.sjst.rms.ls.print.db;

import com.sankuai.sjst.local.server.annotation.DataBase;

/**
 * 打印相关的DB表
 */
@DataBase
public class PrintDB {

}
