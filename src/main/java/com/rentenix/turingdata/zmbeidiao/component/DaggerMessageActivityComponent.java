/*
 * Builds the object graph for MessageActivity from a MessageActivityModule and an AppComponent.
 * The repository manager feeds MessageTypeModel, the module adapts it into the contract model and
 * supplies the view, and MessageTypePresenter is made from those plus the error handler and
 * application. inject() passes the activity to a members injector holding the presenter provider.
 * The builder must receive both inputs before build(), and inject() needs a built component.
 */
package com.rentenix.turingdata.zmbeidiao.component;

import android.app.Application;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.repository.RepositoryManager;
import com.rentenix.turingdata.zmbeidiao.di.module.MessageActivityModule;
import com.rentenix.turingdata.zmbeidiao.di.module.MessageModule_MessageModelProviderFactory;
import com.rentenix.turingdata.zmbeidiao.di.module.MessageModule_MessageViewProviderFactory;
import com.rentenix.turingdata.billing.mvp.contract.MessageTypeContract;
import com.rentenix.turingdata.app.mvp.model.MessageTypeModel;
import com.rentenix.turingdata.app.mvp.model.MessageTypeModelFactory;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.MessageTypePresenter;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.MessageTypePresenter_Factory;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.MessageActivity;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.MessageActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMessageActivityComponent implements MessageComponent {
  private Provider<RepositoryManager> appManagerProvider;

  /**
   * Cached by DoubleCheck, so the same MessageTypeModel is returned for the life of this
   * component.
   */
  private Provider<MessageTypeModel> messageModelProvider;

  private Provider<MessageTypeContract.MessageTypeModel> messageModelContractProvider;

  private Provider<MessageTypeContract.MessageTypeView> messageViewContractProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<MessageTypePresenter> messagePresenterProvider;

  private MembersInjector<MessageActivity> messageInjector;

  private DaggerMessageActivityComponent(MessageBuilder builder) {
    // Always true when reached through build(); enforced only with assertions enabled.
    assert builder != null;
    initialize(builder);
  }

  public static MessageBuilder builder() {
    return new MessageBuilder();
  }

  /**
   * Providers are created in dependency order because each factory captures the field value at the
   * moment it is called; a later assignment would leave that factory holding null.
   */
  private void initialize(final MessageBuilder builder) {

    this.appManagerProvider = new MessageAppManagerProvider(builder.appComponent);

    // noOp leaves the model without member injection after construction.
    this.messageModelProvider =
        DoubleCheck.provider(MessageTypeModelFactory.create(MembersInjectors.noOp(), appManagerProvider));

    this.messageModelContractProvider =
        DoubleCheck.provider(MessageModule_MessageModelProviderFactory.create(builder.module, messageModelProvider));

    this.messageViewContractProvider =
        DoubleCheck.provider(MessageModule_MessageViewProviderFactory.create(builder.module));

    // Not cached: each get() calls through to the AppComponent.
    this.errorHandlerProvider = new MessageErrorHandlerProvider(builder.appComponent);

    this.applicationProvider = new MessageApplicationProvider(builder.appComponent);

    // Cached per component, so every inject() on this component receives the same presenter.
    this.messagePresenterProvider =
        DoubleCheck.provider(
            MessageTypePresenter_Factory.create(
                MembersInjectors.noOp(),
                messageModelContractProvider,
                messageViewContractProvider,
                errorHandlerProvider,
                applicationProvider));

    // Needs the completed presenter provider, so it comes last.
    this.messageInjector = MessageActivityMembersInjector.create(messagePresenterProvider);
  }

  /**
   * A second component from the builder creates its own model, view and presenter instead of
   * sharing these.
   */
  @Override
  public void inject(MessageActivity activity) {
    messageInjector.injectMembers(activity);
  }

  /**
   * Adapts repositoryManager() to Provider; a null result throws NullPointerException with the
   * given message when get() runs, not at build().
   */
  private static class MessageAppManagerProvider implements Provider<RepositoryManager> {
    private final AppComponent appComponent;

    MessageAppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for rxErrorHandler() with the same null check on every get().
   */
  private static class MessageErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    MessageErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for application() with the same null check.
   */
  private static class MessageApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    MessageApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Setters may run in any order; calling one again overwrites the previous value.
   */
  public static final class MessageBuilder {
    private MessageActivityModule module;

    private AppComponent appComponent;

    private MessageBuilder() {}

    /**
     * The module is checked before the AppComponent, so with both unset the message names the
     * module; each successful call returns a new component.
     */
    public MessageComponent build() {
      if (module == null) {
        throw new IllegalStateException(
            MessageActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMessageActivityComponent(this);
    }

    public MessageBuilder messageActivityModule(MessageActivityModule module) {
      // A null module fails here with NullPointerException rather than later in build().
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Only records the AppComponent; the wiring runs in the component's own initialize() when
     * build() is called.
     */
    public MessageBuilder initialize(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
