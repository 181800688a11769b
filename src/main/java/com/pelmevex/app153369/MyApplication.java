/*
 * Boots the app process and holds the process-wide state that screens share. onCreate passes
 * resource values into ScreenConfig, sets up storage, databases, routing, the event bus, emoji,
 * adapter and net-error callbacks, and registers an activity lifecycle listener; the SDK work in
 * lateInit runs only once the stored privacy-policy flag is true. The lifecycle listener keeps a
 * count of started activities, and the moves between 0 and 1 mark foreground and background
 * switches. Those switches drive notification clearing, config refresh, foreground ads and chat
 * reconnects. IM listeners turn incoming messages, command messages and token or login-conflict
 * events into notifications, event-bus posts and logout or restart flows.
 */
package com.pelmevex.app153369;

import com.pelmevex.app153369.util.UserManager;

import adsdk.AdSdk;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.database.CursorWindow;
import android.os.Build;
import android.os.Bundle;
import android.os.Debug;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import api.UserInfoApi;

import appinfo.RunMode;
import appconfig.ScreenConfig;

import blackbox.BlackBoxUtil;

import bootstrap.BootstrapHelper;

import chat.ChatScreenGuard;
import chat.ImHelper;
import chat.MessageStatusReporter;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.fastjson.JSON;
import com.pelmevex.app153369.activity.Chat.AlertDialog;
import com.pelmevex.app153369.activity.Chat.ApplyAddGroupActivity;
import com.pelmevex.app153369.activity.Chat.BaiduMapActivity;
import com.pelmevex.app153369.activity.Chat.ChatActivity;
import com.pelmevex.app153369.activity.Chat.ChatFriendActivity;
import com.pelmevex.app153369.activity.Chat.ChatRecentlyActivity;
import com.pelmevex.app153369.activity.Chat.MessageCommentNoticeActivity;
import com.pelmevex.app153369.activity.Chat.MessageLikeActivity;
import com.pelmevex.app153369.activity.Chat.VoiceCallMsgActivity;
import com.pelmevex.app153369.activity.DebugInfoActivity;
import com.pelmevex.app153369.activity.Forum.ForumPlateActivity;
import com.pelmevex.app153369.activity.Forum.ForumPublishActivity;
import com.pelmevex.app153369.activity.Forum.ForumSearchActivity;
import com.pelmevex.app153369.activity.Forum.RankListActivity;
import com.pelmevex.app153369.activity.Forum.SystemPostActivity;
import com.pelmevex.app153369.activity.GiftListActivity;
import com.pelmevex.app153369.activity.GuideActivity;
import com.pelmevex.app153369.activity.HomeSpecialTopicActivity;
import com.pelmevex.app153369.activity.LoginActivity;
import com.pelmevex.app153369.activity.My.MyDraftActivity;
import com.pelmevex.app153369.activity.My.PayMakeFriendsActivity;
import com.pelmevex.app153369.activity.My.PersonDetailActivity;
import com.pelmevex.app153369.activity.My.PersonHomeActivity;
import com.pelmevex.app153369.activity.My.PopularityListActivity;
import com.pelmevex.app153369.activity.My.SelectContactsActivity;
import com.pelmevex.app153369.activity.My.SetBakNameActivity;
import com.pelmevex.app153369.activity.My.UploadFileDetailActivity;
import com.pelmevex.app153369.activity.My.identification.IdentificationInfoActivity;
import com.pelmevex.app153369.activity.My.identification.VerifiedResultActivity;
import com.pelmevex.app153369.activity.My.wallet.MyWalletDetailActivity;
import com.pelmevex.app153369.activity.My.wallet.PayActivity;
import com.pelmevex.app153369.activity.Pai.PaiDetailActivity;
import com.pelmevex.app153369.activity.Pai.PaiLikeListActivity;
import com.pelmevex.app153369.activity.Pai.PaiMyTopicActivity;
import com.pelmevex.app153369.activity.Pai.PaiNewTopicActivity;
import com.pelmevex.app153369.activity.Pai.PaiPublishActivity;
import com.pelmevex.app153369.activity.Pai.PaiTagActivity;
import com.pelmevex.app153369.activity.Pai.Pai_NearDynamicActivity;
import com.pelmevex.app153369.activity.Pai.RewardActivity;
import com.pelmevex.app153369.activity.Pai.VideoPlayActivity;
import com.pelmevex.app153369.activity.Setting.ManagerAccountActivity;
import com.pelmevex.app153369.activity.StartActivity;
import com.pelmevex.app153369.activity.VideoFullScreenActivity;
import com.pelmevex.app153369.activity.circle.CircleMemberActivity;
import com.pelmevex.app153369.activity.expression.ExpressionSortActivity;
import com.pelmevex.app153369.activity.infoflowmodule.delegateadapter.ForumPlateTopDelegateAdapter;
import com.pelmevex.app153369.activity.live.StartLiveActivity;
import com.pelmevex.app153369.activity.photo.CaptureActivity;
import com.pelmevex.app153369.activity.photo.NewCropImageActivity;
import com.pelmevex.app153369.activity.photo.PhotoSeeAndSaveActivity;
import com.pelmevex.app153369.activity.photo.PhotoSeeAndSaveChatActivity;
import com.pelmevex.app153369.activity.photo.SeeSelectedPhotoActivity;
import com.pelmevex.app153369.activity.photo.editpic.EditPicActivity;
import com.pelmevex.app153369.activity.photo.refactor.NewCameraActivity;
import com.pelmevex.app153369.activity.photo.refactor.NewEditPicListActivity;
import com.pelmevex.app153369.activity.photo.refactor.NewEditVideoActivity;
import com.pelmevex.app153369.activity.photo.refactor.NewFilePhotoSeeSelectedActivity;
import com.pelmevex.app153369.activity.photo.refactor.NewPhotoActivity;
import com.pelmevex.app153369.activity.photo.refactor.NewPublishEditPhotoActivity;
import com.pelmevex.app153369.activity.photo.refactor.NewViewVideoActivity;
import com.pelmevex.app153369.activity.publish.edit.video.NewPublishEditVideoActivity;
import com.pelmevex.app153369.activity.redpacket.RedPacketDetailsActivity;
import com.pelmevex.app153369.activity.redpacket.RewardRedPackDetailActivity;
import com.pelmevex.app153369.activity.redpacket.SendRedPacketActivity;
import com.pelmevex.app153369.activity.weather.SearchCityActivity;
import com.pelmevex.app153369.activity.weather.WeatherDetailActivity;
import com.pelmevex.app153369.base.retrofit.NetErrorHandler;
import com.pelmevex.app153369.entity.chat.MyGroupEntity;
import com.pelmevex.app153369.entity.chat.ResultContactsEntity;
import com.pelmevex.app153369.entity.forum.ForumListActivityEntity;
import com.pelmevex.app153369.entity.gold.ResultGoldLevelEntity;
import com.pelmevex.app153369.fragment.HomeFragment;
import com.pelmevex.app153369.fragment.channel.ChannelFragment;
import com.pelmevex.app153369.fragment.circle.OtherZhibuActivity;
import com.pelmevex.app153369.fragment.video.PayContentVideoDetailActivity;
import com.pelmevex.app153369.powerfusearch.activity.PowerfulSearchActivity;
import com.pelmevex.app153369.util.AccountUtil;
import com.pelmevex.app153369.util.AffairUtil;
import com.pelmevex.app153369.util.AppInitializer;
import com.pelmevex.app153369.util.AppUtil;
import com.pelmevex.app153369.util.BuildInfo;
import com.pelmevex.app153369.util.DirectLinkOpener;
import com.pelmevex.app153369.util.NetInit;
import com.pelmevex.app153369.util.PushMessageRouter;
import com.pelmevex.app153369.util.log.AppLogger;
import com.pelmevex.app153369.webviewlibrary.SystemWebviewActivity;
import com.mobile.auth.gatewayauth.LoginAuthActivity;
import com.mobile.auth.gatewayauth.activity.AuthWebVeiwActivity;
import com.qianfan.DisplayRules;
import com.qianfan.module_delegate_adapter.BaseQfDelegateAdapter;
import com.qianfan.qfim.core.ImAccountVerifier;
import com.qianfan.qfim.core.ImCore;
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;
import com.qianfan.taobaolibrary.AliBcManager;
import com.qianfanyidong.bury_point.BuryPointManager;
import com.pelmevex.app153369.base.retrofit.BaseEntity;
import com.qianfanyun.base.entity.cmd.UpdateUserInfoEvent;
import com.qianfanyun.base.entity.emoji.Emojicon;
import com.qianfanyun.base.entity.event.UpdateModuleEvent;
import com.qianfanyun.base.entity.event.chat.RefreshChatEvent;
import com.qianfanyun.base.entity.event.chat.RefreshChatHistoryEvent;
import com.qianfanyun.base.entity.event.chat.UpdateUnreadLabelEvent;
import com.pelmevex.app153369.entity.forum.ResultAllForumEntity;
import com.qianfanyun.base.entity.gold.AffairEntity;
import com.qianfanyun.base.entity.gold.JudgeNewGiftEntity;
import com.pelmevex.app153369.entity.infoflowmodule.base.ModuleItemEntity;
import com.qianfanyun.base.entity.my.TagsData;
import com.qianfanyun.base.entity.photo.FileEntity;
import com.pelmevex.app153369.entity.UserInfoEntity;
import com.qianfanyun.base.retrofit.rx.RxIoTransformer;
import com.qianfanyun.base.retrofit.rx.RxMainTransformer;
import com.qianfanyun.base.retrofit.rx.RxObserver;
import com.qianfanyun.base.router.QfRouterClass;
import com.qianfanyun.base.util.AdUtil;
import com.qianfanyun.base.util.BaseInitializer;
import com.qianfanyun.base.util.ChannelUtil;
import com.qianfanyun.base.util.ChatNotifyUtil;
import com.qianfanyun.base.util.EmojiUtil;
import com.qianfanyun.base.util.EventBusUtil;
import com.qianfanyun.base.util.ScreenAdapter;
import com.qianfanyun.base.util.SecretKeyUtil;
import com.qianfanyun.base.wedgit.DebugConfig;
import com.qianfanyun.base.wedgit.expression.ExpressionManager;
import com.qianfanyun.base.wedgit.expression.entity.EveryExpression;
import com.qianfanyun.base.wedgit.expression.entity.ExpressionClassification;
import com.qianfanyun.skinlibrary.ConfigProvider;
import com.qiniu.pili.droid.shortvideo.PLQosManager;
import com.qiniu.pili.droid.shortvideo.PLShortVideoEnv;
import com.tencent.mmkv.MMKV;
import com.umeng.commonsdk.UMConfigure;
import com.wangjing.dbhelper.model.AddImgTextEntity;
import com.pelmevex.app153369.entity.UserDataEntity;
import com.wangjing.utilslibrary.AppContextHolder;
import com.pelmevex.app153369.util.LogUtil;
import com.wangjing.utilslibrary.ResourceUtils;
import com.pelmevex.app153369.util.StringUtil;

import com.pelmevex.app153369.common.AppConfig;

import csj.CsjSdk;

import db.DbHelper;
import database.DbInitializer;

import de.greenrobot.event.EventBus;

import delegate.DelegateRegistry;
import delegate.DelegateResult;

import event.ShowFullAdEvent;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

import com.pelmevex.app153369.util.ImageLoader;

import com.qianfan.qfim.core.ImClient;
import imclient.NoopImClient;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import live.LiveNavigator;
import live.LiveStreamHelper;

import logging.LogConfig;
import logging.LogFilter;
import logging.LogPrinter;
import com.pelmevex.app153369.util.Logger;

import map.MapSdkHelper;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.onAdaptListener;

import neterror.NetErrorRegistry;

import network.ApiClient;

import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;
import org.jetbrains.annotations.NotNull;

import preference.PreferenceStore;

import push.PushInitializer;

import recorder.ActivityRecorder;

import com.pelmevex.app153369.util.ActivityTracker;
import router.RouterCallback;
import router.RouterHelper;

import startup.AppStartHelper;

import com.pelmevex.app153369.webviewlibrary.WebViewHelper;

public class MyApplication extends Application {
    /**
     * Sentinel for hasSearchCache meaning nothing has been cached in memory yet. While the cache
     * holds this value, getIsHasSearch reads the "hasSearch" preference instead.
     */
    public static final int NO_SEARCH_STATE = -1;
    public static final String TAG = "MyApplication";
    /**
     * This class only reads this flag. In onActivityStarted, a true value skips the three-hour
     * config refresh, so a return to the foreground goes straight to the foreground-ad check.
     */
    public static boolean mIsConfigFirstConfig = true;
    /**
     * A false value makes the next onActivityStarted skip all foreground handling (notification
     * clearing, config refresh, ad) and set the flag back to true. Setting it false therefore
     * suppresses exactly one start event.
     */
    public static boolean showAd = true;
    /**
     * Created lazily by getBus. initBus routes every EventBusUtil register, post, postSticky and
     * unregister call to this one instance.
     */
    public static EventBus bus;
    /**
     * Assigned to this application inside onCreate. getInstance, getSiteId, getUmid,
     * getAppDeviceId and the network helpers all dereference it, so they throw
     * NullPointerException if called before that assignment, or if a missing resource aborted
     * onCreate's main block earlier.
     */
    public static Context mContext;
    /**
     * Created empty in onCreate. addAllForumData, followForumPlate and the restart methods use it
     * without a null check, so they need onCreate to have reached that point first.
     */
    public static List<ResultAllForumEntity.DataEntity.ForumsEntity> parentForumsList;
    /**
     * This class only reads it. In onActivityStarted, when more than 10,800,000 ms (3 h) have
     * passed since this time, a return to the foreground opens StartActivity with "update_config"
     * instead of checking for an ad.
     */
    public static long mConfigLastUpdateTime;
    public static ResultContactsEntity.ContactsDataEntity contactsData;// 通讯录数据
    public static String init_avatar_path;
    public static List<MyGroupEntity.MyGroupList.MyGroupData> groupEntityList;
    /**
     * Only used for the site ids listed in onActivityStarted's background branch. While it is
     * true, each switch to the background shows a toast. When it is false, one toast is skipped
     * and the flag goes back to true.
     */
    public static boolean showHackHint = true;
    /**
     * Maps a uid to its IM id. addId ignores empty keys and values and overwrites an existing
     * entry for the same uid; getHxId returns "" for an empty or unknown uid.
     */
    public static final Map<String, String> hxIdMap = new HashMap<>();
    /**
     * Maps a dialog id to whether that dialog is shown. Empty ids are never stored, and
     * getDialogState reports false for any id that has never been set.
     */
    public static final Map<String, Boolean> dialogStateMap = new HashMap<>();
    /**
     * Starts at 1. addchannelAuth increments it under the class lock, so the first call returns 2,
     * the next 3, and so on.
     */
    public static int channelAuthCount = 1;
    @Nullable
    public static String sync_avatar_path;//同步头像地址本地地址
    public static String rewardTxt;
    public static boolean playVideoAnyway = false;
    public static int queryDotState = 0;
    public static JudgeNewGiftEntity.DataEntity judgeNewGiftData;
    public static boolean hasColumnEdit = false;
    public static boolean pushStatus = false;
    public static String pushErrStr = "";
    public static String huaweiToken = null;
    public static String meizuPushId = null;
    public static String vivoToken = null;
    public static List<TagsData> mTags = new ArrayList<>();// 标签数据

    /**
     * Set true when the IM layer reports a login from another device, and reset to false in the
     * onAfter callback of the follow-up user-info check. While it is true, onActivityStarted does
     * not reconnect chat.
     */
    public static boolean otherDeviceLoggedIn; // 是否有其它设备上线
    public static List<AddImgTextEntity> forumPhotoTextList = new ArrayList<>();// 发帖本地存草稿（文字、选中图片）
    public static List<ForumListActivityEntity.DataEntity.ThreadEntity> uploadFailedThreadList = new ArrayList<>();// 保存失败的发帖记录
    public static List<String> imagPathInPhone = new ArrayList<>();// 选择的本地图片存储
    public static List<FileEntity> mVideoFilePathList = new ArrayList<>();// 选择本地的文件视频
    /**
     * Set to the LoginAuthActivity instance each time one starts. onActivityStarted also forces
     * that activity's window to full width and height.
     */
    public static Context umAuthContext; // 保存一键登录页面

    /**
     * Counts activities between onStart and onStop. The lifecycle listener increments it at the
     * end of onActivityStarted and decrements it at the start of onActivityStopped. A count of 0
     * seen on a start means the app came from the background; a count reaching 0 on a stop means
     * it went to the background.
     */
    public int startedActivityCount = 0;

    /**
     * This helper and the static helpers below it take the application instance and forward to its
     * instance fields or methods. The lifecycle and IM callbacks call through them with
     * MyApplication.this.
     */
    public static int getStartedActivityCount(MyApplication app) {
        return app.startedActivityCount;
    }

    public static void setStartedActivityCount(MyApplication app, int count) {
        app.startedActivityCount = count;
    }

    public static ViewGroup getRootView(MyApplication app, Activity activity) {
        return app.getDecorViewGroup(activity);
    }

    public static void checkForegroundAd(MyApplication app, Activity activity) {
        app.checkAdOnForeground(activity);
    }

    public static void initLogger(MyApplication app) {
        app.initLog();
    }

    public static boolean isBeingTraced(MyApplication app) {
        return app.isTraced();
    }

    public static void logoutToLogin(MyApplication app) {
        app.logout();
    }

    public static void restartToMainTab(MyApplication app) {
        app.restartToMainTabInner();
    }

    public static void restartAfterAccountRemoved(MyApplication app) {
        app.restartAccountRemoved();
    }

    /**
     * 所有的关注分区数据
     */
    public static void addAllForumData(List<ResultAllForumEntity.DataEntity.ForumsEntity> data) {
        // Replaces the contents in place rather than swapping the list, so callers holding the
        // list from getParentForumsList see the new forums. A null argument makes addAll throw.
        parentForumsList.clear();
        parentForumsList.addAll(data);
    }

    /**
     * 收藏分区
     */
    public static void followForumPlate(String theFid, int newFavor) {
        // Searches each top-level forum's subforums, skipping forums whose subforum list is null
        // or empty. The first subforum whose fid equals theFid gets newFavor and the search stops
        // there, so later duplicates are left unchanged. A subforum with a null fid throws inside
        // equals; the catch prints it and the search ends without an update.
        try {
            // Locks on the class object so that two concurrent calls cannot walk and modify the
            // forum entities at the same time.
            synchronized (MyApplication.class) {//加锁确保有且only一处操作
                for (ResultAllForumEntity.DataEntity.ForumsEntity forumsEntity : parentForumsList) {
                    if (forumsEntity.getSubforum() == null || forumsEntity.getSubforum().size() == 0) {
                        continue;
                    }
                    for (ResultAllForumEntity.DataEntity.ForumsEntity.SubforumEntity subforumEntity : forumsEntity.getSubforum()) {
                        if (subforumEntity.getFid().equals(theFid)) {
                            subforumEntity.setIsfavor(newFavor);
                            LogUtil.e("MyApplication_followForumPlate", "find the follow plate,forumPlateId: " + theFid);
                            return;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static EventBus getBus() {
        // Created on first use; every later call returns the same instance.
        if (bus == null) {
            bus = new EventBus();
        }
        return bus;
    }

    public static void addId(String uid, String hxId) {
        if (StringUtil.isEmpty(uid) || StringUtil.isEmpty(hxId) || hxIdMap == null) {
            return;
        }
        hxIdMap.put(uid, hxId);
    }

    public static String getHxId(String uid) {
        // Returns "" both for an empty uid and for a uid that was never added. Callers cannot tell
        // the two cases apart.
        if (StringUtil.isEmpty(uid) || !hxIdMap.containsKey(uid)) {
            return "";
        } else {
            return hxIdMap.get(uid);
        }
    }

    public static int getSiteId() {
        // Reads the site_id integer resource through mContext, so it needs onCreate to have set
        // that field.
        return mContext.getResources().getInteger(R.integer.site_id);
    }

    public static synchronized int addchannelAuth() {
        channelAuthCount += 1;
        return channelAuthCount;
    }

    public static String getUmid() {
        // Takes the value cached in preferences under "umid" first. On a miss it asks UMConfigure.
        // A non-empty answer is stored for later calls; an empty answer is returned as "" without
        // caching, so the next call asks again.
        if (!TextUtils.isEmpty(PreferenceStore.getInstance().getString("umid", ""))) {
            return PreferenceStore.getInstance().getString("umid", "");
        }

        String umidString = UMConfigure.getUMIDString(mContext);
        if (TextUtils.isEmpty(umidString)) {
            return "";
        } else {
            PreferenceStore.getInstance().putString("umid", umidString);
        }

        return umidString;
    }

    public static void setOtherDeviceLogin(boolean b) {
        otherDeviceLoggedIn = b;
    }

    public static boolean isOtherDeviceLogin() {
        return otherDeviceLoggedIn;
    }

    /**
     * ContactsDataEntity 数据保存
     */
    public static void setContactsDataEntity(ResultContactsEntity.ContactsDataEntity data) {
        // A null argument drops the stored entity. Otherwise the existing entity is reused: its
        // fixed and list collections are cleared, then refilled from data, so anyone holding the
        // entity sees the new contacts. On the first call a fresh entity is created. The addAll
        // calls need getFixed and getList to be non-null both on the stored entity and on data.
        if (data != null) {
            if (contactsData != null) {
                if (contactsData.getFixed() != null) {
                    contactsData.getFixed().clear();
                }
                if (contactsData.getList() != null) {
                    contactsData.getList().clear();
                }
            } else {
                contactsData = new ResultContactsEntity.ContactsDataEntity();
            }
            contactsData.getFixed().addAll(data.getFixed());
            contactsData.getList().addAll(data.getList());
        } else {
            contactsData = null;
        }
    }

    /**
     * 取联系人数据
     */
    public static ResultContactsEntity.ContactsDataEntity getContactsDataEntity() {
        return contactsData;
    }

    public static void setCustomDialogState(String id, boolean isShow) {
        if (StringUtil.isEmpty(id)) {
            return;
        }
        if (dialogStateMap != null) {
            dialogStateMap.put(id, isShow);
        }
    }

    public static boolean getDialogState(String id) {
        // Reports false for an empty id and for any id that was never set. Otherwise it returns
        // the last stored value.
        if (StringUtil.isEmpty(id) || !dialogStateMap.containsKey(id)) {
            return false;
        } else {
            return dialogStateMap.get(id);
        }
    }

    /**
     * 图文发布
     */
    public static List<AddImgTextEntity> getForumPTList() {
        // Recreates the list if it was set to null, so callers always get a non-null list.
        if (forumPhotoTextList != null) {
            return forumPhotoTextList;
        } else {
            forumPhotoTextList = new ArrayList<>();
            return forumPhotoTextList;
        }
    }

    /**
     * Prefers the in-memory value. Example: before any setIsHasSearch call the cache holds -1, so
     * the "hasSearch" preference is read, with 0 when it is absent. After setIsHasSearch(1), the
     * call returns 1 without reading preferences.
     */
    public static int getIsHasSearch() {
        //没有搜索缓存时读取本地记录
        return hasSearchCache == NO_SEARCH_STATE ? PreferenceStore.getInstance().getInt("hasSearch", 0) : hasSearchCache;
    }

    /**
     * 图文发布
     */
    public static List<ForumListActivityEntity.DataEntity.ThreadEntity> getUploadFailedList() {
        // Same lazy recreation as getForumPTList, applied to the failed-upload thread list.
        if (uploadFailedThreadList != null) {
            return uploadFailedThreadList;
        } else {
            uploadFailedThreadList = new ArrayList<>();
            return uploadFailedThreadList;
        }
    }

    public static String getInit_avatar_path() {
        return init_avatar_path;
    }

    public static void setInit_avatar_path(String path) {
        init_avatar_path = path;
    }

    public static void setImagPathInPhone(List<String> imagPathInPhone) {
        MyApplication.imagPathInPhone = imagPathInPhone;
    }

    public static List<String> getImagPathInPhone() {
        return imagPathInPhone;
    }

    public static void setVideoFile(List<FileEntity> videoFilePathList) {
        mVideoFilePathList = videoFilePathList;
    }

    public static List<FileEntity> getVideoFilePathList() {
        return mVideoFilePathList;
    }

    public static List<ResultAllForumEntity.DataEntity.ForumsEntity> getParentForumsList() {
        return parentForumsList;
    }

    public static String getSync_avatar_path() {
        return sync_avatar_path;
    }

    public static void setSync_avatar_path(String path) {
        sync_avatar_path = path;
    }

    public static String getRewardTxt() {
        return rewardTxt;
    }

    public static void setRewardTxt(String text) {
        rewardTxt = text;
    }

    public static boolean getPlayVideoAnyway() {
        return playVideoAnyway;
    }

    public static void setPlayVideoAnyway(boolean mPlayVideoAnyway) {
        playVideoAnyway = mPlayVideoAnyway;
    }

    public static int getQueryDotState() {
        return queryDotState;
    }

    public static void setQueryDotState(int mQueryDotState) {
        queryDotState = mQueryDotState;
    }

    public static JudgeNewGiftEntity.DataEntity getJudgeNewData() {
        return judgeNewGiftData;
    }

    public static void setJudgeNewData(JudgeNewGiftEntity.DataEntity mjudgeNewGiftData) {
        judgeNewGiftData = mjudgeNewGiftData;
    }

    public static boolean isHasColumnEdit() {
        return hasColumnEdit;
    }

    public static void setHasColumnEdit(boolean mhasColumnEdit) {
        hasColumnEdit = mhasColumnEdit;
    }

    public static List<MyGroupEntity.MyGroupList.MyGroupData> getGroupEntityList() {
        return groupEntityList;
    }

    public static void setGroupEntityList(List<MyGroupEntity.MyGroupList.MyGroupData> mgroupEntityList) {
        groupEntityList = mgroupEntityList;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    public void initMapSdk() {
        // The lbs_type resource decides which key string the map helper receives. "gaode" selects
        // map_api_key; any other value selects the Baidu location key.
        if ("gaode".equals(mContext.getString(R.string.lbs_type))) {
            LogUtil.d("gaode 初始化");
            MapSdkHelper.getInstance().init(getApplicationContext(), mContext.getString(R.string.map_api_key));
        } else {
            LogUtil.d("百度 初始化");
            MapSdkHelper.getInstance().init(getApplicationContext(), mContext.getString(R.string.location_baidu_api_key));
        }
    }

    public boolean isDebuggable() {
        // True when the manifest flag FLAG_DEBUGGABLE is set. setupSafeGuard uses this to end the
        // process on such builds.
        return (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public final void initEmpty() {

    }

    public void lateInit() {
        // Returns early in every process except the main one, so the SDK setup below runs once per
        // app launch and not in service processes.
        if (!AppContextHolder.isMainProcess(MyApplication.mContext)) {
            return;
        }
        ScreenConfig.lateInit();

        BootstrapHelper.init(this);
        PushInitializer.getInstance().init(this);
        NetInit.init(getApplicationContext(), false);
        initMapSdk();
        // Skips the real client setup when the installed client is the no-op implementation. The
        // user id passed is the value at this moment, not a live lookup.
        if (!(ImClient.getInstance() instanceof NoopImClient)) {
            ImClient.getInstance().init(this, getString(R.string.rongmedia_appid), getString(R.string.rongmedia_area),
                    getString(R.string.versionName), AppUtil.getDeviceId(mContext), String.valueOf(DirectLinkOpener.getUserId()));
        }
        AdUtil.initGdt(mContext, mContext.getString(R.string.gdt_appid));
        initIm();

        initAliBc();
        initBuryPoint();
        // Runs only when the tongdun_partner_code resource is non-empty. The code actually passed
        // comes from BlackBoxUtil.partnerCode.
        if (!StringUtil.isEmpty(getResources().getString(R.string.tongdun_partner_code))) {
            initTongdun(BlackBoxUtil.partnerCode);
        }

        // 初始化小视频全局环境
        PLShortVideoEnv.init(getApplicationContext());
        // 关闭七牛PLDroidShortVideo SDK 的选配项 qos 的上报
        PLQosManager.disableReport(getApplicationContext());

        LiveStreamHelper.init(getBaseContext(), DirectLinkOpener.getLiveAppId());

        // The cloud_content_open value chooses the content SDKs: 1 starts CsjSdk only, 2 starts
        // AdSdk only, and any other positive value starts AdSdk then CsjSdk. Zero, a negative
        // value or a missing or empty SDK_CSJ_Setting.json starts neither. A JSON error, a missing
        // "init", "app_id" or "site_id" key, or a non-numeric versionCode is printed and
        // swallowed; since this block ends lateInit, nothing after it is skipped.
        try {
            int tjFlag = getResources().getInteger(R.integer.cloud_content_open);
            String jsonStr = ConfigProvider.getJson(getResources().getAssets(), "SDK_CSJ_Setting.json");
            if (tjFlag > 0 && !TextUtils.isEmpty(jsonStr)) {
                JSONObject o = new JSONObject(jsonStr);
                JSONObject initObj = o.getJSONObject("init");
                String appId = initObj.getString("app_id");
                String siteId = initObj.getString("site_id");
                if (tjFlag == 1) {
                    CsjSdk.getInstance().init(this, appId, AppConfig.agreePrivacyPolicy, siteId,
                            ResourceUtils.getString(R.string.app_name),
                            ResourceUtils.getBoolean(R.string.debug),
                            "SDK_CSJ_Setting.json",
                            ResourceUtils.getString(R.string.app_name_pinyin),
                            Integer.parseInt(ResourceUtils.getString(R.string.versionCode)));
                } else if (tjFlag == 2) {
                    AdSdk.getInstance().init(this, appId, AppConfig.agreePrivacyPolicy, siteId,
                            ResourceUtils.getString(R.string.app_name),
                            ResourceUtils.getBoolean(R.string.debug),
                            "SDK_CSJ_Setting.json",
                            ResourceUtils.getString(R.string.app_name_pinyin),
                            Integer.parseInt(ResourceUtils.getString(R.string.versionCode)));
                } else {
                    AdSdk.getInstance().init(this, appId, AppConfig.agreePrivacyPolicy, siteId,
                            ResourceUtils.getString(R.string.app_name),
                            ResourceUtils.getBoolean(R.string.debug),
                            "SDK_CSJ_Setting.json",
                            ResourceUtils.getString(R.string.app_name_pinyin),
                            Integer.parseInt(ResourceUtils.getString(R.string.versionCode)));
                    CsjSdk.getInstance().init(this, appId, AppConfig.agreePrivacyPolicy, siteId,
                            ResourceUtils.getString(R.string.app_name),
                            ResourceUtils.getBoolean(R.string.debug),
                            "SDK_CSJ_Setting.json",
                            ResourceUtils.getString(R.string.app_name_pinyin),
                            Integer.parseInt(ResourceUtils.getString(R.string.versionCode)));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取当前打开的Activity的根ViewGroup
     */
    public final ViewGroup getDecorViewGroup(Activity activity) {
        // Casts the window's decor view, which the callers treat as the root container of the
        // activity's whole view tree.
        return (ViewGroup) activity.getWindow().getDecorView();
    }

    /**
     * 清除上一次分区导航activity的tag记录
     */
    public final void clearForumPlateRecord() {
        // Drops the tracker tag stored under ForumPlateActivity's simple name, so a new launch
        // starts without the previous forum-plate record.
        ActivityTracker.INSTANCE.clearTag(ForumPlateActivity.class.getSimpleName());
    }

    /**
     * 初始化百川
     */
    public final void initAliBc() {
        try {
            // Skipped for the one site id compared here. Init failures are printed and ignored so
            // they do not stop startup.
            if (getResources().getInteger(R.integer.site_id) != 1820) {
                AliBcManager.getInstance().init(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public final void checkAdOnForeground(Activity activity) {
        // new_foreground_time is written when the app goes to the background. With the default of
        // 0, the elapsed time is the whole epoch time, so the interval test passes.
        long newForegroundTime = System.currentTimeMillis() - PreferenceStore.getInstance().getLong("new_foreground_time", 0l);
        // All three must hold: a start ad is stored, the foreground-ad switch is 1, and more than
        // the interval (in seconds) has passed. Example: an interval of 300 needs more than
        // 300,000 ms since the app was last backgrounded.
        if (PreferenceStore.getInstance().getString("start_ad", null) != null && AppConfig.getInstance().getForegroundAdSwitch() == 1 && newForegroundTime > AppConfig.getInstance().getForegroundAdInterval() * 1000) {
            HomeSpecialTopicActivity.needShowFullAd = true;
            // 当前正在 HomeSpecialTopicActivity
            if (AppContextHolder.getCurrentActivity().getClass().getSimpleName().equals(HomeSpecialTopicActivity.class.getSimpleName())) {
                getBus().post(new ShowFullAdEvent());
            } else {
                //启动StartActivity
                Intent intentAd = new Intent(activity, StartActivity.class);
                intentAd.putExtra("again_open_ad", true);
                activity.startActivity(intentAd);
                // Passing 0 for both animations makes the switch to the start page happen without
                // a transition.
                activity.overridePendingTransition(0, 0);//去掉切换动画
            }
        }
    }

    @Override
    public void onCreate() {
        // The main block runs inside one try. A missing resource (Resources.NotFoundException)
        // skips everything after the failing call, including the mContext assignment, but the
        // site-id guard and the lateInit check below still run.
        super.onCreate();

        try {
            ScreenConfig.init(getResources().getString(R.string.app_name_pinyin),
                    getResources().getString(R.string.app_name),
                    getResources().getString(R.string.versionName),
                    getResources().getInteger(R.integer.site_id),
                    getResources().getString(R.string.versionCode),
                    getResources().getString(R.string.branch),
                    getResources().getString(R.string.commtid),
                    getResources().getString(R.string.inner_version),
                    ResourceUtils.getString(R.string.package_name),
                    ResourceUtils.getString(R.string.host),
                    getResources().getString(R.string.has_find_password).equals("true") ? true : false,
                    getResources().getInteger(R.integer.im),
                    ResourceUtils.getString(R.string.forum_key),
                    ResourceUtils.getString(R.string.upload_key),
                    ResourceUtils.getString(R.string.app_private_key_left),
                    ResourceUtils.getString(R.string.app_private_key_right),
                    getResources().getString(R.string.wx_appId),
                    R.mipmap.ic_launcher,
                    getResources().getBoolean(R.bool.open_gdt),
                    getResources().getInteger(R.integer.style_id),
                    BuildInfo.getBuildType(),
                    BuildInfo.getBuildChannel()
            );
            // MMKV must be initialized before defaultMMKV is read for useBaseFunctionMode further
            // down.
            MMKV.initialize(this);
            BaseInitializer.init();
            AutoSize.initCompatMultiProcess(this);
            // The privacy flag read here decides at the end of onCreate whether lateInit runs now.
            AppConfig.agreePrivacyPolicy = PreferenceStore.getInstance().getBoolean("checkIsAgreePrivacyPolicy", false);
            AppStartHelper.getInstance().init(this);
            setupRxErrorHandler();
            initRouter();
            initRecyclerAdapters();
            initBus();
            clearForumPlateRecord();
            initEmoji();
            initNetErrorHandling();

            this.mContext = this;

            parentForumsList = new ArrayList<>();

            this.mContext = this;

            // A four-thread pool that onCreate uses to run the logger setup off the main thread.
            Executor executor = Executors.newFixedThreadPool(4);

            AppContextHolder.init(this);
            RunMode.useBaseFunctionMode = MMKV.defaultMMKV().decodeBool("useBaseFunctionMode", false);
            // 数据库初始化
            DbInitializer.init(this);
            // 历史沉淀数据库迁移
            migrateDatabase();
            // 其他初始化
            AppInitializer.init();
            initEmpty();
            // A default-built VmPolicy has no detections, so on API 24 and later this replaces any
            // VM policy set earlier with one that checks nothing.
            if (Build.VERSION.SDK_INT >= 24) {
                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                StrictMode.setVmPolicy(builder.build());
            }
            // 全局通用初始化
            ImageLoader.init(mContext, R.color.color_f2f2f2, R.color.color_f2f2f2);

            Map<String, String> head = new HashMap<>();
            // Spaces are stripped from the shared user agent before it becomes the image loader's
            // header. For example "A B 1.0" becomes "AB1.0".
            head.put("User-Agent", ScreenConfig.userAgent.replaceAll(" ", ""));
            ImageLoader.setHeaders(head);

            //初始化log
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    initLogger(MyApplication.this);
                }
            });

            // 生命周期
            registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    // This activity is matched by its full class-name string rather than by type,
                    // and gets the same status-bar setup that the web view helper applies
                    // elsewhere.
                    if ("com.ccbsdk.ui.activity.CCBDefaultWebViewActivity".equals(activity.getClass().getName())) {
                        WebViewHelper.setupStatusBar(activity);
                    }
                    new StringBuilder().append("onActivityCreated==>").append(activity);
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    new StringBuilder().append("onActivityDestroyed==>").append(activity);
                }

                @Override
                public void onActivityPaused(Activity activity) {
                    new StringBuilder().append("onActivityPaused==>").append(activity);
                }

                @Override
                public void onActivityResumed(Activity activity) {
                    new StringBuilder().append("onActivityResumed==>").append(activity);
                    // Each resume resets the pending push count and notifies the IM and live
                    // helpers. The live helper is skipped when the current activity is the
                    // start-live screen.
                    PushMessageRouter.pendingCount = 0;
                    //当前全局在前台触发im事件
                    ImHelper.INSTANCE.onAppResumed();
                    if (!RouterHelper.isRouterClass(AppContextHolder.getCurrentActivity(), QfRouterClass.StartLiveActivity)) {
                        LiveNavigator.INSTANCE.onAppResumed(mContext);
                    }
                    // While the conflict flag is set (restartToMainTabInner sets it), every resume
                    // opens MainTabActivity with NEW_TASK and CLEAR_TOP. It starts from the
                    // current activity when there is one, otherwise from the app context.
                    if (RunMode.isConflict()) {
                        LogUtil.d("onActivityResumed:isConflict");
                        Intent intent = new Intent(AppContextHolder.getContext(), MainTabActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        if (AppContextHolder.getCurrentActivity() != null) {
                            AppContextHolder.getCurrentActivity().startActivity(intent);
                        } else {
                            AppContextHolder.getContext().startActivity(intent);
                        }
                    }
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                    new StringBuilder().append("onActivitySaveInstanceState==>").append(activity);
                }

                @RequiresApi(api = Build.VERSION_CODES.KITKAT_WATCH)
                @Override
                public void onActivityStarted(Activity activity) {
                    ActivityRecorder.getInstance().onStart(activity);
                    //当前全局在前台触发im事件
                    ImHelper.INSTANCE.onAppStarted();
                    new StringBuilder().append("onActivityStarted==>").append(activity);
                    if (showAd) {
                        // The counter is still at its pre-start value here. Zero means no activity
                        // was started, so this start is a return from the background.
                        if (getStartedActivityCount(MyApplication.this) == 0) {//说明从后台回到了前台
                            //清除通知栏消息
                            HashSet<String> msgIds = PreferenceStore.getInstance().getStringSet("msgId", null);
                            if (msgIds != null && msgIds.size() > 0) {
                                NotificationManager nm = (NotificationManager) mContext.getSystemService(NOTIFICATION_SERVICE);
                                for (String id : msgIds) {
                                    nm.cancel(Integer.parseInt(id));
                                }
                            }
                            ChatNotifyUtil.onAppForeground();
                            LogUtil.e("***ActivityLifecycle", ">>>>>>>>>>>>>>>>>>>切到前台 " + activity);
                            // A refresh needs the first-config flag to be false, more than
                            // 10,800,000 ms (3 h) since the last config update, and the starting
                            // activity not to be StartActivity itself. Example: 4 h after the last
                            // update, a foreground switch opens StartActivity with "update_config"
                            // and no ad check is made.
                            if (!mIsConfigFirstConfig && System.currentTimeMillis() - mConfigLastUpdateTime > 10800000 && !(activity instanceof StartActivity)) { //超过三个小时跳转启动页面更新配置
                                LogUtil.d("跳转启动页更新配置");
                                Intent intent = new Intent(activity, StartActivity.class);
                                intent.putExtra("update_config", true);
                                activity.startActivity(intent);
                            } else {
                                checkAdOnForeground(activity);
                            }
                        }
                    } else {
                        showAd = true;
                    }
                    if (activity instanceof AuthWebVeiwActivity) {
                        // Assumes the content frame has at least one child. That child is made to
                        // fit system windows and insets are requested again before the status bar
                        // is set up.
                        ViewGroup contentView = getRootView(MyApplication.this, activity).findViewById(android.R.id.content);
                        contentView.getChildAt(0).setFitsSystemWindows(true);
                        contentView.getChildAt(0).requestApplyInsets();

                        WebViewHelper.setupStatusBar(activity);
                    } else if (activity instanceof LoginAuthActivity) {
                        activity.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        umAuthContext = activity;
                    }

                    // Chat reconnect is tried on any start except the start page, when the guard
                    // asks for it or the activity is a ChatActivity. It needs a logged-in user and
                    // no pending other-device-login check.
                    if (!(activity instanceof StartActivity)) {
                        ChatScreenGuard chatScreenGuard = ChatScreenGuard.INSTANCE;
                        if (chatScreenGuard.needConnect() || activity instanceof ChatActivity) {
                            if (UserManager.getInstance().isLogin() && !isOtherDeviceLogin()) {
                                chatScreenGuard.connect();
                            }
                        }
                    }
                    // Incremented last, so all checks above saw the count from before this
                    // activity started.
                    setStartedActivityCount(MyApplication.this, getStartedActivityCount(MyApplication.this) + 1);
                }

                @Override
                public void onActivityStopped(Activity activity) {
                    new StringBuilder().append("onActivityStopped==>").append(activity);
                    ActivityRecorder.getInstance().onStop(activity);
                    // Decremented first, so the zero test below sees the count after this activity
                    // stopped.
                    setStartedActivityCount(MyApplication.this, getStartedActivityCount(MyApplication.this) - 1);
                    if (getStartedActivityCount(MyApplication.this) == 0) {//说明从前台回到了后台
                        // Only the site ids listed here show the background toast, and only while
                        // showHackHint is true.
                        int siteId = activity.getResources().getInteger(R.integer.site_id);
                        if (siteId == 534 || siteId == 575 || siteId == 3765 || siteId == 120) {
                            if (showHackHint) {
                                Toast.makeText(activity, ResourceUtils.getString(R.string.app_name) + "已进入后台运行", Toast.LENGTH_SHORT).show();
                            } else {
                                showHackHint = true;
                            }
                        }
                        LogUtil.e("***ActivityLifecycle", ">>>>>>>>>>>>>>>>>>>切到后台  lifecycle");
                        // Records the background time. checkAdOnForeground later measures the
                        // foreground-ad interval from this value.
                        PreferenceStore.getInstance().putLong("new_foreground_time", System.currentTimeMillis());
                    }
                }
            });

            AutoSizeConfig.getInstance().setOnAdaptListener(new onAdaptListener() {
                @Override
                public void onAdaptBefore(Object target, Activity activity) {
                    // Runs before AutoSize adapts each activity, so ScreenAdapter can adjust the
                    // activity's settings first.
                    ScreenAdapter.adapt(activity);
                }

                @Override
                public void onAdaptAfter(Object target, Activity activity) {
                }
            });
            //获取CursorWindow对象，注意，拿不到也不需要抛异常

            try {
                // Sets CursorWindow's static size field by reflection to 100 * 1024 * 1024 =
                // 104,857,600 bytes. Any failure, such as the field being absent, is printed and
                // ignored.
                Field field = CursorWindow.class.getDeclaredField("sCursorWindowSize");
                field.setAccessible(true);
                //修改它的值
                field.set(null, 100 * 1024 * 1024);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
        // For the site ids listed here, the process guard is installed even if the main init block
        // failed.
        if (ScreenConfig.siteId == 797 || ScreenConfig.siteId == 6 || ScreenConfig.siteId == 3438) {
            setupSafeGuard();
        }

        // Without a stored privacy agreement, none of the SDK, push, IM or map setup in lateInit
        // runs at startup.
        if (AppConfig.agreePrivacyPolicy) {
            lateInit();
        }
    }

    public final void setupSafeGuard() {
        // Ends the process immediately when the app was built debuggable.
        if (isDebuggable()) {
            System.exit(0);
        }
        // Starts a thread that polls every 100 ms and ends the process as soon as a debugger is
        // connected or isTraced reports a non-zero TracerPid. An interrupt is printed and the
        // outer loop starts polling again, so the thread never finishes.
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (true) {
                    try {
                        while (true) {
                            Thread.sleep(100);
                            if (Debug.isDebuggerConnected()) {
                                System.exit(0);
                            }

                            if (isBeingTraced(MyApplication.this)) {
                                System.exit(0);
                            }
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, "SafeGuardThread").start();
        // One more TracerPid check on the calling thread, so a traced process ends without waiting
        // for the first poll.
        if (isTraced()) {
            System.exit(0);
        }
    }

    public final void setupRxErrorHandler() {
        // Errors that RxJava cannot deliver to a subscriber reach this handler, which only prints
        // them instead of letting RxJava rethrow them on the current thread.
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        }); // RxJava 错误处理
    }

    /**
     * Sets the conflict flag before starting MainTabActivity, so onActivityResumed keeps
     * redirecting there until the flag is cleared. When the user table has rows, the current
     * account is removed, the user is cleared and the forum list is emptied. NEW_TASK is set
     * because the start may use the application context.
     */
    public final void restartToMainTabInner() {
        Intent intent = new Intent(AppContextHolder.getContext(), MainTabActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        RunMode.setConflict(true);
        if (DbHelper.getUserDb().loadAll().size() > 0) {
            AccountUtil.removeAccount(UserManager.getInstance().getUid());
            UserManager.getInstance().clear();
            //退出登录时清空分区列表，在获取到新的列表后切换导航栏menu
            MyApplication.getParentForumsList().clear();
        }
        if (AppContextHolder.getCurrentActivity() != null) {
            AppContextHolder.getCurrentActivity().startActivity(intent);
        } else {
            AppContextHolder.getContext().startActivity(intent);
        }
    }

    /**
     * Unlike restartToMainTabInner, this does not set the conflict flag and always starts from the
     * application context. It marks the intent with "account_removed" so the main tab can react.
     */
    public final void restartAccountRemoved() {
        Intent intent = new Intent(AppContextHolder.getContext(), MainTabActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("account_removed", true);
        if (DbHelper.getUserDb().loadAll().size() > 0) {
            AccountUtil.removeAccount(UserManager.getInstance().getUid());
            UserManager.getInstance().clear();
            //退出登录时清空分区列表，在获取到新的列表后切换导航栏menu
            MyApplication.getParentForumsList().clear();
        }

        AppContextHolder.getContext().startActivity(intent);
    }

    /**
     * Moves user rows from the old table to the new one. The rows are loaded into memory, the old
     * table is emptied, then the rows are inserted into the new table. An empty or null old table
     * leaves both tables untouched.
     */
    public final void migrateDatabase() {
        long startTime = System.currentTimeMillis();
        List oldDbUserList = DbHelper.getOldUserDb().loadAll();
        if (oldDbUserList != null && !oldDbUserList.isEmpty()) {
            LogUtil.e("updateSql", "数据存在，正在迁移");
            DbHelper.getOldUserDb().deleteAll();
            LogUtil.e("updateSql", "" + oldDbUserList.size());
            DbHelper.getUserDb().insertAll(oldDbUserList);
        } else {
            LogUtil.e("updateSql", "数据不存在");
        }
        new StringBuilder().append("updateSql spend-->").append(System.currentTimeMillis() - startTime);
    }

    public final void initLog() {
        // Logging is set up only in debug mode. The filter checks debug mode again on each call,
        // so switching it off later stops output.
        if (DebugConfig.isDebugMode()) {
            LogUtil.init();
            // Each line carries two stack frames, skipping one, with no full stack trace.
            // LogTagPrinter prefixes the fixed tag with a digit.
            LogConfig logConfig = LogConfig.builder()
                    .showStackTrace(false)
                    .methodCount(2)
                    .methodOffset(1)
                    .printer(new LogTagPrinter())
                    .tag("QF Log")//修改默认TAG
                    .build();
            Logger.init(new LogFilter(logConfig) {
                @Override
                public boolean isLoggable(int level, @Nullable String tag) {
                    return DebugConfig.isDebugMode();
                }
            });
        }
    }

    public final void initBuryPoint() {
        // The uid is turned into a string once, so the tracker keeps the uid of the user logged in
        // at lateInit time.
        String secret_key = SecretKeyUtil.getSecretKey();
        BuryPointManager.getInstance().init(MyApplication.mContext
                , ResourceUtils.getString(R.string.site_hostname),
                "" + UserManager.getInstance().getUid(),
                ChannelUtil.INSTANCE.getChannel()
                , ResourceUtils.getString(R.string.versionName),
                secret_key);
    }

    public final void initBus() {
        // Gives EventBusUtil a callback that forwards each operation to the shared bus from
        // getBus, so both APIs reach the same subscribers.
        EventBusUtil.INSTANCE.setCallback(new EventBusUtil.EventBusCallback() {
            @Override
            public void register(@NonNull Object subscriber) {
                MyApplication.getBus().register(subscriber);
            }

            @Override
            public void postSticky(@NotNull Object object) {
                MyApplication.getBus().postSticky(object);
            }

            @Override
            public void post(@NonNull Object object) {
                MyApplication.getBus().post(object);
            }

            @Override
            public void unregister(@NonNull Object subscriber) {
                MyApplication.getBus().unregister(subscriber);
            }
        });
    }

    public final void initRecyclerAdapters() {
        // addData and cleanData cast to ForumPlateTopDelegateAdapter, so they only accept adapters
        // built by createAdapter. Any other adapter throws ClassCastException.
        DelegateRegistry.INSTANCE.setFactory(new DelegateRegistry.DelegateFactory() {
            @Override
            public void addData(@NonNull RecyclerView.Adapter<?> baseQfDelegateAdapter,
                          @NonNull List<ModuleItemEntity> data) {
                ((ForumPlateTopDelegateAdapter) baseQfDelegateAdapter).addData(data);
            }

            @Override
            public void cleanData(@NonNull RecyclerView.Adapter<?> baseQfDelegateAdapter) {
                ((ForumPlateTopDelegateAdapter) baseQfDelegateAdapter).cleanData();
            }

            @NonNull
            @Override
            public DelegateResult createAdapter(@NonNull Context context, @NonNull RecyclerView.RecycledViewPool recycledViewPool,
                                    @NonNull VirtualLayoutManager layoutManager) {
                BaseQfDelegateAdapter baseQfDelegateAdapter = new ForumPlateTopDelegateAdapter(
                        context, recycledViewPool, layoutManager);
                // Returns the new adapter together with its sub-adapters so the caller can attach
                // both to the layout manager.
                return new DelegateResult(
                        baseQfDelegateAdapter,
                        baseQfDelegateAdapter.getAdapters()
                );
            }
        });
    }

    public final void initEmoji() {
        // Type and name lookups go to DisplayRules. getLocalSmilePath scans every expression
        // category and returns the local path of the first expression with the given name, or ""
        // when none matches.
        EmojiUtil.setCallback(new EmojiUtil.EmojiCallback() {
            @NonNull
            @Override
            public List<Emojicon> getAllByType(int type) {
                return DisplayRules.getAllByType(type);
            }

            @NonNull
            @Override
            public Emojicon getEmojiFromName(@NonNull String name) {
                return DisplayRules.getEmojiFromName(name);
            }

            @NonNull
            @Override
            public Map<String, Integer> getMapAll() {
                return DisplayRules.getMapAll();
            }

            @NonNull
            @Override
            public String getLocalSmilePath(@NonNull String name) {
                for (ExpressionClassification ecf : ExpressionManager.getInstance().getClassifications()) {
                    for (EveryExpression ee : ecf.allExpression) {
                        if (ee.getName().equals(name)) {
                            return ee.getLocalSmilePath();
                        }
                    }
                }
                return "";
            }
        });
    }

    public final void initIm() {
        ImCore imCore = ImCore.INSTANCE;
        imCore.addMessageListener(new ImCore.ImListener() {
            @Override
            public void onMessageChanged(@NotNull QfMessage qfMessage) {

            }

            @Override
            public void onMessageReceived(@NotNull QfMessage qfMessage) {
                // Messages sent by the logged-in user's own IM id do not update the cached
                // conversation list and do not notify. Only chat type 1 produces a status-bar
                // notification.
                if (!qfMessage.getFrom().equals(UserManager.getInstance().getImId())) {
                    //收到消息，更新缓存的聊天列表
                    ImHelper.INSTANCE.updateConversation(qfMessage);
                    if (qfMessage.getChat_type() == 1) {
                        ChatNotifyUtil.notifyMessage(qfMessage, mContext);//通知栏消息
                    }
                }
                // Messages from the configured notice account trigger the notice handler,
                // including ones the check above skipped. The handler runs only when that id is
                // set.
                if (!StringUtil.isEmpty(AppConfig.getInstance().getNoticeImId()) && qfMessage.getFrom().equals(AppConfig.getInstance().getNoticeImId())) {
                    ChatNotifyUtil.onNoticeMessage();
                }
            }

            @Override
            public void onCmdMessageReceived(@NotNull QfMessage qfMessage) {
                // Only "affair" and "module" leave the switch with break, so only they reach the
                // module handling after it. "logout", "userinfo" and unknown actions return inside
                // the switch, and an empty action returns before it.
                String actionCmd = qfMessage.getStringExt("action");

                if (TextUtils.isEmpty(actionCmd)) {
                    return;
                }
                switch (actionCmd) {
                    case "affair":
                        String affairStr = qfMessage.getStringExt("data");
                        if (!TextUtils.isEmpty(affairStr)) {
                            com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(affairStr);
                            // hasaffair and expire_at are unboxed, so a payload missing either key
                            // throws here.
                            int hasaffair = jsonObject.getInteger("hasaffair");
                            String affair = jsonObject.getString("affair");
                            long expire_at = jsonObject.getLong("expire_at");
                            // expire_at is in seconds and compared with the current time in
                            // seconds. An affair is shown up to and including its expiry second
                            // and dropped after it.
                            if ((System.currentTimeMillis() / 1000) <= expire_at) {
                                if (!TextUtils.isEmpty(affair)) {
                                    AffairEntity affairEntity = JSON.parseObject(affair, AffairEntity.class);
                                    AffairUtil.showAffair(hasaffair, affairEntity);
                                }
                            }
                        }
                        break;
                    case "logout":
                        // The optional penalty text is shown as a toast on the UI thread. logout
                        // then runs on the UI thread when an activity is open, and directly
                        // otherwise.
                        final String penaltyText = qfMessage.getStringExt("text");
                        if (!TextUtils.isEmpty(penaltyText)) {
                            // 展示消息
                            if (AppContextHolder.getCurrentActivity() != null) {
                                AppContextHolder.getCurrentActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(AppContextHolder.getCurrentActivity(),
                                                penaltyText,
                                                Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                        }
                        if (AppContextHolder.getCurrentActivity() != null) {
                            // 退出登录，跳转到登录页
                            AppContextHolder.getCurrentActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    logoutToLogin(MyApplication.this);
                                }
                            });
                        } else {
                            logoutToLogin(MyApplication.this);
                        }
                        return;
                    case "module":
                        break;
                    case "userinfo":
                        // 同步修改本地账户user信息
                        String username = qfMessage.getStringExt("username");
                        String faceurl = qfMessage.getStringExt("faceurl");
                        String phone = qfMessage.getStringExt("phone");
                        String sign = qfMessage.getStringExt("sign");
                        int gender = qfMessage.getIntExt("gender");
                        String birthday = qfMessage.getStringExt("birthday");
                        String email = qfMessage.getStringExt("email");

                        UserDataEntity userDataEntity = new UserDataEntity();
                        userDataEntity.setUsername(username);
                        userDataEntity.setAvatar(faceurl);
                        userDataEntity.setPhone(phone);
                        userDataEntity.setSign(sign);
                        userDataEntity.setGender(gender);
                        userDataEntity.setBirthday(birthday);
                        userDataEntity.setEmail(email);

                        UserManager.getInstance().updateUser(userDataEntity);

                        if (AppContextHolder.getCurrentActivity() != null) {
                            AppContextHolder.getCurrentActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    getBus().post(new UpdateUserInfoEvent());
                                }
                            });
                        }
                        return;
                    default:
                        return;
                }
                // Reached for "affair" and "module". A "module" extra with a "data" entry is
                // parsed into a module item and posted as an UpdateModuleEvent. A JSON error is
                // printed and ignored.
                if (qfMessage.containsKey("module")) {
                    try {
                        JSONObject moduleData = qfMessage.getJsonObjectExt("module");
                        if (moduleData != null && moduleData.has("data")) {
                            ModuleItemEntity moduleItemEntity = JSON.parseObject(moduleData.getString("data"), ModuleItemEntity.class);
                            if (moduleItemEntity != null) {
                                getBus().post(new UpdateModuleEvent(moduleItemEntity));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onMessagesCleared() {

            }

            @Override
            public void onMessageRead(@NotNull QfMessage qfMessage) {

            }
        });

        // For the one package name compared here, the IM host comes from the MMKV key "im_host",
        // falling back to the first chat_api entry. Every other package uses that first entry
        // directly.
        boolean isLocalHost = ResourceUtils.getString(R.string.package_name).equals("com.qianfanyidong.forum");
        String serverApi = getResources().getStringArray(R.array.chat_api)[0];
        if (isLocalHost) {
            String hostCache = MMKV.defaultMMKV().decodeString("im_host", getResources().getStringArray(R.array.chat_api)[0]);
            serverApi = "" + hostCache;
        }

        // The app key is a fixed prefix plus the site id. The account provider reads UserManager
        // on every call, so the IM core always uses the user logged in at that moment.
        imCore.init(this, serverApi, "qianfan_" + getResources().getInteger(R.integer.site_id), new ImCore.ImAccountProvider() {
            @NonNull
            @Override
            public String getImToken() {
                return UserManager.getInstance().getImToken();
            }

            @NonNull
            @Override
            public String getImId() {
                return UserManager.getInstance().getImId();
            }

            @Override
            public String getUid() {
                return "" + UserManager.getInstance().getUid();
            }

            @NonNull
            @Override
            public String getUsername() {
                return UserManager.getInstance().getUserName();
            }

            @NonNull
            @Override
            public String getPassword() {
                return UserManager.getInstance().getPassword();
            }
        }, false);
        imCore.addConnectionListener(new ImCore.ImConnectionListener() {
            @Override
            public void onSendToken(@NotNull String token) {
                String content = "event:onSendToken\n" + "token:" + token;
                AppLogger.INSTANCE.log(content, "发送token");
            }

            @Override
            public void onClosing(int code, @NotNull String reason) {
                String content = "event:onClosing\n" + "code:" + code + "\n" + "reason:" + reason;
                AppLogger.INSTANCE.log(content, "连接正在关闭");
            }

            @Override
            public void onTokenInvalid(int code, @NotNull String reason) {
                String content = "event:onTokenInvalid\n" + "code:" + code + "\n" + "reason:" + reason;
                AppLogger.INSTANCE.log(content, "token失效");
                // Code 404 is only logged. Any other code checks login state with the server:
                // status 1 re-verifies the IM account and reconnects chat, any other status
                // removes the account and restarts the main tab with "account_removed". A failed
                // request or other ret is only logged.
                if (code != 404) {
                    ApiClient.getInstance().create(UserInfoApi.class).getUserInfo(ChannelUtil.INSTANCE.getChannel())
                            .compose(RxIoTransformer.create())
                            .compose(RxMainTransformer.create()).subscribe(new RxObserver<UserInfoEntity>() {
                        @Override
                        public void onSuccess(UserInfoEntity data) {
                            String content = "event:onTokenInvalid，通过验证当前登录状态,onSuccess\n" + "Login_status:" + data.getLogin_status();
                            AppLogger.INSTANCE.log(content, "token失效");
                            if (data.getLogin_status() == 1) {
                                // 当前status 1 （正常登录）
                                ImAccountVerifier.INSTANCE.verify();
                                ChatScreenGuard.INSTANCE.connect();
                            } else {
                                // 当前status 0 （登录失效）
                                MyApplication.restartAfterAccountRemoved(MyApplication.this);
                            }
                        }

                        @Override
                        public void onAfter() {
                            // Runs after the check finishes, whatever the outcome, and lets
                            // onActivityStarted reconnect chat again.
                            MyApplication.setOtherDeviceLogin(false);
                        }

                        @Override
                        public void onFail(Throwable e, int errorCode) {
                            String content = "event:onTokenInvalid，通过验证当前登录状态,onFail\n" + "httpCode:" + errorCode;
                            AppLogger.INSTANCE.log(content, "token失效");
                        }

                        @Override
                        public void onOtherRet(BaseEntity data, int ret) {
                            String content = "event:onTokenInvalid，通过验证当前登录状态,onOtherRet\n" + "ret:" + ret;
                            AppLogger.INSTANCE.log(content, "token失效");
                        }
                    });
                }
            }

            @Override
            public void onMessageStatus(@NonNull QfMessage message, @NonNull String appCode) {
                MessageStatusReporter.INSTANCE.report(message, appCode);
            }

            @Override
            public void onMessageSendFailure(int code, @NotNull String reason) {
                String content = "event:onMessageSendFailure\n" + "code:" + code + "\n" + "reason:" + reason;
                AppLogger.INSTANCE.log(content, "消息发送失败");
            }

            @Override
            public void onStateChanged(@NotNull String type) {

            }

            @Override
            public void onConversationInitLocalEnd() {
                String content = "event:onConversationInitLocalEnd\n" + "endTime:" + System.currentTimeMillis();
                AppLogger.INSTANCE.log(content, "初始化会话消息");
            }

            @Override
            public void onMessageStored(@NonNull QfMessage qfMessage) {

            }

            @Override
            public void onMessageParseFailure(@NonNull String appCode, @NonNull String body) {
                String content = "event:onMessageParseFailure\n" + "reason:" + appCode + "\n" + "text:" + body;
                AppLogger.INSTANCE.log(content, "消息解析失败");
            }

            @Override
            public void onUnreadChanged() {
                // 刷新未读消息数
                MyApplication.getBus().post(new UpdateUnreadLabelEvent());
            }

            @Override
            public void onGetTokenFailure(@NotNull String reason, @NotNull String code, @NotNull String data) {
                String content = "event:onGetTokenFailure\n" + "reason:" + reason + "\n" + code + "\n" + data;
                AppLogger.INSTANCE.log(content, "");
            }

            @Override
            public void onMessage(@NotNull String text) {
                String content = "event:onMessage\n" + "text:" + text;
                AppLogger.INSTANCE.log(content, "收到消息");
            }

            @Override
            public void onFailure(@NotNull Throwable t, @org.jetbrains.annotations.Nullable Response res) {
                String content = "event:onFailure\n" + "reason:" + t.getMessage();
                AppLogger.INSTANCE.log(content, "连接报错");
            }

            @Override
            public void onMessageSend(@NonNull String text) {
                String content = "event:onMessageSend\n" + "text:" + text;
                AppLogger.INSTANCE.log(content, "发送消息");
            }

            @Override
            public void onOtherDeviceLogin(int code, @NotNull String reason) {
                String content = "event:onOtherDeviceLogin\n" + "code:" + code + "\n" + "reason:" + reason;
                AppLogger.INSTANCE.log(content, "其他设备登录");
                // Set before the request so that onActivityStarted does not reconnect chat while
                // the check is running.
                MyApplication.setOtherDeviceLogin(true);
                // 验证当前登录状态
                ApiClient.getInstance().create(UserInfoApi.class).getUserInfo(ChannelUtil.INSTANCE.getChannel())
                        .compose(RxIoTransformer.create())
                        .compose(RxMainTransformer.create()).subscribe(new RxObserver<UserInfoEntity>() {
                    @Override
                    public void onSuccess(UserInfoEntity data) {
                        String content = "event:onOtherDeviceLogin，通过验证当前登录状态,onSuccess\n" + "Login_status:" + data.getLogin_status();
                        AppLogger.INSTANCE.log(content, "其他设备登录");
                        if (data.getLogin_status() == 1) {
                            // 当前status 1 （正常登录）
                            ImAccountVerifier.INSTANCE.verify();
                            ChatScreenGuard.INSTANCE.connect();
                        } else {
                            // 当前status 0 （登录失效）
                            MyApplication.restartToMainTab(MyApplication.this);
                        }
                    }

                    @Override
                    public void onAfter() {
                        MyApplication.setOtherDeviceLogin(false);
                    }

                    @Override
                    public void onFail(Throwable e, int errorCode) {
                        String content = "event:onOtherDeviceLogin，通过验证当前登录状态,onFail\n" + "httpCode:" + errorCode;
                        AppLogger.INSTANCE.log(content, "其他设备登录");
                    }

                    @Override
                    public void onOtherRet(BaseEntity data, int ret) {
                        String content = "event:onOtherDeviceLogin，通过验证当前登录状态,onOtherRet\n" + "ret:" + ret;
                        AppLogger.INSTANCE.log(content, "其他设备登录");
                    }
                });
            }

            @Override
            public void onLoginSuccess() {
                // 刷新聊天记录
                MyApplication.getBus().post(new RefreshChatHistoryEvent());
                // 刷新聊天详情
                MyApplication.getBus().post(new RefreshChatEvent());
                AppLogger.INSTANCE.log("event:onLoginSuccess", "登录成功");
            }

            @Override
            public void onOpen(@NotNull Response res) {
                String content = "event:onOpen\n" + "response:" + res;
                AppLogger.INSTANCE.log(content, "连接开启");
            }

            @Override
            public void onClosed(int code, @NotNull String reason) {
                String content = "event:onClosed\n" + "code:" + code + "\n" + "reason:" + reason;
                AppLogger.INSTANCE.log(content, "连接关闭");
            }

            @Override
            public void onConversationInitLocalStart() {
                String content = "event:onConversationInitLocalStart\n" + "startTime:" + System.currentTimeMillis();
                AppLogger.INSTANCE.log(content, "初始化会话消息");
            }
        });
    }

    public final void initRouter() {
        // Gives the router helper the app's navigation. jump, open and jumpWithAnim go to
        // DirectLinkOpener; getIntent passes the application context rather than the caller's
        // context.
        RouterHelper.setCallback(new RouterCallback() {
            @Override
            public void jump(@NonNull Context context, int pushSwitch, @NonNull String action, @NonNull String data,
                          String source, int requestCode, @NonNull String slot) {
                DirectLinkOpener.jump(context, pushSwitch, action, data, source, requestCode, slot);
            }

            @Override
            public Intent getIntent(@NonNull Context context, String action, Bundle data) {
                return DirectLinkOpener.getIntent(mContext, action, data);
            }

            @SuppressWarnings("ConstantConditions")
            @Override
            public Class getRouterClass(QfRouterClass qfRouterClass) {
                // Maps each listed router key to its screen class. Any key not listed falls
                // through to null, so callers must handle a null class.
                switch (qfRouterClass) {
                    case Login:
                        return LoginActivity.class;
                    case PersonDetailActivity:
                        return PersonDetailActivity.class;
                    case ChatActivity:
                        return ChatActivity.class;
                    case PersonHomeActivity:
                        return PersonHomeActivity.class;
                    case PhotoSeeAndSaveActivity:
                        return PhotoSeeAndSaveActivity.class;
                    case RankListActivity:
                        return RankListActivity.class;
                    case GiftListActivity:
                        return GiftListActivity.class;
                    case PaiLikeListActivity:
                        return PaiLikeListActivity.class;
                    case Pai_NearDynamicActivity:
                        return Pai_NearDynamicActivity.class;
                    case RewardActivity: // 打赏
                        return RewardActivity.class;
                    case PhotoSeeAndSaveChatActivity:
                        return PhotoSeeAndSaveChatActivity.class;
                    case MyWalletDetailActivity: // 钱包详情明细
                        return MyWalletDetailActivity.class;
                    case RedPacketDetailsActivity: // 红包详情
                        return RedPacketDetailsActivity.class;
                    case PopularityListActivity: // 人气榜
                        return PopularityListActivity.class;
                    case ForumPublishActivity:
                        return ForumPublishActivity.class;
                    case IdentificationInfoActivity:
                        return IdentificationInfoActivity.class;
                    case VerifiedResultActivity: // 认证结果页
                        return VerifiedResultActivity.class;
                    case ChatFriendActivity: // 聊天消息联系人列表
                        return ChatFriendActivity.class;
                    case MessageCommentNoticeActivity: // 评论通知
                        return MessageCommentNoticeActivity.class;
                    case MessageLikeActivity: // 点赞通知
                        return MessageLikeActivity.class;
                    case StartActivity: // 启动页
                        return StartActivity.class;
                    case SearchCityActivity: // 城市搜索结果
                        return SearchCityActivity.class;
                    case WeatherDetailActivity:
                        return WeatherDetailActivity.class;
                    case CircleMemberActivity: // 圈子成员列表
                        return CircleMemberActivity.class;
                    case ForumSearchActivity:
                        return ForumSearchActivity.class;
                    case PowerfulSearchActivity: // 全局搜索
                        return PowerfulSearchActivity.class;
                    case PaiMyTopicActivity:
                        return PaiMyTopicActivity.class;
                    case PaiNewTopicActivity:
                        return PaiNewTopicActivity.class;
                    case PaiTagActivity:
                        return PaiTagActivity.class;
                    case ApplyAddGroupActivity: //进群申请
                        return ApplyAddGroupActivity.class;
                    case VideoFullScreenActivity: //视频播放
                        return VideoFullScreenActivity.class;
                    case RewardRedPackDetailActivity:
                        return RewardRedPackDetailActivity.class;
                    case OtherZhibuActivity:
                        return OtherZhibuActivity.class;
                    case ForumPlateActivity:
                        return ForumPlateActivity.class;
                    case PayActivity:
                        return PayActivity.class;
                    case SystemWebviewActivity:
                        return SystemWebviewActivity.class;
                    case PayMakeFriendsActivity:
                        return PayMakeFriendsActivity.class;
                    case SelectContactsActivity:
                        return SelectContactsActivity.class;
                    case AlertDialog:
                        return AlertDialog.class;
                    case NewCropImageActivity:
                        return NewCropImageActivity.class;
                    case NewPhotoActivity:
                        return NewPhotoActivity.class;
                    case NewCameraActivity:
                        return NewCameraActivity.class;
                    case NewViewVideoActivity:
                        return NewViewVideoActivity.class;
                    case NewPublishEditPhotoActivity:
                        return NewPublishEditPhotoActivity.class;
                    case NewPublishEditVideoActivity:
                        return NewPublishEditVideoActivity.class;
                    case NewFilePhotoSeeSelectedActivity:
                        return NewFilePhotoSeeSelectedActivity.class;
                    case NewEditVideoActivity:
                        return NewEditVideoActivity.class;
                    case EditPicActivity:
                        return EditPicActivity.class;
                    case NewEditPicListActivity:
                        return NewEditPicListActivity.class;
                    case VideoPlayActivity:
                        return VideoPlayActivity.class;
                    case SeeSelectedPhotoActivity:
                        return SeeSelectedPhotoActivity.class;
                    case ChatRecentlyActivity:
                        return ChatRecentlyActivity.class;
                    case SetBakNameActivity:
                        return SetBakNameActivity.class;
                    case SendRedPacketActivity:
                        return SendRedPacketActivity.class;
                    case PaiDetailActivity:
                        return PaiDetailActivity.class;
                    case BaiduMapActivity:
                        return BaiduMapActivity.class;
                    case ExpressionSortActivity:
                        return ExpressionSortActivity.class;
                    case HomeFragment:
                        return HomeFragment.class;
                    case ChannelFragment:
                        return ChannelFragment.class;
                    case SystemPostActivity:
                        return SystemPostActivity.class;
                    case GuideActivity:
                        return GuideActivity.class;
                    case StartLiveActivity:
                        return StartLiveActivity.class;
                    case MainTabActivity:
                        return MainTabActivity.class;
                    case UploadFileDetailActivity:
                        return UploadFileDetailActivity.class;
                    case MyDraftActivity:
                        return MyDraftActivity.class;
                    case CaptureActivity:
                        return CaptureActivity.class;
                    case DebugInfoActivity:
                        return DebugInfoActivity.class;
                    case PayContentVideoDetailActivity:
                        return PayContentVideoDetailActivity.class;
                    case VoiceCallMsgActivity:
                        return VoiceCallMsgActivity.class;
                    case PaiPublishActivity:
                        return PaiPublishActivity.class;
                    case ManagerAccountActivity:
                        return ManagerAccountActivity.class;
                }
                return null;
            }

            @Override
            public int open(@NonNull Context context, String action, @Nullable Boolean ret) {
                return DirectLinkOpener.open(context, action, ret);
            }

            @Override
            public void jumpWithAnim(@NonNull Context context, String action, int enterAnim, int exitAnim) {
                DirectLinkOpener.jumpWithAnim(context, action, enterAnim, exitAnim);
            }
        });
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        LogUtil.d("myapplication onTerminate");
    }

    @Override
    public void onTrimMemory(int level) {
        LogUtil.d("myapplication onTrimMemory");
        super.onTrimMemory(level);
    }

    public final void initNetErrorHandling() {
        // Registers callbacks that forward unexpected server ret codes to NetErrorHandler and
        // version comparisons to AppUtil.compareVersion.
        NetErrorRegistry.INSTANCE.setCallback(new NetErrorRegistry.NetErrorCallback() {
            @Override
            public void handleRet(@NonNull BaseEntity data, @NonNull String errorText) {
                NetErrorHandler.handleRet(data, errorText);
            }

            @Override
            public int compareVersion(@NonNull String text1, @NonNull String text2) {
                return AppUtil.compareVersion(text1, text2);
            }
        });
    }

    public final void initTongdun(String code) {
        BlackBoxUtil.init(mContext, code);
    }

    /**
     * check if a process is  traced
     *
     * @return true if traced
     */
    public final boolean isTraced() {
        // Reads this process's /proc status file. A line such as "TracerPid:\t0" splits on ':'
        // into two parts and trims to 0, so the scan goes on; any non-zero pid returns true at
        // once. A malformed line is skipped, and a read or parse error is printed and the method
        // returns false.
        String statusFile = String.format(Locale.US, "/proc/%d/status", android.os.Process.myPid());
        File file = new File(statusFile);

        try {
            BufferedReader br = new BufferedReader(new FileReader(file));
            String line;
            while ((line = br.readLine()) != null) {
                if (line.contains("TracerPid")) {
                    String[] array = line.split(":");
                    if (array.length == 2) {
                        int tracePid = Integer.parseInt(array[1].trim());
                        if (tracePid != 0) {
                            return true;
                        }
                    }
                }
            }
            br.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public final void logout() {

        // The work is posted to the current activity's UI thread, or runs at once when no activity
        // is open (the IM logout command also calls this from the background).
        Runnable logoutTask = new Runnable() {
            @Override
            public void run() {
                // On success the login screen opens with NEW_TASK only when some activity is still
                // open. With none open, the session ends with no screen change. A failure shows a
                // toast.
                AccountUtil.logout(new AccountUtil.AccountCallback() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess() {
                        if (AppContextHolder.getActivityCount() > 0) { // 后台存在activity就跳转界面
                            Intent intent = new Intent(AppContextHolder.getCurrentActivity(), LoginActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            AppContextHolder.getCurrentActivity().startActivity(intent);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        Toast.makeText(AppContextHolder.getContext(), "退出登录失败……", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        };
        if (AppContextHolder.getCurrentActivity() != null) {
            AppContextHolder.getCurrentActivity().runOnUiThread(logoutTask);
        } else {
            logoutTask.run();
        }
    }

    /**
     * Prefixes each log line's tag with a digit from 0 to 9 that differs from the digit used on
     * the previous line.
     */
    public class LogTagPrinter implements LogPrinter {
        public int lastTag;

        /**
         * inner printer with random tag
         *
         * @param level   log level
         * @param tag     tag
         * @param message log message
         */
        @Override
        public void println(int level, String tag, String message) {
            Log.println(level, randomTag() + tag, message);
        }

        /**
         * get random tag but no repetition with last tag
         *
         * @return random tag string
         */
        public final String randomTag() {
            // Picks 0 to 9. If the pick equals the previous digit it is bumped by one and wrapped:
            // a repeat of 9 becomes 10 % 10 = 0. lastTag starts at 0, so the first line never gets
            // 0.
            int t = (int) (Math.random() * 10);
            if (t == lastTag) {
                t++;
                t = t % 10;//这样可以不超过10
            }
            lastTag = t;
            return String.valueOf(t);
        }
    }

    public static int hasSearchCache = NO_SEARCH_STATE;
    public static void setIsHasSearch(int value) {
        // Writes both the memory cache and the preference, so getIsHasSearch stops reading
        // preferences after the first call.
        hasSearchCache = value;
        PreferenceStore.getInstance().putInt("hasSearch", hasSearchCache);
    }

    public static List<String> mSeletedImg = new ArrayList<>();// 选中的图片
    public boolean isAdmin;
    public int isJoinMeet;
    public ResultGoldLevelEntity.GoldLevelEntity goldLevelEntity = new ResultGoldLevelEntity.GoldLevelEntity();

    public static MyApplication getInstance() {
        // Casts the shared context, so it returns null before onCreate assigns mContext.
        return (MyApplication) mContext;
    }

    public boolean getIsAdmin() {
        return isAdmin;
    }

    public int getIsJoinMeet() {
        return isJoinMeet;
    }

    public int getHasaffair() {
        // Reads AffairUtil's field on each call rather than keeping a copy here.
        return AffairUtil.hasaffair;
    }

    public ResultGoldLevelEntity.GoldLevelEntity getGoldLevelEntity() {
        return goldLevelEntity;
    }

    public static String getAppDeviceId() {
        return AppUtil.getDeviceId(mContext);
    }

    /**
     * 当前网络类型：ConnectivityManager.TYPE_*，无网络为 -1
     */
    public static int getNetworkType() {
        // Returns -1 when the system service is missing, there is no active network, or the active
        // one is not connected. Otherwise it returns the ConnectivityManager.TYPE_* value.
        ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info == null || !info.isConnected() ? -1 : info.getType();
    }

    public static String getNetworkName() {
        // Same checks as getNetworkType, returning "" instead of -1 and the type's name otherwise.
        ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info == null || !info.isConnected() ? "" : info.getTypeName();
    }

    public static List<String> getmSeletedImg() {
        return mSeletedImg;
    }

    public static void removemSeletedImg() {
        // Empties the shared list in place, so any holder of the list from getmSeletedImg sees it
        // empty.
        mSeletedImg.clear();
    }

}
