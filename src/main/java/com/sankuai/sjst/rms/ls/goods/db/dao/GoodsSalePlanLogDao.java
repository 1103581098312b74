package com.sankuai.sjst.rms.ls.goods.db.dao;

import com.sankuai.sjst.local.server.annotation.Dao;
import com.sankuai.sjst.rms.ls.common.db.dao.CommonDao;
import com.sankuai.sjst.rms.ls.goods.domain.GoodsSalePlanLogDO;

import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

/**
 * 描述：销售方案修改日志记录
 */
@Slf4j
@Dao
@Singleton
public class GoodsSalePlanLogDao extends CommonDao<GoodsSalePlanLogDO, Long> {

}
