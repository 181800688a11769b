/*
 * Wraps a category search response. data holds a total count and a list of SearchCategoriesEntity
 * items, alongside ret and text, and data is null until set.
 */
package com.pelmevex.app153369.classify.entity;

import java.util.List;

public class SearchResultEntity {

    /**
     * data : {"total":2,"categories":[{"image":{"image":"path1","width":"100","height":"100","provider":"znclhb","mode":"filling","write_time":"","frame":"","rotate":"","is_animated":true},"category_id":"10","name":"信息发布","stream":true,"fire":true},{"image":{"image":"path2","width":"100","height":"100","provider":"znclhb","mode":"filling","write_time":"","frame":"","rotate":"","is_animated":true},"category_id":"11","name":"二手出售","stream":false,"fire":true}]}
     * ret : 0
     * text : text
     */

    public DataBean data;
    public int ret;
    public String text;

    public DataBean getData() {
        return data;
    }

    public int getRet() {
        return ret;
    }

    public String getText() {
        return text;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * total is stored apart from categories, so nothing ties it to categories.size(). In the
     * sample, total is 2 and two categories are listed.
     */
    public static class DataBean {
        /**
         * total : 2
         * categories : [{"image":{"image":"path1","width":"100","height":"100","provider":"znclhb","mode":"filling","write_time":"","frame":"","rotate":"","is_animated":true},"category_id":"10","name":"信息发布","stream":true,"fire":true},{"image":{"image":"path2","width":"100","height":"100","provider":"znclhb","mode":"filling","write_time":"","frame":"","rotate":"","is_animated":true},"category_id":"11","name":"二手出售","stream":false,"fire":true}]
         */

        public int total;
        /**
         * categories stays null until set. In the sample, each entry has an image block, a
         * category_id, a name and two boolean flags.
         */
        public List<SearchCategoriesEntity> categories;

        public List<SearchCategoriesEntity> getCategories() {
            return categories;
        }

        public int getTotal() {
            return total;
        }

        public void setCategories(List<SearchCategoriesEntity> categories) {
            this.categories = categories;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }
}
