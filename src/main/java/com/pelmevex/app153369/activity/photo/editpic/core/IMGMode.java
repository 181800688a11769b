/*
 * Selects how EditImage handles touches: ignore them, draw pen strokes, draw mosaic strokes, or
 * move crop edges.
 */
package com.pelmevex.app153369.activity.photo.editpic.core;

/**
 * 编辑模式：无、涂鸦、马赛克、裁剪
 */
public enum IMGMode {
    NONE, DOODLE, MOSAIC, CLIP
}
