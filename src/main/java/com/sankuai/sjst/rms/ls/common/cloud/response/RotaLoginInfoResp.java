/*
 * Wraps a list of login records in one response, and Lombok generates accessors and equality over
 * that single list.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Setter
@ToString
@Getter
@NoArgsConstructor
@EqualsAndHashCode
public class RotaLoginInfoResp {

    private List<RotaLoginInfoTo> list;
}
