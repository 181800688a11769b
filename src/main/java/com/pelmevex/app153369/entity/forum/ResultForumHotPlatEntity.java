/*
 * Typed as BaseEntity<DataEntity>, so the wrapper fields come from BaseEntity and the payload is a
 * DataEntity. DataEntity holds a list of hot forums plus one allforum entry. Both use
 * ForumAllPlatEntity.ForumHotPlatEntity, which carries fid, name and logo.
 */
package com.pelmevex.app153369.entity.forum;

import com.pelmevex.app153369.base.retrofit.BaseEntity;

import java.util.List;

/**
 * 论坛首页：热门版块 forums 与“全部版块”入口 allforum
 */
public class ResultForumHotPlatEntity extends BaseEntity<ResultForumHotPlatEntity.DataEntity> {

    public static class DataEntity {
        /**
         * These fields are private, so they are filled through the setters or by reflection.
         * forums and allforum have no default and may be null.
         */
        private List<ForumAllPlatEntity.ForumHotPlatEntity> forums;
        private ForumAllPlatEntity.ForumHotPlatEntity allforum;

        public List<ForumAllPlatEntity.ForumHotPlatEntity> getForums() {
            return forums;
        }

        public void setForums(List<ForumAllPlatEntity.ForumHotPlatEntity> forums) {
            this.forums = forums;
        }

        public ForumAllPlatEntity.ForumHotPlatEntity getAllforum() {
            return allforum;
        }

        public void setAllforum(ForumAllPlatEntity.ForumHotPlatEntity allforum) {
            this.allforum = allforum;
        }
    }

    public static class ForumAllPlatEntity {

        public static class ForumHotPlatEntity {
            /**
             * fid is a String, so compare it as text or convert it first.
             */
            private String fid;
            private String name;
            private String logo;

            public String getFid() {
                return fid;
            }

            public void setFid(String fid) {
                this.fid = fid;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }
        }
    }
}
