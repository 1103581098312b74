/*
 * Turns a raw command string into a JSON reply, one command at a time, through a single shared
 * instance. The command is parsed by CommandFactory and passed to an InstrumentsStarter created
 * once with the instance. A command that does not parse gets an INVALID_COMMAND result instead of
 * reaching the handler. Every outcome is serialized with JsonUtils2, so callers always receive a
 * string.
 */
package com.meituan.mtrace.instrument;

import com.meituan.mtrace.instrument.remote.CommandFactory;
import com.meituan.mtrace.instrument.remote.protocol.Command;
import com.meituan.mtrace.instrument.remote.protocol.Result;
import com.meituan.mtrace.instrument.util.JsonUtils2;

public class RemoteDebugProcessor {

    private final static org.slf4j.Logger log = org.slf4j.LoggerFactory.getLogger(RemoteDebugProcessor.class);
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    private static volatile RemoteDebugProcessor instance;

    private InstrumentsStarter commandHandler;

    private RemoteDebugProcessor() {
        initHandler();
    }

    /**
     * The first check skips locking once the instance exists; the second check, inside the lock,
     * stops two racing threads from both constructing one.
     */
    public static RemoteDebugProcessor getInstance() {
        if (instance == null) {
            synchronized (RemoteDebugProcessor.class) {
                if (instance == null) {
                    instance = new RemoteDebugProcessor();
                }
            }
        }
        return instance;
    }

    private void initHandler() {
        commandHandler = new InstrumentsStarter();
    }

    /**
     * 处理命令请求，方法是同步的。
     */
    public synchronized String handle(String commandData) {
        Command command = CommandFactory.getCommand(commandData);
        log.info("MtraceRemoteDebugProcessor handle command[{}]", command);
        if (command == null) {
            Result result = new Result();
            result.setMessage("Command is null!");
            result.setReturnCode(Result.ReturnCode.INVALID_COMMAND);
            return JsonUtils2.toJson(result);
        }
        Result result = commandHandler.handleCommand(command);
        log.info("MtraceRemoteDebugProcessor result is [{}]", result);
        return JsonUtils2.toJson(result);
    }
}
