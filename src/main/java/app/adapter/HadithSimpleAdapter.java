/*
 * Lists hadiths as rows of "Hadith # " plus the ID and the English text, with no delete action.
 * ListAdapter diffs each list from setItems by hadith ID and HadithObject.equals, and a row tap
 * reaches HadithSimpleClickListener.onItemClick with the adapter position read at tap time; that
 * listener must be set before the first tap.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.dranonor.asta.riyad_salihin.data.model.HadithObject;

import app.base.BaseViewHolder;
import app.databinding.HadithSimpleItemBinding;

import java.util.ArrayList;
import java.util.List;

public class HadithSimpleAdapter extends ListAdapter<HadithObject, HadithSimpleAdapter.HadithSimpleViewHolder> {
    /**
     * Identity is the hadith ID; a row whose ID stays the same but whose equals result changes is
     * rebound in place rather than removed and reinserted.
     */
    private static final DiffUtil.ItemCallback<HadithObject> DIFF_CALLBACK =
            new DiffUtil.ItemCallback<HadithObject>() {
                @SuppressLint("DiffUtilEquals")
                @Override
                public boolean areContentsTheSame(@NonNull HadithObject oldItem, @NonNull HadithObject newItem) {
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areItemsTheSame(@NonNull HadithObject oldItem, @NonNull HadithObject newItem) {
                    return oldItem.getHadithID() == newItem.getHadithID();
                }
            };

    private HadithSimpleClickListener clickListener;

    public HadithSimpleAdapter() {
        super(DIFF_CALLBACK);
    }

    @Override
    public void onBindViewHolder(@NonNull HadithSimpleViewHolder holder, int position) {
        holder.bindHadith(getItem(position));
        // The lambda captures the holder, so getAdapterPosition() is read when the click happens, and each bind
        // replaces the earlier listener.
        holder.itemView.setOnClickListener(view -> onItemClicked(holder, view));
    }

    @Override
    public HadithSimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HadithSimpleItemBinding binding =
                HadithSimpleItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new HadithSimpleViewHolder(binding);
    }

    private void onItemClicked(HadithSimpleViewHolder holder, View view) {
        // A tap on a row that RecyclerView no longer places, for instance mid-removal, reports
        // NO_POSITION (-1) to the listener.
        clickListener.onItemClick(holder.getAdapterPosition());
    }

    static class HadithSimpleViewHolder extends BaseViewHolder<HadithObject> {

        private final HadithSimpleItemBinding binding;

        HadithSimpleViewHolder(HadithSimpleItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindHadith(HadithObject item) {
            // ID 25 gives the title "Hadith # 25"; the ID is concatenated directly, without number
            // formatting.
            @SuppressLint("DefaultLocale") String title = "Hadith # " + item.getHadithID();
            binding.tvHadithTitle.setText(title);
            binding.tvHadithEng.setText(item.getHadithEnglish());
        }
    }

    /** Submits a copy, so a caller that clears and refills its own list still gets a diff. */
    public void setItems(List<HadithObject> items) {
        // The copy also keeps later edits to the caller's list from reaching the list that
        // ListAdapter holds.
        submitList(new ArrayList<>(items));
    }

    public void setClickListener(HadithSimpleClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface HadithSimpleClickListener {
        void onItemClick(int position);
    }
}
