/*
 * Declares a final class with no fields or methods.
 */
package com.pelmevex.app153369.activity.live;

public final class LiveLookFinishUtil {
}
