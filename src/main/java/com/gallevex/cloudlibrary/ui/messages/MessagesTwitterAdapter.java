/*
 * Shows Twitter messages in a RecyclerView, reusing the library-message row layout for each item.
 * The adapter keeps its own list, and updateMessages replaces it wholesale and redraws.
 * onBindViewHolder then fills each row's time-ago label and linkable text from the message at that
 * position.
 */
package com.gallevex.cloudlibrary.ui.messages;

import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.api.model.TwitterMessage;
import com.gallevex.cloudlibrary.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class MessagesTwitterAdapter extends RecyclerView.Adapter<MessagesTwitterAdapter.ViewHolder> {

    /**
     * Holds its own copy of the message references, so later changes to the caller's list don't
     * change what is shown.
     */
    private final List<TwitterMessage> messages = new ArrayList<>();

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_library_message,
                                                                     parent,
                                                                     false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        TwitterMessage message = messages.get(position);
        TextView dateTime;
        TextView text;

        dateTime = holder.itemView.findViewById(R.id.message_date_time);
        // Hides the date for messages with no creation time, so a recycled row never keeps a
        // previous row's date.
        if (message.getCreatedAt() != null) {
            dateTime.setText(DateUtil.formatMessageTimeAgo(dateTime.getContext(), message.getCreatedAt()));
            dateTime.setVisibility(View.VISIBLE);
        } else {
            dateTime.setVisibility(View.GONE);
        }
        text = holder.itemView.findViewById(R.id.message_text);
        text.setText(message.getText());
        // LinkMovementMethod makes the link spans in the text clickable.
        text.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    public void updateMessages(List<TwitterMessage> messages) {
        this.messages.clear();
        this.messages.addAll(messages);
        // notifyDataSetChanged redraws every row, since no item-level diff is computed.
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
