/*
 * Lists hadiths, each row showing "Hadith # " with the ID and the English text, fed through
 * ListAdapter's DiffUtil keyed on hadith ID. A row tap and a tap on the delete icon reach the same
 * HadithClickListener with the tapped adapter position, through onItemClick and onBookmarkClick.
 * setItems and removeItem each hand ListAdapter a fresh list, so every change is diffed rather
 * than ignored as a resubmission of the current list.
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
import app.databinding.FavouriteHadithItemBinding;

import java.util.ArrayList;
import java.util.List;

public class HadithAdapter extends ListAdapter<HadithObject, HadithAdapter.HadithViewHolder> {
    /**
     * Rows are matched by hadith ID and rebound only when HadithObject.equals reports a change.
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
    private HadithClickListener clickListener;

    public HadithAdapter() {
        super(DIFF_CALLBACK);
    }

    @Override
    public void onBindViewHolder(@NonNull HadithViewHolder holder, int position) {
        holder.bindHadith(getItem(position));
        // Both listeners are replaced on every bind and read getAdapterPosition() at click time, not the position
        // that was bound.
        holder.itemView.setOnClickListener(view -> onItemClicked(holder, view));
        holder.binding.ivDelete.setOnClickListener(view -> onBookmarkClicked(holder, view));
    }

    @Override
    public HadithViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FavouriteHadithItemBinding binding =
                FavouriteHadithItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new HadithViewHolder(binding);
    }

    private void onItemClicked(HadithViewHolder holder, View view) {
        clickListener.onItemClick(holder.getAdapterPosition());
    }


    /**
     * Nothing is removed here; taking the row out is left to the listener, for example by calling
     * removeItem with this position.
     */
    private void onBookmarkClicked(HadithViewHolder holder, View view) {
        clickListener.onBookmarkClick(holder.getAdapterPosition());
    }


    static class
    HadithViewHolder extends BaseViewHolder<HadithObject> {

        private final FavouriteHadithItemBinding binding;

        HadithViewHolder(FavouriteHadithItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindHadith(HadithObject item) {
            // The ID is joined to the text by plain concatenation, so ID 7 gives "Hadith # 7".
            @SuppressLint("DefaultLocale") String title = "Hadith # " + item.getHadithID();
            binding.tvHadithTitle.setText(title);
            binding.tvHadithEng.setText(item.getHadithEnglish());
        }
    }

    /** Submits a copy, so a caller that clears and refills its own list still gets a diff. */
    public void setItems(List<HadithObject> items) {
        submitList(new ArrayList<>(items));
    }

    public void removeItem(int position) {
        // getCurrentList() is read-only, so the copy is what gets edited; handing over a new
        // instance also makes ListAdapter diff it, since resubmitting the current list is ignored.
        List<HadithObject> items = new ArrayList<>(getCurrentList());
        // This removes by index (the int overload, not remove(Object)); a position outside
        // 0..size-1, such as -1, throws IndexOutOfBoundsException. With [A, B, C], removeItem(1)
        // submits [A, C] and the diff animates one removal.
        items.remove(position);
        submitList(items);
    }

    public void setClickListener(HadithClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface HadithClickListener {
        void onItemClick(int position);

        void onBookmarkClick(int position);
    }
}
