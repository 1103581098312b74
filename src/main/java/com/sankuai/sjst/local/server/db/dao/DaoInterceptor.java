package com.sankuai.sjst.local.server.db.dao;

import com.j256.ormlite.stmt.Where;

/**
 * Sees the conditions of the DAO's queries and deletes before they run (e.g. to add the store
 * condition), and any failure of a DAO call.
 */
public interface DaoInterceptor {

    void interceptQuery(Class classType, Where where);

    void interceptDelete(Class classType, Where where);

    void afterThrowing(Throwable throwable);
}
