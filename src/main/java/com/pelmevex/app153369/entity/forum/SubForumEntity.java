/*
 * Flat record for one sub-forum: String fid and favors, plus name, logo and an int isfavor flag,
 * all public with plain accessors. It has the same five fields as the nested SubforumEntity in
 * ResultAllForumEntity, but it is a separate type.
 */
package com.pelmevex.app153369.entity.forum;

public class SubForumEntity {
    public String fid;
    public String favors;
    public String name;
    public String logo;
    public int isfavor;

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

}
