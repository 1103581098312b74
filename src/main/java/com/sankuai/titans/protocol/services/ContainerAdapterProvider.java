/*
 * Supplies the ContainerAdapter for a container and promises it is never null.
 */
package com.sankuai.titans.protocol.services;

import android.support.annotation.NonNull;

public interface ContainerAdapterProvider {
    @NonNull
    ContainerAdapter getIContainerAdapter();
}
