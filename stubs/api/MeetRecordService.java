// 替代: 厂商网络库的交友记录接口 api.MeetRecordService（Retrofit 接口：删除记录）
package api;

import com.pelmevex.app153369.base.retrofit.BaseEntity;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MeetRecordService {
    @FormUrlEncoded
    @POST("meet/delete-record")
    Call<BaseEntity<Void>> deleteRecord(@Field("id") int id);
}
