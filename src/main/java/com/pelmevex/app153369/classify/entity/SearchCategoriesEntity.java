/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.pelmevex.app153369.classify.entity;

public class SearchCategoriesEntity {
}
