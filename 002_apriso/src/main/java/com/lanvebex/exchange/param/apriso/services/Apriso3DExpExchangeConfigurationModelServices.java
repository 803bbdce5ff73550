/*
 * Walks the dictionary from one entity to collect attribute names of non-OOTB entities and of
 * non-OOTB interfaces extending them, returned as a map from name to {"attributes": [...]}.
 * getAllChildrenEntityAttributes drives the walk. getAllChildren flattens all descendants through
 * getChildren, getExtendingItf fetches extending interfaces, and getAttributesName with
 * getAttributes turns an entity into attribute names. getSubTypes separately asks MQL for
 * derivative type names; the endpoint uses it for names the dictionary does not resolve. The
 * methods are static and share only the logger.
 */
package com.lanvebex.exchange.param.apriso.services;

import com.lanvebex.iPLMDictionaryPublicItf.IPLMDictionaryPublicAttributeItf;
import com.lanvebex.iPLMDictionaryPublicItf.IPLMDictionaryPublicEntityItf;
import com.lanvebex.iPLMDictionaryPublicItf.IPLMDictionaryPublicInterfaceItf;
import com.matrixone.apps.domain.util.MqlUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import matrix.db.Context;

import org.slf4j.ext.XLogger;
import org.slf4j.ext.XLoggerFactory;

public class Apriso3DExpExchangeConfigurationModelServices {
	private static final XLogger _log = XLoggerFactory.getXLogger(Apriso3DExpExchangeConfigurationModelServices.class);

	/**
	 * Lists the derivative type names of iType through MQL. Returns null when the context or the
	 * type is null, and an empty list when MQL fails.
	 */
	public static List<String> getSubTypes(Context iContext, String iType) {
		_log.info("Apriso3DExpExchangeConfigurationModelServices::getSubTypes");
		_log.entry(iContext, iType);
		List<String> listDerivatives = null;
		if (iContext != null && iType != null) {
			String[] derivatives = new String[0];
			try {
				// $1 and $2 are filled from the array in order: first the type name, then the pipe
				// that dump uses to join the derivative names.
				String derivativesStr = MqlUtil.mqlCommand(iContext, "print type $1 select derivative dump $2", new String[] {iType, "|"});
				// split takes a regex, so the pipe is escaped. For example, "TypeA|TypeB" becomes
				// ["TypeA", "TypeB"]. An empty answer (no derivatives) keeps the empty array.
				if (!derivativesStr.isEmpty()) {
					derivatives = derivativesStr.split( "\\|" );
				}
			}
			catch (Exception e) {
				// A failure leaves derivatives as the empty array, so the caller gets an empty
				// list rather than null.
				_log.debug("Error : derivatives = {}", e.getMessage());
			}
			// Arrays.asList gives a fixed-size list backed by the array. The endpoint only reads
			// it, copying it with addAll.
			listDerivatives = Arrays.asList(derivatives);
		}
		return listDerivatives;
	}

	public static Map<String, Object> getAllChildrenEntityAttributes(Context iContext, IPLMDictionaryPublicEntityItf iEntity) throws Exception {
		_log.info("Apriso3DExpExchangeConfigurationModelServices::getAllChildrenNames");
		_log.entry(iContext, iEntity);
		Map<String, Object> result = null;
		if (iContext != null && iEntity != null) {
			result = new HashMap<String, Object>();
			_log.debug("Debug : dicoEntity = {}", iEntity.getName());
			_log.debug("Debug : dicoEntity.isCusto = {}", iEntity.isCusto(iContext));
			_log.debug("Debug : dicoEntity.isOOTB = {}", iEntity.isOOTB(iContext));
 			_log.debug("Debug : dicoEntity 46 = {}", iEntity.getName());
			Map<String, Object> entityObject = new HashMap<String, Object>();
			List<String> listEntityAttributes = getAttributesName(iContext, iEntity);
			// The root is listed only when it is not OOTB and has at least one attribute. Its
			// extending interfaces and descendants are scanned even when the root itself is OOTB.
			if (iEntity.isOOTB(iContext) == false) {
				if (listEntityAttributes != null && listEntityAttributes.size() > 0) {
					entityObject.put("attributes", listEntityAttributes);
					result.put(iEntity.getName(), entityObject);
				}
			}
			// A null here means the dictionary call failed inside getExtendingItf, and the
			// interface block is skipped.
			List<IPLMDictionaryPublicInterfaceItf> listExtendingItf = getExtendingItf(iContext, iEntity);
			if (listExtendingItf != null && listExtendingItf.size() > 0) {
				_log.debug("Debug : listExtendingItf = {}", listExtendingItf.size());
				int listExtendingItfSize = listExtendingItf.size();
				for( int i = 0; i < listExtendingItfSize; i++ ) {
					IPLMDictionaryPublicInterfaceItf itfTMP = listExtendingItf.get(i);
					_log.debug("Debug : itfTMP = {}", itfTMP.getName());
					_log.debug("Debug : itfTMP.isCusto = {}", itfTMP.isCusto(iContext));
					_log.debug("Debug : itfTMP.isOOTB = {}", itfTMP.isOOTB(iContext));
					if (itfTMP != null && itfTMP.isOOTB(iContext) == false) {
						_log.debug("Debug : itfTMP 69 = {}", itfTMP.getName());
						List<String> listExtendingItfTMPAttributes = getAttributesName(iContext, itfTMP);
						if (listExtendingItfTMPAttributes != null && listExtendingItfTMPAttributes.size() > 0) {
							// A fresh map is needed for each entry because entityObject may
							// already be stored under the root's name, and reusing it would
							// overwrite that entry's list.
							entityObject = new HashMap<String, Object>();
							entityObject.put("attributes", listExtendingItfTMPAttributes);
							result.put(itfTMP.getName(), entityObject);
						}	
					}
				}
			}
			// Gather Children and extended item for all children entity such that we don't miss any
			List<IPLMDictionaryPublicEntityItf> listChildren = getAllChildren(iContext, iEntity);
			// getAllChildren already holds every descendant, so this single loop reaches
			// grandchildren and deeper levels too. Each child contributes its custom extending
			// interfaces and, when it is custom itself, its own attributes.
			if (listChildren != null) {
				int listChildrenSize = listChildren.size();
		    	for( int m = 0; m < listChildrenSize; m++ ) {
		    		IPLMDictionaryPublicEntityItf dicoEntityTMP = listChildren.get(m);
		    		_log.debug("Debug : dicoEntityTMP = {}", dicoEntityTMP.getName());
		    		// Within one child, interfaces are written before the child itself, so if an
		    		// interface and the child share a name, the child's list is the one kept.
		    		List<IPLMDictionaryPublicInterfaceItf> listChildrenExtendingItf = getExtendingItf(iContext, dicoEntityTMP);
					if (listChildrenExtendingItf != null && listChildrenExtendingItf.size() > 0) {
						_log.debug("Debug : listChildrenExtendingItf = {}", listChildrenExtendingItf.size());
						int listChildrenExtendingItfSize = listChildrenExtendingItf.size();
						for( int i = 0; i < listChildrenExtendingItfSize; i++ ) {
							IPLMDictionaryPublicInterfaceItf itfTMP = listChildrenExtendingItf.get(i);
							_log.debug("Debug : itfTMP = {}", itfTMP.getName());
							_log.debug("Debug : itfTMP.isCusto = {}", itfTMP.isCusto(iContext));
							_log.debug("Debug : itfTMP.isOOTB = {}", itfTMP.isOOTB(iContext));
							// The same test as for the root's interfaces applies here: the
							// interface must be non-OOTB and have at least one attribute name.
							if (itfTMP != null && itfTMP.isOOTB(iContext) == false) {
								_log.debug("Debug : itfTMP 108 = {}", itfTMP.getName());
								List<String> listChildrenExtendingItfTMPAttributes = getAttributesName(iContext, itfTMP);
								if (listChildrenExtendingItfTMPAttributes != null && listChildrenExtendingItfTMPAttributes.size() > 0) {
									entityObject = new HashMap<String, Object>();
									entityObject.put("attributes", listChildrenExtendingItfTMPAttributes);
									result.put(itfTMP.getName(), entityObject);
								}	
							}
						}
						_log.debug("Debug : dicoEntityTMP = {}", dicoEntityTMP.getName());
						_log.debug("Debug : dicoEntityTMP.isCusto = {}", dicoEntityTMP.isCusto(iContext));
						_log.debug("Debug : dicoEntityTMP.isOOTB = {}", dicoEntityTMP.isOOTB(iContext));
						if (dicoEntityTMP != null && dicoEntityTMP.isOOTB(iContext) == false) {
							_log.debug("Debug : dicoEntityTMP = {}", dicoEntityTMP.getName());
							List<String> listDicoEntityTMPAttributes = getAttributesName(iContext, dicoEntityTMP);
							if (listDicoEntityTMPAttributes != null && listDicoEntityTMPAttributes.size() > 0) {
								entityObject = new HashMap<String, Object>();
								entityObject.put("attributes", listDicoEntityTMPAttributes);
								result.put(dicoEntityTMP.getName(), entityObject);
							}
						}	
					}
					// This part runs for every child, including those with no extending
					// interfaces, which the block above skips. A child already handled there is
					// written again under the same key.
					_log.debug("Debug : dicoEntityTMP = {}", dicoEntityTMP.getName());
					_log.debug("Debug : dicoEntityTMP.isCusto = {}", dicoEntityTMP.isCusto(iContext));
					_log.debug("Debug : dicoEntityTMP.isOOTB = {}", dicoEntityTMP.isOOTB(iContext));
					if (dicoEntityTMP != null && dicoEntityTMP.isOOTB(iContext) == false) {
						_log.debug("Debug : dicoEntityTMP 132 = {}", dicoEntityTMP.getName());
						List<String> listDicoEntityTMPAttributes = getAttributesName(iContext, dicoEntityTMP);
						if (listDicoEntityTMPAttributes != null && listDicoEntityTMPAttributes.size() > 0) {
							entityObject = new HashMap<String, Object>();
							entityObject.put("attributes", listDicoEntityTMPAttributes);
							result.put(dicoEntityTMP.getName(), entityObject);
						}
					}	
				}
			}
			_log.debug("Debug : result = {}", result);
		}
		return result;
	}	

	@SuppressWarnings("unused")
	private static List<String> getAllChildrenEntityNames(Context iContext, IPLMDictionaryPublicEntityItf iEntity) throws Exception {
		_log.info("Apriso3DExpExchangeConfigurationModelServices::getAllChildrenNames");
		_log.entry(iContext, iEntity);
		List<String> listChildrenName = null;
		if (iContext != null && iEntity != null) {
			listChildrenName = new ArrayList<String>();
	    	List<IPLMDictionaryPublicEntityItf> listChildren = getAllChildren(iContext, iEntity);
			if (listChildren != null) {
				int listChildrenSize = listChildren.size();
		    	for( int m = 0; m < listChildrenSize; m++ ) {
		    		IPLMDictionaryPublicEntityItf dicoEntityTMP = listChildren.get(m);
		    		_log.debug("Debug : dicoEntityTMP = {}", dicoEntityTMP.getName());
					if (dicoEntityTMP != null) {
	    		    	_log.debug("Debug : dicoEntityTMP.getName = {}", dicoEntityTMP.getName());
	    		    	listChildrenName.add(dicoEntityTMP.getName());
					}	
				}
			}
	    	_log.debug("Debug : listChildrenName = {}", listChildrenName);
		}
		return listChildrenName;
	}	

	/**
	 * Flattens the tree breadth-first. The loop re-reads listChildren.size() on each pass, so
	 * children appended by addAll are visited in turn. For example, root R with children [B, C],
	 * where B is custom with child D and C is OOTB, yields [B, C, D]. C stays in the list, but its
	 * children are not fetched. Returns null when the context or entity is null.
	 */
	private static List<IPLMDictionaryPublicEntityItf> getAllChildren(Context iContext, IPLMDictionaryPublicEntityItf iEntity) throws Exception {
		_log.info("Apriso3DExpExchangeConfigurationModelServices::getAllChildren");
		_log.entry(iContext, iEntity);
		List<IPLMDictionaryPublicEntityItf> listChildren = null;
		if (iContext != null && iEntity != null) {
			listChildren = getChildren(iContext, iEntity);
			for( int m = 0; m < listChildren.size(); m++ ) {
				IPLMDictionaryPublicEntityItf dicoEntityTMP = listChildren.get(m);
				_log.debug("Debug : dicoEntityTMP = {}", dicoEntityTMP.getName());
				_log.debug("Debug : dicoEntityTMP.isCusto = {}", dicoEntityTMP.isCusto(iContext));
				_log.debug("Debug : dicoEntityTMP.isOOTB = {}", dicoEntityTMP.isOOTB(iContext));
				// The name test is on the root iEntity, not on the child's parent. When the walk
				// starts from DELWkiDataCollectPlanReference, every descendant named
				// DELWkiDataCollectChecklistReference is kept, but its children are not added.
				if (iEntity != null && iEntity.getName().equals("DELWkiDataCollectPlanReference") && dicoEntityTMP != null && dicoEntityTMP.getName().equals("DELWkiDataCollectChecklistReference")) {
					// Checklist references under a data collect plan are not expanded
				}
				else {
					// Only non-OOTB entities are expanded, so an OOTB descendant ends its branch
					// while staying in the list.
					if (dicoEntityTMP != null && dicoEntityTMP.isOOTB(iContext) == false) {
						List<IPLMDictionaryPublicEntityItf> listDicoEntityTMPChildren = getChildren(iContext, dicoEntityTMP);
						listChildren.addAll(listDicoEntityTMPChildren);
					}
				}
			}
		}
		return listChildren;
	}	

	/**
	 * Returns the entity's direct children from the dictionary, or null when the context or entity
	 * is null.
	 */
	private static List<IPLMDictionaryPublicEntityItf> getChildren(Context iContext, IPLMDictionaryPublicEntityItf iEntity) throws Exception {
		_log.info("Apriso3DExpExchangeConfigurationModelServices::getChildren");
		_log.entry(iContext, iEntity);
		List<IPLMDictionaryPublicEntityItf> listChildren = null;
		if (iContext != null && iEntity != null) {
			listChildren = iEntity.getChildren(iContext);
			_log.debug("Debug : listChildren = {}", listChildren);
		}
		return listChildren;
	}	

	@SuppressWarnings("unused")
	private static List<IPLMDictionaryPublicInterfaceItf> getAllExtendingItf(Context iContext, IPLMDictionaryPublicEntityItf iEntity) throws Exception {
		_log.info("Apriso3DExpExchangeConfigurationModelServices::getAllExtendingItf");
		_log.entry(iContext, iEntity);
		List<IPLMDictionaryPublicInterfaceItf> listExtendingItf = null;
		if (iContext != null && iEntity != null) {		
			listExtendingItf = getExtendingItf(iContext, iEntity);
			int listExtendingItfSize = listExtendingItf.size();
			for( int m = 0; m < listExtendingItfSize; m++ ) {
				IPLMDictionaryPublicEntityItf dicoEntityTMP = listExtendingItf.get(m);
				_log.debug("Debug : dicoEntityTMP = {}", dicoEntityTMP);
				if (dicoEntityTMP != null) {
					List<IPLMDictionaryPublicInterfaceItf> listDicoEntityTMPExtendingItf = getExtendingItf(iContext, dicoEntityTMP);	
					listExtendingItf.addAll(listDicoEntityTMPExtendingItf);
				}	
			}
		}
		return listExtendingItf;
	}	

	/**
	 * Wraps getExtendingInterfaces with the flag true. Any exception is logged at debug level and
	 * becomes a null result, which every caller checks before looping.
	 */
	private static List<IPLMDictionaryPublicInterfaceItf> getExtendingItf(Context iContext, IPLMDictionaryPublicEntityItf iEntity) throws Exception {
		_log.info("Apriso3DExpExchangeConfigurationModelServices::getExtendingItf");
		_log.entry(iContext, iEntity);
		List<IPLMDictionaryPublicInterfaceItf> listExtendingItf = null;
		if (iContext != null && iEntity != null) {
			try {
				listExtendingItf = iEntity.getExtendingInterfaces(iContext, true);
				_log.debug("Debug : listExtendingItf = {}", listExtendingItf);
			}
			catch (Exception e) {
				_log.debug("Error : listExtendingItf = {}", e.getMessage());
			}
		}
		return listExtendingItf;
	}	

	/**
	 * Maps the entity's attributes to their names and skips null entries. It returns an empty list
	 * when the dictionary gives no attribute list, and null only when the context or entity is
	 * null.
	 */
	private static List<String> getAttributesName(Context iContext, IPLMDictionaryPublicEntityItf iEntity) throws Exception {
		_log.info("Apriso3DExpExchangeConfigurationModelServices::getAttributes");
		_log.entry(iContext, iEntity);
		List<String> listAttributesName = null;
		if (iContext != null && iEntity != null) {
			listAttributesName = new ArrayList<String>();
			List<IPLMDictionaryPublicAttributeItf> listAttributes = getAttributes(iContext, iEntity);
			_log.debug("Debug : listAttributes = {}", listAttributes);
			if (listAttributes != null) {
				int listAttributesSize = listAttributes.size();
				_log.debug("Debug : listAttributesSize = {}", listAttributesSize);
				for( int m = 0; m < listAttributesSize; m++ ) {
					IPLMDictionaryPublicAttributeItf attrTMP = listAttributes.get(m);
					_log.debug("Debug : attrTMP = {}", attrTMP);
					if (attrTMP != null) {
						listAttributesName.add(attrTMP.getName());
					}
				}
			}
		}
		return listAttributesName;
	}	

	/**
	 * Calls getAttributes with the flag false, and returns null when the context or entity is
	 * null.
	 */
	private static List<IPLMDictionaryPublicAttributeItf> getAttributes(Context iContext, IPLMDictionaryPublicEntityItf iEntity) throws Exception {
		_log.info("Apriso3DExpExchangeConfigurationModelServices::getAttributes");
		_log.entry(iContext, iEntity);
		List<IPLMDictionaryPublicAttributeItf> listAttributes = null;
		if (iContext != null && iEntity != null) {
			listAttributes = iEntity.getAttributes(iContext, false);
			_log.debug("Debug : listAttributes = {}", listAttributes);
		}
		return listAttributes;
	}	
}
