/*
 * Stand-in for the platform's data dictionary: each lookup answers the entry of that kind, else null.
 */
package com.lanvebex.iPLMDictionaryPublicItf;

import matrix.db.Context;

public interface IPLMDictionaryPublicItf {
	IPLMDictionaryPublicInterfaceItf getInterface(Context iContext, String iName);

	IPLMDictionaryPublicClassItf getClass(Context iContext, String iName);

	IPLMDictionaryPublicRelationClassItf getRelationClass(Context iContext, String iName);
}
