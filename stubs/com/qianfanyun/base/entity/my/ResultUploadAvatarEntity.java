// 替代: 厂商基础库的 ResultUploadAvatarEntity（上传头像的返回：头像地址）
package com.qianfanyun.base.entity.my;

public class ResultUploadAvatarEntity {
    public static class AvatarEntity {
        public String avatar;
        public int is_avatar_verify;

        public String getAvatar() { return avatar; }
        public int getIs_avatar_verify() { return is_avatar_verify; }
    }
}
