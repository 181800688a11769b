/*
 * Keeps an ad entity as a zero-row module. The nested listener reports removal positions back to
 * the host.
 */
package com.pelmevex.app153369.activity.infoflowmodule;

import android.content.Context;

import com.pelmevex.app153369.entity.GdtAdEntity;

/**
 * 广点通信息流广告位（501）。广告 SDK 不在本工程中，拉不到广告，广告位不占行
 */
public class InfoFlowGdtAdapter extends EmptyModuleAdapter<GdtAdEntity> {

    public interface GdtAdListener {
        // 广告被关掉：去掉 position 处的模块，positionOffset 大于 0 时连同其后一个
        void onAdRemoved(int position, int positionOffset);
    }

    public InfoFlowGdtAdapter(Context context, GdtAdEntity entity, String topic, int line, GdtAdListener listener) {
        super(entity);
    }
}
