// Stand-in for the maker's chosen-music store (song.SongStore): remembers the songs picked for posts,
// newest first, as JSON in the preference store.
package song;

import com.alibaba.fastjson.JSON;
import com.wangjing.dbhelper.model.SongEntity;

import java.util.ArrayList;
import java.util.List;

import preference.PreferenceStore;

public class SongStore {
    private static final String KEY = "chosen_songs";

    public static void saveSong(SongEntity song) {
        List<SongEntity> songs = new ArrayList<>();
        songs.add(song);
        String saved = PreferenceStore.getInstance().getString(KEY, null);
        if (saved != null) {
            for (SongEntity old : JSON.parseArray(saved, SongEntity.class)) {
                if (old.getFilePath() == null || !old.getFilePath().equals(song.getFilePath())) {
                    songs.add(old);
                }
            }
        }
        PreferenceStore.getInstance().putString(KEY, JSON.toJSONString(songs));
    }
}
