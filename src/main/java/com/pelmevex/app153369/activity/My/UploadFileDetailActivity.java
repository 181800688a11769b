/*
 * Starts the upload task detail screen, passing the task's position in the shared manager list.
 */
package com.pelmevex.app153369.activity.My;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import g2.UploadTask;
import g2.UploadTaskManager;

public class UploadFileDetailActivity extends AppCompatActivity {

    // 上传任务详情：带上任务在任务表里的位置
    public static void naveToActivity(Context context, UploadTask task) {
        Intent intent = new Intent(context, UploadFileDetailActivity.class);
        // indexOf gives -1 when the task is not in the list, and equal tasks resolve to the first
        // match.
        intent.putExtra("task_index", UploadTaskManager.getInstance().tasks.indexOf(task));
        context.startActivity(intent);
    }
}
