package com.lanvebex.exchange.param.apriso.services;

import jakarta.json.Json;
import jakarta.json.JsonArrayBuilder;
import jakarta.json.JsonObjectBuilder;

import java.util.Collection;
import java.util.Map;

/**
 * Converts plain maps and collections into jakarta.json builders.
 */
public class Apriso3DExpExchangeJSONService {
	@SuppressWarnings("unchecked")
	public static JsonObjectBuilder newJsonObjectBuilder(Map<String, Object> iObjectMap) throws Exception {
		// A null configuration gives a factory with default settings.
		JsonObjectBuilder builder = Json.createBuilderFactory(null).createObjectBuilder();
		for (Map.Entry<String, Object> entry : iObjectMap.entrySet()) {
			String propName = entry.getKey();
			Object value = entry.getValue();
			// Maps become objects and collections become arrays. Boolean, String and Double keep
			// their JSON type and null stays null. Anything else, Integer included, is written as
			// text, so 5 becomes "5".
			if (value instanceof Map)
				builder.add(propName, newJsonObjectBuilder((Map<String, Object>) value));
			else if (value instanceof Boolean) {
				builder.add(propName, (Boolean) value);
			}
			else if (value instanceof String) {
				builder.add(propName, (String) value);
			}
			else if (value instanceof Double) {
				builder.add(propName, (Double) value);
			} 
			else if (value instanceof Collection) {
				builder.add(propName, newJsonArrayBuilder((Collection<Object>) value));
			} else if (value == null) {
				builder.addNull(propName);
			} else {
				builder.add(propName, value.toString());
			}
		}
		return builder;
	}

	@SuppressWarnings("unchecked")
	public static JsonArrayBuilder newJsonArrayBuilder(Collection<Object> iCollection) throws Exception {
		JsonArrayBuilder builder = Json.createBuilderFactory(null).createArrayBuilder();
		// Null items become JSON null and nested collections become arrays. Items that are not
		// String, Double, Boolean or Map are written as text, as in an object.
		for (Object item : iCollection) {
			if (item == null) {
				builder.addNull();
			} else if (item instanceof String) {
				builder.add((String) item);
			} else if (item instanceof Double) {
				builder.add((Double) item);
			} else if (item instanceof Boolean) {
				builder.add((Boolean) item);
			} else if (item instanceof Map) {
				builder.add(newJsonObjectBuilder((Map<String, Object>) item));
			} else if (item instanceof Collection) {
				builder.add(newJsonArrayBuilder((Collection<Object>) item));
			} else {
				builder.add(item.toString());
			}
		}
		return builder;
	}
}
