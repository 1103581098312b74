package com.meituan.android.common.moon.luajava;

abstract public class JavaFunction {

    protected LuaState L;

    public JavaFunction(LuaState L) {
        this.L = L;
    }

    abstract public int execute() throws LuaException;

    public LuaValue getParam(int idx) {
        return L.getLuaValue(idx);
    }

    /**
     * Registers this function as a global under the given name.
     */
    public void register(String name) throws LuaException {
        // Holding the lock stops other callers locking the same state from changing the stack
        // between the push and the setGlobal that pops it.
        synchronized (L) {
            L.pushJavaFunction(this);
            L.setGlobal(name);
        }
    }
}
