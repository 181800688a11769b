/*
 * Callback with a single no-argument method, getLink.
 */
package com.pelmevex.app153369.newforum.callback;

public interface GetLinkDataListener {


    void getLink();
}
