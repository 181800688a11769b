package com.pelmevex.app153369.activity.photo;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 交友照片列表（PHOTO_DETAIL、MASK_STATUS、TIPS_STATUS、review_status_me）
 */
public class MakeFriendPhotoActivity extends AppCompatActivity {
}
