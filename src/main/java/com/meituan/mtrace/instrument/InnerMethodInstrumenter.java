/*
 * Expands methods configured for inner-duration saving into the methods they call, and records
 * those callees per class for later transformation. Three static maps keyed by class name
 * (params/return config, duration config, discovered inner methods) and two class-name sets form
 * shared state, handed out as the live objects to InstrumentsStarter. instrumentInnerMethods reads
 * the duration config, uses javassist to visit the call sites of each matching method, and walks
 * callees up to five levels deep, filing each accepted callee into innerClassMethods. A callee
 * that already matches the duration config is not filed again.
 */
package com.meituan.mtrace.instrument;

import com.meituan.mtrace.agent.javassist.CannotCompileException;
import com.meituan.mtrace.agent.javassist.ClassPool;
import com.meituan.mtrace.agent.javassist.CtClass;
import com.meituan.mtrace.agent.javassist.CtMethod;
import com.meituan.mtrace.agent.javassist.Modifier;
import com.meituan.mtrace.agent.javassist.NotFoundException;
import com.meituan.mtrace.agent.javassist.expr.ExprEditor;
import com.meituan.mtrace.agent.javassist.expr.MethodCall;
import com.meituan.mtrace.instrument.model.AopClassMethods;
import com.meituan.mtrace.instrument.model.AopMethod;
import com.meituan.mtrace.instrument.transformer.ExcludedPackageFilter;
import com.meituan.mtrace.instrument.transformer.MethodMatcher;
import com.meituan.mtrace.instrument.util.ClassPoolUtils;
import com.meituan.mtrace.instrument.util.ParamTypeParser;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * the inner method of aop method should be added to inner aop set
 */
public class InnerMethodInstrumenter {

    /**
     * Bounds the call-chain walk: the first level of callees is found in instrumentInnerMethods
     * and recursion starts at depth 1, so callees up to five levels below a configured method are
     * recorded.
     */
    private static final int MAX_DEPTH = 5;

    private static final Logger logger = LoggerFactory.getLogger(InnerMethodInstrumenter.class);

    //save params and return
    private static Map<String, AopClassMethods> saveParamsReturnValueClassMethods = new ConcurrentHashMap<String, AopClassMethods>();

    //save inner execute durations
    private static Map<String, AopClassMethods> saveInnerMethodsDurationsClassMethods = new ConcurrentHashMap<String, AopClassMethods>();

    //the className list of saveParamsReturnValueClassMethods
    private static Set<String> paramsReturnValueClassNames = new CopyOnWriteArraySet<String>();

    //the className list of saveInnerMethodsDurationsClassMethods
    private static Set<String> innerDurationClassNames = new CopyOnWriteArraySet<String>();


    // use to record all the inner methods
    private static Map<String, AopClassMethods> innerClassMethods = new ConcurrentHashMap<String, AopClassMethods>();

    private InnerMethodInstrumenter() {
    }

    /**
     * Returns the map itself, not a copy; InstrumentsStarter clears and fills it directly.
     */
    public static Map<String, AopClassMethods> getSaveParamsReturnValueClassMethods() {
        return saveParamsReturnValueClassMethods;
    }

    public static Map<String, AopClassMethods> getSaveInnerMethodsDurationsClassMethods() {
        return saveInnerMethodsDurationsClassMethods;
    }

    public static Set<String> getParamsReturnValueClassNames() {
        return paramsReturnValueClassNames;
    }

    public static Set<String> getInnerDurationClassNames() {
        return innerDurationClassNames;
    }

    public static Map<String, AopClassMethods> getInnerClassMethods() {
        return innerClassMethods;
    }

    /**
     * 对需要保存内部方法耗时的方法，收集其调用的内部方法并记录到 innerClassMethods 中
     */
    public static void instrumentInnerMethods() {
        // Iterates a HashMap snapshot of the duration config, so entries added to the shared map
        // during the walk are not visited.
        Map<String, AopClassMethods> tempSaveInnerMethodsDurationsClassMethods = new HashMap<String, AopClassMethods>(InnerMethodInstrumenter.getSaveInnerMethodsDurationsClassMethods());
        for (Map.Entry<String, AopClassMethods> entry : tempSaveInnerMethodsDurationsClassMethods.entrySet()) {
            String className = entry.getKey();
            AopClassMethods value = entry.getValue();
            CtClass ctClass;
            // Resolves classes through a pool tied to the calling thread's context class loader; a
            // class that cannot be found is logged and skipped.
            ClassPool classPool = ClassPoolUtils.getClassPool(Thread.currentThread().getContextClassLoader());
            try {
                ctClass = classPool.f(className);
            } catch (NotFoundException e) {
                logger.error("getInnerAopClassMethods error", e);
                continue;
            }
            // Only methods accepted by both matchers against the class's configured methods are
            // expanded.
            for (CtMethod ctMethod : ctClass.M()) {
                // 判断是否符合保存耗时的匹配要求
                if (MethodMatcher.matchesAopMethod(ctMethod, value.getMethods())
                        && MethodMatcher.matchesClassName(ctMethod, value.getMethodMap())) {
                    // A CannotCompileException abandons the remaining callees of this one method;
                    // other methods and classes still proceed.
                    try {
                        for (CtMethod innerMethod : collectInnerMethods(ctMethod)) {
                            addAopMethod(innerMethod);
                            // 递归调用相关的方法
                            instrumentInnerMethodsRecursively(innerMethod, 1);
                        }
                    } catch (CannotCompileException e) {
                        logger.error("instrument inner method[{}] error", ctMethod, e);
                    }
                }
            }
        }
    }

    /**
     * 递归增强目的是通过本方法的inner方法，检查invoke的inner方法
     * 防止内部方法内联导致的immediate方法调用，最多5级
     *
     * @param aopMethod 入参方法
     * @param depth
     * @throws CannotCompileException
     */
    private static void instrumentInnerMethodsRecursively(CtMethod aopMethod, final int depth) throws CannotCompileException {
        // The depth limit is what ends cycles: a self-recursive callee found at level 1 is handed
        // to addAopMethod five times before the call at depth 5 returns.
        if (depth >= MAX_DEPTH) {
            return;
        }

        // collection aopMethod的inner函数
        Set<CtMethod> innerMethods = collectInnerMethods(aopMethod);
        final int nextDepth = depth + 1;
        for (CtMethod innerMethod : innerMethods) {
            addAopMethod(innerMethod);
            // 递归调用
            instrumentInnerMethodsRecursively(innerMethod, nextDepth);
        }
    }

    /**
     * 获取method中的内部方法
     *
     * @param method CtMethod
     * @return Set<CtMethod>
     * @throws CannotCompileException
     */
    private static Set<CtMethod> collectInnerMethods(CtMethod method)
            throws CannotCompileException {
        // Returns an empty set, which also stops the walk below this method, when Modifier.j or
        // Modifier.n holds for method.d() or when ExcludedPackageFilter accepts method.aa_().s().
        final Set<CtMethod> innerMethods = new HashSet<CtMethod>();
        if (Modifier.j(method.d())) {
            return innerMethods;
        }
        if (Modifier.n(method.d())) {
            return innerMethods;
        }
        if (ExcludedPackageFilter.isExcludedPackage(method.aa_().s())) {
            return innerMethods;
        }
        // 收集方法体内调用的方法
        method.instrument(new ExprEditor() {
            @Override
            public void edit(MethodCall methodCall) throws CannotCompileException {
                try {
                    CtMethod ctMethod = methodCall.f();
                    innerMethods.add(ctMethod);
                } catch (NotFoundException e) {
                    logger.error("getInnerCtMethods error, methodCall is [{}]", methodCall, e);
                }
            }
        });
        logger.debug("getInnerMethods, method is [{}]", method.a());
        for (CtMethod innerMethod : innerMethods) {
            logger.debug("getInnerMethods, innerMethod is [{}]", innerMethod.a());
        }
        return innerMethods;
    }

    /**
     * 将给定的aopMethod记录到 innerClassMethods 中
     *
     * @param aopMethod CtMethod
     */
    private static void addAopMethod(CtMethod aopMethod) {
        // Applies the same three early exits as collectInnerMethods plus isExcluded, so a callee
        // that is itself configured for duration saving is not recorded as an inner method.
        if (Modifier.j(aopMethod.d())) {
            return;
        }
        if (Modifier.n(aopMethod.d())) {
            return;
        }
        if (ExcludedPackageFilter.isExcludedPackage(aopMethod.aa_().s())) {
            return;
        }
        if (isExcluded(aopMethod)) {
            return;
        }
        //根据给定的aopMethod创建aop方法信息
        AopMethod aopMethodInfo = new AopMethod();
        aopMethodInfo.setMethodName(aopMethod.q());

        try {
            // Converts each parameter type with ParamTypeParser.parseClass; if any conversion
            // fails, setParameterTypes is never reached and the method is flagged to ignore
            // parameter types instead.
            CtClass[] ctParameterTypes = aopMethod.i();
            Class<?>[] parameterTypes = new Class<?>[ctParameterTypes.length];
            for (int i = 0; i < ctParameterTypes.length; i++) {
                parameterTypes[i] = ParamTypeParser.parseClass(ctParameterTypes[i].s());
            }
            aopMethodInfo.setParameterTypes(parameterTypes);
            aopMethodInfo.setIgnoreParameterTypes(false);
        } catch (ClassNotFoundException e) {
            aopMethodInfo.setIgnoreParameterTypes(true);
        } catch (NotFoundException e) {
            aopMethodInfo.setIgnoreParameterTypes(true);
        }
        logger.debug("InstrumentShareInfo createAndAddAopMethod [{}]", aopMethodInfo);

        // 放置到 innerClassMethods 中
        String className = aopMethod.aa_().s();
        if (innerClassMethods.get(className) == null) {
            AopClassMethods aopClassMethods = new AopClassMethods();
            aopClassMethods.setClassName(className);
            aopClassMethods.addMethod(aopMethodInfo);
            innerClassMethods.put(className, aopClassMethods);
        } else {
            innerClassMethods.get(className).addMethod(aopMethodInfo);
        }
    }


    /**
     * 判定该方法是否已在保存内部方法耗时的配置中
     *
     * @param aopMethod CtMethod
     * @return boolean
     */
    private static boolean isExcluded(CtMethod aopMethod) {
        // Returns false when the class has no duration config or an empty method list; otherwise
        // returns true only if both matchers accept the method.
        AopClassMethods classMethods = saveInnerMethodsDurationsClassMethods.get(aopMethod.aa_().s());
        if ((classMethods == null) || (classMethods.getMethods() == null)
                || (classMethods.getMethods().size() == 0)) {
            return false;
        }
        return MethodMatcher.matchesAopMethod(aopMethod, classMethods.getMethods())
                && MethodMatcher.matchesClassName(aopMethod, classMethods.getMethodMap());
    }

}
