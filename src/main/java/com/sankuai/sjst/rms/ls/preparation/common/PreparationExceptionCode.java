/*
 * Defines the preparation module's error codes as shared constants, each an LsExceptionCode that
 * pairs a numeric code with the message shown to the user.
 */
package com.sankuai.sjst.rms.ls.preparation.common;

import com.sankuai.sjst.rms.ls.common.msg.constants.LsExceptionCode;

public class PreparationExceptionCode extends LsExceptionCode {
    /**
     * Codes 23001 to 23003 cover network, item query and database failures, and the 2305x codes
     * below cover item operations.
     */
    public static final LsExceptionCode PREPARATION_TIMEOUT_ERROR = new LsExceptionCode(23001, "网络异常，请检查网络后重试");

    public static final LsExceptionCode PREPARATION_QUERY_MATERIAL_ERROR_CODE = new LsExceptionCode(23002, "查询物品信息出现错误");

    public static final LsExceptionCode PREPARATION_SQL_ERROR = new LsExceptionCode(23003, "数据库异常");

    public static final LsExceptionCode PREPARATION_DAMAGED_ERROR = new LsExceptionCode(23051, "物品报损异常");

    public static final LsExceptionCode PREPARATION_EXECUTE_ERROR = new LsExceptionCode(23052, "物品入库异常");

    /**
     * This message holds two positional placeholders, {0} and {1}.
     */
    public static final LsExceptionCode PREPARATION_PRINT_ERROR = new LsExceptionCode(23053, "打印失败:[{0}&{1}]");

}
