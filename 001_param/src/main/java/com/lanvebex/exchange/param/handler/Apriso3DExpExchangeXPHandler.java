package com.lanvebex.exchange.param.handler;

import com.lanvebex.delmia.param.handler.DELConfigCommonXPHandler;

import matrix.db.Context;

import org.slf4j.ext.XLogger;
import org.slf4j.ext.XLoggerFactory;

/*******************************************************************
 * 3D Experience XP Exchange Handler
 *********************************************************************/
public class Apriso3DExpExchangeXPHandler extends DELConfigCommonXPHandler {
	private static final XLogger					_log = XLoggerFactory.getXLogger (Apriso3DExpExchangeXPHandler.class);
	
	/////////////////////////////////////////////////////////////////////////////
	// Constructor
	//
    public Apriso3DExpExchangeXPHandler ()
    {
        super ();
    }
    
	/**
	 * Constructor for Apriso3DExpExchangeXPHandler Bean
	 * 
	 * @param context
	 *            The ENOVIA <code>Context</code> object.
	 */
    public Apriso3DExpExchangeXPHandler (Context context)
    {
        // Apart from the logger, this class keeps no state and overrides nothing, so each
        // constructor only hands over to DELConfigCommonXPHandler; this one forwards the caller's
        // context as is.
        super (context);
    }
    
}
