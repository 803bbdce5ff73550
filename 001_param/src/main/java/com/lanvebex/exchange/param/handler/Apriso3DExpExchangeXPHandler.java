/*
 * Provides an exchange handler that adds no behaviour of its own. Both constructors pass straight
 * to DELConfigCommonXPHandler, so all handling comes from that parent class, whether it is built
 * with or without a Context.
 */
package com.lanvebex.exchange.param.handler;

import com.lanvebex.delmia.param.handler.DELConfigCommonXPHandler;

import matrix.db.Context;

import org.slf4j.ext.XLogger;
import org.slf4j.ext.XLoggerFactory;

/*******************************************************************
 * 3D Experience XP Exchange Handler
 *********************************************************************/
public class Apriso3DExpExchangeXPHandler extends DELConfigCommonXPHandler {
	/**
	 * The logger is bound to this class, so its output is named after this handler rather than the
	 * parent.
	 */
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
        // The Context is handed to the parent unchanged, and this class keeps no copy of it.
        super (context);
    }
    
}
