/*
 * Builds the object graph for the register activity. It uses the same Builder, provider chain and
 * injection path as the other screens, but its presenter also receives a CacheManager.
 * Builder.build demands a RegisterModule and an AppComponent. initialize then creates
 * AppComponent-backed providers for the repository manager, error handler, application and cache.
 * It wraps the AccountModel, its contract binding, the view and the RegisterPresenter in
 * DoubleCheck, so each is created once per component instance. injectRegisterActivity passes an
 * activity to a members injector built on the presenter provider.
 */
package com.rentenix.turingdata.zmbeidiao.component;

import android.app.Application;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.cache.CacheManager;
import com.rentenix.library.repository.RepositoryManager;
import com.rentenix.turingdata.zmbeidiao.di.module.RegisterModelBinder;
import com.rentenix.turingdata.zmbeidiao.di.module.RegisterModule;
import com.rentenix.turingdata.zmbeidiao.di.module.RegisterViewFactory;
import com.rentenix.turingdata.billing.mvp.contract.RegisterContract;
import com.rentenix.turingdata.app.mvp.model.AccountModel;
import com.rentenix.turingdata.app.mvp.model.AccountModelFactory;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.RegisterPresenter;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.RegisterPresenterFactory;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.RegisterActivity;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.RegisterActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wires model, view and presenter of the register screen and injects them into the activity.
 */
public final class RegisterComponent implements RegisterActivityInjector {
    private Provider<RepositoryManager> dataManagerProvider;
    private Provider<AccountModel> accountModelProvider;
    private Provider<RegisterContract.Model> provideModelProvider;
    private Provider<RegisterContract.View> provideViewProvider;
    private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;
    private Provider<Application> applicationProvider;
    private Provider<CacheManager> cacheProvider;
    private Provider<RegisterPresenter> registerPresenterProvider;
    private MembersInjector<RegisterActivity> registerActivityMembersInjector;

    /**
     * Only Builder.build calls this, after both required inputs have been checked; the assert
     * takes effect only when assertions are enabled.
     */
    private RegisterComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Factories receive provider objects, not values, so each field must be set before a later
     * line passes it on. Reordering could hand a null provider to a factory, and the failure would
     * only surface on the first get.
     */
    private void initialize(Builder builder) {
        dataManagerProvider = new DataManagerProvider(builder.appComponent);
        // The first get builds one AccountModel from the repository manager and caches it; later
        // requests from this component reuse it.
        accountModelProvider = DoubleCheck.provider(AccountModelFactory.create(MembersInjectors.noOp(), dataManagerProvider));
        provideModelProvider = DoubleCheck.provider(RegisterModelBinder.create(builder.module, accountModelProvider));
        provideViewProvider = DoubleCheck.provider(RegisterViewFactory.create(builder.module));
        errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        applicationProvider = new ApplicationProvider(builder.appComponent);
        // The cache provider is the extra input that distinguishes this presenter from the other
        // screens; it is uncached and defers to appComponent.cache on each get.
        cacheProvider = new CacheProvider(builder.appComponent);
        // Six inputs in this order go to the presenter factory; the DoubleCheck wrapper means
        // every RegisterActivity injected by this component shares one presenter.
        registerPresenterProvider = DoubleCheck.provider(RegisterPresenterFactory.create(MembersInjectors.noOp(), provideModelProvider, provideViewProvider, errorHandlerProvider, applicationProvider, cacheProvider));
        registerActivityMembersInjector = RegisterActivityMembersInjector.create(registerPresenterProvider);
    }

    /**
     * Delegates entirely to the members injector; calling it with a second activity reuses the
     * cached presenter rather than creating a new one.
     */
    @Override
    public void injectRegisterActivity(RegisterActivity activity) {
        registerActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Bridges AppComponent.cache into a Provider. A null result throws NullPointerException with
     * the given message instead of being passed on.
     */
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

    /**
     * Consulted only when the AccountModel is first built, because that model's provider is
     * cached.
     */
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
     * Holds the two inputs until build; each setter throws NullPointerException on null and
     * returns the builder for chaining.
     */
    public static final class Builder {
        private RegisterModule module;
        private AppComponent appComponent;

        private Builder() {}

        /**
         * Throws IllegalStateException for the first unset input, checking the module before the
         * AppComponent, so a partial graph is never constructed.
         */
        public RegisterActivityInjector build() {
            if (module == null) {
                throw new IllegalStateException(RegisterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new RegisterComponent(this);
        }

        public Builder registerModule(RegisterModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Named initialize but only records the AppComponent; providers are not made until build.
         */
        public Builder initialize(AppComponent component) {
            this.appComponent = Preconditions.checkNotNull(component);
            return this;
        }
    }
}
