/*
 * Activity variant that carries a limit activity type, with serializeName defaulting to
 * LimitActivity.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.activities;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class LimitActivity extends AbstractActivity {

    private String serializeName = "LimitActivity";

    private Integer limitActivityType;

}
