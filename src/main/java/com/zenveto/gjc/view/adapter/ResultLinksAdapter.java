/*
 * Shows result links as recycler rows with a title and a description, reusing the base list
 * adapter's list and listener. Filtering matches against the title, and tapping a row passes that
 * row's link to the listener when one is set.
 */
package com.zenveto.gjc.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.zenveto.gjc.R;
import com.zenveto.gjc.databinding.LayoutResultLinkBinding;
import com.zenveto.gjc.model.ResultLink;

import java.util.List;

public class ResultLinksAdapter extends BaseAdapterForList<ResultLink> {

    public ResultLinksAdapter(List<ResultLink> modelList, IOnActionClicked<ResultLink> listener) {
        super(modelList, listener);
    }

    @Override
    String getStringToMatch(ResultLink model) {
        // The title is returned without a null check, so a link with no title yields null here.
        return model.getsTitle();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_result_link, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        final ResultLink model = list.get(position);
        // The cast holds because onCreateViewHolder only creates this adapter's ViewHolder.
        LayoutResultLinkBinding binding = ((ViewHolder) holder).binding;

        String title = model.getsTitle();
        String description = model.getsDescription();

        binding.tvResultLinkTitle.setText(title);
        binding.tvResultLinkDescription.setText(description);

        // With no listener, the tap is ignored.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSelected(model);
            }
        });
    }

    class ViewHolder extends BaseViewHolder {

        LayoutResultLinkBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The binding is made once per row view, so binds only set text and don't search the
            // view tree again.
            binding = LayoutResultLinkBinding.bind(itemView);
        }
    }
}
