/*
 * Empty class with no fields or methods that carries only the DataBase annotation.
 */
package com.sankuai.sjst.rms.ls.login.db;

import com.sankuai.sjst.local.server.annotation.DataBase;

@DataBase
public class AccountDB {
}
