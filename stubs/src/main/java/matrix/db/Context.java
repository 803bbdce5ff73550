/*
 * Stand-in for the platform's session (the platform can't be had here). A context stands for the
 * data dictionary that the session reads: a JSON file holding one object per entity name,
 * {"kind": "interface" | "class" | "relationclass" | "type", "parent": NAME, "extends": [NAMES],
 * "ootb": true|false, "attributes": [NAMES]}, where a "type" is known to MQL only.
 */
package matrix.db;

import jakarta.json.Json;
import jakarta.json.JsonObject;
import jakarta.json.JsonReader;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class Context {
	/**
	 * System property naming the dictionary file; without it the sample shipped in stubs/ is read.
	 */
	public static final String DICTIONARY_PROPERTY = "stubs.dictionary";

	private final JsonObject _dictionary;

	/**
	 * A session on the dictionary that DICTIONARY_PROPERTY names.
	 */
	public Context() throws IOException {
		this(System.getProperty(DICTIONARY_PROPERTY));
	}

	/**
	 * A session on the dictionary file iFile, or on the sample when iFile is null.
	 */
	public Context(String iFile) throws IOException {
		try (InputStream lStream = iFile != null ? new FileInputStream(iFile) : Context.class.getResourceAsStream("/sample-dictionary.json");
				JsonReader lReader = Json.createReader(lStream)) {
			_dictionary = lReader.readObject();
		}
	}

	public JsonObject getDictionary() {
		return _dictionary;
	}
}
