// 替代: 厂商内容 SDK 封装的 video.VideoListener（视频页面的回调；两套旧回调名并在一起，都可不实现）
package video;

import java.util.List;
import java.util.Map;

public interface VideoListener {
    default void onRefreshFinish() {}
    default void onVideoPlay(Map<String, Object> map) {}
    default void onClose() {}
    default void onVideoPause(Map<String, Object> map) {}
    default void onVideoShow(Map<String, Object> map) {}
    default void onVideoContinue(Map<String, Object> map) {}
    default void onVideoCompletion(Map<String, Object> map) {}
    default void onVideoOver(Map<String, Object> map) {}
    default void onClickAvatar(Map<String, Object> map) {}
    default void onPageChange(int i) {}
    default void onItemSelected(int i, Map<String, Object> map) {}
    default void onClickAuthorName(Map<String, Object> map) {}
    default void onClickLike(boolean b, Map<String, Object> map) {}
    default void onLoadFinish(boolean b) {}
    // 列表数据变了（页面显示出来时给出当前的列表）
    default void onListDataChange(List<Map<String, Object>> list) {}
    default void onRequestStart(Map<String, Object> map) {}
    default void onClickComment(Map<String, Object> map) {}
    default void onRequestFail(int i, String s, Map<String, Object> map) {}
    default void onClickShare(Map<String, Object> map) {}
    default void onReportResult(Map<String, Object> map) {}
    default void onFollowChange(boolean b, Map<String, Object> map) {}
    default void onNoMore(boolean noMore) {}
    default void onItemSelected(Map<String, Object> item) {}
    default void onItemShow(Map<String, Object> item) {}
    default void onItemPause(Map<String, Object> item) {}
    default void onItemPlay(Map<String, Object> item) {}
    default void onItemAdded(int add, Map<String, Object> item) {}
    default void onItemClick(Map<String, Object> item) {}
    // 同 onListDataChange
    default void onDataLoaded(List<Map<String, Object>> ds) {}
    default void onFinish() {}
    default void onItemOver(Map<String, Object> item) {}
    default void onStart() {}
    default void onResult(Map<String, Object> result) {}
    default void onVideoStart(Map<String, Object> currentVideo) {}
    default void onItemComplete(Map<String, Object> currentVideo) {}
    default void onItemResume(Map<String, Object> currentMap) {}
    default void onLimit(Map<String, Object> limit) {}
    default void onScrollTop(boolean scrollTop, Map<String, Object> currentItem) {}
    default void onItemShare(Map<String, Object> currentItem) {}
    default void onPlayStateChanged(boolean isPlayStop, Map<String, Object> item) {}
    default void onCountChanged(int count) {}
    default void onLoadFailed(int ret, String msg, Map<String, Object> item) {}
}
