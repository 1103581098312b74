/*
 * Declares the Push module's database through annotations alone, and the class has no members.
 */
package com.sankuai.sjst.rms.ls.push.db;

import com.sankuai.sjst.local.server.annotation.DBTable;
import com.sankuai.sjst.local.server.annotation.DataBase;

@DBTable(clear = true, isolation = true, module = "Push", table = false)
@DataBase
public class PushDB {

}
