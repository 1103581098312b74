package com.dianping.model;

public class TargetClassLoader extends ClassLoader {
    private final Class targetClass;
    private final String targetName;

    public TargetClassLoader(Class cls) {
        this.targetClass = cls;
        // The name is captured once. Lookups use exact string equality, so any other spelling of
        // the name goes to the parent loader.
        this.targetName = cls.getName();
    }

    // Returns the wrapped class for its own name and delegates every other lookup.
    @Override // java.lang.ClassLoader
    public Class<?> loadClass(String name) throws ClassNotFoundException {
        String target = this.targetName;
        if (!target.equals(name)) {
            return super.loadClass(name);
        }
        return this.targetClass;
    }
}
