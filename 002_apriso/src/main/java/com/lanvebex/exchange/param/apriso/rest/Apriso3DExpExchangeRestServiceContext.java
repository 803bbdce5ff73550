package com.lanvebex.exchange.param.apriso.rest;

import com.lanvebex.platform.restServices.RestService;

import jakarta.servlet.http.HttpServletRequest;

import java.io.IOException;

import matrix.db.Context;

public abstract class Apriso3DExpExchangeRestServiceContext extends RestService {
	Context _odtContext = null;

	/**
	 *
	 * Set the entry <i>context</i> from ODT.
	 *
	 */
	public void setContextODT(Context iContext) {
		_odtContext = iContext;
	}

	/**
	 *
	 * Retrieve the context either from ODT or dynamically retrieve
	 *
	 */
	public Context getContext(HttpServletRequest iRequest) throws IOException {
		// While ADL_ODT_IN is set, the request is ignored. The context given to setContextODT is
		// returned, or null if none was set.
		return isODT() ? _odtContext : getAuthenticatedContext(iRequest, false);
	}

	/**
	 *
	 * Check whether context was set through ODT
	 *
	 */
	public static boolean isODT() {
		// Only the presence of the variable counts, not its value.
		return System.getenv("ADL_ODT_IN") != null;
	}

}
