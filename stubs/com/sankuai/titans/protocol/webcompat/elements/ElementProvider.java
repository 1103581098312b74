// Stand-in for the web container engine's ElementProvider (com.sankuai.titans.protocol.webcompat.elements): the engine is not in the tree; only its type is named (TitansAdaptor).
package com.sankuai.titans.protocol.webcompat.elements;

public interface ElementProvider {
}
