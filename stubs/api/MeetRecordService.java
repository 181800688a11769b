// 替代: 厂商网络库的交友记录接口 api.MeetRecordService（Retrofit 接口：邂逅记录列表、删除记录）
package api;

import com.pelmevex.app153369.base.retrofit.BaseEntity;
import com.pelmevex.app153369.entity.MeetRecordListUserEntity;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MeetRecordService {
    @GET("meet/record-list")
    Call<BaseEntity<MeetRecordListUserEntity.ListData>> getRecordList(@Query("type") int type, @Query("sort") int sort, @Query("page") int page);

    @FormUrlEncoded
    @POST("meet/delete-record")
    Call<BaseEntity<Void>> deleteRecord(@Field("id") int id);
}
