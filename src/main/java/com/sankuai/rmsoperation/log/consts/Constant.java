/*
 * Holds shared string constants for the operation log code, and the abstract class with its
 * throwing private constructor cannot be instantiated.
 */
package com.sankuai.rmsoperation.log.consts;

/**
 * 常量类
 */
public abstract class Constant {
    /**
     * Throws even when reached through reflection, so no instance can exist.
     */
    private Constant() throws InstantiationException {
        throw new InstantiationException("禁止创建Constant类的实例");
    }

    /**
     * 多个值使用matchPhraseQuery查询时拆分字段切割字符
     */
    public static final String MUTIL_MATCH_PHRASE_QUERY_SPLIT_CHAR = ",";


    /**
     * operation的id字段名称(和es中对应)
     */
    public static final String OPERATION_ID_FIELD_NAME = "operation_id";


}
