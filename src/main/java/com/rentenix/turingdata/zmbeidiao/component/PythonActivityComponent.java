/*
 * Builds the object graph that gives a PythonActivity its TaskPresenter, backed by TaskModel.
 * Builder takes a PythonModule and the shared AppComponent, and build() rejects a builder missing
 * either one. The component's initialize wires the providers in dependency order: model, contract
 * model and view from the module, presenter, and finally the activity injector. This graph draws
 * more from AppComponent than a plain model-and-presenter pair: the model also takes Gson and
 * Application, and the presenter also takes Storage, each through its own adapter provider.
 * DoubleCheck makes the model, view and presenter lazy and single per component.
 */
package com.rentenix.turingdata.zmbeidiao.component;

import android.app.Application;

import com.google.gson.Gson;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.storage.Storage;
import com.rentenix.library.repository.RepositoryManager;
import com.rentenix.turingdata.zmbeidiao.di.module.PythonModule;
import com.rentenix.turingdata.zmbeidiao.di.module.PythonModuleModelFactory;
import com.rentenix.turingdata.zmbeidiao.di.module.PythonModuleViewFactory;
import com.rentenix.turingdata.billing.mvp.contract.TaskContract;
import com.rentenix.turingdata.app.mvp.model.TaskModel;
import com.rentenix.turingdata.app.mvp.model.TaskModelFactory;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.TaskPresenter;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.TaskPresenterFactory;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.PythonActivity;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.PythonActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Per-activity graph built around TaskPresenter.
 * It implements PythonActivityInjector, so its entry point is injectPythonActivity.
 */
@SuppressWarnings("unused")
public final class PythonActivityComponent implements PythonActivityInjector {
  /**
   * Memoized TaskModel; nothing is created until the first get().
   */
  private Provider<TaskModel> model;

  private Provider<TaskContract.TaskModel> contractModel;

  private Provider<TaskContract.TaskView> contractView;

  /**
   * A single TaskPresenter per component, created on first request.
   */
  private Provider<TaskPresenter> presenter;

  /**
   * Created from the presenter provider only, so the activity receives that one memoized
   * presenter.
   */
  private MembersInjector<PythonActivity> pythonActivityMembersInjector;

  private PythonActivityComponent(Builder builder) {
    // Active only when assertions are enabled; build() always supplies a non-null builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    // Returns a fresh, empty Builder; both inputs must be set before build().
    return new Builder();
  }

  /**
   * Order matters because each factory captures the provider fields as assigned so far.
   */
  private void initialize(final Builder builder) {

    // One model per component, and contractModel wraps this same instance.
    this.model =
        DoubleCheck.provider(
            TaskModelFactory.create(
                MembersInjectors.<TaskModel>noOp(),
                new AppComponent_repositoryManager(builder.appComponent),
                new AppComponent_gson(builder.appComponent),
                new AppComponent_application(builder.appComponent)));

    // Shares the builder's PythonModule with the view factory, so model and view come from the
    // same module object.
    this.contractModel =
        DoubleCheck.provider(PythonModuleModelFactory.create(builder.pythonModule, this.model));

    // The presenter below gets its own AppComponent_application adapter, separate from the
    // model's; neither is memoized, so both ask AppComponent each time they are read.
    this.contractView = DoubleCheck.provider(PythonModuleViewFactory.create(builder.pythonModule));

    // The argument order must match TaskPresenterFactory.create.
    this.presenter =
        DoubleCheck.provider(
            TaskPresenterFactory.create(
                MembersInjectors.<TaskPresenter>noOp(),
                this.contractModel,
                this.contractView,
                new AppComponent_rxErrorHandler(builder.appComponent),
                new AppComponent_application(builder.appComponent),
                new AppComponent_storage(builder.appComponent)));

    // Must come last, since it captures this.presenter and would otherwise capture null.
    this.pythonActivityMembersInjector = PythonActivityMembersInjector.create(this.presenter);
  }

  @Override
  public void injectPythonActivity(PythonActivity activity) {
    // One component injects the same presenter into every activity passed here, so each activity
    // needs its own component to get its own presenter.
    pythonActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Setters can run in any order and be repeated; the component reads the values once, when
   * constructed.
   */
  public static final class Builder {
    private PythonModule pythonModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs must be set or this throws IllegalStateException naming the missing class.
     */
    public PythonActivityInjector build() {
      if (pythonModule == null) {
        // Checked before AppComponent, so the PythonModule message wins when both are missing.
        throw new IllegalStateException(PythonModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // A repeated build() on the same builder creates an independent component with its own model
      // and presenter.
      return new PythonActivityComponent(this);
    }

    public Builder pythonModule(PythonModule pythonModule) {
      // Null is rejected immediately with NullPointerException rather than surfacing in build().
      this.pythonModule = Preconditions.checkNotNull(pythonModule);
      return this;
    }

    /**
     * The name notwithstanding, this only stores the AppComponent; wiring happens in the
     * component's initialize.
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
     * Static nested adapter whose only state is this reference, with no link back to the
     * component.
     */
    private final AppComponent appComponent;

    AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RepositoryManager get() {
      // All five adapters use this same text, so only the stack trace identifies the failing
      // AppComponent method.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplied only to the TaskModel factory, and not memoized.
   */
  private static class AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplied only to the presenter factory.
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
   * Instantiated twice in initialize, once for the model and once for the presenter; both
   * instances read the same AppComponent.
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

  /**
   * Supplied only to the presenter factory, as its last argument; a null Storage surfaces as
   * NullPointerException when this is read.
   */
  private static class AppComponent_storage implements Provider<Storage> {
    private final AppComponent appComponent;

    AppComponent_storage(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Storage get() {
      return Preconditions.checkNotNull(
          appComponent.storage(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
