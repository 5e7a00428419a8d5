/*
 * Runs a hadith search for the query saved in AdPrefs, lists the results and opens a hadith's
 * detail screen on tap. initArgs reads the query and initAdapters shows it in the toolbar title.
 * initListeners asks HadithDetailViewModel to search 500 ms later, and the results come back
 * through the initCallbacks observer into renderState. HadithSearchFragmentBinder sets the adapter
 * from outside, and it must be in place before initViews.
 */
package app.hadith.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.HadithSimpleAdapter;
import app.databinding.FavouriteToolbarBinding;
import app.databinding.SearchListBinding;
import app.prefs.AdPrefs;
import app.resource.Resource;
import app.resource.ResourceStatus;

import com.dranonor.asta.riyad_salihin.R;
import com.dranonor.asta.riyad_salihin.data.model.ChapterObject;
import com.dranonor.asta.riyad_salihin.data.model.HadithObject;
import com.dranonor.asta.riyad_salihin.viemodels.ChapterViewModel;
import com.dranonor.asta.riyad_salihin.viemodels.HadithDetailViewModel;

import java.util.ArrayList;
import java.util.List;

public class HadithSearchFragment extends BaseHadithSearchFragment<SearchListBinding> implements HadithSimpleAdapter.HadithSimpleClickListener {

    /**
     * Read once from AdPrefs in initArgs. Both the title and the delayed search use it, so
     * initArgs must run before them.
     */
    private String searchQuery;

    private HadithDetailViewModel detailViewModel;
    private ChapterViewModel chapterViewModel;

    private FavouriteToolbarBinding toolbar;

    private List<HadithObject> hadiths = new ArrayList<>();

    HadithSimpleAdapter adapter;

    private void loadHadiths() {
        searchHadiths(searchQuery);
    }

    /**
     * LOADING empties both the list and the adapter, so old results vanish while the spinner
     * shows. ERROR hides the list and shows layoutNoHadith. SUCCESS shows the list and hides
     * layoutNoHadith, even when the data is empty.
     */
    private void renderState(Resource<List<HadithObject>> resource) {

        if (resource.getStatus() == ResourceStatus.LOADING) {
            binding.progressBar.setVisibility(View.VISIBLE);
            hadiths.clear();
            adapter.setItems(hadiths);
        }

        if (resource.getStatus() == ResourceStatus.ERROR) {
            binding.progressBar.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.GONE);
            binding.layoutNoHadith.setVisibility(View.VISIBLE);
        }

        if (resource.getStatus() == ResourceStatus.SUCCESS) {
            binding.progressBar.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.layoutNoHadith.setVisibility(View.GONE);
            // Replaces the list reference that onItemClick indexes into.
            hadiths = resource.getData();
            adapter.setItems(hadiths);
        }
    }

    private void searchHadiths(String query) {
        detailViewModel.searchHadiths(query);
    }

    @Override
    public void onItemClick(int position) {
        // Positions match because renderState hands this same list to the adapter.
        HadithObject hadith = hadiths.get(position);
        ChapterObject chapterObject = chapterViewModel.getChapter(hadith.getHadithChapterID());

        // If no chapter matches the hadith's chapter ID, the tap is ignored. Otherwise the chapter
        // and hadith go to AdPrefs before the detail fragment is added.
        if (chapterObject != null) {
            AdPrefs.setChapter(chapterObject);
            AdPrefs.saveHadith(hadith);
            addFragment(new HadithDetailFragment(), true, true);
        }
    }

    @Override
    protected void initContent() {
        toolbar.backButton.setOnClickListener(this);
    }

    @Override
    protected void initArgs() {
        searchQuery = AdPrefs.getSearchQuery();
    }

    @Override
    protected void initViews() {
        detailViewModel = getViewModel(HadithDetailViewModel.class);
        chapterViewModel = getViewModel(ChapterViewModel.class);
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(),
                LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(requireContext(),
                DividerItemDecoration.VERTICAL));

        adapter.setClickListener(this);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initAdapters() {
        toolbar = binding.toolbar;

        // For the query "prayer" the title reads the title_search string followed by " : prayer".
        String title = getString(R.string.title_search) + " : " + searchQuery;
        toolbar.titleText.setText(title);
        toolbar.titleText.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
    }

    @Override
    protected void initListeners() {
        // The search is deferred 500 ms through a Handler on this thread's looper.
        new Handler().postDelayed(this::loadHadiths, 500);
    }

    @Override
    protected void initCallbacks() {
        detailViewModel.getSearchResults().observe(getViewLifecycleOwner(), this::renderState);
    }

    @Override
    public void onClick(View v) {
        if (v == toolbar.backButton) {
            requireActivity().onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    protected SearchListBinding createBinding(ViewGroup container, Bundle savedInstanceState) {
        return SearchListBinding.inflate(getLayoutInflater(), container, false);
    }
}
