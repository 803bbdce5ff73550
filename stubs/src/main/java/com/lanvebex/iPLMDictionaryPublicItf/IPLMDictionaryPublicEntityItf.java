/*
 * Stand-in for an entity of the platform's data dictionary.
 */
package com.lanvebex.iPLMDictionaryPublicItf;

import java.util.List;

import matrix.db.Context;

public interface IPLMDictionaryPublicEntityItf {
	String getName();

	boolean isOOTB(Context iContext);

	boolean isCusto(Context iContext);

	/**
	 * The direct children, in a list that the caller may extend.
	 */
	List<IPLMDictionaryPublicEntityItf> getChildren(Context iContext);

	/**
	 * The interfaces that extend this entity.
	 */
	List<IPLMDictionaryPublicInterfaceItf> getExtendingInterfaces(Context iContext, boolean iFlag);

	/**
	 * The entity's own attributes.
	 */
	List<IPLMDictionaryPublicAttributeItf> getAttributes(Context iContext, boolean iFlag);
}
