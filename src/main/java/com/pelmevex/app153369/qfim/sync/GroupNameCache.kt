/*
 * Shared lookup table for group IDs; getGroupName returns an empty string if the map is unset or
 * lacks the key.
 */
package com.pelmevex.app153369.qfim.sync

/**
环信群组 ID 映射缓存
 */
object GroupNameCache {
    var groupNames: Map<String, String>? = null

    fun getGroupName(emGroupId: String): String {
        if (groupNames != null && groupNames!!.containsKey(emGroupId)) {
            return groupNames!![emGroupId]!!
        }
        return ""
    }
}
