/*
 * Shared base for searchable lists: it keeps the full list passed in and a shown list that
 * filter() replaces with matches, while subclasses supply the text to match and the row views. The
 * item count follows the shown list.
 */
package com.zenveto.gjc.view.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdapterForList<T> extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * The caller's own list object; delete() removes from it too, so the caller sees removals.
     */
    private final List<T> listOriginal;
    protected List<T> list;
    IOnActionClicked<T> listener;


    BaseAdapterForList(List<T> list, IOnActionClicked<T> listener) {
        this.listOriginal = list;
        this.list = this.listOriginal;
        this.listener = listener;
    }

    /**
     * Keeps items whose match text contains the search text, ignoring case, e.g. "math" keeps
     * "Maths Quiz". strSearch must not be null.
     */
    public void filter(String strSearch) {
        strSearch = strSearch.toLowerCase();

        List<T> filteredList = new ArrayList<>();


        if (this.listOriginal != null) {

            for (T data : this.listOriginal) {
                if (this.getStringToMatch(data).toLowerCase().contains(strSearch)) {
                    filteredList.add(data);
                }
            }
        }

        this.list = filteredList;
        notifyDataSetChanged();
    }

    /**
     * Removes from both lists because, after filter(), they are separate objects.
     */
    public void delete(T data) {
        if (listOriginal != null) {
            listOriginal.remove(data);
        }
        if (list != null) {
            list.remove(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    abstract String getStringToMatch(T data);

    public interface IOnActionClicked<T> {

        void onSelected(T data);

        void onSomeActionOne(T data);

        void onSomeActionTwo(T data);
    }
}
