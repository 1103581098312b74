/*
 * Empty class whose only role is carrying the @DataBase annotation.
 */
package com.sankuai.sjst.rms.ls.rota.db.dao;

import com.sankuai.sjst.local.server.annotation.DataBase;

@DataBase
public class RotaDB {

}
