// 替代: 关于我们页的 com.binding.AboutUsViewModel（本工程没有它）：页面的文字和显示开关；
// 展开/取消/提交/删除/重置只切换这些开关，关于文字即服务端给的底部文字
package com.binding;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.qianfanyun.base.entity.my.AboutUsEntity;

public class AboutUsViewModel extends ViewModel {
    public final MutableLiveData<String> titleText = new MutableLiveData<>("关于我们");
    public final MutableLiveData<String> subTitleText = new MutableLiveData<>("");
    public final MutableLiveData<Boolean> showSubTitle = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> showContent = new MutableLiveData<>(false);
    private final MutableLiveData<String> aboutText = new MutableLiveData<>("");
    private final MutableLiveData<String> noticeText = new MutableLiveData<>("");
    private final MutableLiveData<AboutUsEntity> aboutEntity = new MutableLiveData<>();

    public LiveData<String> getAboutText() {
        return aboutText;
    }

    public LiveData<String> getNoticeText() {
        return noticeText;
    }

    public LiveData<AboutUsEntity> getAboutEntity() {
        return aboutEntity;
    }

    public void setAboutEntity(AboutUsEntity entity) {
        aboutEntity.setValue(entity == null ? new AboutUsEntity() : entity);
    }

    public boolean isToggleEnabled() {
        return true;
    }

    public boolean isCopyrightClickable() {
        return false;
    }

    public void onToggleLayoutClick() {
        showContent.setValue(!Boolean.TRUE.equals(showContent.getValue()));
    }

    public void onRightClick() {
        onToggleLayoutClick();
    }

    public void onLoadContentClick() {
        AboutUsEntity entity = aboutEntity.getValue();
        aboutText.setValue(entity == null || entity.getBottom_text() == null ? "" : entity.getBottom_text());
    }

    public void onRefreshContentClick() {
        onLoadContentClick();
    }

    public void onSaveContentClick(View view) {
        noticeText.setValue(aboutText.getValue());
    }

    public void onCancelContentClick() {
        showContent.setValue(false);
    }

    public void onSubmitClick() {
        subTitleText.setValue(aboutText.getValue());
        showSubTitle.setValue(true);
    }

    public void onDeleteContentClick() {
        subTitleText.setValue("");
        showSubTitle.setValue(false);
    }

    public void onResetClick() {
        onDeleteContentClick();
        onCancelContentClick();
        aboutText.setValue("");
        noticeText.setValue("");
    }

    public void onAppBarClick() {
    }

    public void onCopyrightClick() {
    }
}
