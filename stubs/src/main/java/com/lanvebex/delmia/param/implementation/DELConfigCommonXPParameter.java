/*
 * Stand-in for the platform parameter framework's parameter base class (the platform can't be had
 * here). It does nothing.
 */
package com.lanvebex.delmia.param.implementation;

public class DELConfigCommonXPParameter {
	public DELConfigCommonXPParameter() {
	}

	public DELConfigCommonXPParameter(String iParameter) throws Exception {
	}
}
