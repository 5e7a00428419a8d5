/*
 * Shows the user's favourite hadiths in a vertical list. Tapping a row opens that hadith's detail
 * screen, and tapping its bookmark removes it after the user confirms. Loading starts 800 ms after
 * initListeners, and FavouriteHadithViewModel returns the results through the observer set in
 * initCallbacks into renderState. The hadiths field is the list that both click handlers index
 * into, so it must stay in step with the adapter's rows. FavouriteHadithFragmentBinder supplies
 * the adapter, and it must do so before initViews runs.
 */
package app.hadith.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.HadithAdapter;
import app.databinding.FavouriteToolbarBinding;
import app.databinding.FragmentFavouriteHadithBinding;
import app.dialogs.ConfirmDialog;
import app.prefs.AdPrefs;
import app.resource.Resource;
import app.resource.ResourceStatus;
import app.util2.AppUtils;

import com.dranonor.asta.riyad_salihin.R;
import com.dranonor.asta.riyad_salihin.data.model.ChapterObject;
import com.dranonor.asta.riyad_salihin.data.model.HadithObject;
import com.dranonor.asta.riyad_salihin.viemodels.ChapterViewModel;
import com.dranonor.asta.riyad_salihin.viemodels.FavouriteHadithViewModel;

import java.util.ArrayList;
import java.util.List;

public class FavouriteHadithFragment extends BaseFavouriteHadithFragment<FragmentFavouriteHadithBinding> implements HadithAdapter.HadithClickListener {

    private ChapterViewModel chapterViewModel;
    private FavouriteHadithViewModel favouriteViewModel;

    private FavouriteToolbarBinding toolbar;
    /**
     * Replaced by each successful load and shrunk on delete. Adapter positions are looked up here,
     * so its order must match the adapter's items.
     */
    private List<HadithObject> hadiths = new ArrayList<>();

    /**
     * Package-private so FavouriteHadithFragmentBinder can set it. It stays null until then, and
     * initViews dereferences it.
     */
    HadithAdapter adapter;

    private void loadFavourites() {
        favouriteViewModel.loadFavourites();
    }

    /**
     * LOADING shows the spinner and ERROR only hides it. SUCCESS hides the spinner, stores the
     * data as hadiths and hands it to the adapter.
     */
    private void renderState(Resource<List<HadithObject>> resource) {

        if (resource.getStatus() == ResourceStatus.LOADING) {
            binding.progressBar.setVisibility(View.VISIBLE);
        }

        if (resource.getStatus() == ResourceStatus.ERROR) {
            binding.progressBar.setVisibility(View.GONE);
        }

        if (resource.getStatus() == ResourceStatus.SUCCESS) {
            binding.progressBar.setVisibility(View.GONE);
            hadiths = resource.getData();

            // Both branches give the list to the adapter, so an empty result also clears old rows.
            // Only the empty-state layout differs: zero items shows llNoItemFound.
            if (hadiths.size() > 0) {
                binding.llNoItemFound.setVisibility(View.GONE);
                adapter.setItems(hadiths);
            } else {
                binding.llNoItemFound.setVisibility(View.VISIBLE);
                adapter.setItems(hadiths);
            }
        }
    }

    @Override
    public void onItemClick(int position) {
        HadithObject hadith = hadiths.get(position);
        // If no chapter matches the hadith's chapter ID, the tap does nothing.
        ChapterObject chapterObject = chapterViewModel.getChapter(hadith.getHadithChapterID());

        if (chapterObject != null) {
            // The selection is stored in AdPrefs, not passed to the HadithDetailFragment
            // constructor, before that fragment is added.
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
    public void onBookmarkClick(int position) {
        HadithObject hadith = hadiths.get(position);

        ConfirmDialog.show(requireContext(), getString(R.string.dialog_message_delete_hadith),
                getString(R.string.dialog_title_remove_hadith), getString(R.string.btn_remove),
                getString(R.string.btn_cancel), new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onConfirm() {
                        // The list only changes when the view model reports more than zero deleted
                        // rows. With zero, the list and adapter stay as they are and no toast
                        // appears.
                        if (favouriteViewModel.deleteFavourite(hadith.getHadithID()) > 0) {
                            AppUtils.showToast(getString(R.string.toast_hadith_removed));
                            // The list and the adapter are both trimmed so later positions still
                            // line up. Removing the last item shows the empty-state layout.
                            hadiths.remove(hadith);
                            adapter.removeItem(position);

                            if (hadiths.size() == 0) {
                                binding.llNoItemFound.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    @Override
    protected void initViews() {
        chapterViewModel = getViewModel(ChapterViewModel.class);
        favouriteViewModel = getViewModel(FavouriteHadithViewModel.class);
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
        // toolbar is first assigned here. initContent and onClick dereference it.
        toolbar = binding.toolbar;
        toolbar.titleText.setText(getString(R.string.title_favourite));
    }

    @Override
    protected void initListeners() {
        new Handler().postDelayed(this::loadFavourites, 800);
    }

    @Override
    protected void initCallbacks() {
        // Observed with the view lifecycle owner, so updates stop once the fragment's view is
        // destroyed.
        favouriteViewModel.getFavourites().observe(getViewLifecycleOwner(), this::renderState);
    }

    @Override
    public void onClick(View v) {
        // Only the toolbar back button is handled here; every other view goes to the base class.
        if (v == toolbar.backButton) {
            requireActivity().onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    protected FragmentFavouriteHadithBinding createBinding(ViewGroup container, Bundle savedInstanceState) {
        return FragmentFavouriteHadithBinding.inflate(getLayoutInflater(), container, false);
    }
}
