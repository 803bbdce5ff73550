/*
 * Checks newJsonObjectBuilder on one map: Integer and Long values, even inside nested lists, come
 * out as JSON strings, the Double 1.5 stays a number, nulls stay JSON null and lists become
 * arrays.
 */
package com.lanvebex.exchange.param.apriso.services;

import static org.junit.jupiter.api.Assertions.assertEquals;

import jakarta.json.JsonObject;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class Apriso3DExpExchangeJSONServiceTest {

	@Test
	void writesOtherNumbersAsTextNullsAsNullAndNestedListsAsArrays() throws Exception {
		// Arrays.asList accepts the null element, while Map.of accepts no null value, so the null
		// entry is added by the separate put below.
		Map<String, Object> lMap = new HashMap<>(Map.of("count", 5, "list", Arrays.asList(null, "a", 1.5, 2, List.of(3L))));
		lMap.put("none", null);
		JsonObject lJson = Apriso3DExpExchangeJSONService.newJsonObjectBuilder(lMap).build();
		assertEquals("\"5\"", lJson.get("count").toString());
		assertEquals("[null,\"a\",1.5,\"2\",[\"3\"]]", lJson.get("list").toString());
		assertEquals("null", lJson.get("none").toString());
	}
}
