package com.meituan.android.common.holmes;

public interface HolmesConstants {
    String TRACE_TYPE_KEY = "traceType";
    String PERMISSION_NAME_KEY = "permissionName";
    String SP_FILE_NAME_KEY = "spFileName";
    String SP_KEY_KEY = "spKey";
    String DB_NAME_KEY = "dbName";
    String DB_SQL_KEY = "dbSql";
    String DB_TYPE_KEY = "dbType";
    String REQUEST_URL_KEY = "requestUrl";
    String FILE_PATH_KEY = "filePath";
    String DUMP_ENABLE_KEY = "dumpEnable";
    String LUA_CODE_KEY = "luaCode";
    String LUA_KEY_KEY = "luaKey";
    String LUA_REAL_CODE_KEY = "luaRealCode";

    String MAP_PREFIX = "map(";
    String CLOSE_PAREN = ")";
    String TO_STRING_CALL = "toString()" ;

    String APP_ID = "YOUR_BABEL_APP_ID";

    String SERVICE_NAME = "holmes";
    //---- 瞬间触发的command ----
    String INSTANT_TRACE_COMMAND = "instant_trace";
    String LUA_METHOD_START_COMMAND = "lua_method_start";
    String LUA_METHOD_END_COMMAND = "lua_method_end";
    String LUA_INSTANT_COMMAND = "lua_instant";
    String LUA_NETWORK_COMMAND = "lua_network";
    String ROBUST_COMMAND = "robust";

    //---- 方法级command ----
    String ARGS_KEY = "args";
    String RETURN_KEY = "return";
    String THIS_KEY = "this";
    String INSTANT_PERMISSION_COMMAND = "instant_permission";
    String INSTANT_SP_COMMAND  = "instant_sp";
    String INSTANT_DB_COMMAND = "instant_db";
    String NETWORK_COMMAND = "network";
    String INSTANT_FILE_UPLOAD_COMMAND = "instant_file_upload";
    String INSTANT_FILE_DELETE_COMMAND = "instant_file_delete";
    String INSTANT_MEMBER_DUMP_COMMAND = "instant_member_dump";
    String INSTANT_THREAD_STACK_COMMAND = "instant_thread_stack";
    String INSTANT_LOCAL_LOG_COMMAND = "instant_local_log";

    //---- configKey ----
    String METHOD_NUMBER_KEY = "methodNumber";

    String OBJECT_PATH_KEY = "objectPath";
    String START_KEY = "start";
    String SIZE_KEY = "size";
    String THREAD_KEY = "thread";
    String FORWARD_SIZE_KEY = "forwardSize";
}
