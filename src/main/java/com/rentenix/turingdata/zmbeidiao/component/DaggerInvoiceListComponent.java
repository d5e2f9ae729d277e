/*
 * Builds a per-screen object graph for InvoiceListActivity from an AppComponent and an
 * InvoiceListModule. Three adapter classes expose AppComponent methods as providers. DoubleCheck
 * wrappers make the model, contract model, view and presenter single instances for this component,
 * and the presenter provider feeds the members injector that inject() runs. All fields are
 * assigned only in initialize(), which only the constructor calls, so they never change
 * afterwards.
 */
package com.rentenix.turingdata.zmbeidiao.component;

import android.app.Application;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.repository.RepositoryManager;
import com.rentenix.turingdata.zmbeidiao.di.module.InvoiceListModule;
import com.rentenix.turingdata.zmbeidiao.di.module.InvoiceListModule_ProvideInvoiceViewFactory;
import com.rentenix.turingdata.zmbeidiao.di.module.InvoiceListModule_ProvideInvoiceModelFactory;
import com.rentenix.turingdata.billing.mvp.contract.InvoiceRecordContract;
import com.rentenix.turingdata.app.mvp.model.InvoiceListModel;
import com.rentenix.turingdata.app.mvp.model.InvoiceListModelFactory;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.InvoiceListPresenter;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.InvoiceListPresenter_Factory;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.InvoiceListActivity;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.InvoiceListActivityMembersInjector;

import javax.inject.Provider;

/**
 * Wires the invoice list screen. build() checks both inputs, then initialize() chains providers
 * from the app component and the module down to the presenter the activity receives.
 */
public final class DaggerInvoiceListComponent implements InvoiceListComponent {
  /**
   * Plain adapter, not wrapped in DoubleCheck, and handed only to the model factory.
   */
  private Provider<RepositoryManager> appManager;

  /**
   * Cached per component; contractModel is built from this provider.
   */
  private Provider<InvoiceListModel> invoiceModel;

  /**
   * Contract model from the module; this, not invoiceModel, is what the presenter factory
   * receives.
   */
  private Provider<InvoiceRecordContract.Model> contractModel;

  /**
   * Built from the module alone and cached like the model.
   */
  private Provider<InvoiceRecordContract.View> contractView;

  /**
   * Uncached adapter kept in a field so initialize() can pass it to the presenter factory.
   */
  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> rxErrorHandler;

  /**
   * Uncached adapter, used only as the presenter factory's last argument.
   */
  private Provider<Application> application;

  /**
   * Cached, so every activity injected through this component shares one InvoiceListPresenter.
   */
  private Provider<InvoiceListPresenter> invoicePresenter;

  /**
   * Built from invoicePresenter and used by every inject() call.
   */
  private dagger.MembersInjector<InvoiceListActivity> injector;

  private DaggerInvoiceListComponent(InvoiceListComponentBuilder builder) {
    // Only checked when assertions are enabled. build() is the sole caller and always passes
    // itself.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Each call yields a new, empty builder; build() fails until both setters have run.
   */
  public static InvoiceListComponentBuilder builder() {
    return new InvoiceListComponentBuilder();
  }

  /**
   * Order matters: each provider takes ones assigned above it, so moving a line earlier hands a
   * null field to its factory.
   */
  private void initialize(final InvoiceListComponentBuilder builder) {
    // Nothing is fetched yet. The repository manager is requested from appComponent only when
    // get() runs.
    this.appManager = new AppManagerProvider(builder.appComponent);
    // noOp() injects no members into the model; its one dependency is the repository-manager
    // adapter.
    this.invoiceModel = dagger.internal.DoubleCheck.provider(InvoiceListModelFactory.create(dagger.internal.MembersInjectors.noOp(), appManager));
    // This DoubleCheck makes the module's provide method run at most once per component.
    this.contractModel = dagger.internal.DoubleCheck.provider(InvoiceListModule_ProvideInvoiceModelFactory.create(builder.module, invoiceModel));
    // Uses only the module, so it could sit anywhere before the presenter line.
    this.contractView = dagger.internal.DoubleCheck.provider(InvoiceListModule_ProvideInvoiceViewFactory.create(builder.module));
    // Both adapters only store appComponent, so a null error handler or application is reported at
    // their get(), not here.
    this.rxErrorHandler = new RxErrorHandlerProvider(builder.appComponent);
    this.application = new ApplicationProvider(builder.appComponent);
    // Needs the service, cache, error handler and application, so it must follow all four
    // assignments.
    this.invoicePresenter = dagger.internal.DoubleCheck.provider(InvoiceListPresenter_Factory.create(dagger.internal.MembersInjectors.noOp(), contractModel, contractView, rxErrorHandler, application));
    // Assigned last because it takes the presenter provider. inject() relies on it being set by
    // the constructor.
    this.injector =
        InvoiceListActivityMembersInjector.create(invoicePresenter);
  }

  @Override
  public void inject(InvoiceListActivity activity) {
    // Example: two activities injected through one component both receive the presenter cached in
    // invoicePresenter; a component from another builder caches a separate one.
    injector.injectMembers(activity);
  }

  /**
   * Setters return the builder for chaining; calling one twice keeps the later value.
   */
  public static final class InvoiceListComponentBuilder {
    private InvoiceListModule module;

    private AppComponent appComponent;

    private InvoiceListComponentBuilder() {
    }

    /**
     * Both setters must have been called. A missing one fails here, naming the class, rather than
     * later inside initialize().
     */
    public InvoiceListComponent build() {
      // The module is checked before appComponent, so with neither set the error names
      // com.rentenix.turingdata.zmbeidiao.di.module.InvoiceListModule.
      if (module == null) {
        throw new IllegalStateException(InvoiceListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInvoiceListComponent(this);
    }

    public InvoiceListComponentBuilder invoiceListModule(InvoiceListModule module) {
      // A null argument throws NullPointerException here, before build() is ever reached.
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    public InvoiceListComponentBuilder appComponent(AppComponent appComponent) {
      // Same immediate null check, so build() only catches a setter that was never called.
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Asks appComponent on every get() and keeps no result of its own.
   */
  private static class AppManagerProvider implements Provider<RepositoryManager> {
    /**
     * Comes from the builder and is non-null, since build() checked it before construction.
     */
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RepositoryManager get() {
      // The message names the AppComponent method contract, so a null result here points at
      // repositoryManager() rather than at the builder.
      return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public me.jessyan.rxerrorhandler.core.RxErrorHandler get() {
      // A null from rxErrorHandler() surfaces as NullPointerException at this call, after
      // construction has already succeeded.
      return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Asks AppComponent for the Application on every call and keeps no copy.
      return dagger.internal.Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
