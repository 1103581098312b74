package com.meituan.inf.xmdlog.remote.proccessunit.changeloglevel;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.meituan.inf.xmdlog.remote.constants.ProcessUnitType;
import com.meituan.inf.xmdlog.remote.proccessunit.ProcessUnit;
import com.meituan.inf.xmdlog.remote.proccessunit.ProcessUnitRegistry;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.config.Configurator;

import java.util.ArrayList;
import java.util.List;

/**
 * The built-in unit that changes log levels at run time. The request detail is one
 * {"logger":..,"level":..} object or a list of them; each logger ("root" or empty for the root
 * logger) gets its level. Answers "success", or "fail" when an entry names no known level (then
 * nothing is changed).
 */
public class ChangeLogLevelProcessUnit implements ProcessUnit {

    private final ProcessUnitRegistry manager;

    public ChangeLogLevelProcessUnit(ProcessUnitRegistry manager) {
        this.manager = manager;
    }

    @Override
    public void onRegister(ProcessUnitRegistry registry) {
    }

    @Override
    public String getName() {
        return ProcessUnitType.CHANGE_LOG_LEVEL.getName();
    }

    @Override
    public ProcessUnitRegistry getManager() {
        return manager;
    }

    @Override
    public String handle(String args) throws Exception {
        JsonNode root = new ObjectMapper().readTree(args);
        List<LogLevelConfig> configs = new ArrayList<>();
        for (JsonNode node : root.isArray() ? root : java.util.Collections.singletonList(root)) {
            configs.add(new LogLevelConfig(node.path("logger").asText(""), node.path("level").asText("")));
        }
        List<Level> levels = new ArrayList<>();
        for (LogLevelConfig config : configs) {
            Level level = Level.getLevel(config.getLevel().trim().toUpperCase(java.util.Locale.ROOT));
            if (level == null) {
                return "fail";
            }
            levels.add(level);
        }
        for (int i = 0; i < configs.size(); i++) {
            String logger = configs.get(i).getLogger();
            if (logger.isEmpty() || "root".equalsIgnoreCase(logger)) {
                Configurator.setRootLevel(levels.get(i));
            } else {
                Configurator.setLevel(logger, levels.get(i));
            }
        }
        return "success";
    }
}
