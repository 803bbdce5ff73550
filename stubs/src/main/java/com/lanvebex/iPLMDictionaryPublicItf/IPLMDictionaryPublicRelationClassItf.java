/*
 * Stand-in for a dictionary entity of this kind.
 */
package com.lanvebex.iPLMDictionaryPublicItf;

public interface IPLMDictionaryPublicRelationClassItf extends IPLMDictionaryPublicEntityItf {
}
