/*
 * Shows chapters in a RecyclerView list. ListAdapter diffs each submitted list with DIFF_CALLBACK,
 * onCreateViewHolder inflates a DashboardItemBinding row, and onBindViewHolder fills it with the
 * chapter's titles, description, download icon and a 1-based row number. A row tap is passed back
 * as an adapter position through the ChapterClickListener from setClickListener, which must be set
 * before any row is tapped.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.dranonor.asta.riyad_salihin.R;
import com.dranonor.asta.riyad_salihin.data.model.ChapterObject;

import app.base.BaseViewHolder;
import app.databinding.DashboardItemBinding;
import app.util2.AppUtils;

public class ChapterAdapter extends ListAdapter<ChapterObject, ChapterAdapter.ChapterViewHolder> {
    /**
     * DiffUtil first matches rows by chapter ID, then compares matched pairs with
     * ChapterObject.equals to decide whether that row is rebound; a changed ID counts as a removal
     * plus an insertion.
     */
    private static final DiffUtil.ItemCallback<ChapterObject> DIFF_CALLBACK =
            new DiffUtil.ItemCallback<ChapterObject>() {
                @SuppressLint("DiffUtilEquals")
                @Override
                public boolean areContentsTheSame(@NonNull ChapterObject oldItem, @NonNull ChapterObject newItem) {
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areItemsTheSame(@NonNull ChapterObject oldItem, @NonNull ChapterObject newItem) {
                    return oldItem.getChapterID() == newItem.getChapterID();
                }
            };

    private ChapterClickListener clickListener;

    public ChapterAdapter() {
        super(DIFF_CALLBACK);
    }

    @Override
    public void onBindViewHolder(@NonNull ChapterViewHolder holder, int position) {
        // The row number comes from getAdapterPosition() at bind time, so it only changes when the row is bound
        // again.
        holder.bindNumber(getItem(position),holder.getAdapterPosition());
        // The lambda captures the holder rather than a position, so getAdapterPosition() is read when the click
        // happens; each bind replaces the view's earlier listener.
        holder.itemView.setOnClickListener(view -> onItemClicked(holder, view));
    }

    @Override
    public ChapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        DashboardItemBinding binding =
                DashboardItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ChapterViewHolder(binding);
    }

    /**
     * The position is read at tap time; RecyclerView reports NO_POSITION (-1) while a row has no
     * current position, for instance during a removal animation, and that value is passed on
     * unchanged.
     */
    private void onItemClicked(ChapterViewHolder holder, View view) {
        clickListener.onItemClick(holder.getAdapterPosition());
    }


    static class ChapterViewHolder extends BaseViewHolder<ChapterObject> {

        private final DashboardItemBinding binding;

        public ChapterViewHolder(DashboardItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindChapter(ChapterObject item) {
            binding.tvTitle.setText(item.getChapterTitleEN());
            binding.tvDesc.setText(item.getChapterDescription());
            binding.tvArabic.setText(item.getChapterTitleAR());
            binding.tvArabic.setTypeface(AppUtils.getDefaultTypeface());

            // "1" marks a chapter that is already downloaded
            if (item.getChapterIsDownloaded().equalsIgnoreCase("1")) {
                binding.ivDownloadStatus.setImageResource(R.drawable.ic_download_done);
            } else {
                binding.ivDownloadStatus.setImageResource(R.drawable.ic_cloud_download);
            }
        }

        @SuppressLint("SetTextI18n")
        void bindNumber(ChapterObject item, int number) {
            // number + 1 is added as ints before the empty string turns it into text, so adapter
            // position 0 shows "1" and position 4 shows "5".
            binding.tvCounter.setText(number + 1 + "");
            bindChapter(item);
        }

    }

    /**
     * This replaces any earlier listener; clicks read the field when they happen, so a listener
     * set after binding still receives them.
     */
    public void setClickListener(ChapterClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ChapterClickListener {
        void onItemClick(int position);
    }

}
