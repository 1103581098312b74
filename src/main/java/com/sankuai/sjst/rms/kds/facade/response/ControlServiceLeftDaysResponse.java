/*
 * Wraps a list of remaining-days entries so it can be returned as a serializable response; Lombok
 * supplies accessors and both constructors but no builder.
 */
package com.sankuai.sjst.rms.kds.facade.response;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.facade.dto.ControlServiceLeftDaysDTO;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

@Data
@AllArgsConstructor
@NoArgsConstructor
@TypeDoc(description = "Kds管控服务剩余天数结果")
public class ControlServiceLeftDaysResponse implements Serializable {

    /**
     * Null after the no-argument constructor, so callers should check before iterating.
     */
    @FieldDoc(description = "剩余天数")
    private List<ControlServiceLeftDaysDTO> serviceLeftDaysDTOList;
}
