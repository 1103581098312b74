package com.meituan.android.common.holmes.bean;

import java.util.List;
import java.util.Map;

/**
 * The diagnosis config pushed to the app (JSON, read with Gson): whether diagnosis is on, and the
 * commands to run, each with its id, command name and string arguments.
 */
public class Config {
    private boolean enabled;
    private List<Command> commands;

    public boolean isEnabled() {
        return enabled;
    }

    public List<Command> getCommands() {
        return commands;
    }

    public static class Command {
        private String id;
        private String name;
        private Map<String, String> args;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public Map<String, String> getArgs() {
            return args;
        }
    }
}
