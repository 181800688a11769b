/*
 * Lists every .mp3 file found under the external storage root, including all subfolders, and
 * reports a tapped song to the listener. updateLocalSongs rebuilds the list from scratch and
 * refreshes the whole view, scanning on the calling thread. Rows are plain TextViews that show the
 * file name.
 */
package com.pelmevex.app153369.newforum.adapter;

import android.content.Context;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wangjing.dbhelper.model.SongEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 本地歌曲列表：外部存储里的 mp3 文件，点一首交给监听
 */
public class ChooseMusicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final List<SongEntity> songs = new ArrayList<>();
    private MusicChoosedListener listener;

    public interface MusicChoosedListener {
        void musicChoose(SongEntity song);
    }

    public ChooseMusicAdapter(Context context) {
        this.context = context;
    }

    public void setMusicLisener(MusicChoosedListener listener) {
        this.listener = listener;
    }

    public void updateLocalSongs() {
        // Cleared first, so repeated calls don't add duplicates.
        songs.clear();
        findSongs(Environment.getExternalStorageDirectory());
        notifyDataSetChanged();
    }

    private void findSongs(File dir) {
        File[] files = dir.listFiles();
        // listFiles returns null when a folder can't be read; such a folder is skipped instead of
        // stopping the whole scan.
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                findSongs(file);
            } else if (file.getName().toLowerCase().endsWith(".mp3")) {
                SongEntity song = new SongEntity();
                song.setFilePath(file.getAbsolutePath());
                songs.add(song);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(context)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SongEntity song = songs.get(position);
        ((TextView) holder.itemView).setText(new File(song.getFilePath()).getName());
        // A new listener is set on every bind, so a tap reports the song currently at this row;
        // with no listener set, taps do nothing.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.musicChoose(song);
            }
        });
    }

    @Override
    public int getItemCount() {
        return songs.size();
    }
}
