/*
 * Shows a list of inbox messages in a RecyclerView, shading unread ones and marking a message read
 * when its row is tapped. clearAllAndAddAll replaces the whole backing list and redraws it.
 * onBindViewHolder stores each entity as its row's tag, so one shared click listener can recover
 * it, set its read flag, redraw just that row (found by inbox id) and then pass it to the optional
 * listener.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.inbox.view.adapter.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torbelor.tismartcab.driver.R;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.InboxEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.inbox.view.adapter.recyclerview.listeners.RVInboxAdapterListener;
import com.torbelor.tsmviews.views.CustomTextView;

import java.util.ArrayList;
import java.util.List;

public class RVInboxAdapter extends RecyclerView.Adapter<RVInboxAdapter.RVInboxAdapterViewHolder> {

    /**
     * The adapter owns this list; clearAllAndAddAll copies references into it, so later changes to
     * the caller's list do not show until the next call.
     */
    private List<InboxEntity> mLstInboxEntity;
    private RVInboxAdapterListener mRVInboxAdapterListener = null;

    public RVInboxAdapter(RVInboxAdapterListener mRVInboxAdapterListener) {
        mLstInboxEntity = new ArrayList<>();
        this.mRVInboxAdapterListener = mRVInboxAdapterListener;
    }

    /**
     * Empties and refills the backing list, then redraws every row with notifyDataSetChanged
     * rather than animating individual changes.
     */
    public void clearAllAndAddAll(List<InboxEntity> lstInboxEntity) {
        mLstInboxEntity.clear();
        mLstInboxEntity.addAll(lstInboxEntity);
        notifyDataSetChanged();
    }

    /**
     * All rows share this one listener; it depends on onBindViewHolder having set the row's tag to
     * its entity.
     */
    private final View.OnClickListener itemViewOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            InboxEntity inboxEntity = (InboxEntity) v.getTag();

            // The tag is the same object as the list element, so this also marks the element in
            // mLstInboxEntity as read, and the rebind below shows the read background.
            inboxEntity.setRead(true);

            // Finds the row by inbox id rather than by holder position and stops at the first
            // match; if no id matches, no row is redrawn but the listener is still called.
            for (int i = 0; i < mLstInboxEntity.size() ; i++){
                if (inboxEntity.getInboxId().equals(mLstInboxEntity.get(i).getInboxId())){
                    notifyItemChanged(i);
                    break;
                }
            }

            if (mRVInboxAdapterListener != null) {
                mRVInboxAdapterListener.onSelectInbox(inboxEntity);
            }
        }
    };

    static class RVInboxAdapterViewHolder extends RecyclerView.ViewHolder {

        CustomTextView tvItemInboxTitle;
        CustomTextView tvItemInboxBody;
        CustomTextView tvItemInboxDate;

        public RVInboxAdapterViewHolder(View itemView) {
            super(itemView);
            tvItemInboxTitle = itemView.findViewById(R.id.tvItemInboxTitle);
            tvItemInboxBody = itemView.findViewById(R.id.tvItemInboxBody);
            tvItemInboxDate = itemView.findViewById(R.id.tvItemInboxDate);
        }
    }

    @Override
    public RVInboxAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVInboxAdapterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_inbox, parent, false));
    }

    @Override
    public void onBindViewHolder(RVInboxAdapterViewHolder holder, int position) {
        InboxEntity inboxEntity = mLstInboxEntity.get(position);

        // The tag must be set here, before any click, because the click listener reads the entity
        // back from it.
        holder.itemView.setTag(inboxEntity);
        holder.itemView.setOnClickListener(itemViewOnClickListener);
        holder.tvItemInboxTitle.setText(inboxEntity.getTitle());
        holder.tvItemInboxBody.setText(inboxEntity.getBody());
        holder.tvItemInboxDate.setText(inboxEntity.getDate());

        // Both branches set a color, because a recycled row would otherwise keep the previous
        // entry's background; read rows are opaque white and unread rows use the
        // colorInboxItemBackground resource.
        if (inboxEntity.isRead()){
            holder.itemView.setBackgroundColor(0xFFFFFFFF);
        }else{
            holder.itemView.setBackgroundColor(holder.itemView.getResources().getColor(R.color.colorInboxItemBackground));
        }
    }

    @Override
    public int getItemCount() {
        return mLstInboxEntity.size();
    }

}
