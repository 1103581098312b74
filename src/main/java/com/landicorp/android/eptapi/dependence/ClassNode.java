/*
 * Dependency node of kind "class" that holds its own module dependencies and a mutable list of
 * method nodes, which the loader adds to directly through getMethods().
 */
package com.landicorp.android.eptapi.dependence;

import java.util.ArrayList;
import java.util.List;

/**
 * 类。
 */
public class ClassNode extends DependencyNode {
	private List<MethodNode> methods;
	public ClassNode(String name) {
		super("class", name);
		this.methods = new ArrayList<MethodNode>();
	}
	public List<MethodNode> getMethods() {
		return methods;
	}
}
