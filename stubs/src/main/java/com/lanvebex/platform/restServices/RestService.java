/*
 * Stand-in for the platform's REST service base class (its sign-in can't be had here): every
 * request is taken as signed in, on the dictionary that Context.DICTIONARY_PROPERTY names.
 */
package com.lanvebex.platform.restServices;

import jakarta.servlet.http.HttpServletRequest;

import java.io.IOException;

import matrix.db.Context;

public class RestService {
	public Context getAuthenticatedContext(HttpServletRequest iRequest, boolean iFlag) throws IOException {
		return new Context();
	}
}
