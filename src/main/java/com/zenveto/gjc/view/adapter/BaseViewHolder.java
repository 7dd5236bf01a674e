/*
 * Common holder type, letting BaseAdapterForList subclasses bind their own holders.
 */
package com.zenveto.gjc.view.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
