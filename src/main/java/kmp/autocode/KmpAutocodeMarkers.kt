package kmp.autocode

/**
 * Marks a class whose k-prefixed bindings are produced by the shared-code generator. The marker
 * only records this in the source; nothing reads it at run time.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.SOURCE)
annotation class AddKmpAutocode

/**
 * Marks a member the shared-code generator leaves out of the generated bindings.
 */
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.CLASS)
@Retention(AnnotationRetention.SOURCE)
annotation class AddKmpIgnore
