package app.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.dranonor.asta.riyad_salihin.data.model.SearchObject;

import app.base.BaseViewHolder;
import app.databinding.SearchItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists search results as text rows; a tap on the row and a tap on the delete icon go to different
 * listener methods.
 */
public class SearchAdapter extends ListAdapter<SearchObject, SearchAdapter.SearchViewHolder> {
    private static final DiffUtil.ItemCallback<SearchObject> DIFF_CALLBACK =
            new DiffUtil.ItemCallback<SearchObject>() {
                @SuppressLint("DiffUtilEquals")
                @Override
                public boolean areContentsTheSame(@NonNull SearchObject oldItem, @NonNull SearchObject newItem) {
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areItemsTheSame(@NonNull SearchObject oldItem, @NonNull SearchObject newItem) {
                    // Two results with the same search ID match here even when equals() says they
                    // differ.
                    return oldItem.getSearchID() == newItem.getSearchID();
                }
            };
    private SearchClickListener clickListener;

    public SearchAdapter() {
        super(DIFF_CALLBACK);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder holder, int position) {
        holder.bindSearch(getItem(position));
        holder.itemView.setOnClickListener(view -> onItemClicked(holder, view));
        // Both listeners are replaced on every bind and read getAdapterPosition() at click time, not the position
        // that was bound.
        holder.binding.ivOpen.setOnClickListener(view -> onDeleteClicked(holder, view));
    }

    @Override
    public SearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SearchItemBinding binding =
                SearchItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SearchViewHolder(binding);
    }

    private void onItemClicked(SearchViewHolder holder, View view) {
        // A listener must be set before the first click; with none set this throws
        // NullPointerException.
        clickListener.onItemClick(holder.getAdapterPosition());
    }

    private void onDeleteClicked(SearchViewHolder holder, View view) {
        clickListener.onDeleteClick(holder.getAdapterPosition());
    }

    static class SearchViewHolder extends BaseViewHolder<SearchObject> {

        private final SearchItemBinding binding;

        SearchViewHolder(SearchItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindSearch(SearchObject item) {
            // Only the text is bound; the delete icon's look does not depend on the item.
            binding.tvSearchText.setText(item.getSearchText());
        }
    }

    /** Submits a copy, so a caller that clears and refills its own list still gets a diff. */
    public void setItems(List<SearchObject> items) {
        submitList(new ArrayList<>(items));
    }

    public void removeItem(int position) {
        List<SearchObject> items = new ArrayList<>(getCurrentList());
        items.remove(position);
        submitList(items);
    }

    public void setClickListener(SearchClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface SearchClickListener {
        void onItemClick(int position);

        void onDeleteClick(int position);
    }
}
