package com.lanvebex.exchange.param.apriso.payload;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * Request body shape: {"types": ["name1", "name2", ...]}.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Apriso3DExpExchangeTypesPayload {
	/**
	 * Types property key name
	 */
	private static final String _sTypesKey = "types";
	/**
	 * Current list of types
	 */
	private List<String> _listTypes = new ArrayList<>();

	/**
	 * Returns current list of types
	 *
	 */
	@JsonProperty(_sTypesKey)
	public List<String> getTypes() {
		// This is an empty list by default and null if the JSON sets "types" to null. The endpoint
		// appends sub types to this same list.
		return _listTypes;
	}

	/**
	 * Sets current list of types
	 *
	 */
	@JsonProperty(_sTypesKey)
	public void setTypes(List<String> iTypes) {
		this._listTypes = iTypes;
	}

}
