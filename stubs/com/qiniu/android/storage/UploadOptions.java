// 替代: 七牛存储 SDK 的 UploadOptions（调用方只传 null）
package com.qiniu.android.storage;

public final class UploadOptions {
}
