package com.sankuai.ng.business.common.mrnbridge.api

/**
 * A result beginning with MSI_EXCEPTION_PREFIX is answered as a 500 failure.
 */
abstract class ApiMethodSync : ApiMethod {

    override fun getType(): ApiType = ApiType.RETURN

    /**
     * 同步方法执行接口
     * @param [args] 传参
     * @return 执行结果
     */
    abstract fun execSync(args: Args?): String
}
