/*
 * Turns one JSON request string into a RemoteBean, checks its detail and name with
 * RequestVerifier, and passes the detail to the unit registered for changing log levels, returning
 * that unit's reply. Failures are reported as strings rather than exceptions: fail for empty
 * input, unreadable JSON or an error inside the unit, and 110 when verification rejects the
 * request.
 */
package com.meituan.inf.xmdlog.remote;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.meituan.inf.xmdlog.remote.beans.RemoteBean;
import com.meituan.inf.xmdlog.remote.constants.ProcessUnitType;
import com.meituan.inf.xmdlog.remote.proccessunit.ProcessUnitRegistry;
import com.meituan.inf.xmdlog.remote.util.RequestVerifier;

import java.io.IOException;

import org.apache.logging.log4j.Logger;
import org.apache.logging.log4j.status.StatusLogger;

/**
 *      日志修改中心请求处理
 **/
public class LogLevelChangeHandler {

    private static final Logger logger = StatusLogger.getLogger();

    private static ProcessUnitRegistry processUnit = ProcessUnitRegistry.getInstance();

    public static String handleRequest(String xmdlogJson) {
        if (xmdlogJson == null || "".equals(xmdlogJson)) {
            return "fail";
        }

        ObjectMapper mapper = new ObjectMapper();
        RemoteBean remoteBean;
        try {
            remoteBean = mapper.readValue(xmdlogJson, RemoteBean.class);
            if (remoteBean == null) {
                logger.error("参数反序列化失败, 请检查JSON参数 {}", xmdlogJson);
                return "fail";
            }
        } catch (IOException e) {
            logger.error("参数反序列化失败, 请检查JSON参数 {}", xmdlogJson, e);
            return "fail";
        }

        if (!RequestVerifier.verify(remoteBean.getDetail(), remoteBean.getName())) {
            return "110";
        }

        try {
            // Any exception thrown by the lookup or by handle is logged and turned into fail, so
            // the connection still gets a string reply.
            return processUnit.getUnit(ProcessUnitType.CHANGE_LOG_LEVEL.getName()).handle(remoteBean.getDetail());
        } catch (Exception e) {
            logger.error("内部错误", e);
            return "fail";
        }
    }
}
