/*
 * Chooses EditImage's mosaic brush: blocky at one-sixteenth scale, or smoothed at one-eighth
 * scale.
 */
package com.pelmevex.app153369.activity.photo.editpic.core;

/**
 * 马赛克样式：普通方块、模糊
 */
public enum MskStyleMode {
    COMMONMSK, BLUR
}
