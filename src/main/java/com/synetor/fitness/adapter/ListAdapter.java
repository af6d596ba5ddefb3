/*
 * Feeds a RecyclerView from a list of training rows, inflating one item_training row per holder
 * and passing the entry at each position to the holder's onBind.
 */
package com.synetor.fitness.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.synetor.fitness.R;
import com.synetor.fitness.adapter.holders.TrainingViewHolder;
import com.synetor.fitness.model.TrainingInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the given TrainingInfo rows in the order given, one TrainingViewHolder each.
 */
public class ListAdapter extends RecyclerView.Adapter<TrainingViewHolder> {

    /**
     * Starts empty, so getItemCount is 0 until the first setItems.
     */
    private List<TrainingInfo> items = new ArrayList<>();

    public void setItems(List<TrainingInfo> items) {
        // Keeps the caller's list, not a copy; later changes to it show only after another notify,
        // and a null list makes getItemCount throw.
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TrainingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_training, parent, false);
        return new TrainingViewHolder(view, parent.getContext());
    }

    @Override
    public void onBindViewHolder(@NonNull TrainingViewHolder holder, int position) {
        holder.onBind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
