/*
 * Stand-in for the platform's MQL command line (the platform can't be had here). It runs the one
 * command that the code sends, on the context's dictionary file, and throws on any other.
 */
package com.matrixone.apps.domain.util;

import jakarta.json.JsonObject;
import jakarta.json.JsonValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import matrix.db.Context;

public class MqlUtil {
	private static final String PRINT_DERIVATIVES = "print type $1 select derivative dump $2";

	/**
	 * $1, $2... are filled from iArgs as values, never spliced into the command text.
	 */
	public static String mqlCommand(Context iContext, String iCommand, String[] iArgs) throws Exception {
		if (!PRINT_DERIVATIVES.equals(iCommand)) {
			throw new Exception("Command not supported: " + iCommand);
		}
		JsonObject lDictionary = iContext.getDictionary();
		if (!lDictionary.containsKey(iArgs[0])) {
			throw new Exception("Type '" + iArgs[0] + "' does not exist");
		}
		// Breadth first from the type itself: every entry whose parent is already listed.
		List<String> lTypes = new ArrayList<>(List.of(iArgs[0]));
		for (int i = 0; i < lTypes.size(); i++) {
			for (Map.Entry<String, JsonValue> lEntry : lDictionary.entrySet()) {
				if (lTypes.get(i).equals(lEntry.getValue().asJsonObject().getString("parent", null))) {
					lTypes.add(lEntry.getKey());
				}
			}
		}
		return String.join(iArgs[1], lTypes.subList(1, lTypes.size()));
	}
}
