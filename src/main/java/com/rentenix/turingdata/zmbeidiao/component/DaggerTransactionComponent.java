/*
 * Supplies TransactionActivity with its dependencies, built from a TransactionModule and an
 * AppComponent. build() requires both inputs. initialize links providers so each exists before any
 * provider that captures it: RepositoryManager lookup, TransactionListModel, the module's Model
 * and View bindings, error handler, Application, then the TransactionListPresenter.
 * injectTransactionActivity hands the activity to a members injector over the presenter provider.
 * The DoubleCheck-wrapped providers give one model, one of each binding and one presenter per
 * component instance.
 */
package com.rentenix.turingdata.zmbeidiao.component;

import android.app.Application;

import com.rentenix.library.repository.RepositoryManager;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.turingdata.zmbeidiao.di.module.TransactionModule;
import com.rentenix.turingdata.zmbeidiao.di.module.TransactionModuleModelFactory;
import com.rentenix.turingdata.zmbeidiao.di.module.TransactionModuleViewFactory;
import com.rentenix.turingdata.billing.mvp.contract.TransactionListContract;
import com.rentenix.turingdata.app.mvp.model.TransactionListModel;
import com.rentenix.turingdata.app.mvp.model.TransactionListModelFactory;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.TransactionListPresenter;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.TransactionListPresenter_Factory;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.TransactionActivity;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.TransactionActivityMembersInjector;

/**
 * Instances exist only through Builder.build(), since the constructor is private.
 */
public final class DaggerTransactionComponent implements TransactionActivityInjector {
    /**
     * Assigned last because it wraps presenterProvider; each injectTransactionActivity call goes
     * through it.
     */
    private dagger.MembersInjector<TransactionActivity> injector;

    private javax.inject.Provider<RepositoryManager> appDataProvider;

    /**
     * The first get() builds the TransactionListModel, and DoubleCheck returns it on every later
     * call.
     */
    private javax.inject.Provider<TransactionListModel> modelProvider;

    private javax.inject.Provider<TransactionListContract.Model> firstServiceProvider;

    private javax.inject.Provider<TransactionListContract.View> secondServiceProvider;

    private javax.inject.Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

    private javax.inject.Provider<Application> applicationProvider;

    /**
     * Cached, so activities injected by one component share one TransactionListPresenter.
     */
    private javax.inject.Provider<TransactionListPresenter> presenterProvider;

    private DaggerTransactionComponent(Builder builder) {
        // Evaluated only with assertions enabled; build() always passes itself.
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // No AppComponent call happens here; repositoryManager() is deferred until the model is
        // first built.
        this.appDataProvider = new AppDataProvider(builder.appComponent);

        // Must follow appDataProvider because the factory captures the field's value at this
        // point. noOp() skips member injection on the new model.
        this.modelProvider =
                dagger.internal.DoubleCheck.provider(
                        TransactionListModelFactory.create(dagger.internal.MembersInjectors.noOp(), appDataProvider));

        // Feeds the cached model to the module's Model binding, which caches its own result after
        // the first successful call.
        this.firstServiceProvider =
                dagger.internal.DoubleCheck.provider(TransactionModuleModelFactory.create(builder.appModule, modelProvider));

        // Depends only on the module.
        this.secondServiceProvider =
                dagger.internal.DoubleCheck.provider(TransactionModuleViewFactory.create(builder.appModule));

        // Uncached, as is applicationProvider, so each get() asks appComponent again. The cached
        // presenter means they are read once, when it is first built.
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

        this.applicationProvider = new ApplicationProvider(builder.appComponent);

        // Comes after the four providers it receives. On the first get() the presenter is built
        // from the Model binding (triggering the model and repositoryManager()), the View binding,
        // rxErrorHandler() and application(). A repeat get() skips all of that and returns the
        // same presenter.
        this.presenterProvider =
                dagger.internal.DoubleCheck.provider(
                        TransactionListPresenter_Factory.create(
                                dagger.internal.MembersInjectors.noOp(),
                                firstServiceProvider,
                                secondServiceProvider,
                                errorHandlerProvider,
                                applicationProvider));

        this.injector = TransactionActivityMembersInjector.create(presenterProvider);
    }

    @Override
    public void injectTransactionActivity(TransactionActivity activity) {
        injector.injectMembers(activity);
    }

    /**
     * Setters can be called in any order; repeating one overwrites the earlier value.
     */
    public static final class Builder {
        private TransactionModule appModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * The module is checked before the component, so the module's name is reported when both
         * are missing.
         */
        public TransactionActivityInjector build() {
            if (appModule == null) {
                throw new IllegalStateException(TransactionModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerTransactionComponent(this);
        }

        public Builder transactionModule(TransactionModule transactionModule) {
            // Null is refused at once with NullPointerException.
            this.appModule = dagger.internal.Preconditions.checkNotNull(transactionModule);
            return this;
        }

        /**
         * Despite its name, this only stores the AppComponent and returns the builder; the
         * component's own setup runs from the constructor that build() calls.
         */
        public Builder initialize(AppComponent appComponent) {
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Fetches the Application from appComponent on every get() call; nothing is cached.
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

        public Application provideApplication() {
            return dagger.internal.Preconditions.checkNotNull(
                    appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Reads rxErrorHandler() from appComponent at every get(), throwing NullPointerException on a
     * null result.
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
     * Lazy RepositoryManager lookup for the model factory, with the same null check.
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
