/*
 * Serializable query request with a source-type list, begin and end times, page size and number,
 * and a No string; Lombok adds accessors, constructors and a builder.
 */
package com.sankuai.sjst.rms.ls.kds.req;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class KdsQueryCallOrderReq implements Serializable {

	List<Integer> KdsSourceType;
	Long beginTime;
	Long endTime;

	Integer pageSize;
	Integer pageNo;
	String No;

}
