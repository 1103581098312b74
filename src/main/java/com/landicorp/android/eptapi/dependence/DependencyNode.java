/*
 * Base node pairing a kind and a name with a map from module name to the version ("since") it
 * requires; ClassNode and MethodNode set the kind to "class" or "method".
 */
package com.landicorp.android.eptapi.dependence;

import java.util.HashMap;
import java.util.Map;

/**
 * 依赖结点。
 */
public class DependencyNode {
	private String kind;
	private String description;
	private String name;
	/**
	 * Keyed by module, so adding the same module again replaces its version; iteration order is
	 * unspecified.
	 */
	private Map<String, String> dependencies;
	public DependencyNode(String kind, String name) {
		super();
		// Description starts as "" rather than null; MethodNode keeps its owning class name here.
		this.description = "";
		this.dependencies = new HashMap<String, String>();
		this.kind = kind;
		this.name = name;
	}

	public String getKind(){
		return this.kind;
	}

	public void setKind(String kind) {
		this.kind = kind;
	}

	public boolean isKind(String kind){
		// A null query never matches, even when this node's kind is null.
		if(kind == null)
			return false;
		return kind.equals(this.kind);
	}
	
	/**
	 * 额外描述信息。
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * 设置额外描述信息。
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * 获取名称。
	 */
	public String getName() {
		return name;
	}

	/**
	 * 设置名称。
	 */
	public void setName(String name) {
		this.name = name;
	}
	
	/**
	 * 添加依赖。
	 * @param name 模块名
	 * @param version 版本
	 */
	public void addDependency(String name, String version){
		dependencies.put(name, version);
	}
	
	/**
	 * 获取依赖信息。
	 */
	public Map<String, String> getDependencies() {
		// Returns the live map, so callers that modify it change this node.
		return dependencies;
	}
	
	@Override
	public String toString(){
		// One line per dependency, each prefixed with [kind=name]; a node without dependencies
		// returns an empty string.
		StringBuffer buf = new StringBuffer();
		for(String module : dependencies.keySet()) {
			buf.append("[").append(kind).append("=").append(name).append("]:");
			buf.append("<dependent module=\"").append(module).append("\" ");
			buf.append("since=\"").append(dependencies.get(module)).append("\"/>");
			buf.append("\n");
		}
		return buf.toString();
	}

	
}
