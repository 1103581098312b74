/*
 * Holds four string fields in a Thrift struct: method, storetype, storeValue and
 * singleProcessTraceId. It adds null-safe value equality, a matching hash and a readable toString.
 * These three methods visit the fields in Thrift id order 1 to 4 rather than declaration order. A
 * new field has to be added to all three, or equal objects could hash differently.
 */
package com.sankuai.saaspay.paycenter.client.thrift.request;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import lombok.Getter;

@ThriftStruct
public class MockData {

    @ThriftField(1)
    @FieldDoc(description = "方法")
    @Getter
    private String method;

    /**
     * Declared second but carries id 4. The ids, not source order, fix the wire layout, so
     * renumbering breaks existing peers.
     */
    @ThriftField(4)
    @FieldDoc(description = "批量流程上传的标识")
    @Getter
    private String singleProcessTraceId;

    @ThriftField(3)
    @FieldDoc(description = "存储数据值")
    @Getter
    private String storeValue;

    @ThriftField(2)
    @FieldDoc(description = "存储类型，req和resp")
    @Getter
    private String storetype;

    /**
     * MockData extends Object, so this is its own hook. equals calls it on the argument, so a
     * subclass can override it to refuse equality and the answer stays the same both ways.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof MockData;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MockData)) {
            return false;
        }
        final MockData other = (MockData)o;
        if (!other.canEqual(this)) {
            return false;
        }
        // Four null-safe string comparisons in id order. Strings match only on exact content and
        // case, so "REQ" and "req" are different.
        final String method = this.getMethod();
        final String otherMethod = other.getMethod();
        if (method == null) {
            if (otherMethod != null) {
                return false;
            }
        } else if (!method.equals(otherMethod)) {
            return false;
        }
        final String storetype = this.getStoretype();
        final String otherStoretype = other.getStoretype();
        if (storetype == null) {
            if (otherStoretype != null) {
                return false;
            }
        } else if (!storetype.equals(otherStoretype)) {
            return false;
        }
        final String storeValue = this.getStoreValue();
        final String otherStoreValue = other.getStoreValue();
        if (storeValue == null) {
            if (otherStoreValue != null) {
                return false;
            }
        } else if (!storeValue.equals(otherStoreValue)) {
            return false;
        }
        final String singleProcessTraceId = this.getSingleProcessTraceId();
        final String otherSingleProcessTraceId = other.getSingleProcessTraceId();
        if (singleProcessTraceId == null) {
            if (otherSingleProcessTraceId != null) {
                return false;
            }
        } else if (!singleProcessTraceId.equals(otherSingleProcessTraceId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: with method "a" (hash 97) and the rest null, the value goes 1*59+97 = 156, then
        // 9247, 545616, and finally 32191387. Longer values can overflow int, which simply wraps.
        int result = 1;
        final String method = this.getMethod();
        result = result * 59 + ((method == null) ? 43 : method.hashCode());
        final String storetype = this.getStoretype();
        result = result * 59 + ((storetype == null) ? 43 : storetype.hashCode());
        final String storeValue = this.getStoreValue();
        result = result * 59 + ((storeValue == null) ? 43 : storeValue.hashCode());
        final String singleProcessTraceId = this.getSingleProcessTraceId();
        result = result * 59 + ((singleProcessTraceId == null) ? 43 : singleProcessTraceId.hashCode());
        return result;
    }

    public void setMethod(final String method) {
        this.method = method;
    }

    public void setSingleProcessTraceId(final String singleProcessTraceId) {
        this.singleProcessTraceId = singleProcessTraceId;
    }

    public void setStoreValue(final String storeValue) {
        this.storeValue = storeValue;
    }

    public void setStoretype(final String storetype) {
        this.storetype = storetype;
    }

    @Override
    public String toString() {
        // Every field is printed in full, including storeValue, so a large stored value gives an
        // equally long string.
        return "MockData(method=" + this.getMethod() + ", storetype=" + this.getStoretype() + ", storeValue="
                + this.getStoreValue() + ", singleProcessTraceId=" + this.getSingleProcessTraceId() + ")";
    }
}
