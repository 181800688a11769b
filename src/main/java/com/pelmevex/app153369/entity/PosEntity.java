/*
 * Empty class with no fields or methods; its instances carry no data.
 */
package com.pelmevex.app153369.entity;

public class PosEntity {
}
