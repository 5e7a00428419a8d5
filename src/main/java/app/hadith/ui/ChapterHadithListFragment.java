/*
 * Lists the hadiths of the chapter stored in AdPrefs and pages them into a RecyclerView that sits
 * inside a NestedScrollView. initArgs hands the chapter to the view model, initListeners asks it
 * to load after a short delay, and initCallbacks routes each result to onHadithsResult, which
 * keeps the full list and shows its first page. Reaching the bottom of the scroll view moves the
 * page window forward, shows a loading sticker and, after two posted delays, appends the next
 * slice. Tapping a row stores the position and the full list in AdPrefs before opening the pager.
 */
package app.hadith.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.HadithFontAdapter;
import app.prefs.AdPrefs;
import app.databinding.ChapterToolbarBinding;
import app.databinding.HadithListBinding;
import app.resource.Resource;
import app.resource.ResourceStatus;
import app.util2.AppUtils;

import com.dranonor.asta.riyad_salihin.R;
import com.dranonor.asta.riyad_salihin.data.model.ChapterObject;
import com.dranonor.asta.riyad_salihin.data.model.HadithObject;
import com.dranonor.asta.riyad_salihin.viemodels.HadithDetailViewModel;

import java.util.ArrayList;
import java.util.List;

public class ChapterHadithListFragment extends BaseChapterHadithListFragment<HadithListBinding> implements HadithFontAdapter.HadithClickListener {
    HadithFontAdapter adapter;
    private ChapterToolbarBinding toolbarBinding;
    private ChapterObject chapter;
    private HadithDetailViewModel viewModel;

    /**
     * Full list from the latest successful load; the pages are sliced out of it.
     */
    private List<HadithObject> hadiths = new ArrayList<>();
    /**
     * The list passed to the adapter; it is only cleared and refilled in place, never replaced, so
     * the adapter keeps the same object.
     */
    private final List<HadithObject> visibleHadiths = new ArrayList<>();

    private LinearLayoutManager layoutManager;
    /**
     * Set in startLoadingMore and cleared in appendNextPage, so the scroll listener cannot queue
     * another page while one is pending.
     */
    private boolean loadingMore = false;

    /**
     * pageStart (inclusive) and pageEnd (exclusive) mark the slice of hadiths to show next;
     * pageEnd never exceeds totalCount.
     */
    private int pageStart = 0;
    private int pageEnd = 0;
    private int totalCount = 0;
    private final int PAGE_SIZE = 40;

    private void reloadHadiths() {
        viewModel.loadHadiths();
    }

    private void appendNextPage() {
        // This runs a second after being posted, so the view may already be gone; returning early
        // avoids touching a missing binding.
        if (binding == null) return;
        loadingMore = false;
        binding.llLoadingSticker.setVisibility(View.GONE);
        int startIndex = visibleHadiths.size();
        // With 95 hadiths and the window moved to 40..80, this adds items 40 to 79, so the visible
        // list grows from 40 to 80.
        visibleHadiths.addAll(hadiths.subList(pageStart, pageEnd));
        adapter.notifyItemRangeInserted(startIndex, visibleHadiths.size());
    }

    private void onHadithsResult(Resource<List<HadithObject>> resource) {
        if (resource.getStatus() == ResourceStatus.LOADING)
            binding.llLoadingView.setVisibility(View.VISIBLE);
        if (resource.getStatus() == ResourceStatus.ERROR) {
            binding.llLoadingView.setVisibility(View.GONE);
            AppUtils.showToast(resource.getError().getMessage());
        }
        if (resource.getStatus() == ResourceStatus.SUCCESS) {
            binding.llLoadingView.setVisibility(View.GONE);
            hadiths = resource.getData();
            totalCount = hadiths.size();
            // A fresh result restarts paging from the top rather than adding to what is already
            // shown.
            visibleHadiths.clear();
            pageStart = 0;
            // With 25 hadiths only one page exists (0..25); an empty result gives 0..0 and an
            // empty list.
            pageEnd = Math.min(totalCount, PAGE_SIZE);
            visibleHadiths.addAll(hadiths.subList(pageStart, pageEnd));
            adapter.setHadiths(visibleHadiths);
        }
    }

    private void startLoadingMore() {
        loadingMore = true;
        scrollToBottom(binding.nestedScrollView);
        new Handler(Looper.getMainLooper()).postDelayed(this::appendNextPage, 1000);
    }

    // Loads the next page once the list is scrolled to its bottom
    private final NestedScrollView.OnScrollChangeListener scrollListener = new NestedScrollView.OnScrollChangeListener() {
        @Override
        public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            // Fires only when the last child is scrolled exactly to its bottom while moving down,
            // the laid-out rows come within 5 of the item count, no page is pending, and hadiths
            // remain.
            if (v.getChildAt(v.getChildCount() - 1) != null
                    && scrollY >= (v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight())
                    && scrollY > oldScrollY
                    && ((v.getChildAt(v.getChildCount() - 1).getBottom() - (v.getHeight() + v.getScrollY())) == 0)
                    && layoutManager.getChildCount() + 5 >= layoutManager.getItemCount()
                    && !loadingMore && pageEnd < totalCount) {
                pageStart = pageEnd;
                pageEnd += PAGE_SIZE;

                // Clamps the last page, for example 95 hadiths with a window of 80..120 becomes
                // 80..95.
                if (pageEnd > totalCount)
                    pageEnd = totalCount;

                binding.llLoadingSticker.setVisibility(View.VISIBLE);
                new Handler(Looper.getMainLooper()).postDelayed(this::loadMore, 10);
            }
        }

        private void loadMore() {
            startLoadingMore();
        }
    };

    private void scrollToBottom(NestedScrollView scrollView) {
        // Distance is the last child's bottom plus bottom padding, minus the current scroll, plus
        // 200; with bottom 3000 and scrollY 2200 it scrolls by 1000.
        int moveTo = scrollView.getChildAt(scrollView.getChildCount() - 1).getBottom() + scrollView.getPaddingBottom();
        int currentPosition = scrollView.getScrollY();
        moveTo = moveTo - currentPosition + 200;
        scrollView.smoothScrollBy(0, moveTo);
    }

    @Override
    protected HadithListBinding createBinding(ViewGroup container, Bundle savedInstanceState) {
        return HadithListBinding.inflate(getLayoutInflater(), container, false);
    }

    @Override
    public void onItemClick(int position) {
        // The visible rows are always a prefix of the full list starting at index 0, so a row
        // position is also a valid index into hadiths.
        AdPrefs.setHadithPosition(position);
        AdPrefs.setHadiths(hadiths);
        addFragment(new HadithPagerFragment(), true, true);
    }

    @Override
    protected void initContent() {
        toolbarBinding.btnBack.setOnClickListener(this);
        toolbarBinding.btnSearch.setOnClickListener(this);
        binding.nestedScrollView.setOnScrollChangeListener(scrollListener);
    }

    @Override
    protected void initArgs() {
        chapter = AdPrefs.getChapter();
        viewModel = getViewModel(HadithDetailViewModel.class);
        viewModel.setChapter(chapter);
    }

    @Override
    protected void initViews() {
        layoutManager = new LinearLayoutManager(requireContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL));
        ViewCompat.setNestedScrollingEnabled(binding.recyclerView, false);

        adapter.setClickListener(this);
        binding.recyclerView.setAdapter(adapter);

        binding.tvArTitle.setText(chapter.getChapterTitleAR());
        binding.tvArTitle.setTypeface(AppUtils.getDefaultTypeface());
        binding.tvEnTitle.setText(chapter.getChapterTitleEN());
    }

    @Override
    protected void initAdapters() {
        toolbarBinding = binding.toolbar;
        toolbarBinding.tvTitle.setText(getString(R.string.title_english));
    }

    @Override
    protected void initListeners() {
        // Loading starts half a second after setup instead of at once.
        new Handler().postDelayed(this::reloadHadiths, 500);
    }

    @Override
    protected void initCallbacks() {
        viewModel.getHadithsLiveData().observe(getViewLifecycleOwner(), this::onHadithsResult);
    }

    @Override
    public void onClick(View v) {
        if (v == toolbarBinding.btnBack)
            requireActivity().onBackPressed();
        else if (v == toolbarBinding.btnSearch) {
            addFragment(new RecentSearchFragment(), true, true);
        } else super.onClick(v);
    }
}
