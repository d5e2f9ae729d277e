/*
 * Wires AlterPhoneActivity to an SmsCodePresenter over a PhoneModel. The builder takes an
 * AlterPhoneModule and an AppComponent, and build() verifies both and returns the component as
 * AlterPhoneActivityInjector. initialize chains cached providers from PhoneModel through the
 * module's contract model and view to the presenter. The presenter also takes the AppComponent's
 * error handler and application. injectAlterPhoneActivity then runs the members injector built
 * over that presenter.
 */
package com.rentenix.turingdata.zmbeidiao.component;

import android.app.Application;

import com.rentenix.library.repository.RepositoryManager;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.turingdata.zmbeidiao.di.module.AlterPhoneModuleModelFactory;
import com.rentenix.turingdata.zmbeidiao.di.module.AlterPhoneModule;
import com.rentenix.turingdata.zmbeidiao.di.module.AlterPhoneModuleViewFactory;
import com.rentenix.turingdata.billing.mvp.contract.PhoneContract;
import com.rentenix.turingdata.app.mvp.model.PhoneModel;
import com.rentenix.turingdata.app.mvp.model.PhoneModelFactory;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.SmsCodePresenter;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.SmsCodePresenter_Factory;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.AlterPhoneActivity;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.AlterPhoneActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each instance holds independent cached providers.
 */
@SuppressWarnings("unused")
public final class DaggerAlterPhoneComponent implements AlterPhoneActivityInjector {
  /**
   * Created on the first get() from the repository-manager adapter and reused afterwards.
   */
  private Provider<PhoneModel> alterPhoneModel;

  /**
   * PhoneContract model the module derives from alterPhoneModel; this model, not PhoneModel, goes
   * to the presenter.
   */
  private Provider<PhoneContract.Model> contractModel;

  private Provider<PhoneContract.View> contractView;

  /**
   * One SmsCodePresenter per component, kept by DoubleCheck.
   */
  private Provider<SmsCodePresenter> presenter;

  private MembersInjector<AlterPhoneActivity> alterPhoneActivityMembersInjector;

  /**
   * Reached only through build(), which has verified both inputs; the assert is checked only when
   * JVM assertions are on.
   */
  private DaggerAlterPhoneComponent(AlterPhoneComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static AlterPhoneComponentBuilder builder() {
    return new AlterPhoneComponentBuilder();
  }

  /**
   * Assignments follow dependency order because later factories read earlier fields; no object
   * exists until the first get() on a DoubleCheck provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AlterPhoneComponentBuilder builder) {

    // noOp gives the model no member injection; the adapter defers the repositoryManager() call
    // until get().
    this.alterPhoneModel =
        DoubleCheck.provider(
            PhoneModelFactory.create(
                MembersInjectors.<PhoneModel>noOp(),
                new AppComponent_dataManager(builder.libraryComponent)));

    // Receives the module and the model provider assigned just above.
    this.contractModel =
        DoubleCheck.provider(
            AlterPhoneModuleModelFactory.create(builder.alterPhoneModule, this.alterPhoneModel));

    this.contractView =
        DoubleCheck.provider(AlterPhoneModuleViewFactory.create(builder.alterPhoneModule));

    // Presenter inputs are the contract model and view plus the AppComponent's error handler and
    // application, each wrapped in its adapter.
    this.presenter =
        DoubleCheck.provider(
            SmsCodePresenter_Factory.create(
                MembersInjectors.<SmsCodePresenter>noOp(),
                this.contractModel,
                this.contractView,
                new AppComponent_errorHandler(builder.libraryComponent),
                new AppComponent_application(builder.libraryComponent)));

    // Set last because it needs the presenter provider; activities injected through one component
    // share the cached presenter.
    this.alterPhoneActivityMembersInjector =
        AlterPhoneActivityMembersInjector.create(this.presenter);
  }

  /**
   * Delegates to the injector assembled in initialize.
   */
  @Override
  public void injectAlterPhoneActivity(AlterPhoneActivity activity) {
    alterPhoneActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Fluent setters usable in any order; a repeated call overwrites the stored value.
   */
  public static final class AlterPhoneComponentBuilder {
    private AlterPhoneModule alterPhoneModule;

    private AppComponent libraryComponent;

    private AlterPhoneComponentBuilder() {}

    /**
     * The module check runs first, so with nothing set the exception names AlterPhoneModule; every
     * successful call creates a new component.
     */
    public AlterPhoneActivityInjector build() {
      if (alterPhoneModule == null) {
        throw new IllegalStateException(
            AlterPhoneModule.class.getCanonicalName() + " must be set");
      }
      if (libraryComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAlterPhoneComponent(this);
    }

    /**
     * Rejects null at once with NullPointerException.
     */
    public AlterPhoneComponentBuilder alterPhoneModule(AlterPhoneModule alterPhoneModule) {
      this.alterPhoneModule = Preconditions.checkNotNull(alterPhoneModule);
      return this;
    }

    /**
     * Stores the AppComponent after a null check; the provider graph itself is built by the
     * component's private initialize during construction.
     */
    public AlterPhoneComponentBuilder initialize(AppComponent libraryComponent) {
      this.libraryComponent = Preconditions.checkNotNull(libraryComponent);
      return this;
    }
  }

  /**
   * Reads application() from libraryComponent on each get(). A null result throws NullPointerException with
   * this message.
   */
  private static class AppComponent_application implements Provider<Application> {
    private final AppComponent libraryComponent;

    AppComponent_application(AppComponent libraryComponent) {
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
  private static class AppComponent_errorHandler implements Provider<RxErrorHandler> {
    private final AppComponent libraryComponent;

    AppComponent_errorHandler(AppComponent libraryComponent) {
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
  private static class AppComponent_dataManager implements Provider<RepositoryManager> {
    private final AppComponent libraryComponent;

    AppComponent_dataManager(AppComponent libraryComponent) {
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
