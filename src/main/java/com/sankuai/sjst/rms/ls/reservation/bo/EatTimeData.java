package com.sankuai.sjst.rms.ls.reservation.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class EatTimeData implements Serializable {
}
