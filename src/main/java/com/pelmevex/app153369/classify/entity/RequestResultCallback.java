/*
 * Single-method callback that passes an int nextCommand to its implementer.
 */
package com.pelmevex.app153369.classify.entity;

public interface RequestResultCallback {

	void result(int nextCommand);

}
