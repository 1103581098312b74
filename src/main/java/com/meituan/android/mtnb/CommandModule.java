/*
 * A `JsHandler` that maps command names to `JsCommand` classes and builds a new instance on every
 * lookup. The constructor fills `Info` from the abstract getters and then calls
 * `registerCommands`, where subclasses call `registerCommand`. `canHandle` requires an exact group
 * match and then delegates to `getCommand`. `getCommand` checks the module name, looks up the
 * command class and invokes its no-arg constructor reflectively.
 */
package com.meituan.android.mtnb;

import android.text.TextUtils;

import com.meituan.android.interfaces.JsCommand;
import com.meituan.android.interfaces.JsHandler;
import com.meituan.android.interfaces.JsInvocation;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

/**
 * 命令集合——插件的集合，方便进行插件的管理
 */
public abstract class CommandModule implements JsHandler {

    protected Map<String, Class<? extends JsCommand>> commands;
    JsHandler.Info info;

    /**
     * Command Modoule需要负责自己Group，Module name和version的信息
     */
    public CommandModule() throws Exception {
        // The abstract getters run during construction, before subclass fields are initialized, so
        // they should return constants.
        this.info = new JsHandler.Info();
        this.info.setGroupName(getGroupName());
        this.info.setVersion(getVersion());
        this.info.setModuleName(getModuleName());

        // The map is created before `registerCommands` so that `registerCommand` finds it
        // non-null.
        commands = new HashMap<>();
        registerCommands();
    }

    @Override
    public JsHandler.Info getInfo() {
        return info;
    }

    /**
     * 基类强制要求请求带有与本模块一致的group
     */
    @Override
    public boolean canHandle(JsInvocation request) {
        if (request == null) {
            return false;
        }
        // Comparison is case-sensitive; two null group names count as equal.
        if (!TextUtils.equals(request.getGroupName(), getGroupName())) {
            return false;
        }
        // Builds a throwaway instance just to test for a match; `BridgeManager` then calls
        // `getCommand` again and gets another instance.
        return getCommand(request) != null;
    }


    /**
     * 这决定后面注册的覆盖前面的（因为这里总能取到最后注册进来的）
     */
    @Override
    public JsCommand getCommand(JsInvocation request) {
        if (commands == null) {
            return null;
        }

        if (request == null) {
            return null;
        }

        String moduleName = request.getModuleName();
        // An empty module name matches any module; a non-empty one must equal `getModuleName()`,
        // ignoring case.
        if (!TextUtils.isEmpty(moduleName)) {
            if (!moduleName.equalsIgnoreCase(getModuleName())) {
                return null;
            }
        }

        String commandName = request.getCommandName();
        if (TextUtils.isEmpty(commandName)) {
            return null;
        }

        // Unlike the module name, this lookup is case-sensitive: a command registered as "getInfo"
        // does not match "getinfo".
        Class<? extends JsCommand> clazz = commands.get(commandName);
        if (clazz == null) {
            return null;
        }

        Constructor<? extends JsCommand> constructor = null;
        try {
            constructor = clazz.getDeclaredConstructor();
            // `setAccessible` lets a private no-arg constructor work; a class without a no-arg
            // constructor yields null.
            constructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        if (constructor == null) {
            return null;
        }

        JsCommand instance = null;
        try {
            // If the constructor throws, the stack trace is printed and null is returned.
            instance = constructor.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return instance;
    }

    /**
     * 当前的commandmodule将插件注册进来
     */
    public synchronized void registerCommand(String commandId, Class<? extends JsCommand> clazz) throws Exception {
        // Null maps, empty ids and null classes are ignored silently; only an abstract class
        // throws.
        if (commands == null) {
            return;
        }
        if (TextUtils.isEmpty(commandId)) {
            return;
        }
        if (clazz == null) {
            return;
        }
        // class类的修饰词不能是抽象的
        if (Modifier.isAbstract(clazz.getModifiers())) {
            throw new IllegalStateException("The command class [" + clazz.toString() + "] you want to register cant not be abstract");
        }
        // Registering an id again replaces its earlier class.
        commands.put(commandId, clazz);
    }

    /**
     * 将命令名称与commandClass对应注册
     */
    protected abstract void registerCommands() throws Exception;

    /**
     * 通过模块名，实现路由管理的问题
     */
    protected abstract String getModuleName();

    protected abstract String getGroupName();

    protected abstract String getVersion();

}
