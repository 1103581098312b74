/*
 * Carries the @DataBase annotation and declares no members of its own.
 */
package com.sankuai.sjst.rms.ls.config.db;

import com.sankuai.sjst.local.server.annotation.DataBase;

@DataBase
public class ConfigDB {
}
