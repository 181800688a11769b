/*
 * Binds each UploadTask row of the uploading list: a thumbnail with a play icon, a progress bar, a
 * done/total caption and a cancel link. convert checks the item against OldPublishForumTask,
 * PublishForumTask and PaiPublishTask in turn, and reads files from that type's own page data. It
 * counts the files whose getUploadState() is 2 against all files. Tapping the row opens
 * UploadFileDetailActivity for the task. The cancel link shows only while the two counts differ;
 * after confirmation in a two-button dialog it cancels each file upload and then the task.
 */
package com.pelmevex.app153369.activity.My.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.activity.My.UploadFileDetailActivity;
import com.pelmevex.app153369.entity.forum.OldPublishForumTask;
import com.pelmevex.app153369.entity.pai.PaiPublishPageData;
import com.pelmevex.app153369.entity.pai.PaiPublishTask;
import com.pelmevex.app153369.newforum.entity.NewAddImgTextEntity;
import com.pelmevex.app153369.newforum.entity.OldPublishForumPageData;
import com.pelmevex.app153369.activity.infoflowmodule.viewholder.BaseView;
import com.qianfanyun.base.entity.forum.newforum.PublishForumPageData;
import com.qianfanyun.base.entity.photo.FileEntity;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.qianfanyun.qfui.recycleview.adapter.BaseQuickAdapter;
import com.qianfanyun.qfui.rlayout.RImageView;

import g2.FileUploadTask;
import g2.PublishForumTask;
import g2.UploadTask;

import com.pelmevex.app153369.util.ImageLoader;

import listener.NoDoubleClickListener;

import java.util.List;

public class UploadingTaskAdapter extends BaseQuickAdapter<UploadTask, BaseView> {

    private final PublishUploadingFragment fragment;

    public UploadingTaskAdapter(PublishUploadingFragment fragment, int layoutResId, List data) {
        super(layoutResId, data);
        this.fragment = fragment;
    }

    /**
     * An item that is none of the three types leaves every view in the recycled row as it was last
     * bound.
     */
    @Override
    public void convert(@NonNull BaseView helper, UploadTask item) {
        // 在这里处理每个任务项的数据绑定逻辑
        TextView progressText = helper.getView(R.id.tv_progress_tip);
        TextView cancelTv = helper.getView(R.id.cancel);
        ImageView videoPlayIcon = helper.getView(R.id.iv_video_begin);
        ProgressBar progressBar = helper.getView(R.id.progress);
        RImageView inforPic = helper.getView(R.id.iv_pic);

        if (item instanceof OldPublishForumTask) {
            OldPublishForumTask finalTask = (OldPublishForumTask) item;
            // The listener is set again on each bind, which replaces the one left from the row's
            // previous task.
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UploadFileDetailActivity.naveToActivity(mContext, finalTask);
                }
            });
            OldPublishForumPageData finalPageData = ((OldPublishForumTask) item).pageData;
            // Only the first entry of mAddList supplies the thumbnail. When that entry's image
            // list is empty, the thumbnail and play icon are not touched.
            if (finalPageData.mAddList.get(0).getImagePath().size() > 0) {
                if (finalPageData.mAddList.get(0).getImagePath().size() > 0) {
                    ImageLoader.loadImage(inforPic, finalPageData.mAddList.get(0).getImagePath().get(0).getPath());
                    // A first file of type 0 hides the play icon, and any other type shows it.
                    if (finalPageData.mAddList.get(0).getImagePath().get(0).getType() == 0) {
                        videoPlayIcon.setVisibility(View.GONE);
                    } else {
                        videoPlayIcon.setVisibility(View.VISIBLE);
                    }
                }
            }
            // Counts every image across all mAddList entries; entries holding 2 and 1 images give
            // a total of 3.
            int totalFileCount = 0;
            for (NewAddImgTextEntity newAddImgTextEntity : finalPageData.mAddList) {
                totalFileCount += newAddImgTextEntity.getImagePath().size();
            }
            // Only files whose getUploadState() is 2 count as uploaded. With 2 of those 3 files in
            // that state the caption shows 2/3 and the cancel link stays visible.
            int uploadedFileCount = 0;
            for (NewAddImgTextEntity newAddImgTextEntity : finalPageData.mAddList) {
                for (FileEntity fileEntity : newAddImgTextEntity.getImagePath()) {
                    if (fileEntity.getUploadState() == 2) {
                        uploadedFileCount++;
                    }
                }
            }
            // Both progress values are scaled by 100 and truncated, so fractional progress
            // survives the int bar. For example, a total of 2.5 and a current of 1.25 give a max
            // of 250 and a progress of 125, which is a half-full bar.
            progressBar.setMax((int) (finalTask.getTotalProgress() * 100.0));
            progressBar.setProgress((int) (finalTask.getCurrentProgress() * 100.0));
            progressText.setText("正在上传中（" + uploadedFileCount + "/" + totalFileCount + ")");
            // The cancel link is hidden once every file counts as uploaded. A task with no images
            // at all also gives 0 equal to 0 and hides it.
            if (uploadedFileCount == totalFileCount) {
                cancelTv.setVisibility(View.GONE);
            } else {
                cancelTv.setVisibility(View.VISIBLE);
                // A new dialog is built on each tap, and its cancel button only dismisses it.
                cancelTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Custom2btnDialog custom2btnDialog = new Custom2btnDialog(mContext);
                        custom2btnDialog.showInfo("确定取消", "确定", "取消");
                        custom2btnDialog.getContentView().setTextColor(ContextCompat.getColor(mContext, R.color.color_account_dialog_content));
                        custom2btnDialog.getConfirmButton().setTextColor(ContextCompat.getColor(mContext, R.color.color_account_dialog_confirm));
                        custom2btnDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                custom2btnDialog.dismiss();
                            }
                        });
                        custom2btnDialog.getConfirmButton().setOnClickListener(new NoDoubleClickListener() {
                            @Override
                            public void onNoDoubleClick(View v) {
                                // Each file upload is cancelled before the task itself, and the
                                // dialog closes after both. This adapter does not remove the row
                                // itself.
                                List<FileUploadTask> fileUploadTasks = finalTask.getFileUploadTasks();
                                for (FileUploadTask fileUploadTask : fileUploadTasks) {
                                    fileUploadTask.cancelUpload();
                                }
                                finalTask.cancel();
                                custom2btnDialog.dismiss();
                            }
                        });
                    }
                });
            }
        }
        // Here the page data keeps media in uploadFiles and attachments in fujianFiles, and both
        // lists feed the counts.
        if (item instanceof PublishForumTask) {
            PublishForumTask finalTask = (PublishForumTask) item;
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UploadFileDetailActivity.naveToActivity(mContext, finalTask);
                }
            });
            PublishForumPageData finalPageData = finalTask.pageData;

            // The first entry of uploadFiles supplies the thumbnail. With no uploadFiles the play
            // icon is hidden, and when attachments exist the fujian_icon resource is shown as the
            // picture.
            if (finalPageData.uploadFiles.size() > 0) {
                ImageLoader.loadImage(inforPic, finalPageData.uploadFiles.get(0).getPath());
                if (finalPageData.uploadFiles.get(0).getType() == 0) {
                    videoPlayIcon.setVisibility(View.GONE);
                } else {
                    videoPlayIcon.setVisibility(View.VISIBLE);
                }
            } else {
                videoPlayIcon.setVisibility(View.GONE);
                if (finalPageData.fujianFiles.size() > 0) {
                    ImageLoader.loadImage(inforPic, R.mipmap.fujian_icon);
                }
            }

            // In this branch totalFileCount holds the number of files in either list whose
            // getUploadState() is 2, and uploadedFileCount holds the size of both lists together.
            int totalFileCount = 0;
            for (FileEntity fileEntity : finalPageData.uploadFiles) {
                if (fileEntity.getUploadState() == 2) {
                    totalFileCount++;
                }
            }
            for (FileEntity fileEntity : finalPageData.fujianFiles) {
                if (fileEntity.getUploadState() == 2) {
                    totalFileCount++;
                }
            }
            int uploadedFileCount = finalPageData.uploadFiles.size();
            uploadedFileCount += finalPageData.fujianFiles.size();
            progressBar.setMax((int) (finalTask.getTotalProgress() * 100.0));
            progressBar.setProgress((int) (finalTask.getCurrentProgress() * 100.0));
            // The caption therefore reads done over all: 3 uploadFiles with 1 done plus 2
            // fujianFiles with 1 done shows 2/5, and the cancel link stays visible.
            progressText.setText("正在上传中（" + totalFileCount + "/" + uploadedFileCount + ")");

            // 已上传数与图片和附件的总数比较
            if (totalFileCount == uploadedFileCount) {
                cancelTv.setVisibility(View.GONE);
            } else {
                cancelTv.setVisibility(View.VISIBLE);
                cancelTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Custom2btnDialog custom2btnDialog = new Custom2btnDialog(mContext);
                        custom2btnDialog.showInfo("确定取消", "确定", "取消");
                        custom2btnDialog.getContentView().setTextColor(ContextCompat.getColor(mContext, R.color.color_account_dialog_content));
                        custom2btnDialog.getConfirmButton().setTextColor(ContextCompat.getColor(mContext, R.color.color_account_dialog_confirm));
                        custom2btnDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                custom2btnDialog.dismiss();
                            }
                        });
                        custom2btnDialog.getConfirmButton().setOnClickListener(new NoDoubleClickListener() {
                            @Override
                            public void onNoDoubleClick(View v) {
                                List<FileUploadTask> fileUploadTasks = finalTask.getFileUploadTasks();
                                for (FileUploadTask fileUploadTask : fileUploadTasks) {
                                    fileUploadTask.cancelUpload();
                                }
                                finalTask.cancel();
                                custom2btnDialog.dismiss();
                            }
                        });
                    }
                });
            }
        }
        // Pai tasks keep all their files in uploadData.fileEntityList, which supplies both the
        // thumbnail and the counts.
        if (item instanceof PaiPublishTask) {
            PaiPublishTask finalTask = (PaiPublishTask) item;
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UploadFileDetailActivity.naveToActivity(mContext, finalTask);
                }
            });

            PaiPublishPageData finalPageData = finalTask.uploadData;
            // With an empty fileEntityList, the thumbnail and play icon stay as the row last
            // showed them.
            if (finalPageData.fileEntityList.size() > 0) {
                ImageLoader.loadImage(inforPic, finalPageData.fileEntityList.get(0).getPath());
                if (finalPageData.fileEntityList.get(0).getType() == 0) {
                    videoPlayIcon.setVisibility(View.GONE);
                } else {
                    videoPlayIcon.setVisibility(View.VISIBLE);
                }
            }
            // successFileSize counts the files whose getUploadState() is 2; 4 files with 3 of them
            // in that state show 3/4.
            int successFileSize = 0;
            for (FileEntity fileEntity : finalPageData.fileEntityList) {
                if (fileEntity.getUploadState() == 2) {
                    successFileSize++;
                }
            }
            progressBar.setMax((int) (finalTask.getTotalProgress() * 100.0));
            progressBar.setProgress((int) (finalTask.getCurrentProgress() * 100.0));
            progressText.setText("正在上传中（" + successFileSize + "/" + finalPageData.fileEntityList.size() + ")");

            // An empty list gives 0 equal to 0, so the cancel link is hidden and the caption shows
            // 0/0.
            if (successFileSize == finalPageData.fileEntityList.size()) {
                cancelTv.setVisibility(View.GONE);
            } else {
                cancelTv.setVisibility(View.VISIBLE);
                cancelTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Custom2btnDialog custom2btnDialog = new Custom2btnDialog(mContext);
                        custom2btnDialog.showInfo("确定取消", "确定", "取消");
                        custom2btnDialog.getContentView().setTextColor(ContextCompat.getColor(mContext, R.color.color_account_dialog_content));
                        custom2btnDialog.getConfirmButton().setTextColor(ContextCompat.getColor(mContext, R.color.color_account_dialog_confirm));
                        custom2btnDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                custom2btnDialog.dismiss();
                            }
                        });
                        custom2btnDialog.getConfirmButton().setOnClickListener(new NoDoubleClickListener() {
                            @Override
                            public void onNoDoubleClick(View v) {
                                // As in the other branches, every file upload is cancelled before
                                // finalTask.cancel(), and the dialog is dismissed last.
                                List<FileUploadTask> fileUploadTasks = finalTask.getFileUploadTasks();
                                for (FileUploadTask fileUploadTask : fileUploadTasks) {
                                    fileUploadTask.cancelUpload();
                                }
                                finalTask.cancel();
                                custom2btnDialog.dismiss();
                            }
                        });
                    }
                });

            }
        }
    }
}
