// Stand-in for the web container engine's ElementsProvider (com.sankuai.titans.protocol.webcompat.elements): the engine is not in the tree; only its type is named (ContainerAdapter).
package com.sankuai.titans.protocol.webcompat.elements;

public interface ElementsProvider {
}
