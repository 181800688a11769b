/*
 * Shows a friend-making profile, either another user's or the viewer's own, for the uid passed in
 * the fragment arguments. The lazy-load path runs prepareLazyLoad, then lazyLoad, then initData,
 * then requestUserData, and the profile response fills the photos, declaration, voice clip, tags,
 * basic info and detail rows. Before any section is laid out, checkPermission turns the
 * relationship, privacy and VIP fields from the response into maskStatus and tipsStatus. viewPhoto
 * and the click handler read those same fields later to choose between opening a viewer and
 * showing a prompt. The fragment is registered on the application bus from onCreate to onDestroy,
 * and login or photo-list events clear attachesList and fetch the profile again.
 */
package com.pelmevex.app153369.fragment.person;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelmevex.app153369.MyApplication;
import com.pelmevex.app153369.R;
import com.pelmevex.app153369.activity.LoginActivity;
import com.pelmevex.app153369.activity.My.EditPersonInfoActivity;
import com.pelmevex.app153369.activity.My.PayMakeFriendsActivity;
import com.pelmevex.app153369.activity.My.adapter.PersonLevelAdapter;
import com.pelmevex.app153369.activity.photo.MakeFriendPhotoActivity;
import com.pelmevex.app153369.activity.photo.PhotoSeeAndSaveActivity;
import com.pelmevex.app153369.entity.pai.PaiFriendChooseEntity;
import com.pelmevex.app153369.fragment.adapter.HorizontalPhotoAdapter;
import com.pelmevex.app153369.fragment.adapter.LikerAdapter;
import com.pelmevex.app153369.wedgit.AutoLineFeedLayoutManager;
import com.pelmevex.app153369.wedgit.ThreeLineDialog;
import com.pelmevex.app153369.wedgit.labelLayout.LabelLayout;
import com.qianfanyun.base.base.fragment.BaseScrollFragment;
import com.pelmevex.app153369.entity.AttachesEntity;
import com.pelmevex.app153369.base.retrofit.BaseEntity;
import com.qianfanyun.base.entity.my.AudioInfoEntity;
import com.qianfanyun.base.entity.my.MakeFriendsData;
import com.qianfanyun.base.entity.my.PhotoInfoEntity;
import com.qianfanyun.base.entity.my.TagsData;
import com.pelmevex.app153369.entity.my.UserTagEntity;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.qianfanyun.base.wedgit.myscrolllayout.ScrollableChild;
import com.qianfanyun.skinlibrary.bean.config.Module;
import com.wangjing.utilslibrary.DensityUtil;
import com.pelmevex.app153369.util.LogUtil;
import com.pelmevex.app153369.util.StringUtil;

import event.LoginSuccessEvent;
import event.PhotoListChangedEvent;
import event.ReviewStatusEvent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import api.UserInfoApi;

import com.pelmevex.app153369.common.AppConfig;

import retrofit2.Call;

import network.ApiClient;

import api.PaiFriendChooseApi;

import callback.HttpCallback;

import message.DistanceEvent;

import com.pelmevex.app153369.util.UserManager;

public class DataListFragment extends BaseScrollFragment implements ScrollableChild {
    /**
     * Tag backgrounds are picked by tag index modulo 4, in step with LABEL_TEXT_COLORS, so the
     * same index gives a matching background and text colour. For example, the tag at index 5 uses
     * entry 5 % 4 = 1 of both arrays.
     */
    public static final int[] LABEL_BACKGROUNDS = {R.drawable.label_selected_fffa9a9, R.drawable.label_selected_15bfff, R.drawable.label_selected_50d165, R.drawable.label_selected_ff961b};
    /**
     * Must keep the same length and order as LABEL_BACKGROUNDS, because both arrays are indexed
     * with the same i % 4.
     */
    public static final int[] LABEL_TEXT_COLORS = {R.color.color_ffa9a9, R.color.color_15bfff, R.color.color_50d165, R.color.color_ff961b};

    /**
     * This is the view handed to the scroll container through getScrollableView, and it answers
     * canScrollVertically.
     */
    @BindView(R.id.sv_root)
    ScrollView svRoot;
    @BindView(R.id.tv_gender)
    TextView tv_gender;
    @BindView(R.id.tv_age)
    TextView tv_age;
    @BindView(R.id.ll_age)
    LinearLayout ll_age;
    @BindView(R.id.tv_more)
    TextView tv_more;
    @BindView(R.id.tv_constellation)
    TextView tv_constellation;
    @BindView(R.id.tv_declaration)
    TextView tv_declaration;
    @BindView(R.id.rv_jiaoyou_photo)
    RecyclerView rv_jiaoyou_photo;
    @BindView(R.id.tv_photo_num)
    TextView tv_photo_num;
    @BindView(R.id.btn_play_anim)
    Button btn_play_anim;
    @BindView(R.id.tv_yuyin_time)
    TextView tv_yuyin_time;
    @BindView(R.id.lbl_label)
    LabelLayout lbl_label;
    @BindView(R.id.iv_loading)
    ImageView iv_loading;
    @BindView(R.id.rl_jiaoyou)
    RelativeLayout rl_jiaoyou;
    @BindView(R.id.ll_jiaoyou_info)
    LinearLayout ll_jiaoyou_info;
    /**
     * Inflated at most once, by showUserInfo, and only when maskStatus is 3.
     */
    @BindView(R.id.vs_info)
    ViewStub vs_info;
    @BindView(R.id.ll_jiaoyou_photo)
    LinearLayout ll_jiaoyou_photo;
    /**
     * The auth-tag layout is added into this container when the jiaoyou info block is hidden,
     * meaning isFriend is 2 or joinStatus is 0 or 2.
     */
    @BindView(R.id.ll_auth_info)
    LinearLayout vs_auth_info;
    /**
     * The auth-tag layout is added into this container in every other relationship case, and the
     * info container is then hidden.
     */
    @BindView(R.id.ll_auth_jiaoyou)
    LinearLayout vs_auth_jiaoyou;
    @BindView(R.id.div_jiaoyou_info)
    View div_jiaoyou_info;
    @BindView(R.id.div_jiaoyou_age)
    View div_jiaoyou_age;
    @BindView(R.id.ll_yuyintiao)
    LinearLayout ll_yuyintiao;
    @BindView(R.id.div_jiaoyou)
    View div_jiaoyou;
    @BindView(R.id.div_jiaoyou2)
    View div_jiaoyou2;
    @BindView(R.id.rl_yuyin)
    RelativeLayout rl_yuyin;
    @BindView(R.id.div_yuyin)
    View div_yuyin;
    @BindView(R.id.ll_tags)
    LinearLayout ll_tags;
    @BindView(R.id.rl_photo)
    RelativeLayout rl_photo;
    @BindView(R.id.rl_constellation)
    RelativeLayout rl_constellation;
    @BindView(R.id.line_constellation)
    View lineConstellation;
    /**
     * Hidden only when the auth tags are placed in the jiaoyou container.
     */
    @BindView(R.id.v_bottom_gradient)
    View v_bottom_gradient;
    /**
     * Null until a response carries at least one auth group. It then points at the rv_auth list
     * inside whichever container was picked for that response.
     */
    public RecyclerView authRecyclerView;
    /**
     * True when the auth tags went into the info container. Together with a hidden tv_more and a
     * non-empty levelAdapter, it hides lineConstellation.
     */
    public boolean isAuthInInfo;
    public MakeFriendsData makeFriendsData;// 数据
    public HorizontalPhotoAdapter photoAdapter;// 配图
    /**
     * Backing list of photoAdapter, which holds this same instance. It is cleared and refilled on
     * each successful response and may hold blank placeholder entries padding it up to photos_num.
     * Replacing the reference instead of mutating it would detach it from the adapter.
     */
    public ArrayList<PhotoInfoEntity> photoList;// 配图
    /**
     * Handed to likerAdapter, which the handler notifies when a count message arrives.
     */
    public List<MakeFriendsData.Liker> likers;//喜欢过的人
    public LikerAdapter likerAdapter;
    /**
     * Read from join_status. The values 0 and 2 hide the jiaoyou info block and, in
     * checkPermission, lead to tipsStatus 5 unless joinStatusMe is 2.
     */
    public int joinStatus;// 我发起的请求的状态
    public int joinStatusMe;// 对方发来的请求的状态
    public int isFriend; //双方的好友关系
    public int privacyStatus;//对方隐私权限
    /**
     * Set only by checkPermission, to 1, 2 or 3, and stamped onto every photo entry. Only 3 shows
     * the detail rows and lets the first-photo tap open all photos. A branch that does not assign
     * it leaves the previous value in place.
     */
    public int maskStatus;//查看对方资料时的蒙版状态
    /**
     * Stays -1 until the first response. checkPermission resets it to -1 for a logged-out viewer
     * when VIP is not required, so viewPhoto skips the review dialogs.
     */
    public int reviewStatusMe = -1;// 自己资料的审核状态 0-审核中 2-审核不通过
    /**
     * Stays -1 until checkPermission assigns it. 0 opens the photo viewer, 5 hides most sections,
     * 6 asks for the VIP membership, and 1 to 4 choose a prompt in viewPhoto.
     */
    public int tipsStatus = -1;// 无权查看时的提示类型
    /**
     * Holds one entry per real photo returned, never the placeholders. The response handler only
     * appends to it, so the event handlers clear it before fetching again. viewPhoto passes it to
     * the photo viewer.
     */
    public ArrayList<AttachesEntity> attachesList;// 照片实体
    public ThreeLineDialog singleButtonDialog;//单个按钮的弹窗
    public Custom2btnDialog twoButtonDialog;//两个按钮的弹窗
    /**
     * Read once in onCreate and compared with uid to detect the viewer's own profile.
     */
    public int myUid;// 自己的uid
    public int fromUid;
    public int privacySetting;
    /**
     * At most one player exists, because playAudio releases the old one first. The field is null
     * whenever nothing is loaded or playing.
     */
    public MediaPlayer mediaPlayer;
    public boolean isSigned;
    /**
     * Taken from the "uid" argument. Without arguments it stays 0, the int field default.
     */
    public int uid;// 被查看者uid
    /**
     * Boxed and null until the first successful response. checkPermission unboxes it, so that
     * method needs a response to have arrived first.
     */
    public Boolean adminNeedVip;//是否需要权限会员才能查看
    public Boolean isMeetVip;//判断是否开通了权限会员
    public PersonLevelAdapter levelAdapter;
    public AutoLineFeedLayoutManager autoLineFeedLayoutManager;
    /**
     * Per-field visibility flags from list_visible. A flag of 0 hides its detail row, while a null
     * object leaves every row to depend only on whether its value is empty.
     */
    public MakeFriendsData.UserInfoStatus userInfoStatus; //判断资料卡是否隐藏
    /**
     * The frame animation on the voice button, stopped and cleared in onPause and onDestroy.
     */
    public AnimationDrawable animationDrawable;
    private View infoView;
    /**
     * Overriding dispatchMessage means only this code runs for a message. Any Runnable or Handler
     * callback posted here is not executed.
     */
    public Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message message) {
            // Only messages with what == 1 are handled: the liker list is redrawn and the "COUNT"
            // int from the message data is sent to the server. Other codes are ignored.
            if (message.what == 1) {
                Bundle data = message.getData();
                likerAdapter.notifyDataSetChanged();
                int count = data.getInt("COUNT");
                sendChooseCount(count);
            }
        }
    };

    @Override
    public View getScrollableView() {
        return svRoot;
    }

    @Override
    public boolean canScrollVertically(int direction) {
        // Delegates to the ScrollView, so the container stops passing scrolls to this child once
        // svRoot hits its top or bottom edge.
        return svRoot.canScrollVertically(direction);
    }

    /**
     * The uid is stored in the arguments Bundle rather than a field, so onCreate can read it again
     * when the fragment is recreated.
     */
    public static DataListFragment newInstance(int uid) {
        DataListFragment mDynamicListFragment = new DataListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("uid", uid);
        mDynamicListFragment.setArguments(bundle);
        return mDynamicListFragment;
    }

    @Override
    public int getLayoutId() {
        // The bound views above, including the ViewStub and both auth containers, must exist in
        // this layout.
        return R.layout.fragment_dynamiclist;
    }

    /**
     * The loading view is shown first. It is later dismissed in onSuc or switched to the failed
     * state in onFail.
     */
    @Override
    public void lazyLoad() {
        if (mLoadingView != null) {
            mLoadingView.showLoading(false);
        }
        initData();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Lazy loading is prepared before the base class's own onActivityCreated runs. lazyLoad,
        // which starts the first fetch, relies on that setup.
        this.prepareLazyLoad();
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy. While registered, the onEvent methods receive login
        // and photo-list events.
        MyApplication.getBus().register(this);
        // Fetched once here, so a later login changes myUid only if the fragment is created again.
        myUid = UserManager.getInstance().getUid();
        if (getArguments() != null) {
            uid = getArguments().getInt("uid");
        }
    }

    /**
     * 初始化数据
     */
    public final void initData() {
        // Creates fresh lists, dialogs and adapters each time it runs. Both dialogs are shared by
        // every prompt in viewPhoto.
        attachesList = new ArrayList<>();
        singleButtonDialog = new ThreeLineDialog(mContext);
        twoButtonDialog = new Custom2btnDialog(mContext);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Photos scroll horizontally in a single row.
        rv_jiaoyou_photo.setLayoutManager(layoutManager);
        photoList = new ArrayList<PhotoInfoEntity>();
        photoAdapter = new HorizontalPhotoAdapter(mContext, photoList);
        rv_jiaoyou_photo.setAdapter(photoAdapter);
        likers = new ArrayList<>();
        likerAdapter = new LikerAdapter(mContext, likers);
        // Starts without data. setAuthList supplies the groups once a response arrives.
        levelAdapter = new PersonLevelAdapter(mContext, null);
        autoLineFeedLayoutManager = new AutoLineFeedLayoutManager();
        // The request is only enqueued here and its response arrives later, so the photo click
        // listener set next is in place before any photos are shown.
        requestUserData();
        setListener();

    }

    public final void playAudio() {
        // Swaps in the animated background before reading it back, so the cast on the next line
        // finds an AnimationDrawable.
        btn_play_anim.setBackgroundResource(R.drawable.play_audio_anim); // 通过XML文件直接设置播放声音的动画
        animationDrawable = (AnimationDrawable) btn_play_anim.getBackground(); // 必须通过AnimationDrawable.start()来控制播放
        animationDrawable.start();
        // Frees any earlier player first, so repeated taps do not leave several players holding
        // audio resources.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = new MediaPlayer(); // 实例化播放器
        try {
            mediaPlayer.reset();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC); // 设置音频流类型
            // Needs makeFriendsData and its audio URL. The voice bar is only visible when that URL
            // is non-empty, so taps reach this only after such a response.
            mediaPlayer.setDataSource(mContext, Uri.parse(makeFriendsData.getAudio().getUrl()));// 设置播放源 ，本地或网络地址；可以用第二个参数指定本地资源文件；
            // prepareAsync returns immediately. Playback starts in onPrepared below, once the
            // stream is ready.
            mediaPlayer.prepareAsync(); // 异步准备，准备完成后再开始播放
        } catch (IOException e) {
            e.printStackTrace();
            mediaPlayer.release();
            mediaPlayer = null;
            animationDrawable.stop();
            btn_play_anim.setBackgroundResource(R.mipmap.icon_yuyin3);
            return;
        }
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {  // 通过异步的方式装载媒体资源
            @Override
            public void onPrepared(MediaPlayer mp) {
                // The field may already have been released and nulled by onPause or onDestroy
                // before preparation finishes.
                if (mediaPlayer != null) {
                    mediaPlayer.start();
                }

            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {// 播放完成时回调
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Releasing on completion returns the field to null, which lets the next tap on
                // the voice bar start a new player.
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                    mediaPlayer = null;
                }
                if (animationDrawable != null) {
                    animationDrawable.stop();
                }
                // The view may be gone if the callback arrives after the fragment's views are torn
                // down.
                if (btn_play_anim != null) {
                    btn_play_anim.setBackgroundResource(R.mipmap.icon_yuyin3);
                }
            }

        });
    }

    /**
     * 根据时间设置语音条的长度
     *
     * @param time
     */
    public final void setAudioBarWidth(int time) {
        // Clips under 60 seconds get 78dp plus 2dp per second beyond the first, and 60 seconds or
        // more gets a fixed 198dp. For example, 10 s gives 78 + 9 × 2 = 96dp, 59 s gives 194dp and
        // 75 s gives 198dp.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ll_yuyintiao.getLayoutParams();
        if (time < 60) {
            params.width = DensityUtil.dp2px(mContext, 78) + (time - 1) * DensityUtil.dp2px(mContext, 2);
        } else {
            params.width = DensityUtil.dp2px(mContext, 78) + DensityUtil.dp2px(mContext, 2) * 60;
        }
        ll_yuyintiao.setLayoutParams(params);
    }

    /**
     * 设置认证标签数据
     */
    public final void setAuthList(List<UserTagEntity.GroupsBean> inviteTag, View llLableTag) {
        // autoLineFeedLayoutManager is a single instance reused for whichever rv_auth list is
        // current. A RecyclerView layout manager can be attached to only one RecyclerView at a
        // time.
        authRecyclerView.setLayoutManager(autoLineFeedLayoutManager);
        authRecyclerView.setAdapter(levelAdapter);
        levelAdapter.setGroups(inviteTag);
        // The container is shown only when the adapter reports at least one item after the groups
        // are set.
        if (levelAdapter.getItemCount() > 0) {
            llLableTag.setVisibility(View.VISIBLE);
        } else {
            llLableTag.setVisibility(View.GONE);
        }
    }

    public final void setListener() {
        // A tap on a photo, placeholders included, goes to viewPhoto with its index in photoList.
        photoAdapter.setOnPhotoClickListener(new HorizontalPhotoAdapter.OnPhotoClickListener() {
            @Override
            public void onPhotoClick(int postion) {
                viewPhoto(postion);
            }
        });
    }

    /**
     * 获取个人信息
     */
    public final void requestUserData() {

        // Fetches the profile for uid. The same callback serves the first load, the retry button,
        // and reloads triggered by login or photo-list events.
        ApiClient.getInstance().create(UserInfoApi.class).getMakeFriendsInfo(uid)
                .enqueue(new HttpCallback<BaseEntity<MakeFriendsData>>() {

                    @Override
                    public void onSuc(BaseEntity<MakeFriendsData> data) {
                        // Dismissed before checking ret, so the loading overlay goes away even
                        // when the result code is non-zero. A non-zero ret leaves the page as it
                        // was.
                        mLoadingView.dismissLoadingView();
                        if (data.getRet() == 0) {
                            makeFriendsData = data.getData();
                            if (makeFriendsData != null) {
                                userInfoStatus = makeFriendsData.getList_visible();
                                joinStatus = makeFriendsData.getJoin_status();//我对对方的请求状态
                                joinStatusMe = makeFriendsData.getJoin_status_me();//对方对我的请求状态
                                isFriend = makeFriendsData.getIs_friend();//我和对方的好友关系
                                privacyStatus = makeFriendsData.getPrivacy_status();//对方的隐私设置
                                reviewStatusMe = makeFriendsData.getReview_status_me();//自己资料的审核状态
                                // Posts the viewer's own review status so other bus subscribers
                                // can react to it.
                                MyApplication.getBus().post(new ReviewStatusEvent(reviewStatusMe));

                                // The server sends 1 for true; any other value is stored as false.
                                if (makeFriendsData.getAdmin_need_vip() == 1) {
                                    adminNeedVip = true;
                                } else {
                                    adminNeedVip = false;
                                }
                                if (makeFriendsData.getIs_meet_vip() == 1) {
                                    isMeetVip = true;
                                } else {
                                    isMeetVip = false;
                                }
                                // Must run after the status fields and VIP flags above are set and
                                // before the layout code below, because maskStatus and tipsStatus
                                // decide which sections show and how photos are masked.
                                checkPermission();
                                List<UserTagEntity.GroupsBean> authes = null;
                                if (makeFriendsData.getAuths() != null) {
                                    authes = makeFriendsData.getAuths().getGroups();
                                }
                                // The same relationship test decides two things: whether the
                                // jiaoyou info block is hidden, and which container receives the
                                // auth tags.
                                if (isFriend == 2 || joinStatus == 2 || joinStatus == 0) {
                                    ll_jiaoyou_info.setVisibility(View.GONE);
                                    div_jiaoyou_info.setVisibility(View.GONE);
                                    if (authes != null && authes.size() > 0) {
                                        // The lookup skips adding a second copy of the auth layout
                                        // when the profile is reloaded into the same container.
                                        if (vs_auth_info.findViewById(R.id.rv_auth) == null) {
                                            vs_auth_info.addView(LayoutInflater.from(mContext).inflate(R.layout.layout_auth_person, null));
                                        }
                                        authRecyclerView = ((RecyclerView) vs_auth_info.findViewById(R.id.rv_auth));
                                        isAuthInInfo = true;
                                        vs_auth_jiaoyou.setVisibility(View.GONE);
                                        setAuthList(authes, vs_auth_info);
                                    }
                                } else {
                                    ll_jiaoyou_info.setVisibility(View.VISIBLE);
                                    div_jiaoyou_info.setVisibility(View.VISIBLE);
                                    if (authes != null && authes.size() > 0) {
                                        if (vs_auth_jiaoyou.findViewById(R.id.rv_auth) == null) {
                                            vs_auth_jiaoyou.addView(LayoutInflater.from(mContext).inflate(R.layout.layout_auth_person, null));
                                        }
                                        authRecyclerView = ((RecyclerView) vs_auth_jiaoyou.findViewById(R.id.rv_auth));
                                        // The top line and bottom gradient are hidden only for
                                        // this placement of the auth block.
                                        vs_auth_jiaoyou.findViewById(R.id.line_top_auth).setVisibility(View.GONE);
                                        v_bottom_gradient.setVisibility(View.GONE);
                                        isAuthInInfo = false;
                                        vs_auth_info.setVisibility(View.GONE);
                                        setAuthList(authes, vs_auth_jiaoyou);
                                    }
                                }

                                // photoList is cleared here because the adapter keeps the same
                                // list instance; attachesList is cleared by the event handlers
                                // instead.
                                if (photoList != null) {
                                    photoList.clear();
                                }
                                // tipsStatus 5 hides the photos, declaration, voice clip and tags.
                                // The basic info rows further down are still filled.
                                if (tipsStatus == 5) {
                                    ll_jiaoyou_photo.setVisibility(View.GONE);
                                    tv_declaration.setVisibility(View.GONE);
                                    rl_jiaoyou.setVisibility(View.GONE);
                                    div_jiaoyou.setVisibility(View.GONE);
                                    div_jiaoyou2.setVisibility(View.GONE);
                                    ll_yuyintiao.setVisibility(View.GONE);
                                    rl_yuyin.setVisibility(View.GONE);
                                    div_yuyin.setVisibility(View.GONE);
                                    ll_tags.setVisibility(View.GONE);
                                } else if (tipsStatus == 6) {//开通权限会员即可查看
                                    //设置配图
                                    List<PhotoInfoEntity> photos = makeFriendsData.getPhotos();//照片metas信息
                                    // With tipsStatus 6 the photos are still listed, carrying the
                                    // current mask status. Every other section is hidden, and
                                    // tv_more is shown so a tap can bring up the VIP prompt.
                                    if (photos != null && photos.size() != 0) {//如果有配图就显示出来
                                        ll_jiaoyou_photo.setVisibility(View.VISIBLE);
                                        // The count shows the server's photos_num, which can be
                                        // larger than the number of photos actually returned.
                                        tv_photo_num.setText("共" + makeFriendsData.getPhotos_num() + "张");
                                        for (int i = 0; i < photos.size(); i++) {
                                            AttachesEntity attachesEntity = new AttachesEntity();
                                            PhotoInfoEntity photoInfoEntity = photos.get(i);
                                            // Each photo carries the mask status chosen by
                                            // checkPermission for this response.
                                            photoInfoEntity.setMaskStatus(maskStatus);
                                            attachesEntity.setUrl(photoInfoEntity.getUrl());
                                            attachesEntity.setBig_url(photoInfoEntity.getBig_url());
                                            attachesEntity.setWidth(photoInfoEntity.getWidth());
                                            attachesEntity.setHeight(photoInfoEntity.getHeight());
                                            attachesEntity.setVideo_url(photoInfoEntity.getVideo_url());
                                            attachesList.add(attachesEntity);
                                        }
                                        // photoList was cleared above, but attachesList is only
                                        // appended to. The event handlers clear it before a
                                        // reload.
                                        photoList.addAll(photos);
                                        try {
                                            // Pads photoList with blank entries up to photos_num.
                                            // For example, photos_num 5 with 2 photos returned
                                            // adds 3 placeholders, giving photoList 5 entries
                                            // while attachesList gets 2. Any exception in this
                                            // step is swallowed.
                                            if (makeFriendsData.getPhotos_num() > photos.size()) {
                                                int num = makeFriendsData.getPhotos_num() - photos.size();
                                                for (int i = 0; i < num; i++) {
                                                    PhotoInfoEntity photoInfoEntity = new PhotoInfoEntity();
                                                    photoInfoEntity.setMaskStatus(maskStatus);
                                                    photoList.add(photoInfoEntity);
                                                }
                                            }
                                        } catch (Exception e) {

                                        }
                                        photoAdapter.notifyDataSetChanged();
                                    } else {
                                        ll_jiaoyou_photo.setVisibility(View.GONE);
                                    }
                                    tv_declaration.setVisibility(View.GONE);
                                    rl_jiaoyou.setVisibility(View.GONE);
                                    div_jiaoyou.setVisibility(View.GONE);
                                    div_jiaoyou2.setVisibility(View.GONE);
                                    ll_yuyintiao.setVisibility(View.GONE);
                                    rl_yuyin.setVisibility(View.GONE);
                                    div_yuyin.setVisibility(View.GONE);
                                    tv_more.setVisibility(View.VISIBLE);
                                    ll_tags.setVisibility(View.GONE);
                                } else {
                                    //设置配图
                                    List<PhotoInfoEntity> photos = makeFriendsData.getPhotos();//照片metas信息
                                    // Photos are built the same way as in the tipsStatus 6 branch.
                                    // This branch also fills the declaration, voice clip and tags.
                                    if (photos != null && photos.size() != 0) {//如果有配图就显示出来
                                        ll_jiaoyou_photo.setVisibility(View.VISIBLE);
                                        tv_photo_num.setText("共" + makeFriendsData.getPhotos_num() + "张");
                                        for (int i = 0; i < photos.size(); i++) {
                                            AttachesEntity attachesEntity = new AttachesEntity();
                                            PhotoInfoEntity photoInfoEntity = photos.get(i);
                                            photoInfoEntity.setMaskStatus(maskStatus);
                                            attachesEntity.setUrl(photoInfoEntity.getUrl());
                                            attachesEntity.setBig_url(photoInfoEntity.getBig_url());
                                            attachesEntity.setWidth(photoInfoEntity.getWidth());
                                            attachesEntity.setHeight(photoInfoEntity.getHeight());
                                            attachesEntity.setVideo_url(photoInfoEntity.getVideo_url());
                                            attachesList.add(attachesEntity);
                                        }
                                        photoList.addAll(photos);
                                        try {
                                            if (makeFriendsData.getPhotos_num() > photos.size()) {
                                                int num = makeFriendsData.getPhotos_num() - photos.size();
                                                for (int i = 0; i < num; i++) {
                                                    PhotoInfoEntity photoInfoEntity = new PhotoInfoEntity();
                                                    photoInfoEntity.setMaskStatus(maskStatus);
                                                    photoList.add(photoInfoEntity);
                                                }
                                            }
                                        } catch (Exception e) {

                                        }
                                        photoAdapter.notifyDataSetChanged();
                                    } else {
                                        ll_jiaoyou_photo.setVisibility(View.GONE);
                                    }
                                    // An empty declaration hides its block together with both
                                    // dividers around it.
                                    if (StringUtil.isEmpty(makeFriendsData.getDeclaration())) {
                                        tv_declaration.setVisibility(View.GONE);
                                        rl_jiaoyou.setVisibility(View.GONE);
                                        div_jiaoyou.setVisibility(View.GONE);
                                        div_jiaoyou2.setVisibility(View.GONE);
                                    } else {
                                        tv_declaration.setVisibility(View.VISIBLE);
                                        rl_jiaoyou.setVisibility(View.VISIBLE);
                                        div_jiaoyou.setVisibility(View.VISIBLE);
                                        div_jiaoyou2.setVisibility(View.VISIBLE);
                                        tv_declaration.setText(makeFriendsData.getDeclaration());
                                    }

                                    // The audio object itself is used without a null check; only
                                    // its URL decides whether the voice row shows.
                                    AudioInfoEntity audioInfoEntity = makeFriendsData.getAudio();
                                    if (StringUtil.isEmpty(audioInfoEntity.getUrl())) {
                                        ll_yuyintiao.setVisibility(View.GONE);
                                        rl_yuyin.setVisibility(View.GONE);
                                        div_yuyin.setVisibility(View.GONE);
                                    } else {
                                        ll_yuyintiao.setVisibility(View.VISIBLE);
                                        rl_yuyin.setVisibility(View.VISIBLE);
                                        div_yuyin.setVisibility(View.VISIBLE);
                                        // Shows the clip length in seconds followed by two quote
                                        // marks, for example 15''.
                                        tv_yuyin_time.setText(audioInfoEntity.getAttach_time() + "\'\'");
                                        setAudioBarWidth(audioInfoEntity.getAttach_time());
                                    }
                                    // Styles cycle through the four pairs. With 6 tags, the tags
                                    // at indexes 4 and 5 reuse the first and second style.
                                    if (makeFriendsData.getTags() != null && makeFriendsData.getTags().size() > 0) {
                                        ll_tags.setVisibility(View.VISIBLE);
                                        for (int i = 0; i < makeFriendsData.getTags().size(); i++) {
                                            TagsData tag_info = makeFriendsData.getTags().get(i);
                                            tag_info.setTextColor(getLabelTextColors()[i % 4]);
                                            tag_info.setBackground(getLabelBackgrounds()[i % 4]);
                                        }
                                        lbl_label.setLabels(makeFriendsData.getTags(), false);
                                    } else {
                                        ll_tags.setVisibility(View.GONE);
                                    }
                                }

                                MakeFriendsData.UserInfo list = makeFriendsData.getList();
                                if (list != null) {//资料信息
                                    tv_gender.setText(makeFriendsData.getList().getGender());
                                    // The age row and its divider are hidden when the server's age
                                    // text equals this exact zero-age string.
                                    if ("0岁".equals(makeFriendsData.getList().getAge())) {
                                        ll_age.setVisibility(View.GONE);
                                        div_jiaoyou_age.setVisibility(View.GONE);
                                    } else {
                                        ll_age.setVisibility(View.VISIBLE);
                                        div_jiaoyou_age.setVisibility(View.VISIBLE);
                                        tv_age.setText(makeFriendsData.getList().getAge());
                                    }
                                    tv_constellation.setText(makeFriendsData.getList().getConstellation());
                                    // tv_more is hidden for tipsStatus 5 or joinStatus 0 or 2. In
                                    // every other case its visibility stays as set earlier.
                                    if (tipsStatus == 5 || joinStatus == 2 || joinStatus == 0) {
                                        tv_more.setVisibility(View.GONE);
                                    }
                                    // The constellation row shows only when its flag is 1. With no
                                    // flags object, its visibility is left unchanged.
                                    if (userInfoStatus != null) {
                                        if (userInfoStatus.getConstellation() == 1) {
                                            rl_constellation.setVisibility(View.VISIBLE);
                                        } else {
                                            rl_constellation.setVisibility(View.GONE);
                                        }
                                    }
                                    // Only the fully permitted state fills the detail rows;
                                    // showUserInfo also hides tv_more.
                                    if (maskStatus == 3) {
                                        showUserInfo(list);
                                    }
                                }
                                // The constellation divider is dropped when nothing follows it in
                                // that block: tv_more is gone and the auth tags sit in the info
                                // container with at least one item.
                                if (tv_more.getVisibility() == View.GONE && isAuthInInfo && levelAdapter.getItemCount() > 0) {
                                    lineConstellation.setVisibility(View.GONE);
                                }
                                // A non-empty distance is forwarded to other subscribers as a type
                                // 3 DistanceEvent.
                                String distance = makeFriendsData.getDistance();
                                if (!StringUtil.isEmpty(distance)) {
                                    DistanceEvent int_intEvent = new DistanceEvent();
                                    int_intEvent.setType(3);
                                    int_intEvent.setDistance(distance);
                                    MyApplication.getBus().post(int_intEvent);
                                }
                            }

                        }

                    }

                    @Override
                    public void onFail(Call<BaseEntity<MakeFriendsData>> call, Throwable t, int errorType) {
                        // On failure the loading view shows an error, and tapping it shows loading
                        // again and repeats the whole request.
                        mLoadingView.showFailed(errorType);
                        mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mLoadingView.showLoading(false);
                                requestUserData();
                            }
                        });
                    }

                    @Override
                    public void onOtherRet(BaseEntity<MakeFriendsData> data, int ret) {
                    }

                    @Override
                    public void onAfter() {
                    }
                });


    }

    /**
     * Sends the count from a handler message together with uid and the fixed arguments 1 and 0.
     * The outcome is ignored in every callback.
     */
    public final void sendChooseCount(int count) {
        ApiClient.getInstance().create(PaiFriendChooseApi.class).choose(uid, 1, count, 0)
                .enqueue(new HttpCallback<BaseEntity<PaiFriendChooseEntity.PaiFriendChooseData>>() {

                    @Override
                    public void onSuc(BaseEntity<PaiFriendChooseEntity.PaiFriendChooseData> data) {
                    }

                    @Override
                    public void onFail(Call<BaseEntity<PaiFriendChooseEntity.PaiFriendChooseData>> call, Throwable t, int errorType) {
                    }

                    @Override
                    public void onOtherRet(BaseEntity<PaiFriendChooseEntity.PaiFriendChooseData> data, int ret) {
                    }

                    @Override
                    public void onAfter() {
                    }
                });
    }

    /**
     * checkPermission runs again so the decision uses the current login state. Position is an
     * index into photoList, while attachesList holds only real photos, so the two line up only for
     * real photos.
     */
    public final void viewPhoto(int position) {
        checkPermission();
        // The first photo can always be opened. Without full permission the viewer gets only that
        // one attachment, and attachesList must be non-empty here.
        if (position == 0) {//查看第一张照片
            ArrayList<AttachesEntity> attachesEntities = new ArrayList<>();
            if (maskStatus != 3) {
                attachesEntities.add(attachesList.get(0));
            } else {
                attachesEntities.addAll(attachesList);
            }
            Intent intent = new Intent(mContext, PhotoSeeAndSaveActivity.class);
            intent.putExtra("photo_list", attachesEntities);
            intent.putExtra("position", position);
            mContext.startActivity(intent);
        } else {
            // When review state is known and the photos are masked, a failed or pending review
            // shows its own dialog and stops here. Other review values fall through to the
            // tipsStatus checks.
            if (maskStatus == 1 && reviewStatusMe != -1) {//判断是否是自己的资料提示审核中
                if (reviewStatusMe == 2) {//未通过审核
                    twoButtonDialog.showInfo("对不起，您的资料未通过审核。更新资料并且通过，才能查看隐藏信息哦！", "去更新", "取消");
                    twoButtonDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            twoButtonDialog.dismiss();
                        }
                    });
                    twoButtonDialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            twoButtonDialog.dismiss();
                            // When the enterprise flag is 1, a toast is shown instead of opening
                            // the edit screen.
                            if (AppConfig.getInstance().getIsEnterprise() == 1) {
                                Toast.makeText(mContext, mContext.getResources().getString(R.string.is_enterprise_message), Toast.LENGTH_LONG).show();
                            } else {
                                Intent intent = new Intent(mContext, EditPersonInfoActivity.class);
                                // Type 2 is passed to the edit screen only from the failed-review
                                // prompt; the tipsStatus 3 prompt sends no type.
                                intent.putExtra("type", 2);
                                startActivity(intent);
                            }
                        }
                    });
                    return;
                } else if (reviewStatusMe == 0) {//资料审核中
                    singleButtonDialog.setContent("资料审核中，请耐心等待", "确定");
                    singleButtonDialog.show();
                    singleButtonDialog.setOnConfirmClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            singleButtonDialog.dismiss();
                        }
                    });
                    return;
                }
            }
            // Full permission opens the viewer on every real photo, starting at the tapped
            // position. tv_more passes -1 here.
            if (tipsStatus == 0) {
                Intent intent = new Intent(mContext, PhotoSeeAndSaveActivity.class);
                intent.putExtra("photo_list", attachesList);
                intent.putExtra("position", position);
                mContext.startActivity(intent);
            } else {
                // Each case rebinds the listeners on the shared dialog, replacing the previous
                // ones. Case 5, case 0 and any unlisted value such as -1 do nothing.
                switch (tipsStatus) {
                    case 6://开通特权会员
                        twoButtonDialog.showInfo("查看隐藏信息，需要开通特权会员服务哦！", "去开通", "取消");
                        twoButtonDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                twoButtonDialog.dismiss();
                            }
                        });
                        twoButtonDialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                twoButtonDialog.dismiss();
                                // The VIP purchase screen opens without extras; a later
                                // PhotoListChangedEvent or LoginSuccessEvent is what refreshes
                                // this page.
                                Intent intent = new Intent(mContext, PayMakeFriendsActivity.class);
                                startActivity(intent);
                            }
                        });
                        break;
                    case 5:
                        break;
                    case 4:
                        twoButtonDialog.showInfo("想看隐藏信息，也先登录下嘛~", "立即登录", "取消");
                        twoButtonDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                twoButtonDialog.dismiss();
                            }
                        });
                        twoButtonDialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                twoButtonDialog.dismiss();
                                // After login, the LoginSuccessEvent handler clears the
                                // attachments and reloads the profile.
                                Intent intent = new Intent(mContext, LoginActivity.class);
                                startActivity(intent);
                            }
                        });
                        break;
                    case 3:
                        twoButtonDialog.showInfo("查看隐藏信息，需要先完善自己的资料哦！", "去完善", "取消");
                        twoButtonDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                twoButtonDialog.dismiss();
                            }
                        });
                        twoButtonDialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                twoButtonDialog.dismiss();
                                if (AppConfig.getInstance().getIsEnterprise() == 1) {
                                    Toast.makeText(mContext, mContext.getResources().getString(R.string.is_enterprise_message), Toast.LENGTH_LONG).show();
                                } else {
                                    Intent intent = new Intent(mContext, EditPersonInfoActivity.class);
                                    startActivity(intent);
                                }
                            }
                        });
                        break;
                    case 2:
                        singleButtonDialog.setContent("对不起，该用户设置了仅好友查看，需要相互关注哦", "知道了");
                        singleButtonDialog.show();
                        singleButtonDialog.setOnConfirmClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                singleButtonDialog.dismiss();
                            }
                        });
                        break;
                    case 1:
                        singleButtonDialog.setContent("对不起，该用户设置了隐私", "知道了");
                        singleButtonDialog.show();
                        singleButtonDialog.setOnConfirmClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                singleButtonDialog.dismiss();
                            }
                        });
                        break;
                    case 0:
                        break;
                }
            }
        }

    }

    /**
     * Decides only maskStatus and tipsStatus. Branches are tried in order and the first match
     * wins, and a branch that assigns only one field leaves the other as it was. For example,
     * logged in with VIP not required, joinStatus 1, joinStatusMe 1, isFriend 0, privacyStatus 1,
     * another user's profile and reviewStatusMe 1: it passes the earlier branches and lands on
     * mask 1 and tips 2, which shows the friends-only dialog.
     */
    public final void checkPermission() {
        if (!adminNeedVip) {
            if (UserManager.getInstance().isLogin()) {
                // This branch sets only tipsStatus, so maskStatus keeps its earlier value, which
                // is 0 on the first run.
                if ((joinStatus == 2 || joinStatus == 0) && joinStatusMe != 2) {
                    tipsStatus = 5;
                } else if (joinStatusMe == 0 || joinStatusMe == 2) {
                    maskStatus = 2;
                    tipsStatus = 3;//不需要蒙版，但是没有权限查看
                } else if (myUid != uid && (reviewStatusMe == 0 || reviewStatusMe == 2)) {
                    maskStatus = 1;
                } else if (myUid == uid) {
                    maskStatus = 3;//不需要蒙版，有权限查看
                    tipsStatus = 0;
                } else if (joinStatus == 0 || joinStatus == 2 || isFriend == 2) {
                    maskStatus = 1;
                    tipsStatus = 5;
                } else if (joinStatus != 0 && joinStatus != 2 && isFriend != 2 && ((joinStatusMe == 1 || joinStatusMe == 2) && joinStatus == 1 && privacyStatus == 2)) {
                    maskStatus = 1;//需要蒙版
                    tipsStatus = 1;//对方隐私，不允许查看
                } else if (joinStatus != 0 && joinStatus != 2 && isFriend != 2 && ((joinStatusMe == 1 || joinStatusMe == 2) && joinStatus == 1 && privacyStatus == 1 && isFriend == 0)) {
                    maskStatus = 1;//需要蒙版
                    tipsStatus = 2;//对方隐私，仅好友查看
                } else if (joinStatus != 0 && joinStatus != 2 && isFriend != 2 && ((joinStatusMe == 1 || joinStatusMe == 2) && joinStatus == 1 && privacyStatus == 0)) {
                    maskStatus = 3;//不需要蒙版，有权限查看
                    tipsStatus = 0;
                } else if (joinStatus != 0 && joinStatus != 2 && isFriend != 2 && ((joinStatusMe == 1 || joinStatusMe == 2) && joinStatus == 1 && privacyStatus == 1 && isFriend == 1)) {
                    maskStatus = 3;//不需要蒙版，有权限查看
                    tipsStatus = 0;
                } else if (joinStatusMe != 0 && joinStatusMe != 2) {
                } else {
                    maskStatus = 2;
                    tipsStatus = 3;//不需要蒙版，但是没有权限查看
                }
            } else {
                // Logged-out viewers get the login prompt unless joinStatus is 2, and their own
                // review status is cleared.
                if (joinStatus == 2) {
                    tipsStatus = 5;
                } else {
                    maskStatus = 1;
                    tipsStatus = 4;//需要登录才能查看
                    reviewStatusMe = -1;
                }
            }
        } else { //需要权限会员
            if (UserManager.getInstance().isLogin()) {
                if ((joinStatus == 2 || joinStatus == 0) && joinStatusMe != 2) {
                    tipsStatus = 5;
                } else if (joinStatusMe == 0 || joinStatusMe == 2) {
                    maskStatus = 2;
                    tipsStatus = 3;//不需要蒙版，但是没有权限查看
                } else if (isMeetVip) {
                    maskStatus = 3;
                    tipsStatus = 0;
                } else if (myUid == uid) {
                    maskStatus = 3;//不需要蒙版，有权限查看
                    tipsStatus = 0;
                } else {
                    maskStatus = 1;//需要蒙版
                    tipsStatus = 6;//未开通权限会员
                }
            } else {
                // Same as the logged-out case above, except that reviewStatusMe is not reset here.
                if (joinStatus == 2) {
                    tipsStatus = 5;
                } else {
                    maskStatus = 1;
                    tipsStatus = 4;//需要登录才能查看
                }
            }
        }

    }

    public final void showUserInfo(MakeFriendsData.UserInfo list) {
        // Hidden first, so the "more" entry never shows alongside the filled detail rows.
        tv_more.setVisibility(View.GONE);
        // ViewStub.inflate works only once, because the stub removes itself from its parent, so
        // the rows inflated the first time are kept and refilled on later reloads.
        try {
            if (vs_info.getParent() != null) {
                infoView = vs_info.inflate();
            }
            View inflate = infoView;
            // The height row depends only on whether the value is empty; it has no flag in
            // userInfoStatus.
            RelativeLayout rl_stature = (RelativeLayout) inflate.findViewById(R.id.rl_stature);
            TextView tv_stature = (TextView) inflate.findViewById(R.id.tv_stature);
            if (StringUtil.isEmpty(list.getHeight())) {
                rl_stature.setVisibility(View.GONE);
            } else {
                rl_stature.setVisibility(View.VISIBLE);
                tv_stature.setText(list.getHeight());
            }
            RelativeLayout rl_weight = (RelativeLayout) inflate.findViewById(R.id.rl_weight);
            TextView tv_weight = (TextView) inflate.findViewById(R.id.tv_weight);
            if (StringUtil.isEmpty(list.getWeight())) {
                rl_weight.setVisibility(View.GONE);
            } else {
                // A flag of 0 hides the row even when a value exists. With a null flags object,
                // any non-empty value is shown.
                if (userInfoStatus != null && userInfoStatus.getWeight() == 0) {
                    rl_weight.setVisibility(View.GONE);
                } else {
                    rl_weight.setVisibility(View.VISIBLE);
                    tv_weight.setText(list.getWeight());
                }
            }
            RelativeLayout rl_education = (RelativeLayout) inflate.findViewById(R.id.rl_education);
            TextView tv_education = (TextView) inflate.findViewById(R.id.tv_education);
            if (StringUtil.isEmpty(list.getEducation())) {
                rl_education.setVisibility(View.GONE);
            } else {
                if (userInfoStatus != null && userInfoStatus.getEducation() == 0) {
                    rl_education.setVisibility(View.GONE);
                } else {
                    rl_education.setVisibility(View.VISIBLE);
                    tv_education.setText(list.getEducation());
                }
            }
            RelativeLayout rl_profession = (RelativeLayout) inflate.findViewById(R.id.rl_profession);
            TextView tv_profession = (TextView) inflate.findViewById(R.id.tv_profession);
            if (StringUtil.isEmpty(list.getJob())) {
                rl_profession.setVisibility(View.GONE);
            } else {
                if (userInfoStatus != null && userInfoStatus.getJob() == 0) {
                    rl_profession.setVisibility(View.GONE);
                } else {
                    rl_profession.setVisibility(View.VISIBLE);
                    tv_profession.setText(list.getJob());
                }
            }
            RelativeLayout rl_income = (RelativeLayout) inflate.findViewById(R.id.rl_income);
            TextView tv_income = (TextView) inflate.findViewById(R.id.tv_income);
            if (StringUtil.isEmpty(list.getIncome())) {
                rl_income.setVisibility(View.GONE);
            } else {
                if (userInfoStatus != null && userInfoStatus.getIncome() == 0) {
                    rl_income.setVisibility(View.GONE);
                } else {
                    rl_income.setVisibility(View.VISIBLE);
                    tv_income.setText(list.getIncome());
                }
            }
            RelativeLayout rl_addr = (RelativeLayout) inflate.findViewById(R.id.rl_addr);
            TextView tv_addr = (TextView) inflate.findViewById(R.id.tv_addr);
            if (StringUtil.isEmpty(list.getHouse())) {
                rl_addr.setVisibility(View.GONE);
            } else {
                if (userInfoStatus != null && userInfoStatus.getHouse() == 0) {
                    rl_addr.setVisibility(View.GONE);
                } else {
                    rl_addr.setVisibility(View.VISIBLE);
                    tv_addr.setText(list.getHouse());
                }
            }
            RelativeLayout rl_car = (RelativeLayout) inflate.findViewById(R.id.rl_car);
            TextView tv_car = (TextView) inflate.findViewById(R.id.tv_car);
            if (StringUtil.isEmpty(list.getCar())) {
                rl_car.setVisibility(View.GONE);
            } else {
                if (userInfoStatus != null && userInfoStatus.getCar() == 0) {
                    rl_car.setVisibility(View.GONE);
                } else {
                    rl_car.setVisibility(View.VISIBLE);
                    tv_car.setText(list.getCar());
                }
            }
            RelativeLayout rl_feeling = (RelativeLayout) inflate.findViewById(R.id.rl_feeling);
            TextView tv_feeling = (TextView) inflate.findViewById(R.id.tv_feeling);

            if (StringUtil.isEmpty(list.getMarital_status())) {
                rl_feeling.setVisibility(View.GONE);
            } else {
                if (userInfoStatus != null && userInfoStatus.getMarital_status() == 0) {
                    rl_feeling.setVisibility(View.GONE);
                } else {
                    rl_feeling.setVisibility(View.VISIBLE);
                    tv_feeling.setText(list.getMarital_status());
                }
            }

        } catch (Exception e) {

        }


    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen stops the animation and restores the static icon so the button does
        // not keep animating.
        if (animationDrawable != null) {
            animationDrawable.stop();
            animationDrawable = null;
            btn_play_anim.setBackgroundResource(R.mipmap.icon_yuyin3);
        }
        // Stopping and releasing ends playback when the fragment is paused. The next tap on the
        // voice bar creates a new player.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Same cleanup as onPause, for when destruction happens without a pause having cleared
        // things.
        if (animationDrawable != null) {
            animationDrawable.stop();
            animationDrawable = null;
            btn_play_anim.setBackgroundResource(R.mipmap.icon_yuyin3);
        }
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Must stay paired with the register call in onCreate; otherwise the bus keeps delivering
        // events to a destroyed fragment.
        MyApplication.getBus().unregister(this);
    }

    @OnClick({R.id.tv_more, R.id.ll_yuyintiao, R.id.rl_photo})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_more:
                try {
                    // -1 skips the first-photo path, so a tap gives either a prompt or, with
                    // tipsStatus 0, the viewer. Any exception is swallowed.
                    viewPhoto(-1);
                } catch (Exception e) {
                }
                break;
            case R.id.ll_yuyintiao:
                // Tapping while audio is playing only logs; otherwise the clip restarts from the
                // beginning.
                if (mediaPlayer != null && mediaPlayer.isPlaying()) { // 判断音频是否在播放，在播放状态直接返回
                    LogUtil.d("正在播放");
                } else {
                    playAudio();//播放音频
                }
                break;
            case R.id.rl_photo:
                Intent intent = new Intent(mContext, MakeFriendPhotoActivity.class);
                // The photo screen receives photoList with any placeholders, plus the current
                // mask, tips and review values, so it can apply the same permission rules.
                intent.putExtra("PHOTO_DETAIL", photoList);
                intent.putExtra("MASK_STATUS", maskStatus);
                intent.putExtra("TIPS_STATUS", tipsStatus);
                intent.putExtra("review_status_me", reviewStatusMe);
                startActivity(intent);
                break;

        }
    }

    public void onEvent(LoginSuccessEvent e) {
        // The response handler only appends to attachesList, so it is emptied before the refetch
        // to avoid duplicate photos.
        if (attachesList != null) {
            attachesList.clear();
        }
        requestUserData();
    }

    /**
     * Reloads everything after clearing attachesList.
     */
    public void onEvent(PhotoListChangedEvent e) {
        if (attachesList != null) {
            attachesList.clear();
        }
        // The lists and adapters created by initData are reused; only the profile data is fetched
        // again.
        requestUserData();
    }

    public static int[] getLabelBackgrounds() {
        // Returns the shared array itself, so writing into it changes the tag colours for every
        // instance.
        return LABEL_BACKGROUNDS;
    }

    public static int[] getLabelTextColors() {
        return LABEL_TEXT_COLORS;
    }

    @Override
    public void onUserVisible() {

    }

    @Override
    public void applyModule(Module module) {
    }

    @Override
    public void scrollToTop() {
    }

    @Override
    public void refresh() {

    }

    @Override
    public void onUserInvisible() {

    }

    /**
     * Both callbacks are empty, so attaching this listener has no effect on scrolling.
     */
    public class EmptyScrollListener implements AbsListView.OnScrollListener {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {

        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

        }
    }

}
