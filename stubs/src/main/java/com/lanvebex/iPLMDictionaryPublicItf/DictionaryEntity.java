/*
 * Stand-in for the platform's dictionary entities: one entry of the context's dictionary file.
 */
package com.lanvebex.iPLMDictionaryPublicItf;

import jakarta.json.Json;
import jakarta.json.JsonObject;
import jakarta.json.JsonString;
import jakarta.json.JsonValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import matrix.db.Context;

class DictionaryEntity implements IPLMDictionaryPublicInterfaceItf, IPLMDictionaryPublicClassItf, IPLMDictionaryPublicRelationClassItf {
	private final String _name;
	private final JsonObject _entry;

	private DictionaryEntity(String iName, JsonObject iEntry) {
		_name = iName;
		_entry = iEntry;
	}

	/**
	 * The entry iName when it is of kind iKind, else null.
	 */
	static DictionaryEntity find(Context iContext, String iName, String iKind) {
		JsonObject lEntry = iContext.getDictionary().getJsonObject(iName);
		return lEntry != null && iKind.equals(lEntry.getString("kind")) ? new DictionaryEntity(iName, lEntry) : null;
	}

	@Override
	public String getName() {
		return _name;
	}

	@Override
	public boolean isOOTB(Context iContext) {
		return _entry.getBoolean("ootb", false);
	}

	@Override
	public boolean isCusto(Context iContext) {
		return !isOOTB(iContext);
	}

	@Override
	public List<IPLMDictionaryPublicEntityItf> getChildren(Context iContext) {
		List<IPLMDictionaryPublicEntityItf> lChildren = new ArrayList<>();
		for (Map.Entry<String, JsonValue> lEntry : iContext.getDictionary().entrySet()) {
			JsonObject lChild = lEntry.getValue().asJsonObject();
			// A "type" is known to MQL only, not to the dictionary.
			if (_name.equals(lChild.getString("parent", null)) && !"type".equals(lChild.getString("kind"))) {
				lChildren.add(new DictionaryEntity(lEntry.getKey(), lChild));
			}
		}
		return lChildren;
	}

	@Override
	public List<IPLMDictionaryPublicInterfaceItf> getExtendingInterfaces(Context iContext, boolean iFlag) {
		List<IPLMDictionaryPublicInterfaceItf> lInterfaces = new ArrayList<>();
		for (Map.Entry<String, JsonValue> lEntry : iContext.getDictionary().entrySet()) {
			JsonObject lInterface = lEntry.getValue().asJsonObject();
			if ("interface".equals(lInterface.getString("kind"))
					&& lInterface.getOrDefault("extends", JsonValue.EMPTY_JSON_ARRAY).asJsonArray().contains(Json.createValue(_name))) {
				lInterfaces.add(new DictionaryEntity(lEntry.getKey(), lInterface));
			}
		}
		return lInterfaces;
	}

	@Override
	public List<IPLMDictionaryPublicAttributeItf> getAttributes(Context iContext, boolean iFlag) {
		List<IPLMDictionaryPublicAttributeItf> lAttributes = new ArrayList<>();
		for (JsonString lName : _entry.getOrDefault("attributes", JsonValue.EMPTY_JSON_ARRAY).asJsonArray().getValuesAs(JsonString.class)) {
			lAttributes.add(lName::getString);
		}
		return lAttributes;
	}
}
