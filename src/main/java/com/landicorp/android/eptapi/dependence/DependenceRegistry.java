/*
 * Contract for loading dependency descriptions and querying them by class, method and signature.
 * INSTANCE is the DependenceManager singleton, so every user of the interface reaches one shared
 * set of loaded nodes.
 */
package com.landicorp.android.eptapi.dependence;

import java.io.InputStream;
import java.util.List;
import java.util.Set;

public interface DependenceRegistry {
	public static final DependenceRegistry INSTANCE = DependenceManager.getInstance();
	/**
	 * load the dependence file
	 * @param name
	 */
	void load(String name) throws Exception;
	void load(InputStream in) throws Exception;
	DependencyNode find(String className,String methodName);
	DependencyNode find(String className,String methodName,String signature);
	DependencyNode findClass(String className);
	String toXml();
	List<DependencyNode>getAllNodes();
	Set<String> getModuleNames();
}
