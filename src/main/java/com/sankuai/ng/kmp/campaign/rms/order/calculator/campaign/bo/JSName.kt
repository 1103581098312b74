package com.sankuai.ng.kmp.campaign.rms.order.calculator.campaign.bo

/**
 * Name under which an accessor is exported to script callers. Script exports do not exist on the
 * JVM, so here the annotation only records the name in the source.
 */
@Target(AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.SOURCE)
annotation class JSName(val name: String)
