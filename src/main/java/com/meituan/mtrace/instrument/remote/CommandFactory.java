/*
 * Decodes a JSON envelope into a command in two parsing passes. The outer text is parsed as a
 * ProtocolBean, its version must equal ProtocolBean.VERSION, and its body string is then parsed
 * again as a CommandV1. Every failure path returns null, so callers must check the result.
 */
package com.meituan.mtrace.instrument.remote;

import com.meituan.mtrace.instrument.remote.protocol.Command;
import com.meituan.mtrace.instrument.remote.protocol.ProtocolBean;
import com.meituan.mtrace.instrument.util.JsonUtils2;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CommandFactory {
    private final static Logger logger = LoggerFactory.getLogger(CommandFactory.class);

    private CommandFactory() {
    }

    public static Command getCommand(String protocolBeanJson) {
        if (protocolBeanJson == null) {
            logger.error("CommandFactory getCommand error, protocolBeanJson is null!");
            return null;
        }
        // If parsing yields null, the method falls through to the final return and gives null
        // without logging anything here.
        ProtocolBean protocolBean = JsonUtils2.fromJson(protocolBeanJson, ProtocolBean.class);
        if (protocolBean != null) {
            // Only the single known version is accepted; any other value, including a missing
            // version, is logged and gives null.
            if (ProtocolBean.VERSION.equals(protocolBean.getVersion())) {
                String body = protocolBean.getBody();
                if (body != null) {
                    return JsonUtils2.fromJson(body, CommandV1.class);
                } else {
                    logger.error("CommandFactory getCommand error, ProtocolBean is [{}], body is null!", protocolBean);
                }
            } else {
                logger.error("CommandFactory getCommand error, unsupported version [{}]", protocolBean.getVersion());
            }
        }
        return null;
    }
}
