/*
 * Builds the object graph that gives an InvoiceDetailActivity its InvoiceDetailPresenter. Builder
 * collects an InvoiceDetailModule and the shared AppComponent, and build() checks both before
 * constructing the component. The component's initialize then wires the providers in dependency
 * order: model, contract model, contract view, presenter, and finally the activity injector. Every
 * provider except the AppComponent adapters is wrapped in DoubleCheck, so each object is created
 * on first request and then reused for the life of this component instance. Callers build the
 * component and then call inject with the activity.
 */
package com.rentenix.turingdata.zmbeidiao.component;

import android.app.Application;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.repository.RepositoryManager;
import com.rentenix.turingdata.zmbeidiao.di.module.InvoiceDetailModule;
import com.rentenix.turingdata.zmbeidiao.di.module.InvoiceDetailModuleModelFactory;
import com.rentenix.turingdata.zmbeidiao.di.module.InvoiceDetailModuleViewFactory;
import com.rentenix.turingdata.billing.mvp.contract.InvoiceDetailContract;
import com.rentenix.turingdata.app.mvp.model.InvoiceDetailModel;
import com.rentenix.turingdata.app.mvp.model.InvoiceDetailModelFactory;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.InvoiceDetailPresenter;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.InvoiceDetailPresenterFactory;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.InvoiceDetailActivity;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.InvoiceDetailActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Per-activity graph built around InvoiceDetailPresenter.
 * It implements InvoiceDetailComponent, so its entry point is inject.
 */
@SuppressWarnings("unused")
public final class InvoiceDetailComponentImpl implements InvoiceDetailComponent {
  /**
   * Memoized InvoiceDetailModel; nothing is constructed until the first get(), since initialize
   * only wires providers together.
   */
  private Provider<InvoiceDetailModel> model;

  private Provider<InvoiceDetailContract.Model> contractModel;

  private Provider<InvoiceDetailContract.View> contractView;

  /**
   * Memoized, so one component instance yields one presenter however many times it is requested.
   */
  private Provider<InvoiceDetailPresenter> presenter;

  /**
   * Created only from the presenter provider, so whatever it sets on the activity comes from that
   * single memoized presenter.
   */
  private MembersInjector<InvoiceDetailActivity> invoiceDetailActivityMembersInjector;

  private InvoiceDetailComponentImpl(Builder builder) {
    // Java assertions are disabled unless explicitly enabled, so this usually checks nothing;
    // build() always passes itself, which is never null.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Each call returns a fresh, empty Builder; nothing is shared between builders.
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
            InvoiceDetailModelFactory.create(
                MembersInjectors.<InvoiceDetailModel>noOp(),
                new AppComponent_repositoryManager(builder.appComponent)));

    // The same module object from the builder goes to this factory and to the view factory below,
    // so model and view both come from one module.
    this.contractModel =
        DoubleCheck.provider(InvoiceDetailModuleModelFactory.create(builder.invoiceDetailModule, this.model));

    // The view needs only the module; the presenter below also gets fresh AppComponent adapters,
    // which are not memoized, so each get() on them queries AppComponent again.
    this.contractView = DoubleCheck.provider(InvoiceDetailModuleViewFactory.create(builder.invoiceDetailModule));

    // The argument order must match InvoiceDetailPresenterFactory.create.
    this.presenter =
        DoubleCheck.provider(
            InvoiceDetailPresenterFactory.create(
                MembersInjectors.<InvoiceDetailPresenter>noOp(),
                this.contractModel,
                this.contractView,
                new AppComponent_rxErrorHandler(builder.appComponent),
                new AppComponent_application(builder.appComponent)));

    // Must stay after the presenter assignment: moved above it, this would capture a still-null
    // field and injection would fail.
    this.invoiceDetailActivityMembersInjector = InvoiceDetailActivityMembersInjector.create(this.presenter);
  }

  @Override
  public void inject(InvoiceDetailActivity activity) {
    // Two activities injected through one component would receive the same memoized presenter, so
    // each activity needs its own component to get its own presenter.
    invoiceDetailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Setters may be called in any order and repeated to replace a value; only the values held when
   * build() runs are used.
   */
  public static final class Builder {
    private InvoiceDetailModule invoiceDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs must be set or this throws IllegalStateException naming the missing class.
     */
    public InvoiceDetailComponent build() {
      if (invoiceDetailModule == null) {
        // The module is checked first, so with both inputs missing the message names
        // InvoiceDetailModule, not AppComponent.
        throw new IllegalStateException(InvoiceDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Every build() call creates a new component with its own memoized providers, even when
      // called twice on the same builder.
      return new InvoiceDetailComponentImpl(this);
    }

    public Builder invoiceDetailModule(InvoiceDetailModule invoiceDetailModule) {
      // A null argument throws NullPointerException here, so build() can only fail for a setter
      // that was never called.
      this.invoiceDetailModule = Preconditions.checkNotNull(invoiceDetailModule);
      return this;
    }

    /**
     * Despite its name this only stores the AppComponent; the wiring happens later in the
     * component's own initialize.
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
     * The adapter is a static nested class, so it holds no reference to the component; this field
     * is its only state.
     */
    private final AppComponent appComponent;

    AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RepositoryManager get() {
      // Every adapter uses this same message, so only the stack trace shows which AppComponent
      // method returned null.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Passed only to the presenter factory; unlike the DoubleCheck providers it caches nothing.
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
   * Also used only by the presenter factory; the model's factory receives the RepositoryManager
   * adapter instead.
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
