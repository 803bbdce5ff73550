package com.lanvebex.exchange.param.apriso.services;

import static org.junit.jupiter.api.Assertions.assertEquals;

import jakarta.json.JsonObject;

import java.util.Arrays;
import java.util.Map;

import org.junit.jupiter.api.Test;

class Apriso3DExpExchangeJSONServiceTest {

	@Test
	void writesOtherNumbersAsTextNullItemsAsNullAndDropsOtherItems() throws Exception {
		JsonObject lJson = Apriso3DExpExchangeJSONService.newJsonObjectBuilder(Map.of("count", 5, "list", Arrays.asList(null, "a", 1.5, 2))).build();
		assertEquals("\"5\"", lJson.get("count").toString());
		assertEquals("[null,\"a\",1.5]", lJson.get("list").toString());
	}
}
