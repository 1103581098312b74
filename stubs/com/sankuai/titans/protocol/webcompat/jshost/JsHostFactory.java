// Stand-in for the web container engine's JsHostFactory (com.sankuai.titans.protocol.webcompat.jshost): the engine is not in the tree; only its type is named (ContainerAdapter).
package com.sankuai.titans.protocol.webcompat.jshost;

public interface JsHostFactory {
}
