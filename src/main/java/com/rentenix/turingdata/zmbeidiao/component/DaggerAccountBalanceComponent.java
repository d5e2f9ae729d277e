/*
 * Assembles the object graph behind AccountBalanceActivity. A builder collects an
 * AccountBalanceModule and an AppComponent, and build() refuses to continue unless both are
 * present. The constructor then runs initialize, which chains cached providers in dependency
 * order. AccountCenterModel comes from the AppComponent's repository manager, Gson and
 * Application. The module turns that model into the contract model and supplies the view. The
 * presenter combines both with the AppComponent's error handler. inject() hands the activity to a
 * members injector built over the presenter provider.
 */
package com.rentenix.turingdata.zmbeidiao.component;

import android.app.Application;

import com.rentenix.library.repository.RepositoryManager;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.turingdata.zmbeidiao.di.module.AccountBalanceModelFactory;
import com.rentenix.turingdata.zmbeidiao.di.module.AccountBalanceModule;
import com.rentenix.turingdata.zmbeidiao.di.module.AccountBalanceViewFactory;
import com.rentenix.turingdata.billing.mvp.contract.AccountContract;
import com.rentenix.turingdata.app.mvp.model.AccountCenterModel;
import com.rentenix.turingdata.app.mvp.model.AccountCenterModelFactory;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.BalancePresenter;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.BalancePresenterFactory;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.AccountBalanceActivity;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.AccountBalanceActivity_MembersInjector;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Every instance owns its own DoubleCheck providers, so two components built from one builder
 * yield separate models and presenters.
 */
@SuppressWarnings("unused")
public final class DaggerAccountBalanceComponent implements AccountBalanceActivityComponent {

  /**
   * Scoped to this component: the first get() creates the AccountCenterModel, and later calls
   * return that same object.
   */
  private Provider<AccountCenterModel> accountBalanceModel;

  /**
   * The module's factory derives this contract-level model from accountBalanceModel; the presenter
   * receives this provider, not the concrete model.
   */
  private Provider<AccountContract.Model> balanceContractModel;

  /**
   * Comes from the module alone, with no AppComponent input.
   */
  private Provider<AccountContract.View> balanceContractView;

  private Provider<BalancePresenter> balancePresenter;

  /**
   * Set last in initialize because it needs the presenter provider; inject() uses it for each
   * activity.
   */
  private MembersInjector<AccountBalanceActivity> accountBalanceActivityMembersInjector;

  /**
   * Reached only from build(), which has already checked both inputs; the assert is evaluated only
   * when JVM assertions are enabled.
   */
  private DaggerAccountBalanceComponent(AccountBalanceComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns a fresh, empty builder; both setters must be called before build().
   */
  public static AccountBalanceComponentBuilder builder() {
    return new AccountBalanceComponentBuilder();
  }

  /**
   * Each assignment reads fields set above it, so moving a line earlier would pass a null provider
   * into a factory. Nothing is constructed here: DoubleCheck defers each object to its first get()
   * and then keeps it.
   */
  private void initialize(final AccountBalanceComponentBuilder builder) {

    // The noOp injector performs no member injection on the model; its AppComponent inputs arrive
    // through adapters that are not queried at this point.
    this.accountBalanceModel =
        DoubleCheck.provider(
            AccountCenterModelFactory.create(
                MembersInjectors.<AccountCenterModel>noOp(),
                new com_rentenix_library_di_component_AppComponent_dataManager(
                builder.libraryComponent),
                new com_rentenix_library_di_component_AppComponent_gson(
                builder.libraryComponent),
                new com_rentenix_library_di_component_AppComponent_application(
                builder.libraryComponent)));

    // Must follow accountBalanceModel, whose provider it receives together with the module.
    this.balanceContractModel =
        DoubleCheck.provider(
            AccountBalanceModelFactory.create(
                builder.accountBalanceModule, this.accountBalanceModel));

    this.balanceContractView =
        DoubleCheck.provider(AccountBalanceViewFactory.create(builder.accountBalanceModule));

    // Takes the contract model and view providers plus the AppComponent's error handler; because
    // of DoubleCheck, one component makes at most one presenter.
    this.balancePresenter =
        DoubleCheck.provider(
            BalancePresenterFactory.create(
                MembersInjectors.<BalancePresenter>noOp(),
                this.balanceContractModel,
                this.balanceContractView,
                new com_rentenix_library_di_component_AppComponent_errorHandler(
                    builder.libraryComponent)));

    // The injector receives only the cached presenter provider, so activities injected through one
    // component share its presenter.
    this.accountBalanceActivityMembersInjector =
        AccountBalanceActivity_MembersInjector.create(this.balancePresenter);
  }

  @Override
  public void inject(AccountBalanceActivity activity) {
    accountBalanceActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Mutable collector; the setters may run in any order, and a later call replaces an earlier
   * value.
   */
  public static final class AccountBalanceComponentBuilder {
    private AccountBalanceModule accountBalanceModule;

    private AppComponent libraryComponent;

    private AccountBalanceComponentBuilder() {}

    /**
     * Checks the module before the AppComponent, so with neither set the IllegalStateException
     * names AccountBalanceModule. Each call creates a new component.
     */
    public AccountBalanceActivityComponent build() {
      if (accountBalanceModule == null) {
        throw new IllegalStateException(
            AccountBalanceModule.class.getCanonicalName() + " must be set");
      }
      if (libraryComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAccountBalanceComponent(this);
    }

    /**
     * Null is rejected here with NullPointerException, so build() sees null only when this setter
     * was never called.
     */
    public AccountBalanceComponentBuilder setAccountBalanceModule(
        AccountBalanceModule accountBalanceModule) {
      this.accountBalanceModule = Preconditions.checkNotNull(accountBalanceModule);
      return this;
    }

    public AccountBalanceComponentBuilder setLibraryComponent(AppComponent libraryComponent) {
      this.libraryComponent = Preconditions.checkNotNull(libraryComponent);
      return this;
    }
  }

  /**
   * Adapter that calls rxErrorHandler() each time get() runs and turns a null result into a
   * NullPointerException with the message below; only the presenter uses it.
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
   * Same adapter as above, over repositoryManager(). Only the model factory uses it.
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

  /**
   * Same adapter, over gson(). Only the model factory uses it.
   */
  private static class com_rentenix_library_di_component_AppComponent_gson implements Provider<Gson> {
    private final AppComponent libraryComponent;

    com_rentenix_library_di_component_AppComponent_gson(AppComponent libraryComponent) {
      this.libraryComponent = libraryComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          libraryComponent.gson(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter, over application(). Only the model factory uses it here.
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
}
