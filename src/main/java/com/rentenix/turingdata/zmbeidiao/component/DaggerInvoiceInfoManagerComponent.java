/*
 * Assembles the object graph for InvoiceInfoManagerActivity from an AppComponent and an
 * InvoiceInfoManagerModule. The builder's setModule and setAppComponent must both run before
 * build(), which then constructs the component and wires providers in initialize(). The repository
 * manager feeds a cached InvoiceModel, the module derives the InvoiceInfoContract model and view
 * from it, and those two plus the error handler and application from AppComponent feed a cached
 * InvoicePresenter. inject() passes that presenter to each activity through the members injector.
 */
package com.rentenix.turingdata.zmbeidiao.component;

import android.app.Application;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.repository.RepositoryManager;
import com.rentenix.turingdata.zmbeidiao.di.module.InvoiceInfoManagerModule;
import com.rentenix.turingdata.zmbeidiao.di.module.InvoiceInfoManagerModuleModelFactory;
import com.rentenix.turingdata.zmbeidiao.di.module.InvoiceInfoManagerModuleViewFactory;
import com.rentenix.turingdata.billing.mvp.contract.InvoiceInfoContract;
import com.rentenix.turingdata.app.mvp.model.InvoiceModel;
import com.rentenix.turingdata.app.mvp.model.InvoiceModelFactory;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.InvoicePresenter;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.InvoicePresenter_Factory;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.InvoiceInfoManagerActivity;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.InvoiceInfoManagerActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Per-activity graph built around InvoicePresenter.
 * It implements InvoiceInfoManagerComponent, so its entry point is inject.
 */
@SuppressWarnings("unused")
public final class DaggerInvoiceInfoManagerComponent implements InvoiceInfoManagerComponent {
  /**
   * Lazily created InvoiceModel, cached by DoubleCheck and consumed only by contractModel.
   */
  private Provider<InvoiceModel> model;

  /**
   * InvoiceInfoContract model from the module's factory; the presenter factory receives this
   * provider rather than model.
   */
  private Provider<InvoiceInfoContract.Model> contractModel;

  /**
   * View supplied by the module alone, cached for the component's lifetime.
   */
  private Provider<InvoiceInfoContract.View> contractView;

  /**
   * Cached, so every activity injected through this component shares one InvoicePresenter.
   */
  private Provider<InvoicePresenter> presenter;

  /**
   * Set once in initialize() and read by every inject() call.
   */
  private MembersInjector<InvoiceInfoManagerActivity> invoiceInfoManagerActivityMembersInjector;

  /**
   * Called only from build() after both inputs are checked; the assert runs only when assertions
   * are enabled.
   */
  private DaggerInvoiceInfoManagerComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Each call returns a separate, empty builder, so components never share cached objects.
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
            InvoiceModelFactory.create(
                MembersInjectors.<InvoiceModel>noOp(),
                new AppComponent_repositoryManager(builder.appComponent)));

    // With its own DoubleCheck, the module's provide method runs at most once per component.
    this.contractModel =
        DoubleCheck.provider(InvoiceInfoManagerModuleModelFactory.create(builder.module, this.model));

    // Built from the module alone, so its only ordering need is to come before the presenter.
    this.contractView = DoubleCheck.provider(InvoiceInfoManagerModuleViewFactory.create(builder.module));

    // The argument order must match InvoicePresenter_Factory.create.
    this.presenter =
        DoubleCheck.provider(
            InvoicePresenter_Factory.create(
                MembersInjectors.<InvoicePresenter>noOp(),
                this.contractModel,
                this.contractView,
                new AppComponent_rxErrorHandler(builder.appComponent),
                new AppComponent_application(builder.appComponent)));

    // Wraps the cached presenter provider, so injecting never creates a second presenter for this
    // component.
    this.invoiceInfoManagerActivityMembersInjector = InvoiceInfoManagerActivityMembersInjector.create(this.presenter);
  }

  @Override
  public void inject(InvoiceInfoManagerActivity activity) {
    // Example: two activities injected with one component receive the same cached presenter; a
    // component from a different builder holds its own.
    invoiceInfoManagerActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Setters return the builder for chaining; calling one twice keeps the later value.
   */
  public static final class Builder {
    private InvoiceInfoManagerModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs must be set or this throws IllegalStateException naming the missing class.
     */
    public InvoiceInfoManagerComponent build() {
      // The module is checked before appComponent, so with neither set the error reads
      // com.rentenix.turingdata.zmbeidiao.di.module.InvoiceInfoManagerModule must be set.
      if (module == null) {
        throw new IllegalStateException(InvoiceInfoManagerModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInvoiceInfoManagerComponent(this);
    }

    public Builder setModule(InvoiceInfoManagerModule module) {
      // A null argument throws NullPointerException here, so build() only sees null when this
      // setter was skipped.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      // Only stores the reference; nothing is read from the AppComponent until an adapter's get()
      // runs.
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
     * Taken from builder.appComponent, already confirmed non-null by build().
     */
    private final AppComponent appComponent;

    AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RepositoryManager get() {
      // initialize() only constructs this adapter, so a null repositoryManager() is reported here
      // at get() time, not during build().
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Passed only to the presenter factory; it stores nothing but the AppComponent.
   */
  private static class AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // A null from rxErrorHandler() surfaces as NullPointerException at this call, after
      // construction has already succeeded.
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Passed only to the presenter factory, beside the error-handler adapter.
   */
  private static class AppComponent_application implements Provider<Application> {
    private final AppComponent appComponent;

    AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Asks AppComponent for the Application on every call and keeps no copy.
      return Preconditions.checkNotNull(
          appComponent.application(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
