/*
 * Empty serializable type with no fields or behaviour.
 */
package com.pelmevex.app153369.entity.forum;

import java.io.Serializable;

public class SortTypeEntity implements Serializable {
}
