package com.lanvebex.exchange.param.apriso.payload;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;

public class Apriso3DExpExchangePayloadServices {

	/**
	 * Specify JSON payload (as defined by @param iClass) to be created from the
	 * JSON string (@param iPayload)
	 *
	 */
	public static <T> Object JSONToPayload(String iPayload, Class<T> iClass) throws Exception {
		// Returns null when the JSON is well formed but does not map onto iClass. Other Jackson
		// and I/O exceptions reach the caller.
		Object lPayload = null;
		ObjectMapper lObjectMapper = new ObjectMapper();
		try {
			lObjectMapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
			lPayload = lObjectMapper.readValue(iPayload, iClass);
		} catch (JsonMappingException e) {
			e.printStackTrace();
		}
		return lPayload;
	}
}
