/*
 * Holds a generic range of comparable values with a begin, an end and a serializeName tag, and
 * tests whether a value falls inside it; subclasses pick the bound type.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.base.bo;

import com.sankuai.rms.promotioncenter.calculatorv2.serializer.IGsonDeserializable;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public abstract class AbstractPeriodInterval<T extends Comparable<? super T>> implements IGsonDeserializable {

    public AbstractPeriodInterval(String serializeName) {
        this.serializeName = serializeName;
    }

    private T begin;

    private T end;
    public String serializeName;

    public AbstractPeriodInterval(T begin, String serializeName) {
        this.begin = begin;
        this.serializeName = serializeName;
    }

    public AbstractPeriodInterval(T begin, T end, String serializeName) {
        this.begin = begin;
        this.end = end;
        this.serializeName = serializeName;
    }

    /**
     * 判断当前对象是否在[begin,end]的闭区间内
     * @param comparable time
     * @return true 是 false 不在
     */
    public boolean contains(T comparable) {
        // Both bounds count as inside: with begin 9 and end 17, the values 9 and 17 return true
        // and 18 returns false. Both begin and end must be set before calling, since a null bound
        // throws NullPointerException here.
        return begin.compareTo(comparable) <= 0 && end.compareTo(comparable) >= 0;
    }
}
