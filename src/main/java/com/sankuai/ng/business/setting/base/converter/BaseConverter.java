/*
 * Abstract two-way converter. Subclasses supply only convertFrom and convertTo. The final from and
 * to wrappers turn any input that EmptyUtils.isEmptyObject treats as empty into null before a
 * subclass sees it. The list methods call from or to for each element and drop every null result,
 * so an output list can be shorter than its input. A null or empty input list gives a new empty
 * list, never null.
 */
package com.sankuai.ng.business.setting.base.converter;

import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.deal.data.sdk.converter.base.Converter2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 双向通用转化器
 *
 */
public abstract class BaseConverter<T, B> implements Converter2<T, B> {


    /**
     * 业务蓝->影子
     *
     * @param shadow 业务 model
     * @return 影子
     */
    protected abstract B convertFrom(@NotNull T shadow);

    /**
     * 影子->业务蓝
     *
     * @param business 影子
     * @return 业务 model
     */
    protected abstract T convertTo(@NotNull B business);

    /**
     * Declared final so subclasses cannot skip the emptiness guard, which lets convertFrom rely on
     * a non-empty argument.
     */
    @Override
    public final B from(@Nullable T business) {
        if (EmptyUtils.isEmptyObject(business)) {
            return null;
        }
        return convertFrom(business);
    }

    @Override
    public final T to(@Nullable B shadow) {
        if (EmptyUtils.isEmptyObject(shadow)) {
            return null;
        }
        return convertTo(shadow);
    }

    /**
     * 业务蓝->影子 List
     *
     * @param businessList 业务 list
     * @return 影子 list
     */
    @Override
    public List<B> fromList(@Nullable final List<T> businessList) {
        if (EmptyUtils.isEmptyObject(businessList)) {
            return new ArrayList<B>();
        }
        // Presized to the input length, though skipped elements leave it shorter. For example,
        // three inputs where one converts to null give a list of two.
        List<B> shadow = new ArrayList<>(businessList.size());
        for (T business : businessList) {
            B temp = from(business);
            if (temp == null) {
                continue;
            }
            shadow.add(temp);
        }
        return shadow;
    }

    /**
     * 影子->业务蓝 List
     *
     * @param shadowList 影子 list
     * @return 业务 list
     */
    @Override
    public List<T> toList(@Nullable final List<B> shadowList) {
        if (EmptyUtils.isEmptyObject(shadowList)) {
            return new ArrayList<T>();
        }
        // Mirrors fromList in the other direction and drops nulls the same way.
        List<T> business = new ArrayList<>(shadowList.size());
        for (B shadow : shadowList) {
            T temp = to(shadow);
            if (temp == null) {
                continue;
            }
            business.add(temp);
        }
        return business;
    }

    /**
     * 业务蓝->影子 List  并发安全
     *
     * @param businessList 业务 list
     * @return 影子 list
     */
    @Override
    public CopyOnWriteArrayList<B> safeFromList(@Nullable final List<T> businessList) {
        if (EmptyUtils.isEmptyObject(businessList)) {
            return new CopyOnWriteArrayList<>();
        }
        // Each add on a CopyOnWriteArrayList copies the backing array, so building this costs more
        // than the ArrayList variant. In return, the finished list can be iterated while other
        // threads change it.
        CopyOnWriteArrayList<B> shadow = new CopyOnWriteArrayList<>();
        for (T business : businessList) {
            B temp = from(business);
            if (temp == null) {
                continue;
            }
            shadow.add(temp);
        }
        return shadow;
    }
}
