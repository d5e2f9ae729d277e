/*
 * Builds the dependency graph for AddChangeInvoiceActivity in three stages. A builder gathers an
 * AddChangeInvoiceModule and an AppComponent, build() verifies both, and the private constructor
 * runs initialize to chain cached providers. CommonModel feeds the module's contract model, and
 * the module also supplies the view. The presenter combines those with the AppComponent's error
 * handler and application. inject() passes the activity to a members injector built over that
 * presenter provider.
 */
package com.rentenix.turingdata.zmbeidiao.component;

import android.app.Application;

import com.rentenix.library.repository.RepositoryManager;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.turingdata.zmbeidiao.di.module.AddChangeInvoiceModelFactory;
import com.rentenix.turingdata.zmbeidiao.di.module.AddChangeInvoiceViewFactory;
import com.rentenix.turingdata.zmbeidiao.di.module.AddChangeInvoiceModule;
import com.rentenix.turingdata.billing.mvp.contract.AddChangeInvoiceContract;
import com.rentenix.turingdata.app.mvp.model.CommonModel;
import com.rentenix.turingdata.app.mvp.model.CommonModelFactory;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.AddChangeInvoicePresenter;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.AddChangeInvoicePresenter_Factory;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.AddChangeInvoiceActivity;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.AddChangeInvoiceActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Per-activity graph built around AddChangeInvoicePresenter. Its model needs only the RepositoryManager, while the
 * presenter additionally takes the application provider.
 */
@SuppressWarnings("unused")
public final class DaggerAddChangeInvoiceComponent implements AddChangeInvoiceComponent {
  /**
   * Per-component cached CommonModel built from the repository manager alone; the contract model
   * is derived from it.
   */
  private Provider<CommonModel> addChangeInvoiceModel;

  /**
   * Contract model the module produces from addChangeInvoiceModel; the presenter depends on this
   * provider.
   */
  private Provider<AddChangeInvoiceContract.Model> contractModel;

  private Provider<AddChangeInvoiceContract.View> contractView;

  /**
   * Wrapped by DoubleCheck, so at most one presenter exists per component instance.
   */
  private Provider<AddChangeInvoicePresenter> presenter;

  /**
   * Assigned at the end of initialize and used by every inject() call.
   */
  private MembersInjector<AddChangeInvoiceActivity> addChangeInvoiceActivityMembersInjector;

  /**
   * Reached only through build(), after both inputs are checked; the assert runs only with JVM
   * assertions enabled.
   */
  private DaggerAddChangeInvoiceComponent(AddChangeInvoiceComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Fresh builder with nothing set; build() throws until both setters have been called.
   */
  public static AddChangeInvoiceComponentBuilder builder() {
    return new AddChangeInvoiceComponentBuilder();
  }

  /**
   * Providers are assigned in dependency order because each later factory receives fields set
   * above it, and reordering would pass null providers. No model, view or presenter is created
   * yet, since DoubleCheck defers creation to the first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AddChangeInvoiceComponentBuilder builder) {

    // The noOp injector means no member injection on the model; its only AppComponent input is the
    // repository-manager adapter.
    this.addChangeInvoiceModel =
        DoubleCheck.provider(
            CommonModelFactory.create(
                MembersInjectors.<CommonModel>noOp(),
                new com_rentenix_library_di_component_AppComponent_dataManager(
                    builder.libraryComponent)));

    // Needs both the module and the cached model provider assigned just above.
    this.contractModel =
        DoubleCheck.provider(
            AddChangeInvoiceModelFactory.create(
                builder.addChangeInvoiceModule, this.addChangeInvoiceModel));

    // The view depends on the module only.
    this.contractView =
        DoubleCheck.provider(AddChangeInvoiceViewFactory.create(builder.addChangeInvoiceModule));

    // The argument order must match AddChangeInvoicePresenter_Factory.create. The error handler and
    // application are fetched only when the presenter is first created.
    this.presenter =
        DoubleCheck.provider(
            AddChangeInvoicePresenter_Factory.create(
                MembersInjectors.<AddChangeInvoicePresenter>noOp(),
                this.contractModel,
                this.contractView,
                new com_rentenix_library_di_component_AppComponent_errorHandler(
                    builder.libraryComponent),
                new com_rentenix_library_di_component_AppComponent_application(
                    builder.libraryComponent)));

    // The injector is given only the presenter provider, so activities injected through this
    // component share its cached presenter.
    this.addChangeInvoiceActivityMembersInjector =
        AddChangeInvoiceActivityMembersInjector.create(this.presenter);
  }

  /**
   * Delegates to the injector prepared in initialize.
   */
  @Override
  public void inject(AddChangeInvoiceActivity activity) {
    addChangeInvoiceActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Mutable collector; setters can be called in any order, and a repeated call replaces the stored
   * value.
   */
  public static final class AddChangeInvoiceComponentBuilder {
    /**
     * This field is declared as AddChangeInvoiceModule, so a missing module is reported under AddChangeInvoiceModule's
     * name.
     */
    private AddChangeInvoiceModule addChangeInvoiceModule;

    /**
     * Shared by all three AppComponent adapters created in initialize.
     */
    private AppComponent libraryComponent;

    private AddChangeInvoiceComponentBuilder() {}

    /**
     * The module is checked before the AppComponent, so with neither set the exception names
     * AddChangeInvoiceModule; each successful call returns a new component.
     */
    public AddChangeInvoiceComponent build() {
      if (addChangeInvoiceModule == null) {
        throw new IllegalStateException(AddChangeInvoiceModule.class.getCanonicalName() + " must be set");
      }
      if (libraryComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddChangeInvoiceComponent(this);
    }

    /**
     * Null fails here with NullPointerException rather than later in build().
     */
    public AddChangeInvoiceComponentBuilder setAddChangeInvoiceModule(
        AddChangeInvoiceModule addChangeInvoiceModule) {
      this.addChangeInvoiceModule = Preconditions.checkNotNull(addChangeInvoiceModule);
      return this;
    }

    /**
     * Same null rule as the module setter.
     */
    public AddChangeInvoiceComponentBuilder setLibraryComponent(AppComponent libraryComponent) {
      this.libraryComponent = Preconditions.checkNotNull(libraryComponent);
      return this;
    }
  }

  /**
   * Reads application() from libraryComponent on each get(). A null result throws NullPointerException with
   * this message.
   */
  private static class com_rentenix_library_di_component_AppComponent_application
      implements Provider<Application> {
    private final AppComponent libraryComponent;

    com_rentenix_library_di_component_AppComponent_application(AppComponent libraryComponent) {
      this.libraryComponent = libraryComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          libraryComponent.application(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter, over rxErrorHandler(). Only the presenter uses it.
   */
  private static class com_rentenix_library_di_component_AppComponent_errorHandler
      implements Provider<RxErrorHandler> {
    private final AppComponent libraryComponent;

    com_rentenix_library_di_component_AppComponent_errorHandler(AppComponent libraryComponent) {
      this.libraryComponent = libraryComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          libraryComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter, over repositoryManager(). Only the model uses it.
   */
  private static class com_rentenix_library_di_component_AppComponent_dataManager
      implements Provider<RepositoryManager> {
    private final AppComponent libraryComponent;

    com_rentenix_library_di_component_AppComponent_dataManager(AppComponent libraryComponent) {
      this.libraryComponent = libraryComponent;
    }

    @Override
    public RepositoryManager get() {
      return Preconditions.checkNotNull(
          libraryComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
