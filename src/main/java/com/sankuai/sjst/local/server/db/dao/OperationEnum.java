package com.sankuai.sjst.local.server.db.dao;

/**
 * The kind of write a row is about to get.
 */
public enum OperationEnum {
    INSERT,
    UPDATE
}
