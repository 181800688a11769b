/*
 * Recommend page payload in the BaseEntity wrapper: DataEntity holds three private lists of small
 * nested types plus one boolean switch, all read through plain getters and setters.
 */
package com.pelmevex.app153369.entity.pai;

import com.pelmevex.app153369.base.retrofit.BaseEntity;

import java.util.List;

/**
 * 动态首页推荐：轮播广告 top_ad、推荐话题 topics（close_topics_cover 时不显示封面）、热门栏 bar
 */
public class PaiRecommendEntity extends BaseEntity<PaiRecommendEntity.DataEntity> {

    public static class DataEntity {
        /**
         * Lists stay null until set, and each getter returns the stored list itself.
         */
        private List<TopAdEntity> top_ad;
        private List<TopicsEntity> topics;
        private List<BarEntity> bar;
        /**
         * A primitive boolean, so it is false when unset and topic covers are then kept.
         */
        private boolean close_topics_cover;

        public List<TopAdEntity> getTop_ad() {
            return top_ad;
        }

        public void setTop_ad(List<TopAdEntity> top_ad) {
            this.top_ad = top_ad;
        }

        public List<TopicsEntity> getTopics() {
            return topics;
        }

        public void setTopics(List<TopicsEntity> topics) {
            this.topics = topics;
        }

        public List<BarEntity> getBar() {
            return bar;
        }

        public void setBar(List<BarEntity> bar) {
            this.bar = bar;
        }

        public boolean isClose_topics_cover() {
            return close_topics_cover;
        }

        public void setClose_topics_cover(boolean close_topics_cover) {
            this.close_topics_cover = close_topics_cover;
        }

        // 广告：图片 img，点开 direct
        public static class TopAdEntity {
            /**
             * Bare public fields with no accessors, as in the other two nested types.
             */
            public String img;
            public String direct;
        }

        // 话题：名称 name、封面 icon，点开 direct
        public static class TopicsEntity {
            public String name;
            public String icon;
            public String direct;
        }

        // 热门栏：名称 name，点开 direct
        public static class BarEntity {
            public String name;
            public String direct;
        }
    }
}
