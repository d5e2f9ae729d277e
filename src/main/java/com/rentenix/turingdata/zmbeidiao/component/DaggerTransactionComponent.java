package com.rentenix.turingdata.zmbeidiao.component;

import android.app.Application;

import com.rentenix.library.data.RepositoryManager;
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
 * Wires the transaction list screen. A TransactionListModel over the RepositoryManager, the
 * TransactionModule bindings, the error handler and the Application feed one
 * TransactionListPresenter, injected into TransactionActivity.
 */
public final class DaggerTransactionComponent implements TransactionActivityInjector {
    private a.a_2<TransactionActivity> injector;

    private javax.a.a_2<RepositoryManager> appDataProvider;

    private javax.a.a_2<TransactionListModel> modelProvider;

    private javax.a.a_2<TransactionListContract.Model> firstServiceProvider;

    private javax.a.a_2<TransactionListContract.View2> secondServiceProvider;

    private javax.a.a_2<me.jessyan.rxerrorhandler.a.a_2> errorHandlerProvider;

    private javax.a.a_2<Application> applicationProvider;

    private javax.a.a_2<TransactionListPresenter> presenterProvider;

    /**
     * build() is the sole caller and always passes a Builder. The assert is checked only with
     * assertions enabled.
     */
    private DaggerTransactionComponent(Builder builder) {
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
                a.a.a_2.a(
                        TransactionListModelFactory.create(a.a.c.a(), appDataProvider));

        // builder.appModule is read from here. build() has already ensured it is set.
        this.firstServiceProvider =
                a.a.a_2.a(TransactionModuleModelFactory.create(builder.appModule, modelProvider));

        this.secondServiceProvider =
                a.a.a_2.a(TransactionModuleViewFactory.create(builder.appModule));

        // These need only appComponent, but they have to exist before presenterProvider takes them
        // as arguments.
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

        this.applicationProvider = new ApplicationProvider(builder.appComponent);

        this.presenterProvider =
                a.a.a_2.a(
                        TransactionListPresenter_Factory.create(
                                a.a.c.a(),
                                firstServiceProvider,
                                secondServiceProvider,
                                errorHandlerProvider,
                                applicationProvider));

        // Placed after presenterProvider because it captures that provider.
        this.injector = TransactionActivityMembersInjector.create(presenterProvider);
    }

    @Override
    public void injectTransactionActivity(TransactionActivity activity) {
        injector.a(activity);
    }

    public static final class Builder {
        private TransactionModule appModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Fails fast with IllegalStateException, naming the class, if TransactionModule or
         * AppComponent was never set.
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

        /**
         * Fluent setter; returns this for chaining.
         */
        public Builder setAppModule(TransactionModule transactionModule) {
            this.appModule = a.a.d.a(transactionModule);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = a.a.d.a(appComponent);
            return this;
        }
    }

    /**
     * Fetches the Application from appComponent on every b() call; nothing is cached.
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
     * Same uncached pattern, for the error handler.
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
     * Same uncached pattern, for the RepositoryManager used by TransactionListModelFactory.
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
