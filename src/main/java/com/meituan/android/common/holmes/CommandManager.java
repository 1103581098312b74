package com.meituan.android.common.holmes;

import android.os.AsyncTask;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Pair;

import com.google.gson.Gson;
import com.meituan.android.common.holmes.bean.Config;
import com.meituan.android.common.holmes.bean.Data;
import com.meituan.android.common.holmes.commands.Command;
import com.meituan.android.common.holmes.commands.instant.InstantCommand;
import com.meituan.android.common.holmes.commands.instant.InstantTraceCommand;
import com.meituan.android.common.holmes.commands.instant.LuaInstantCommand;
import com.meituan.android.common.holmes.commands.method.LuaMethodEndCommand;
import com.meituan.android.common.holmes.commands.method.LuaMethodStartCommand;
import com.meituan.android.common.holmes.commands.method.MethodEndCommand;
import com.meituan.android.common.holmes.commands.method.MethodEndEvent;
import com.meituan.android.common.holmes.commands.method.MethodInvocation;
import com.meituan.android.common.holmes.commands.method.MethodStartCommand;
import com.meituan.android.common.holmes.commands.v1.instant.DatabaseInstantCommand;
import com.meituan.android.common.holmes.commands.v1.instant.FileDeleteInstantCommand;
import com.meituan.android.common.holmes.commands.v1.instant.FileUploadInstantCommand;
import com.meituan.android.common.holmes.commands.v1.instant.LocalLogInstantCommand;
import com.meituan.android.common.holmes.commands.v1.instant.MemberDumpInstantCommand;
import com.meituan.android.common.holmes.commands.v1.instant.PermissionInstantCommand;
import com.meituan.android.common.holmes.commands.v1.instant.SharedPreferencesInstantCommand;
import com.meituan.android.common.holmes.commands.v1.instant.ThreadStackInstantCommand;
import com.meituan.android.common.holmes.commands.v1.method.MethodArgsCommand;
import com.meituan.android.common.holmes.commands.v1.method.MethodReturnCommand;
import com.meituan.android.common.holmes.commands.v1.method.MethodThisCommand;
import com.meituan.android.common.holmes.service.HolmesServiceConnector;
import com.meituan.android.common.holmes.util.ProcessUtils;
import com.meituan.android.common.moon.k;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class CommandManager {
    private static final Map<String, MethodEndCommand> methodCommands = new HashMap<>();
    private static final Map<String, MethodStartCommand> methodEntryCommands = new HashMap<>();
    private static final Map<String, InstantCommand> instantCommands = new HashMap<>();
    private static Map<String, CommandBatch> methodBatches;
    private static Map<String, Set<String>> networkRules;
    private static String lastConfigJson;

    static {
        //---- 方法级command ----
        registerCommand(new MethodArgsCommand());
        registerCommand(new MethodThisCommand());
        registerCommand(new MethodReturnCommand());

        //---- 瞬间触发的command ----
        registerCommand(new InstantTraceCommand());
        registerCommand(new PermissionInstantCommand());
        registerCommand(new SharedPreferencesInstantCommand());
        registerCommand(new DatabaseInstantCommand());
        registerCommand(new FileUploadInstantCommand());
        registerCommand(new FileDeleteInstantCommand());
        registerCommand(new MemberDumpInstantCommand());
        registerCommand(new ThreadStackInstantCommand());
        registerCommand(new LocalLogInstantCommand());
        registerCommand(new LuaMethodStartCommand());
        registerCommand(new LuaMethodEndCommand());
        registerCommand(new LuaInstantCommand());
    }

    private static void registerCommand(@NonNull Command command) {
        if (command instanceof InstantCommand) {
            if (instantCommands.containsKey(command.getName())) {
                throw new RuntimeException("this command name has been registered");
            }
            instantCommands.put(command.getName(), (InstantCommand) command);
        } else if (command instanceof MethodStartCommand) {
            if (methodEntryCommands.containsKey(command.getName())) {
                throw new RuntimeException("this command name has been registered");
            }
            methodEntryCommands.put(command.getName(), (MethodStartCommand) command);
        } else if (command instanceof MethodEndCommand) {
            if (methodCommands.containsKey(command.getName())) {
                throw new RuntimeException("this command name has been registered");
            }
            methodCommands.put(command.getName(), (MethodEndCommand) command);
        }
    }

    @Nullable
    private static MethodStartCommand getMethodEntryCommand(@NonNull String name) {
        return methodEntryCommands.get(name);
    }

    @Nullable
    private static MethodEndCommand getMethodCommand(@NonNull String name) {
        return methodCommands.get(name);
    }

    @Nullable
    private static InstantCommand getInstantCommand(@NonNull String name) {
        return instantCommands.get(name);
    }

    static class CommandBatch {
        @NonNull
        private final Set<String> methodNames = new HashSet<>();
        @NonNull
        private final Set<String> entryNames = new HashSet<>();
        @NonNull
        private final Map<String, List<Pair<String, Map<String, String>>>> argsByCommand = new HashMap<>();

        public boolean isEmpty() {
            return methodNames.isEmpty() && entryNames.isEmpty();
        }

        public boolean hasEntryNames() {
            return !entryNames.isEmpty();
        }
    }

    //---- 执行commands ---
    @NonNull
    public static List<Data> executeMethodCommands(@NonNull MethodEndEvent event, @NonNull final CommandBatch batch) {
        List<Data> results = new ArrayList<>();
        for (String commandName : batch.entryNames) {
            MethodEndCommand command = getMethodCommand(commandName);
            Thread thread = Thread.currentThread();
            String threadInfo = thread.getName() + "-" + thread.getId();
            List<Pair<String, Map<String, String>>> argsList = batch.argsByCommand.get(commandName);
            for (Pair<String, Map<String, String>> pair : argsList) {
                String commandId = pair.first;
                Map<String, String> args = pair.second;
                try {
                    long t = System.currentTimeMillis();
                    Data result = new Data(commandId, "default");
                    if (command == null) {
                        result.addError(new Exception("CommandManager.execute: command not found, expected: " + commandName));
                    } else {
                        result = command.execute(event, commandId, args);
                    }
                    if (result != null) {
                        result.addTime("execute_" + commandName, System.currentTimeMillis() - t);
                        result.setStackTrace(event.getStackTrace());
                        result.setThread(threadInfo);
                        results.add(result);
                    }
                } catch (Throwable e) {
                    if (Holmes.isDebugMode()) {
                        throw new RuntimeException(e);
                    }
                    Data result = new Data(commandId, "default");
                    result.addError(e);
                    results.add(result);
                }
            }
        }
        return results;
    }

    @NonNull
    public static List<Data> executeMethodEntryCommands(@NonNull MethodInvocation methodInvocation, @NonNull final CommandBatch batch) {
        List<Data> results = new ArrayList<>();
        for (String commandName : batch.methodNames) {
            MethodStartCommand command = getMethodEntryCommand(commandName);
            Thread thread = Thread.currentThread();
            String threadInfo = thread.getName() + "-" + thread.getId();
            List<Pair<String, Map<String, String>>> argsList = batch.argsByCommand.get(commandName);
            for (Pair<String, Map<String, String>> pair : argsList) {
                String commandId = pair.first;
                Map<String, String> args = pair.second;
                try {
                    long t = System.currentTimeMillis();
                    Data result = new Data(commandId, "default");
                    if (command == null) {
                        result.addError(new Exception("CommandManager.execute: command not found, expected: " + commandName));
                    } else {
                        result = command.execute(methodInvocation, commandId, args);
                    }
                    if (result != null) {
                        result.addTime("execute_" + commandName, System.currentTimeMillis() - t);
                        result.setStackTrace(methodInvocation.getStackTrace());
                        result.setThread(threadInfo);
                        results.add(result);
                    }
                } catch (Throwable e) {
                    if (Holmes.isDebugMode()) {
                        throw new RuntimeException(e);
                    }
                    Data result = new Data(commandId, "default");
                    result.addError(e);
                    results.add(result);
                }
            }
        }
        return results;
    }

    private static void executeInstantAsync(@NonNull final String commandId, @NonNull final String commandName, @Nullable final Map<String, String> args) {
        AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                Data result = executeInstant(commandId, commandName, args);
                if (result != null) {
                    Reporter.reportData(result);
                }
            }
        });
    }

    @Nullable
    private static Data executeInstant(@NonNull String commandId, @NonNull String commandName, @Nullable Map<String, String> args) {
        InstantCommand command = getInstantCommand(commandName);
        if (command == null) {
            Data result = new Data(commandId, "default");
            result.addError(new Exception("CommandManager.executeInstant: command not found, expected: " + commandName));
            return result;
        }
        try {
            long t = System.currentTimeMillis();
            Data result = command.execute(commandId, args);
            if (result != null) {
                result.addTime("execute_" + commandName, System.currentTimeMillis() - t);
            }
            return result;
        } catch (Throwable e) {
            if (Holmes.isDebugMode()) {
                throw new RuntimeException(e);
            }
            Data result = new Data(commandId, "default");
            result.addError(e);
            return result;
        }
    }

    public static void applyConfig(@Nullable String configJson) {
        if (TextUtils.isEmpty(configJson)) {
            return;
        }
        if (ProcessUtils.isMainProcess()) {
            HolmesServiceConnector.getInstance().start(configJson);
        } else {
            Config config = new Gson().fromJson(configJson, Config.class);
            if (config.isEnabled()) {
                runInstantCommands(config);
            } else {
                clearRules();
            }
        }
    }

    private static void runInstantCommands(Config config) {
        List<Config.Command> commands = config.getCommands();
        if (commands == null) {
            return;
        }

        for (Config.Command command : commands) {
            String commandName = command.getName();
            if (TextUtils.isEmpty(commandName))
                continue;

            String commandId = command.getId();
            if (TextUtils.isEmpty(commandId))
                continue;

            Map<String, String> args = command.getArgs();
            addLuaRealCode(args);

            if (instantCommands.containsKey(commandName)) {
                executeInstantAsync(commandId, commandName, args);
            }
        }
    }

    public static void applyConfigIfChanged(@Nullable String configJson) {
        if (TextUtils.isEmpty(configJson)) {
            return;
        }

        if (TextUtils.equals(configJson, lastConfigJson)) {
            return;
        }
        lastConfigJson = configJson;
        try {
            Config config = new Gson().fromJson(configJson, Config.class);
            if (config.isEnabled()) {
                rebuildCommands(config);
            } else {
                clearRules();
            }
        } catch (Exception e) {
            Reporter.reportThrowable(e);
        }
    }

    private static synchronized void rebuildCommands(Config config) {
        ConcurrentHashMap<String, CommandBatch> methodBatches = new ConcurrentHashMap<>();
        ConcurrentHashMap<String, Set<String>> networkRules = new ConcurrentHashMap<>();
        List<Config.Command> commands = config.getCommands();
        if (commands == null) {
            return;
        }

        for (Config.Command command : commands) {
            String commandName = command.getName();
            if (TextUtils.isEmpty(commandName))
                continue;

            String commandId = command.getId();
            if (TextUtils.isEmpty(commandId))
                continue;

            Map<String, String> args = command.getArgs();
            addLuaRealCode(args);

            if (instantCommands.containsKey(commandName)) {
                executeInstantAsync(commandId, commandName, args);
            } else if (methodEntryCommands.containsKey(commandName)) {
                addMethodBatchEntry(methodBatches, args, commandName, commandId, true);
            } else if (methodCommands.containsKey(commandName)) {
                addMethodBatchEntry(methodBatches, args, commandName, commandId, false);
            } else if (HolmesConstants.NETWORK_COMMAND.equals(commandName)) {
                addNetworkRule(networkRules, args, commandId);
            }
        }

        CommandManager.methodBatches = methodBatches;
        CommandManager.networkRules = networkRules;
    }

    private static void addLuaRealCode(Map<String, String> args) {
        if (args == null) {
            return;
        }
        String luaCode = args.get(HolmesConstants.LUA_CODE_KEY);
        String luaKey = args.get(HolmesConstants.LUA_KEY_KEY);
        if (!TextUtils.isEmpty(luaCode) && !TextUtils.isEmpty(luaKey)) {
            String realCode = k.a(luaKey, luaCode);
            args.put(HolmesConstants.LUA_REAL_CODE_KEY, realCode);
        }
    }

    private static void addMethodBatchEntry(Map<String, CommandBatch> methodBatches, Map<String, String> args, String commandName, String commandId, boolean isEntry) {
        if (args == null) {
            return;
        }
        String methodNumber = args.remove(HolmesConstants.METHOD_NUMBER_KEY);
        if (TextUtils.isEmpty(methodNumber)) {
            return;
        }
        CommandBatch batch = methodBatches.get(methodNumber);
        if (batch == null) {
            batch = new CommandBatch();
            methodBatches.put(methodNumber, batch);
        }
        if (isEntry) {
            batch.methodNames.add(commandName);
        } else {
            batch.entryNames.add(commandName);
        }
        List<Pair<String, Map<String, String>>> argsList = batch.argsByCommand.get(commandName);
        if (argsList == null) {
            argsList = new ArrayList<>();
            batch.argsByCommand.put(commandName, argsList);
        }
        argsList.add(Pair.create(commandId, args));
    }

    private static void addNetworkRule(Map<String, Set<String>> rules, Map<String, String> args, String commandId) {
        if (args == null) {
            return;
        }
        String requestUrl = args.get("requestUrl");
        if (TextUtils.isEmpty(requestUrl)) {
            return;
        }
        Set<String> commandNames = rules.get(requestUrl);
        if (commandNames == null) {
            commandNames = new HashSet<>();
            rules.put(requestUrl, commandNames);
        }
        commandNames.add(commandId);
    }

    static void clearRules() {
        if (methodBatches != null) {
            methodBatches.clear();
        }
        if (networkRules != null) {
            networkRules.clear();
        }
    }

    static boolean hasMethodBatch(String methodNumber) {
        return methodBatches != null && methodBatches.containsKey(methodNumber);
    }

    @Nullable
    static CommandBatch getMethodBatch(String methodNumber) {
        if (methodBatches == null) {
            return null;
        }
        return methodBatches.get(methodNumber);
    }

    @Nullable
    public static Set<String> getNetworkRules(String url) {
        if (networkRules == null) {
            return null;
        }
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        for (String rule : networkRules.keySet()) {
            if (url.matches(rule)) {
                return networkRules.get(rule);
            }
        }
        return null;
    }
}
