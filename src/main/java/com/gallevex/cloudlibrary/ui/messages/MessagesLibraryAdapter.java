/*
 * RecyclerView adapter that shows library messages as rows holding a relative send time and the
 * message text. It keeps its own list, which updateMessages replaces wholesale before redrawing
 * every row.
 */
package com.gallevex.cloudlibrary.ui.messages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.api.model.LibraryMessage;
import com.gallevex.cloudlibrary.utils.DateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MessagesLibraryAdapter extends RecyclerView.Adapter<MessagesLibraryAdapter.ViewHolder> {

    /**
     * Owned by the adapter and changed only through updateMessages, so the list objects that
     * callers pass in are never kept.
     */
    private final List<LibraryMessage> messages;

    public MessagesLibraryAdapter() {
        this.messages = new ArrayList<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View viewItem = layoutInflater.inflate(R.layout.list_item_library_message, parent, false);
        return new ViewHolder(viewItem);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LibraryMessage message = messages.get(position);
        // Views are looked up on every bind because the ViewHolder keeps no references to them.
        TextView labelMessageDateTime = holder.itemView.findViewById(R.id.message_date_time);
        Date messageSendDateTime = message.getCreationTime();
        // A message without a creation time hides the time label with GONE, so the row reserves no
        // space for it; a recycled row gets VISIBLE back when a time is present.
        if (messageSendDateTime != null) {
            labelMessageDateTime.setText(DateUtil.formatMessageTimeAgo(labelMessageDateTime.getContext(), messageSendDateTime));
            labelMessageDateTime.setVisibility(View.VISIBLE);
        } else {
            labelMessageDateTime.setVisibility(View.GONE);
        }
        TextView labelMessageDetails = holder.itemView.findViewById(R.id.message_text);
        labelMessageDetails.setText(message.getText());
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    public void updateMessages(List<LibraryMessage> messages) {
        // Clears, then copies the given elements; a null list makes addAll throw.
        // notifyDataSetChanged rebinds all rows because no finer change is computed.
        this.messages.clear();
        this.messages.addAll(messages);
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
