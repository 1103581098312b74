/*
 * Generic setting holder that pairs a value of any type T with an Integer rights code. Lombok
 * supplies getters, setters, equality, toString, both constructors and a builder.
 */
package com.sankuai.sjst.rms.ls.kds.vo.common;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@AllArgsConstructor
@NoArgsConstructor
@ToString
@Getter
@EqualsAndHashCode
@TypeDoc(name = "CommonSettingVO", description = "通用VO")
@Builder
public class CommonSettingVO<T>{
    /**
     * Protected, so subclasses can read and set the value directly.
     */
    @Setter
    @FieldDoc(name = "value", description = "设置的值")
    protected T value;
    @Setter
    @FieldDoc(name = "value", description = "权限信息, 值类型见 KdsRightEnum")
    protected Integer rights;
}
