/*
 * Stand-in for the platform parameter framework's handler base class (the platform can't be had
 * here). It does nothing.
 */
package com.lanvebex.delmia.param.handler;

import matrix.db.Context;

public class DELConfigCommonXPHandler {
	public DELConfigCommonXPHandler() {
	}

	public DELConfigCommonXPHandler(Context iContext) {
	}
}
