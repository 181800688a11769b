/*
 * Describes one group within a category: direct, a numeric group id and group name, and the id and
 * name it has within the category. GroupPublishedEntity nests one as its group field. The sample
 * writes group_id and id_in_category as strings, but here they are ints, and an unset instance
 * reads 0 for both.
 */
package com.pelmevex.app153369.classify.entity;

public class GroupInfoEntity {

    /**
     * direct : push
     * group_id : 1
     * group_name : 免费条
     * id_in_category : 92
     * name_in_category : name_in_category
     */

    public String direct;
    public int group_id;
    public String group_name;
    public int id_in_category;
    public String name_in_category;

    public String getDirect() {
        return direct;
    }

    public int getGroup_id() {
        return group_id;
    }

    public String getGroup_name() {
        return group_name;
    }

    public int getId_in_category() {
        return id_in_category;
    }

    public String getName_in_category() {
        return name_in_category;
    }

    public void setDirect(String direct) {
        this.direct = direct;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public void setId_in_category(int id_in_category) {
        this.id_in_category = id_in_category;
    }

    public void setName_in_category(String name_in_category) {
        this.name_in_category = name_in_category;
    }
}
