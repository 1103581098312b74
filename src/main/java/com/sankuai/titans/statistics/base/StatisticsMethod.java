/*
 * Reads a statistics interface method's annotations into an event name and a parameter-ordered
 * handler array, then turns call arguments into a StatisticsEntity. parse runs MethodParser.build,
 * which checks for a single @NAME method annotation and maps each parameter annotation to a
 * ParamHandler; toEntity then feeds argument p to handler p.
 */
package com.sankuai.titans.statistics.base;

import com.sankuai.titans.protocol.bean.report.StatisticsEntity;
import com.sankuai.titans.statistics.annotation.Body;
import com.sankuai.titans.statistics.annotation.Detail;
import com.sankuai.titans.statistics.annotation.NAME;
import com.sankuai.titans.statistics.annotation.Time;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

/**
 * 统计方法的封装，存储构建出来的StatisticsEntity的原料
 */
final class StatisticsMethod {

    /**
     * 事件名称
     */
    final String name;

    /**
     * 数量与方法参数中的参数相同的处理器列表
     */
    final ParamHandler<?>[] handlers;

    /**
     * Reflects afresh on every call, and StatisticsProxy calls this once per reported call.
     */
    static StatisticsMethod parse(Method method) {

        MethodParser methodParser = new MethodParser(method);
        return methodParser.build();
    }


    StatisticsMethod(MethodParser methodParser) {
        this.name = methodParser.name;
        this.handlers = methodParser.handlers;
    }

    /**
     * 将方法内容构建为 StatisticsEntity
     *
     * @param args 方法参数值
     * @return StatisticsEntity
     */
    StatisticsEntity toEntity(Object... args) {

        StatisticsEntity.Builder builder = new StatisticsEntity.Builder()
                .name(name);

        ParamHandler<?>[] parameterHandlers = handlers;

        // A proxied method with no parameters receives null args, which is counted as zero.
        int argumentCount = args != null ? args.length : 0;

        if (argumentCount != parameterHandlers.length) {
            throw new IllegalArgumentException("Argument count (" + argumentCount
                    + ") doesn't match expected count (" + parameterHandlers.length + ")");
        }

        // Example: @NAME("click") void f(@Time long t, @Detail String d) called as f(5, "x")
        // builds name click, time 5 and detail x.
        for (int p = 0; p < argumentCount; p++) {
            // The cast is unchecked; an argument of the wrong type, such as a String under @Time,
            // fails inside apply with a ClassCastException.
            @SuppressWarnings("unchecked") ParamHandler<Object> handler = (ParamHandler<Object>) parameterHandlers[p];
            handler.apply(builder, args[p]);
        }

        return builder.build();
    }

    static final class MethodParser {

        final Method method;

        private final Annotation[] methodAnnotations;

        private final Annotation[][] parameterAnnotations;

        private String name;
        private ParamHandler<?>[] handlers;

        MethodParser(Method method) {
            this.method = method;

            methodAnnotations = method.getAnnotations();
            parameterAnnotations = method.getParameterAnnotations();
        }

        /**
         * The method annotation is parsed before the parameters, so a bad method annotation is
         * reported first.
         */
        StatisticsMethod build() {
            parseMethodAnnotation();

            parseParameterAnnotations();

            return new StatisticsMethod(this);
        }

        private void parseMethodAnnotation() {

            if (methodAnnotations == null || methodAnnotations.length == 0) {
                throw new RuntimeException("method annotation is empty");
            }

            // getAnnotations returns every runtime-retained annotation, so even a second,
            // unrelated one such as @Deprecated makes the method fail here.
            if (methodAnnotations.length > 1) {
                throw new RuntimeException("only one method annotation is allowed");
            }

            Annotation methodAnnotation = methodAnnotations[0];

            if (!(methodAnnotation instanceof NAME)) {
                throw new RuntimeException("only @NAME annotation is allowed");
            }

            name = ((NAME) methodAnnotation).value();
        }

        private void parseParameterAnnotations() {

            // A method without parameters gets an empty array, which matches the zero-argument
            // check in toEntity.
            if (parameterAnnotations == null || parameterAnnotations.length == 0) {
                handlers = new ParamHandler<?>[0];
                return;
            }

            int length = parameterAnnotations.length;

            handlers = new ParamHandler<?>[length];

            for (int i = 0; i < length; i++) {

                Annotation[] annotations = parameterAnnotations[i];

                // Each parameter must carry exactly one annotation, which annotations[0] then
                // takes.
                if (annotations.length > 1) {
                    throw new RuntimeException("only one parameter annotation is allowed");
                }

                Annotation annotation = annotations[0];

                handlers[i] = createHandler(annotation);
            }
        }

        private ParamHandler<?> createHandler(Annotation annotation) {
            if (annotation instanceof Body) {
                return new ParamHandler.MapHandler<>();
            } else if (annotation instanceof Time) {
                return new ParamHandler.TimeHandler();
            } else if (annotation instanceof Detail) {
                return new ParamHandler.DetailHandler();
            } else {
                throw new RuntimeException("unknown annotation");
            }
        }

    }
}
