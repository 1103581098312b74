package com.sankuai.ng.business.setting.base.converter;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jetbrains.annotations.Nullable;

/**
 * 双向数据转换接口
 *
 * @param <T> 业务 model
 * @param <B> 影子
 */
public interface Converter2<T, B> {

    /**
     * 业务model->影子
     *
     * @param model 业务 model
     * @return 影子
     */
    B from(@Nullable T model);

    /**
     * 业务model->影子 list
     *
     * @param models 业务 modelList
     * @return 影子 list
     */
    List<B> fromList(@Nullable List<T> models);

    /**
     * 影子model->业务蓝
     *
     * @param model 影子
     * @return 业务 model
     */
    T to(@Nullable B model);

    /**
     * 影子model->业务蓝 list
     *
     * @param models 影子 modelList
     * @return 业务 list
     */
    List<T> toList(@Nullable List<B> models);

    /**
     * 业务model->影子 list  并发安全
     *
     * @param models 业务 modelList
     * @return 影子 list
     */
    CopyOnWriteArrayList<B> safeFromList(@Nullable List<T> models);
}
