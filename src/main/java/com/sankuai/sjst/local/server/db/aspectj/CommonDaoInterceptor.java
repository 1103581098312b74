package com.sankuai.sjst.local.server.db.aspectj;

/**
 * Sees the failures of database work run by the data access aspects (e.g. to react to a full
 * disk).
 */
public interface CommonDaoInterceptor {

    void afterThrowing(Throwable throwable);
}
