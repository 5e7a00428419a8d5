/*
 * Wires the app's object graph in nested levels: an app component holding shared database, DAO and
 * settings objects, a retained component per activity host, an activity component that injects
 * SplashActivity and supplies the ViewModel factory, ViewModel components that build four
 * ViewModels, and fragment components that attach adapters. Each child level keeps references to
 * its parents, so all levels read app-wide objects through appComponent's provider fields. Control
 * enters at Builder.build(), then flows through retainedComponentBuilder(),
 * activityComponentBuilder() and fragmentComponentBuilder() or ViewModelCBuilder. DAOs and
 * settings objects are built once per app component, while repositories and ViewModels are built
 * anew on each request.
 */
package com.dranonor.asta.riyad_salihin;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.adapter.ChapterAdapter;
import app.adapter.HadithAdapter;
import app.adapter.HadithFontAdapter;
import app.adapter.HadithSimpleAdapter;
import app.adapter.SearchAdapter;
import app.data.dao.ChapterDao;
import app.data.dao.FavouriteDao;
import app.data.dao.HadithDao;
import app.data.dao.SearchDao;
import di.ChapterDaoFactory;
import di.DataStoreFactory;
import di.DatabaseManagerFactory;
import di.FavouriteDaoFactory;
import di.HadithDaoFactory;
import di.PreferencesFactory;
import di.PreferencesSourceFactory;
import di.SearchDaoFactory;
import di.SettingsRepositoryFactory;
import keys.ChapterViewModelKey;
import keys.FavouriteHadithViewModelKey;
import keys.HadithDetailViewModelKey;
import keys.HadithRecentViewModelKey;
import repository.ChapterRepository;
import repository.FavouriteRepository;
import repository.HadithRepository;
import repository.RecentRepository;
import settings.DataStore;
import settings.Preferences;
import settings.PreferencesSource;
import settings.SettingsRepository;
import app.tasks.DataImportTask;
import app.hadith.ui.ChapterAdapterInjector;
import app.hadith.ui.ChapterHadithListFragment;
import app.hadith.ui.ChapterListFragment;
import app.hadith.ui.ComponentInjector;
import app.hadith.ui.FavouriteHadithFragment;
import app.hadith.ui.FavouriteHadithFragmentBinder;
import app.hadith.ui.HadithPagerFragment;
import app.hadith.ui.HadithSearchFragment;
import app.hadith.ui.HadithSearchFragmentBinder;
import app.hadith.ui.RecentSearchFragment;
import app.hadith.ui.RecentSearchFragmentBinder;

import com.dranonor.asta.riyad_salihin.data.db.DatabaseManager;
import com.dranonor.asta.riyad_salihin.viemodels.ChapterViewModel;
import com.dranonor.asta.riyad_salihin.viemodels.FavouriteHadithViewModel;
import com.dranonor.asta.riyad_salihin.viemodels.HadithDetailViewModel;
import com.dranonor.asta.riyad_salihin.viemodels.HadithRecentViewModel;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger-generated component that provides application-level dependencies,
 * ViewModels creation and injection for activities and fragments.
 */
public final class DaggerAppComponent extends AppComponentBase {
    /**
     * The context module passed in by the Builder; createDatabaseManager() and
     * getHiltInternalFactoryFactory() both read the application from it, so every level of the
     * graph sees the same Application.
     */
    private final ApplicationContextModule applicationModule;

    /**
     * Self reference handed to each provider and child builder so they can call back into this
     * component's private create methods and provider fields.
     */
    private final DaggerAppComponent appComponent = this;

    /**
     * Each of the nine provider fields is assigned in initialize() and wrapped in DoubleCheck, so
     * its value is built on the first get() and the same instance is returned for the life of this
     * component.
     */
    private Provider<DatabaseManager> databaseManagerProvider;

    private Provider<ChapterDao> chapterDaoProvider;

    private Provider<HadithDao> hadithDaoProvider;

    private Provider<PreferencesSource> preferencesSourceProvider;

    private Provider<Preferences> preferencesProvider;

    private Provider<DataStore> dataStoreProvider;

    private Provider<SettingsRepository> settingsRepositoryProvider;

    private Provider<FavouriteDao> favouriteDaoProvider;

    private Provider<SearchDao> searchDaoProvider;

    /**
     * Private so instances come only from Builder.build(); initialize() must run here because
     * every provider field is null until it does.
     */
    private DaggerAppComponent(ApplicationContextModule applicationModuleParam) {
        this.applicationModule = applicationModuleParam;
        initialize(applicationModuleParam);
    }

    /**
     * Creates builder for DaggerAppComponent.
     */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void injectApp(AppController instance) {

    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call returns a new builder and, through it, a new retained component, while this
        // app component and its shared objects stay common to all of them.
        return new ActivityRetainedCBuilder(appComponent);
    }

    /**
     * Root of the database chain: every DAO creator below asks databaseManagerProvider for this
     * object, so all DAOs share one DatabaseManager built from the application context.
     */
    private DatabaseManager createDatabaseManager() {
        return DatabaseManagerFactory.provide(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationModule));
    }

    /**
     * Reached through SwitchingProvider case 0; going through databaseManagerProvider rather than
     * calling createDatabaseManager() directly keeps a single manager.
     */
    private ChapterDao createChapterDao() {
        return ChapterDaoFactory.provide(databaseManagerProvider.get());
    }

    private HadithDao createHadithDao() {
        return HadithDaoFactory.provide(databaseManagerProvider.get());
    }

    private FavouriteDao createFavouriteDao() {
        return FavouriteDaoFactory.provide(databaseManagerProvider.get());
    }

    /**
     * Providers are only wired here, not invoked, so the order of assignment does not matter as
     * long as every field is set before the first get().
     */
    private void initialize(ApplicationContextModule applicationModuleParam) {
        // Ids select the SwitchingProvider.get() case: 0 chapter DAO, 1 database manager, 2 hadith
        // DAO, 3 settings repository, 4 data store, 5 preferences, 6 preferences source, 7
        // favourite DAO, 8 search DAO. The id must match the type argument, because get() casts
        // unchecked.
        this.databaseManagerProvider = DoubleCheck.provider(new SwitchingProvider<DatabaseManager>(appComponent, 1));

        this.chapterDaoProvider = DoubleCheck.provider(new SwitchingProvider<ChapterDao>(appComponent, 0));

        this.hadithDaoProvider = DoubleCheck.provider(new SwitchingProvider<HadithDao>(appComponent, 2));

        this.preferencesSourceProvider = DoubleCheck.provider(new SwitchingProvider<PreferencesSource>(
                appComponent, 6));

        this.preferencesProvider = DoubleCheck.provider(new SwitchingProvider<Preferences>(
                appComponent, 5));

        this.dataStoreProvider = DoubleCheck.provider(new SwitchingProvider<DataStore>(appComponent, 4));

        this.settingsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SettingsRepository>(
                appComponent, 3));

        this.favouriteDaoProvider = DoubleCheck.provider(new SwitchingProvider<FavouriteDao>(appComponent, 7));

        this.searchDaoProvider = DoubleCheck.provider(new SwitchingProvider<SearchDao>(appComponent, 8));
    }

    /**
     * Settings chain, traced: settingsRepositoryProvider.get() runs case 3, which calls
     * dataStoreProvider.get() (case 4), which calls preferencesProvider.get() (case 5), which
     * calls preferencesSourceProvider.get() (case 6) and ends at
     * PreferencesSourceFactory.provide(). Each link is memoized, so a later get() at any level
     * returns the stored object without walking the chain again.
     */
    private SettingsRepository createSettingsRepository() {
        return SettingsRepositoryFactory.provide(dataStoreProvider.get());
    }

    private Preferences createPreferences() {
        return PreferencesFactory.provide(preferencesSourceProvider.get());
    }

    private DataStore createDataStore() {
        return DataStoreFactory.provide(preferencesProvider.get());
    }

    private SearchDao createSearchDao() {
        return SearchDaoFactory.provide(databaseManagerProvider.get());
    }

    /**
     * One class stands in for all nine app-level providers by switching on an int id; each
     * instance stays fixed to the id it was created with.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
        private final DaggerAppComponent appComponent;

        private final int id;

        SwitchingProvider(DaggerAppComponent appComponentParam, int idParam) {
            this.appComponent = appComponentParam;
            this.id = idParam;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            switch (id) {
                case 0:
                    // ChapterDaoFactory
                    return (T) appComponent.createChapterDao();

                case 1:
                    // DatabaseManagerFactory
                    return (T) appComponent.createDatabaseManager();

                case 2:
                    // HadithDaoFactory
                    return (T) appComponent.createHadithDao();

                case 3:
                    // SettingsRepositoryFactory
                    return (T) appComponent.createSettingsRepository();

                case 4:
                    // DataStoreFactory
                    return (T) appComponent.createDataStore();

                case 5:
                    // PreferencesFactory
                    return (T) appComponent.createPreferences();

                // The preferences source is the one leaf here that needs no other binding and no
                // component method.
                case 6:
                    // PreferencesSourceFactory
                    return (T) PreferencesSourceFactory.provide();

                case 7:
                    // FavouriteDaoFactory
                    return (T) appComponent.createFavouriteDao();

                case 8:
                    // SearchDaoFactory
                    return (T) appComponent.createSearchDao();

                // Hit only when an id outside 0 to 8 was passed to the constructor; the failure
                // surfaces at get() time, not at construction.
                default:
                    throw new AssertionError(id);
            }
        }
    }

    /**
     * Holds nothing but the app component, so build() can be called repeatedly and returns a
     * distinct retained component each time.
     */
    private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
        private final DaggerAppComponent appComponent;

        private ActivityRetainedCBuilder(DaggerAppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public ActivityRetainedComponentBase build() {
            return new ActivityRetainedCImpl(appComponent);
        }
    }

    /**
     * Retained-level component: it owns the lifecycle object shared by every activity component it
     * builds, and passes itself down so those children can reach it.
     */
    private static final class ActivityRetainedCImpl extends ActivityRetainedComponentBase {
        private final DaggerAppComponent appComponent;

        private final ActivityRetainedCImpl activityRetainedCImpl = this;

        private Provider activityRetainedLifecycleProvider;

        private ActivityRetainedCImpl(DaggerAppComponent appComponentParam) {
            this.appComponent = appComponentParam;
            initialize();
        }

        private void initialize() {
            // Created once per activity-retained component; getActivityRetainedLifecycle() always reads from this one
            // provider.
            this.activityRetainedLifecycleProvider =
                    DoubleCheck.provider(new ActivityRetainedLifecycleProvider<Object>(appComponent, activityRetainedCImpl, 0));
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            // Each call makes a fresh builder; activity(...) must be called before build() or the
            // build fails.
            return new ActivityCBuilder(appComponent, activityRetainedCImpl);
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            // Unchecked cast; case 0 of ActivityRetainedLifecycleProvider must produce an ActivityRetainedLifecycle.
            return (ActivityRetainedLifecycle) activityRetainedLifecycleProvider.get();
        }

        private static final class ActivityCBuilder implements ActivityComponentBuilder {
            private final DaggerAppComponent appComponent;

            private final ActivityRetainedCImpl activityRetainedCImpl;

            private Activity activity;

            private ActivityCBuilder(DaggerAppComponent appComponentParam,
                    ActivityRetainedCImpl activityRetainedCImplParam) {
                this.appComponent = appComponentParam;
                this.activityRetainedCImpl = activityRetainedCImplParam;
            }

            @Override
            public ActivityCBuilder activity(Activity activityParam) {
                // checkNotNull throws NullPointerException on a null activity, so the builder
                // never holds null after this call.
                this.activity = Preconditions.checkNotNull(activityParam);
                return this;
            }

            @Override
            public ActivityComponentBase build() {
                // Throws IllegalStateException if activity(...) was never called on this builder.
                Preconditions.checkBuilderRequirement(activity, Activity.class);
                return new ActivityCImpl(appComponent, activityRetainedCImpl, activity);
            }
        }

        /**
         * Activity-level component: it injects SplashActivity, is the source of the ViewModel
         * factory, and hands itself to fragment builders. It keeps references to both parent
         * levels but no providers of its own, so every object it makes is built on demand.
         */
        private static final class ActivityCImpl extends ActivityComponentBase {
            private final DaggerAppComponent appComponent;

            private final ActivityRetainedCImpl activityRetainedCImpl;

            private final ActivityCImpl activityCImpl = this;

            private ActivityCImpl(DaggerAppComponent appComponentParam,
                    ActivityRetainedCImpl activityRetainedCImplParam,
                    Activity activityParam) {
                this.appComponent = appComponentParam;
                this.activityRetainedCImpl = activityRetainedCImplParam;


            }

            /**
             * Nothing is cached here: each call builds a new key set and a new ViewModelCBuilder,
             * and the returned factory combines the application, the allowed ViewModel keys and
             * that builder.
             */
            @Override
            public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
                // Uses the same application module as the app component, together with the key set
                // from getViewModelKeys.
                return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationModule), getViewModelKeys(), new ViewModelCBuilder(appComponent, activityRetainedCImpl));
            }

            /**
             * A new repository per call, wrapping the shared chapter DAO; two calls give two
             * repositories over the same DAO.
             */
            private ChapterRepository chapterRepository() {
                return new ChapterRepository(appComponent.chapterDaoProvider.get());
            }

            /**
             * Needs both the shared hadith DAO and the shared settings repository; the first
             * request for the settings repository builds the whole settings chain.
             */
            private HadithRepository hadithRepository() {
                return new HadithRepository(appComponent.hadithDaoProvider.get(), appComponent.settingsRepositoryProvider.get());
            }

            /**
             * Reached from BaseSplashActivity.injectSplash(), which sets injectionDone before
             * calling in, so this runs at most once per activity instance; SplashActivityInjector
             * writes the presenter field directly.
             */
            private SplashActivity injectSplashActivity(SplashActivity instance) {
                SplashActivityInjector.setPresenter(instance, dataImportTask());
                return instance;
            }

            /**
             * The import task gets its own fresh chapter and hadith repositories, both backed by
             * app-wide DAOs.
             */
            private DataImportTask dataImportTask() {
                return new DataImportTask(chapterRepository(), hadithRepository());
            }

            @Override
            public FragmentComponentBuilder fragmentComponentBuilder() {
                // Fragment components keep this activity component so they can reuse its getHiltInternalFactoryFactory().
                return new FragmentCBuilder(appComponent, activityRetainedCImpl, activityCImpl);
            }

            @Override
            public void injectDashboard(
                    DashboardActivity arg0) {

            }

            /**
             * SplashActivity receives its DataImportTask presenter through this path.
             */
            @Override
            public void injectSplash(SplashActivity arg0) {
                injectSplashActivity(arg0);
            }

            /**
             * Rebuilt as a new set on every call rather than stored;
             * getHiltInternalFactoryFactory() passes it on to the ViewModel factory.
             */
            public Set<String> getViewModelKeys() {
                // Four keys, one per ViewModel mapped in ViewModelCImpl.getHiltViewModelMap(); adding a ViewModel
                // means updating both places.
                return SetBuilder.<String>newSetBuilder(4).add(ChapterViewModelKey.provide()).add(FavouriteHadithViewModelKey.provide()).add(HadithDetailViewModelKey.provide()).add(HadithRecentViewModelKey.provide()).build();
            }

            /**
             * A new instance is made on each getHiltInternalFactoryFactory() call; a
             * SavedStateHandle must be set before build().
             */
            private static final class ViewModelCBuilder implements ViewModelComponentBuilder {
                private final DaggerAppComponent appComponent;

                private final ActivityRetainedCImpl activityRetainedCImpl;

                private SavedStateHandle handle;

                private ViewModelCBuilder(DaggerAppComponent appComponentParam,
                        ActivityRetainedCImpl activityRetainedCImplParam) {
                    this.appComponent = appComponentParam;
                    this.activityRetainedCImpl = activityRetainedCImplParam;
                }

                @Override
                public ViewModelCBuilder savedStateHandle(SavedStateHandle handleParam) {
                    // A null handle is rejected at once with NullPointerException.
                    this.handle = Preconditions.checkNotNull(handleParam);
                    return this;
                }

                @Override
                public ViewModelComponentBase build() {
                    // Throws IllegalStateException when savedStateHandle(...) was not called;
                    // otherwise the handle goes into a new ViewModelCImpl.
                    Preconditions.checkBuilderRequirement(handle, SavedStateHandle.class);
                    return new ViewModelCImpl(appComponent, activityRetainedCImpl, handle);
                }
            }

            /**
             * Carries the activity component along so the fragment component it builds can
             * delegate its ViewModel factory to it.
             */
            private static final class FragmentCBuilder implements FragmentComponentBuilder {
                private final DaggerAppComponent appComponent;

                private final ActivityRetainedCImpl activityRetainedCImpl;

                private final ActivityCImpl activityCImpl;

                private Fragment fragment;

                private FragmentCBuilder(DaggerAppComponent appComponentParam,
                        ActivityRetainedCImpl activityRetainedCImplParam,
                        ActivityCImpl activityCImplParam) {
                    this.appComponent = appComponentParam;
                    this.activityRetainedCImpl = activityRetainedCImplParam;
                    this.activityCImpl = activityCImplParam;
                }

                @Override
                public FragmentCBuilder fragment(Fragment fragmentParam) {
                    this.fragment = Preconditions.checkNotNull(fragmentParam);
                    return this;
                }

                @Override
                public FragmentComponentBase build() {
                    // The fragment must have been set, or IllegalStateException is thrown.
                    Preconditions.checkBuilderRequirement(fragment, Fragment.class);
                    return new FragmentCImpl(appComponent, activityRetainedCImpl, activityCImpl, fragment);
                }
            }

            /**
             * ViewModel-level component: it exposes a map from class name to provider for four
             * ViewModels, and each provider builds a new ViewModel with fresh repositories over
             * the app-wide DAOs.
             */
            private static final class ViewModelCImpl extends ViewModelComponentBase {
                private final DaggerAppComponent appComponent;

                private final ActivityRetainedCImpl activityRetainedCImpl;

                private final ViewModelCImpl viewModelCImpl = this;

                private Provider<ChapterViewModel> chapterViewModelProvider;

                private Provider<FavouriteHadithViewModel> favouriteHadithViewModelProvider;

                private Provider<HadithDetailViewModel> hadithDetailViewModelProvider;

                private Provider<HadithRecentViewModel> hadithRecentViewModelProvider;

                private ViewModelCImpl(DaggerAppComponent appComponentParam,
                        ActivityRetainedCImpl activityRetainedCImplParam, SavedStateHandle handleParam) {
                    this.appComponent = appComponentParam;
                    this.activityRetainedCImpl = activityRetainedCImplParam;


                    initialize(handleParam);

                }

                @SuppressWarnings("unchecked")
                private void initialize(final SavedStateHandle handleParam) {
                    // Unlike the app-level providers these are not wrapped in DoubleCheck, so they
                    // do not cache; ids 0 to 3 pick chapter, favourite, detail and recent in
                    // ViewModelSwitchingProvider.
                    this.chapterViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 0);
                    this.favouriteHadithViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 1);
                    this.hadithDetailViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 2);
                    this.hadithRecentViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 3);

                }

                @Override
                public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
                    // Keys are the fully qualified ViewModel class names; each provider is cast to
                    // raw Provider so it fits Provider<ViewModel>. The map is rebuilt per call,
                    // but the providers in it are the ones set in initialize().
                    return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(4).put("com.dranonor.asta.riyad_salihin.viemodels.ChapterViewModel", (Provider) chapterViewModelProvider).put("com.dranonor.asta.riyad_salihin.viemodels.FavouriteHadithViewModel", (Provider) favouriteHadithViewModelProvider).put("com.dranonor.asta.riyad_salihin.viemodels.HadithDetailViewModel", (Provider) hadithDetailViewModelProvider).put("com.dranonor.asta.riyad_salihin.viemodels.HadithRecentViewModel", (Provider) hadithRecentViewModelProvider).build();
                }

                /**
                 * Example: two ChapterViewModels obtained from one component hold four distinct
                 * repositories between them, yet share the same chapter DAO, hadith DAO and
                 * settings repository.
                 */
                private ChapterViewModel chapterViewModel() {
                    return new ChapterViewModel(chapterRepository(), hadithRepository());
                }

                private ChapterRepository chapterRepository() {
                    return new ChapterRepository(appComponent.chapterDaoProvider.get());
                }

                /**
                 * Same construction as ActivityCImpl.hadithRepository(); this component holds no
                 * reference to the activity component, so it keeps its own copy.
                 */
                private HadithRepository hadithRepository() {
                    return new HadithRepository(appComponent.hadithDaoProvider.get(), appComponent.settingsRepositoryProvider.get());
                }

                /**
                 * Depends only on the favourite repository, built over the shared favourite DAO.
                 */
                private FavouriteHadithViewModel favouriteHadithViewModel() {
                    return new FavouriteHadithViewModel(favouriteRepository());
                }

                private FavouriteRepository favouriteRepository() {
                    return new FavouriteRepository(appComponent.favouriteDaoProvider.get());
                }

                /**
                 * Argument order differs from ChapterViewModel: hadith repository first, then
                 * chapter repository.
                 */
                private HadithDetailViewModel hadithDetailViewModel() {
                    return new HadithDetailViewModel(hadithRepository(), chapterRepository());
                }

                /**
                 * Reads through RecentRepository, which wraps the shared search DAO.
                 */
                private HadithRecentViewModel hadithRecentViewModel() {
                    return new HadithRecentViewModel(recentRepository());
                }

                private RecentRepository recentRepository() {
                    return new RecentRepository(appComponent.searchDaoProvider.get());
                }

                /**
                 * Mirrors SwitchingProvider at the ViewModel level; it keeps the ViewModel
                 * component so each case can call that component's private factory method.
                 */
                private static final class ViewModelSwitchingProvider<T> implements Provider<T> {
                    private final DaggerAppComponent appComponent;

                    private final ActivityRetainedCImpl activityRetainedCImpl;

                    private final ViewModelCImpl viewModelCImpl;

                    private final int id;

                    ViewModelSwitchingProvider(DaggerAppComponent appComponentParam,
                            ActivityRetainedCImpl activityRetainedCImplParam,
                            ViewModelCImpl viewModelCImplParam, int idParam) {
                        this.appComponent = appComponentParam;
                        this.activityRetainedCImpl = activityRetainedCImplParam;
                        this.viewModelCImpl = viewModelCImplParam;
                        this.id = idParam;
                    }

                    @SuppressWarnings("unchecked")
                    @Override
                    public T get() {
                        // Trace for id 2: hadithDetailViewModel() builds one hadith repository
                        // from the hadith DAO and settings repository, then one chapter
                        // repository, then constructs the ViewModel from both.
                        switch (id) {
                            case 0:
                                // com.dranonor.asta.riyad_salihin.viemodels.ChapterViewModel
                                return (T) viewModelCImpl.chapterViewModel();

                            case 1:
                                // com.dranonor.asta.riyad_salihin.viemodels.FavouriteHadithViewModel
                                return (T) viewModelCImpl.favouriteHadithViewModel();

                            case 2:
                                // com.dranonor.asta.riyad_salihin.viemodels.HadithDetailViewModel
                                return (T) viewModelCImpl.hadithDetailViewModel();

                            case 3:
                                // com.dranonor.asta.riyad_salihin.viemodels.HadithRecentViewModel
                                return (T) viewModelCImpl.hadithRecentViewModel();

                            default:
                                // Only ids 0 to 3 are assigned in initialize(), so any other id
                                // fails here on get().
                                throw new AssertionError(id);
                        }
                    }
                }
            }

            /**
             * Fragment-level component: it attaches a fresh adapter to each supported fragment
             * type and borrows the activity component's ViewModel factory.
             */
            private static final class FragmentCImpl extends FragmentComponentBase {
                private final DaggerAppComponent appComponent;

                private final ActivityRetainedCImpl activityRetainedCImpl;

                private final ActivityCImpl activityCImpl;

                private final FragmentCImpl fragmentCImpl = this;

                private FragmentCImpl(DaggerAppComponent appComponentParam,
                        ActivityRetainedCImpl activityRetainedCImplParam,
                        ActivityCImpl activityCImplParam, Fragment fragmentParam) {
                    this.appComponent = appComponentParam;
                    this.activityRetainedCImpl = activityRetainedCImplParam;
                    this.activityCImpl = activityCImplParam;


                }

                @Override
                public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
                    // Delegating means fragments get the same application, key set and ViewModel
                    // builder setup as their host activity component.
                    return activityCImpl.getHiltInternalFactoryFactory();
                }

                /**
                 * A new SearchAdapter per injection, so two RecentSearchFragments never share an
                 * adapter.
                 */
                private RecentSearchFragment injectRecentSearchFragment(
                        RecentSearchFragment instance) {
                    RecentSearchFragmentBinder.bindAdapter(instance, new SearchAdapter());
                    return instance;
                }

                /**
                 * Each fragment type gets its own adapter class: favourites use HadithAdapter
                 * here, while the chapter hadith list uses HadithFontAdapter and search uses
                 * HadithSimpleAdapter below.
                 */
                private FavouriteHadithFragment injectFavouriteHadithFragment(
                        FavouriteHadithFragment instance) {
                    FavouriteHadithFragmentBinder.bindAdapter(instance, new HadithAdapter());
                    return instance;
                }

                /**
                 * ChapterListFragment receives a new ChapterAdapter through ChapterAdapterInjector
                 * rather than a binder class.
                 */
                private ChapterListFragment injectChapterListFragment(ChapterListFragment instance) {
                    ChapterAdapterInjector.injectAdapter(instance, new ChapterAdapter());
                    return instance;
                }

                private ChapterHadithListFragment injectChapterHadithListFragment(
                        ChapterHadithListFragment instance) {
                    ComponentInjector.injectAdapter(instance, new HadithFontAdapter());
                    return instance;
                }

                private HadithSearchFragment injectHadithSearchFragment(
                        HadithSearchFragment instance) {
                    HadithSearchFragmentBinder.bindAdapter(instance, new HadithSimpleAdapter());
                    return instance;
                }

                /**
                 * The public overloads choose a private inject method by the argument's static
                 * fragment type and pass the instance through unchanged.
                 */
                @Override
                public void inject(
                        RecentSearchFragment arg0) {
                    injectRecentSearchFragment(arg0);
                }

                @Override
                public void inject(
                        FavouriteHadithFragment arg0) {
                    injectFavouriteHadithFragment(arg0);
                }

                @Override
                public void inject(
                        ChapterListFragment arg0) {
                    injectChapterListFragment(arg0);
                }

                @Override
                public void inject(
                        ChapterHadithListFragment arg0) {
                    injectChapterHadithListFragment(arg0);
                }

                @Override
                public void inject(HadithPagerFragment arg0) {

                }

                @Override
                public void inject(
                        HadithSearchFragment arg0) {
                    injectHadithSearchFragment(arg0);
                }
            }
        }

        /**
         * Single-case provider; initialize() wraps it in DoubleCheck, which yields one lifecycle
         * object per retained component.
         */
        private static final class ActivityRetainedLifecycleProvider<T> implements Provider<T> {
            private final DaggerAppComponent appComponent;

            private final ActivityRetainedCImpl activityRetainedCImpl;

            private final int id;

            ActivityRetainedLifecycleProvider(DaggerAppComponent appComponentParam,
                    ActivityRetainedCImpl activityRetainedCImplParam, int idParam) {
                this.appComponent = appComponentParam;
                this.activityRetainedCImpl = activityRetainedCImplParam;
                this.id = idParam;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                switch (id) {
                    case 0:
                        // newInstance() builds a new lifecycle on every call, so the DoubleCheck
                        // wrapper is what makes repeated getActivityRetainedLifecycle() calls
                        // return the same object.
                        return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

                    default:
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Entry point for the whole graph; BaseApplication calls
     * builder().applicationModule(...).build() from its ComponentSupplier.
     */
    public static final class Builder {
        private ApplicationContextModule applicationModule;

        private Builder() {
        }

        public Builder applicationModule(ApplicationContextModule applicationModuleParam) {
            // A null module is rejected here with NullPointerException rather than later at
            // build().
            this.applicationModule = Preconditions.checkNotNull(applicationModuleParam);
            return this;
        }

        public AppComponentBase build() {
            // Fails with IllegalStateException if applicationModule(...) was never called; each
            // successful build() makes a separate component with its own set of shared objects.
            Preconditions.checkBuilderRequirement(applicationModule, ApplicationContextModule.class);
            return new DaggerAppComponent(applicationModule);
        }
    }
}
