/*
 * Holds a single public ad_id string, which is null until assigned.
 */
package com.pelmevex.app153369.entity;

/**
 * 广点通广告位
 */
public class GdtAdEntity {
    public String ad_id;
}
