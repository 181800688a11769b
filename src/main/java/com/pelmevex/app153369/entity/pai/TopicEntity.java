/*
 * Topic holder whose nested DataEntity, like the outer class, declares no members.
 */
package com.pelmevex.app153369.entity.pai;

/**
 * 动态话题
 */
public class TopicEntity {

    public static class DataEntity {
    }
}
