/*
 * Lets a logged-in user edit a dating profile: an album of photos and a video, personal details,
 * partner preferences, declaration, audio, tags and avatar sync. init binds views and registers on
 * the event bus. refreshProfile then reads account data and fetches the profile, filling the
 * widgets and editInfo before snapshotEditInfo copies a baseline into originalInfo. Pickers and
 * child screens report back through onEvent using integer field codes. Saving runs
 * validateAndSave, then an optional avatar upload finished in onEvent(AvatarUploadEvent), then
 * upload of new local files, with checkPhotosThenSave waiting through handler message 1 until each
 * has a key, and finally submitEdit.
 */
package com.pelmevex.app153369.activity.My;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import image.GifChecker;
import image.ImageCompressor;
import lib.base.tools.image.ImageUrlHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelmevex.app153369.MyApplication;
import com.pelmevex.app153369.R;
import com.pelmevex.app153369.activity.LoginActivity;
import com.pelmevex.app153369.activity.My.wallet.AddressProvinceActivity;
import com.pelmevex.app153369.activity.Pai.PaiPublishActivity;
import com.pelmevex.app153369.activity.adapter.PhotosAdapter;
import com.pelmevex.app153369.activity.adapter.TagsAdapter;
import com.pelmevex.app153369.activity.helper.MyItemTouchCallback;
import com.pelmevex.app153369.activity.helper.OnRecyclerItemClickListener;
import com.pelmevex.app153369.entity.my.BasicInfoEntity;
import com.pelmevex.app153369.js.system.SystemCookieUtil;
import com.pelmevex.app153369.service.UpLoadService;
import com.pelmevex.app153369.util.AccountUtil;
import com.pelmevex.app153369.util.ScrollToBottomHelper;
import com.pelmevex.app153369.wedgit.AutoLineFeedLayoutManager;
import com.pelmevex.app153369.wedgit.dialog.MeetInfoDialog;
import com.pelmevex.app153369.wedgit.dialog.SelectDialog;
import com.pelmevex.app153369.wedgit.ListDialog;
import com.pelmevex.app153369.wedgit.ListPickerDialog;
import com.pelmevex.app153369.base.BaseActivity;
import com.qianfanyun.base.business.photo.CameraConfig;
import com.pelmevex.app153369.base.retrofit.BaseEntity;
import com.qianfanyun.base.entity.cmd.UpdateUserInfoEvent;
import com.qianfanyun.base.entity.common.FileResponse;
import com.qianfanyun.base.entity.event.pai.PaiFriendRefreshEvent;
import com.pelmevex.app153369.event.reward.RewardSuccessEvent;
import com.qianfanyun.base.entity.my.AudioInfoEntity;
import com.qianfanyun.base.entity.my.EditInfoEntity;
import com.qianfanyun.base.entity.my.MakeFriendsData;
import com.qianfanyun.base.entity.my.PhotoBackData;
import com.qianfanyun.base.entity.my.PhotoBackEntity;
import com.qianfanyun.base.entity.my.PhotoInfoEntity;
import com.qianfanyun.base.entity.my.ResultUploadAvatarEntity;
import com.qianfanyun.base.entity.my.TagsData;
import com.qianfanyun.base.entity.photo.FileEntity;
import com.qianfanyun.base.util.AvatarLoader;
import com.qianfanyun.base.util.CameraPermissionUtils;
import com.qianfanyun.base.util.EditApiService;
import com.qianfanyun.base.util.FaceAuthLimitUtil;
import com.qianfanyun.base.util.LoginChecker;
import com.qianfanyun.base.util.ShareUtils;
import com.pelmevex.app153369.wedgit.LoadingView;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.pelmevex.app153369.entity.UserDataEntity;
import com.wangjing.utilslibrary.DensityUtil;
import com.pelmevex.app153369.util.LogUtil;
import com.wangjing.utilslibrary.MainThreadHandler;
import com.wangjing.utilslibrary.ShapeUtil;
import com.pelmevex.app153369.util.StringUtil;
import com.wangjing.utilslibrary.UrlUtils;
import com.wangjing.utilslibrary.video.VideoUtils;

import com.pelmevex.app153369.util.UserManager;
import avatarevent.AvatarChangedEvent;
import avatarevent.AvatarUploadEvent;
import cache.CacheStore;
import callback.HttpCallback;
import callback.StringCallback;
import com.pelmevex.app153369.common.AppConfig;
import appconfig.ScreenConfig;
import db.DbHelper;
import timeutil.DateUtils;
import dialog.ProgressDialogFactory;
import dialog.ShareConfirmDialog;
import network.ApiClient;
import api.UserInfoApi;
import preference.PreferenceStore;
import event.ItemSelectedEvent;
import storage.StoragePaths;

import event.PhotoListChangedEvent;
import userevent.ProfileRefreshEvent;
import userevent.UserInfoChangedEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.Request;

import picker.ImagePicker;
import picker.OnPickResultListener;

import retrofit2.Call;

/**
 * Screen state lives in the fields below. editInfo collects every edit, originalInfo is the
 * baseline taken after loading, and photoList is the one list shared with the album adapter. The
 * end of a drag-reorder arrives through OnDragFinishListener.
 */
public class EditPersonInfoActivity extends BaseActivity implements MyItemTouchCallback.OnDragFinishListener {
    public static final int REQUEST_CODE_OPEN_CAMERA = 1401;
    /**
     * URL value that marks the add tile in photoList. The code inserts that tile at index 0, and
     * the counting, upload and submission loops skip any entry that has this URL. While the tile
     * is present, real photos therefore start at index 1.
     */
    public static final String CONST_ADD = "ADD";
    /**
     * ButterKnife.bind in init injects these views, so they are null before that call. Any method
     * that touches them must run after init has bound the layout.
     */
    @BindView(R.id.rl_root)
    RelativeLayout rootView;
    @BindView(R.id.sv_con)
    ScrollView scrollView;
    @BindView(R.id.tv_bakinfo)
    EditText tv_bakinfo;
    @BindView(R.id.rl_gender)
    RelativeLayout rl_gender;
    @BindView(R.id.tv_gender)
    TextView tv_gender;
    @BindView(R.id.rl_birthday)
    RelativeLayout rl_birthday;
    @BindView(R.id.tv_constellation)
    TextView tv_constellation;
    @BindView(R.id.tv_birthday)
    TextView tv_birthday;
    @BindView(R.id.rl_settlements)
    RelativeLayout rl_settlements;
    @BindView(R.id.tv_settlements)
    TextView tv_settlements;
    @BindView(R.id.rl_stature)
    RelativeLayout rl_stature;
    @BindView(R.id.tv_stature)
    TextView tv_stature;
    @BindView(R.id.rl_weight)
    RelativeLayout rl_weight;
    @BindView(R.id.tv_weight)
    TextView tv_weight;
    @BindView(R.id.rl_education)
    RelativeLayout rl_education;
    @BindView(R.id.tv_education)
    TextView tv_education;
    @BindView(R.id.tv_profession)
    TextView tv_profession;
    @BindView(R.id.rl_income)
    RelativeLayout rl_income;
    @BindView(R.id.tv_income)
    TextView tv_income;
    @BindView(R.id.rl_addr)
    RelativeLayout rl_addr;
    @BindView(R.id.tv_addr)
    TextView tv_addr;
    @BindView(R.id.tv_audio)
    TextView tv_audio;
    @BindView(R.id.tv_car)
    TextView tv_car;
    @BindView(R.id.rl_car)
    RelativeLayout rl_car;
    @BindView(R.id.rl_feeling)
    RelativeLayout rl_feeling;
    @BindView(R.id.tv_feeling)
    TextView tv_feeling;
    @BindView(R.id.rl_hope)
    RelativeLayout rl_hope;
    @BindView(R.id.tv_hope)
    TextView tv_hope;
    @BindView(R.id.rl_declaration)
    RelativeLayout rl_declaration;
    /**
     * Shows the declaration text. rl_declaration passes its current content to
     * DeclarationActivity, and case 10 of onEvent writes the returned text here and into editInfo.
     */
    @BindView(R.id.tv_description_content)
    TextView tv_description_content;
    @BindView(R.id.rl_profession)
    RelativeLayout rl_profession;
    @BindView(R.id.lab_tags)
    RecyclerView lab_tags;
    @BindView(R.id.tv_label)
    TextView tv_label;
    /**
     * The color of this text, together with the visibility of iv_sync_select, reflects
     * syncAvatarState. Every place in this class that toggles sync sets both at once.
     */
    @BindView(R.id.tv_check_text)
    TextView tv_check_text;
    @BindView(R.id.tv_fage)
    TextView tv_fage;
    @BindView(R.id.tv_fincome)
    TextView tv_fincome;
    @BindView(R.id.tv_fheight)
    TextView tv_fheight;
    @BindView(R.id.rl_friends_age)
    RelativeLayout rl_friends_age;
    @BindView(R.id.rl_income_friends)
    RelativeLayout rl_income_friends;
    @BindView(R.id.rl_friends_height)
    RelativeLayout rl_friends_height;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_finish)
    RelativeLayout rl_finish;
    @BindView(R.id.tv_commit1)
    TextView tv_commit1;

    @BindView(R.id.tv_value_profile_percent)
    TextView tv_value_profile_percent;
    @BindView(R.id.rl_photo_tips)
    FrameLayout rl_photo_tips;
    @BindView(R.id.view_percent)
    View view_percent;

    @BindView(R.id.img_head)
    ImageView img_head;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.iv_dec_status)
    ImageView iv_dec_status;
    @BindView(R.id.iv_video_status)
    ImageView iv_video_status;
    @BindView(R.id.tv_commit)
    TextView tv_commit;
    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    @BindView(R.id.ll_save)
    LinearLayout ll_save;
    /**
     * Its visibility holds the sync toggle's state. The click handler reads VISIBLE or GONE to
     * decide which way to flip it.
     */
    @BindView(R.id.iv_sync_select)
    ImageView iv_sync_select;
    @BindView(R.id.iv_sync_unselect)
    ImageView iv_sync_unselect;
    @BindView(R.id.tv_preview_ablum)
    TextView tvPreview;
    @BindView(R.id.ll_set_header)
    LinearLayout ll_set_header;
    @BindView(R.id.fl_sync_avatar)
    FrameLayout fl_sync_avatar;
    private String[] statureOptions;//身高
    private String[] weightOptions;//体重
    private String[] educationOptions;//学历
    private String[] professionOptions;//职业
    private String[] incomeOptions;//月收入
    private String[] houseOptions;//房产
    private String[] carOptions;//家用车辆
    private String[] feelingOptions;//感情状态

    /**
     * Spinner that validateAndSave shows once validation passes. Because it is not cancelable,
     * each later success or failure branch of the save pipeline has to dismiss it itself.
     */
    private ProgressDialog progressDialog;
    private PhotosAdapter photosAdapter;
    /**
     * Sends the final profile update in submitEdit, along with three flags that say whether the
     * avatar, the declaration and the audio changed.
     */
    private EditApiService<PhotoBackEntity> photoSubmitter;//上传或编辑接口

    /**
     * Album items, shared by reference with photosAdapter, so every change to this list must be
     * followed by a notify call. It mixes server photos (type 1), newly picked local files (type
     * 0) and the add tile.
     */
    private List<PhotoInfoEntity> photoList;//图片集合
    /**
     * Server ids of deleted photos, each followed by a comma. For example, deleting ids 12 and
     * then 15 gives "12,15,". The whole string is copied into editInfo on every deletion.
     */
    private StringBuilder deletedIds;//删除图片的ID
    /**
     * Working copy of every editable value. Pickers, the remark watcher and events write here, and
     * submitEdit sends it.
     */
    private EditInfoEntity editInfo;//当前修改过的
    /**
     * Snapshot taken by snapshotEditInfo right after loading. hasChanges and submitEdit compare
     * editInfo against it to detect edits.
     */
    private EditInfoEntity originalInfo;//原始数据
    /**
     * Account data read in loadUserBasicInfo. The profile callback falls back to its gender,
     * avatar and username, so it has to be read before that request completes.
     */
    private UserDataEntity userData;//用户数据

    private ListPickerDialog optionPicker;
    private ListDialog heightWeightPicker;
    private MeetInfoDialog meetInfoDialog;
    /**
     * Four text colors, paired by index with the four backgrounds below. Tag i gets entry i % 4 of
     * both arrays, so tags 0 and 4 look the same.
     */
    private static final int[] labelTextColors = {R.color.color_ffa9a9, R.color.color_15bfff, R.color.color_50d165, R.color.color_ff961b};
    private static final int[] labelBackgrounds = {R.drawable.label_selected_fffa9a9, R.drawable.label_selected_15bfff, R.drawable.label_selected_50d165, R.drawable.label_selected_ff961b};
    /**
     * Nickname suggestions from the profile response, handed to the nickname editor. The cast in
     * onClick requires this list to be an ArrayList.
     */
    private List<String> nicknameRecommend;
    /**
     * Photos last received from the server or from a reorder event (case 13). Preview and avatar
     * selection refuse to open while it is null or empty.
     */
    private List<PhotoInfoEntity> datingPhotos;
    /**
     * Full profile response, null until the first successful load. Click handling and handler
     * message 4 read getOpen_meet_app from it, so those paths depend on a completed load.
     */
    private MakeFriendsData makeFriendsData;
    private TagsAdapter tagsAdapter;
    /**
     * Files handed to the publish screen after a successful save: either one video entry or up to
     * nine image entries.
     */
    private List<FileEntity> selectedFiles;
    /**
     * The last entry in the save response that carries a video URL. It is used to build the shared
     * video file.
     */
    private PhotoBackData videoPhotoData;
    private String videoPath;
    /**
     * Path of the JPEG cover extracted from a video for avatar sync. It is deleted once the avatar
     * upload succeeds.
     */
    private String videoCoverPath;
    /**
     * Set from the launch Intent. After a successful save it posts one PaiFriendRefreshEvent and
     * is then cleared, so later saves do not post again.
     */
    private boolean needRefreshPai;
    /**
     * Sends the uploaded avatar path to the profile once UpLoadService reports success through
     * AvatarUploadEvent.
     */
    private EditApiService<ResultUploadAvatarEntity> avatarUploader;
    /**
     * Per-field visibility flags from the profile response, applied by updateFieldVisibility.
     */
    private MakeFriendsData.UserInfoStatus userInfoStatus;
    private boolean fromDatingSelect = false;
    private boolean hasLoadedProfile = false;
    private int pickMode = 1;
    /**
     * Server photos that can be chosen as the dating avatar: status neither 0 nor 2, no video URL,
     * and not a local video. Rebuilt on each successful load.
     */
    private List<PhotoInfoEntity> approvedPhotos = new ArrayList<>();
    private String compressedVideoName;
    /**
     * Option lists keyed by field name (gender, education, job, income, house, car, marital_status
     * and the want_ fields), filled from list_options. The loader maps display text to values
     * through it, and pickers are opened with its lists.
     */
    private Map<String, List<MakeFriendsData.OptionsEntity>> optionsMap = new HashMap<>();
    /**
     * Album limit. After loading it is 24 when is_meet_vip is 1 and 12 otherwise, and
     * RewardSuccessEvent raises it to 24. The picker offers only the remaining slots.
     */
    private int maxPhotoCount = 24;
    /**
     * How the screen was opened, read from a deep-link query parameter or an Intent extra. After
     * saving, values 1, 2 and 3 close the screen; other values keep it open.
     */
    private int enterType;
    /**
     * Avatar sync choice as sent to the server. It is mirrored into editInfo on each toggle.
     */
    private int syncAvatarState; //0不同步    1同步

    /**
     * Order matters here. The layout is set and bound before any view is touched, and the bus
     * registration is guarded so a second init does not register twice. initView runs before
     * bindListeners because the listeners use photoList and the adapters it creates. A logged-out
     * user gets a failed view whose tap opens LoginActivity, and loading is skipped; onResume
     * retries once the user is logged in.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_edit_person_info);
        setSlideBack();
        ButterKnife.bind(this);
        if (!MyApplication.getBus().isRegistered(this)) {
            MyApplication.getBus().register(this);
        }
        if (mLoadingView != null) {
            mLoadingView.showLoading(true);
        }
        progressDialog = ProgressDialogFactory.create(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("资料上传中...");
        // Neither back nor an outside tap can close the spinner, so each exit of the save pipeline
        // must call dismiss itself.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);

        initView();
        bindListeners();

        if (!UserManager.getInstance().isLogin()) {
            mLoadingView.showFailed(1122);
            mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    startActivity(intent);
                }
            });
            return;
        }
        // Loads account data first, then requests the dating profile.
        refreshProfile();
    }

    /**
     * Resolves the launch mode and creates the editing models. It seeds the album with just the
     * add tile so the album can be tapped before the profile arrives.
     */
    private void initView() {
        Resources res = mContext.getResources();

        statureOptions = res.getStringArray(R.array.stature);//身高

        weightOptions = res.getStringArray(R.array.weight);//体重

        educationOptions = res.getStringArray(R.array.education);//学历

        professionOptions = res.getStringArray(R.array.profession);// 职业

        incomeOptions = res.getStringArray(R.array.income);// 月收入

        houseOptions = res.getStringArray(R.array.house);// 房产

        carOptions = res.getStringArray(R.array.car);// 家用车辆

        feelingOptions = res.getStringArray(R.array.feeling);// 感情状态


        Intent intent = getIntent();
        if (intent != null) {
            try {
                // Deep links carry their parameters in the URI query: entertype defaults to 2 when
                // absent and refresh defaults to true. Plain launches use the extras type (default
                // 0) and refresh (default false).
                if (Intent.ACTION_VIEW.equals(intent.getAction())) {
                    Uri mUri = getIntent().getData();
                    if (mUri != null) {
                        String type = mUri.getQueryParameter("entertype");
                        needRefreshPai = mUri.getBooleanQueryParameter("refresh", true);
                        if (!TextUtils.isEmpty(type)) {
                            // A non-numeric entertype throws here. The catch below logs it and
                            // enterType stays 0.
                            enterType = Integer.parseInt(type);
                        } else {
                            enterType = 2;
                        }
                    }
                } else {
                    enterType = intent.getIntExtra("type", 0);
                    needRefreshPai = intent.getBooleanExtra("refresh", false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        LogUtil.d("enterType-->" + enterType + "  isNeedToRefreshPaiFrend-->" + needRefreshPai);
        // Fresh models are created on each call. originalInfo stays empty until snapshotEditInfo
        // runs after a successful load.
        deletedIds = new StringBuilder();
        meetInfoDialog = new MeetInfoDialog(this);
        editInfo = new EditInfoEntity();
        originalInfo = new EditInfoEntity();
        photoList = new ArrayList<>();
        PhotoInfoEntity infoEntity = new PhotoInfoEntity();
        infoEntity.setUrl(CONST_ADD);
        photoList.add(0, infoEntity);

        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        // The adapter receives the handler as well as the list, so it can post messages back into
        // this activity.
        photosAdapter = new PhotosAdapter(R.layout.item_photos, screenWidth, photoList, handler);
        rv_content.setAdapter(photosAdapter);
        rv_content.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        photoSubmitter = new EditApiService<>();
        avatarUploader = new EditApiService<>();
        selectedFiles = new ArrayList<>();
        setUniversalTitle(tvTitle);


        // Rounded grey track with 6dp corners behind view_percent, the completion bar that
        // animateProgress sizes.
        ShapeUtil.setSolidBackground(rl_photo_tips, Color.parseColor("#E5E5E5"),
                DensityUtil.dp2px(mContext, 6.0f));

        tagsAdapter = new TagsAdapter(mContext);
        lab_tags.setAdapter(tagsAdapter);
        AutoLineFeedLayoutManager autoLineFeedLayoutManager = new AutoLineFeedLayoutManager();
        lab_tags.setLayoutManager(autoLineFeedLayoutManager);
    }

    /**
     * Installs the album tap handling, the auto-scroll helper and the remark text watcher.
     */
    private void bindListeners() {
        rv_content.addOnItemTouchListener(new OnRecyclerItemClickListener(rv_content) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {

                // Only the add tile reacts to taps; a tap on a photo does nothing here.
                if (CONST_ADD.equals((photoList.get(vh.getLayoutPosition())).getUrl())) {
                    fromDatingSelect = false;
                    // Number of real photos, assuming the tapped add tile is one of the entries.
                    // With maxPhotoCount 12 and 13 entries, 12 - 12 = 0 slots remain, so the
                    // upgrade dialog opens instead of the picker.
                    int size = photoList.size() - 1;
                    if (maxPhotoCount - size <= 0) {
                        new SelectDialog(mContext, 0, "", new Function1<Integer, Unit>() {
                            @Override
                            public Unit invoke(Integer integer) {
                                startActivity(new Intent(mContext, PayMakeFriendsActivity.class));
                                return null;
                            }
                        }).show();
                    } else {
                        ImagePicker picker = ImagePicker.getInstance();
                        // The camera mode given to the picker depends on the friend-camera
                        // permission check: -1 when it passes, 0 when it does not.
                        if (CameraPermissionUtils.checkPermission(CameraConfig.CAMERA_USE_MODE.FRIEND)) {
                            picker.setCameraMode(-1);
                        } else {
                            picker.setCameraMode(0);
                        }

                        // Allows at most the remaining slots, e.g. 12 - 5 = 7 files.
                        picker.setMaxCount(maxPhotoCount - size).setMultiple(false).setOnPickResultListener(new OnPickResultListener() {
                            @Override
                            public void onResult(List<FileEntity> files) {
                                // Results are handled 500 ms later on the main thread. An empty
                                // result adds nothing.
                                MainThreadHandler.getInstance().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (files.size() > 0) {
                                            // A type 2 result is treated as a video: only the
                                            // first file is added, and it is flagged as a local
                                            // video. Otherwise every returned path is added as a
                                            // photo.
                                            if (files.get(0).getType() == 2) {
                                                List<String> paths = new ArrayList<>();
                                                paths.add(files.get(0).getPath());
                                                addPickedPhotos(paths, true);
                                            } else {
                                                List<String> paths = new ArrayList<>();
                                                for (FileEntity e : files) {
                                                    paths.add(e.getPath());
                                                }
                                                addPickedPhotos(paths, false);
                                            }
                                        }
                                    }
                                }, 500L);
                            }
                        });
                    }
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {

            }
        });

        // Each time the helper reports that the bottom was reached, the scroll view is pushed
        // fully down.
        ScrollToBottomHelper.attach(this).setListener(new ScrollToBottomHelper.ScrollToBottomListener() {
            @Override
            public void onBottomReached() {
                scrollView.fullScroll(ScrollView.FOCUS_DOWN);
            }

            @Override
            public void onLeaveBottom() {
            }
        });
        tv_bakinfo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the remark in editInfo on every keystroke, so hasChanges and the save see
                // the latest text without reading the field.
                editInfo.setRemark(s.toString());
            }
        });
    }

    /**
     * Each profile row is shown only when its flag equals 1 and hidden for any other value. For
     * constellation only the text is hidden, not the birthday row. Nothing changes while the flags
     * have not been loaded.
     */
    private void updateFieldVisibility() {
        if (userInfoStatus != null) {
            if (userInfoStatus.getConstellation() == 1) {
                tv_constellation.setVisibility(View.VISIBLE);
            } else {
                tv_constellation.setVisibility(View.GONE);
            }

            if (userInfoStatus.getWeight() == 1) {
                rl_weight.setVisibility(View.VISIBLE);
            } else {
                rl_weight.setVisibility(View.GONE);
            }

            if (userInfoStatus.getEducation() == 1) {
                rl_education.setVisibility(View.VISIBLE);
            } else {
                rl_education.setVisibility(View.GONE);
            }

            if (userInfoStatus.getJob() == 1) {
                rl_profession.setVisibility(View.VISIBLE);
            } else {
                rl_profession.setVisibility(View.GONE);
            }

            if (userInfoStatus.getIncome() == 1) {
                rl_income.setVisibility(View.VISIBLE);
            } else {
                rl_income.setVisibility(View.GONE);
            }

            if (userInfoStatus.getHouse() == 1) {
                rl_addr.setVisibility(View.VISIBLE);
            } else {
                rl_addr.setVisibility(View.GONE);
            }

            if (userInfoStatus.getCar() == 1) {
                rl_car.setVisibility(View.VISIBLE);
            } else {
                rl_car.setVisibility(View.GONE);
            }

            if (userInfoStatus.getMarital_status() == 1) {
                rl_feeling.setVisibility(View.VISIBLE);
            } else {
                rl_feeling.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Appends picked files as unsaved album entries. The first call ever, while preference
     * first_enter_edit is still 0, also shows a prompt whose confirm turns avatar sync on. The
     * flag is written right after showing the prompt, so it appears once whatever the user
     * chooses.
     */
    private void addPickedPhotos(List<String> imgPaths, boolean isVideo) {
        if (PreferenceStore.getInstance().getInt("first_enter_edit", 0) == 0) {
            new SelectDialog(this, 2, "", new Function1<Integer, Unit>() {
                @Override
                public Unit invoke(Integer integer) {
                    iv_sync_select.setVisibility(View.VISIBLE);
                    syncAvatarState = 1;
                    tv_check_text.setTextColor(getResources().getColor(R.color.color_507daf));

                    return null;
                }
            }).show();
            PreferenceStore.getInstance().putInt("first_enter_edit", 1);
        }
        try {
            for (int i = 0; i < imgPaths.size(); i++) {
                // New entries get type 0 (local, not yet on the server) and a sort equal to the
                // list size before adding; e.g. add tile plus three photos gives sort 4. They are
                // not put into editInfo here; case 12 of onEvent adds them once they are uploaded.
                PhotoInfoEntity entity = new PhotoInfoEntity();
                entity.setLoaclUrl(imgPaths.get(i));
                entity.setType(0);
                entity.setSort(photoList.size());
                entity.setLocalVideo(isVideo);
                photoList.add(entity);
            }
            // Message 4 drops the add tile when the album overflows and refreshes the adapter.
            handler.sendEmptyMessage(4);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void extractVideoFrameCover(String videoPath) {
        try {
            String s = videoPath;
            if (videoPath.contains("file://")) {
                s = videoPath.replace("file://", "");
            }
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            File file = new File(s);
            if (file.exists()) {
                retriever.setDataSource(file.getAbsolutePath());
                Bitmap bitmap = retriever.getFrameAtTime();
                // The retriever is released once the frame is in hand; the missing-file branch
                // below releases it as well.
                retriever.release();
                if (bitmap != null) {
                    String fname = StoragePaths.cacheRoot + "edit_person_info" + File.separator + System.currentTimeMillis() + "_crop.jpg";
                    try {
                        FileOutputStream fileOutputStream = new FileOutputStream(fname);
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fileOutputStream);
                        fileOutputStream.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    //判断该文件是否存在
                    File file1 = new File(fname);
                    // Checked again because the inner catch only logs a failed write.
                    if (file1.exists()) {
                        LogUtil.d("第一帧图片文件存在");
                        // Stored globally and in videoCoverPath; the avatar upload handler deletes
                        // the file at that path after success.
                        MyApplication.setSync_avatar_path(fname);
                        videoCoverPath = fname;

                        Intent upLoadIntent = new Intent(mContext, UpLoadService.class);
                        // Type 7 with from_type type_edit is the same pairing validateAndSave uses
                        // for image avatars. onEvent(AvatarUploadEvent) only reacts to the
                        // type_edit tag.
                        upLoadIntent.putExtra("type", 7);
                        upLoadIntent.putExtra("from_type", "type_edit");
                        startService(upLoadIntent);// 启动服务
                    } else {
                        LogUtil.d("第一帧图片文件不存在");
                    }
                }
            } else {
                retriever.release();
                LogUtil.d("视频文件不存在");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the dating profile and copies it into both the widgets and editInfo, then snapshots
     * editInfo as the baseline. A non-zero ret goes through onOtherRet and shows a retry view. A
     * network failure resets the album to just the add tile.
     */
    private void loadMakeFriendsData() {
        ApiClient.getInstance().create(UserInfoApi.class).getMakeFriendsInfo(UserManager.getInstance().getUid()).enqueue(new HttpCallback<BaseEntity<MakeFriendsData>>() {
            @Override
            public void onSuc(BaseEntity<MakeFriendsData> result) {
                mLoadingView.dismissLoadingView();
                try {
                    if (result.getRet() == 0) {
                        // Cleared so that reloads do not duplicate photos; the add tile is added
                        // back below.
                        photoList.clear();
                        makeFriendsData = result.getData();
                        nicknameRecommend = makeFriendsData.getNickname_recommend();
                        userInfoStatus = makeFriendsData.getList_visible();
                        if (makeFriendsData.getIs_meet_vip() == 1) {
                            maxPhotoCount = 24;
                        } else {
                            maxPhotoCount = 12;
                        }

                        // The label is capped at 100%. For example, 85 shows "85%" and the bar
                        // animates to 85% of the track. A missing percent block shows 0% with no
                        // animation.
                        if (makeFriendsData.getProfile_percent() != null) {
                            int percent_int = makeFriendsData.getProfile_percent().getPercent_int();
                            if (percent_int < 100) {
                                tv_value_profile_percent.setText(percent_int + "%");
                            } else {
                                tv_value_profile_percent.setText("100%");
                            }
                            animateProgress(percent_int);
                        } else {
                            tv_value_profile_percent.setText("0%");
                        }

                        // With open_meet_app 1, the dating nickname and avatar are shown and the
                        // set-header row is hidden. Otherwise the account avatar and username are
                        // shown, taken from userData.
                        if (makeFriendsData.getOpen_meet_app() == 1) {
                            if (!TextUtils.isEmpty(makeFriendsData.getNickname())) {
                                tv_name.setText(makeFriendsData.getNickname());
                            }
                            if (!TextUtils.isEmpty(makeFriendsData.getMeet_avatar())) {
                                AvatarLoader.INSTANCE.load(img_head, makeFriendsData.getMeet_avatar());
                            }
                            ll_set_header.setVisibility(View.GONE);
                        } else {
                            if (!StringUtil.isEmpty(userData.getAvatar())) {
                                AvatarLoader.INSTANCE.load(img_head, userData.getAvatar() + "");
                            }
                            tv_name.setText(userData.getUsername());
                        }

                        List<PhotoInfoEntity> photos = makeFriendsData.getPhotos();
                        if (photos != null && photos.size() > 0) {
                            datingPhotos = photos;
                            photoList.addAll(photos);
                            if (makeFriendsData.getOpen_meet_app() == 0) {
                                ll_set_header.setVisibility(View.VISIBLE);
                            }
                            approvedPhotos.clear();
                            // Runs before the add tile is inserted, so indexes follow the server
                            // order and sort becomes 1..n. Relative URLs are expanded to full
                            // ones, and each entry is marked type 1 (from the server) and appended
                            // to editInfo's photos.
                            for (int i = 0; i < photoList.size(); i++) {
                                PhotoInfoEntity entity = photoList.get(i);
                                int status = entity.getStatus();
                                // An entry can be chosen as avatar only when its status is neither
                                // 0 nor 2 and it is not a video.
                                if (status != 0 && status != 2 && StringUtil.isEmpty(entity.getVideo_url()) && !entity.isLocalVideo()) {
                                    approvedPhotos.add(entity);
                                }
                                if (!UrlUtils.isUrl(entity.getUrl())) {
                                    entity.setUrl(ImageUrlHelper.toFullUrl(entity.getUrl()));
                                }
                                if (!UrlUtils.isUrl(entity.getBig_url())) {
                                    entity.setBig_url(ImageUrlHelper.toFullUrl(entity.getBig_url()));
                                }
                                entity.setType(1);
                                entity.setSort(i + 1);
                                editInfo.getPhotos().add(entity);
                            }

                            // With 24 photos no add tile is inserted, so the album cannot grow
                            // further.
                            if (photos.size() < 24) {
                                PhotoInfoEntity infoEntity = new PhotoInfoEntity();
                                infoEntity.setUrl(CONST_ADD);
                                photoList.add(0, infoEntity);
                            }

                            photosAdapter.notifyDataSetChanged();
                        } else {
                            PhotoInfoEntity infoEntity = new PhotoInfoEntity();
                            infoEntity.setUrl(CONST_ADD);
                            photoList.add(0, infoEntity);
                            ll_set_header.setVisibility(View.GONE);
                            photosAdapter.notifyDataSetChanged();
                        }
                        // Values 0 and 1 update the toggle UI. editInfo copies the server value
                        // whatever it is.
                        if (makeFriendsData.getSync_avatar() == 0) {
                            syncAvatarState = 0;
                            iv_sync_select.setVisibility(View.GONE);
                            tv_check_text.setTextColor(getResources().getColor(R.color.color_bbbbbb));
                        } else if (makeFriendsData.getSync_avatar() == 1) {
                            syncAvatarState = 1;
                            iv_sync_select.setVisibility(View.VISIBLE);
                            tv_check_text.setTextColor(getResources().getColor(R.color.color_ff889b));
                        }
                        editInfo.setSync_avatar(makeFriendsData.getSync_avatar());
                        MakeFriendsData.UserInfo list = makeFriendsData.getList();

                        // Audio status 2 shows the rejected icon, 0 the pending icon, and any
                        // other status hides it. Without audio, editInfo's audio is left as it
                        // was.
                        if (makeFriendsData.getAudio() != null) {
                            editInfo.setAudio(makeFriendsData.getAudio());
                            int audio_status = makeFriendsData.getAudio().getStatus();
                            if (audio_status == 2) {//审核失败
                                iv_video_status.setVisibility(View.VISIBLE);
                                iv_video_status.setBackgroundResource(R.mipmap.icon_video_no_pass);
                            } else if (audio_status == 0) {//审核中
                                iv_video_status.setVisibility(View.VISIBLE);
                                iv_video_status.setBackgroundResource(R.mipmap.icon_video_reviewe);
                            } else {
                                iv_video_status.setVisibility(View.GONE);
                            }
                        }
                        editInfo.setDeclaration(makeFriendsData.getDeclaration());
                        tv_description_content.setText(makeFriendsData.getDeclaration());
                        if (makeFriendsData.getDeclaration_status() == 2) {//审核失败
                            iv_dec_status.setVisibility(View.VISIBLE);
                            iv_dec_status.setBackgroundResource(R.mipmap.icon_video_no_pass);
                        } else if (makeFriendsData.getDeclaration_status() == 0) {//审核中
                            iv_dec_status.setVisibility(View.VISIBLE);
                            iv_dec_status.setBackgroundResource(R.mipmap.icon_video_reviewe);
                        } else {
                            iv_dec_status.setVisibility(View.GONE);
                        }

                        // Built before the field mapping below, which looks options up by key. If
                        // the response lacks a key, one of those loops throws, and the outer catch
                        // then skips every later field and the snapshot.
                        for (MakeFriendsData.ListOptionsEntity entity : makeFriendsData.getList_options()) {
                            optionsMap.put(entity.getName(), entity.getOptions());
                        }

                        // Falls back to the account gender text when the profile has none.
                        if (StringUtil.isEmpty(list.getGender())) {
                            tv_gender.setText("" + userData.getGender());
                        } else {
                            tv_gender.setText(list.getGender());
                        }

                        // Maps the displayed text to its option value. When no option matches,
                        // gender becomes -1 and the text is cleared; validateAndSave later rejects
                        // that.
                        boolean hasChecked = false;
                        for (MakeFriendsData.OptionsEntity optionsEntity : optionsMap.get("gender")) {
                            if (tv_gender.getText().equals(optionsEntity.getName())) {
                                editInfo.setGender(Integer.valueOf(optionsEntity.getVal()));
                                hasChecked = true;
                            }
                        }
                        if (!hasChecked) {
                            editInfo.setGender(-1);
                            tv_gender.setText("");
                        }

                        // A birthday is kept three ways: the text, the constellation derived from
                        // it, and a number from birthdayToDouble that validateAndSave and
                        // hasChanges compare.
                        if (StringUtil.isEmpty(list.getBirthday())) {
                            tv_birthday.setText("请选择");
                            tv_constellation.setText("");
                        } else {
                            tv_birthday.setText(list.getBirthday());
                            tv_constellation.setText(DateUtils.getConstellation(list.getBirthday()));
                            editInfo.setBirthday(Double.valueOf(DateUtils.birthdayToDouble(list.getBirthday())));
                        }

                        if (StringUtil.isEmpty(list.getHabitation())) {
                            tv_settlements.setText("请选择");
                        } else {
                            tv_settlements.setText(list.getHabitation());
                            editInfo.setHabitation(list.getHabitation());
                        }

                        // The unit suffix is removed before parsing. "170CM" becomes 170, and a
                        // bounded value such as "150CM以上" becomes 150. Text in any other shape
                        // throws, and the outer catch abandons the rest of the load.
                        if (StringUtil.isEmpty(list.getHeight())) {
                            tv_stature.setText("请选择");
                        } else {
                            tv_stature.setText(list.getHeight());
                            String stature = list.getHeight();
                            if (!StringUtil.isEmpty(stature)) {
                                String replace = "";
                                if (stature.contains("以下")) {
                                    replace = stature.replace("CM以下", "");
                                } else if (stature.contains("以上")) {
                                    replace = stature.replace("CM以上", "");
                                } else {
                                    replace = stature.replace("CM", "");
                                }
                                editInfo.setHeight(Integer.valueOf(replace));
                            }
                        }

                        // Same unit stripping as for height, with KG instead of CM.
                        if (StringUtil.isEmpty(list.getWeight())) {
                            tv_weight.setText("请选择");
                        } else {
                            tv_weight.setText(list.getWeight());
                            String tmpstr = list.getWeight();
                            if (!StringUtil.isEmpty(tmpstr)) {
                                String replace = "";
                                if (tmpstr.contains("以下")) {
                                    replace = tmpstr.replace("KG以下", "");
                                } else if (tmpstr.contains("以上")) {
                                    replace = tmpstr.replace("KG以上", "");
                                } else {
                                    replace = tmpstr.replace("KG", "");
                                }
                                editInfo.setWeight(Integer.valueOf(replace));
                            }
                        }

                        // Shows the server text and stores the value of the option whose name
                        // equals it. When no option matches, editInfo keeps its previous value.
                        // The rows below follow the same pattern.
                        if (StringUtil.isEmpty(list.getEducation())) {
                            tv_education.setText("请选择");
                        } else {
                            tv_education.setText(list.getEducation());
                            String education = list.getEducation();
                            for (MakeFriendsData.OptionsEntity optionsEntity : optionsMap.get("education")) {
                                if (education.equals(optionsEntity.getName())) {
                                    editInfo.setEducation(Integer.valueOf(optionsEntity.getVal()));
                                }
                            }
                        }

                        if (StringUtil.isEmpty(list.getJob())) {
                            tv_profession.setText("请选择");
                        } else {
                            tv_profession.setText(list.getJob());
                            String profession = list.getJob();
                            for (MakeFriendsData.OptionsEntity optionsEntity : optionsMap.get("job")) {
                                if (profession.equals(optionsEntity.getName())) {
                                    editInfo.setJob(Integer.valueOf(optionsEntity.getVal()));
                                }
                            }
                        }
                        if (StringUtil.isEmpty(list.getIncome())) {
                            tv_income.setText("请选择");
                        } else {
                            tv_income.setText(list.getIncome());
                            String income = list.getIncome();
                            for (MakeFriendsData.OptionsEntity optionsEntity : optionsMap.get("income")) {
                                if (income.equals(optionsEntity.getName())) {
                                    editInfo.setIncome(Integer.valueOf(optionsEntity.getVal()));
                                }
                            }
                        }

                        if (StringUtil.isEmpty(list.getHouse())) {
                            tv_addr.setText("请选择");
                        } else {
                            tv_addr.setText(list.getHouse());
                            String house = list.getHouse();
                            for (MakeFriendsData.OptionsEntity optionsEntity : optionsMap.get("house")) {
                                if (house.equals(optionsEntity.getName())) {
                                    editInfo.setHouse(Integer.valueOf(optionsEntity.getVal()));
                                }
                            }
                        }

                        if (StringUtil.isEmpty(list.getCar())) {
                            tv_car.setText("请选择");
                        } else {
                            tv_car.setText(list.getCar());
                            String car = list.getCar();
                            for (MakeFriendsData.OptionsEntity optionsEntity : optionsMap.get("car")) {
                                if (car.equals(optionsEntity.getName())) {
                                    editInfo.setCar(Integer.valueOf(optionsEntity.getVal()));
                                }
                            }
                        }

                        if (StringUtil.isEmpty(list.getMarital_status())) {
                            tv_feeling.setText("请选择");
                        } else {
                            tv_feeling.setText(list.getMarital_status());
                            String marital_status = list.getMarital_status();
                            for (MakeFriendsData.OptionsEntity optionsEntity : optionsMap.get("marital_status")) {
                                if (marital_status.equals(optionsEntity.getName())) {
                                    editInfo.setMarital_status(Integer.valueOf(optionsEntity.getVal()));
                                }
                            }
                        }

                        if (StringUtil.isEmpty(list.getWant_gender())) {
                            tv_hope.setText("请选择");
                        } else {
                            tv_hope.setText(list.getWant_gender());
                            String want_gender = list.getWant_gender();
                            for (MakeFriendsData.OptionsEntity optionsEntity : optionsMap.get("want_gender")) {
                                if (want_gender.equals(optionsEntity.getName())) {
                                    editInfo.setWant_gender(Integer.valueOf(optionsEntity.getVal()));
                                }
                            }
                        }
                        // Tag colors cycle through the four label styles. With 10 or more tags
                        // only the first 10 are shown and tv_label is hidden; with fewer, tv_label
                        // stays visible.
                        if (makeFriendsData.getTags() != null && makeFriendsData.getTags().size() > 0) {
                            lab_tags.setVisibility(View.VISIBLE);
                            for (int i = 0; i < makeFriendsData.getTags().size(); i++) {
                                TagsData tagsData = makeFriendsData.getTags().get(i);

                                tagsData.setTextColor(labelTextColors[i % 4]);
                                tagsData.setBackground(labelBackgrounds[i % 4]);
                            }
                            if (makeFriendsData.getTags().size() >= 10) {
                                tagsAdapter.setData(makeFriendsData.getTags().subList(0, 10));
                                tv_label.setVisibility(View.GONE);
                            } else {
                                tv_label.setVisibility(View.VISIBLE);
                                tagsAdapter.setData(makeFriendsData.getTags());
                            }
                            // Seeds the shared tag list only while it is empty, so onResume keeps
                            // showing tags changed elsewhere.
                            if (MyApplication.mTags.size() == 0) {
                                MyApplication.mTags.addAll(makeFriendsData.getTags());
                            }
                            editInfo.setTags(makeFriendsData.getTags());
                        } else {
                            lab_tags.setVisibility(View.GONE);
                        }

                        String want_age = list.getWant_age();
                        if (StringUtil.isEmpty(want_age)) {
                            tv_fage.setText("请选择");
                        } else {
                            tv_fage.setText(want_age);
                            for (MakeFriendsData.OptionsEntity optionsEntity : optionsMap.get("want_age")) {
                                if (want_age.equals(optionsEntity.getName())) {
                                    editInfo.setWant_age(Integer.valueOf(optionsEntity.getVal()));
                                }
                            }
                        }

                        if (StringUtil.isEmpty(list.getWant_height())) {
                            tv_fheight.setText("请选择");
                        } else {
                            tv_fheight.setText(list.getWant_height());
                            for (MakeFriendsData.OptionsEntity optionsEntity : optionsMap.get("want_height")) {
                                if (list.getWant_height().equals(optionsEntity.getName())) {
                                    editInfo.setWant_height(Integer.valueOf(optionsEntity.getVal()));
                                }
                            }
                        }

                        String want_income = list.getWant_income();
                        if (StringUtil.isEmpty(want_income)) {
                            tv_fincome.setText("请选择");
                        } else {
                            tv_fincome.setText(want_income);
                            for (MakeFriendsData.OptionsEntity optionsEntity : optionsMap.get("want_income")) {
                                if (want_income.equals(optionsEntity.getName())) {
                                    editInfo.setWant_income(Integer.valueOf(optionsEntity.getVal()));
                                }
                            }
                        }
                        if (!StringUtil.isEmpty(list.getRemark())) {
                            tv_bakinfo.setText(list.getRemark());
                            editInfo.setRemark(list.getRemark());
                        }


                        // 快照原始数据
                        snapshotEditInfo();
                        // Runs after the snapshot above. The snapshot must follow every editInfo
                        // assignment so that hasChanges reports nothing right after loading.
                        updateFieldVisibility();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onOtherRet(BaseEntity<MakeFriendsData> result, int ret) {
                // Tapping the failed view simply repeats the request.
                mLoadingView.showFailed(result.getRet());
                mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadMakeFriendsData();
                    }
                });
            }

            @Override
            public void onFail(Call<BaseEntity<MakeFriendsData>> call, Throwable ex, int httpCode) {
                // Leaves the album usable with only the add tile.
                photoList.clear();
                PhotoInfoEntity infoEntity = new PhotoInfoEntity();
                infoEntity.setUrl(CONST_ADD);
                photoList.add(0, infoEntity);
                ll_set_header.setVisibility(View.GONE);
                photosAdapter.notifyDataSetChanged();
            }

            @Override
            public void onAfter() {
            }
        });
    }

    /**
     * Copies editInfo into originalInfo. Photos are copied field by field into new entities, so
     * later renumbering of editInfo's photos does not move the baseline. Audio is copied the same
     * way and must be non-null here. Tags are shared by reference.
     */
    private void snapshotEditInfo() {
        List<PhotoInfoEntity> photos = new ArrayList<>();
        for (int i = 0; i < editInfo.getPhotos().size(); i++) {
            PhotoInfoEntity copy = new PhotoInfoEntity();
            PhotoInfoEntity source = editInfo.getPhotos().get(i);
            copy.setId(source.getId());
            copy.setMaskStatus(source.getMaskStatus());
            copy.setType(source.getType());
            copy.setWidth(source.getWidth());
            copy.setBig_url(source.getBig_url());
            copy.setUrl(source.getUrl());
            copy.setHeight(source.getHeight());
            copy.setSort(source.getSort());
            photos.add(copy);
        }
        originalInfo.setPhotos(photos);
        AudioInfoEntity audio = new AudioInfoEntity();
        audio.setAttach_time(editInfo.getAudio().getAttach_time());
        audio.setUrl(editInfo.getAudio().getUrl());
        audio.setTxt(editInfo.getAudio().getTxt());
        originalInfo.setAudio(audio);
        originalInfo.setJob(editInfo.getJob());
        originalInfo.setBirthday(editInfo.getBirthday());
        originalInfo.setCar(editInfo.getCar());
        originalInfo.setDeclaration(editInfo.getDeclaration());
        originalInfo.setEducation(editInfo.getEducation());
        originalInfo.setHeight(editInfo.getHeight());
        originalInfo.setHouse(editInfo.getHouse());
        originalInfo.setIncome(editInfo.getIncome());
        originalInfo.setMarital_status(editInfo.getMarital_status());
        originalInfo.setSync_avatar(editInfo.getSync_avatar());
        originalInfo.setPrivacy_status(editInfo.getPrivacy_status());
        originalInfo.setWeight(editInfo.getWeight());
        originalInfo.setTags(editInfo.getTags());
        originalInfo.setGender(editInfo.getGender());
        originalInfo.setBasicModify(editInfo.isBasicModify());
        originalInfo.setNickname(editInfo.getNickname());
        originalInfo.setMeet_avatar(editInfo.getMeet_avatar());
        originalInfo.setHabitation(editInfo.getHabitation());
        originalInfo.setWant_age(editInfo.getWant_age());
        originalInfo.setWant_height(editInfo.getWant_height());
        originalInfo.setWant_income(editInfo.getWant_income());
        originalInfo.setRemark(editInfo.getRemark());
    }

    /**
     * Animates view_percent's width from 0 to the same fraction of the track width over 1000 ms;
     * e.g. a 300 px track at 85 reaches 255 px. If the track has not been laid out yet, its width
     * is 0 and the bar stays empty.
     */
    private void animateProgress(int progress) {
        ValueAnimator mValueAnimator = ValueAnimator.ofFloat(0.0f, rl_photo_tips.getWidth() * (progress * 1.0f / 100.0f));
        mValueAnimator.setTarget(view_percent);
        mValueAnimator.setDuration(1000).start();
        mValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float currentValue = (float) animation.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = view_percent.getLayoutParams();
                layoutParams.width = (int) currentValue;
                view_percent.setLayoutParams(layoutParams);
            }
        });


    }

    /**
     * Formats as yyyy-MM-dd, so year, month and day sit at the positions
     * showBirthdayPickerFromText reads. Returns an empty string on failure.
     */
    private static String formatDate(Date date) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            return sdf.format(date);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }

    /**
     * Drops everything from the first T onward, so yyyy-MM-ddTHH:mm becomes yyyy-MM-dd. A null
     * input is caught and returned unchanged.
     */
    private static String trimTime(String dateText) {
        try {
            return dateText.contains("T") ? dateText.substring(0, dateText.indexOf("T")) : dateText;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return dateText;
    }

    /**
     * Reads account data before starting the request, because the response handler falls back to
     * userData. The sync toggle is reset to off here, and the response may turn it back on.
     */
    private void refreshProfile() {
        loadUserBasicInfo();
        syncAvatarState = 0;
        iv_sync_select.setVisibility(View.GONE);
        tv_check_text.setTextColor(getResources().getColor(R.color.color_bbbbbb));
        editInfo.setSync_avatar(syncAvatarState);
        ll_save.setClickable(true);
        loadMakeFriendsData();
    }

    /**
     * Back goes through the same discard check as the close button.
     */
    @Override
    public void onBackPressed() {
        confirmDiscard();
    }

    /**
     * Dispatches every bound row and button. Picker rows pass a field code as the second argument,
     * and onEvent(ItemSelectedEvent) handles results under the same codes; e.g. 9 updates tv_hope
     * and want_gender.
     */
    @OnClick({R.id.rl_finish, R.id.ll_audio, R.id.rl_declaration, R.id.rl_hope, R.id.rl_feeling, R
            .id.rl_car,
            R.id.rl_addr, R.id.rl_income, R.id.rl_profession, R.id.rl_education, R.id.rl_weight, R.id.rl_stature,
            R.id.rl_settlements, R.id.rl_gender, R.id.rl_birthday, R.id.tv_label, R.id.img_head, R.id.rl_nick,
            R.id.ll_save, R.id.rl_friends_age, R.id.rl_income_friends, R.id.rl_friends_height,
            R.id.tv_preview_ablum, R.id.tv_check_text, R.id.fl_sync_avatar, R.id.rl_photo_tips})
    public void onClick(View ev) {

        switch (ev.getId()) {
            case R.id.rl_nick:
                if (makeFriendsData.getOpen_meet_app() == 1) {
                    Intent intent = new Intent(this, EditDatingNameActivity.class);
                    // The cast requires the recommendation list to be an ArrayList.
                    intent.putStringArrayListExtra("list", (ArrayList<String>) nicknameRecommend);
                    intent.putExtra("name", tv_name.getText().toString());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, PersonDetailActivity.class);
                    intent.putExtra("detail", 2);
                    startActivity(intent);
                }
                break;
            case R.id.tv_preview_ablum:

                // Preview needs at least one server or reordered photo. It opens with dragging
                // enabled and selection disabled.
                if (datingPhotos == null || datingPhotos.size() == 0) {
                    Toast.makeText(mContext, "请至少先添加一张图片", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(mContext, DatingalbumActivity.class);
                    intent.putExtra("data", (Serializable) datingPhotos);
                    intent.putExtra("canDrag", true);
                    intent.putExtra("canSelect", false);
                    intent.putExtra("isAllVisible", true);
                    startActivity(intent);
                }
                break;
            case R.id.img_head:
                // Without the dating profile enabled, the avatar leads to account details.
                // Otherwise the user picks a dating avatar from approvedPhotos, with the current
                // one passed as key. An empty album or no approved photos stops with a toast.
                if (makeFriendsData.getOpen_meet_app() == 0) {
                    Intent intent = new Intent(this, PersonDetailActivity.class);
                    intent.putExtra("detail", 2);
                    startActivity(intent);
                } else {
                    if (datingPhotos == null || datingPhotos.size() < 1) {
                        Toast.makeText(mContext, "交友图片为空，不可选择", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (approvedPhotos.size() < 1) {
                        Toast.makeText(mContext, "暂无审核通过的交友图片供选择", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Intent intent = new Intent(mContext, DatingalbumActivity.class);
                    intent.putExtra("data", (Serializable) approvedPhotos);
                    if (!TextUtils.isEmpty(editInfo.getMeet_avatar())) {
                        intent.putExtra("key", editInfo.getMeet_avatar());
                    }
                    intent.putExtra("canDrag", false);
                    intent.putExtra("canSelect", true);
                    intent.putExtra("isAllVisible", true);
                    startActivity(intent);
                }

                break;
            case R.id.ll_save:
                validateAndSave();
                break;

            case R.id.rl_declaration:
                Intent intent = new Intent(this, DeclarationActivity.class);
                intent.putExtra("DECLARATION", tv_description_content.getText().toString());
                startActivity(intent);
                break;

            case R.id.ll_audio:
                openRecordAudio();
                break;

            case R.id.rl_finish:
                confirmDiscard();
                break;

            case R.id.rl_hope:
                showOptionPicker(optionsMap.get("want_gender"), 9);
                break;

            case R.id.rl_feeling:
                showOptionPicker(optionsMap.get("marital_status"), 8);
                break;
            case R.id.rl_car:
                showOptionPicker(optionsMap.get("car"), 7);
                break;
            case R.id.rl_addr:
                showOptionPicker(optionsMap.get("house"), 6);
                break;
            case R.id.rl_income:
                showOptionPicker(optionsMap.get("income"), 5);
                break;
            case R.id.rl_profession:
                showOptionPicker(optionsMap.get("job"), 4);
                break;
            case R.id.rl_education:
                showOptionPicker(optionsMap.get("education"), 3);
                break;
            case R.id.rl_weight:
                // Weight and height use the local string-array resources rather than server
                // options, under codes 2 and 1.
                showArrayPicker(R.array.weight, 2);
                break;
            case R.id.rl_stature:
                showArrayPicker(R.array.stature, 1);
                break;
            case R.id.rl_settlements:
                Intent intent1 = new Intent(mContext, AddressProvinceActivity.class);
                intent1.putExtra("isCity", true);
                startActivity(intent1);
                break;
            case R.id.rl_gender:
                showOptionPicker(optionsMap.get("gender"), 17);
                break;
            case R.id.rl_income_friends:
                showOptionPicker(optionsMap.get("want_income"), 22);
                break;
            case R.id.rl_friends_age:
                showOptionPicker(optionsMap.get("want_age"), 20);
                break;
            case R.id.rl_friends_height:
                showOptionPicker(optionsMap.get("want_height"), 21);
                break;
            case R.id.rl_birthday:
                showBirthdayPicker();
                break;
            case R.id.tv_label:
                Intent intent2 = new Intent(this, CharacterTagsActivity.class);
                startActivity(intent2);
                break;
            case R.id.fl_sync_avatar://同步头像
            case R.id.tv_check_text:
                // Flips the toggle, using the check mark's visibility as the current state, and
                // writes the result into editInfo.
                if (iv_sync_select.getVisibility() == View.GONE) {
                    iv_sync_select.setVisibility(View.VISIBLE);
                    syncAvatarState = 1;
                    tv_check_text.setTextColor(getResources().getColor(R.color.color_507daf));
                } else {
                    syncAvatarState = 0;
                    iv_sync_select.setVisibility(View.GONE);
                    tv_check_text.setTextColor(getResources().getColor(R.color.color_bbbbbb));
                }
                editInfo.setSync_avatar(syncAvatarState);
                break;
            case R.id.rl_photo_tips:
                break;
            default:
                break;
        }
    }

    /**
     * Main-thread handler shared with photosAdapter. Message 1 re-runs the wait-for-upload check,
     * 3 swaps in a compressed video path, and 4 refreshes the album after files are added. Message
     * 2 and unknown codes do nothing. super.dispatchMessage runs before the switch.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);

            switch (msg.what) {
                case 1:
                    // If photos still lack keys, checkPhotosThenSave posts message 1 again. The
                    // check therefore repeats through the queue until the uploads finish or case
                    // 19 of onEvent removes the pending message.
                    checkPhotosThenSave();
                    break;
                case 2:
                    break;
                case 3:
                    //压缩后的视频替换本地路径
                    String videoPath = msg.getData().getString("COMPRESS_VIDEO_PATH");
                    String name = msg.getData().getString("COMPRESS_VIDEO_NAME");
                    // Looks for the local, not yet uploaded entry whose file name, with .mp4
                    // replaced by compressedVideoName, equals the reported name. That entry then
                    // points at the compressed file and takes its dimensions, and only that item
                    // is redrawn. No match changes nothing.
                    int position = -1;
                    for (int i = 0; i < photoList.size(); i++) {
                        PhotoInfoEntity infoEntity = photoList.get(i);
                        String photoUrl = infoEntity.getUrl();
                        String loaclPath = infoEntity.getLoaclUrl();
                        if (infoEntity.getType() == 0 && !CONST_ADD.equals(photoUrl)) {
                            String subStr = loaclPath.substring(loaclPath.lastIndexOf("/") + 1).replace(".mp4", compressedVideoName);
                            if (subStr.equals(name)) {
                                infoEntity.setLoaclUrl(videoPath);
                                Pair<Integer, Integer> videoSize = VideoUtils.getVideoSize(videoPath);
                                infoEntity.setWidth(videoSize.first);
                                infoEntity.setHeight(videoSize.second);
                                position = i;
                                break;
                            }
                        }
                    }
                    if (position != -1) {
                        photosAdapter.notifyItemChanged(position);
                    }
                    break;
                case 4:
                    // More than 24 entries means 24 photos plus the add tile, e.g. 25 entries.
                    // Index 0, the tile, is dropped and the album is full.
                    if (photoList.size() > 24) {
                        photoList.remove(0);
                    }
                    if (makeFriendsData.getOpen_meet_app() == 0) {
                        ll_set_header.setVisibility(View.VISIBLE);
                    }
                    photosAdapter.notifyDataSetChanged();
                    break;
                default:
                    break;

            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in init.
        MyApplication.getBus().unregister(this);
    }

    /**
     * Receives selections from pickers and child screens, keyed by field code, and writes both the
     * visible text and the value in editInfo. The photo cases rebuild editInfo's photo list from
     * photoList.
     */
    public void onEvent(ItemSelectedEvent event) {
        switch (event.getType()) {
            case 17://性别
                tv_gender.setText(event.getText());
                editInfo.setGender(event.getValue());
                break;
            case 1://身高
                tv_stature.setText(event.getText());
                // Option value 1 stores the fixed height 149. Any other option parses its text
                // without the CM suffix, e.g. "165CM" gives 165.
                if (event.getValue() == 1) {
                    editInfo.setHeight(149);
                } else {
                    String value = event.getText().replace("CM", "");
                    editInfo.setHeight(Integer.valueOf(value));
                }
                break;

            case 2://体重
                tv_weight.setText(event.getText());
                // Same pattern for weight: value 1 stores 39, otherwise e.g. "55KG" gives 55.
                if (event.getValue() == 1) {
                    editInfo.setWeight(39);
                } else {
                    String value = event.getText().replace("KG", "");
                    editInfo.setWeight(Integer.valueOf(value));
                }
                break;

            case 3://学历
                tv_education.setText(event.getText());
                editInfo.setEducation(event.getValue());
                break;

            case 4://职业
                tv_profession.setText(event.getText());
                editInfo.setJob(event.getValue());
                break;

            case 5://月收入
                tv_income.setText(event.getText());
                editInfo.setIncome(event.getValue());
                break;

            case 6://房产
                tv_addr.setText(event.getText());
                editInfo.setHouse(event.getValue());
                break;

            case 7://车辆
                tv_car.setText(event.getText());
                editInfo.setCar(event.getValue());
                break;

            case 8://感情状态
                tv_feeling.setText(event.getText());
                editInfo.setMarital_status(event.getValue());
                break;

            case 9://交友需求
                tv_hope.setText(event.getText());
                editInfo.setWant_gender(event.getValue());
                break;
            case 10:
                tv_description_content.setText(event.getText());
                editInfo.setDeclaration(event.getText());
                break;
            case 11://删除
                if (!"0".equals(event.getText())) {
                    deletedIds.append(event.getText()).append(",");
                }
                if (!StringUtil.isEmpty(event.getFilePath())) {
                    String filePath = event.getFilePath().replace("file://", "");
                    File file = new File(filePath);
                    if (file.exists()) {
                        file.delete();
                    }
                }
                editInfo.setPhoto_del_ids(deletedIds.toString());
                // When only the add tile is left, the set-header row is hidden.
                if (photoList.size() == 1 && CONST_ADD.equals(photoList.get(0).getUrl())) {
                    ll_set_header.setVisibility(View.GONE);
                }
                // Nothing is removed from photoList here; editInfo's photos are rebuilt from
                // whatever photoList holds. With the add tile at index 0, sort starts at 2: [ADD,
                // A, B] gives A sort 2 and B sort 3.
                editInfo.getPhotos().clear();
                for (int i = 0; i < photoList.size(); i++) {
                    PhotoInfoEntity entity = photoList.get(i);
                    if (!CONST_ADD.equals(entity.getUrl())) {
                        entity.setSort(i + 1);
                        editInfo.getPhotos().add(entity);
                    }
                }
                break;
            case 12:
                // Reports one finished upload. The entry with the same local path takes the server
                // URL and key, and its id is set to 0. Image entries also take the returned size,
                // while .mp4 entries keep theirs. editInfo's photos are rebuilt from every
                // non-tile entry; the keys set here are what checkPhotosThenSave waits for.
                editInfo.getPhotos().clear();
                PhotoInfoEntity photo = event.getPhoto();
                for (int i = 0; i < photoList.size(); i++) {
                    PhotoInfoEntity photoInfoEntity = photoList.get(i);
                    if (!StringUtil.isEmpty(photoInfoEntity.getLoaclUrl()) && photoInfoEntity.getLoaclUrl().equals(photo.getLoaclUrl())) {
                        photoInfoEntity.setUrl(photo.getUrl());
                        photoInfoEntity.setKey(photo.getKey());
                        photoInfoEntity.setId(0);
                        if (!photoInfoEntity.getLoaclUrl().endsWith(".mp4")) {
                            photoInfoEntity.setWidth(photo.getWidth());
                            photoInfoEntity.setHeight(photo.getHeight());
                        }
                    }
                    if (!CONST_ADD.equals(photoInfoEntity.getUrl())) {
                        editInfo.getPhotos().add(photoInfoEntity);
                    }
                }
                break;

            case 13:
                // Applies a reordered album. Sort is renumbered 1..n, photoList is rebuilt from
                // the new order, and the add tile goes back at index 0 whatever the count.
                editInfo.getPhotos().clear();
                datingPhotos = event.getPhotos();
                for (int i = 0; i < datingPhotos.size(); i++) {
                    PhotoInfoEntity infoEntity = datingPhotos.get(i);
                    infoEntity.setSort(i + 1);
                    editInfo.getPhotos().add(infoEntity);
                }
                photoList.clear();
                photoList.addAll(datingPhotos);
                PhotoInfoEntity entity = new PhotoInfoEntity();
                entity.setUrl(CONST_ADD);
                photoList.add(0, entity);
                photosAdapter.notifyDataSetChanged();
                break;

            case 20:
                tv_fage.setText(event.getText());
                editInfo.setWant_age(event.getValue());
                break;
            case 22:
                tv_fincome.setText(event.getText());
                editInfo.setWant_income(event.getValue());
                break;
            case 21:
                tv_fheight.setText(event.getText());
                editInfo.setWant_height(event.getValue());
                break;

            case 19:
                // A failed upload ends the message 1 wait of checkPhotosThenSave. The failure
                // toast appears only while a save is in progress.
                handler.removeMessages(1);
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                    Toast.makeText(this, "上传交友照片失败", Toast.LENGTH_LONG).show();
                }
                break;
            case 15:
                // Stores the audio. If the recording was deleted, the review-status icon is hidden
                // too.
                editInfo.setAudio(event.getAudio());
                if (event.getAudio().getIs_delete() == 1) {
                    iv_video_status.setVisibility(View.GONE);
                }
                break;
            case 18:
                // Applies basic info edited elsewhere: avatar, sex text and birthday, with dashes
                // turned into slashes (yyyy-MM-dd becomes yyyy/MM/dd). The birthday number is
                // written into originalInfo, which moves the baseline rather than editInfo.
                BasicInfoEntity basicInfo = event.getBasicInfo();
                if (!StringUtil.isEmpty(basicInfo.getHeader())) {
                    AvatarLoader.INSTANCE.load(img_head, basicInfo.getHeader() + "");
                }
                tv_gender.setText(basicInfo.getSex());
                if (!StringUtil.isEmpty(basicInfo.getBirthday())) {
                    String replace = basicInfo.getBirthday().replace("-", "/");
                    tv_birthday.setText(replace);
                    originalInfo.setBirthday(Double.valueOf(DateUtils.birthdayToDouble(replace)));
                    tv_constellation.setText(DateUtils.getConstellation(replace));
                }
                break;

            case 25://常居地
                // The habitation text serves as both the displayed text and the stored value.
                tv_settlements.setText(event.getText());
                editInfo.setHabitation(event.getText());
                break;

            case 23:
                // Only the displayed name changes; editInfo's nickname is untouched.
                String name = event.getBasicInfo().getNickname();
                tv_name.setText(name);
                break;

            case 24://上传头像
                // A non-empty file path shows the chosen avatar and stores the event text as
                // meet_avatar. An empty path restores the baseline value.
                if (!TextUtils.isEmpty(event.getFilePath())) {
                    AvatarLoader.INSTANCE.load(img_head, event.getFilePath());
                    editInfo.setMeet_avatar(event.getText());
                } else {
                    editInfo.setMeet_avatar(originalInfo.getMeet_avatar());
                }
                break;
            case 14:
                ll_set_header.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Re-reads account data so the birthday text follows account changes.
     */
    public void onEvent(UpdateUserInfoEvent event) {
        loadUserBasicInfo();
    }

    /**
     * Raises the album limit at once, without reloading.
     */
    public void onEvent(RewardSuccessEvent event) {
        maxPhotoCount = 24;
    }

    /**
     * After a drag, caches photoList, including the add tile, under the key items. The cast holds
     * because initView creates photoList as an ArrayList.
     */
    @Override
    public void onFinishDrag() {
        CacheStore.getInstance(this).putList("items", (ArrayList<PhotoInfoEntity>) photoList);
    }

    /**
     * 显示下拉菜单
     *
     * @param data 数据
     */
    private void showOptionPicker(final List<MakeFriendsData.OptionsEntity> data, int selectConVal) {
        // Null or empty options, e.g. before the profile has loaded, open nothing. A new dialog is
        // built each time and shown with the field code its selection is reported under.
        if (data == null || data.size() < 1) {
            return;
        }
        optionPicker = new ListPickerDialog(this, data);
        optionPicker.show(selectConVal);
    }

    /**
     * Shows a list from a string-array resource under the given field code.
     */
    private void showArrayPicker(int res, int selectConVal) {
        heightWeightPicker = new ListDialog(this, res);
        heightWeightPicker.showList(selectConVal);
    }

    /**
     * Takes the current account entity from UserManager and shows its birthday and constellation.
     * The profile load later overwrites these when the server has a birthday.
     */
    private void loadUserBasicInfo() {
        userData = UserManager.getInstance().getUserDataEntity();

        tv_birthday.setText(userData.getBirthday());
        tv_constellation.setText(DateUtils.getConstellation(userData.getBirthday()));
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Retries the whole refresh when the failed view is showing and the user is now logged in,
     * e.g. after returning from LoginActivity. Tags are re-read from the shared list on every
     * resume and capped at the first 10; in that case tv_label is hidden.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mLoadingView != null && mLoadingView.isShowFailed() && UserManager.getInstance().isLogin()) {
            mLoadingView.dismissLoadingView();
            refreshProfile();
        }
        if (MyApplication.mTags.size() > 0) {
            lab_tags.setVisibility(View.VISIBLE);
            if (MyApplication.mTags.size() >= 10) {
                tv_label.setVisibility(View.GONE);
                tagsAdapter.setData(MyApplication.mTags.subList(0, 10));
            } else {
                tagsAdapter.setData(MyApplication.mTags);
                tv_label.setVisibility(View.VISIBLE);
            }
        } else {
            lab_tags.setVisibility(View.GONE);
        }
    }

    @Override
    public void setAppTheme() {
    }

    /**
     * Decides whether every photo is ready to submit. count is the number of real photos in
     * photoList. Submission goes ahead only when editInfo holds the same number and each has a
     * non-empty key. Add tile plus three photos with three keyed entries submits; a single empty
     * key posts message 1, which calls this again.
     */
    private void checkPhotosThenSave() {
        int count = 0;
        boolean allChecked = true;
        if (photoList.size() > 0) {
            if (CONST_ADD.equals(photoList.get(0).getUrl())) {
                count = photoList.size() - 1;
            } else {
                count = photoList.size();
            }
        }
        if (count == editInfo.getPhotos().size()) {
            for (int i = 0; i < editInfo.getPhotos().size(); i++) {
                PhotoInfoEntity entity = editInfo.getPhotos().get(i);
                if (StringUtil.isEmpty(entity.getKey())) {
                    allChecked = false;
                    break;
                }
            }
        }
        if (count == editInfo.getPhotos().size() && allChecked) {
            submitEdit();
        } else {
            handler.sendEmptyMessage(1);
        }
    }

    /**
     * 保存按钮是否可点击
     */
    private void updateSaveButton() {
        String birthday = tv_birthday.getText().toString();
        String height = tv_stature.getText().toString();
        if (photoList.size() > 1 && !"请选择".equals(birthday) && !"请选择".equals(height)) {
            if (hasChanges()) {
                ll_save.setClickable(true);
            } else {
                ll_save.setClickable(false);
            }
        } else {
            ll_save.setClickable(false);
        }
    }

    /**
     * Returns true when editInfo differs from the baseline. Photos count as changed when the two
     * lists differ in size, when either differs from the visible photo count, or when ids differ
     * at any index. As a side effect, null strings are replaced by empty ones in both models.
     * isBasicModify forces true.
     */
    private boolean hasChanges() {
        boolean flag = false;
        //查看有没有改动
        List<PhotoInfoEntity> oldPhotoList = originalInfo.getPhotos();
        List<PhotoInfoEntity> newPhotoList = editInfo.getPhotos();

        int size = 0;
        // Expects photoList to hold at least one entry.
        if (CONST_ADD.equals(photoList.get(0).getUrl())) {
            size = photoList.size() - 1;
        } else {
            size = photoList.size();

        }
        if (oldPhotoList.size() != newPhotoList.size() || oldPhotoList.size() != size) {
            flag = true;
        } else {
            for (int i = 0; i < oldPhotoList.size(); i++) {
                PhotoInfoEntity oldEntity = oldPhotoList.get(i);
                PhotoInfoEntity entity = newPhotoList.get(i);
                if (oldEntity.getId() != entity.getId()) {
                    flag = true;
                }
            }
        }

        if (editInfo.getDeclaration() == null) {
            editInfo.setDeclaration("");
        }
        if (originalInfo.getDeclaration() == null) {
            originalInfo.setDeclaration("");
        }
        if (!editInfo.getDeclaration().equals(originalInfo.getDeclaration())) {
            flag = true;
        }
        // The displayed birthday is turned back into a number, with an empty conversion counting
        // as 0, and compared with the baseline.
        if (!StringUtil.isEmpty(tv_birthday.getText().toString())) {
            String oldDate = DateUtils.birthdayToDouble(tv_birthday.getText().toString());
            if (StringUtil.isEmpty(oldDate)) {
                oldDate = "0";
            }
            if (originalInfo.getBirthday() != Double.valueOf(oldDate)) {
                flag = true;
            }
        }
        // Audio counts as changed when both sides have audio with different URLs, or when only
        // editInfo has audio. Audio present only in the baseline does not count. The meet avatar
        // check below follows the same rule.
        if (originalInfo.getAudio() != null) {
            String oldAudioUrl = originalInfo.getAudio().getUrl();
            if (editInfo.getAudio() != null) {
                String newAudioUrl = editInfo.getAudio().getUrl();
                if (!oldAudioUrl.equals(newAudioUrl)) {
                    flag = true;
                }
            }
        } else if (editInfo.getAudio() != null) {
            flag = true;
        }

        if (originalInfo.getMeet_avatar() != null) {
            String meetAvatar = originalInfo.getMeet_avatar();
            if (editInfo.getMeet_avatar() != null) {
                String newMeetAvatar = editInfo.getMeet_avatar();
                if (!meetAvatar.equals(newMeetAvatar)) {
                    flag = true;
                }
            }
        } else if (editInfo.getMeet_avatar() != null) {
            flag = true;
        }


        if (editInfo.getNickname() == null){
            editInfo.setNickname("");
        }
        if (originalInfo.getNickname() == null){
            originalInfo.setNickname("");
        }

        if (!editInfo.getNickname().equals(originalInfo.getNickname())){
            flag = true;
        }
        // The remaining numeric fields compare by value. Any difference sets the flag, and the
        // later checks still run.
        if (editInfo.getGender() != originalInfo.getGender()) {
            flag = true;
        }
        if (editInfo.getHabitation() == null) {
            editInfo.setHabitation("");
        }
        if (originalInfo.getHabitation() == null) {
            originalInfo.setHabitation("");
        }
        if (!editInfo.getHabitation().equals(originalInfo.getHabitation())) {
            flag = true;
        }
        if (editInfo.getHeight() != originalInfo.getHeight()) {
            flag = true;
        }
        if (editInfo.getWeight() != originalInfo.getWeight()) {
            flag = true;
        }
        if (editInfo.getEducation() != originalInfo.getEducation()) {
            flag = true;
        }
        if (editInfo.getJob() != originalInfo.getJob()) {
            flag = true;
        }
        if (editInfo.getIncome() != originalInfo.getIncome()) {
            flag = true;
        }
        if (editInfo.getHouse() != originalInfo.getHouse()) {
            flag = true;
        }
        if (editInfo.getCar() != originalInfo.getCar()) {
            flag = true;
        }
        if (editInfo.getMarital_status() != originalInfo.getMarital_status()) {
            flag = true;
        }
        if (editInfo.getPrivacy_status() != originalInfo.getPrivacy_status()) {
            flag = true;
        }
        if (editInfo.isBasicModify()){
            flag = true;
        }
        if (editInfo.getWant_age() != originalInfo.getWant_age()) {
            flag = true;
        }
        if (editInfo.getWant_height() != originalInfo.getWant_height()) {
            flag = true;
        }
        if (editInfo.getWant_income() != originalInfo.getWant_income()) {
            flag = true;
        }
        if (editInfo.getRemark() == null) {
            editInfo.setRemark("");
        }
        if (originalInfo.getRemark() == null) {
            originalInfo.setRemark("");
        }
        if (!editInfo.getRemark().equals(originalInfo.getRemark())) {
            flag = true;
        }
        return flag;
    }

    /**
     * Sends editInfo with three flags. Declaration: changed when the texts differ after null or
     * empty values become "". Audio: if both sides have audio the URLs are compared, and audio on
     * just one side counts as changed. Meet avatar: if both sides have one the values are
     * compared, and one only in editInfo counts; none in editInfo does not.
     */
    private void submitEdit() {
        if (StringUtil.isEmpty(originalInfo.getDeclaration())) {
            originalInfo.setDeclaration("");
        }
        if (StringUtil.isEmpty(editInfo.getDeclaration())) {
            editInfo.setDeclaration("");
        }
        boolean hasChangesDeclaration = originalInfo.getDeclaration().equals(editInfo.getDeclaration()) ? false : true;

        boolean hasChangesAudio = originalInfo.getAudio() != null ? editInfo.getAudio() != null ? originalInfo.getAudio().getUrl().equals(editInfo.getAudio().getUrl()) ? false : true : true : editInfo.getAudio() != null ? true : false;
        boolean hasChangesMeet_avatar = originalInfo.getMeet_avatar() != null ? editInfo.getMeet_avatar() != null ? originalInfo.getMeet_avatar().equals(editInfo.getMeet_avatar()) ? false : true : false : editInfo.getMeet_avatar() != null ? true : false;
        photoSubmitter.save(hasChangesMeet_avatar,hasChangesDeclaration, hasChangesAudio, editInfo, new HttpCallback<BaseEntity<PhotoBackEntity.DataEntity>>() {
            @Override
            public void onSuc(BaseEntity<PhotoBackEntity.DataEntity> result) {
                // On ret 0 the account gender and birthday are updated and saved to the database.
                // Listeners are then told that user info, profile and photo list changed.
                if (result.getRet() == 0) {
                    UserManager.getInstance().setGender(editInfo.getGender());
                    MyApplication.getBus().post(new UserInfoChangedEvent());
                    UserManager.getInstance().setBirthday(tv_birthday.getText().toString());
                    DbHelper.getInstance().saveUserData(UserManager.getInstance().getUserDataEntity());
                    MyApplication.getBus().post(new ProfileRefreshEvent());
                    MyApplication.getBus().post(new PhotoListChangedEvent());

                    boolean needRefresh = false;
                    // A photo with id 0 was uploaded during this edit (case 12 sets that id), and
                    // its presence triggers the share prompt.
                    for (int i = 0; i < editInfo.getPhotos().size(); i++) {
                        PhotoInfoEntity photoInfoEntity = editInfo.getPhotos().get(i);
                        if (photoInfoEntity.getId() == 0) {
                            needRefresh = true;
                            break;
                        }
                    }
                    selectedFiles.clear();
                    // Scans from the end, so the last local .mp4 wins. When none is found,
                    // videoPath keeps any earlier value.
                    for (int i = photoList.size() - 1; i >= 0; i--) {
                        PhotoInfoEntity entity = photoList.get(i);
                        if (!StringUtil.isEmpty(entity.getLoaclUrl()) && entity.getLoaclUrl().endsWith(".mp4")) {
                            if (entity.getLoaclUrl().startsWith("file://")) {
                                videoPath = entity.getLoaclUrl().replace("file://", "");
                            } else {
                                videoPath = entity.getLoaclUrl();
                            }
                            break;
                        }
                    }
                    if (!StringUtil.isEmpty(videoPath)) {
                        // Takes the last returned entry with a video URL and packages it, with its
                        // cover, as an already uploaded (state 2) video for the publish screen.
                        for (int i = result.getData().getAll_photos().size() - 1; i >= 0; i--) {
                            PhotoBackData data = result.getData().getAll_photos().get(i);
                            if (!StringUtil.isEmpty(data.getVideo_url())) {
                                videoPhotoData = data;
                                break;
                            }
                        }
                        FileEntity fileEntity = new FileEntity();
                        fileEntity.setPath(videoPhotoData.getVideo_url());
                        fileEntity.setCoverImage(videoPhotoData.getBig_url());
                        fileEntity.setType(2);
                        fileEntity.setWidth(videoPhotoData.getWidth());
                        fileEntity.setHeight(videoPhotoData.getHeight());
                        fileEntity.setUploadState(2);
                        FileResponse fileVideoResponse = new FileResponse();
                        fileVideoResponse.name = videoPhotoData.getKey();
                        fileVideoResponse.w = videoPhotoData.getWidth();
                        fileVideoResponse.h = videoPhotoData.getHeight();
                        fileEntity.setFileResponse(fileVideoResponse);
                        FileResponse fileImageResponse = new FileResponse();
                        fileImageResponse.name = videoPhotoData.getUrl();
                        fileImageResponse.w = videoPhotoData.getWidth();
                        fileImageResponse.h = videoPhotoData.getHeight();
                        fileEntity.setCoverImageResponse(fileImageResponse);
                        selectedFiles.add(fileEntity);
                    } else {
                        // Without a video, up to nine returned images are packaged with their size
                        // appended to the big URL. "a.jpg" at 800x600 becomes
                        // "a.jpg?width/800/height/600"; a URL that already contains ? gets
                        // "/width/800/height/600" instead.
                        for (PhotoBackData data : result.getData().getAll_photos()) {
                            if (selectedFiles.size() < 9) {
                                String tmpUrl = data.getBig_url();
                                if (data.getBig_url().contains("?")) {
                                    tmpUrl = data.getBig_url() + "/width/" + data.getWidth() + "/height/" + data.getHeight();
                                } else {
                                    tmpUrl = data.getBig_url() + "?width/" + data.getWidth() + "/height/" + data.getHeight();
                                }
                                FileEntity entity = new FileEntity();
                                entity.setPath(tmpUrl);
                                entity.setType(0);
                                entity.setWidth(data.getWidth());
                                entity.setHeight(data.getHeight());

                                FileResponse fileImageResponse = new FileResponse();
                                fileImageResponse.name = data.getKey();
                                fileImageResponse.w = data.getWidth();
                                fileImageResponse.h = data.getHeight();
                                entity.setFileResponse(fileImageResponse);
                                entity.setUploadState(2);
                                selectedFiles.add(entity);
                            }
                        }
                    }
                    if (needRefreshPai) {
                        MyApplication.getBus().post(new PaiFriendRefreshEvent());
                        needRefreshPai = false;
                    }
                    LogUtil.d("edit flag:" + needRefresh);
                    // New photos trigger a share prompt. Otherwise enter types 1 to 3 close the
                    // screen right away, and any other type keeps it open.
                    if (needRefresh) {
                        final ShareConfirmDialog shareDialog = new ShareConfirmDialog(mContext);
                        shareDialog.showInfo("提示", "资料更新成功，是否分享动态到" + ConfigHelper.getPaiName(mContext) + "？", "分享", "取消");
                        shareDialog.setCanceledOnTouchOutside(false);
                        // The confirm button shares and closes the screen for enter types 1 to 3.
                        shareDialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                shareDialog.dismiss();
                                ShareUtils.shareTo(ScreenConfig.SHARE_PAI);
                                if (enterType == 1) {
                                    finish();
                                } else if (enterType == 2) {
                                    finish();
                                } else if (enterType == 3) {
                                    finish();
                                }
                            }
                        });
                        shareDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                shareDialog.dismiss();
                                // Stops here when the login check fails or the face-verification
                                // limit applies. Otherwise the publish screen gets the files and
                                // share text, as direct extras for a video or through a Bundle for
                                // images, and this screen closes.
                                if (!LoginChecker.check(mContext, 2)) {
                                    return;
                                } else {
                                    if (FaceAuthLimitUtil.INSTANCE.isLimited(2)) {
                                        return;
                                    }
                                    if (!StringUtil.isEmpty(videoPath)) {
                                        Intent intent = new Intent(mContext, PaiPublishActivity.class);
                                        intent.putExtra("share_text", result.getData().getShare_txt());
                                        intent.putExtra("share_from", true);
                                        intent.putExtra("BEFORESELECTLIST", (Serializable) selectedFiles);
                                        intent.putExtra("need_start_photo_select_activity", false);
                                        startActivity(intent);
                                    } else {
                                        Intent intent = new Intent(mContext, PaiPublishActivity.class);
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("BEFORESELECTLIST", (Serializable) selectedFiles);
                                        bundle.putString("share_text", result.getData().getShare_txt());
                                        bundle.putBoolean("share_from", true);
                                        intent.putExtras(bundle);
                                        startActivity(intent);
                                    }
                                    finish();
                                }
                            }
                        });
                    } else if (enterType == 1) {
                        finish();
                    } else if (enterType == 3) {
                        finish();
                    } else if (enterType == 2) {
                        finish();
                    }
                    // After any successful save, clears app config and cookies and empties
                    // editInfo's photos.
                    AppConfig.getInstance().reset();
                    SystemCookieUtil.removeCookie();
                    editInfo.getPhotos().clear();
                }
                // Closes the spinner for every response handled here, whether ret is 0 or not.
                progressDialog.dismiss();
            }

            @Override
            public void onOtherRet(BaseEntity<PhotoBackEntity.DataEntity> result, int ret) {
                progressDialog.dismiss();
            }

            @Override
            public void onFail(Call<BaseEntity<PhotoBackEntity.DataEntity>> call, Throwable ex, int httpCode) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onAfter() {
            }
        });
    }

    /**
     * Runs its checks in order, and each failure shows a toast before the spinner appears: at
     * least one photo, gender neither the private option nor -1, a birthday, an age from 18 to
     * 100, and a height. It then either uploads the avatar first or goes straight to uploading
     * local photos and saving.
     */
    private void validateAndSave() {
        if (photoList.size() == 1 && CONST_ADD.equals(photoList.get(0).getUrl())) {
            Toast.makeText(this, "交友照片没有上传哦！", Toast.LENGTH_LONG).show();
            return;
        }

        if (tv_gender.getText().equals("保密")) {
            Toast.makeText(this, "性别不能保密哦！", Toast.LENGTH_LONG).show();
            return;
        }

        if (editInfo.getGender() == -1) {
            Toast.makeText(this, "性别没有填写哦！", Toast.LENGTH_LONG).show();
            return;
        }
        if (editInfo.getBirthday() == 0) {
            Toast.makeText(this, "生日没有填写哦！", Toast.LENGTH_LONG).show();
            return;
        }

        // Age is the difference in years only, read from the first four characters of the birthday
        // text. A birth year 20 years before the current one passes.
        int currentAge = DateUtils.getCurrentYear();
        String birthDay = tv_birthday.getText().toString();
        if (!StringUtil.isEmpty(birthDay) && birthDay.length() >= 4) {
            int birthYear = Integer.valueOf(birthDay.substring(0, 4));
            int age = currentAge - birthYear;
            if (age < 18) {
                Toast.makeText(mContext, R.string.age_message_18, Toast.LENGTH_LONG).show();
                return;
            } else if (age > 100) {
                Toast.makeText(mContext, R.string.age_message_100, Toast.LENGTH_LONG).show();
                return;
            }
        }
        if (editInfo.getHeight() == 0) {
            Toast.makeText(this, "身高没有填写哦！", Toast.LENGTH_LONG).show();
            return;
        }
        progressDialog.show();

        // With the dating profile off and sync on, the first real photo (index 1, after the add
        // tile) becomes the account avatar. The save continues in onEvent(AvatarUploadEvent) once
        // that upload finishes.
        if (makeFriendsData.getOpen_meet_app() == 0) {
            if (editInfo.getSync_avatar() == 1) {//选中的话直接用第一张图作为头像  刷新用户头像
                PhotoInfoEntity photoInfoEntity = photoList.get(1);
                String loaclUrl = photoInfoEntity.getLoaclUrl();

                // A photo with no big URL is still local. GIFs are rejected, videos get a cover
                // extracted, and images are compressed before upload.
                if (StringUtil.isEmpty(photoInfoEntity.getBig_url()) && !CONST_ADD.equals(photoInfoEntity.getUrl())) {
                    if (loaclUrl.endsWith(".gif")) {
                        progressDialog.dismiss();
                        Toast.makeText(mContext, "头像不能为动图", Toast.LENGTH_LONG).show();
                        return;
                    } else {
                        if (loaclUrl.endsWith(".mp4")) {
                            extractVideoFrameCover(loaclUrl);//视频的 还要抓拍封面
                        } else {
                            if (loaclUrl.contains("file://")) {
                                loaclUrl = loaclUrl.replace("file://", "");
                            }
                            loaclUrl = ImageCompressor.compress(loaclUrl, ScreenConfig.MAX_WIDTH, ImageCompressor.getRatio("0.9"), 0);

                            MyApplication.setSync_avatar_path(loaclUrl);
                            Intent upLoadIntent = new Intent(mContext, UpLoadService.class);
                            upLoadIntent.putExtra("type", 7);
                            upLoadIntent.putExtra("from_type", "type_edit");
                            startService(upLoadIntent);
                        }
                    }
                } else {
                    // A server photo is checked for GIF, downloaded, and the downloaded copy
                    // uploaded. A download error just closes the spinner.
                    if (photoInfoEntity.getBig_url().contains("http")) {
                        if (GifChecker.isGif(photoInfoEntity.getBig_url())) {
                            progressDialog.dismiss();
                            Toast.makeText(mContext, "头像不能为动图", Toast.LENGTH_LONG).show();
                            return;
                        }
                        ShareUtils.downloadImage(mContext, true, photoInfoEntity.getBig_url(), 1, ScreenConfig.DOWNLOAD_DIR, new StringCallback<String>() {
                            @Override
                            public void onError(Request request, Exception e, int id) {
                                if (progressDialog != null) {
                                    progressDialog.dismiss();
                                }
                            }

                            @Override
                            public void onSuccess(String path) {
                                MyApplication.setSync_avatar_path(path);

                                Intent upLoadIntent = new Intent(mContext, UpLoadService.class);
                                upLoadIntent.putExtra("type", 7);
                                upLoadIntent.putExtra("from_type", "type_edit");
                                startService(upLoadIntent);// 启动服务
                            }
                        });
                    }
                }

            } else {
                uploadLocalPhotosThenSave();
            }
        } else {
            // With the dating profile on, only a GIF meet avatar is rejected before uploading
            // photos and saving.
            if (!TextUtils.isEmpty(editInfo.getMeet_avatar())) {
                if (GifChecker.isGif(editInfo.getMeet_avatar())) {
                    progressDialog.dismiss();
                    Toast.makeText(mContext, "头像不能为动图", Toast.LENGTH_LONG).show();
                    return;
                }
            }
            uploadLocalPhotosThenSave();
        }
    }

    /**
     * Opens the recorder only when the profile already has audio data, and passes that data along.
     */
    private void openRecordAudio() {
        Intent intent = new Intent(this, RecordAudioActivity.class);
        if (makeFriendsData != null && makeFriendsData.getAudio() != null) {
            intent.putExtra("audio", makeFriendsData.getAudio());
            startActivity(intent);
        }
    }

    /**
     * Collects the local paths of entries with id 0 and no key, skipping the add tile. If any
     * exist, they go to UpLoadService as type 5 and checkPhotosThenSave waits for their keys;
     * otherwise submitEdit runs at once.
     */
    private void uploadLocalPhotosThenSave() {
        ArrayList<String> filePaths = new ArrayList<>();
        for (int i = 0; i < photoList.size(); i++) {
            PhotoInfoEntity entity = photoList.get(i);
            if (entity.getId() == 0 && StringUtil.isEmpty(entity.getKey())) {
                if (!CONST_ADD.equals(entity.getUrl())) {
                    filePaths.add(entity.getLoaclUrl());
                }
            }
        }
        if (filePaths.size() > 0) {
            Intent upLoadIntent = new Intent(mContext, UpLoadService.class);
            upLoadIntent.putExtra("type", 5);
            upLoadIntent.putExtra("PUBLISHPICORVIDEOLIST", filePaths);
            startService(upLoadIntent);// 启动服务
            checkPhotosThenSave();
        } else {
            submitEdit();
        }
    }

    /**
     * Closes at once when nothing changed; otherwise it asks first. Confirming calls
     * ShareUtils.shareTo, deletes the recorded audio file whose path is stored under
     * audio_record_path, clears that preference, and finishes.
     */
    private void confirmDiscard() {
        if (hasChanges()) {
            final ShareConfirmDialog dialog = new ShareConfirmDialog(this);
            dialog.showInfo("提示", "放弃编辑后，本次编辑的内容将会丢失，确定放弃？", "取消", "确定");

            dialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();

                }
            });

            dialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    try {
                        ShareUtils.shareTo(ScreenConfig.SHARE_PAI);
                        String path = PreferenceStore.getInstance().getString("audio_record_path", "");
                        if (!StringUtil.isEmpty(path)) {
                            File file = new File(path);
                            if (file.exists()) {
                                file.delete();
                                PreferenceStore.getInstance().putString("audio_record_path", "");
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        finish();
                    }

                    finish();
                }
            });
        } else {
            finish();
        }
    }

    /**
     * Date picker that allows dates up to today. Dismissing it re-enables the birthday row, which
     * showBirthdayPicker disables to block repeat taps. The month argument is zero-based.
     */
    private void showBirthdayDialog(final DatePickerDialog.OnDateSetListener listener, int year, int month, int day) {
        DatePickerDialog dialog = new DatePickerDialog(mContext, listener, year, month, day);
        dialog.getDatePicker().setMaxDate(new Date().getTime());
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                rl_birthday.setClickable(true);
            }
        });
        dialog.show();
    }

    /**
     * Reads year, month and day from fixed positions 0-4, 5-7 and 8-10 of the birthday text, as in
     * yyyy/MM/dd. Text from T onward is dropped, and an empty text uses today. A year of 1970 is
     * replaced by the current year minus 23. Any parse failure re-enables the row without showing
     * a dialog.
     */
    private void showBirthdayPickerFromText(DatePickerDialog.OnDateSetListener listener) {
        String dateText = tv_birthday.getText().toString();
        try {
            dateText = trimTime(dateText);
            if (TextUtils.isEmpty(dateText)) {
                dateText = formatDate(new Date());
            }
            String year;
            try {
                year = dateText.substring(0, 4);
            } catch (Exception ex) {
                ex.printStackTrace();
                dateText = DateUtils.formatCurrentDate("yyyy/MM/dd");
                year = dateText.substring(0, 4);
            }
            if (year.equals("1970")) {
                year = DateUtils.getCurrentYear() - 23 + "";
            }
            String month = dateText.substring(5, 7);
            String day = dateText.substring(8, 10);
            showBirthdayDialog(listener, Integer.parseInt(year), Integer.parseInt(month) - 1, Integer.parseInt(day));
        } catch (Exception ex) {
            ex.printStackTrace();
            rl_birthday.setClickable(true);
        }
    }

    /**
     * Requires a login, and disables the row until the dialog is dismissed.
     */
    private void showBirthdayPicker() {
        if (!UserManager.getInstance().isLogin()) {
            return;
        }
        rl_birthday.setClickable(false);
        DatePickerDialog.OnDateSetListener listener;

        listener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                // Acts only while the picker is visible. The date is built as yyyy/MM/dd with zero
                // padding; month index 2 and day 7 give /03/07.
                boolean isShow = datePicker.isShown();
                if (isShow) {
                    try {
                        String date = String.valueOf(i) + "/";
                        if (i1 + 1 < 10) {
                            date += 0 + String.valueOf(i1 + 1) + "/";
                        } else {
                            date += String.valueOf(i1 + 1) + "/";
                        }
                        if (i2 < 10) {
                            date += 0 + String.valueOf(i2);
                        } else {
                            date += String.valueOf(i2);
                        }
                        // Age is counted by year only. Under 18 or over 100 restores the account
                        // birthday with a toast when one exists; when there is none, nothing
                        // changes. Otherwise the picked date is shown and stored.
                        int userAge = DateUtils.getCurrentYear() - i;

                        if (userAge < 18) {
                            if (!StringUtil.isEmpty(userData.getBirthday())) {
                                tv_birthday.setText(userData.getBirthday());
                                tv_constellation.setText(DateUtils.getConstellation(userData.getBirthday()));
                                String birthDay = userData.getBirthday().replace("-", "/");
                                editInfo.setBirthday(Double.valueOf(DateUtils.birthdayToDouble(birthDay)));
                                Toast.makeText(mContext, R.string.age_message_18, Toast.LENGTH_LONG).show();
                            }
                        } else if (userAge > 100) {
                            if (!StringUtil.isEmpty(userData.getBirthday())) {
                                tv_birthday.setText(userData.getBirthday());
                                tv_constellation.setText(DateUtils.getConstellation(userData.getBirthday()));
                                String birthDay = userData.getBirthday().replace("-", "/");
                                editInfo.setBirthday(Double.valueOf(DateUtils.birthdayToDouble(birthDay)));
                                Toast.makeText(mContext, R.string.age_message_100, Toast.LENGTH_LONG).show();
                            }
                        } else {
                            tv_birthday.setText(date);
                            tv_constellation.setText(DateUtils.getConstellation(date));
                            editInfo.setBirthday(Double.valueOf(DateUtils.birthdayToDouble(date)));
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        };
        showBirthdayPickerFromText(listener);
    }

    /**
     * Continues the save after an avatar upload tagged type_edit. A successful upload's path is
     * sent as the account avatar. On ret 0 with data, cached config and cookies are cleared, the
     * new avatar is shown and its verification state saved, any temporary video cover is deleted,
     * AvatarChangedEvent is posted, and local photos are uploaded. Failures close the spinner, and
     * network or upload failures also show a toast.
     */
    public void onEvent(final AvatarUploadEvent event) {
        if ("type_edit".equals(event.getTag())) {
            if (event.isSuccess()) {
                avatarUploader.uploadAvatar(UserManager.getInstance().getUid() + "", event.getPath(), new HttpCallback<BaseEntity<ResultUploadAvatarEntity
                        .AvatarEntity>>() {
                    @Override
                    public void onSuc(BaseEntity<ResultUploadAvatarEntity.AvatarEntity> result) {
                        if (result.getRet() == 0) {
                            if (result.getData() != null) {
                                AppConfig.getInstance().reset();
                                SystemCookieUtil.removeCookie();
                                Uri uri = Uri.parse(result.getData().getAvatar());
                                AvatarLoader.INSTANCE.loadWithPlaceholder(img_head, uri, R.mipmap.ic_default_icon);
                                AccountUtil.saveAvatarVerify(result.getData().getIs_avatar_verify(), result.getData().getAvatar());
                                LogUtil.e("UploadUserAvatarEvent", "faceUrl===>" + result.getData().getAvatar());
                                Toast.makeText(EditPersonInfoActivity.this, "上传头像成功", Toast.LENGTH_SHORT).show();
                                if (!StringUtil.isEmpty(videoCoverPath)) {
                                    File file = new File(videoCoverPath);
                                    if (file.exists()) {
                                        file.delete();
                                        LogUtil.d("删除本地视频封面成功");
                                    }
                                }
                                MyApplication.getBus().post(new AvatarChangedEvent());
                                uploadLocalPhotosThenSave();
                            } else {
                                Toast.makeText(EditPersonInfoActivity.this, result.getText(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onOtherRet(BaseEntity<ResultUploadAvatarEntity.AvatarEntity> result, int ret) {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }

                    @Override
                    public void onFail(Call<BaseEntity<ResultUploadAvatarEntity.AvatarEntity>> call, Throwable ex, int httpCode) {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        Toast.makeText(EditPersonInfoActivity.this, "上传头像失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onAfter() {

                    }
                });
            } else {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                Toast.makeText(EditPersonInfoActivity.this, "上传头像失败", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
