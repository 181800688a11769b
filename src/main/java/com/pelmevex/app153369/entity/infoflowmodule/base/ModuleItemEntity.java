/*
 * Pairs a module type code with its raw payload and a line style, all as plain fields.
 */
package com.pelmevex.app153369.entity.infoflowmodule.base;

/**
 * 信息流模块：type 决定模块样式，data 为该样式的数据（JSON 对象），line 为模块下的分隔线样式
 */
public class ModuleItemEntity {
    public int type;
    public int line;
    /**
     * Held as plain Object, so callers must cast or convert it to the class that matches type.
     */
    public Object data;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getLine() {
        return line;
    }

    public void setLine(int line) {
        this.line = line;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
