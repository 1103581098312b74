package com.sankuai.titans.protocol.utils;

import java.lang.reflect.Constructor;

/**
 * Creates kernel-neutral wrappers around platform objects and kernel adapters around delegates.
 */
public class WebCompatFactory {
    /**
     * Wraps source with the mapper's object; no wrapper for a null source.
     */
    public static <T> T create(Object source, Class<T> type, CancelErrorMapper mapper) {
        if (source == null || mapper == null) {
            return null;
        }
        return type.cast(mapper.create());
    }

    /**
     * Constructs clientClass with args (the constructor whose parameters accept them); none for a
     * null delegate.
     */
    public static <T> T createClient(Object delegate, Class<T> clientClass, Object... args) {
        if (delegate == null) {
            return null;
        }
        for (Constructor<?> c : clientClass.getConstructors()) {
            Class<?>[] types = c.getParameterTypes();
            if (types.length != args.length) {
                continue;
            }
            boolean fits = true;
            for (int i = 0; i < types.length; i++) {
                if (args[i] != null && !types[i].isInstance(args[i])) {
                    fits = false;
                    break;
                }
            }
            if (fits) {
                try {
                    return clientClass.cast(c.newInstance(args));
                } catch (Exception e) {
                    throw new IllegalStateException("cannot create " + clientClass.getName(), e);
                }
            }
        }
        throw new IllegalArgumentException("no constructor of " + clientClass.getName() + " fits");
    }
}
