/*
 * Builds the JSON text of a version-one ProtocolBean from strings of the form
 * class|method|parameterTypes|operationType. Each string becomes an AopMethodBean. The set is
 * wrapped in a CommandV1, which is serialized first and stored in the body as a string. The
 * envelope is then serialized, giving the nested JSON that CommandFactory.getCommand decodes.
 */
package com.meituan.mtrace.instrument.remote;

import com.meituan.mtrace.instrument.remote.protocol.ProtocolBean;
import com.meituan.mtrace.instrument.util.JsonUtils2;

import java.util.HashSet;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ProtocolBeanUtils {

    private static final Logger logger = LoggerFactory.getLogger(ProtocolBeanUtils.class);

    private ProtocolBeanUtils() {
    }

    public static String createProtocolBeanV1(Set<String> classMethods) {
        try {
            ProtocolBean protocolBean = new ProtocolBean();
            protocolBean.setVersion(ProtocolBean.VERSION);
            Set<AopMethodBean> aopMethodBeans = new HashSet<AopMethodBean>();
            for (String classMethod : classMethods) {
                // split takes a regex, so the pipe is escaped. For example, "a.B|run|int|1" gives
                // four parts with operation type 1. Fewer than four parts throws
                // ArrayIndexOutOfBoundsException, and a non-numeric fourth part throws
                // NumberFormatException; both end in the catch below.
                String[] elements = classMethod.split("\\|");
                String className = elements[0];
                String methodName = elements[1];
                String parameterTypes = elements[2];
                int operationType = Integer.parseInt(elements[3]);
                AopMethodBean aopMethodBean = new AopMethodBean();
                aopMethodBean.setClassName(className);
                aopMethodBean.setMethodName(methodName);
                aopMethodBean.setParameterTypes(parameterTypes);
                aopMethodBean.setOperationType(operationType);
                aopMethodBeans.add(aopMethodBean);
            }
            CommandV1 commandV1 = new CommandV1();
            commandV1.setAopMethodBeans(aopMethodBeans);
            protocolBean.setBody(JsonUtils2.toJson(commandV1));
            return JsonUtils2.toJson(protocolBean);
        } catch (Exception e) {
            logger.error("ProtocolBeanUtils createProtocolBeanV1 error, classMethods is [{}]", classMethods, e);
            // One bad entry discards the whole set, and the method returns an empty string rather
            // than null.
            return "";
        }
    }
}
