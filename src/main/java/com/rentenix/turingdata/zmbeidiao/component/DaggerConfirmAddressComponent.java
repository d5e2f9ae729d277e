/*
 * Assembles the object graph for ConfirmAddressActivity from an AppComponent and a
 * ConfirmAddressModule, which the builder stores in a field named invoiceModule. build() refuses
 * to run until both are set, then the constructor's initialize() chains providers. The repository
 * manager feeds a cached ConfirmAddressModel, the module turns that model into the InvoiceContract
 * model and supplies the view, and those two plus the AppComponent's error handler and application
 * feed a cached ConfirmAddressPresenter. injectConfirmAddressActivity then hands that presenter to
 * an activity through the members injector, and is the only use of the graph after construction.
 */
package com.rentenix.turingdata.zmbeidiao.component;

import android.app.Application;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.repository.RepositoryManager;
import com.rentenix.turingdata.zmbeidiao.di.module.ConfirmAddressModule;
import com.rentenix.turingdata.zmbeidiao.di.module.ConfirmAddressModuleModelFactory;
import com.rentenix.turingdata.zmbeidiao.di.module.ConfirmAddressModuleViewFactory;
import com.rentenix.turingdata.billing.mvp.contract.InvoiceContract;
import com.rentenix.turingdata.app.mvp.model.ConfirmAddressModel;
import com.rentenix.turingdata.app.mvp.model.ConfirmAddressModelFactory;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.ConfirmAddressPresenter;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.ConfirmAddressPresenter_Factory;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.ConfirmAddressActivity;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.ConfirmAddressActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Per-activity graph built around ConfirmAddressPresenter.
 * It implements ConfirmAddressActivityInjector, so its entry point is injectConfirmAddressActivity.
 */
@SuppressWarnings("unused")
public final class DaggerConfirmAddressComponent implements ConfirmAddressActivityInjector {
  /**
   * Lazily created ConfirmAddressModel, cached by DoubleCheck and used only to build
   * contractModel.
   */
  private Provider<ConfirmAddressModel> model;

  /**
   * InvoiceContract model from the module's factory; this, not model, is what the presenter
   * factory receives.
   */
  private Provider<InvoiceContract.Model> contractModel;

  /**
   * View supplied by the module alone, cached like the model.
   */
  private Provider<InvoiceContract.View> contractView;

  /**
   * Cached, so every activity injected through this component gets the same
   * ConfirmAddressPresenter.
   */
  private Provider<ConfirmAddressPresenter> presenter;

  /**
   * Assigned once in initialize() and read by every injectConfirmAddressActivity call.
   */
  private MembersInjector<ConfirmAddressActivity> confirmAddressActivityMembersInjector;

  /**
   * Reached only through build(), which has already rejected missing inputs; the assert fires only
   * with assertions enabled.
   */
  private DaggerConfirmAddressComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Each call yields a separate, empty builder; components from different builders share no cached
   * objects.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each factory captures the provider fields as assigned so far.
   */
  private void initialize(final Builder builder) {

    // One model per component, and contractModel wraps this same instance.
    this.model =
        DoubleCheck.provider(
            ConfirmAddressModelFactory.create(
                MembersInjectors.<ConfirmAddressModel>noOp(),
                new AppComponent_repositoryManager(builder.appComponent)));

    // The module's provide method runs at most once per component because of this DoubleCheck,
    // independent of the one around model.
    this.contractModel =
        DoubleCheck.provider(ConfirmAddressModuleModelFactory.create(builder.invoiceModule, this.model));

    // Uses only the module, so it could sit anywhere before the presenter assignment.
    this.contractView = DoubleCheck.provider(ConfirmAddressModuleViewFactory.create(builder.invoiceModule));

    // The argument order must match ConfirmAddressPresenter_Factory.create.
    this.presenter =
        DoubleCheck.provider(
            ConfirmAddressPresenter_Factory.create(
                MembersInjectors.<ConfirmAddressPresenter>noOp(),
                this.contractModel,
                this.contractView,
                new AppComponent_rxErrorHandler(builder.appComponent),
                new AppComponent_application(builder.appComponent)));

    // Built from the cached presenter provider, so repeated injections reuse one presenter.
    this.confirmAddressActivityMembersInjector = ConfirmAddressActivityMembersInjector.create(this.presenter);
  }

  @Override
  public void injectConfirmAddressActivity(ConfirmAddressActivity activity) {
    // Example: injecting two activities with one component gives both the presenter cached in
    // presenter; a component from another builder caches a separate one.
    confirmAddressActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Setters return the builder for chaining; setting a field twice keeps the later value.
   */
  public static final class Builder {
    private ConfirmAddressModule invoiceModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs must be set or this throws IllegalStateException naming the missing class.
     */
    public ConfirmAddressActivityInjector build() {
      // The module is checked before appComponent, so with neither set the error reads
      // com.rentenix.turingdata.zmbeidiao.di.module.ConfirmAddressModule must be set.
      if (invoiceModule == null) {
        throw new IllegalStateException(ConfirmAddressModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerConfirmAddressComponent(this);
    }

    public Builder invoiceModule(ConfirmAddressModule invoiceModule) {
      // A null argument throws NullPointerException right here, so build() sees null only for a
      // setter that was never called.
      this.invoiceModule = Preconditions.checkNotNull(invoiceModule);
      return this;
    }

    /**
     * This setter is named initialize but only stores the AppComponent; wiring happens in the
     * component's private initialize(Builder).
     */
    public Builder initialize(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapters over AppComponent. Each reads its value on every get(); a null result throws
   * NullPointerException with this message.
   */
  private static class AppComponent_repositoryManager implements Provider<RepositoryManager> {
    /**
     * Comes from builder.appComponent, already checked non-null by build().
     */
    private final AppComponent appComponent;

    AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RepositoryManager get() {
      // Because initialize() only constructs the adapter, a null repositoryManager() is reported
      // at this get(), not during build().
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Passed only to the presenter factory; it stores nothing beyond the AppComponent reference.
   */
  private static class AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // A null from rxErrorHandler() becomes a NullPointerException at this call, not when the
      // component is built.
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Passed only to the presenter factory, next to the error-handler adapter.
   */
  private static class AppComponent_application implements Provider<Application> {
    private final AppComponent appComponent;

    AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Reads the Application from the same AppComponent on each call and keeps no copy.
      return Preconditions.checkNotNull(
          appComponent.application(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
