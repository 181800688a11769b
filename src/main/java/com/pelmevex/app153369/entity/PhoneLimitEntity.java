/*
 * Empty serializable type that declares no fields, so its instances carry no data.
 */
package com.pelmevex.app153369.entity;

import java.io.Serializable;

public class PhoneLimitEntity implements Serializable {
}
