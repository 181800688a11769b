/*
 * Backs the post editor's list. Adapter position 0 is the header view, and position p shows
 * items[p - 1], so every index passed between items and the notify calls shifts by one. Blocks of
 * type 7 are EditTexts that write their text back into the item as the user types; other blocks
 * show their rename or URL. Focus tracking lets addEmojicon, addAtPerson and addTopic insert at
 * the caret of the last focused text block. Drag callbacks reorder the passed-in items list in
 * place, without copying it.
 */
package com.pelmevex.app153369.newforum.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app153369.newforum.callback.PostItemTouchCallback;
import com.qianfanyun.base.entity.chat.ContactsDetailEntity;
import com.qianfanyun.base.entity.emoji.Emojicon;
import com.qianfanyun.base.entity.forum.newforum.ForumItemEntity;
import com.qianfanyun.base.entity.pai.InfoFlowTopicEntity;

import java.util.Collections;
import java.util.List;

/**
 * 发帖编辑器：头部（标题、分类）固定在第 0 行，下面每行一个内容块，7 文字块可编辑，其他为附件；长按拖动排序
 */
public class ForumPublishAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements PostItemTouchCallback.ItemTouchAdapter {
    private static final int TYPE_HEADER = -1;
    private final List<ForumItemEntity> items;
    private View headerView;
    // 最后获得焦点的文字块，表情、@、话题插到它的光标处
    private EditText focusedEdit;

    public ForumPublishAdapter(List<ForumItemEntity> items, RecyclerView recyclerView) {
        this.items = items;
    }

    public void addHeaderView(View headerView) {
        this.headerView = headerView;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the header; for example, position 3 maps to items.get(2).
        return position == 0 ? TYPE_HEADER : items.get(position - 1).getItemType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_HEADER) {
            // Returns the instance given to addHeaderView, which must have been called first
            // because view is used right below.
            view = headerView;
        } else if (viewType == 7) {
            EditText editText = new EditText(parent.getContext());
            editText.setHint("请输入内容");
            // Recording the focused EditText is what lets insertText find the caret. Losing focus
            // doesn't clear the record.
            editText.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) {
                    focusedEdit = (EditText) v;
                }
            });
            view = editText;
        } else {
            view = new TextView(parent.getContext());
        }
        // The header's own layout params are replaced too.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (position == 0) {
            return;
        }
        ForumItemEntity item = items.get(position - 1);
        if (holder.itemView instanceof EditText) {
            EditText editText = (EditText) holder.itemView;
            // A recycled EditText still carries the watcher from its previous row in its tag.
            // Removing that watcher first stops the setText below, and later typing, from writing
            // into the old item.
            if (editText.getTag() instanceof TextWatcher) {
                editText.removeTextChangedListener((TextWatcher) editText.getTag());
            }
            // setText runs with no watcher attached, so binding doesn't write back into the item.
            editText.setText(item.content);
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Both fields get the same plain text; no HTML is produced here.
                    item.content = s.toString();
                    item.contentWithOutHtml = s.toString();
                }
            };
            editText.setTag(watcher);
            editText.addTextChangedListener(watcher);
        } else {
            ((TextView) holder.itemView).setText(item.reName != null && !item.reName.isEmpty() ? item.reName : item.url);
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the header.
        return items.size() + 1;
    }

    public void addEmojicon(Emojicon emojicon) {
        insertText(emojicon.getEmojiStr());
    }

    public void addAtPerson(ContactsDetailEntity contacts) {
        // For example, the nickname abc becomes "@abc " with a trailing space, so typing continues
        // after it.
        insertText("@" + contacts.nickname + " ");
    }

    public void addTopic(InfoFlowTopicEntity topic) {
        // The topic name is wrapped in # on both sides, for example "#abc#".
        insertText("#" + topic.name + "#");
    }

    // 没有获得过焦点的文字块时接在最后一个文字块末尾
    private void insertText(String text) {
        // isAttachedToWindow rules out a remembered EditText that is no longer in the window.
        if (focusedEdit != null && focusedEdit.isAttachedToWindow()) {
            // getSelectionStart is -1 when there is no selection, and Math.max turns that into an
            // insert at the start. Inserting fires the watcher, which saves the new text into the
            // item.
            focusedEdit.getText().insert(Math.max(0, focusedEdit.getSelectionStart()), text);
            return;
        }
        // Walks backwards so the last text block gets the text; if there is no type-7 block, the
        // text is dropped.
        for (int i = items.size() - 1; i >= 0; i--) {
            ForumItemEntity item = items.get(i);
            if (item.getItemType() == 7) {
                item.content = item.content + text;
                item.contentWithOutHtml = item.content;
                // Uses i + 1 because the header takes adapter position 0.
                notifyItemChanged(i + 1);
                return;
            }
        }
    }

    @Override
    public void onMove(int src, int dst, RecyclerView.ViewHolder current) {
        // src and dst are adapter positions, so both shift down by one to index items: dragging
        // row 2 onto row 3 swaps items 1 and 2.
        Collections.swap(items, src - 1, dst - 1);
        notifyItemMoved(src, dst);
    }

    @Override
    public void onSwiped(int src) {
        items.remove(src);
        notifyItemRemoved(src + 1);
    }

    /**
     * No-op drag hooks that ItemTouchAdapter requires.
     */
    @Override
    public void onStartDrag(int startPos, RecyclerView.ViewHolder viewHolder) {
    }

    @Override
    public void onFinishDrag(int startPos, RecyclerView.ViewHolder viewHolder) {
    }
}
