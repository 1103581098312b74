package com.sankuai.sjst.local.server.db.exception;

/**
 * A database access that failed in the database itself; the cause is the SQLException.
 */
public class DatabaseAccessException extends DataAccessException {

    public DatabaseAccessException(String message, Throwable cause) {
        super(message, cause);
    }
}
