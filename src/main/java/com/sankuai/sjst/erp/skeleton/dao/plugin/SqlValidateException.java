/*
 * Checked SQLException carrying a numeric code and message, with two shared instances for an
 * unsafe updated column and an unsafe condition column.
 */
package com.sankuai.sjst.erp.skeleton.dao.plugin;

import java.sql.SQLException;

import lombok.Data;

/**
 * Sql校验异常
 * 为请求方提供统一的异常处理文案
 */
@SuppressWarnings("AlibabaClassMustHaveAuthor")
@Data
public class SqlValidateException extends SQLException {

    /**
     * 不安全更新字段
     */
    public static SqlValidateException UNSAFE_UPDATE_COLUMN = new SqlValidateException(100001, "不安全的更新字段");

    /**
     * 不安全表达式
     */
    public static SqlValidateException UNSAFE_EXPRESSION_COLUMN = new SqlValidateException(100002, "不安全的条件表达式");

    private int code;

    private String msg;

    public SqlValidateException() {
    }

    public SqlValidateException(int code, String msg) {
        // The message serves as both reason and SQLState, and code becomes the vendor error code.
        super(msg, msg, code);
        this.code = code;
        this.msg = msg;
    }

}
