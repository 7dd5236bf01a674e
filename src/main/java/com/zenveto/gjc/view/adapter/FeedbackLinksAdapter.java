/*
 * Lists feedback forms as rows on top of BaseAdapterForList, with search matching each form's
 * title. Binding shows the title, the description, and start and end dates formatted by
 * Utility.formatDate. When a date cannot be parsed, the raw date string is shown instead. A tick
 * appears when feedback is already recorded, and a row tap is passed to the listener's onSelected
 * when a listener exists.
 */
package com.zenveto.gjc.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.zenveto.gjc.R;
import com.zenveto.gjc.databinding.LayoutFeedbackLinkBinding;
import com.zenveto.gjc.model.FeedbackLink;
import com.zenveto.gjc.utility.Utility;

import java.text.ParseException;
import java.util.List;

public class FeedbackLinksAdapter extends BaseAdapterForList<FeedbackLink> {
    public FeedbackLinksAdapter(List<FeedbackLink> list, IOnActionClicked<FeedbackLink> listener) {
        super(list, listener);
    }

    @Override
    String getStringToMatch(FeedbackLink data) {
        return data.getsFeedbackLinkTitle();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_feedback_link, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {

        FeedbackLink feedbackLink = list.get(position);

        // onCreateViewHolder creates only this ViewHolder type, so the cast holds.
        ViewHolder feedbackHolder = (ViewHolder) holder;

        // Values as strings; dates fall back to the raw value if unparsable
        String sTitle = feedbackLink.getsFeedbackLinkTitle();
        String sDesc = feedbackLink.getsFeedbackLinkDescription();
        String dtStart;
        String dtEnd;

        try {
            dtStart = Utility.formatDate(feedbackLink.getDtStart());
        } catch (ParseException e) {
            e.printStackTrace();
            dtStart = feedbackLink.getDtStart();
        }

        try {
            dtEnd = Utility.formatDate(feedbackLink.getDtEnd());
        } catch (ParseException e) {
            e.printStackTrace();
            dtEnd = feedbackLink.getDtEnd();
        }

        feedbackHolder.binding.tvTitle.setText(sTitle);
        feedbackHolder.binding.tvDescription.setText(sDesc);
        feedbackHolder.binding.tvStartDate.setText(dtStart);
        feedbackHolder.binding.tvEndDate.setText(dtEnd);

        // The listener field is read when the tap happens, not when the row is bound.
        feedbackHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener == null) return;

                listener.onSelected(feedbackLink);
            }
        });

        // Both states are set because holders are recycled; a row reused from a recorded form
        // would otherwise keep its tick.
        if(feedbackLink.isfFeedbackRecorded()){
            feedbackHolder.binding.ivFeedbackAttempted.setVisibility(View.VISIBLE);
        } else{
            feedbackHolder.binding.ivFeedbackAttempted.setVisibility(View.GONE);
        }

    }

    /**
     * Wraps the row's view binding so onBindViewHolder reaches its views without findViewById.
     */
    class ViewHolder extends BaseViewHolder {
        LayoutFeedbackLinkBinding binding;

        ViewHolder(View v) {
            super(v);
            binding = LayoutFeedbackLinkBinding.bind(v);
        }
    }
}
