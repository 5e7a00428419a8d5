/*
 * Shows a search box with the user's recent searches. Each new search is saved with the current
 * date, and HadithSearchFragment is opened for it. A submitted or tapped query is written to
 * AdPrefs, where HadithSearchFragment reads it, and the search-refresh flag is set.
 * updateVisibility runs 500 ms after initListeners and loads recent searches from
 * HadithRecentViewModel only when the stored count is positive. renderState receives them through
 * the observer set in initContent, and recentSearches is the list the click handlers index into.
 */
package app.hadith.ui;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.SearchAdapter;
import constants.AppConstants;
import app.databinding.RecentSearchToolbarBinding;
import app.databinding.SearchHadithBinding;
import app.dialogs.ConfirmDialog;
import app.prefs.AdPrefs;
import app.resource.Resource;
import app.resource.ResourceStatus;
import app.util2.AppUtils;

import com.dranonor.asta.riyad_salihin.R;
import com.dranonor.asta.riyad_salihin.data.model.SearchObject;
import com.dranonor.asta.riyad_salihin.viemodels.HadithRecentViewModel;

import java.util.ArrayList;
import java.util.List;

public class RecentSearchFragment extends BaseRecentSearchFragment<SearchHadithBinding> implements SearchAdapter.SearchClickListener {

    private HadithRecentViewModel recentViewModel;

    private RecentSearchToolbarBinding toolbar;
    /**
     * Replaced by the loaded list on SUCCESS and edited in place on insert, delete and clear.
     * Adapter positions are looked up here, so both must stay in the same order.
     */
    private List<SearchObject> recentSearches = new ArrayList<>();

    /**
     * Package-private so RecentSearchFragmentBinder can set it; initViews dereferences it.
     */
    SearchAdapter adapter;

    /**
     * Only the keyboard's search action starts a search and consumes the event. Any other action
     * returns false so the default handling goes on.
     */
    private boolean onSearchEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            performSearch();
            return true;
        }
        return false;
    }

    private void updateVisibility() {
        // Runs from a delayed Handler post, so binding can be null by the time it fires; in that
        // case the method does nothing.
        if (binding == null) return;

        // With a count of zero nothing is loaded. The no-search text replaces the list, and any
        // spinner set by showRecent is hidden.
        if (recentViewModel.getCount() > 0) {
            binding.layoutRecentSearch.setVisibility(View.VISIBLE);
            binding.tvNoSearchText.setVisibility(View.GONE);

            recentViewModel.loadRecentSearches();
        } else {
            binding.tvNoSearchText.setVisibility(View.VISIBLE);
            binding.layoutRecentSearch.setVisibility(View.GONE);
            binding.progressBar.setVisibility(View.GONE);
        }
    }

    private void performSearch() {
        Editable editable = toolbar.searchEditText.getText();

        // The text is trimmed first, so "  salah " is stored and searched as "salah". A query of
        // only spaces trims to length 0 and gets a toast instead.
        if (editable != null) {
            String query = editable.toString().trim();

            if (query.length() > 0) {
                SearchObject object = recentViewModel.getSearch(query);
                String currentDate = AppUtils.formatCurrentDate(AppConstants.DATE_FORMAT);

                // If a search with the same text exists, only its date is refreshed, so no
                // duplicate entry is made. A new search is inserted and placed at the top of the
                // local list.
                if (object != null) {
                    recentViewModel.updateSearch(object.getSearchID(), currentDate);
                } else {
                    SearchObject searchObject = new SearchObject();

                    searchObject.setSearchText(query);
                    searchObject.setSearchDate(currentDate);

                    recentViewModel.insertSearch(searchObject);
                    recentSearches.add(0, searchObject);
                }

                // The query travels through AdPrefs, and HadithSearchFragment reads it in
                // initArgs. It must therefore be saved before that fragment is added.
                AdPrefs.saveSearchQuery(query);
                AdPrefs.setSearchRefreshPending(true);
                AppUtils.hideKeyboard(getActivity());
                addFragment(new HadithSearchFragment(), true, true);
            } else {
                AppUtils.showToast(getString(R.string.toast_please_type_word));
            }
        }
    }

    /**
     * LOADING shows the spinner and ERROR only hides it. SUCCESS hides it, replaces recentSearches
     * with the loaded list and gives that list to the adapter.
     */
    private void renderState(Resource<List<SearchObject>> resource) {

        if (resource.getStatus() == ResourceStatus.LOADING) {
            binding.progressBar.setVisibility(View.VISIBLE);
        }

        if (resource.getStatus() == ResourceStatus.ERROR) {
            binding.progressBar.setVisibility(View.GONE);
        }

        if (resource.getStatus() == ResourceStatus.SUCCESS) {
            binding.progressBar.setVisibility(View.GONE);
            recentSearches = resource.getData();
            adapter.setItems(recentSearches);
        }
    }

    /**
     * Shows the spinner and reruns initListeners, so the count check and reload happen again 500
     * ms later.
     */
    public void showRecent() {
        binding.progressBar.setVisibility(View.VISIBLE);
        initListeners();
    }

    @Override
    public void onItemClick(int position) {
        AppUtils.hideKeyboard(getActivity());

        String currentDate = AppUtils.formatCurrentDate(AppConstants.DATE_FORMAT);
        // A tapped recent search has its date refreshed and is rerun through the same AdPrefs
        // hand-off as performSearch.
        SearchObject searchObject = recentSearches.get(position);

        recentViewModel.updateSearch(searchObject.getSearchID(), currentDate);
        AdPrefs.saveSearchQuery(searchObject.getSearchText());
        AdPrefs.setSearchRefreshPending(true);
        addFragment(new HadithSearchFragment(), true, true);
    }

    @Override
    protected void initContent() {
        toolbar.backButton.setOnClickListener(this);
        toolbar.clearButton.setOnClickListener(this);
        binding.btnClearSearch.setOnClickListener(this);
        // Recent-search results reach renderState only through this observer, and
        // loadRecentSearches in updateVisibility triggers them.
        recentViewModel.getRecentSearches().observe(getViewLifecycleOwner(), this::renderState);
        toolbar.searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The clear button shows only when the text has a non-space character; "  " trims
                // to empty and hides it.
                if (charSequence.toString().trim().length() > 0) {
                    toolbar.clearButton.setVisibility(View.VISIBLE);
                } else {
                    toolbar.clearButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        toolbar.searchEditText.setOnEditorActionListener(this::onSearchEditorAction);
    }

    @Override
    public void onDeleteClick(int position) {
        AppUtils.hideKeyboard(getActivity());

        // The item is fetched before its adapter row is removed. It is then dropped from the
        // database, the adapter and the list, and the no-search text appears once the list is
        // empty.
        SearchObject searchObject = recentSearches.get(position);

        recentViewModel.deleteSearch(searchObject.getSearchID());
        adapter.removeItem(position);
        recentSearches.remove(searchObject);

        if (recentSearches.size() == 0) {
            binding.layoutRecentSearch.setVisibility(View.GONE);
            binding.tvNoSearchText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initViews() {
        // toolbar is assigned here. initContent and onClick dereference it, so this must run
        // first.
        toolbar = binding.toolbar;
        recentViewModel = getViewModel(HadithRecentViewModel.class);
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(),
                LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(requireContext(),
                DividerItemDecoration.VERTICAL));
        adapter.setClickListener(this);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListeners() {
        // Delays updateVisibility by 500 ms on this thread's looper.
        new Handler().postDelayed(this::updateVisibility, 500);
    }

    @Override
    public void onClick(View v) {
        if (v == toolbar.backButton) {
            AppUtils.hideKeyboard(getActivity());
            requireActivity().onBackPressed();
        } else if (v == toolbar.clearButton) {
            // Setting empty text fires onTextChanged, which hides this clear button again.
            toolbar.searchEditText.setText("");
        } else if (v == binding.btnClearSearch) {
            AppUtils.hideKeyboard(getActivity());

            ConfirmDialog.show(requireContext(), getString(R.string.dialog_message_clear_recent_search),
                    getString(R.string.dialog_title_clear_recent_search), getString(R.string.btn_yes),
                    getString(R.string.btn_no), new ConfirmDialog.ConfirmDialogListener() {
                        @Override
                        public void onConfirm() {
                            // Clears the stored searches, the local list and the adapter, then
                            // shows the no-search text without reloading.
                            recentViewModel.clearSearches();
                            recentSearches.clear();
                            adapter.setItems(recentSearches);

                            binding.layoutRecentSearch.setVisibility(View.GONE);
                            binding.tvNoSearchText.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        } else {
            super.onClick(v);
        }
    }

    @Override
    protected SearchHadithBinding createBinding(ViewGroup container, Bundle savedInstanceState) {
        return SearchHadithBinding.inflate(getLayoutInflater(), container, false);
    }
}
