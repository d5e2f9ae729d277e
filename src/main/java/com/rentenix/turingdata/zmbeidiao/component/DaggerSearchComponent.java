package com.rentenix.turingdata.zmbeidiao.component;

import android.app.Application;

import com.rentenix.library.data.RepositoryManager;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.turingdata.zmbeidiao.di.module.SearchModule;
import com.rentenix.turingdata.zmbeidiao.di.module.SearchModuleModelFactory;
import com.rentenix.turingdata.zmbeidiao.di.module.SearchModuleViewFactory;
import com.rentenix.turingdata.billing.mvp.contract.ReportSearchContract;
import com.rentenix.turingdata.app.mvp.model.ReportSearchModel;
import com.rentenix.turingdata.app.mvp.model.ReportSearchModelFactory;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.ReportPresenter3;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.ReportPresenterFactory2;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.SearchActivity;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.SearchActivityMembersInjector;

/**
 * Wires the search screen. A ReportSearchModel built over the app's RepositoryManager, the
 * module's model and view bindings, and the app-level error handler and Application all feed one
 * ReportPresenter3, which is handed to each SearchActivity.
 */
public final class DaggerSearchComponent implements SearchActivityInjector {
    private a.a_2<SearchActivity> injector;

    private javax.a.a_2<RepositoryManager> appDataProvider;

    private javax.a.a_2<ReportSearchModel> modelProvider;

    private javax.a.a_2<ReportSearchContract.Model> firstServiceProvider;

    private javax.a.a_2<ReportSearchContract.View2> secondServiceProvider;

    private javax.a.a_2<me.jessyan.rxerrorhandler.a.a_2> errorHandlerProvider;

    private javax.a.a_2<Application> applicationProvider;

    private javax.a.a_2<ReportPresenter3> presenterProvider;

    /**
     * Only build() reaches this constructor, and build() always passes itself. The assert
     * therefore cannot fail, and it runs only when assertions are enabled.
     */
    private DaggerSearchComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        this.appDataProvider = new AppDataProvider(builder.appComponent);

        this.modelProvider =
                a.a.a_2.a(ReportSearchModelFactory.create(a.a.c.a(), appDataProvider));

        // From here on, builder.appModule is read. build() has already rejected a null value.
        this.firstServiceProvider =
                a.a.a_2.a(SearchModuleModelFactory.create(builder.appModule, modelProvider));

        this.secondServiceProvider =
                a.a.a_2.a(SearchModuleViewFactory.create(builder.appModule));

        // These two depend only on appComponent, but they must exist before presenterProvider,
        // which takes both.
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

        this.applicationProvider = new ApplicationProvider(builder.appComponent);

        this.presenterProvider =
                a.a.a_2.a(
                        ReportPresenterFactory2.create(
                                a.a.c.a(),
                                firstServiceProvider,
                                secondServiceProvider,
                                errorHandlerProvider,
                                applicationProvider));

        // This step comes last because it wraps the finished presenterProvider.
        this.injector = SearchActivityMembersInjector.create(presenterProvider);
    }

    @Override
    public void injectSearchActivity(SearchActivity activity) {
        injector.a(activity);
    }

    public static final class Builder {
        private SearchModule appModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both setters must have been called first. A missing input fails here with
         * IllegalStateException naming its class, before any provider is built.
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

        /**
         * Returns this so that calls can be chained before build().
         */
        public Builder setAppModule(SearchModule searchModule) {
            this.appModule = a.a.d.a(searchModule);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = a.a.d.a(appComponent);
            return this;
        }
    }

    /**
     * Calls appComponent.application() on every b(), not once at construction. Only the component
     * itself is stored.
     */
    private static class ApplicationProvider implements javax.a.a_2<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application b() {
            return provideApplication();
        }

        public Application provideApplication() {
            return a.a.d.a(
                    appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern as ApplicationProvider: appComponent.errorHandler() is queried on each call.
     */
    private static class ErrorHandlerProvider implements javax.a.a_2<me.jessyan.rxerrorhandler.a.a_2> {
        private final AppComponent appComponent;

        ErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public me.jessyan.rxerrorhandler.a.a_2 b() {
            return provideErrorHandler();
        }

        public me.jessyan.rxerrorhandler.a.a_2 provideErrorHandler() {
            return a.a.d.a(
                    appComponent.errorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern, for the RepositoryManager that the model factory above receives.
     */
    private static class AppDataProvider implements javax.a.a_2<RepositoryManager> {
        private final AppComponent appComponent;

        AppDataProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RepositoryManager b() {
            return provideAppData();
        }

        public RepositoryManager provideAppData() {
            return a.a.d.a(
                    appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
