/*
 * Serves a POST endpoint that takes a JSON list of type names and answers with attribute names of
 * custom dictionary entities reached from them. The body is parsed into
 * Apriso3DExpExchangeTypesPayload. Each name is resolved in the dictionary and handed to
 * getAllChildrenEntityAttributes. Names the dictionary does not know are replaced by their MQL sub
 * types, which are appended to the same work list. Partial maps are merged into one map and
 * serialized through Apriso3DExpExchangeJSONService. The database context comes from getContext in
 * the base class.
 */
package com.lanvebex.exchange.param.apriso.model;

import com.lanvebex.exchange.param.apriso.payload.Apriso3DExpExchangePayloadServices;
import com.lanvebex.exchange.param.apriso.payload.Apriso3DExpExchangeTypesPayload;
import com.lanvebex.exchange.param.apriso.rest.Apriso3DExpExchangeRestServiceContext;
import com.lanvebex.exchange.param.apriso.services.Apriso3DExpExchangeConfigurationModelServices;
import com.lanvebex.exchange.param.apriso.services.Apriso3DExpExchangeJSONService;
import com.lanvebex.iPLMDictionaryPublicItf.IPLMDictionaryPublicClassItf;
import com.lanvebex.iPLMDictionaryPublicItf.IPLMDictionaryPublicFactory;
import com.lanvebex.iPLMDictionaryPublicItf.IPLMDictionaryPublicInterfaceItf;
import com.lanvebex.iPLMDictionaryPublicItf.IPLMDictionaryPublicItf;
import com.lanvebex.iPLMDictionaryPublicItf.IPLMDictionaryPublicRelationClassItf;

import jakarta.json.JsonObjectBuilder;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.WebApplicationException;
import jakarta.ws.rs.core.Context;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.core.Response.ResponseBuilder;
import jakarta.ws.rs.core.Response.Status;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.ext.XLogger;
import org.slf4j.ext.XLoggerFactory;

@Path("/configuration")
public class Apriso3DExpExchangeConfigurationModel extends Apriso3DExpExchangeRestServiceContext {
	private static final XLogger _log = XLoggerFactory.getXLogger(Apriso3DExpExchangeConfigurationModel.class);

	/**
	 * The body looks like {"types": ["T1", "T2"]}. The reply is one JSON object merging the maps
	 * built for every name, for example {"X": {"attributes": ["a", "b"]}}. A name that resolves to
	 * nothing and has no sub types adds nothing.
	 */
	@SuppressWarnings("unchecked")
	@POST
    @Path("/getlistofDELMIATypes")
    @Consumes({MediaType.APPLICATION_JSON, "application/ds-json"})
    @Produces({MediaType.APPLICATION_JSON, "application/ds-json"})
	public Response getlistofDELMIATypes(@Context HttpServletRequest request, String iPayload) throws WebApplicationException {
		_log.info("Apriso3DExpExchangeConfigurationModel::getlistofDELMIATypes");
		_log.entry(iPayload);
		Map<String, Object> result = new HashMap<>();
		ResponseBuilder builder = Response.status(Status.INTERNAL_SERVER_ERROR);
		try {
			matrix.db.Context context = getContext(request);
			_log.debug("Debug : context = {}", context);
			// JSONToPayload returns null when Jackson reports a mapping error. That case, like a
			// missing or empty types list, falls through to a 200 reply whose body is {}.
			Apriso3DExpExchangeTypesPayload lPayload = (Apriso3DExpExchangeTypesPayload) Apriso3DExpExchangePayloadServices.JSONToPayload(iPayload, Apriso3DExpExchangeTypesPayload.class);
			if (lPayload != null) {
				_log.debug("Debug : lPayload = {}", lPayload);
				List<String> listOfTypes = lPayload.getTypes();
				if (listOfTypes != null && listOfTypes.size() > 0) {
					_log.debug("Debug : listOfTypes = {}", listOfTypes);
					int listOfTypesSize = listOfTypes.size();
					// listOfTypesSize is refreshed after sub types are appended, so the loop also
					// walks names added during it. An appended sub type that is itself unknown
					// appends its own sub types in turn.
					for (int m = 0; m < listOfTypesSize; m++) {
						_log.debug("Debug : listOfTypes.get(m) = {}", listOfTypes.get(m));
						IPLMDictionaryPublicItf dico = (new IPLMDictionaryPublicFactory()).getDictionary();
						if (dico != null) {
							_log.debug("Debug : dico = {}", dico);
							// Lookup order is interface, then class, then relation class. The
							// first hit is expanded and the remaining kinds are not tried.
							IPLMDictionaryPublicInterfaceItf dicoEntity = dico.getInterface(context, listOfTypes.get(m));
							if (dicoEntity != null) {
								_log.debug("Debug : dicoEntity = {}", dicoEntity);
								Map<String, Object> resultTMP = Apriso3DExpExchangeConfigurationModelServices.getAllChildrenEntityAttributes(context, dicoEntity);
								// putAll replaces existing keys, so an entity reached from two
								// requested names appears once, holding the list from the later
								// name.
								result.putAll(resultTMP);
								_log.debug("Debug : resultTMP = {}, result = {}", resultTMP, result);
							} else {
								IPLMDictionaryPublicClassItf dicoClass = dico.getClass(context, listOfTypes.get(m));
								if (dicoClass != null) {
									_log.debug("Debug : dicoClass = {}", dicoClass);
									Map<String, Object> resultTMP = Apriso3DExpExchangeConfigurationModelServices.getAllChildrenEntityAttributes(context, dicoClass);
									result.putAll(resultTMP);
									_log.debug("Debug : resultTMP = {}, result = {}", resultTMP, result);
								} else {
									IPLMDictionaryPublicRelationClassItf dicoRelClass = dico.getRelationClass(context, listOfTypes.get(m));
									_log.debug("Debug : dicoRelClass = {}", dicoRelClass);
									if (dicoRelClass != null) {
										Map<String, Object> resultTMP = Apriso3DExpExchangeConfigurationModelServices.getAllChildrenEntityAttributes(context, dicoRelClass);
										result.putAll(resultTMP);
										_log.debug("Debug : resultTMP = {}, result = {}", resultTMP, result);
									} else {
										// Unknown in the dictionary: queue its sub types for processing
										List<String> listOfTypesNew = Apriso3DExpExchangeConfigurationModelServices.getSubTypes(context, listOfTypes.get(m));
										// For example, with request [P], where P is not in the
										// dictionary and MQL lists derivatives Q and R, the list
										// becomes [P, Q, R], and Q and R are resolved in later
										// passes. An MQL failure yields an empty list and adds
										// nothing.
										listOfTypes.addAll(listOfTypesNew);
										listOfTypesSize = listOfTypes.size();
									}
								}
							}
						}
					}
				}
			}
			// Nested maps become JSON objects and the attribute lists become arrays.
			JsonObjectBuilder lJsonBuilder = Apriso3DExpExchangeJSONService.newJsonObjectBuilder(result);
			builder = Response.status(Status.OK).entity(lJsonBuilder.build().toString());
		} catch (Exception e) {
			// Any exception, such as a failed context lookup or dictionary call, ends in a 500
			// with no body, and the partial result is dropped.
			e.printStackTrace();
			builder = Response.status(Status.INTERNAL_SERVER_ERROR);
		}
		return builder.build();
	}
}
