/*
 * Lists recommended users page by page in a PaiFriendGoddessAdapter and lets the user send each
 * one a greeting. The adapter calls back through handler: what 0 carries the chosen user in obj
 * and starts showHi, and what 1103 sets the footer to loading and fetches the next page. showHi
 * loads greeting lines for that user and opens a HiDialog tagged with this class name. The chosen
 * line comes back as a PaiGreetEvent on the app bus, and onEvent sends it only when the tag
 * matches. The activity registers on the bus in init and unregisters in onDestroy.
 */
package com.pelmevex.app153369.activity.Pai;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app153369.MyApplication;
import com.pelmevex.app153369.base.BaseActivity;
import com.pelmevex.app153369.base.retrofit.BaseEntity;
import com.pelmevex.app153369.entity.pai.PaiFriendRecommendEntity;
import com.pelmevex.app153369.fragment.pai.adapter.PaiFriendGoddessAdapter;
import com.pelmevex.app153369.util.DatingHiUtil;
import com.pelmevex.app153369.wedgit.dialog.HiDialog;
import com.qianfanyun.base.entity.event.pai.PaiGreetEvent;

import java.util.ArrayList;
import java.util.List;

import api.PaiFriendChooseApi;
import callback.HttpCallback;
import network.ApiClient;
import retrofit2.Call;

/**
 * 交友（动态首页的交友入口打开）：推荐的人，点“打招呼”选一句招呼语发出，点一行看主页
 */
public class PaiFriendActivity extends BaseActivity {
    public RecyclerView recyclerView;
    public PaiFriendGoddessAdapter adapter;
    /**
     * The next page to request. It increases only after a successful response, so a retry asks for
     * the same page again.
     */
    private int page = 1;

    // 适配器发来：0 向 arg1 打招呼，1103 重新加载
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                showHi((PaiFriendRecommendEntity.PaiFriendRecommendData) msg.obj);
            } else if (msg.what == 1103) {
                adapter.setFooterState(1103);
                loadData();
            }
        }
    };

    @Override
    protected void init(Bundle savedInstanceState) {
        recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PaiFriendGoddessAdapter(this, new ArrayList<>(), handler);
        recyclerView.setAdapter(adapter);
        setContentView(recyclerView);
        // Registration is what lets onEvent receive greeting choices; it is paired with the
        // unregister in onDestroy.
        MyApplication.getBus().register(this);
        loadData();
    }

    private void loadData() {
        ApiClient.getInstance().create(PaiFriendChooseApi.class).getRecommendList(page)
                .enqueue(new HttpCallback<BaseEntity<List<PaiFriendRecommendEntity.PaiFriendRecommendData>>>() {
                    @Override
                    public void onSuc(BaseEntity<List<PaiFriendRecommendEntity.PaiFriendRecommendData>> response) {
                        List<PaiFriendRecommendEntity.PaiFriendRecommendData> list = response.getData();
                        adapter.addData(list);
                        // Any non-empty page keeps the footer at 1104; only an empty or null list
                        // sets 1105.
                        adapter.setFooterState(list != null && list.size() > 0 ? 1104 : 1105);
                        page++;
                    }

                    @Override
                    public void onOtherRet(BaseEntity<List<PaiFriendRecommendEntity.PaiFriendRecommendData>> response, int ret) {
                        adapter.setFooterState(1106);
                    }

                    @Override
                    public void onFail(Call<BaseEntity<List<PaiFriendRecommendEntity.PaiFriendRecommendData>>> call, Throwable t, int httpCode) {
                        adapter.setFooterState(1106);
                    }

                    @Override
                    public void onAfter() {
                    }
                });
    }

    private void showHi(final PaiFriendRecommendEntity.PaiFriendRecommendData user) {
        // The dialog opens only when ret is 0 and at least one greeting line came back; otherwise
        // nothing is shown.
        DatingHiUtil.INSTANCE.loadHiData(user.getUser_id(), (response, ret) -> {
            if (ret == 0 && response.getData() != null && response.getData().size() > 0) {
                // This tag must equal the string that onEvent checks, or the chosen greeting is
                // never sent.
                new HiDialog(this, "PaiFriendActivity").showHi(user.getUser_id(), response.getData(), user.getAvatar(), user.getUser_name(), false);
            }
            return null;
        });
    }

    // 招呼框里选了一句：只处理本页打开的框
    public void onEvent(PaiGreetEvent event) {
        // Events carrying any other tag are ignored, so only dialogs opened with this tag lead to
        // a send.
        if ("PaiFriendActivity".equals(event.getTag())) {
            DatingHiUtil.INSTANCE.sayHiDating(event.getUid(), event.getNotifytext_id());
        }
    }

    @Override
    protected void onDestroy() {
        // Without this the bus would keep a reference to this activity after it is destroyed.
        MyApplication.getBus().unregister(this);
        super.onDestroy();
    }
}
