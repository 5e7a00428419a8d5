/*
 * Shows the chapter list in a recycler view, loads the chapters through ChapterViewModel and opens
 * the chapter, search, favourites or last-read screens when the user clicks. The base class's
 * hooks split the setup: initViews gets the toolbar, the view model and the adapter, initContent
 * wires the listeners, initCallbacks observes the chapter data and initListeners asks for the
 * load. The chapters field is shared state. It is filled on each successful load and read by
 * openChapter, by the last-read lookup and by markChapterDownloaded. The selected chapter, the
 * hadiths and the position go to the next screen through AdPrefs setters, not through fragment
 * arguments.
 */
package app.hadith.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.resource.Resource;
import app.resource.ResourceStatus;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dranonor.asta.riyad_salihin.DashboardActivity;
import com.dranonor.asta.riyad_salihin.R;
import com.dranonor.asta.riyad_salihin.data.model.ChapterObject;
import com.dranonor.asta.riyad_salihin.data.model.HadithObject;
import com.dranonor.asta.riyad_salihin.viemodels.ChapterViewModel;

import app.adapter.ChapterAdapter;
import app.base.BindingFragment;
import app.databinding.FragmentDashboardBinding;
import app.databinding.ToolbarLayoutBinding;

import app.prefs.AdPrefs;

import java.util.ArrayList;
import java.util.List;

import constants.AppConstants;
import app.util2.AppUtils;

public class ChapterListFragment extends BaseChapterListFragment<FragmentDashboardBinding> implements ChapterAdapter.ChapterClickListener {

    /**
     * Package-private so ChapterAdapterInjector can assign it; it must be set before initViews,
     * which calls setClickListener on it.
     */
    ChapterAdapter adapter;

    private ChapterViewModel viewModel;
    private ToolbarLayoutBinding toolbar;
    /**
     * Starts empty and is replaced on each SUCCESS, so adapter positions passed to openChapter
     * index into the list last submitted.
     */
    private List<ChapterObject> chapters = new ArrayList<>();

    @Override
    protected FragmentDashboardBinding createBinding(ViewGroup container, Bundle savedInstanceState) {
        return FragmentDashboardBinding.inflate(getLayoutInflater(), container, false);
    }

    // ---------------------------------------------------------------- view / content init

    @Override
    protected void initContent() {
        // Uses toolbar, which initViews assigns; if this ran first, those listener calls
        // would throw.
        binding.fabLastRead.setOnClickListener(this);
        toolbar.menuButton.setOnClickListener(this);
        toolbar.searchButton.setOnClickListener(this);
        toolbar.favouriteButton.setOnClickListener(this);

        // The cast selects NestedScrollView's listener interface as the target type of the method
        // reference.
        binding.nestedScrollView.setOnScrollChangeListener(
                (NestedScrollView.OnScrollChangeListener) this::updateFabVisibility);
    }

    @Override
    protected void initViews() {
        toolbar = binding.toolbar;
        viewModel = getViewModel(ChapterViewModel.class);

        adapter.setClickListener(this);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
        // Turns off the recycler's own nested scrolling, so the outer NestedScrollView does the
        // scrolling and reports the scroll changes that updateFabVisibility reacts to.
        ViewCompat.setNestedScrollingEnabled(binding.recyclerView, false);
    }

    @Override
    protected void initListeners() {
        // Runs the load 800 ms later on the current thread's looper; its result arrives through
        // the observer registered in initCallbacks.
        new Handler().postDelayed(this::reloadChapters, 800);
    }

    @Override
    protected void initCallbacks() {
        // Tied to the view lifecycle, so updates stop once the fragment's view is destroyed.
        viewModel.getChapters().observe(getViewLifecycleOwner(), this::handleUiState);
    }

    private void reloadChapters() {
        viewModel.loadChapters();
    }

    /**
     * The three status checks are independent, and a status matching none of them leaves the views
     * unchanged.
     */
    private void handleUiState(Resource<List<ChapterObject>> resource) {
        if (resource.getStatus() == ResourceStatus.LOADING) {
            binding.llLoadingView.setVisibility(View.VISIBLE);
        }
        if (resource.getStatus() == ResourceStatus.ERROR) {
            binding.llLoadingView.setVisibility(View.GONE);
            AppUtils.showToast(resource.getError().getMessage());
        }
        if (resource.getStatus() == ResourceStatus.SUCCESS) {
            binding.llLoadingView.setVisibility(View.GONE);
            // The same list reference goes to the adapter, so row positions and indexes into
            // chapters agree.
            chapters = resource.getData();
            adapter.submitList(chapters);
        }
    }

    private void updateFabVisibility(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        FloatingActionButton fab = binding.fabLastRead;
        // For example, scrolling from y=100 to y=140 hides the FAB, while moving back to 120, or
        // staying at 100, shows it.
        if (scrollY > oldScrollY) fab.hide();
        else fab.show();
    }

    // ---------------------------------------------------------------- adapter callbacks

    @Override
    public void onItemClick(int position) {
        // The interstitial flag is cleared before the ad is shown, so it applies to one click
        // only. If the activity is null, the flag is still cleared and the chapter opens directly.
        if (AdPrefs.shouldShowInterstitial()) {
            AdPrefs.setShouldShowInterstitial(false);
            DashboardActivity activity = (DashboardActivity) getActivity();
            if (activity != null) {
                activity.showInterstitial(position);
                return;
            }
        }
        openChapter(position);
    }

    public void openChapter(int position) {
        AdPrefs.setChapter(chapters.get(position));
        addFragment(new ChapterHadithListFragment(), true, true);
    }

    // ---------------------------------------------------------------- click handling

    @Override
    public void onClick(View view) {
        BindingFragment fragment;

        if (view == binding.fabLastRead) {
            // A stored 0, which is also the default, means no last-read chapter has been recorded.
            int chapterID = AppUtils.getIntPref(AppConstants.PrefKeys.LAST_READ_CHAPTER_ID, 0);
            if (chapterID == 0) {
                AppUtils.showToast(getString(R.string.toast_no_last_read_item));
                return;
            }
            List<HadithObject> hadiths = viewModel.getHadithsByChapter(chapterID);
            // If the saved chapter has no hadiths, the click ends silently with no toast.
            if (hadiths.size() <= 0) return;

            int hadithId = AppUtils.getIntPref(AppConstants.PrefKeys.LAST_READ_HADITH_ID, 0);
            if (hadithId == 0) {
                AppUtils.showToast(getString(R.string.toast_no_last_read_item));
                return;
            }

            // A linear search by ID in the loaded list; before the chapters load, it stays null
            // and the toast below appears.
            ChapterObject lastReadChapter = null;
            for (int i = 0; i < chapters.size(); i++) {
                if (chapters.get(i).getChapterID() == chapterID) {
                    lastReadChapter = chapters.get(i);
                    break;
                }
            }
            HadithObject lastReadHadith = null;
            for (int i = 0; i < hadiths.size(); i++) {
                if (hadiths.get(i).getHadithID() == hadithId) {
                    lastReadHadith = hadiths.get(i);
                    break;
                }
            }
            if (lastReadHadith == null || lastReadChapter == null) {
                AppUtils.showToast(getString(R.string.toast_no_last_read_item));
                return;
            }
            // For example, if the saved ID matches the third hadith in the list, position 2 is
            // stored and the pager opens at that hadith.
            int hadithPosition = hadiths.indexOf(lastReadHadith);

            // All three values are stored before the pager fragment is created and added.
            AdPrefs.setChapter(lastReadChapter);
            AdPrefs.setHadithPosition(hadithPosition);
            AdPrefs.setHadiths(hadiths);
            fragment = new HadithPagerFragment();
        } else if (view == toolbar.menuButton) {
            DashboardActivity activity = (DashboardActivity) getActivity();
            if (activity != null) activity.showMenu();
            // Returns early because the menu is shown by the activity and no fragment is added.
            return;
        } else if (view == toolbar.searchButton) {
            fragment = new RecentSearchFragment();
        } else if (view == toolbar.favouriteButton) {
            fragment = new FavouriteHadithFragment();
        } else {
            // Views not matched above are passed to the base class's click handling.
            super.onClick(view);
            return;
        }
        addFragment(fragment, true, true);
    }

    // Marks the selected chapter as downloaded and refreshes its row.
    public void markChapterDownloaded() {
        // Works on the chapter last stored by openChapter or the last-read click and changes that
        // object in place; indexOf uses equals, so no row is refreshed if the stored object equals
        // no item in chapters.
        ChapterObject chapter = AdPrefs.getChapter();
        if (chapter != null) {
            chapter.setChapterIsDownloaded("1");
            int index = chapters.indexOf(chapter);
            if (index != -1) adapter.notifyItemChanged(index);
        }
    }
}
