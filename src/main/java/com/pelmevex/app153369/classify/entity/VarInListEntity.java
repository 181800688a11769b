/*
 * Groups the named values of one list item. Most fields are ValueEntity, while images and tags are
 * ValueListEntity lists typed AttachesEntity and String. Each field stays null until set, so a
 * caller reading a value such as getPrice must check for null before using it. The values are
 * reached through plain getters and setters.
 */
package com.pelmevex.app153369.classify.entity;

import com.pelmevex.app153369.entity.AttachesEntity;

public class VarInListEntity {

    public ValueEntity title;
    public ValueEntity price;
    public ValueEntity content;
    /**
     * images is the only field whose elements come from another package, AttachesEntity.
     */
    public ValueListEntity<AttachesEntity> images;
    public ValueEntity remarks;
    public ValueEntity company;
    public ValueEntity mobile;
    /**
     * tags holds plain Strings; the sample shows one tag in val under the name tags.
     */
    public ValueListEntity<String> tags;
    public ValueEntity payment;
    public ValueEntity address;

    public ValueEntity position;

    /**
     * src, dest and start form a separate group of ValueEntity fields next to the general ones
     * above, and like them each reads null until set.
     */
    public ValueEntity src;
    public ValueEntity dest;
    public ValueEntity start;

    public ValueEntity getAddress() {
        return address;
    }

    public ValueEntity getCompany() {
        return company;
    }

    public ValueEntity getContent() {
        return content;
    }

    public ValueEntity getDest() {
        return dest;
    }

    public ValueListEntity<AttachesEntity> getImages() {
        return images;
    }

    public ValueEntity getMobile() {
        return mobile;
    }

    public ValueEntity getPayment() {
        return payment;
    }

    public ValueEntity getPosition() {
        return position;
    }

    public ValueEntity getPrice() {
        return price;
    }

    public ValueEntity getRemarks() {
        return remarks;
    }

    public ValueEntity getSrc() {
        return src;
    }

    public ValueEntity getStart() {
        return start;
    }

    public ValueListEntity<String> getTags() {
        return tags;
    }

    public ValueEntity getTitle() {
        return title;
    }

    public void setAddress(ValueEntity address) {
        this.address = address;
    }

    public void setCompany(ValueEntity company) {
        this.company = company;
    }

    public void setContent(ValueEntity content) {
        this.content = content;
    }

    public void setDest(ValueEntity dest) {
        this.dest = dest;
    }

    public void setImages(ValueListEntity<AttachesEntity> images) {
        this.images = images;
    }

    public void setMobile(ValueEntity mobile) {
        this.mobile = mobile;
    }

    public void setPayment(ValueEntity payment) {
        this.payment = payment;
    }

    public void setPosition(ValueEntity position) {
        this.position = position;
    }

    public void setPrice(ValueEntity price) {
        this.price = price;
    }

    public void setRemarks(ValueEntity remarks) {
        this.remarks = remarks;
    }

    public void setSrc(ValueEntity src) {
        this.src = src;
    }

    public void setStart(ValueEntity start) {
        this.start = start;
    }

    public void setTags(ValueListEntity<String> tags) {
        this.tags = tags;
    }

    public void setTitle(ValueEntity title) {
        this.title = title;
    }
}
