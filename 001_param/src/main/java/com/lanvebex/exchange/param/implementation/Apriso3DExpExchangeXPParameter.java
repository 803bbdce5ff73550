/*
 * Defines an exchange parameter type that only forwards construction to DELConfigCommonXPParameter
 * and inherits all its behaviour.
 */
package com.lanvebex.exchange.param.implementation;

import com.lanvebex.delmia.param.implementation.DELConfigCommonXPParameter;

import org.slf4j.ext.XLogger;
import org.slf4j.ext.XLoggerFactory;

/*******************************************************************
 * 3D Experience XP Exchange Parameters
 *********************************************************************/
public class Apriso3DExpExchangeXPParameter extends DELConfigCommonXPParameter {
	private static final XLogger _log = XLoggerFactory.getXLogger (Apriso3DExpExchangeXPParameter.class);
    public Apriso3DExpExchangeXPParameter ()
    {
        super ();
    }
    
	/**
	 * The string goes to the parent constructor unchanged. Any exception that constructor throws
	 * reaches the caller, which is why this one declares Exception.
	 */
	public Apriso3DExpExchangeXPParameter (final String s) throws Exception
	{
		super(s);
	}
    
}
