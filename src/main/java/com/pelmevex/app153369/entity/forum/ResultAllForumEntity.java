/*
 * Wrapper for a forum-list response: an int result code and a text message, plus a data object
 * that holds a three-level tree. The tree is a list of forums, each with a list of sub-forums, and
 * each sub-forum carries its own ThemeTypeEntity. Each level is a plain public-field holder with
 * accessors and no logic, so any list or nested object the response left out is null and must be
 * checked before iterating. Forums also carry a local isSelected flag that starts false and is
 * changed only through its setter or the field.
 */
package com.pelmevex.app153369.entity.forum;

import java.util.List;

public class ResultAllForumEntity {

    /**
     * Result code kept as an int; 0 is also the value when it is never set.
     */
    public int ret;
    public String text;
    /**
     * Null until assigned; getData() returns it as is.
     */
    public DataEntity data;
    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Holds only the top-level forum list.
     */
    public static class DataEntity {

        /**
         * May be null, so guard it before looping over it.
         */
        public List<ForumsEntity> forums;

        public List<ForumsEntity> getForums() {
            return forums;
        }

        public void setForums(List<ForumsEntity> forums) {
            this.forums = forums;
        }

        /**
         * One top-level forum. Its fid is an int, while a sub-forum's fid is a String, so matching
         * a forum against a sub-forum by id needs a conversion.
         */
        public static class ForumsEntity {
            public int fid;
            public String name;
            public int showextra;
            /**
             * Starts false on every new instance and is not derived from any other field.
             */
            public boolean isSelected = false;//是否被选中

            /**
             * Children of this forum. It is null when never assigned, and it is not necessarily
             * empty.
             */
            public List<SubforumEntity> subforum;

            /**
             * Named isSelected() for a boolean field that is itself named isSelected, so the
             * getter and the field share one name.
             */
            public boolean isSelected() {
                return isSelected;
            }

            /**
             * Setter keeps the Is prefix in its name, which matches the field rather than the
             * getter.
             */
            public void setIsSelected(boolean isSelected) {
                this.isSelected = isSelected;
            }

            public int getFid() {
                return fid;
            }

            public void setFid(int fid) {
                this.fid = fid;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getShowextra() {
                return showextra;
            }

            public void setShowextra(int showextra) {
                this.showextra = showextra;
            }

            public List<SubforumEntity> getSubforum() {
                return subforum;
            }

            public void setSubforum(List<SubforumEntity> subforum) {
                this.subforum = subforum;
            }

            /**
             * Sub-forum entry. It shares fid, favors, name, logo and isfavor with the separate
             * SubForumEntity class and adds url, type, default_order, is_sort and is_skip; no
             * conversion between the two types is shown.
             */
            public static class SubforumEntity {

                /**
                 * String id, unlike the int fid on ForumsEntity.
                 */
                public String fid;
                public String favors;
                public String name;
                public String url;
                public String logo;
                public int isfavor;
                /**
                 * Nested theme type; null when it is absent.
                 */
                public ThemeTypeEntity type;
                public int default_order;
                public int is_sort;
                public int is_skip;

                public String getFid() {
                    return fid;
                }

                public void setFid(String fid) {
                    this.fid = fid;
                }

                public String getFavors() {
                    return favors;
                }

                public void setFavors(String favors) {
                    this.favors = favors;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public String getLogo() {
                    return logo;
                }

                public void setLogo(String logo) {
                    this.logo = logo;
                }

                public int getIsfavor() {
                    return isfavor;
                }

                public void setIsfavor(int isfavor) {
                    this.isfavor = isfavor;
                }

                public ThemeTypeEntity getType() {
                    return type;
                }

                public void setType(ThemeTypeEntity type) {
                    this.type = type;
                }

                public int getDefault_order() {
                    return default_order;
                }

                public void setDefault_order(int default_order) {
                    this.default_order = default_order;
                }

                public int getIs_sort() {
                    return is_sort;
                }

                public void setIs_sort(int is_sort) {
                    this.is_sort = is_sort;
                }

                public int getIs_skip() {
                    return is_skip;
                }

                public void setIs_skip(int is_skip) {
                    this.is_skip = is_skip;
                }


            }
        }
    }
}
