/*
 * Declares an empty final class that has no members and holds no state.
 */
package com.pelmevex.app153369.wedgit;

public final class UnusedUtilJ0 {
}
