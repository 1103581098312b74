/*
 * Class-loading hook that rewrites the bytecode of configured classes to record method call trees.
 * For each loaded class it looks up two configuration maps by dotted class name. Methods in the
 * first map are root methods and get begin, end and exception hooks plus tracing around inner
 * calls; methods in the second get only the inner call tracing. The edited bytes are returned,
 * while null tells the JVM to keep the class unchanged. The inserted code calls
 * MethodInvocationTracer, whose thread-local tree links the root hooks and the inner hooks.
 */
package com.meituan.mtrace.instrument.transformer;

import com.meituan.mtrace.agent.javassist.CannotCompileException;
import com.meituan.mtrace.agent.javassist.ClassPool;
import com.meituan.mtrace.agent.javassist.CtClass;
import com.meituan.mtrace.agent.javassist.CtMethod;
import com.meituan.mtrace.agent.javassist.Modifier;
import com.meituan.mtrace.agent.javassist.NotFoundException;
import com.meituan.mtrace.agent.javassist.expr.MethodCall;
import com.meituan.mtrace.instrument.InnerMethodInstrumenter;
import com.meituan.mtrace.instrument.model.AopClassMethods;
import com.meituan.mtrace.instrument.model.AopMethod;
import com.meituan.mtrace.instrument.util.ClassFileUtils;
import com.meituan.mtrace.instrument.util.ClassPoolUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.IllegalClassFormatException;
import java.security.ProtectionDomain;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SaveInnerMethodsDurationsTransformer implements ClassFileTransformer {

    private static final Logger logger = LoggerFactory.getLogger(SaveInnerMethodsDurationsTransformer.class);

    @Override
    public byte[] transform(ClassLoader loader, String className, Class<?> classBeingRedefined,
                            ProtectionDomain protectionDomain, byte[] classfileBuffer) throws IllegalClassFormatException {
        // With no name there is nothing to look up, so the class is left unchanged.
        if (className == null) {
            return null;
        }
        try {
            // Converts the internal name to dotted form to match the map keys, for example
            // com/x/Svc to com.x.Svc. The replacement "\\." produces a literal dot.
            String name = className.replaceAll("/", "\\.");
            AopClassMethods aopClassMethods = InnerMethodInstrumenter.getAopClassMethodsMap().get(name);
            // A class counts as targeted only if its entry exists and has a non-empty method set.
            boolean needTransformAopMethods = (aopClassMethods != null && aopClassMethods.getMethods() != null && aopClassMethods.getMethods().size() != 0);
            AopClassMethods innerAopClassMethods = InnerMethodInstrumenter.getInnerMethodAopClassMethodsMap().get(name);
            boolean needTransformInnerMethods = (innerAopClassMethods != null && innerAopClassMethods.getMethods() != null && innerAopClassMethods.getMethods().size() != 0);
            // Bit flags: 1 for root methods and 2 for inner-only methods, so a class present in
            // both maps gets 1 + 2 = 3.
            int sign = 0;
            if (needTransformAopMethods) {
                sign += 1;
            }
            if (needTransformInnerMethods) {
                sign += 2;
            }
            byte[] result;
            if (sign == 0) {
                // Returning null leaves the class unchanged and skips saving class files.
                return null;
            } else if (sign == 1) {
                logger.info("SaveInnerMethodsDurationsTransformer transform, loader:[{}]  className:[{}], aopClassMethods:[{}]", loader, name, aopClassMethods);
                result = instrumentClass(true, loader, aopClassMethods.getClassName(), aopClassMethods.getMethods(), aopClassMethods.getMethodMap(), classfileBuffer);
                // Only root instrumentation adds the class to the instrumented-class set;
                // inner-only classes are not added.
                InnerMethodInstrumenter.getInstrumentedClassNames().add(name);
            } else if (sign == 2) {
                logger.info("SaveInnerMethodsDurationsTransformer transform, loader:[{}]  className:[{}], innerMethodAopClassMethods:[{}]", loader, name, innerAopClassMethods);
                result = instrumentClass(false, loader, innerAopClassMethods.getClassName(), innerAopClassMethods.getMethods(), innerAopClassMethods.getMethodMap(), classfileBuffer);
            } else if (sign == 3) {
                logger.info("SaveInnerMethodsDurationsTransformer transform, loader:[{}]  className:[{}], aopClassMethods:[{}]", loader, name, aopClassMethods);
                result = instrumentClass(true, loader, aopClassMethods.getClassName(), aopClassMethods.getMethods(), aopClassMethods.getMethodMap(), classfileBuffer);
                InnerMethodInstrumenter.getInstrumentedClassNames().add(name);
                logger.info("SaveInnerMethodsDurationsTransformer transform, loader:[{}]  className:[{}], innerMethodAopClassMethods:[{}]", loader, name, innerAopClassMethods);
                // The second pass parses the bytes produced by the root pass, not the original
                // buffer. Calls to MethodInvocationTracer that are already present are skipped by
                // the call editor, so the root hooks are not wrapped again.
                result = instrumentClass(false, loader, innerAopClassMethods.getClassName(), innerAopClassMethods.getMethods(), innerAopClassMethods.getMethodMap(), result);
            } else {
                result = null;
            }
            // Receives both the original and the rewritten bytes, and is reached only when at
            // least one pass ran.
            ClassFileUtils.saveClassFiles(className, classfileBuffer, result);
            return result;
        } catch (Exception e) {
            // Any failure, including a compile error rethrown by instrumentClass, is logged, and
            // null keeps the original class; with sign 3, the output of a root pass that succeeded
            // is dropped as well.
            logger.error("SaveInnerMethodsDurationsTransformer transform error, loader:[{}], className:[{}]", loader, className, e);
            return null;
        }
    }

    /**
     * Parses the given bytes, edits each method that passes both matchers, and returns the new
     * bytecode. isRootMethod chooses between full root instrumentation and inner-call tracing
     * only. Compile and I/O errors are logged and rethrown, so transform falls back to the
     * unchanged class.
     */
    public byte[] instrumentClass(boolean isRootMethod, ClassLoader loader, String wholeClassName,
                                  Set<String> classMethods, Map<String, Set<AopMethod>> matchAopMethods, byte[] classfileBuffer)
            throws CannotCompileException, IOException {
        CtClass ctClass = null;
        try {
            ByteArrayInputStream inputStream = new ByteArrayInputStream(classfileBuffer);
            // The class is parsed from the buffer the JVM passed in, with the pool chosen for this
            // loader by ClassPoolUtils.
            ctClass = ClassPoolUtils.getClassPool(loader).a(inputStream);
            for (CtMethod method : ctClass.M()) {
                boolean classNameOk = MethodMatcher.matchesClassName(method, classMethods);
                // The second matcher runs only when the first passes, since matchesAopMethod
                // expects the map to hold an entry for any method that gets this far.
                boolean aopMethodOk = classNameOk && MethodMatcher.matchesAopMethod(method, matchAopMethods);
                if (classNameOk && aopMethodOk) {
                    if (isRootMethod) {
                        instrumentRootMethod(method);
                    } else {
                        instrumentInnerMethodsOnly(method);
                    }
                }

            }
            return ctClass.T();
        } catch (CannotCompileException e) {
            logger.error("SaveInnerMethodsDurationsTransformer modify error, loader:[{}], className:[{}], methods:[{}], methodMap:[{}]", loader, wholeClassName, classMethods, matchAopMethods, e);
            throw e;
        } catch (IOException e) {
            logger.error("SaveInnerMethodsDurationsTransformer modify error, loader:[{}], className:[{}], methods:[{}], methodMap:[{}]", loader, wholeClassName, classMethods, matchAopMethods, e);
            throw e;
        } finally {
            // Runs on every exit path once parsing has succeeded; if parsing itself failed,
            // ctClass is still null and this is skipped.
            if (ctClass != null) {
                ctClass.q();
                ctClass.P();
            }
        }
    }

    /**
     * The helpers run in a fixed order: begin hook, inner call wrapping, end hook, exception
     * handler. Compile errors in the first three propagate, while the handler step only logs its
     * own errors.
     */
    private void instrumentRootMethod(CtMethod method) throws CannotCompileException {
        insertBeforeRootTracing(method);
        insertInnerMethodTracing(method);
        insertAfterRootTracing(method);
        insertExceptionTracing(method);
    }

    private void instrumentInnerMethodsOnly(CtMethod method) throws CannotCompileException {
        insertInnerMethodTracing(method);
    }

    private void insertBeforeRootTracing(CtMethod method) throws CannotCompileException {
        try {
            String methodName = method.a();
            String methodInvocationTracer = "com.meituan.mtrace.instrument.service.MethodInvocationTracer";
            // For example, a method name of run gives the statement
            // com.meituan.mtrace.instrument.service.MethodInvocationTracer.rootMethodBegin("run");
            String insertBefore = methodInvocationTracer + ".rootMethodBegin(\"" + methodName + "\");";
            method.f(insertBefore);
            logger.debug("beforeTracing method[{}] , insertBefore[{}]", methodName, insertBefore);
        } catch (CannotCompileException e) {
            logger.error("beforeTracing error, method:[{}]", method.a(), e);
            // Rethrown so that instrumentClass, and then transform, abandon the whole class
            // instead of keeping a partial rewrite.
            throw e;
        }
    }

    private void insertInnerMethodTracing(final CtMethod method) throws CannotCompileException {
        // Three early exits leave the body without inner call tracing: two modifier checks, and a
        // match against ExcludedPackageFilter's prefix list.
        if (Modifier.j(method.d())) {
            return;
        }
        if (Modifier.n(method.d())) {
            return;
        }
        if (ExcludedPackageFilter.isExcludedPackage(method.aa_().s())) {
            return;
        }
        logger.debug("innerMethodTracing method[{}]", method.a());
        // Javassist calls edit once for each method call expression in the body. Each call except
        // those into the two tracing classes is replaced by a block that brackets it with
        // methodBegin and methodEnd.
        method.instrument(new com.meituan.mtrace.agent.javassist.expr.ExprEditor() {
            @Override
            public void edit(MethodCall meth) throws CannotCompileException {
                // Calls into the tracing and saver classes are left unwrapped, so hooks already
                // present in the body are not traced as inner calls.
                if (meth.q().equals("com.meituan.mtrace.instrument.service.MethodInvocationTracer")) {
                    return;
                }
                if (meth.q().equals("com.meituan.mtrace.instrument.service.MethodParamsReturnValueSaver")) {
                    return;
                }
                try {
                    String methodName = meth.f().a();
                    // For example, a name of save and a number of 42 give the block {
                    // ...MethodInvocationTracer.methodBegin("save", 42); $_ = $proceed($$);
                    // ...MethodInvocationTracer.methodEnd();}.
                    String insertBefore = "com.meituan.mtrace.instrument.service.MethodInvocationTracer.methodBegin(\"" + methodName + "\", " + meth.b() + ");";
                    // $proceed($$) makes the original call with its original arguments, and $_
                    // keeps its result as the value of the expression; for a void call, Javassist
                    // ignores the assignment.
                    meth.a("{ " + insertBefore + " $_ = $proceed($$); com.meituan.mtrace.instrument.service.MethodInvocationTracer.methodEnd();}");
                } catch (NotFoundException e) {
                    // A lookup failure for one call is only logged; that call stays as it was, and
                    // editing continues with the next call.
                    logger.error("innerMethodTracing error, method:[{}], methodCall:[{}]", method.a(), meth, e);
                }
            }
        });
    }

    private void insertAfterRootTracing(CtMethod method) throws CannotCompileException {
        try {
            String methodInvocationTracer = "com.meituan.mtrace.instrument.service.MethodInvocationTracer";
            // The end hook takes no arguments, because rootMethodEnd reads the thread's tree
            // itself.
            String rootMethodEnd = methodInvocationTracer + ".rootMethodEnd();";
            logger.debug("afterReturningTracing method[{}], insertAfter[{}]", method.a(), rootMethodEnd);
            method.g(rootMethodEnd);
        } catch (CannotCompileException e) {
            logger.error("afterReturningTracing error, method[{}],", method.a(), e);
            throw e;
        }

    }

    private void insertExceptionTracing(CtMethod method) throws CannotCompileException {
        String methodInvocationTracer = "com.meituan.mtrace.instrument.service.MethodInvocationTracer";
        CtClass ex = null;
        try {
            // The exception type comes from the default class pool rather than the loader's pool;
            // if it cannot be found, this hook is skipped and the other hooks stay in place.
            ex = ClassPool.getDefault().f("java.lang.Exception");
        } catch (NotFoundException e) {
            logger.error("afterThrowingTracing error", e);
            return;
        }
        try {
            // $e is Javassist's name for the caught exception in a catch body, so the method
            // discards the thread's tree and then still fails with the same exception.
            String force = methodInvocationTracer + ".forceEnd(); throw $e;";
            logger.debug("afterThrowingTracing method[{}], addCatch[{}]", method.a(), "{" + force + "}");
            method.b("{" + force + "}", ex);
        } catch (CannotCompileException e) {
            // Unlike the begin and end hooks, a compile failure here is only logged and not
            // rethrown, so the class is still returned with its other hooks.
            logger.error("afterThrowingTracing error, method[{}],", method.a(), e);
        }
    }
}
