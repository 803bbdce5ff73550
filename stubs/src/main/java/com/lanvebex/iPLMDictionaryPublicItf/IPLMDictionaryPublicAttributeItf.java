/*
 * Stand-in for an attribute of the platform's data dictionary.
 */
package com.lanvebex.iPLMDictionaryPublicItf;

public interface IPLMDictionaryPublicAttributeItf {
	String getName();
}
