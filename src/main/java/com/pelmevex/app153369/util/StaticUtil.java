/*
 * Nested holder classes group constants by the fragment they belong to, and both TYPE classes
 * define HOME_TAB as 1.
 */
package com.pelmevex.app153369.util;

/**
 * 页面用到的常量
 */
public class StaticUtil {

    public static class Pai_WeekorMonthHotWithChooseFragment {
        // 页面所在的位置
        public static class TYPE {
            public static final int HOME_TAB = 1;
        }
    }

    public static class ShortVideoFragment {
        public static class TYPE {
            public static final int HOME_TAB = 1;
        }
    }
}
