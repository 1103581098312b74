package kmp.autocode.com.sankuai.rms.promotioncenter.calculatorv2.base.detail

// 非JVM平台的占位类
open class NonJvmDiscountDetail
