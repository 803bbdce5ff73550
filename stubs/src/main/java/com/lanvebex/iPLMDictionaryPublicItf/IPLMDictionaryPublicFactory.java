/*
 * Stand-in for the platform's data dictionary (the platform can't be had here): it answers from
 * the dictionary file of the context it is given.
 */
package com.lanvebex.iPLMDictionaryPublicItf;

import matrix.db.Context;

public class IPLMDictionaryPublicFactory {
	public IPLMDictionaryPublicItf getDictionary() {
		return new IPLMDictionaryPublicItf() {
			@Override
			public IPLMDictionaryPublicInterfaceItf getInterface(Context iContext, String iName) {
				return DictionaryEntity.find(iContext, iName, "interface");
			}

			@Override
			public IPLMDictionaryPublicClassItf getClass(Context iContext, String iName) {
				return DictionaryEntity.find(iContext, iName, "class");
			}

			@Override
			public IPLMDictionaryPublicRelationClassItf getRelationClass(Context iContext, String iName) {
				return DictionaryEntity.find(iContext, iName, "relationclass");
			}
		};
	}
}
