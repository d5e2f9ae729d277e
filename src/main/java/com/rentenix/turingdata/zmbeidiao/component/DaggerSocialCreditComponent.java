/*
 * Assembles the dependencies of SocialCreditFragment from a SocialCreditModule and an
 * AppComponent. The Builder insists on both. initialize then links providers in the order they
 * depend on each other: RepositoryManager lookup, CertModel, the module's Model and View bindings,
 * error handler, Application, and the CertUploadPresenter. injectSocialCreditFragment passes the
 * fragment to a members injector reading the presenter provider. DoubleCheck wrapping gives each
 * component instance one model, one of each binding and one presenter.
 */
package com.rentenix.turingdata.zmbeidiao.component;

import android.app.Application;

import com.rentenix.library.repository.RepositoryManager;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.turingdata.zmbeidiao.di.module.SocialCreditModule;
import com.rentenix.turingdata.zmbeidiao.di.module.SocialCreditModuleModelFactory;
import com.rentenix.turingdata.zmbeidiao.di.module.SocialCreditModuleViewFactory;
import com.rentenix.turingdata.billing.mvp.contract.CertUploadContract;
import com.rentenix.turingdata.app.mvp.model.CertModel;
import com.rentenix.turingdata.app.mvp.model.CertModelFactory;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.CertUploadPresenter;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.CertUploadPresenterFactory;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.fragment.SocialCreditFragment;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.fragment.SocialCreditFragmentMembersInjector;

/**
 * Wires the social credit fragment. A CertModel over the RepositoryManager, the SocialCreditModule
 * bindings, the error handler and the Application form a single CertUploadPresenter injected into
 * SocialCreditFragment.
 */
public final class DaggerSocialCreditComponent implements SocialCreditFragmentInjector {
    /**
     * Created last in initialize since it takes presenterProvider; injectSocialCreditFragment
     * delegates to it.
     */
    private dagger.MembersInjector<SocialCreditFragment> injector;

    private javax.inject.Provider<RepositoryManager> appDataProvider;

    /**
     * The first get() creates the CertModel; DoubleCheck returns that same object on later calls.
     */
    private javax.inject.Provider<CertModel> modelProvider;

    private javax.inject.Provider<CertUploadContract.Model> firstServiceProvider;

    private javax.inject.Provider<CertUploadContract.View> secondServiceProvider;

    private javax.inject.Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

    private javax.inject.Provider<Application> applicationProvider;

    /**
     * Cached, so every fragment injected by the same component shares one CertUploadPresenter.
     */
    private javax.inject.Provider<CertUploadPresenter> presenterProvider;

    private DaggerSocialCreditComponent(Builder builder) {
        // Checked only when assertions are enabled; build() is the sole caller.
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // Only wraps the AppComponent; repositoryManager() runs later, when the CertModel is first
        // made.
        this.appDataProvider = new AppDataProvider(builder.appComponent);

        // Order matters: appDataProvider must already be assigned, since the factory captures the
        // value now. noOp() means the model receives no member injection after construction.
        this.modelProvider =
                dagger.internal.DoubleCheck.provider(CertModelFactory.create(dagger.internal.MembersInjectors.noOp(), appDataProvider));

        // Passes the cached CertModel into the module's Model binding, whose result is itself
        // cached after one successful call.
        this.firstServiceProvider =
                dagger.internal.DoubleCheck.provider(SocialCreditModuleModelFactory.create(builder.appModule, modelProvider));

        // Needs only the module.
        this.secondServiceProvider =
                dagger.internal.DoubleCheck.provider(SocialCreditModuleViewFactory.create(builder.appModule));

        // Left uncached like applicationProvider, so each get() queries appComponent. In effect
        // they are read once per component, when the cached presenter is first built.
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

        this.applicationProvider = new ApplicationProvider(builder.appComponent);

        // Built after all four providers it captures. The first get() constructs the presenter,
        // pulling the Model binding (which builds the CertModel via repositoryManager()), the View
        // binding, rxErrorHandler() and application(). Any later get() returns the same presenter.
        this.presenterProvider =
                dagger.internal.DoubleCheck.provider(
                        CertUploadPresenterFactory.create(
                                dagger.internal.MembersInjectors.noOp(),
                                firstServiceProvider,
                                secondServiceProvider,
                                errorHandlerProvider,
                                applicationProvider));

        this.injector = SocialCreditFragmentMembersInjector.create(presenterProvider);
    }

    @Override
    public void injectSocialCreditFragment(SocialCreditFragment fragment) {
        injector.injectMembers(fragment);
    }

    /**
     * Both setters may be called in any order; calling one again replaces the stored value.
     */
    public static final class Builder {
        private SocialCreditModule appModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Checks the module first, so with neither input set the message names SocialCreditModule.
         */
        public SocialCreditFragmentInjector build() {
            if (appModule == null) {
                throw new IllegalStateException(SocialCreditModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerSocialCreditComponent(this);
        }

        public Builder socialCreditModule(SocialCreditModule socialCreditModule) {
            // Null fails here with NullPointerException from checkNotNull.
            this.appModule = dagger.internal.Preconditions.checkNotNull(socialCreditModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Looks up the Application through appComponent at each get(), not at construction.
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
         * Same result as get(); a null from application() raises NullPointerException with the
         * message below.
         */
        public Application provideApplication() {
            return dagger.internal.Preconditions.checkNotNull(
                    appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Fetches the RxErrorHandler from appComponent at each get(); a null return raises
     * NullPointerException.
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
     * Lazy RepositoryManager lookup for CertModelFactory, with the same null check.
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
