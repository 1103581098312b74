/*
 * Contract for each remote config: a Horn name and a way to absorb parsed values.
 */
package com.sankuai.ng.business.common.horn;

import android.support.annotation.NonNull;

public interface HornConfig {

    @NonNull
    String name();

    void inflate(@NonNull HornConfig other);
}
