package com.sankuai.sjst.local.server.db.exception;

/**
 * A failed database access. Unchecked: DAO methods name it in their throws clauses as
 * documentation, callers need not catch it.
 */
public class DataAccessException extends RuntimeException {

    public DataAccessException(String message) {
        super(message);
    }

    public DataAccessException(String message, Throwable cause) {
        super(message, cause);
    }
}
