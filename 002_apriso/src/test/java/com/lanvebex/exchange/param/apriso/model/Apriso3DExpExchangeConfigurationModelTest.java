package com.lanvebex.exchange.param.apriso.model;

import static org.junit.jupiter.api.Assertions.assertEquals;

import jakarta.json.Json;
import jakarta.json.JsonObject;
import jakarta.ws.rs.core.Response;

import java.io.StringReader;

import matrix.db.Context;

import org.junit.jupiter.api.Test;

/**
 * Runs in the platform's test mode (ADL_ODT_IN, set by surefire) on src/test/resources/dictionary.json.
 */
class Apriso3DExpExchangeConfigurationModelTest {

	private static Response post(String iPayload) throws Exception {
		Apriso3DExpExchangeConfigurationModel lModel = new Apriso3DExpExchangeConfigurationModel();
		lModel.setContextODT(new Context("src/test/resources/dictionary.json"));
		return lModel.getlistofDELMIATypes(null, iPayload);
	}

	private static void assertAnswer(String iExpected, String iPayload) throws Exception {
		Response lResponse = post(iPayload);
		assertEquals(200, lResponse.getStatus());
		JsonObject lExpected = Json.createReader(new StringReader(iExpected)).readObject();
		assertEquals(lExpected, Json.createReader(new StringReader((String) lResponse.getEntity())).readObject());
	}

	@Test
	void listsTheCustomAttributesOfEveryEntityReached() throws Exception {
		// XPResource is known to MQL only: its derivatives XPRobot (a class) and XPGauge (a type
		// with no derivatives of its own) are queued. OOTB BaseOperation and what lies under it
		// are left out.
		assertAnswer("{\"XPQuality\": {\"attributes\": [\"XP_Grade\"]},"
				+ "\"XPOperation\": {\"attributes\": [\"XP_Duration\"]},"
				+ "\"XPOperationCell\": {\"attributes\": [\"XP_Cell\"]},"
				+ "\"XPWeldOperation\": {\"attributes\": [\"XP_Current\"]},"
				+ "\"XPWeldSeam\": {\"attributes\": [\"XP_Seam\"]},"
				+ "\"XPFlow\": {\"attributes\": [\"XP_Order\"]},"
				+ "\"XPRobot\": {\"attributes\": [\"XP_Axes\"]}}",
				"{\"types\": [\"XPQuality\", \"XPOperation\", \"XPFlow\", \"XPResource\"]}");
	}

	@Test
	void answersEmptyForNoOrUnknownTypesAndFailsOnMalformedJson() throws Exception {
		assertAnswer("{}", "{\"foo\": 1}");
		assertAnswer("{}", "{\"types\": []}");
		// Unknown to the dictionary and to MQL, whose command then fails.
		assertAnswer("{}", "{\"types\": [\"XPUnknown\"]}");
		assertEquals(500, post("{\"types\": ").getStatus());
	}

	@Test
	void doesNotExpandAChecklistUnderADataCollectPlan() throws Exception {
		assertAnswer("{\"DELWkiDataCollectPlanReference\": {\"attributes\": [\"XP_Plan\"]},"
				+ "\"DELWkiDataCollectChecklistReference\": {\"attributes\": [\"XP_Checklist\"]}}",
				"{\"types\": [\"DELWkiDataCollectPlanReference\"]}");
	}
}
