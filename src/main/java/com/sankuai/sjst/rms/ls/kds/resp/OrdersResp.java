/*
 * Response bean wrapping a list of OrderDTO objects from the KDS facade, with Lombok-generated
 * accessors, equality and toString.
 */
package com.sankuai.sjst.rms.ls.kds.resp;

import com.sankuai.sjst.rms.kds.facade.order.dto.OrderDTO;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@ToString
@Setter
@EqualsAndHashCode
public class OrdersResp {

    private List<OrderDTO> orderDTOs;
}
