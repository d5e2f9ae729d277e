/*
 * Builds the object graph that gives an OrderActivity a ReportPresenter backed by ReportModel.
 * Builder collects an OrderModule and the shared AppComponent, and build() checks that both are
 * set. The component's initialize then wires the providers in dependency order: model, contract
 * model and view from the module, presenter, and finally the activity injector. DoubleCheck makes
 * each of those objects lazy and single per component, and services from AppComponent arrive
 * through small adapter providers. Use it by building the component and calling
 * injectOrderActivity.
 */
package com.rentenix.turingdata.zmbeidiao.component;

import android.app.Application;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.repository.RepositoryManager;
import com.rentenix.turingdata.zmbeidiao.di.module.OrderModule;
import com.rentenix.turingdata.zmbeidiao.di.module.OrderModuleModelFactory;
import com.rentenix.turingdata.zmbeidiao.di.module.OrderModuleViewFactory;
import com.rentenix.turingdata.billing.mvp.contract.OrderContract;
import com.rentenix.turingdata.app.mvp.model.ReportModel;
import com.rentenix.turingdata.app.mvp.model.ReportModelFactory;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.ReportPresenter;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.ReportPresenter_Factory;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.OrderActivity;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.OrderActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Per-activity graph built around ReportPresenter.
 * It implements OrderActivityInjector, so its entry point is injectOrderActivity.
 */
@SuppressWarnings("unused")
public final class OrderActivityComponent implements OrderActivityInjector {
  /**
   * Memoized ReportModel; its creation is deferred until the first get().
   */
  private Provider<ReportModel> model;

  private Provider<OrderContract.ReportModel> contractModel;

  private Provider<OrderContract.ReportView> contractView;

  /**
   * One ReportPresenter per component, created when it is first requested.
   */
  private Provider<ReportPresenter> presenter;

  /**
   * Depends only on the presenter provider, so any presenter it sets on the activity is the
   * memoized one.
   */
  private MembersInjector<OrderActivity> orderActivityMembersInjector;

  private OrderActivityComponent(Builder builder) {
    // Does nothing unless assertions are enabled; build() is the only caller and always passes
    // itself.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Every call starts with an empty Builder; both inputs must be set before build().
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
            ReportModelFactory.create(
                MembersInjectors.<ReportModel>noOp(),
                new AppComponent_repositoryManager(builder.appComponent)));

    // The OrderModule given here is the same object given to the view factory, so model and view
    // come from one module.
    this.contractModel =
        DoubleCheck.provider(OrderModuleModelFactory.create(builder.orderModule, this.model));

    // Only the module is needed for the view; the presenter below receives fresh, uncached
    // adapters over AppComponent.
    this.contractView = DoubleCheck.provider(OrderModuleViewFactory.create(builder.orderModule));

    // The argument order must match ReportPresenter_Factory.create.
    this.presenter =
        DoubleCheck.provider(
            ReportPresenter_Factory.create(
                MembersInjectors.<ReportPresenter>noOp(),
                this.contractModel,
                this.contractView,
                new AppComponent_rxErrorHandler(builder.appComponent),
                new AppComponent_application(builder.appComponent)));

    // Must follow the presenter assignment, since it captures this.presenter as assigned so far.
    this.orderActivityMembersInjector = OrderActivityMembersInjector.create(this.presenter);
  }

  @Override
  public void injectOrderActivity(OrderActivity activity) {
    // Repeated calls on one component hand out the same presenter, so each activity needs its own
    // component to get its own.
    orderActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Values can be set in any order and overwritten; the component reads them only while it is
   * being constructed.
   */
  public static final class Builder {
    private OrderModule orderModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs must be set or this throws IllegalStateException naming the missing class.
     */
    public OrderActivityInjector build() {
      if (orderModule == null) {
        // OrderModule is checked first, so with both inputs missing the error names it rather than
        // AppComponent.
        throw new IllegalStateException(OrderModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // A second build() on the same builder creates an independent component with its own
      // memoized objects.
      return new OrderActivityComponent(this);
    }

    public Builder orderModule(OrderModule orderModule) {
      // Null fails at once with NullPointerException, so build() only reports setters that were
      // never called.
      this.orderModule = Preconditions.checkNotNull(orderModule);
      return this;
    }

    /**
     * Despite the name, this only records the AppComponent; the wiring runs in the component's own
     * initialize.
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
     * Static nested class holding just this reference, with no tie to the enclosing component.
     */
    private final AppComponent appComponent;

    AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RepositoryManager get() {
      // The same message text is used by every adapter; the stack trace tells them apart.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Passed only to the presenter factory, without memoization.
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
   * Used only by the presenter factory; ReportModel's factory gets the RepositoryManager adapter
   * instead.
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
