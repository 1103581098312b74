/*
 * Loads the instrumentation agent into the running JVM at construction, registers the two method
 * transformers, and then applies remote commands naming methods to instrument. A CommandV1 is
 * handled in four ordered steps: clear the shared configuration in InnerMethodInstrumenter and
 * retransform the classes it named, fill the configuration from the command's beans, expand inner
 * methods and retransform every class now named, and compare the configuration with the class-name
 * sets to build the result. If startup fails, instrumentation stays null and each CommandV1 with a
 * non-null bean set gets an INTERNAL_ERROR result.
 */
package com.meituan.mtrace.instrument;

import com.meituan.mtrace.agent.InstrumentationAgent;
import com.meituan.mtrace.instrument.model.AopClassMethods;
import com.meituan.mtrace.instrument.model.AopMethod;
import com.meituan.mtrace.instrument.model.MethodFlags;
import com.meituan.mtrace.instrument.remote.AopMethodBean;
import com.meituan.mtrace.instrument.remote.CommandV1;
import com.meituan.mtrace.instrument.remote.protocol.Command;
import com.meituan.mtrace.instrument.remote.protocol.Result;
import com.meituan.mtrace.instrument.transformer.SaveInnerMethodsDurationsTransformer;
import com.meituan.mtrace.instrument.transformer.SaveParamsReturnValueTransformer;
import com.meituan.mtrace.instrument.util.ParamTypeParser;

import java.lang.instrument.Instrumentation;
import java.lang.instrument.UnmodifiableClassException;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Instruments 控制中心
 * 初始化，以及接收命令然后应用命令
 * 初始化：
 * 1. 加载java agent
 * 2. 设置transformer
 */
public class InstrumentsStarter {

    private static final Logger LOG = LoggerFactory.getLogger(InstrumentsStarter.class);

    // instrumentation implement by java agent
    private Instrumentation instrumentation;

    /**
     * Any Throwable during startup is logged rather than thrown, so construction does not fail;
     * callers see a failed start only through handleCommand results.
     */
    public InstrumentsStarter() {
        try {
            // 接下来使用Instruments进行aop增强
            LOG.info("Instruments starting......");

            // init java agent
            JavaAgentLoader javaAgentLoader = new JavaAgentLoader();
            // A failed agent load or a null Instrumentation returns early and leaves the field
            // null.
            if (!javaAgentLoader.load()) {
                LOG.error("Instruments failed to load agent");
                return;
            }
            Instrumentation newInst = getInstrumentation();
            if (newInst == null) {
                LOG.error("Instruments can not get instrumentation");
                return;
            }
            this.instrumentation = newInst;

            // 创建aop方法参数以及结果transformer
            SaveParamsReturnValueTransformer saveParamsReturnValueTransformer = new SaveParamsReturnValueTransformer();

            // Both transformers are added with canRetransform true, which lets the
            // retransformClasses calls in recoverTransformations and executeTransform reach them.
            SaveInnerMethodsDurationsTransformer saveInnerMethodsDurationsTransformer = new SaveInnerMethodsDurationsTransformer();

            // saveInnerMethodsDurationsTransformer 一定要在saveParamsReturnValueTransformer之前添加到instrumentation
            instrumentation.addTransformer(saveInnerMethodsDurationsTransformer, true);
            // 将aop增强操作通过transformer添加到instrumentation
            instrumentation.addTransformer(saveParamsReturnValueTransformer, true);

            LOG.info("Instruments started......");
        } catch (Throwable throwable) {
            LOG.error("Instruments start error", throwable);
        }
    }

    // 通过反射调用agent类的instrumentation()方法获取Instrumentation
    private Instrumentation getInstrumentation() {
        // Loads the agent class by name through the system class loader and calls its static
        // instrumentation() reflectively; an agent jar loaded into a running JVM is appended to
        // the system class path, so this reaches the class the agent initialised, and any failure
        // is logged and yields null.
        ClassLoader cl = ClassLoader.getSystemClassLoader();
        String className = InstrumentationAgent.class.getCanonicalName();
        Instrumentation instrumentation = null;
        try {
            Class<?> clz = cl.loadClass(className);
            Method met = clz.getDeclaredMethod("instrumentation");
            instrumentation = (Instrumentation) met.invoke(null);
        } catch (Throwable e) {
            LOG.error("Instruments can not get agent class", e);
        }
        return instrumentation;
    }

    /**
     * Checks run in order before any shared state is touched: a non-CommandV1 gives
     * UNSUPPORTED_COMMAND_VERSION, a null bean set gives INVALID_COMMAND, and a missing
     * Instrumentation gives INTERNAL_ERROR.
     */
    public Result handleCommand(Command command) {
        if (command instanceof CommandV1) {
            Set<AopMethodBean> aopMethodBeans = ((CommandV1) command).getAopMethodBeans();
            if (aopMethodBeans == null) {
                Result result = new Result();
                result.setMessage("CommandV1's Set<AopMethodBean> is null!");
                result.setReturnCode(Result.ReturnCode.INVALID_COMMAND);
                return result;
            }
            if (instrumentation == null) {
                Result result = new Result();
                result.setMessage("Instrumentation is not available!");
                result.setReturnCode(Result.ReturnCode.INTERNAL_ERROR);
                return result;
            }
            // The order matters: the old configuration is cleared and its classes retransformed
            // before the new one is written, and inner methods can only be expanded once the new
            // duration config is in place; buildResult then reads the name sets left after the
            // retransform.
            recoverTransformations();
            applyAopMethods(aopMethodBeans);
            executeTransform();
            return buildResult();
        } else {
            // 不支持的版本
            Result result = new Result();
            result.setMessage("Unsupported Command!");
            result.setReturnCode(Result.ReturnCode.UNSUPPORTED_COMMAND_VERSION);
            return result;
        }
    }

    /**
     * 清空已有的aop方法信息，并对涉及的类重新retransform，恢复到原始状态
     */
    private void recoverTransformations() {
        // Gathers class names from all three maps before clearing them, since the clears would
        // otherwise lose which classes were involved; the two name sets are cleared too, so
        // buildResult does not see names left from an earlier command.
        Map<String, AopClassMethods> saveParamsReturnValueClassMethods = InnerMethodInstrumenter.getSaveParamsReturnValueClassMethods();
        Map<String, AopClassMethods> saveInnerMethodsDurationsClassMethods = InnerMethodInstrumenter.getSaveInnerMethodsDurationsClassMethods();
        Map<String, AopClassMethods> innerClassMethods = InnerMethodInstrumenter.getInnerClassMethods();

        Set<String> classNameList = new HashSet<String>();
        classNameList.addAll(saveParamsReturnValueClassMethods.keySet());
        classNameList.addAll(saveInnerMethodsDurationsClassMethods.keySet());
        classNameList.addAll(innerClassMethods.keySet());

        saveParamsReturnValueClassMethods.clear();
        saveInnerMethodsDurationsClassMethods.clear();
        innerClassMethods.clear();
        InnerMethodInstrumenter.getParamsReturnValueClassNames().clear();
        InnerMethodInstrumenter.getInnerDurationClassNames().clear();

        // Retransforms after the clear, so the registered transformers run while no class is
        // configured; Class.forName uses this class's own loader, and a class it cannot see or
        // cannot modify is logged and skipped.
        for (String className : classNameList) {
            try {
                final Class<?> clazz = Class.forName(className);
                instrumentation.retransformClasses(clazz);
                LOG.info("Instruments recover transformation, className is [{}]", className);
            } catch (ClassNotFoundException e) {
                LOG.error("Instruments recoverAllTransformations error, className is [{}]", className, e);
            } catch (UnmodifiableClassException e) {
                LOG.error("Instruments recoverAllTransformations error, className is [{}]", className, e);
            }
        }
    }

    private void applyAopMethods(Set<AopMethodBean> aopMethodBeans) {
        Map<String, AopClassMethods> saveParamsReturnValueClassMethods = InnerMethodInstrumenter.getSaveParamsReturnValueClassMethods();
        Map<String, AopClassMethods> saveInnerMethodsDurationsClassMethods = InnerMethodInstrumenter.getSaveInnerMethodsDurationsClassMethods();

        for (AopMethodBean aopMethodBean : aopMethodBeans) {
            // Beans without a class or method name are dropped without logging.
            if (aopMethodBean.getClassName() == null || aopMethodBean.getMethodName() == null) {
                continue;
            }
            AopMethod aopMethod = new AopMethod();
            aopMethod.setMethodName(aopMethodBean.getMethodName());
            // A null or blank parameter string means parameter types are ignored; otherwise every
            // parenthesis is removed before parsing, so "(java.lang.String)" becomes
            // "java.lang.String", and a parse failure also falls back to ignoring parameter types.
            if (aopMethodBean.getParameterTypes() == null || aopMethodBean.getParameterTypes().trim().length() == 0) {
                aopMethod.setIgnoreParameterTypes(true);
            } else {
                try {
                    aopMethod.setParameterTypes(ParamTypeParser.parseClasses(aopMethodBean
                            .getParameterTypes().replace("(", "").replace(")", "")));
                    aopMethod.setIgnoreParameterTypes(false);   // 此行代码一定要在 parseClasses()方法之后执行
                } catch (ClassNotFoundException e) {
                    LOG.error("ParameterTypesParser parse error, parameterTypes is [{}]", aopMethodBean.getParameterTypes(), e);
                    aopMethod.setIgnoreParameterTypes(true);
                }
            }

            // The operation type is a flag set: the first flag files the method under the
            // params/return map, the second under the duration map, and a bean with both flags
            // puts the same AopMethod object into both.
            int operationType = aopMethodBean.getOperationType();
            if (MethodFlags.hasFirstFlag(operationType)) {
                //需要保存方法调用的参数和返回值
                AopClassMethods aopClassMethods = saveParamsReturnValueClassMethods.get(aopMethodBean.getClassName());
                // Get-or-create keeps one AopClassMethods per class, so several beans for the same
                // class share one entry.
                if (aopClassMethods == null) {
                    aopClassMethods = new AopClassMethods(aopMethodBean.getClassName());
                    saveParamsReturnValueClassMethods.put(aopMethodBean.getClassName(), aopClassMethods);
                }
                aopClassMethods.addMethod(aopMethod);
            }

            if (MethodFlags.hasSecondFlag(operationType)) {
                //需要保存方法的耗时
                AopClassMethods aopClassMethods = saveInnerMethodsDurationsClassMethods.get(aopMethodBean.getClassName());
                if (aopClassMethods == null) {
                    aopClassMethods = new AopClassMethods(aopMethodBean.getClassName());
                    saveInnerMethodsDurationsClassMethods.put(aopMethodBean.getClassName(), aopClassMethods);
                }
                aopClassMethods.addMethod(aopMethod);
            }

        }
    }

    private void executeTransform() {
        Map<String, AopClassMethods> saveParamsReturnValueClassMethods = InnerMethodInstrumenter.getSaveParamsReturnValueClassMethods();
        Map<String, AopClassMethods> saveInnerMethodsDurationsClassMethods = InnerMethodInstrumenter.getSaveInnerMethodsDurationsClassMethods();
        // Must run before class names are gathered, because it fills innerClassMethods from the
        // duration config just written.
        InnerMethodInstrumenter.instrumentInnerMethods();
        Map<String, AopClassMethods> innerClassMethods = InnerMethodInstrumenter.getInnerClassMethods();

        LOG.debug("Instruments before execute transform, saveParamsReturnValueClassMethodsInfo is [{}], saveInnerMethodsDurationsClassMethodsInfo is [{}], innerMethodsClassMethodsInfo is [{}]",
                saveParamsReturnValueClassMethods, saveInnerMethodsDurationsClassMethods, innerClassMethods);
        // The union of all three maps' keys is retransformed, so a class found in several maps is
        // retransformed once, and each failure is logged without stopping the others.
        Set<String> classNameList = new HashSet<String>();
        classNameList.addAll(saveParamsReturnValueClassMethods.keySet());
        classNameList.addAll(saveInnerMethodsDurationsClassMethods.keySet());
        classNameList.addAll(innerClassMethods.keySet());
        for (String className : classNameList) {
            try {
                final Class<?> clazz = Class.forName(className);
                instrumentation.retransformClasses(clazz);
                LOG.info("Intruments execute transform, className is [{}]", className);
            } catch (ClassNotFoundException e) {
                LOG.error("Intruments execute transform error, className is [{}]", className, e);
            } catch (UnmodifiableClassException e) {
                LOG.error("Intruments execute transform error, className is [{}]", className, e);
            }
        }
    }

    /**
     * A configured class counts as transformed when its name is in the matching name set; for
     * example, configured classes {A, B} with name set {A} give a message listing [B] and
     * INTERNAL_ERROR, while classes found only in innerClassMethods are not checked.
     */
    private Result buildResult() {
        Map<String, AopClassMethods> saveParamsReturnValueClassMethods = InnerMethodInstrumenter.getSaveParamsReturnValueClassMethods();
        Map<String, AopClassMethods> saveInnerMethodsDurationsClassMethods = InnerMethodInstrumenter.getSaveInnerMethodsDurationsClassMethods();

        Set<String> paramsReturnValueClassNames = InnerMethodInstrumenter.getParamsReturnValueClassNames();
        Set<String> innerDurationClassNames = InnerMethodInstrumenter.getInnerDurationClassNames();

        Result result = new Result();
        StringBuilder errorMsg = new StringBuilder();
        boolean success = true;
        // Set equality also fails when the name set holds a class that is not configured, in which
        // case the listed difference can be empty.
        if (!saveParamsReturnValueClassMethods.keySet().equals(paramsReturnValueClassNames)) {
            success = false;
            Set<String> temp = new HashSet<String>(saveParamsReturnValueClassMethods.keySet());
            temp.removeAll(paramsReturnValueClassNames);
            errorMsg.append("保存出入参transform操作异常：未transform成功的classs列表为");
            errorMsg.append(temp.toString()).append(";");
        }
        if (!saveInnerMethodsDurationsClassMethods.keySet().equals(innerDurationClassNames)) {
            success = false;
            Set<String> temp = new HashSet<String>(saveInnerMethodsDurationsClassMethods.keySet());
            temp.removeAll(innerDurationClassNames);
            errorMsg.append("保存内部方法耗时transform操作异常：未transform成功的class列表为");
            errorMsg.append(temp);
        }

        if (success) {
            result.setMessage("成功执行tranform操作!");
            result.setReturnCode(Result.ReturnCode.SUCCESS);
        } else {
            result.setMessage(errorMsg.toString());
            result.setReturnCode(Result.ReturnCode.INTERNAL_ERROR);
        }
        return result;
    }

}
