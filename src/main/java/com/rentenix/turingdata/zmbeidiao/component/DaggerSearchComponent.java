/*
 * Builds the object graph for SearchActivity from a SearchModule and an AppComponent. The Builder
 * refuses to build until both are set. Then initialize chains providers in dependency order: the
 * RepositoryManager lookup feeds the ReportSearchModel, and that model feeds the module's Model
 * binding. That binding, the module's View binding, the error handler and the Application then
 * feed the presenter. injectSearchActivity passes the activity to a members injector that draws on
 * the presenter provider, and the DoubleCheck wrapping gives one model, binding pair and presenter
 * per component instance.
 */
package com.rentenix.turingdata.zmbeidiao.component;

import android.app.Application;

import com.rentenix.library.repository.RepositoryManager;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.turingdata.zmbeidiao.di.module.SearchModule;
import com.rentenix.turingdata.zmbeidiao.di.module.SearchModuleModelFactory;
import com.rentenix.turingdata.zmbeidiao.di.module.SearchModuleViewFactory;
import com.rentenix.turingdata.billing.mvp.contract.ReportSearchContract;
import com.rentenix.turingdata.app.mvp.model.ReportSearchModel;
import com.rentenix.turingdata.app.mvp.model.ReportSearchModelFactory;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.ReportSearchPresenter;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.ReportSearchPresenterFactory;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.SearchActivity;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.SearchActivityMembersInjector;

/**
 * Wires the search screen. A ReportSearchModel built over the app's RepositoryManager, the
 * module's model and view bindings, and the app-level error handler and Application all feed one
 * ReportSearchPresenter, which is handed to each SearchActivity.
 */
public final class DaggerSearchComponent implements SearchActivityInjector {
    /**
     * Assigned last in initialize because it needs presenterProvider; every injectSearchActivity
     * call delegates to it.
     */
    private dagger.MembersInjector<SearchActivity> injector;

    private javax.inject.Provider<RepositoryManager> appDataProvider;

    /**
     * Wrapped in DoubleCheck, so the first get() builds the ReportSearchModel and every later
     * get() on this component returns that same object.
     */
    private javax.inject.Provider<ReportSearchModel> modelProvider;

    private javax.inject.Provider<ReportSearchContract.Model> firstServiceProvider;

    private javax.inject.Provider<ReportSearchContract.View> secondServiceProvider;

    private javax.inject.Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

    private javax.inject.Provider<Application> applicationProvider;

    /**
     * Cached as well, so two SearchActivity instances injected by the same component receive the
     * same ReportSearchPresenter.
     */
    private javax.inject.Provider<ReportSearchPresenter> presenterProvider;

    private DaggerSearchComponent(Builder builder) {
        // Only evaluated when assertions are enabled; build() is the only caller and passes
        // itself.
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // Creates the lookup wrapper only; no AppComponent method runs here, and the
        // RepositoryManager is fetched the first time the model is built.
        this.appDataProvider = new AppDataProvider(builder.appComponent);

        // Must follow appDataProvider: the factory receives the field's current value, so swapping
        // these statements would hand it null. noOp() means the built model gets no further member
        // injection.
        this.modelProvider =
                dagger.internal.DoubleCheck.provider(ReportSearchModelFactory.create(dagger.internal.MembersInjectors.noOp(), appDataProvider));

        // Feeds the cached model into the module's Model binding. The binding's result is cached
        // after its first successful call, so the module method runs once per component.
        this.firstServiceProvider =
                dagger.internal.DoubleCheck.provider(SearchModuleModelFactory.create(builder.appModule, modelProvider));

        // The View binding needs only the module, so no other provider is passed.
        this.secondServiceProvider =
                dagger.internal.DoubleCheck.provider(SearchModuleViewFactory.create(builder.appModule));

        // Neither this provider nor applicationProvider is cached, so each get() queries
        // appComponent again. The presenter that uses them is cached, so they are read when that
        // presenter is first built.
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

        this.applicationProvider = new ApplicationProvider(builder.appComponent);

        // Built after the four providers it captures. On the first injection the presenter is
        // created, which pulls the model binding (building the model, which calls
        // repositoryManager()), the View binding, rxErrorHandler() and application(). A second
        // injection reuses that presenter without repeating any of these calls.
        this.presenterProvider =
                dagger.internal.DoubleCheck.provider(
                        ReportSearchPresenterFactory.create(
                                dagger.internal.MembersInjectors.noOp(),
                                firstServiceProvider,
                                secondServiceProvider,
                                errorHandlerProvider,
                                applicationProvider));

        this.injector = SearchActivityMembersInjector.create(presenterProvider);
    }

    @Override
    public void injectSearchActivity(SearchActivity activity) {
        injector.injectMembers(activity);
    }

    /**
     * Setters may be called in any order and more than once; the last value wins.
     */
    public static final class Builder {
        private SearchModule appModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * The module is checked before the component, so if neither is set the exception names
         * SearchModule.
         */
        public SearchActivityInjector build() {
            if (appModule == null) {
                throw new IllegalStateException(SearchModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerSearchComponent(this);
        }

        public Builder setAppModule(SearchModule searchModule) {
            // checkNotNull throws NullPointerException right away on null, before build() is
            // reached.
            this.appModule = dagger.internal.Preconditions.checkNotNull(searchModule);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Calls appComponent.application() on every get(), not once at construction. Only the component
     * itself is stored.
     */
    private static class ApplicationProvider implements javax.inject.Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return provideApplication();
        }

        /**
         * Same effect as get(); throws NullPointerException with the message below if appComponent
         * returns null.
         */
        public Application provideApplication() {
            return dagger.internal.Preconditions.checkNotNull(
                    appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern as ApplicationProvider: appComponent.rxErrorHandler() is queried on each call.
     */
    private static class ErrorHandlerProvider implements javax.inject.Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> {
        private final AppComponent appComponent;

        ErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public me.jessyan.rxerrorhandler.core.RxErrorHandler get() {
            return provideErrorHandler();
        }

        public me.jessyan.rxerrorhandler.core.RxErrorHandler provideErrorHandler() {
            return dagger.internal.Preconditions.checkNotNull(
                    appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Lazy RepositoryManager lookup, used only by the model factory; a null from
     * appComponent.repositoryManager() raises NullPointerException.
     */
    private static class AppDataProvider implements javax.inject.Provider<RepositoryManager> {
        private final AppComponent appComponent;

        AppDataProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RepositoryManager get() {
            return provideAppData();
        }

        public RepositoryManager provideAppData() {
            return dagger.internal.Preconditions.checkNotNull(
                    appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
