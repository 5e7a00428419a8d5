/*
 * Lists hadiths as rows that show the hadith ID twice, once in a second view given a font loaded
 * from assets, plus the English text. ListAdapter diffs by hadith ID, and a row tap reaches
 * HadithClickListener.onItemClick with the adapter position read at tap time. setHadiths hands
 * over the caller's own list, so later changes to it are not diffed and need notify calls.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.dranonor.asta.riyad_salihin.AppController;
import com.dranonor.asta.riyad_salihin.R;
import com.dranonor.asta.riyad_salihin.data.model.HadithObject;

import app.base.BaseViewHolder;
import app.databinding.HadithTitleItemBinding;

import java.util.List;

public class HadithFontAdapter extends ListAdapter<HadithObject, HadithFontAdapter.HadithFontViewHolder> {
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

    public HadithFontAdapter() {
        super(DIFF_CALLBACK);
    }

    @Override
    public void onBindViewHolder(@NonNull HadithFontViewHolder holder, int position) {
        holder.bindHadith(getItem(position));
        // The listener is replaced on each bind; the lambda keeps the holder, so the position is
        // looked up when tapped, not the one bound here.
        holder.itemView.setOnClickListener(view -> onItemClicked(holder, view));
    }

    @Override
    public HadithFontViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HadithTitleItemBinding binding =
                HadithTitleItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new HadithFontViewHolder(binding);
    }

    private void onItemClicked(HadithFontViewHolder holder, View view) {
        clickListener.onItemClick(holder.getAdapterPosition());
    }


    static class HadithFontViewHolder extends BaseViewHolder<HadithObject> {

        private final HadithTitleItemBinding binding;

        public HadithFontViewHolder(HadithTitleItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindHadith(@NonNull HadithObject item) {

            // The plain ID digits go to both title views, so ID 12 shows "12" in each.
            @SuppressLint("DefaultLocale") String hadithTitle = item.getHadithID() + "";
            binding.tvTitleEng.setText(hadithTitle);
            binding.tvTitleAr.setText(hadithTitle);
            // Typeface.createFromAsset loads the font file from assets on every bind, through the
            // context held by AppController.
            binding.tvTitleAr.setTypeface(Typeface.createFromAsset(AppController.getInstance().getContext().getAssets(),
                    "fonts/noore-huda.ttf"));
            // getDimensionPixelSize already returns whole pixels, so the unit must be
            // COMPLEX_UNIT_PX; passing sp or dp here would scale the size a second time.
            binding.tvTitleAr.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppController.getInstance().getContext().getResources().getDimensionPixelSize(R.dimen._9sdp));
            binding.tvHadithEng.setText(item.getHadithEnglish());
        }
    }

    /**
     * Submits the list itself: the caller appends pages to it in place and reports them with
     * notifyItemRangeInserted.
     */
    public void setHadiths(List<HadithObject> hadiths) {
        // ListAdapter skips a submitList call with the list it already holds, so calling this
        // again with the same grown list triggers no diff.
        submitList(hadiths);
    }

    public void setClickListener(HadithClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface HadithClickListener {
        void onItemClick(int position);
    }
}
