/*
 * Generic response with a code, a payload of type T and a msg, all as public fields.
 */
package com.pelmevex.app153369.entity;

public class SpecialResponseEntity<T>  {

   public int code;
   public T data;
   public String msg;
}
