/*
 * Pairs a field id with its value. Both are Strings that stay null until set; field_id is a String
 * here, whereas FilterMulSelectEntity keeps it as an int.
 */
package com.pelmevex.app153369.classify.entity;

public class FieldsEntity {
    public String field_id;
    public String value;

    public String getField_id() {
        return field_id;
    }

    public String getValue() {
        return value;
    }

    public void setField_id(String field_id) {
        this.field_id = field_id;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
