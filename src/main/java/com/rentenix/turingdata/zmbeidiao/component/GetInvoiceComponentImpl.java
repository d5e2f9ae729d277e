/*
 * Builds the dependency graph for GetInvoiceActivity, ending in a GetInvoicePresenter. Builder
 * takes a GetInvoiceModule and an AppComponent and refuses to build without both. initialize()
 * then links an OrderListModel, the module's invoice-list contract model and view, and the
 * presenter, each cached per component by DoubleCheck. Inline adapters read the repository
 * manager, error handler and Application from AppComponent on every get(). inject() is the single
 * operation on a built component.
 */
package com.rentenix.turingdata.zmbeidiao.component;

import android.app.Application;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.repository.RepositoryManager;
import com.rentenix.turingdata.zmbeidiao.di.module.GetInvoiceModule;
import com.rentenix.turingdata.zmbeidiao.di.module.GetInvoiceModuleModelFactory;
import com.rentenix.turingdata.zmbeidiao.di.module.GetInvoiceModuleViewFactory;
import com.rentenix.turingdata.billing.mvp.contract.InvoiceListContract;
import com.rentenix.turingdata.app.mvp.model.OrderListModel;
import com.rentenix.turingdata.app.mvp.model.OrderListModelFactory;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.GetInvoicePresenter;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.GetInvoicePresenterFactory;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.GetInvoiceActivity;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.GetInvoiceActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Per-activity graph built around GetInvoicePresenter.
 * It implements GetInvoiceComponent, so its entry point is inject.
 */
@SuppressWarnings("unused")
public final class GetInvoiceComponentImpl implements GetInvoiceComponent {
  /**
   * Cached OrderListModel, fed by an inline repository manager adapter.
   */
  private Provider<OrderListModel> model;

  /**
   * Contract model made by the module from model.
   */
  private Provider<InvoiceListContract.Model> contractModel;

  /**
   * Contract view made by the module alone.
   */
  private Provider<InvoiceListContract.View> contractView;

  /**
   * Cached; every activity injected by this component shares it.
   */
  private Provider<GetInvoicePresenter> presenter;

  /**
   * Assigned last in initialize(); inject() depends on it.
   */
  private MembersInjector<GetInvoiceActivity> getInvoiceActivityMembersInjector;

  private GetInvoiceComponentImpl(Builder builder) {
    // Evaluated only with assertions enabled; build() is the sole caller.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Call getInvoiceModule() and appComponent() on the result before build().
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
            OrderListModelFactory.create(
                MembersInjectors.<OrderListModel>noOp(),
                new AppComponent_repositoryManager(builder.appComponent)));

    // builder.getInvoiceModule is non-null here because build() checked it.
    this.contractModel =
        DoubleCheck.provider(GetInvoiceModuleModelFactory.create(builder.getInvoiceModule, this.model));

    this.contractView = DoubleCheck.provider(GetInvoiceModuleViewFactory.create(builder.getInvoiceModule));

    // The argument order must match GetInvoicePresenterFactory.create.
    this.presenter =
        DoubleCheck.provider(
            GetInvoicePresenterFactory.create(
                MembersInjectors.<GetInvoicePresenter>noOp(),
                this.contractModel,
                this.contractView,
                new AppComponent_rxErrorHandler(builder.appComponent),
                new AppComponent_application(builder.appComponent)));

    // Has to follow the presenter assignment, since it captures this.presenter.
    this.getInvoiceActivityMembersInjector = GetInvoiceActivityMembersInjector.create(this.presenter);
  }

  @Override
  public void inject(GetInvoiceActivity activity) {
    // Repeated calls reuse the one cached presenter.
    getInvoiceActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Setters chain, may run in any order and may be repeated.
   */
  public static final class Builder {
    private GetInvoiceModule getInvoiceModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs must be set or this throws IllegalStateException naming the missing class.
     */
    public GetInvoiceComponent build() {
      // The module is checked first, so it is named when both inputs are missing.
      if (getInvoiceModule == null) {
        throw new IllegalStateException(GetInvoiceModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new GetInvoiceComponentImpl(this);
    }

    public Builder getInvoiceModule(GetInvoiceModule getInvoiceModule) {
      // A null argument throws NullPointerException here, and the field keeps its previous value.
      this.getInvoiceModule = Preconditions.checkNotNull(getInvoiceModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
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
   * Same adapter pattern, for RxErrorHandler.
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
   * Same adapter pattern, for Application.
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
