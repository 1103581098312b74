/*
 * Logs each exception reported for a socket.io channel at warn level with its stack trace, and
 * returns true so the library treats it as handled.
 */
package com.sankuai.sjst.local.server.push;

import com.corundumstudio.socketio.listener.ExceptionListenerAdapter;

import io.netty.channel.ChannelHandlerContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LSDefaultExceptionListener extends ExceptionListenerAdapter {

    private static final Logger log = LoggerFactory.getLogger(LSDefaultExceptionListener.class);

    @Override
    public boolean exceptionCaught(ChannelHandlerContext ctx, Throwable e) throws Exception {
        log.warn(e.getMessage(), e);
        return true;
    }
}
