package com.sankuai.ng.waimai.sdk.vo.mapper;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

/**
 * 数据转换器 MapperInterface
 */

public interface Mapper<I, O> {

    /**
     * 数据转换器
     *
     * @param param 待转换数据
     * @return 数据转换结果
     */
    @Nullable
    O convert(@NonNull I param);

}
