/*
 * Binds a list of notices into recycler rows, each showing a title, an HTML body with tappable
 * links, a reformatted publish date and a footer. The base list adapter supplies the list, the
 * listener and filtering, and filtering matches on the string returned by getStringToMatch. A tap
 * on any row passes that row's notice to the listener.
 */
package com.zenveto.gjc.view.adapter;

import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.zenveto.gjc.R;
import com.zenveto.gjc.databinding.LayoutNoticeBinding;
import com.zenveto.gjc.model.apiresponse.Notice;
import com.zenveto.gjc.utility.Utility;

import java.text.ParseException;
import java.util.List;

public class NoticesAdapter extends BaseAdapterForList<Notice> {

    public NoticesAdapter(List<Notice> modelList, IOnActionClicked<Notice> listener) {
        super(modelList, listener);
    }

    @Override
    String getStringToMatch(Notice model) {
        // A null title becomes an empty string, so matching never receives null from this adapter.
        return model.getsNoticeTitleText() != null ? model.getsNoticeTitleText() : "";
    }

    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_notice, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        final Notice model = list.get(position);
        // The cast holds because onCreateViewHolder only ever creates this adapter's ViewHolder.
        LayoutNoticeBinding binding = ((ViewHolder) holder).binding;

        String title       = model.getsNoticeTitleText();
        String description = model.getsNoticeBodyText();
        String publishDate = model.getDtPublish();
        String footer      = model.getsNoticeFooterText();

        binding.tvTitle.setText(title);
        // The body is parsed as compact HTML, and the link movement method on the next line is
        // what lets link spans in it respond to taps.
        binding.tvDescription.setText(Html.fromHtml(description, Html.FROM_HTML_MODE_COMPACT));
        binding.tvDescription.setMovementMethod(LinkMovementMethod.getInstance());
        // If the date can't be parsed, the stack trace is printed and the raw date string from the
        // notice is shown unchanged.
        try {
            publishDate = Utility.formatDate(publishDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        binding.tvPublishDate.setText(publishDate);
        binding.tvFooter.setText(footer);

        // The listener is checked when the tap happens, not at bind time, so a null listener makes
        // taps do nothing.
        holder.itemView.setOnClickListener(v -> {
            if (listener == null) return;
            listener.onSelected(model);
        });
    }

    class ViewHolder extends BaseViewHolder {

        LayoutNoticeBinding binding;

        ViewHolder(View itemView) {
            super(itemView);
            // The binding is created once per row view and reused on every later bind of that row.
            binding = LayoutNoticeBinding.bind(itemView);
        }
    }
}
