package com.sankuai.sjst.rms.ls.goods.db;

import com.sankuai.sjst.local.server.annotation.DataBase;

/**
 * 商品方案数据库
 *
 */
@DataBase
public class GoodsDB {
}
