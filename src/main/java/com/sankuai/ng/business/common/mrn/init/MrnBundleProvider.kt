package com.sankuai.ng.business.common.mrn.init

/**
 * bundle提供者
 * 提供bundle名称和版本号
 */
interface MrnBundleProvider {

    /**
     * 获取MRN bundle名称
     *
     * @return bundle名称，可为null
     */
    fun getBundleName(): String?

    /**
     * 获取MRN bundle版本号
     *
     * @return bundle版本号，可为null
     */
    fun getBundleVersion(): String?
}
