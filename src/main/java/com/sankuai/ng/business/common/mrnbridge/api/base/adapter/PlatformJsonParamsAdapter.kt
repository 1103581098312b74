package com.sankuai.ng.business.common.mrnbridge.api.base.adapter

import com.sankuai.ng.business.common.mrnbridge.api.Args
import com.sankuai.ng.business.common.mrnbridge.api.base.ParamsAdapter
import com.sankuai.ng.commonutils.GsonUtils
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.reflect.KClass
import kotlin.reflect.KClassifier

/**
 * Gson parses only into the raw class: a parameterized Type such as List<Foo> maps to its raw
 * class.
 */
class PlatformJsonParamsAdapter<P>(val kClassifier: KClassifier?) : ParamsAdapter<P> {

    /**
     * @param type 不建议直接使用，建议通过{@code invoke} 函数获取实例
     */
    constructor(type: Type) : this(((if (type is ParameterizedType) type.rawType else type) as? Class<*>)?.kotlin)

    companion object {
        inline operator fun <reified T> invoke(): PlatformJsonParamsAdapter<T> {
            return PlatformJsonParamsAdapter(getTypeJvm<T>())
        }
    }

    override fun parseParams(args: Args?): P {
        // Missing args or params throws rather than yielding null.
        if (args == null || args.params == null) {
            throw IllegalArgumentException("args is null")
        }

        return GsonUtils.fromJson(args.params, (kClassifier as? KClass<*>)?.java) as P
    }
}
