/*
 * The callback bb_asyncevent runs once per finished request.
 */
package com.RenveRex.CubeGatherer;

interface c_IOnHttpRequestComplete{
	void p_OnHttpRequestComplete(c_HttpRequest t_req);
}
