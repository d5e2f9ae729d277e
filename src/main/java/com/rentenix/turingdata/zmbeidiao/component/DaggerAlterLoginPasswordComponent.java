/*
 * Wires AlterLoginPasswordActivity to a PasswordPresenter. The builder collects an
 * AlterLoginPasswordModule and an AppComponent and returns the result typed as
 * AlterLoginPasswordActivityInjector, so callers see only injectAlterLoginPasswordActivity.
 * initialize chains cached providers: PasswordModel from the repository manager, then the module's
 * contract model and view. The presenter comes last and also takes the AppComponent's error
 * handler and application. AppComponent values are pulled through nested adapters whenever a
 * factory calls get().
 */
package com.rentenix.turingdata.zmbeidiao.component;

import android.app.Application;

import com.rentenix.library.repository.RepositoryManager;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.turingdata.zmbeidiao.di.module.AlterLoginPasswordModuleModelFactory;
import com.rentenix.turingdata.zmbeidiao.di.module.AlterLoginPasswordModule;
import com.rentenix.turingdata.zmbeidiao.di.module.AlterLoginPasswordModuleViewFactory;
import com.rentenix.turingdata.billing.mvp.contract.PasswordContract;
import com.rentenix.turingdata.app.mvp.model.PasswordModel;
import com.rentenix.turingdata.app.mvp.model.PasswordModelFactory;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.PasswordPresenter;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.PasswordPresenter_Factory;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.AlterLoginPasswordActivity;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.AlterLoginPasswordActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each instance keeps its own cached providers, so separately built components never share a model
 * or presenter.
 */
@SuppressWarnings("unused")
public final class DaggerAlterLoginPasswordComponent implements AlterLoginPasswordActivityInjector {
  /**
   * Concrete PasswordModel, created once per component on the first get().
   */
  private Provider<PasswordModel> alterLoginPasswordModel;

  /**
   * Contract model the module derives from alterLoginPasswordModel; the presenter consumes this
   * one.
   */
  private Provider<PasswordContract.Model> contractModel;

  private Provider<PasswordContract.View> contractView;

  /**
   * Cached PasswordPresenter; the injector below only ever receives this provider.
   */
  private Provider<PasswordPresenter> presenter;

  private MembersInjector<AlterLoginPasswordActivity> alterLoginPasswordActivityMembersInjector;

  /**
   * Called only from build() after both inputs are verified; the assert runs only with JVM
   * assertions enabled.
   */
  private DaggerAlterLoginPasswordComponent(AlterLoginPasswordComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Starts with neither input set.
   */
  public static AlterLoginPasswordComponentBuilder builder() {
    return new AlterLoginPasswordComponentBuilder();
  }

  /**
   * Field order is dependency order: each factory receives providers assigned above it, so moving
   * a line up would pass null. DoubleCheck delays creating every object until its first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AlterLoginPasswordComponentBuilder builder) {

    // noOp means no member injection for the model; it takes only the repository-manager adapter.
    this.alterLoginPasswordModel =
        DoubleCheck.provider(
            PasswordModelFactory.create(
                MembersInjectors.<PasswordModel>noOp(),
                new com_rentenix_library_di_component_AppComponent_dataManager(
                    builder.libraryComponent)));

    // Must come after alterLoginPasswordModel, which it receives together with the module.
    this.contractModel =
        DoubleCheck.provider(
            AlterLoginPasswordModuleModelFactory.create(
                builder.alterLoginPasswordModule, this.alterLoginPasswordModel));

    this.contractView =
        DoubleCheck.provider(
            AlterLoginPasswordModuleViewFactory.create(builder.alterLoginPasswordModule));

    // Combines the contract model and view with two AppComponent values; because it is cached, one
    // presenter serves the whole component.
    this.presenter =
        DoubleCheck.provider(
            PasswordPresenter_Factory.create(
                MembersInjectors.<PasswordPresenter>noOp(),
                this.contractModel,
                this.contractView,
                new com_rentenix_library_di_component_AppComponent_errorHandler(
                    builder.libraryComponent),
                new com_rentenix_library_di_component_AppComponent_application(
                    builder.libraryComponent)));

    // Built last because it needs the presenter provider.
    this.alterLoginPasswordActivityMembersInjector =
        AlterLoginPasswordActivityMembersInjector.create(this.presenter);
  }

  /**
   * The only method of the injector interface; the activity receives its members through the
   * injector set up in initialize.
   */
  @Override
  public void injectAlterLoginPasswordActivity(AlterLoginPasswordActivity activity) {
    alterLoginPasswordActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Setters return the builder for chaining and may be called in any order.
   */
  public static final class AlterLoginPasswordComponentBuilder {
    private AlterLoginPasswordModule alterLoginPasswordModule;

    private AppComponent libraryComponent;

    private AlterLoginPasswordComponentBuilder() {}

    /**
     * Checks the module first, so with neither set the IllegalStateException names
     * AlterLoginPasswordModule; each call returns a new component typed as the injector interface.
     */
    public AlterLoginPasswordActivityInjector build() {
      if (alterLoginPasswordModule == null) {
        throw new IllegalStateException(
            AlterLoginPasswordModule.class.getCanonicalName() + " must be set");
      }
      if (libraryComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAlterLoginPasswordComponent(this);
    }

    /**
     * Null is rejected immediately with NullPointerException.
     */
    public AlterLoginPasswordComponentBuilder alterLoginPasswordModule(
        AlterLoginPasswordModule alterLoginPasswordModule) {
      this.alterLoginPasswordModule = Preconditions.checkNotNull(alterLoginPasswordModule);
      return this;
    }

    /**
     * This builder method only stores the AppComponent, rejecting null; the graph itself is set up
     * by the component's private initialize, which the constructor runs.
     */
    public AlterLoginPasswordComponentBuilder initialize(AppComponent libraryComponent) {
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
