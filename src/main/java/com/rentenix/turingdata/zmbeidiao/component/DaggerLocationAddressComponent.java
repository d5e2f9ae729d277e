/*
 * Assembles the dependencies of LocationAddressActivity. A builder gathers a LocationAddressModule
 * and an AppComponent. The private constructor turns them into a chain of providers, and inject()
 * pushes the finished presenter into an activity. The repository manager, RxErrorHandler and
 * Application come from AppComponent through small adapter providers that ask again on every
 * get(). The model, contract model, view and presenter are wrapped in DoubleCheck, so each is
 * built at most once per component. All provider fields are set during construction and never
 * changed, so a built component is ready for inject() at once.
 */
package com.rentenix.turingdata.zmbeidiao.component;

import android.app.Application;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.repository.RepositoryManager;
import com.rentenix.turingdata.zmbeidiao.di.module.LocationAddressModule;
import com.rentenix.turingdata.zmbeidiao.di.module.LocationAddressModule_ProvideLocationAddressViewFactory;
import com.rentenix.turingdata.zmbeidiao.di.module.LocationAddressModule_ProvideLocationAddressModelFactory;
import com.rentenix.turingdata.billing.mvp.contract.LocationContract;
import com.rentenix.turingdata.app.mvp.model.LocationModel;
import com.rentenix.turingdata.app.mvp.model.LocationModelFactory;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.LocationPresenter;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.LocationPresenter_Factory;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.LocationAddressActivity;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.LocationAddressActivityMembersInjector;

import javax.inject.Provider;

/**
 * Wires the location address screen. build() requires both the module and the app component, and
 * initialize() links the providers that end in the presenter handed to the activity.
 */
public final class DaggerLocationAddressComponent implements LocationAddressComponent {
  /**
   * Uncached adapter over AppComponent; the model factory is its only consumer here.
   */
  private Provider<RepositoryManager> appManager;

  /**
   * Cached with DoubleCheck; contractModel is derived from this provider rather than from a fresh
   * factory.
   */
  private Provider<LocationModel> locationAddressModel;

  /**
   * The model seen through the contract type, produced by the module from locationAddressModel and
   * cached.
   */
  private Provider<LocationContract.Model> contractModel;

  /**
   * Built by the module with no other inputs and cached, so every reader of this provider gets the
   * same view object.
   */
  private Provider<LocationContract.View> contractView;

  /**
   * Uncached adapter; appComponent.rxErrorHandler() is called whenever the presenter factory asks
   * for it.
   */
  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> rxErrorHandler;

  private Provider<Application> application;

  /**
   * The first get() builds the presenter from the four providers above. Every later get(),
   * including those from repeated inject() calls, returns that same instance.
   */
  private Provider<LocationPresenter> locationAddressPresenter;

  /**
   * Copies the presenter from locationAddressPresenter into a LocationAddressActivity.
   */
  private dagger.MembersInjector<LocationAddressActivity> injector;

  private DaggerLocationAddressComponent(LocationAddressComponentBuilder builder) {
    // Runs only with assertions enabled. The private constructor is reached only through build(),
    // which passes itself.
    assert builder != null;
    initialize(builder);
  }

  /**
   * The returned builder holds nothing until locationAddressModule() and appComponent() are
   * called.
   */
  public static LocationAddressComponentBuilder builder() {
    return new LocationAddressComponentBuilder();
  }

  /**
   * Each assignment reads fields set by earlier ones. For example, the service factory takes
   * locationAddressModel and the presenter takes four providers above it, so reordering passes
   * nulls.
   */
  private void initialize(final LocationAddressComponentBuilder builder) {
    // Holds appComponent only. The repository manager is looked up each time get() is called.
    this.appManager = new AppManagerProvider(builder.appComponent);
    // MembersInjectors.noOp() injects nothing, so the model receives only what its factory passes,
    // which here is the repository manager adapter.
    this.locationAddressModel =
        dagger.internal.DoubleCheck.provider(LocationModelFactory.create(dagger.internal.MembersInjectors.noOp(), appManager));
    // builder.module is already known to be non-null, because build() rejects a missing module
    // before this constructor runs.
    this.contractModel =
        dagger.internal.DoubleCheck.provider(LocationAddressModule_ProvideLocationAddressModelFactory.create(
            builder.module, locationAddressModel));
    this.contractView =
        dagger.internal.DoubleCheck.provider(LocationAddressModule_ProvideLocationAddressViewFactory.create(builder.module));
    // Both adapters keep the same appComponent reference as appManager.
    this.rxErrorHandler = new RxErrorHandlerProvider(builder.appComponent);
    this.application = new ApplicationProvider(builder.appComponent);
    // Arguments go by position: no-op injector, contract model, contract view, error handler,
    // application.
    this.locationAddressPresenter =
        dagger.internal.DoubleCheck.provider(
            LocationPresenter_Factory.create(
                dagger.internal.MembersInjectors.noOp(),
                contractModel,
                contractView,
                rxErrorHandler,
                application));
    // Depends on locationAddressPresenter, so it has to stay after it. inject() uses this field
    // without a null check.
    this.injector =
        LocationAddressActivityMembersInjector.create(locationAddressPresenter);
  }

  @Override
  public void inject(LocationAddressActivity activity) {
    // Injecting two activities from one component gives both the same presenter, since the
    // presenter provider is cached.
    injector.injectMembers(activity);
  }

  /**
   * Setters may be called in any order and repeated; the last non-null value wins.
   */
  public static final class LocationAddressComponentBuilder {
    private LocationAddressModule module;

    private AppComponent appComponent;

    private LocationAddressComponentBuilder() {
    }

    /**
     * Throws IllegalStateException if either setter was skipped, so a half-configured component is
     * never constructed.
     */
    public LocationAddressComponent build() {
      // The module is checked first, so if both inputs are missing the exception names
      // LocationAddressModule.
      if (module == null) {
        throw new IllegalStateException(
            LocationAddressModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLocationAddressComponent(this);
    }

    public LocationAddressComponentBuilder locationAddressModule(LocationAddressModule module) {
      // checkNotNull throws NullPointerException right here on a null argument, so the failure
      // points at the caller instead of at build().
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    public LocationAddressComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Fetches from appComponent on each get(). This class caches nothing itself.
   */
  private static class AppManagerProvider implements Provider<RepositoryManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RepositoryManager get() {
      // A null from repositoryManager() becomes a NullPointerException with this message when
      // get() runs, not when the component is built.
      return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern as AppManagerProvider, applied to the error handler; nothing is cached.
   */
  private static class RxErrorHandlerProvider implements Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public me.jessyan.rxerrorhandler.core.RxErrorHandler get() {
      // The message says a null result is not allowed from this component method.
      return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads appComponent.application() on every get() and rejects a null result in the same way.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
