/*
 * Empty interface with no members.
 */
package com.pelmevex.app153369.newforum.callback;

public interface GetPostItemCallback {

}
