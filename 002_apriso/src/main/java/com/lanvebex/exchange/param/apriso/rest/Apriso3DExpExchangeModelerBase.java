/*
 * Registers the configuration resource with the REST application at
 * resources/exchange/param/apriso, so its POST endpoint is served under
 * resources/exchange/param/apriso/configuration.
 */
package com.lanvebex.exchange.param.apriso.rest;

import com.lanvebex.exchange.param.apriso.model.Apriso3DExpExchangeConfigurationModel;
import com.lanvebex.platform.restServices.ModelerBase;

import jakarta.ws.rs.ApplicationPath;

@ApplicationPath("/resources/exchange/param/apriso/")
public class Apriso3DExpExchangeModelerBase extends ModelerBase {
	@Override
	public Class<?>[] getServices() {
		Class<?>[] lServiceList = { Apriso3DExpExchangeConfigurationModel.class };
		return lServiceList;
	}
}
