/*
 * Assembles the sample case activity's dependencies. Its model needs more than the repository
 * manager: ReportDownloadModel is built from the repository manager, a Gson instance and the
 * Application. A single application provider is shared by both the model and
 * ReportActionPresenter. Builder.build requires a SampleCaseModule and an AppComponent before
 * initialize links the providers. The model, its ReportExportContract binding, the view and the
 * presenter are cached per component instance. injectSampleCaseActivity hands an activity to the
 * members injector drawing on the presenter provider.
 */
package com.rentenix.turingdata.zmbeidiao.component;

import android.app.Application;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.cache.CacheManager;
import com.rentenix.library.repository.RepositoryManager;
import com.rentenix.turingdata.zmbeidiao.di.module.SampleCaseModelBinder;
import com.rentenix.turingdata.zmbeidiao.di.module.SampleCaseModule;
import com.rentenix.turingdata.zmbeidiao.di.module.SampleCaseViewFactory;
import com.rentenix.turingdata.billing.mvp.contract.ReportExportContract;
import com.rentenix.turingdata.app.mvp.model.ReportDownloadModel;
import com.rentenix.turingdata.app.mvp.model.ReportDownloadModelFactory;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.ReportActionPresenter;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.ReportActionPresenterFactory;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.SampleCaseActivity;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.SampleCaseActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wires model, view and presenter of the sample case screen and injects them into the activity.
 */
public final class SampleCaseComponent implements SampleCaseActivityInjector {
    private Provider<RepositoryManager> dataManagerProvider;
    private Provider<com.google.gson.Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    private Provider<ReportDownloadModel> reportDownloadModelProvider;
    private Provider<ReportExportContract.Model> provideModelProvider;
    private Provider<ReportExportContract.View> provideViewProvider;
    private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;
    private Provider<CacheManager> cacheProvider;
    private Provider<ReportActionPresenter> reportActionPresenterProvider;
    private MembersInjector<SampleCaseActivity> sampleCaseActivityMembersInjector;

    /**
     * Called only from Builder.build after its null checks; the assert does nothing unless
     * assertions are enabled.
     */
    private SampleCaseComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Dependency order differs from the sibling components: the Gson and application providers
     * must exist before the model factory receives them. Moving either line down would pass a null
     * provider into ReportDownloadModelFactory.
     */
    private void initialize(Builder builder) {
        dataManagerProvider = new DataManagerProvider(builder.appComponent);
        // Gson is fetched from the AppComponent on each get and is used only by the download
        // model.
        gsonProvider = new GsonProvider(builder.appComponent);
        applicationProvider = new ApplicationProvider(builder.appComponent);
        // Three providers feed the model, and DoubleCheck ensures the repository manager, Gson and
        // application are first requested together when the model is first built, then reused via
        // the cached model.
        reportDownloadModelProvider = DoubleCheck.provider(ReportDownloadModelFactory.create(MembersInjectors.noOp(), dataManagerProvider, gsonProvider, applicationProvider));
        // Binds the concrete ReportDownloadModel to ReportExportContract.Model through the module;
        // the binding is cached, so the module method is consulted once.
        provideModelProvider = DoubleCheck.provider(SampleCaseModelBinder.create(builder.module, reportDownloadModelProvider));
        provideViewProvider = DoubleCheck.provider(SampleCaseViewFactory.create(builder.module));
        errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        // Created after the model because only the presenter needs the cache.
        cacheProvider = new CacheProvider(builder.appComponent);
        // applicationProvider here is the same object given to the model factory, so model and
        // presenter ask the AppComponent through one provider. The presenter is cached, so
        // injected activities share it.
        reportActionPresenterProvider = DoubleCheck.provider(ReportActionPresenterFactory.create(MembersInjectors.noOp(), provideModelProvider, provideViewProvider, errorHandlerProvider, applicationProvider, cacheProvider));
        sampleCaseActivityMembersInjector = SampleCaseActivityMembersInjector.create(reportActionPresenterProvider);
    }

    /**
     * Entry point into the graph; repeated calls with different activities reuse the cached
     * presenter.
     */
    @Override
    public void injectSampleCaseActivity(SampleCaseActivity activity) {
        sampleCaseActivityMembersInjector.injectMembers(activity);
    }

    private static class CacheProvider implements Provider<CacheManager> {
        private final AppComponent appComponent;

        CacheProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public CacheManager get() {
            return Preconditions.checkNotNull(appComponent.cache(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ErrorHandlerProvider implements Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> {
        private final AppComponent appComponent;

        ErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public me.jessyan.rxerrorhandler.core.RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapts AppComponent.gson to a Provider. A null from the AppComponent throws
     * NullPointerException with the given message; nothing is cached here.
     */
    private static class GsonProvider implements Provider<com.google.gson.Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.google.gson.Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class DataManagerProvider implements Provider<RepositoryManager> {
        private final AppComponent appComponent;

        DataManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Collects the module and AppComponent; setters throw NullPointerException on null and return
     * the builder for chaining.
     */
    public static final class Builder {
        private SampleCaseModule module;
        private AppComponent appComponent;

        private Builder() {}

        /**
         * IllegalStateException names the first missing input, module before AppComponent; no
         * component is constructed unless both are set.
         */
        public SampleCaseActivityInjector build() {
            if (module == null) {
                throw new IllegalStateException(SampleCaseModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new SampleCaseComponent(this);
        }

        /**
         * The module setter here is named module; the same null rejection applies as in the other
         * builders.
         */
        public Builder module(SampleCaseModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent component) {
            this.appComponent = Preconditions.checkNotNull(component);
            return this;
        }
    }
}
