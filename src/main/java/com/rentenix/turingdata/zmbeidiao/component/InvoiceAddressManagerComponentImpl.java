/*
 * Builds the dependency graph for InvoiceAddressManagerActivity around an AddressPresenter.
 * Builder collects an InvoiceAddressManagerModule and an AppComponent, and build() rejects a
 * missing one. The component's initialize(Builder) then chains an InvoiceAddressModel, the
 * module's contract model and view, and the presenter, caching each per component through
 * DoubleCheck. Inline adapters pull the repository manager, error handler and Application from
 * AppComponent on every get(). After building, inject() is all that is called.
 */
package com.rentenix.turingdata.zmbeidiao.component;

import android.app.Application;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.repository.RepositoryManager;
import com.rentenix.turingdata.zmbeidiao.di.module.InvoiceAddressManagerModule;
import com.rentenix.turingdata.zmbeidiao.di.module.InvoiceAddressManagerModuleModelFactory;
import com.rentenix.turingdata.zmbeidiao.di.module.InvoiceAddressManagerModuleViewFactory;
import com.rentenix.turingdata.billing.mvp.contract.InvoiceAddressContract;
import com.rentenix.turingdata.app.mvp.model.InvoiceAddressModel;
import com.rentenix.turingdata.app.mvp.model.InvoiceAddressModelFactory;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.AddressPresenter;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.AddressPresenterFactory;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.InvoiceAddressManagerActivity;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.InvoiceAddressManagerActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Per-activity graph built around AddressPresenter.
 * It implements InvoiceAddressManagerComponent, so its entry point is inject.
 */
@SuppressWarnings("unused")
public final class InvoiceAddressManagerComponentImpl implements InvoiceAddressManagerComponent {
  /**
   * Cached InvoiceAddressModel, fed by an inline repository manager adapter.
   */
  private Provider<InvoiceAddressModel> model;

  /**
   * Contract model made by the module from model, then cached.
   */
  private Provider<InvoiceAddressContract.Model> contractModel;

  /**
   * Contract view made by the module with no other inputs, then cached.
   */
  private Provider<InvoiceAddressContract.View> contractView;

  /**
   * Cached, so all activities injected by this component receive one AddressPresenter.
   */
  private Provider<AddressPresenter> presenter;

  /**
   * Assigned last in initialize(); inject() calls it without further setup.
   */
  private MembersInjector<InvoiceAddressManagerActivity> invoiceAddressManagerActivityMembersInjector;

  private InvoiceAddressManagerComponentImpl(Builder builder) {
    // Evaluated only with assertions enabled; build() always passes itself.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Call invoiceAddressManagerModule() and the builder's initialize(AppComponent) on the result
   * before build().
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
            InvoiceAddressModelFactory.create(
                MembersInjectors.<InvoiceAddressModel>noOp(),
                new AppComponent_repositoryManager(builder.appComponent)));

    // builder.invoiceAddressManagerModule is non-null here, because build() checked it first.
    this.contractModel =
        DoubleCheck.provider(InvoiceAddressManagerModuleModelFactory.create(builder.invoiceAddressManagerModule, this.model));

    this.contractView = DoubleCheck.provider(InvoiceAddressManagerModuleViewFactory.create(builder.invoiceAddressManagerModule));

    // The argument order must match AddressPresenterFactory.create.
    this.presenter =
        DoubleCheck.provider(
            AddressPresenterFactory.create(
                MembersInjectors.<AddressPresenter>noOp(),
                this.contractModel,
                this.contractView,
                new AppComponent_rxErrorHandler(builder.appComponent),
                new AppComponent_application(builder.appComponent)));

    // Must stay after the presenter assignment, since it captures this.presenter.
    this.invoiceAddressManagerActivityMembersInjector = InvoiceAddressManagerActivityMembersInjector.create(this.presenter);
  }

  @Override
  public void inject(InvoiceAddressManagerActivity activity) {
    // Injecting several activities reuses the same cached presenter.
    invoiceAddressManagerActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Setters chain and can be called in any order; a repeated call replaces the stored value.
   */
  public static final class Builder {
    private InvoiceAddressManagerModule invoiceAddressManagerModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs must be set or this throws IllegalStateException naming the missing class.
     */
    public InvoiceAddressManagerComponent build() {
      // The module is checked first, so it is the class named when both inputs are missing.
      if (invoiceAddressManagerModule == null) {
        throw new IllegalStateException(InvoiceAddressManagerModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new InvoiceAddressManagerComponentImpl(this);
    }

    public Builder invoiceAddressManagerModule(InvoiceAddressManagerModule invoiceAddressManagerModule) {
      // A null argument throws NullPointerException before assignment, so the field keeps any
      // earlier value.
      this.invoiceAddressManagerModule = Preconditions.checkNotNull(invoiceAddressManagerModule);
      return this;
    }

    /**
     * This builder method stores the AppComponent and returns the builder. It is distinct from the
     * component's private initialize(Builder), which the constructor runs after build().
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
    private final AppComponent appComponent;

    AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern for RxErrorHandler, queried anew on every get().
   */
  private static class AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern for Application; a null result throws when get() runs.
   */
  private static class AppComponent_application implements Provider<Application> {
    private final AppComponent appComponent;

    AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
