/*
 * Retrofit endpoint that sends several group IDs as one repeated query parameter and returns a
 * wrapped GroupIdsEntity.
 */
package com.pelmevex.app153369.qfim.sync

import com.pelmevex.app153369.qfim.entity.GroupIdsEntity
import com.pelmevex.app153369.base.retrofit.BaseEntity
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface GroupIdsApi {
    @GET("chatgroup/im-group-ids")
    fun fetchGroupIds(@Query("huanxin_group_ids[]") ids: Array<String>): Call<BaseEntity<GroupIdsEntity>>
}
