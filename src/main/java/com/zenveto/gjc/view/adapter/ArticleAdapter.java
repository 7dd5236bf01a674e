/*
 * Shows RSS feed articles in a RecyclerView, using a row layout id supplied by the caller. Callers
 * append pages with add(), which redraws the list. Binding a row fills the title, date, an image
 * loaded by Glide and a joined category line, and makes a tap open the article link through an
 * ACTION_VIEW intent. When the last row is bound, the optional listener's loadMore() is called, so
 * the caller can fetch the next page and pass it to add().
 */
package com.zenveto.gjc.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.prof.rssparser.Article;
import com.zenveto.gjc.R;

import java.util.ArrayList;
import java.util.Locale;

public class ArticleAdapter extends RecyclerView.Adapter<ArticleAdapter.ViewHolder> {

    /**
     * Used both to start Glide image requests and to launch the link intent on tap.
     */
    private final Context mContext;
    private final int rowLayout;
    /**
     * Grows only through add() and empties only through clearData(); its indexes are the adapter
     * positions.
     */
    private final ArrayList<Article> articles = new ArrayList<>();
    private final ArticlesListEventsListener listener;

    public ArticleAdapter(int rowLayout, Context context, ArticlesListEventsListener listener) {
        this.rowLayout = rowLayout;
        this.mContext = context;
        this.listener = listener;
    }

    /**
     * Empties the list without notifying the RecyclerView; the next add() call redraws the whole
     * list.
     */
    public void clearData() {
        if(articles != null){
            articles.clear();
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView pubDate;
        TextView title;
        ImageView image;
        TextView category;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            pubDate = itemView.findViewById(R.id.pubDate);
            image = itemView.findViewById(R.id.image);
            category = itemView.findViewById(R.id.categories);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(rowLayout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final Article article = articles.get(position);
        Locale currentLoc = Locale.getDefault();
        Locale.setDefault(currentLoc);
        String publishDate = article.getPubDate();

        holder.title.setText(article.getTitle());
        RequestOptions requestOptions=new RequestOptions();
        // The no_data drawable shows while the image loads.
        requestOptions.placeholder(R.drawable.no_data);
        Glide.with(mContext)
                .load(article.getImage())
                .apply(requestOptions)
                .into(holder.image);

        holder.pubDate.setText(publishDate);
        String category = "";

        // Joins the categories with ", " and no trailing separator, e.g. [News, Sports] becomes
        // "News, Sports"; a null list leaves the text empty.
        if (article.getCategories() != null) {
            for (int i = 0; i < article.getCategories().size(); i++) {
                if (i == article.getCategories().size() - 1) {
                    category += article.getCategories().get(i);
                } else {
                    category += article.getCategories().get(i)+", ";
                }
            }
        }
        holder.category.setText(category);
        // The handler captures this bind's article, so a recycled holder gets a new handler for
        // its new article on each bind.
        holder.itemView.setOnClickListener(v -> {
            String url = article.getLink();
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            mContext.startActivity(intent);
        });

        if (listener == null) return;

        // Reaching the last item asks for the next page
        if (position == getItemCount() - 1) {
            // This runs on every bind of the last position, so scrolling away and back can call
            // loadMore() again.
            listener.loadMore();
        }
    }

    @Override
    public int getItemCount() {
        return articles == null ? 0 : articles.size();
    }

    /**
     * Appends a page after the existing items and redraws the whole list.
     */
    public void add(ArrayList<Article> articles) {
        this.articles.addAll(articles);
        notifyDataSetChanged();
    }

    public interface ArticlesListEventsListener {
        void loadMore();
    }
}
