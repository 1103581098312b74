/*
 * Decides whether a Javassist method is one of the configured targets in two stages. The first is
 * a set-membership test. The second searches the AopMethod entries the map holds for the method,
 * comparing names and, unless an entry ignores them, each parameter type in order. The transformer
 * calls matchesAopMethod only after matchesClassName succeeds.
 */
package com.meituan.mtrace.instrument.transformer;

import com.meituan.mtrace.agent.javassist.CtClass;
import com.meituan.mtrace.agent.javassist.CtMethod;
import com.meituan.mtrace.agent.javassist.NotFoundException;
import com.meituan.mtrace.instrument.model.AopMethod;

import java.util.Map;
import java.util.Set;

public class MethodMatcher {

    private MethodMatcher() {
    }

    public static boolean matchesClassName(CtMethod method, Set<String> classNames) {
        if (classNames.contains(method.q())) {
            return true;
        }
        return false;
    }

    public static boolean matchesAopMethod(CtMethod method, Map<String, Set<AopMethod>> methodMap) {
        CtClass[] parameterTypes;
        // If the parameter types cannot be resolved, the method is treated as not matching.
        try {
            parameterTypes = method.i();
        } catch (NotFoundException e) {
            return false;
        }
        // Precondition: the map must hold a set for this key, because a null result would throw
        // NullPointerException when iterated.
        for (AopMethod aopMethod : methodMap.get(method.q())) {
            if (!method.q().equals(aopMethod.getMethodName())) {
                continue;
            }
            if (aopMethod.isIgnoreParameterTypes()) {
                // parameter types are not checked, a name match is enough
                return true;
            }
            // Entries with a different parameter count are skipped. For a no-argument method, both
            // lengths are zero, the loop below does not run, and matchedParams stays true.
            if (parameterTypes.length != aopMethod.getParameterTypes().length) {
                continue;
            }
            boolean matchedParams = true;
            // Types are compared position by position as strings against the target class's
            // binary name with array brackets appended, for example "int[]" for an int array.
            for (int i = 0; i < parameterTypes.length; i++) {
                String parameterType = parameterTypes[i].s();
                String targetParamType = aopMethod.getParameterTypes()[i].getTypeName();
                if (!parameterType.equals(targetParamType)) {
                    matchedParams = false;
                    break;
                }
            }
            // The first entry whose types all agree gives true; if no entry matches, the result is
            // false.
            if (matchedParams) {
                return true;
            }
        }
        return false;
    }
}
