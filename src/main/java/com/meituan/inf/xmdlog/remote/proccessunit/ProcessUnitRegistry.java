/*
 * Keeps process units in a map keyed by name, and the constructor seeds it with the
 * log-level-change unit marked as a system unit. Other units join through register, which runs the
 * unit's onRegister hook before storing it. They leave through unregister, which refuses system
 * units. Callers look units up by name, copy them all, or walk them with an iterator that cannot
 * remove.
 */
package com.meituan.inf.xmdlog.remote.proccessunit;

import com.meituan.inf.xmdlog.remote.constants.ProcessUnitType;
import com.meituan.inf.xmdlog.remote.proccessunit.changeloglevel.ChangeLogLevelProcessUnit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.apache.logging.log4j.Logger;
import org.apache.logging.log4j.status.StatusLogger;

public final class ProcessUnitRegistry implements Iterable<ProcessUnit> {

    private static final Logger logger = StatusLogger.getLogger();

    /**
     * Shared registry returned by getInstance; the constructor is public, so separate registries
     * can still be made, each with its own system unit.
     */
    private static final ProcessUnitRegistry INSTANCE = new ProcessUnitRegistry();

    private ConcurrentMap<String, RegisteredUnit> units;

    /**
     * The map must exist before the built-in unit is created, because that unit is handed this
     * registry. The unit is flagged as system so unregister rejects it.
     */
    public ProcessUnitRegistry() {
        units = new ConcurrentHashMap<>();
        units.putIfAbsent(ProcessUnitType.CHANGE_LOG_LEVEL.getName(),
                new RegisteredUnit(ProcessUnitType.CHANGE_LOG_LEVEL.getName(), true, new ChangeLogLevelProcessUnit(this)));
    }

    public static ProcessUnitRegistry getInstance() {
        return INSTANCE;
    }

    /**
     * Synchronized, so two registrations cannot both pass the duplicate check; a second call with
     * the same key throws. The entry is keyed by the given name but records the unit's own
     * getName().
     */
    synchronized void register(String name, ProcessUnit processUnit) throws IllegalStateException {
        final RegisteredUnit registeredUnit = units.get(name);
        if (registeredUnit != null) {
            throw new IllegalStateException(String.format("%s 模块多次注册", name));
        }
        // onRegister runs before the entry is stored, so if it throws, nothing is added.
        processUnit.onRegister(this);
        units.putIfAbsent(name, new RegisteredUnit(processUnit.getName(), false, processUnit));
    }

    /**
     * Unknown names are ignored, while a system entry such as the built-in unit throws instead of
     * being removed.
     */
    void unregister(String name) throws IllegalStateException {
        RegisteredUnit registeredUnit = units.get(name);
        if (registeredUnit == null) {
            return;
        }
        if (registeredUnit.isSystem()) {
            throw new IllegalStateException("系统模块不允许注销");
        }
        units.remove(name);
    }

    public ProcessUnit getUnit(String name) {
        RegisteredUnit registeredUnit = units.get(name);
        return registeredUnit == null ? null : registeredUnit.getUnit();
    }

    /**
     * Builds a new list on each call, so changing it leaves the registry as it is.
     */
    public List<ProcessUnit> getUnits() {
        List<ProcessUnit> processUnits = new ArrayList<>();
        for (RegisteredUnit registeredUnit : units.values()) {
            processUnits.add(registeredUnit.getUnit());
        }
        return processUnits;
    }

    /**
     * Wraps the map's value iterator and unwraps each entry to its unit; remove always throws
     * IllegalStateException.
     */
    @Override
    public Iterator<ProcessUnit> iterator() {
        return new Iterator<ProcessUnit>() {
            private final Iterator<RegisteredUnit> unitIterator = units.values().iterator();

            @Override
            public boolean hasNext() {
                return unitIterator.hasNext();
            }

            @Override
            public ProcessUnit next() {
                return nextUnit();
            }

            public ProcessUnit nextUnit() {
                // 获取处理单元实例
                RegisteredUnit unit = unitIterator.next();
                if (unit == null) {
                    throw new NoSuchElementException();
                }
                return unit.getUnit();
            }

            @Override
            public void remove() {
                throw new IllegalStateException("不支持删除");
            }
        };
    }

    /**
     * Pairs a unit with the name it reported and a flag that stops unregister from removing it.
     */
    static class RegisteredUnit {
        final String name;

        final boolean system;

        final ProcessUnit unit;

        RegisteredUnit(String name, boolean system, ProcessUnit unit) {
            this.name = name;
            this.system = system;
            this.unit = unit;
        }

        public String getName() {
            return this.name;
        }

        public boolean isSystem() {
            return this.system;
        }

        public ProcessUnit getUnit() {
            return this.unit;
        }
    }
}
